package market;

import androidx.lifecycle.ViewModel;

/** ViewModel class for market fragment */
public class MarketFragmentViewModel extends ViewModel {
}
