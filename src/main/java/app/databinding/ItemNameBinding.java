/*
 * Binds a named input row: a label, a helper text, an input field and start and end icons, driven
 * by string properties and an enabled flag. Each setter stores its value, sets a dirty bit and
 * requests a rebind; executeBindings then takes and clears the bits and updates only the views
 * behind matching masks. The setters store into base-class fields under other names: setTitle
 * fills subtitle, which ends up in helperText, and setSubtitle fills errorText, which ends up in
 * nameText. Nothing is observed, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.util.CommonUtils;

public class ItemNameBinding extends EditTextFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * tv_name is the only view located by id and fills slot 6, which is passed to the base class;
     * nameText itself comes from tagged slot 2.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_name, 6);
    }
    /**
     * Bits: 0x1 errorText (setSubtitle), 0x2 hint, 0x8 subtitle (setTitle), 0x10 enabled, 0x20
     * full rebind; 0x4 is not set anywhere here.
     */
    private long dirtyFlags = -1L;
    private final TextView nameText;
    public ItemNameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
    }
    private ItemNameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0, since no observable fields are registered.
        super(bindingComponent, view, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (EditText) bindings[3]
                , (TextView) bindings[6]
                );
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.container.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.helperText.setTag(null);
        this.input.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.subtitle = title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.errorText = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setErrorText(String errorText) {
        this.title = errorText;
    }
    @Override
    public void setEnabled(boolean flag) {
        this.enabled = flag;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are read and zeroed under one lock, so a setter running during this pass sets new
        // bits and gets another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String _subtitle = null;
        java.lang.String _hint = null;
        boolean _isNotBlankHint = false;
        boolean _enabled = false;
        boolean _isNotBlankHintUtilsIsNotBlankHint = false;
        java.lang.String _title = null;

        // Example: setSubtitle("abc") sets 0x1; 0x21 & 0x1 is non-zero, so nameText gets "abc" and
        // its visibility from CommonUtils.isNotBlank, while the other branches are skipped.
        long flags = dirtyFlags & 0x21L;
        if (flags != 0) {

            _subtitle = this.errorText;

            _isNotBlankHint = CommonUtils.isNotBlank(_subtitle);
        }
        long flags1 = dirtyFlags & 0x22L;
        if (flags1 != 0) {

            _hint = this.hint;

            _isNotBlankHintUtilsIsNotBlankHint = CommonUtils.isNotBlank(_hint);
        }
        // 0x28 means subtitle changed or a full rebind.
        long flags2 = dirtyFlags & 0x28L;
        if (flags2 != 0) {

            _title = this.subtitle;
        }
        long flags3 = dirtyFlags & 0x30L;
        if (flags3 != 0) {

            _enabled = this.enabled;
        }

        if (flags3 != 0) {

            TextViewBinder.setVisibilityByFlag(this.startIcon, _enabled);
            TextViewBinder.setVisibilityByFlag(this.endIcon, _enabled);
        }
        if (flags != 0) {

            TextViewBinder.setVisibilityByFlag(this.nameText, _isNotBlankHint);
            this.nameText.setText(_subtitle);
        }
        if (flags2 != 0) {

            // The bracket template is looked up each time this branch runs, then filled with
            // _title by TextViewBinder.bindTemplateString.
            String _stringValueIdResourcesString = this.helperText.getResources().getString(R.string.common_bracket_text);
            TextViewBinder.bindTemplateString(this.helperText, _stringValueIdResourcesString, _title);
        }
        if (flags1 != 0) {

            // The library adapter puts the hint string into the EditText as its text;
            // TextViewBinder then sets visibility from the blank check above.
            TextViewBindingAdapter.setText(this.input, _hint);
            TextViewBinder.setVisibilityByFlag(this.input, _isNotBlankHintUtilsIsNotBlankHint);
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
        // Assigning 0x20 replaces the initial -1 and matches all four masks, so the first pass
        // binds every view.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 38, 41, 42 and 194 call the setter that notifies the same id, and id 284 goes to
        // setErrorText; any other id returns false.
        boolean variableSet = true;
        if (38 == variableId) {
            setTitle((String) variable);
        }
        else if (41 == variableId) {
            setSubtitle((String) variable);
        }
        else if (42 == variableId) {
            setHint((String) variable);
        }
        else if (284 == variableId) {
            setErrorText((String) variable);
        }
        else if (194 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
