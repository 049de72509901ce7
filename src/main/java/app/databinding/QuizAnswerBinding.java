/*
 * Holds references to the views of a quiz answer row: the given and correct answer texts, three
 * icons and the correct-answer layout. It binds no expressions, so the dirty-flag cycle records
 * only a full-refresh bit, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalveno.seliconPlus.everest.R;

public class QuizAnswerBinding extends IconRowBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout answerLayout;
    private long mDirtyFlags = -1L;

    static {
        // All six child views are looked up by id into slots 1 to 6; slot 0 is the root layout,
        // giving the 7 slots requested from mapBindings.
        sViewsWithIds.put(R.id.tv_given_answer, 1);
        sViewsWithIds.put(R.id.iv_correct, 2);
        sViewsWithIds.put(R.id.iv_wrong, 3);
        sViewsWithIds.put(R.id.ll_correct_answer, 4);
        sViewsWithIds.put(R.id.tv_correct_answer, 5);
        sViewsWithIds.put(R.id.iv_given, 6);
    }

    public QuizAnswerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuizAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order: 2, 6, 3, 4, 5, 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        this.answerLayout = (LinearLayout) bindings[0];
        this.answerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; no other bit is set or tested here.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
