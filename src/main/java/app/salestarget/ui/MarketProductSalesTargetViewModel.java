/*
 * View model with no state of its own; its constructor only hands the Application to
 * AndroidViewModel.
 */
package app.salestarget.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Product wise target and achievement
 */
public class MarketProductSalesTargetViewModel extends AndroidViewModel {
    public MarketProductSalesTargetViewModel(@NonNull Application application) {
        // The base class keeps the Application so that getApplication() can return it later.
        super(application);

    }
}
