/*
 * Binds a contact-detail card with boolean display flags and a ContactDetail item. Eight setters
 * each store a value, set one dirty bit, announce a property id and request a rebind.
 * executeBindings then reads and clears the bits under a lock and updates only the views whose bit
 * masks match. An included chamber layout is linked as local field 0; it is bound at the end of
 * every pass. invalidateAll sets bit 0x400, which every view mask contains, so the first pass
 * after construction refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.helper.DoctorMenu;
import app.model.ContactDetail;
import app.model2.ReportHolder;
import app.util.CommonUtils;

public class DoctorListItemBinding extends AbstractFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seventeen binding slots; slot 2 (the footer LinearLayout) hosts the chamber include,
        // which lands in slot 13.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(2, new String[]{"doctor_list_add_chamber_layout"}, new int[]{13}, new int[]{R.layout.doctor_list_add_chamber_layout});
        // Views that have ids but no binding expressions are mapped to slots 14 to 16 so they can
        // still be handed to the superclass.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.gl_start, 14);
        VIEW_IDS.put(R.id.iv_doctor, 15);
        VIEW_IDS.put(R.id.iv_badge, 16);
    }

    @NonNull
    private final LinearLayout buttonLayout;
    @NonNull
    private final LinearLayout footerLayout2;
    @NonNull
    private final View dividerTop;
    @NonNull
    private final View dividerBottom;
    private long mDirtyFlags;

    public DoctorListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 17-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    private DoctorListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included layout is the only observed field.
        super(bindingComponent, root, 1, (BaseLayoutBinding) bindings[13], (Button) bindings[11], (Button) bindings[12], (CardView) bindings[0], (Guideline) bindings[14], (ImageView) bindings[16], (ImageView) bindings[15], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below narrows it to the 0x400 full-refresh
        // bit.
        this.mDirtyFlags = -1L;
        // Links the include to this binding so its rebind requests are routed through this one.
        this.setContainedBinding(this.includeLayout);
        // The tags were only needed by mapBindings to find these views; clearing them hands the
        // tag slot back to the app.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.cardView.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[10];
        this.buttonLayout.setTag(null);
        this.footerLayout2 = (LinearLayout) bindings[2];
        this.footerLayout2.setTag(null);
        this.dividerTop = (View) bindings[7];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[9];
        this.dividerBottom.setTag(null);
        this.statusView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can later be fetched from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * A change on the include's field 0 sets bit 1. No view mask in executeBindings contains bit
     * 1, so it only makes hasPendingBindings report true until the next pass clears it.
     */
    private boolean onChangeAddChamberInclude(BaseLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeAddChamberInclude((BaseLayoutBinding) object, fieldId);
    }

    @Override
    public void setSelectedOption(@Nullable ReportHolder selectedOption) {
        this.selectedOption = selectedOption;
    }

    /**
     * Stores into editable, the flag behind primaryButton; bit 512 matches mask 0x600.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.editable = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Stores into readOnly, which drives secondaryButton through mask 0x402.
     */
    @Override
    public void setVisible(boolean visible) {
        this.readOnly = visible;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Stores into enabled; bit 128 reaches mask 0x580, so the status view's visibility is
     * re-evaluated.
     */
    @Override
    public void setSelected(boolean selected) {
        this.enabled = selected;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * Stores into expanded, which shows or hides the include's root via mask 0x408.
     */
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(187);
        super.requestRebind();
    }

    /**
     * Stores into visible, which is shared by buttonLayout and dividerBottom (mask 0x404).
     */
    @Override
    public void setLoading(boolean loading) {
        this.visible = loading;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(188);
        super.requestRebind();
    }

    /**
     * Stores into selected, which toggles contentLayout (mask 0x410).
     */
    @Override
    public void setEditable(boolean editable) {
        this.selected = editable;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(198);
        super.requestRebind();
    }

    /**
     * Stores into loading, which toggles dividerTop (mask 0x440).
     */
    @Override
    public void setReadOnly(boolean readOnly) {
        this.loading = readOnly;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ContactDetail item) {
        // Bit 256 reruns the name, degree, nationality, region and position checks (masks 0x500 and
        // 0x580).
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock. A setter that runs mid-pass then sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        boolean readOnly = this.readOnly;
        boolean visible = this.visible;
        boolean expanded = this.expanded;
        boolean selected = this.selected;
        boolean loading = this.loading;
        boolean enabled = this.enabled;
        ContactDetail item = this.item;
        boolean editable = this.editable;
        boolean positionVisibility = false;
        boolean enabledInvert;
        // 0x800 and 0x1000 are branch bits that exist only inside this pass. Example:
        // setSelected(false) leaves enabled false, so 0x1000 is set; if the item's position is
        // non-empty, positionVisibility becomes true and statusView is shown. With enabled true,
        // 0x800 is set instead, positionVisibility stays false and statusView is hidden.
        if ((dirtyFlags & 0x580L) != 0L) {
            enabledInvert = !enabled;
            // the position text is evaluated only while the item is not enabled
            if (enabledInvert) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        } else {
            enabledInvert = false;
        }
        boolean engagementVisibility;
        String nameFull;
        boolean degreeVisibility;
        boolean badgeVisibility;
        // A null item leaves the three strings null, so all three flags end up false.
        // DoctorMenu.formatNameAndCode is still called and receives the null item.
        if ((dirtyFlags & 0x500L) != 0L) {
            String nationality = null;
            String degree = null;
            String region = null;
            if (item != null) {
                nationality = item.getNationality();
                // The nickname is what decides subtitleView's visibility below.
                degree = item.getNickname();
                region = item.getRegionName();
            }
            nameFull = DoctorMenu.formatNameAndCode(this.getRoot().getContext(), item);
            engagementVisibility = CommonUtils.hasText(nationality);
            degreeVisibility = CommonUtils.hasText(degree);
            badgeVisibility = CommonUtils.hasText(region);
        } else {
            engagementVisibility = false;
            degreeVisibility = false;
            badgeVisibility = false;
            nameFull = null;
        }
        // Stays false unless 0x1000 was set above.
        boolean param = false;
        if ((dirtyFlags & 0x1000L) != 0L) {
            String badgeLabel = null;
            if (item != null) {
                badgeLabel = item.getPosition();
            }
            param = CommonUtils.hasText(badgeLabel);
        }
        if ((dirtyFlags & 0x580L) != 0L && enabledInvert) {
            positionVisibility = param;
        }
        // Each block below runs when its own field's bit or the 0x400 full-refresh bit is set.
        if ((dirtyFlags & 0x408L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.includeLayout.getRoot(), expanded);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.primaryButton, editable);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.secondaryButton, readOnly);
        }
        if ((dirtyFlags & 0x410L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.contentLayout, selected);
        }
        // footerLayout follows the region name, subtitleView the nickname and detailView the
        // nationality; titleView gets the formatted name.
        if ((dirtyFlags & 0x500L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.footerLayout, badgeVisibility);
            TextViewBinder.setVisibilityByFlag(this.subtitleView, degreeVisibility);
            TextViewBinder.setVisibilityByFlag(this.detailView, engagementVisibility);
            TextViewBinder.bindText(this.titleView, nameFull);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.buttonLayout, visible);
            TextViewBinder.setVisibilityByFlag(this.dividerBottom, visible);
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.dividerTop, loading);
        }
        // When enabled is true, positionVisibility is still false here, so statusView is hidden.
        if ((dirtyFlags & 0x580L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.statusView, positionVisibility);
        }
        // The include is bound on every pass, even when none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.includeLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 appears in every view mask, so the next pass rebinds all views; the include is
            // invalidated alongside.
            this.mDirtyFlags = 1024L;
        }
        this.includeLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (91 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (178 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (187 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (188 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (198 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (238 == variableId) {
            setReadOnly((Boolean) variable);
        }
        else if (284 == variableId) {
            setItem((ContactDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
