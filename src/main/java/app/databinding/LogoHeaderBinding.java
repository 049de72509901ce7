/*
 * Binds two strings to the title and subtitle text views of a header layout that also holds a logo
 * image. setFirstText and setSecondText store their value, mark a dirty bit and request a rebind.
 * executeBindings then updates only the view whose bit, or the full-invalidation bit 0x4, is set.
 * No observable fields are registered, so changes reach the views only through these setters or
 * setVariable.
 */
package app.databinding;

import android.view.View;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;

public class LogoHeaderBinding extends ImageTextBinding6 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_logo has no binding expression and is found by id, taking slot 3 of the four-slot
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
    }

    public LogoHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LogoHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setFirstText(java.lang.String FirstText) {
        // The value is stored in secondText and marked with 0x2, which executeBindings applies to
        // subtitleView; it is announced under variable id 42.
        this.secondText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSecondText(java.lang.String SecondText) {
        // The value is stored in firstText and marked with 0x1, which executeBindings applies to
        // titleView; it is announced under variable id 257.
        this.firstText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstText = this.firstText;
        java.lang.String secondText = this.secondText;
        // Example: after setFirstText only 0x2 is set. 0x2 & 0x6 updates subtitleView, while 0x2 &
        // 0x5 is zero, so titleView is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBinder.bindText(this.subtitleView, secondText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.titleView, firstText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: firstText
        0x2L: secondText
        0x4L: invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 42 and 257 return false; the String cast throws if a value of another
        // type is passed.
        boolean variableSet = true;
        if (42 == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else if (257 == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
