/*
 * Binds a ChemistGrossPaymentListDTO and a selected flag to a payment row with six text views and
 * an included approve/reject button layout held as headerView. setSelected sets bit 0x2 and
 * setItem sets bit 0x4, and each requests a rebind. executeBindings reads the DTO and its nested
 * chemist and method objects. It writes the texts only when the item changed, and sets the
 * buttons' visibility when either input changed. The included binding is kept in step:
 * invalidateAll, hasPendingBindings and executeBindings all pass through to headerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListDTO;
import com.dalveno.seliconPlus.everest.R;

public class ChemistGrossPaymentBinding4 extends ChemistGrossPaymentBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots. The include sits under slot 0, the root, and its
        // binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"approve_reject_button_layout"}
            , new int[] {7}
            , new int[] {R.layout.approve_reject_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding tag, so it is found by its id and stored in slot 8.
        sViewsWithIds.put(R.id.glEnd, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ChemistGrossPaymentBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChemistGrossPaymentBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included layout, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (app.databinding.DualButtonBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers headerView as contained, so its own rebind requests are routed up to this
        // binding.
        this.setContainedBinding(headerView);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.totalView.setTag(null);
        this.paidView.setTag(null);
        this.dueView.setTag(null);
        this.discountView.setTag(null);
        this.taxView.setTag(null);
        this.netView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both the 0xe and 0xc masks, so one full invalidate rebinds the
                // visibility and every text.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so it also rewrites all of its views.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here as well.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSelected(boolean Selected) {
        // The id 85 sent to listeners is the same id setVariable matches for this value.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setItem(ChemistGrossPaymentListDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the included layout is observed; any other local field id returns false,
                // which means no rebind.
                return onChangeApproveRejectButtonLayout((app.databinding.DualButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApproveRejectButtonLayout(app.databinding.DualButtonBinding ApproveRejectButtonLayout, int fieldId) {
        // A fieldId of 0 signals a change to the whole object. The bit 0x1 it sets lies outside
        // the 0xe and 0xc masks, so it only marks work pending; headerView is executed at the end
        // of every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        ChemistGrossPaymentListDTO item = mItem;
        java.lang.String itemCollectionDate = null;
        java.lang.Object itemIsApproved = null;
        java.lang.Long itemId;
        double itemAmount;
        int itemIsApprovedNull;
        java.lang.String itemName;
        java.lang.String itemMethodName;
        java.lang.String itemChemistCode;

        // 0xe covers selected (0x2), item (0x4) and full invalidate (0x8); a change to any of them
        // refreshes the visibility inputs.
        if ((dirtyFlags & 0xeL) != 0) {
                // 0xc leaves out selected, so a change to the selection alone skips reading the
                // DTO's text fields.
                if ((dirtyFlags & 0xcL) != 0) {
                    ChemistGrossPaymentListDTO.ChemistDTO itemChemist;
                    ChemistGrossPaymentListDTO.MethodDTO itemMethod;
                    if (item != null) {
                        itemId = item.getId();
                        itemChemist = item.getChemist();
                        itemMethod = item.getMethod();
                        itemAmount = item.getAmount();
                        itemCollectionDate = item.getCollectionDate();
                    } else {
                        itemMethod = null;
                        itemCollectionDate = null;
                        // itemAmount is a primitive, so a null item gives 0.0 rather than null.
                        itemAmount = 0.0;
                        itemId = null;
                        itemChemist = null;
                    }
                    // A missing chemist leaves both the code and the name null.
                    if (itemChemist != null) {
                        itemChemistCode = itemChemist.getCode();
                        itemName = itemChemist.getName();
                    } else {
                        itemName = null;
                        itemChemistCode = null;
                    }
                    itemMethodName = itemMethod != null ? itemMethod.getName() : null;
                } else {
                    itemMethodName = null;
                    itemCollectionDate = null;
                    itemChemistCode = null;
                    itemAmount = 0.0;
                    itemId = null;
                    itemName = null;
                }
                // isApproved is read outside the 0xc branch, so a pass triggered only by selection
                // still sees the current approval state.
                if (item != null) {
                    itemIsApproved = item.getIsApproved();
                }
                // 1 means no approval decision is recorded; only null-ness is checked, never the
                // value itself.
                itemIsApprovedNull = itemIsApproved == null ? 1 : 0;
            if ((dirtyFlags & 0xeL) != 0) {
                if(itemIsApprovedNull != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            itemChemistCode = null;
            itemName = null;
            itemAmount = 0.0;
            itemIsApprovedNull = 0;
            itemId = null;
            itemMethodName = null;
        }
        long approvalFlags = dirtyFlags & 0xeL;
        // the approve/reject buttons are shown only for selected items that are not yet decided
        boolean showApproveReject = approvalFlags != 0 ? itemIsApprovedNull == 0 ? false : selected : false;
        if (approvalFlags != 0) {

            // Visibility is set on the included layout's root view, hiding both buttons at once.
            app.binding.TextViewBinder.setVisibilityByFlag(this.headerView.getRoot(), showApproveReject);
        }
        // Texts change only when the item changed or on a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, itemName);
            // The amount is formatted with the common_taka_tv resource string.
            app.binding.TextViewBinder.setFormattedText(this.totalView, this.totalView.getResources().getString(R.string.common_taka_tv), itemAmount);
            app.binding.TextViewBinder.setFormattedText(this.paidView, this.paidView.getResources().getString(R.string.chemist_gross_payment_chemist_code_tv), itemChemistCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueView, itemName);
            // The collection date string is parsed with the first pattern and shown with the
            // second; the value is null when the item is null.
            app.binding.TextViewBinder.setFormattedDate(this.discountView, "yyyy-MM-dd", "MMM dd, yyyy", itemCollectionDate);
            app.binding.TextViewBinder.setFormattedText(this.taxView, this.taxView.getResources().getString(R.string.chemist_gross_payment_payment_id_tv), itemId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netView, itemMethodName);
        }
        // Runs on every pass, even with no local bits set, so pending changes in the included
        // layout are flushed together with this one.
        ViewDataBinding.executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): approveRejectButtonLayout
        flag 1 (0x2L): selected
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isApproved != null
        flag 5 (0x20L): item.isApproved == null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            // The value for id 85 must be a non-null Boolean, since it is unboxed into
            // setSelected's boolean parameter.
            setSelected((Boolean) variable);
        }
        else if (284 == variableId) {
            setItem((ChemistGrossPaymentListDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
