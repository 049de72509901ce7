/*
 * Binds a market calendar entry and a highlight flag to a row of six views. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then snapshots and clears
 * the bits under the lock and updates only the views whose inputs changed. The calendar bit (0x2)
 * drives five text views, which are read through null-guarded getter chains. The highlight bit
 * (0x1) drives the visibility of two views. invalidateAll sets 0x8, which both branches also test,
 * so a full refresh updates every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarketRxCalendarItemBinding extends MarketRxCalendarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means no view here is found by id. Slots 1 to 6 and the root at 0 all have
     * their tags cleared below.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MarketRxCalendarItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarketRxCalendarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in index order. The root
        // LinearLayout at slot 0 is not passed and is kept locally.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.headerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.amountText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are bound before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. The bit 0x8 alone is enough because
                // every update branch in executeBindings also tests it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones initial value that
            // invalidateAll later replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 199 routes to setHighlighted and id 284 to setCalendar. Any other id leaves the value
        // unused and returns false.
        if (199 == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (284 == variableId) {
            setCalendar((com.dalveno.generic.dto.MarketRxCalendarDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHighlighted(boolean Highlighted) {
        // The field is written before bit 0x1 is set, so the next pass reads the new value.
        // notifyPropertyChanged then tells observers of id 199, and requestRebind schedules the
        // pass.
        this.isHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setCalendar(@Nullable com.dalveno.generic.dto.MarketRxCalendarDTO Calendar) {
        // Follows the same pattern as setHighlighted, but with bit 0x2 and observer id 284.
        this.calendar = Calendar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter running during this pass
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalveno.generic.dto.MarketRxCalendarDTO CalendarJavaLangObjectNull = null;
        boolean Highlighted = false;
        java.lang.Integer CalendarTotalPrescriberCount = null;
        java.lang.Integer CalendarTotalChamberRxCount = null;
        java.lang.String CalendarMarketMarketLevelName = null;
        com.dalveno.generic.dto.MarketDTO CalendarMarket = null;
        java.lang.Integer CalendarTotalRxCount = null;
        java.lang.String CalendarMarketFormatted = null;
        com.dalveno.generic.dto.MarketLevelDTO CalendarMarketMarketLevel = null;

        // Both fields are read on every pass, but each is applied only when its bit is set.
        Highlighted = this.isHighlighted;
        CalendarJavaLangObjectNull = this.calendar;

        // The mask 0xa is the calendar bit 0x2 plus the full-refresh bit 0x8. For example, after
        // only setHighlighted, dirtyFlags is 0x1; 0x1 & 0xa is 0, so the calendar getters are
        // skipped.
        if((dirtyFlags & 0xaL) != 0) {



                // A null calendar leaves all four values null, and those nulls are still passed to
                // the binders below.
                if (CalendarJavaLangObjectNull != null) {
                        CalendarTotalPrescriberCount = CalendarJavaLangObjectNull.getTotalPrescriberCount();
                        CalendarTotalChamberRxCount = CalendarJavaLangObjectNull.getTotalChamberRxCount();
                        CalendarMarket = CalendarJavaLangObjectNull.getMarket();
                        CalendarTotalRxCount = CalendarJavaLangObjectNull.getTotalRxCount();
                }


                if (CalendarMarket != null) {
                        CalendarMarketMarketLevel = CalendarMarket.getMarketLevel();
                }
                        // This call runs even when the market is null, so formatMarket receives
                        // null in that case.
                        CalendarMarketFormatted = app.helper.NameCodeFormatter.formatMarket(CalendarMarket);


                // The level name stays null if the calendar, its market or the market level is
                // null.
                if (CalendarMarketMarketLevel != null) {
                        CalendarMarketMarketLevelName = CalendarMarketMarketLevel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The one highlight flag sets the visibility of both headerView and countText.
            app.binding.TextViewBinder.setVisibilityByFlag(this.headerView, Highlighted);
            app.binding.TextViewBinder.setVisibilityByFlag(this.countText, Highlighted);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.binding.TextViewBinder.bindIntegerText(this.dateText, CalendarTotalRxCount);
            // countText gets its text here and its visibility from the highlight branch above, so
            // both bits affect it.
            app.binding.TextViewBinder.bindIntegerText(this.countText, CalendarTotalChamberRxCount);
            app.binding.TextViewBinder.bindText(this.amountText, CalendarMarketMarketLevelName);
            app.binding.TextViewBinder.bindText(this.labelText, CalendarMarketFormatted);
            app.binding.TextViewBinder.bindIntegerText(this.valueText, CalendarTotalPrescriberCount);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlighted
        flag 1 (0x2L): calendar
        flag 3 (0x8L): null
    flag mapping end*/
}
