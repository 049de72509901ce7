/*
 * Binds one list row to a DeviceSession by writing its platform, its app version placed in the
 * code template, its start time as a formatted date, and its battery level as a formatted number.
 * setSale and invalidateAll each set a bit in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears those bits and rewrites all four texts together
 * whenever either bit was set. setVariable routes variable id 284 to setSale.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model.DeviceSession;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class AlphaInvoiceItemBinding extends SingleListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits guarded by the instance lock: 0x1 after setSale and 0x2 after
     * invalidateAll. The -1 start sets every bit, so a binding is pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final android.widget.TextView textName;
    @NonNull
    private final android.widget.TextView textCode;
    @NonNull
    private final android.widget.TextView textDate;
    @NonNull
    private final android.widget.TextView textAmount;

    public AlphaInvoiceItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Resolves the five views under root into one array, where index 0 is the container and
        // indices 1 to 4 are the text fields. Both tables are null, so nothing is included from
        // other layouts and no id-only views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AlphaInvoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0]);
        this.container.setTag(null);
        //  views
        this.textName = (TextView) bindings[1];
        this.textName.setTag(null);
        this.textCode = (TextView) bindings[2];
        this.textCode.setTag(null);
        this.textDate = (TextView) bindings[3];
        this.textDate.setTag(null);
        this.textAmount = (TextView) bindings[4];
        this.textAmount.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the row is bound even if setSale is never called.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSale(@Nullable app.model.DeviceSession sale) {
        this.sale = sale;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setSale that arrives during
            // this pass sets a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSession sale = this.sale;
        long saleFlags = dirtyFlags & 0x3L;

        Calendar startedAt = null;
        String appVersion = null;

        String platform = null;

        Double batteryLevel = null;

        // With a null sale all four locals stay null, and the binders below are still called with
        // null.
        if (saleFlags != 0 && sale != null) {
            startedAt = sale.getStartedAt();
            appVersion = sale.getAppVersion();
            platform = sale.getPlatform();
            batteryLevel = sale.getBatteryLevel();
        }
        if (saleFlags != 0) {
            TextViewBinder.bindText(textName, platform);
            TextViewBinder.bindTemplateString(textCode, textCode.getResources().getString(R.string.common_code_tv), appVersion);
            TextViewBinder.bindFormattedDate(textDate, startedAt);
            TextViewBinder.bindFormattedNumber(textAmount, batteryLevel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted. Any other id returns false so the caller knows the value was
        // not applied.
        if (284 == variableId) {
            setSale((app.model.DeviceSession) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
