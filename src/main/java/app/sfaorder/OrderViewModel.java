/*
 * Holds one order for an order screen, together with a selected index and three option flags. The
 * flags come from one permission check and two boolean settings, read once in the constructor, so
 * an existing instance does not see later changes to them. The order is set with
 * LiveData.setValue, so setOrder must be called on the main thread.
 */
package app.sfaorder;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.OrderDTO;

import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import app.enums.Permission;
import app.enums.SettingKey;

public class OrderViewModel extends AndroidViewModel {

    private final MutableLiveData<OrderDTO> order;
    /**
     * Starts at 0 and only changes through setSelectedIndex; it is a plain field, so nothing
     * observes it.
     */
    private int selectedIndex;
    private boolean viewCampaignEnabled;
    private boolean applyAdjustmentEnabled;
    private boolean cashCreditOptionEnabled;

    public OrderViewModel(@NonNull Application application) {
        super(application);
        this.order = new MutableLiveData<>();
        loadCampaignPermission(application.getApplicationContext());
        loadAdjustmentOptions(application.getApplicationContext());
    }

    private void loadAdjustmentOptions(Context context) {
        applyAdjustmentEnabled = SettingsUtils.getBooleanSetting(context, SettingKey.APPLY_ADJUSTMENT);
        cashCreditOptionEnabled = SettingsUtils.getBooleanSetting(context, SettingKey.ORDER_VIEW_PAYMENT_CASH_CREDIT_OPTION);
    }

    private void loadCampaignPermission(Context context) {
        viewCampaignEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_CAMPAIGN);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public LiveData<OrderDTO> getOrder() {
        return order;
    }

    public boolean isViewCampaignEnabled() {
        return viewCampaignEnabled;
    }

    public boolean isApplyAdjustmentEnabled() {
        return applyAdjustmentEnabled;
    }

    public boolean isCashCreditOptionEnabled() {
        return cashCreditOptionEnabled;
    }

    public void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
    }

    public void setOrder(OrderDTO order) {
        this.order.setValue(order);
    }
}
