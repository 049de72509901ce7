/*
 * Shows the from and to dates of a view model's filter in two text views of a form with a spinner,
 * buttons and a RecyclerView. setViewModel records a dirty bit and requests a rebind.
 * executeBindings then fetches the FilterItem from the FormViewModel, observes it as local field 0
 * and formats its from date into statusText and its to date into footerText with DateUtils.
 * Property callbacks from the filter set separate bits, so a change reported for one field redraws
 * only the matching view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import logviewer.FilterItem;
import logviewer.FormViewModel;
import app.util.DateUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class ReportFilterBinding extends SpinnerFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts all ones, and invalidateAll in the constructor sets 0x10. Bits: 0x1 means the whole
     * filter changed, 0x2 the view model was set, 0x4 field 245, 0x8 field 75 and 0x10 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Only views without expressions are found by id here. Slots 1 and 2 are located through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.log_tag_spinner, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.search_button, 5);
        sViewsWithIds.put(R.id.empty_text_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public ReportFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReportFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed FilterItem. The arguments are positional and several share
        // a type (two Buttons, three TextViews), so the slot order matters.
        super(bindingComponent, root, 1, (Button) bindings[4], (TextView) bindings[6], (Spinner) bindings[3], (RecyclerView) bindings[7], (Button) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);


        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilter((FilterItem) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets the variable value
     *
     * @param viewModel the variable value to set
     */
    @Override
    public void setViewModel(@Nullable FormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in both masks, 0x17 and 0x1B, so a new view model redraws both dates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        FormViewModel formViewModel = this.viewModel;
        String statusTextText = null;
        FilterItem filter1 = null;

        // 0x1F is every bit, so any dirty state leads to reading the filter.
        long arrayGroupItems = dirtyFlags & 0x1FL;
        String formattedDate = null;
        Calendar filterDate = null;

        // read the filter's dates from the view model
        if (arrayGroupItems != 0) {
            filter1 = formViewModel != null ? formViewModel.getFilter() : null;
            // Registering even a null filter keeps local field 0 on the current view model's
            // filter, so its property changes reach onChangeFilter.
            updateRegistration(0, filter1);

            // 0x17 is 0x1, 0x2, 0x4 and 0x10 combined, driving the to date. 0x1B is 0x1, 0x2, 0x8
            // and 0x10, driving the from date. Example: a field 245 callback leaves dirtyFlags at
            // 0x4. 0x4 & 0x17 is nonzero and 0x4 & 0x1B is zero, so only footerText is
            // reformatted.
            boolean afferentFlag = (dirtyFlags & 0x17L) != 0;
            boolean efferentFlag = (dirtyFlags & 0x1BL) != 0;

            if ( afferentFlag ) {
                filterDate = filter1 != null ? filter1.getToDate() : null;

              formattedDate = DateUtils.formatDateMonthNameYear(filterDate);
            }

            if ( efferentFlag ) {
                // filterDate is reused, and the to date's text is already held in formattedDate.
                filterDate = filter1 != null ? filter1.getFromDate() : null;
                statusTextText = DateUtils.formatDateMonthNameYear(filterDate);
            }



        }

        // These are the same masks as above, so a view is written only when its text was just
        // computed.
        if ((dirtyFlags & 0x1BL) != 0) {
            TextViewBinder.bindText(this.statusText, statusTextText);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBinder.bindText(this.footerText, formattedDate);
        }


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
            // 0x10 is in both masks, so the next pass rewrites both texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 means the whole object changed and sets 0x1, which both masks include. 245 and 75
     * set bits that only one mask each includes. Other ids return false and trigger no rebind.
     */
    private boolean onChangeFilter(FilterItem view, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the id setViewModel notifies with. Any other id returns false.
        if (284 == variableId) {
            setViewModel((FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
