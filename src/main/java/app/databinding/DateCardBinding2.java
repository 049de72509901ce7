/*
 * Binds one TourPlanDay to a five-view card: the icon's visibility follows the day's highlighted
 * flag, the inner layout's follows its selected flag, and two text views show the date through
 * TextViewBinder's week and month formats. setItem and invalidateAll only set dirty bits and
 * request a rebind; executeBindings later takes and clears those bits under the object lock and
 * writes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model3.TourPlanDay;

import java.util.Calendar;

public class DateCardBinding2 extends CardSummaryBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind; the all-bits starting value is overwritten
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DateCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates five views by binding tag; both lookup tables are null, so there are
        // no included layouts and no views found by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DateCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (CardView) bindings[0],
                (ImageView) bindings[4],
                (LinearLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        // Each view's binding tag is no longer needed once the view is held in a field, so it is
        // cleared.
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.layout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(TourPlanDay item) {
        this.item = item;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit, and several calls before the pass run
            // produce one bind with the last item stored.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Calendar calendar;
        Boolean highlighted;
        boolean isSelected;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TourPlanDay model = item;
        // A null item still binds: a null date, a null highlight flag and a false selected flag
        // are passed to the binders instead of being skipped.
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                calendar = model.getDate();
                highlighted = model.getHighlighted();
                isSelected = model.isSelected();
            } else {
                calendar = null;
                isSelected = false;
                highlighted = null;
            }

            if ((dirtyFlags & 3) != 0) {
                TextViewBinder.setVisibilityByFlag(iconView, highlighted);
                TextViewBinder.setVisibilityByFlag(layout, isSelected);
                TextViewBinder.bindWeekDate(firstText, calendar);
                TextViewBinder.bindMonthDate(secondText, calendar);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 284 is the same id setItem reports through notifyPropertyChanged; any other id
        // returns false to signal it was not handled.
        if (284 == variableId) {
            setItem((TourPlanDay) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
