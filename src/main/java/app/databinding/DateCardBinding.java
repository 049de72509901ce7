/*
 * Binds a VisitPlan to a summary card and shows the plan's date twice: as a week date in the title
 * view and as a month date in the value view. setViewModel stores the plan, sets bit 0 and
 * requests a rebind. executeBindings then reads the date and hands it to the TextViewBinder
 * formatters. The fourth text view, tv_total_dr, is only found by id and is not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;
import com.dalveno.seliconPlus.everest.R;
import app.model3.VisitPlan;

import java.util.Calendar;

public class DateCardBinding extends CardSummaryBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_total_dr, 3);
    }

    private long mDirtyFlags = -1L;

    public DateCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private DateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings read to locate the card, title and value views.
        this.mSummaryCard.setTag(null);
        this.mTitleView.setTag(null);
        this.mValueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind. Together with bit 0 (a new view model), it falls in the
            // 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(VisitPlan ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a setViewModel that races with this
            // pass sets its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        VisitPlan viewModel = mViewModel;
        // read viewModel.date
        Calendar viewModelDate = null;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null plan the date stays null, and null is passed to both binders.
            if (viewModelJavaLangObjectNull) {
                viewModelDate = viewModel.getDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindWeekDate(this.mTitleView, viewModelDate);
            TextViewBinder.bindMonthDate(this.mValueView, viewModelDate);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((VisitPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
