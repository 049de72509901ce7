package app.salestarget.ui;

import androidx.lifecycle.ViewModel;

/**
 * Day wise market sales target and achievement
 */
public class DailySalesTargetViewModel extends ViewModel {
    public DailySalesTargetViewModel() {

    }
}
