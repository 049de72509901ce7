package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.expense.viewmodel.SelectedExpenseClaimViewModel;
import app.helper.UserPrefs;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.ExpenseTypeDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Binding for the expense claim detail screen. Dirty bits: 1 approve layout, 2 title layout, 4
 * claim LiveData, 8 selected item, 16 the one-time static title.
 */
public class ExpenseClaimDetailFragmentBinding extends AbstractCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView userText;
    @NonNull
    private final TextView claimDateText;
    @NonNull
    private final TextView expenseTypeText;
    @NonNull
    private final TextView expenseText;
    @NonNull
    private final TextView commentText;
    @NonNull
    private final TextView approvalListText;
    @NonNull
    private final TextView approvalTitleText;
    @NonNull
    private final ScrollView scrollView;
    private long dirtyFlags;

    static {
        // Fourteen slots: indices 0 to 10 are tagged views, 11 and 12 are the included layouts
        // under slot 1, and 13 is the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes live inside slot 1 (the container layout), so their bindings land in
        // bindings[11] and bindings[12].
        sIncludes.setIncludes(1, new String[]{"title_list_layout", "approve_layout"}, new int[]{11, 12}, new int[]{R.layout.title_list_layout, R.layout.approve_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info, 13);
    }

    public ExpenseClaimDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ExpenseClaimDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the approve layout, 1 the title layout, 2 the claim
        // LiveData. These ids must match the cases in onFieldChange.
        super(bindingComponent, root, 3, (ImageLabelBinding) bindings[11], (ButtonBarBinding) bindings[12], (Button) bindings[10], (ImageView) bindings[9], (LinearLayout) bindings[13]);
        // All bits set, so the first executeBindings treats everything as changed.
        this.dirtyFlags = -1;
        // Registering the included bindings lets their changes mark this binding dirty and share
        // its lifecycle.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.listHeader);
        this.submitButton.setTag(null);
        this.photoView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.userText = (TextView) bindings[2];
        this.userText.setTag(null);
        this.claimDateText = (TextView) bindings[3];
        this.claimDateText.setTag(null);
        this.expenseTypeText = (TextView) bindings[4];
        this.expenseTypeText.setTag(null);
        this.expenseText = (TextView) bindings[5];
        this.expenseText.setTag(null);
        this.commentText = (TextView) bindings[6];
        this.commentText.setTag(null);
        this.approvalListText = (TextView) bindings[7];
        this.approvalListText.setTag(null);
        this.approvalTitleText = (TextView) bindings[8];
        this.approvalTitleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones flags with 16 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onApproveLayoutChanged((ButtonBarBinding) object, fieldId);
            case 1:
                return onTitleLayoutChanged((ImageLabelBinding) object, fieldId);
            case 2:
                return onExpenseDataChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onApproveLayoutChanged(ButtonBarBinding approveLayout, int fieldId) {
        // Only field id 0 (the whole binding changed) marks this binding dirty; property-level
        // changes are left to the child binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTitleLayoutChanged(ImageLabelBinding titleLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onExpenseDataChanged(LiveData<ExpenseClaimDTO> expenseData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * The included bindings do not inherit the owner, so it is passed on to them by hand; without
     * this their LiveData would not update.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchBar.setLifecycleOwner(lifecycleOwner);
        this.listHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSelectedItem(@Nullable SelectedExpenseClaimViewModel selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Notifies observers of this variable, then schedules a rebind so the new claim is read.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectedExpenseClaimViewModel selectedExpenseClaimViewModel = this.selectedItem;
        // 28 = 4 | 8 | 16: a new claim value, a new selected item, or a full invalidate all
        // require the claim fields to be read again. Changes to the included layouts alone (bits 1
        // and 2) skip this.
        long dirtyFlagsLocal = flags & 28;
        Boolean canEdit = null;
        String claimDate;
        String note;
        String userName;
        boolean noImage;
        boolean canApprove;
        boolean hasApprovals;
        Double expense;
        String expenseTypeName;
        boolean hasImage;
        List<ApprovalDTO> approvalList;
        Boolean isApproved;
        if (dirtyFlagsLocal != 0) {
            LiveData<ExpenseClaimDTO> claimLive = selectedExpenseClaimViewModel != null ? selectedExpenseClaimViewModel.getClaimLive() : null;
            // Re-registering on every pass moves the observer to the current LiveData, so
            // replacing the view model drops the old subscription.
            updateLiveDataRegistration(2, claimLive);
            ExpenseClaimDTO expenseClaim = claimLive != null ? claimLive.getValue() : null;
            ExpenseTypeDTO expenseType;
            UserDTO user;
            String image;
            Boolean canApproveValue;
            if (expenseClaim != null) {
                claimDate = expenseClaim.getClaimDate();
                expenseType = expenseClaim.getExpenseType();
                approvalList = expenseClaim.getApprovalList();
                user = expenseClaim.getUser();
                image = expenseClaim.getImage();
                note = expenseClaim.getNote();
                canEdit = expenseClaim.getCanEdit();
                canApproveValue = expenseClaim.getCanApprove();
                isApproved = expenseClaim.getIsApproved();
                expense = expenseClaim.getExpense();
            } else {
                expense = null;
                claimDate = null;
                expenseType = null;
                approvalList = null;
                user = null;
                image = null;
                note = null;
                canEdit = null;
                canApproveValue = null;
                isApproved = null;
            }
            expenseTypeName = expenseType != null ? expenseType.getName() : null;
            hasApprovals = CommonUtils.isNotEmptyList(approvalList);
            userName = UserPrefs.formatUserNameAndCode(getRoot().getContext(), user);
            noImage = CommonUtils.isEmpty(image);
            hasImage = CommonUtils.isNotEmpty(image);
            // A null canApprove flag unboxes to false, so the approve control shows as unchecked.
            canApprove = ViewDataBinding.safeUnbox(canApproveValue);
        } else {
            expenseTypeName = null;
            userName = null;
            claimDate = null;
            isApproved = null;
            approvalList = null;
            note = null;
            noImage = false;
            hasApprovals = false;
            hasImage = false;
            canApprove = false;
            expense = null;
        }
        // The guard is the same as above, so every local used here has been assigned on this path.
        if (dirtyFlagsLocal != 0) {
            TextViewBinder.setVisibilityByFlag(this.searchBar.getRoot(), hasApprovals);
            this.listHeader.setChecked(canApprove);
            // canEdit is passed as a boxed Boolean and may be null when no claim is loaded.
            TextViewBinder.setVisibilityByFlag(this.submitButton, canEdit);
            TextViewBinder.setVisibilityByFlag(this.photoView, hasImage);
            TextViewBinder.bindText(this.userText, userName);
            TextViewBinder.bindNormalizedText(this.claimDateText, claimDate);
            TextViewBinder.bindTemplateString(this.expenseTypeText, this.expenseTypeText.getResources().getString(R.string.expense_type_tv), expenseTypeName);
            TextViewBinder.bindTemplateAmount(this.expenseText, this.expenseText.getResources().getString(R.string.expense_tv), expense);
            TextViewBinder.bindTemplateString(this.commentText, this.commentText.getResources().getString(R.string.comment_tv), note);
            TextViewBinder.bindCollectionStatus(this.approvalListText, isApproved, approvalList);
            // This title is visible only when the claim has no image, the opposite of the photo
            // view.
            TextViewBinder.setVisibilityByFlag(this.approvalTitleText, noImage);
        }
        // The title text never changes, so it is set only on a full invalidate, which is bit 16.
        if ((flags & 16) != 0) {
            this.searchBar.setLabel(getRoot().getResources().getString(R.string.approval_list));
        }
        // Child bindings are run last so they pick up the values set on them above in this same
        // pass.
        executeBindingsOn(this.searchBar);
        executeBindingsOn(this.listHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too.
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        return this.listHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 16 runs both the static title step and the claim step, because 16 is inside
            // the 28 mask.
            this.dirtyFlags = 16;
        }
        this.searchBar.invalidateAll();
        this.listHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setSelectedItem((SelectedExpenseClaimViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
