/*
 * Binds a scrolling screen to an OrderStatusFilterViewModel; the screen's container holds three
 * included filter layouts and a fragment container. Setting the page info marks a dirty bit and
 * requests a rebind. executeBindings then reads the model's filter LiveData, takes its current
 * FullCriteria value and pushes that criteria's to-date and from-date into firstCard. One long bit
 * field, guarded by synchronizing on the binding, records what changed, and observers on the
 * LiveData and on the criteria feed it through onFieldChange. Invalidation, pending checks,
 * lifecycle owner and each binding pass are forwarded to the three contained bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.criteria.FullCriteria;
import app.sfaorder.OrderStatusFilterViewModel;

public class MarketFragmentBinding16 extends TabContainerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all. Slot 0 is the root scroll view, 1 the linear container, 2 to 4 the
        // layouts included inside slot 1 in the order of the names, and 5 the view found by its
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] includedNames = new String[]{"filter_top_layout", "filter_status_layout", "filter_date_range_layout"};
        int[] includedIndexes = new int[]{2, 3, 4};
        int[] includedLayoutIds = new int[]{R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_date_range_layout};
        sIncludes.setIncludes(1, includedNames, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_fragment_container, 5);
    }

    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Pending-work bits: bits 0 to 4 follow localFieldId 0 to 4, bit 5 is the page info, bits 6
     * and 7 are criteria properties 245 and 75, and bit 8 is a full invalidation. Starting at -1
     * sets every bit until invalidateAll overwrites it.
     */
    private long dirtyFlags = -1L;

    public MarketFragmentBinding16(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MarketFragmentBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the static table: slot 4 is the date range, 3 the status spinner, 2
        // the top bar and 5 the container. The count 5 means onFieldChange can see local ids 0 to
        // 4.
        super(bindingComponent, root, 5
                , (CalendarRangeBinding3) bindings[4]
                , (SpinnerBinding) bindings[3]
                , (ActionButtonBinding) bindings[2]
                , (FragmentContainerView) bindings[5]
        );
        // Makes the included bindings children of this one, so a rebind they request goes through
        // this binding.
        this.setContainedBinding(this.firstCard);
        this.setContainedBinding(this.secondCard);
        this.setContainedBinding(this.thirdCard);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which every mask in executeBindings contains, so the next pass
            // rereads the filter and both dates.
            this.dirtyFlags = 256L;
        }
        this.thirdCard.invalidateAll();
        this.secondCard.invalidateAll();
        this.firstCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.thirdCard.hasPendingBindings()) {
            return true;
        }
        if (this.secondCard.hasPendingBindings()) {
            return true;
        }
        if (this.firstCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 284 is the id of the page info variable. Any other id returns false, and a value of
        // another type fails the cast.
        if (284 == variableId) {
            setPageInfo((app.sfaorder.OrderStatusFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // executeBindings registers slot 2 (the filter LiveData) and slot 4 (its criteria value).
        switch (localFieldId) {
            case 0:
                return onChangeFilterTop((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeFilterStatus((SpinnerBinding) object, fieldId);
            case 2:
                return onChangeFilterData((LiveData) object, fieldId);
            case 3:
                return onChangeFilterDateRange((CalendarRangeBinding3) object, fieldId);
            case 4:
                return onChangeFilterModel((FullCriteria) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterTop(ActionButtonBinding bindedFilterTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterStatus(SpinnerBinding bindedFilterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterData(LiveData bindedFilterData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterDateRange(CalendarRangeBinding3 bindedFilterDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 3;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterModel(FullCriteria bindedFilterModel, int fieldId) {
        // Id 0 means the whole criteria changed and sets bit 4, which is in both date masks. Id
        // 245 sets bit 6, found only in 0x174, so only the end date is refreshed. Id 75 sets bit
        // 7, found only in 0x1b4, so only the start date is refreshed. For example, flags 0x40
        // give 0x40 & 0x1b4 = 0, so setStartDate is skipped.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 4;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 6;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 7;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPageInfo(@Nullable OrderStatusFilterViewModel pageInfo) {
        // Bit 5 forces the whole filter chain to be reread. notifyPropertyChanged(284) tells
        // listeners on this binding that the variable changed.
        this.pageInfo = pageInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L << 5;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thirdCard.setLifecycleOwner(lifecycleOwner);
        secondCard.setLifecycleOwner(lifecycleOwner);
        firstCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FullCriteria bindedFilterFilterModel = null;
        Calendar bindedFilterFromDate = null;
        OrderStatusFilterViewModel pageInfo = this.pageInfo;
        Calendar bindedFilterToDate = null;
        LiveData bindedFilterData = null;

        // 0x1f4 covers bits 2, 4, 5, 6, 7 and 8. Bits 0, 1 and 3 match no mask here and lead only
        // to the child passes at the end.
        if ((dirtyFlags & 0x1f4L) != 0) {
            if (pageInfo != null) {
                // read pageInfo.filter
                bindedFilterData = pageInfo.getFilter();
            }
            // Moves the slot 2 observer to the current LiveData, or removes it when null, so later
            // emissions reach onChangeFilterData.
            updateLiveDataRegistration(2, bindedFilterData);
            if (bindedFilterData != null) {
                // read pageInfo.filter.value
                bindedFilterFilterModel = (FullCriteria) bindedFilterData.getValue();
            }
            updateRegistration(4, bindedFilterFilterModel);


            if ((dirtyFlags & 0x174L) != 0) {
                if (bindedFilterFilterModel != null) {
                    // read pageInfo.filter.value.toDate
                    bindedFilterToDate = bindedFilterFilterModel.getToDate();
                }
            }
            if ((dirtyFlags & 0x1b4L) != 0) {
                if (bindedFilterFilterModel != null) {
                    // read pageInfo.filter.value.fromDate
                    bindedFilterFromDate = bindedFilterFilterModel.getFromDate();
                }
            }
        }
        if ((dirtyFlags & 0x174L) != 0) {
            // With no criteria the date stays null, so firstCard receives null rather than keeping
            // an old date.
            this.firstCard.setEndDate(bindedFilterToDate);
        }
        if ((dirtyFlags & 0x1b4L) != 0) {
            this.firstCard.setStartDate(bindedFilterFromDate);
        }
        ViewDataBinding.executeBindingsOn(this.thirdCard);
        ViewDataBinding.executeBindingsOn(this.secondCard);
        ViewDataBinding.executeBindingsOn(this.firstCard);
    }
}
