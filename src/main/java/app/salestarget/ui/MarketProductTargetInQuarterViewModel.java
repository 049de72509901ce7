/*
 * Makes one permission check when the model is created, deciding whether the quarter-wise view
 * with remaining values is allowed. The quarter fragment hands this model to its layout, which
 * reads the result through isRemainingEnabled. The permission is not read again for the lifetime
 * of the instance.
 */
package app.salestarget.ui;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.enums.Permission;
import app.helper.PermissionUtils;

/**
 * Quarter wise market sales target and achievement
 */
public class MarketProductTargetInQuarterViewModel extends AndroidViewModel {

    private boolean remainingEnabled;

    public MarketProductTargetInQuarterViewModel(@NonNull Application application) {
        super(application);
        loadFeatureFlag(application.getApplicationContext());
    }

    private void loadFeatureFlag(Context context) {
        remainingEnabled = PermissionUtils.hasPermission(context, Permission.MARKET_PRODUCT_TARGET_ACHIEVEMENT_IN_QUARTER_WITH_REMAINING);
    }

    public boolean isRemainingEnabled() {
        return remainingEnabled;
    }
}
