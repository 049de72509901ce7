/*
 * Binds an item screen that shows a visit plan's date in two text views and switches an
 * empty-state layout against a date text view. Two setters store a plan or an empty flag, each
 * setting its own dirty bit and requesting a rebind, and executeBindings then pushes only the
 * parts whose bits are set. Nothing is observed, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.model3.VisitPlan;
import app.binding.TextViewBinder;

public class ReportItemBinding extends ReceiptListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views carry no binding expressions and are found by id into slots 5 and 6 of
        // the seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_full, 5);
        sViewsWithIds.put(R.id.rv_child, 6);
    }

    private final NestedScrollView itemScroll;

    private final TextView itemDateText;

    private long mDirtyFlags = -1L;

    public ReportItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids are reserved, since no observable field is registered.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.emptyLayout.setTag(null);
        this.itemScroll = (NestedScrollView) bindings[0];
        this.itemScroll.setTag(null);
        this.itemDateText = (TextView) bindings[3];
        this.itemDateText.setTag(null);
        this.totalText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 for the plan, 0x2 for the empty flag, 0x4 for a full refresh; the masks
            // 0x5 and 0x6 below each include the full-refresh bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitPlan ViewModel = this.mViewModel;
        Calendar viewModelDate = null;
        boolean empty = this.mEmpty;
        boolean emptyNot = false;
        // A null plan leaves the date null, and that null is still passed to both calendar
        // binders.
        if ((dirtyFlags & 0x5L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.date
                    viewModelDate = ViewModel.getDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read !empty
                emptyNot = !empty;
        }
        // Example: setEmpty(true) sets 0x2, so on the next pass the empty layout receives true and
        // the date text view false; the two views always receive opposite flags.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.emptyLayout, empty);
            TextViewBinder.setVisibilityByFlag(this.itemDateText, emptyNot);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBinder.setCalendarText(this.totalText, viewModelDate);
            TextViewBinder.setCalendarSubText(this.countText, viewModelDate);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((VisitPlan) variable);
        }
        else if (94 == variableId) {
            // The value is cast to Boolean and unboxed, so a null value throws
            // NullPointerException instead of returning false.
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
