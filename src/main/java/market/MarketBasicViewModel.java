package market;

import androidx.lifecycle.ViewModel;

/**
 * Market basic view model
 */
public class MarketBasicViewModel extends ViewModel {
}
