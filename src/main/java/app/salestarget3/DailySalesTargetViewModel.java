package app.salestarget3;

import androidx.lifecycle.ViewModel;

/**
 * Day wise market sales target and achievement
 */
public class DailySalesTargetViewModel extends ViewModel {
    public DailySalesTargetViewModel() {

    }
}
