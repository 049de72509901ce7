/*
 * Binds a card-item view model to a user profile layout. The user's name goes into valueView, and
 * the code and designation go into subtitleView and dateView through string templates. The credit
 * limit, booked amount and due amount go into three text views, and the card's visibility follows
 * isCreditCheckEnabled. The user and credit limit LiveData, setViewModel and invalidateAll set
 * bits in mDirtyFlags, and executeBindings reads each source only when its bits are dirty and
 * writes just the views those bits cover. With no included layouts, pending state depends on this
 * binding's own bits alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBinder;
import viewmodel.CardItemViewModel;

import com.dalveno.generic.dto.CreditLimitDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

public class UserProfileBinding2 extends CardListItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 18 are views found by id; slots 0 to 7 are tagged views in the layout, giving
        // 19 slots in all.
        sViewsWithIds.put(R.id.iv_user_profile, 8);
        sViewsWithIds.put(R.id.llEditImage, 9);
        sViewsWithIds.put(R.id.ivImageEdit, 10);
        sViewsWithIds.put(R.id.progressbar, 11);
        sViewsWithIds.put(R.id.tvMarketAssignmentTitle, 12);
        sViewsWithIds.put(R.id.llMarket, 13);
        sViewsWithIds.put(R.id.tvVehicleInfoTitle, 14);
        sViewsWithIds.put(R.id.llVehicleInfoContainer, 15);
        sViewsWithIds.put(R.id.llVehicleInfo, 16);
        sViewsWithIds.put(R.id.tvAccountActionsTitle, 17);
        sViewsWithIds.put(R.id.menu_fragment_container, 18);
    }

    // views
    private final NestedScrollView nestedScroll;
    private final TextView bookedAmountText;
    private final TextView creditLimitText;
    private final TextView dueText;

    // bit set of the parts that need rebinding
    private long mDirtyFlags = -1L;

    public UserProfileBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local observable slots: 0 for the user LiveData and 1 for the credit limit LiveData.
        // The remaining arguments hand the mapped views to the base class fields.
        super(bindingComponent, view, 2 ,
                (CardView) bindings[4], (ImageView) bindings[10], (ImageView) bindings[8], (LinearLayout) bindings[9]
                , (LinearLayout) bindings[13], (LinearLayout) bindings[16], (LinearLayout) bindings[15], (FrameLayout) bindings[18]
                , (ProgressBar) bindings[11], (TextView) bindings[17], (TextView) bindings[2], (TextView) bindings[12]
                , (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[14]);
        this.card.setTag(null);
        this.nestedScroll = (NestedScrollView) bindings[0];
        this.nestedScroll.setTag(null);
        this.bookedAmountText = (TextView) bindings[6];
        this.bookedAmountText.setTag(null);
        this.creditLimitText = (TextView) bindings[5];
        this.creditLimitText.setTag(null);
        this.dueText = (TextView) bindings[7];
        this.dueText.setTag(null);
        // Views held by the base class also carry binding tags, which are cleared here.
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * A slot 1 change sets 0x2, which only the credit mask 0xe contains.
     */
    private boolean onChangeViewModelCreditLimit(LiveData<CreditLimitDTO> creditLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * A slot 0 change sets 0x1, which only the user mask 0xd contains.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<UserDTO> user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot passed to updateLiveDataRegistration; unknown slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelCreditLimit((LiveData) object, fieldId);
        }
        return onChangeViewModelUser((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override
    public void setViewModel(CardItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in all three masks, so a new view model refreshes the user fields, the
            // amounts and the card visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Executes pending data binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step, so a change during binding schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardItemViewModel viewModelValue = viewModel;
        Double creditLimitDataCreditLimit;
        String userName;
        String userDesignation;
        String userCode;
        Double creditLimitDataDue;
        int cardVisibility;
        Double creditLimitDataBookedAmount;

        // Bit map: 0x1 user, 0x2 credit limit, 0x4 view model, 0x8 invalidateAll. Bits 0x10 and
        // 0x20 are added from the credit check.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<UserDTO> user = viewModelValue != null ? viewModelValue.getUser() : null;
                // Keeps the observer on the current view model's user LiveData, or drops it when
                // there is none.
                updateLiveDataRegistration(0, user);

                UserDTO userData = user != null ? user.getValue() : null;

                // A missing user leaves all three strings null, and the null values are still
                // written to the views below.
                if (userData != null) {
                    userName = userData.getName();
                    userDesignation = userData.getDesignation();
                    userCode = userData.getCode();
                } else {
                    userCode = null;
                    userName = null;
                    userDesignation = null;
                }
            } else {
                userCode = null;
                userName = null;
                userDesignation = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<CreditLimitDTO> creditLimit =
                        viewModelValue != null ? viewModelValue.getCreditLimit() : null;
                updateLiveDataRegistration(1, creditLimit);

                // Without credit data, all three amounts stay null and are passed on as null.
                CreditLimitDTO creditLimitData = creditLimit != null ? creditLimit.getValue() : null;

                if (creditLimitData != null) {
                    creditLimitDataCreditLimit = creditLimitData.getCreditLimit();
                    creditLimitDataBookedAmount = creditLimitData.getBookedAmount();
                    creditLimitDataDue = creditLimitData.getDue();
                } else {
                    creditLimitDataDue = null;
                    creditLimitDataCreditLimit = null;
                    creditLimitDataBookedAmount = null;
                }
            } else {
                creditLimitDataDue = null;
                creditLimitDataCreditLimit = null;
                creditLimitDataBookedAmount = null;
            }

            // Card visibility depends only on the view model, so only 0x4 or 0x8 re-check it; a
            // user or credit update leaves the card alone.
            long visibilityFlags = dirtyFlags & 0xcL;
            if (visibilityFlags != 0L) {
                boolean creditLimitVisible =
                        viewModelValue != null ? viewModelValue.isCreditCheckEnabled() : false;
                if (visibilityFlags != 0L) {
                    if (creditLimitVisible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // View.VISIBLE : View.GONE
                cardVisibility = creditLimitVisible ? 0 : 8;
            } else {
                // Unused when the mask is clear, since the setVisibility call below checks the
                // same mask.
                cardVisibility = 0;
            }
        } else {
            creditLimitDataBookedAmount = null;
            creditLimitDataDue = null;
            cardVisibility = 0;
            creditLimitDataCreditLimit = null;
            userCode = null;
            userName = null;
            userDesignation = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.card.setVisibility(cardVisibility);
        }
        // All three amounts use the same template string resource.
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBinder.bindTemplateAmount(this.creditLimitText,
                    this.creditLimitText.getResources().getString(R.string.common_taka_dot_tv),
                    creditLimitDataCreditLimit);
            TextViewBinder.bindTemplateAmount(this.bookedAmountText,
                    this.bookedAmountText.getResources().getString(R.string.common_taka_dot_tv),
                    creditLimitDataBookedAmount);
            TextViewBinder.bindTemplateAmount(this.dueText,
                    this.dueText.getResources().getString(R.string.common_taka_dot_tv),
                    creditLimitDataDue);
        }
        // Example: after a user-only update (0x1), 0x1 & 0xe is 0, so the amount views are
        // untouched and only these three views change.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBinder.bindOptionalTemplateObject(this.subtitleView,
                    this.subtitleView.getResources().getString(R.string.profile_user_code_tv), userCode);
            TextViewBindingAdapter.setText(this.valueView, userName);
            TextViewBinder.bindOptionalTemplateObject(this.dateView,
                    this.dateView.getResources().getString(R.string.profile_user_designation_tv),
                    userDesignation);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's bits count.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask, so the next pass rebuilds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false.
        if (284 == variableId) {
            setViewModel((CardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
