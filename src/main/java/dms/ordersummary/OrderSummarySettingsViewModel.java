/*
 * Tells an order-summary screen which summary views the user has permission for. The flags are
 * read once, from the application context, when the view model is built, so they stay fixed for
 * its whole lifetime even if permissions change later.
 */
package dms.ordersummary;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import app.enums.Permission;
import app.helper.PermissionChecker;

public class OrderSummarySettingsViewModel extends AndroidViewModel {
    private boolean chemistSummaryEnabled;
    private boolean productSummaryEnabled;
    private boolean marketSummaryEnabled;

    public OrderSummarySettingsViewModel(Application application) {
        super(application);
        loadFlags(application.getApplicationContext());
    }

    /**
     * Each flag is a separate permission lookup, done once in the constructor.
     */
    private void loadFlags(Context context) {
        productSummaryEnabled =
                PermissionChecker.hasPermission(context, Permission.ORDER_SUMMARY_BY_PRODUCT_DMS);
        chemistSummaryEnabled =
                PermissionChecker.hasPermission(context, Permission.ORDER_SUMMARY_BY_CHEMIST_DMS);
        marketSummaryEnabled =
                PermissionChecker.hasPermission(context, Permission.ORDER_SUMMARY_BY_MARKET_DMS);
    }

    public boolean getChemistSummaryEnabled() {
        return chemistSummaryEnabled;
    }

    public boolean getProductSummaryEnabled() {
        return productSummaryEnabled;
    }
}
