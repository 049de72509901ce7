package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;
import com.dalveno.seliconPlus.everest.R;

/**
 * Binds a tour plan accompany row. The accompany value is stored but not drawn, so executeBindings
 * only clears the flags.
 */
public class TourPlanAccompanyBinding2 extends TourPlanAccompanyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    private long mDirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_user_and_role, 1);
        viewIdMap.put(R.id.shift_spinner, 2);
    }

    public TourPlanAccompanyBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 and 2 the views named in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private TourPlanAccompanyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Spinner) bindings[2]
            , (TextView) bindings[1]
            );
        mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAccompany(@Nullable TourPlanAccompanyWithDTO Accompany) {
        // No dirty bit is set and no rebind is requested, so a new value never changes any view.
        this.mAccompany = Accompany;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setAccompany((TourPlanAccompanyWithDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
