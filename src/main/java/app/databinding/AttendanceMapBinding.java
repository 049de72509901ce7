/*
 * Binds a scroll layout holding an attendance map, a card and a submit button, and turns one
 * value, the expanded flag, into the visibility of the inner linear layout. Setters mark dirty
 * bits under the instance lock and request a rebind. executeBindings later copies and clears those
 * bits and updates only the views they cover: 0x1 stands for a changed expanded flag and 0x8 for a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.tadaclaim.AmountRangeViewModel;
import app.binding.TextViewBinder;

public class AttendanceMapBinding extends CardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Values are slot indexes in the array that mapBindings returns. The private constructor reads
     * the fragment container, card and button from slots 2, 3 and 4, while slots 0 and 1 hold the
     * scroll view and the inner linear layout.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.map_attendance, 2);
        viewIdMap.put(R.id.ll_attendance, 3);
        viewIdMap.put(R.id.btn_submit, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * bindings run.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ScrollView scrollView;

    @NonNull
    private final LinearLayout attendanceLayout;

    public AttendanceMapBinding(@NonNull DataBindingComponent _bindingComponent,
                                @NonNull View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5,
                includes, viewIdMap));
    }

    private AttendanceMapBinding(@NonNull DataBindingComponent _bindingComponent,
                                 @NonNull View root, @NonNull Object[] _bindings) {

        super(_bindingComponent, root, 0,
                (android.widget.Button) _bindings[4],
                (androidx.cardview.widget.CardView) _bindings[3],
                (androidx.fragment.app.FragmentContainerView) _bindings[2]);

        this.scrollView = (android.widget.ScrollView) _bindings[0];
        this.scrollView.setTag(null);
        this.attendanceLayout = (android.widget.LinearLayout) _bindings[1];

        this.attendanceLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int surrogate) {
        return false;
    }

    @Override
    public void setExpanded(boolean selected) {
        this.expanded = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setReportModel(@Nullable AmountRangeViewModel dataModel) {
        // Stores the model only: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.reportModel = dataModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean selected = this.expanded;
        boolean attendanceLayoutShow = false;

        // The attendance layout is shown only while nothing is selected
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 covers a changed flag or a full invalidation. After the constructor the
            // flags are 0x8, so with expanded still false the layout is passed true.
            attendanceLayoutShow = !(selected);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.attendanceLayout, attendanceLayoutShow);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            // safeUnbox turns a null Boolean into false; any other variable id makes this method
            // return false.
            setExpanded(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
