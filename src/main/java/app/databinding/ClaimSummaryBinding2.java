/*
 * Binds a claim summary layout to a SubordinateDaClaimViewModel and shows three of its LiveData
 * values as formatted text. Setting the view model marks a dirty bit and schedules a rebind. Each
 * observed LiveData that changes marks its own bit through onFieldChange. executeBindings takes
 * and clears the bits under the object lock, re-registers and reads only the LiveData whose own
 * bit or the shared view-model or invalidate bit is set, and pushes the values into the matching
 * text views through TextViewBinder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.daclaim.ui.SubordinateDaClaimViewModel;

import com.dalveno.seliconPlus.everest.R;

public class ClaimSummaryBinding2 extends ClaimWaitingBinding {

    /**
     * Views with no expression are found by id and fill slots 4 to 13 of the bindings array. Slots
     * 0 to 3 are the tagged views that the constructor clears.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvFull, 4);
        sViewsWithIds.put(R.id.llStatus, 5);
        sViewsWithIds.put(R.id.llUsers, 6);
        sViewsWithIds.put(R.id.tvUsersLabel, 7);
        sViewsWithIds.put(R.id.llDays, 8);
        sViewsWithIds.put(R.id.tvDaysLabel, 9);
        sViewsWithIds.put(R.id.llClaimed, 10);
        sViewsWithIds.put(R.id.tvClaimedLabel, 11);
        sViewsWithIds.put(R.id.tvPendingTitle, 12);
        sViewsWithIds.put(R.id.rvClaims, 13);
    }

    /**
     * Dirty bits are 0x1 for users, 0x2 for days, 0x4 for claimed amount, 0x8 for the view model
     * and 0x10 for full invalidation. The field holds all ones until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ClaimSummaryBinding2(DataBindingComponent bindingComponent,
                               View root) {
        // 14 is the size of the bindings array, with one slot for each indexed view from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }
    private ClaimSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves local observer slots 0 to 2, which updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
                , (CardView) bindings[4]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings relied on. setRootTag tags the root, and
        // invalidateAll forces a first full bind.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SubordinateDaClaimViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under id 284, the same id setVariable routes here,
        // and then schedules executeBindings.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for users, 1
        // for days and 2 for claimed amount. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsers((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDays((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelClaimedAmount((LiveData<Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsers(LiveData<Integer> ViewModelUsers
            , int fieldId) {
        // Only a whole-value notification (fieldId 0) marks the users bit. Returning true tells
        // the base class to schedule a rebind. The days and claimed-amount handlers below follow
        // the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDays(LiveData<Integer> ViewModelDays
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimedAmount(LiveData<Double> ViewModelClaimedAmount
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubordinateDaClaimViewModel viewModel = this.mViewModel;
        Integer viewModelUsersGetValue = null;
        Integer viewModelDaysGetValue = null;
        Double viewModelClaimedAmountGetValue = null;

        // 0x1f covers every bit. Each sub-mask joins one LiveData bit with 0x8 and 0x10, for
        // example 0x19 = 0x10|0x8|0x1. If only days changed (0x2), only the 0x1a branch runs and
        // the other two views keep their text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Integer> viewModelUsers = null;
                if (viewModel != null) {
                    // Users comes from getTotalCount, days from getPageIndex and claimed amount
                    // from getTotalAmount.
                    viewModelUsers = viewModel.getTotalCount();
                }
                // Points observer slot 0 at the current LiveData. Passing null, as happens when
                // there is no view model, drops the earlier observation.
                updateLiveDataRegistration(0, viewModelUsers);
                if (viewModelUsers != null) {
                    // The value stays null when the LiveData or its value is absent, and it is
                    // passed to the binder as it is.
                    viewModelUsersGetValue = viewModelUsers.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> viewModelDays = null;
                if (viewModel != null) {
                    viewModelDays = viewModel.getPageIndex();
                }
                updateLiveDataRegistration(1, viewModelDays);
                if (viewModelDays != null) {
                    viewModelDaysGetValue = viewModelDays.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Double> viewModelClaimedAmount = null;
                if (viewModel != null) {
                    viewModelClaimedAmount = viewModel.getTotalAmount();
                }
                updateLiveDataRegistration(2, viewModelClaimedAmount);
                if (viewModelClaimedAmount != null) {
                    viewModelClaimedAmountGetValue = viewModelClaimedAmount.getValue();
                }
            }
        }
        // The currency string resource is looked up on every bind and passed to
        // bindFormattedAmount along with the amount.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBinder.bindFormattedAmount(this.subtitleText,
                    this.subtitleText.getResources().getString(R.string.common_taka_tv_without_space),
                    viewModelClaimedAmountGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBinder.bindIntegerText(this.amountText, viewModelDaysGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBinder.bindIntegerText(this.countText, viewModelUsersGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, which includes the initial and invalidated
            // states.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 alone satisfies every mask in executeBindings, so all
            // three values are rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only id 284 is accepted. Any other id returns false, and a value of the wrong type makes
        // the cast throw.
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((SubordinateDaClaimViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
