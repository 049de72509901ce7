/*
 * Shows three summary numbers from a SubordinateDaClaimListViewModel: the values of its
 * getTotalCount, getPageIndex and getTotalAmount LiveData go to nameText, statusText and
 * valueText. setViewModel marks all three dirty. executeBindings then fetches each LiveData,
 * registers it under local field 0, 1 or 2 so later emissions reach onFieldChange, and reads its
 * current value. A LiveData emission sets only its own bit, so the next pass refreshes just that
 * one text. The card, rows, labels and claims RecyclerView go to the superclass and are not bound
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.daclaim.ui.SubordinateDaClaimListViewModel;

import com.dalveno.seliconPlus.everest.R;

public class ClaimSummaryBinding4 extends SubordinateDaClaimListFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    // views
    @NonNull
    private final ConstraintLayout contentLayout;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView statusText;

    @NonNull
    private final TextView valueText;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ClaimSummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 3 are the tagged views bound here, and 4 to 13 are the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ClaimSummaryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData registrations. The slot order must
        // match the superclass constructor's parameters, and slots 0 to 3 are also kept in this
        // class's own fields.
        super(bindingComponent, root, 3, (androidx.cardview.widget.CardView) bindings[4],
            (LinearLayout) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[5],
            (LinearLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.recyclerview.widget.RecyclerView) bindings[13], (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1]);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 (0x10) is part of every mask in executeBindings, so a full invalidate reloads
            // all three LiveData values.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; an unknown index returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeUserCount((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeDaysCount((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeClaimedAmount((LiveData<Double>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserCount(LiveData<Integer> data, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 pairs with mask 0x19, which refreshes only nameText.
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDaysCount(LiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 pairs with mask 0x1a, which refreshes only statusText.
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeClaimedAmount(LiveData<Double> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 pairs with mask 0x1c, which refreshes only valueText.
                mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SubordinateDaClaimListViewModel viewModel) {
        // Only the superclass field is written. Bit 8 is in all three masks because every LiveData
        // is read from this view model.
        super.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer userCount = null;
        Integer daysCount = null;
        Double claimedAmount = null;
        LiveData<Integer> data = null;
        LiveData<Integer> data1 = null;
        LiveData<Double> data2 = null;
        SubordinateDaClaimListViewModel viewModel = super.viewModel;

        // 0x1f covers every flag bit, so any change enters this block; each inner test then
        // narrows it to one LiveData plus the view-model and full-invalidate bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    data = viewModel.getTotalCount();
                } else {
                    data = null;
                }
                // Registering null when there is no view model drops the earlier observer, so the
                // old model's LiveData stops driving this binding.
                updateLiveDataRegistration(0, data);

                // A LiveData that holds no value yields null, which is passed on unchanged to
                // bindIntegerText.
                userCount = data != null ? data.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // The days text is fed from getPageIndex, not from a separately named days
                    // source.
                    data1 = viewModel.getPageIndex();
                } else {
                    data1 = null;
                }
                updateLiveDataRegistration(1, data1);

                daysCount = data1 != null ? data1.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    data2 = viewModel.getTotalAmount();
                } else {
                    data2 = null;
                }
                updateLiveDataRegistration(2, data2);

                claimedAmount = data2 != null ? data2.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The amount is formatted with common_taka_tv_without_space through
            // bindOptionalTemplateObject, which also receives null when no amount is present.
            String textFormat = valueText.getResources().getString(R.string.common_taka_tv_without_space);
            TextViewBinder.bindOptionalTemplateObject(valueText, textFormat, claimedAmount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: an emission on getPageIndex sets bit 2, and 2 & 0x1a is non-zero while 2 &
            // 0x19 and 2 & 0x1c are zero, so only statusText is rebound.
            TextViewBinder.bindIntegerText(this.statusText, daysCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBinder.bindIntegerText(nameText, userCount);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 284 is accepted. A wrong type throws ClassCastException, while null is accepted
        // and clears the view model.
        if (284 == variableId) {
            setViewModel((SubordinateDaClaimListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
