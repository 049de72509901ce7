/*
 * Binds a chemist view model to an approval screen: a scroll view holding five included layouts (a
 * header, three title lists and a balance section) and a few buttons. setChemist or setVariable
 * stores the view model, sets a dirty bit and requests a pass. executeBindings then reads the
 * chemist's LiveData record and starts observing it. It sets the visibility of the active layout
 * and the reload and manage buttons, and passes the record and a flag to the header. Changes to
 * the LiveData or to an included binding come back through onFieldChange as more dirty bits, all
 * read and written under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.model.OrderRecord;
import com.dalveno.generic.ui.chemist.ChemistViewModel;
import com.dalveno.seliconPlus.everest.R;

public class ApprovalListBindingImpl extends ChemistDetailBinding {

    /**
     * Describes the 15 binding slots: slot 1 holds the included layouts and slots 10 to 14 hold
     * views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout containerLayout;
    /**
     * Dirty bits: 1 balance, 2 LiveData record, 4 created-by list, 8 forwarded-by list, 16
     * approvals list, 32 header, 64 chemist view model, 128 full refresh. It starts at -1, so
     * every bit is set before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The five included layouts sit inside the view in slot 1 and fill slots 5 to 9, in the
        // order of the name and layout arrays. The same title layout backs slots 6, 7 and 8.
        sIncludes.setIncludes(1
                , new String[]{
                        "chemist_details_layout"
                        , "title_list_layout"
                        , "title_list_layout"
                        , "title_list_layout"
                        , "balance_details_layout"
                }
                , new int[]{5, 6, 7, 8, 9}
                , new int[]{R.layout.chemist_details_layout
                , R.layout.title_list_layout
                , R.layout.title_list_layout
                , R.layout.title_list_layout
                , R.layout.balance_details_layout
        });
        // Views without a binding tag are located by id into slots 10 to 14. The constructor casts
        // these to the menu list, the segment layout, the approve/reject row and its two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_menu, 10);
        sViewsWithIds.put(R.id.segment_sub_segment_layout, 11);
        sViewsWithIds.put(R.id.ll_approve_reject, 12);
        sViewsWithIds.put(R.id.btn_approve, 13);
        sViewsWithIds.put(R.id.btn_reject, 14);
    }

    public ApprovalListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15,
                sIncludes, sViewsWithIds));
    }

    private ApprovalListBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 6 passed here is the number of observed local fields, matching onFieldChange cases 0
        // to 5. Slot 0 is the root NestedScrollView, and slots 2 to 4 are the tagged active layout
        // and two buttons.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[2]
                , (ImageLabelBinding) bindings[7]
                , (ChemistBalanceBinding) bindings[9]
                , (Button) bindings[13]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (Button) bindings[14]
                , (ProfileDetailBinding) bindings[5]
                , (ImageLabelBinding) bindings[6]
                , (ImageLabelBinding) bindings[8]
                , (LinearLayout) bindings[12]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[10]
                , (LinearLayout) bindings[11]
        );
        this.activeLayout.setTag(null);
        setContainedBinding(this.layoutApprovals);
        setContainedBinding(this.layoutBalance);
        this.btnReload.setTag(null);
        this.btnManage.setTag(null);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutCreatedBy);
        setContainedBinding(this.layoutForwardedBy);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // invalidateAll comes after every field, including containerLayout, is assigned, so the
        // first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This object's own flags are read under the lock. The included bindings are then checked
        // in turn, and pending work in any of them makes this binding pending too.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutCreatedBy.hasPendingBindings()) {
            return true;
        }
        if (layoutApprovals.hasPendingBindings()) {
            return true;
        }
        if (layoutForwardedBy.hasPendingBindings()) {
            return true;
        }
        if (layoutBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 128 is set, but every mask tested in executeBindings (194, 192, 128)
            // contains it, so the next pass redoes all work. The included bindings are invalidated
            // as well.
            mDirtyFlags = 128L;
        }
        layoutHeader.invalidateAll();
        layoutCreatedBy.invalidateAll();
        layoutApprovals.invalidateAll();
        layoutForwardedBy.invalidateAll();
        layoutBalance.invalidateAll();
        requestRebind();
    }

    /**
     * Each change handler here and below records one included binding, or the LiveData, as its own
     * dirty bit when fieldId is 0 and returns true. Any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeForwardedByTitleList(ImageLabelBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBalanceDetails(ChemistBalanceBinding BalanceDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChemistDetails(ProfileDetailBinding ChemistDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApprovalTitleList(ImageLabelBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreatedByTitleList(ImageLabelBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is part of mask 194, so a new LiveData value re-reads the record and updates the
     * header and visibility without reloading the title strings.
     */
    private boolean onChangeApprovalData(LiveData<OrderRecord> ApprovalData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which the object was registered. Slot 1 is the LiveData
        // registered in executeBindings, and the other slots are the included bindings. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeBalanceDetails((ChemistBalanceBinding) object, fieldId);
            case 1:
                return onChangeApprovalData((LiveData<OrderRecord>) object, fieldId);
            case 2:
                return onChangeCreatedByTitleList((ImageLabelBinding) object, fieldId);
            case 3:
                return onChangeForwardedByTitleList((ImageLabelBinding) object, fieldId);
            case 4:
                return onChangeApprovalTitleList((ImageLabelBinding) object, fieldId);
            case 5:
                return onChangeChemistDetails((ProfileDetailBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutCreatedBy.setLifecycleOwner(lifecycleOwner);
        layoutApprovals.setLifecycleOwner(lifecycleOwner);
        layoutForwardedBy.setLifecycleOwner(lifecycleOwner);
        layoutBalance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setChemist(ChemistViewModel chemist) {
        // Bit 64 is in both masks 194 and 192, so a new view model causes a re-read of its
        // LiveData and of canViewChemist. 284 is the id that setVariable routes to this method.
        this.chemist = chemist;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChemistViewModel chemist = this.chemist;

        boolean dobVisibility = false;
        Boolean verified = null;
        OrderRecord approvalData = null;
        String createdByTitle = null;
        String forwardedByTitle = null;


        Boolean active = null;
        String approvalTitle = null;

        // Mask 194 is 128, 64 and 2 combined, so this block runs on a full refresh, a new chemist
        // or a LiveData change. For example, a LiveData update alone (flags 2) enters this block
        // but skips the inner 192 test, so dobVisibility stays false and btnReload is left
        // untouched further down.
        if ((dirtyFlags & 194) != 0) {
            LiveData<OrderRecord> approvalVM = null;
            if (chemist != null) {
                approvalVM = chemist.getChemistDetails();
            }
            // Registering under local id 1 is what routes later value changes to
            // onChangeApprovalData. It is repeated on each such pass, so the LiveData of a
            // replaced view model becomes the one observed.
            updateLiveDataRegistration(1, approvalVM);
            if (approvalVM != null) {
                approvalData = approvalVM.getValue();
            }
            // When there is no record, verified and active stay null and are passed as null to the
            // visibility binder.
            if (approvalData != null) {
                verified = approvalData.getVerified();
                active = approvalData.getActive();
            }
            if ((dirtyFlags & 192) != 0) {
                if (chemist != null) {
                    dobVisibility = chemist.canViewChemist();
                }
            }
        }
        // Title strings are loaded from resources only on a full refresh.
        if ((dirtyFlags & 128) != 0) {
            createdByTitle = getRoot().getResources().getString(R.string.created_by_title);
            forwardedByTitle = getRoot().getResources().getString(R.string.forwarded_by_title);
            approvalTitle = getRoot().getResources().getString(R.string.approval_list);
        }

        if ((dirtyFlags & 194) != 0) {
            TextViewBinder.setVisibilityByFlag(this.activeLayout, active);
            TextViewBinder.setVisibilityByFlag(this.btnManage, verified);
            this.layoutHeader.setItem(approvalData);
        }
        // The same dobVisibility value drives both the reload button and the header's flag.
        if ((dirtyFlags & 192) != 0) {
            TextViewBinder.setVisibilityByFlag(this.btnReload, dobVisibility);
            this.layoutHeader.setFlag(dobVisibility);
        }

        if ((dirtyFlags & 128) != 0) {
            layoutApprovals.setLabel(approvalTitle);
            layoutCreatedBy.setLabel(createdByTitle);
            layoutForwardedBy.setLabel(forwardedByTitle);
        }
        // The included bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied here.
        executeBindingsOn(this.layoutHeader);
        executeBindingsOn(this.layoutCreatedBy);
        executeBindingsOn(this.layoutApprovals);
        executeBindingsOn(this.layoutForwardedBy);
        executeBindingsOn(this.layoutBalance);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (284 == variableId) {
            setChemist((ChemistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
