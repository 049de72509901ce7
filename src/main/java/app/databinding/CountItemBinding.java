/*
 * Shows a FilterState's page number as text in a day label. setViewModel stores the model, sets
 * dirty bit 0x1, notifies property 124 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it reads
 * getPage, turns the value into a string and puts it on the label.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model3.FilterState;

public class CountItemBinding extends WeekendCalendarDayBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two views are mapped: index 0 is the day layout and index 1 the day label, and both are
        // passed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        this.dayLayout.setTag(null);
        this.dayLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterState viewModel = this.mViewModel;
        java.lang.String viewModelPage = null;
        int viewModelPageValue = 0;

        // Mask 0x3 covers both a model change and a full invalidation. With a null model the page
        // stays 0, so the label shows "0"; a page of 7 gives "7".
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPage()
                    viewModelPageValue = viewModel.getPage();
                }

                // read String.valueOf(viewModel.getPage())
                viewModelPage = java.lang.String.valueOf(viewModelPageValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dayLabel, viewModelPage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setViewModel(FilterState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so the change is not lost
            // while a pass is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end
    */

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 124, the one notified in setViewModel, is accepted; any other id returns false.
        // A value of another type fails the cast.
        if (124 == variableId) {
            setViewModel((FilterState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
