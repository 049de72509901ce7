/*
 * Binds a calendar layout that has no bindable variables. The constructor locates six views
 * through mapBindings, hands five of them to the superclass and marks the binding dirty once.
 * executeBindings only clears that flag, so hasPendingBindings reports false after the first pass
 * until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalveno.seliconPlus.everest.R;

public class CalendarBinding extends WeekendRequestAddFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array that mapBindings returns; slot 0 is the root, and slots
     * 1 to 5 come from these IDs.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMonthTitle, 1);
        sViewsWithIds.put(R.id.ivEdit, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.titleDays, 4);
        sViewsWithIds.put(R.id.viewPagerCalendar, 5);
    }

    // views
    private final ConstraintLayout rootLayout;
    // only the invalidateAll bit; this layout has no variables
    private long mDirtyFlags = -1L;

    public CalendarBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }


    private CalendarBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (ImageView) objects[2]
                , (LinearLayout) objects[4]
                , (TextView) objects[1]
                , (TextView) objects[3]
                , (ViewPager2) objects[5]
        );
        // bind views
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's binding tag once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flag is the only work, and it ends the pending
            // state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for every id, telling the caller that no variable was taken.
        variableSet = false;
        return variableSet;
    }
}
