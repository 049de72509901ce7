/*
 * Binds an EntityRef option onto a row holding a radio button and two text views, and both text
 * views receive the option's name. setOption marks 0x1 and invalidateAll marks 0x4.
 * executeBindings writes the name into both views when either bit is set. setChecked only stores
 * its value, so it neither changes the radio button nor schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model3.EntityRef;
import com.dalveno.seliconPlus.everest.R;

public class RadioItemBinding extends RadioOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the radio button is found by id, in slot 3; slots 0 to 2 come from layout tags.
        sViewsWithIds.put(R.id.radio_button, 3);
    }
    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    public RadioItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RadioItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
    }
    @Override
    public void setOption(EntityRef Option) {
        this.mOption = Option;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property 284 is the id that setVariable routes to setOption.
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EntityRef item = this.mOption;
        String itemNameStr = null;

        // 0x5 covers a new option and a full refresh; a null option binds null to both text views.
        itemNameStr = (dirtyFlags & 0x5L) != 0 && (item) != (null) ? item.getName() : null;

        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBinder.bindText(this.mTitleView, itemNameStr);
            TextViewBinder.bindText(this.mSubtitleView, itemNameStr);
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 so that the first pass after construction writes both texts.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setOption((EntityRef) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
