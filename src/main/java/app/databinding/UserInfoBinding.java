/*
 * Concrete binding for a customer profile row that formats four profile fields into text views.
 * setViewModel stores the CustomerProfile, sets bit 0x1 in mDirtyFlags2 under the lock, notifies
 * property 284 and requests a rebind. executeBindings snapshots and clears the bits, reads phone,
 * first name, last name and email, then writes them through TextViewBinder, three of them inside
 * string-resource templates. setVariable accepts only id 284.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model.CustomerProfile;
import com.dalveno.seliconPlus.everest.R;

public class UserInfoBinding extends ExpenseClaimItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes2 = null;
    /**
     * Only the image view is located by id, at slot 5; the root at slot 0 and the text views at
     * slots 1 to 4 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    static {
        sViewsWithIds2.put(R.id.iv_user, 5);
    }
    // views
    private final LinearLayout rootLayout3;
    // bit mask of bindings that still have to run
    private long mDirtyFlags2 = -1L;

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes2, sViewsWithIds2));
    }
    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Tags are cleared on the root and the four text views; the image view, found by id,
        // carries no binding tag.
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; setViewModel uses 0x1, and executeBindings tests 0x3
                // to cover both.
                mDirtyFlags2 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags2 != 0) {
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
    public void setViewModel(CustomerProfile ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags2 |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelPhone0x1L = null;
        String viewModelFirstName0x1L = null;
        String viewModelLastName0x1L = null;
        String viewModelEmail0x1L = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Field
        CustomerProfile viewModel = this.viewModel;

        // With a null viewModel the four strings stay null, and the views are still bound with
        // null values below.
        if ((dirtyFlags & 0x3L) != 0) {
        	if (viewModel != null) {
            // read viewModel.phone
            viewModelPhone0x1L = viewModel.getPhone();
            // read viewModel.firstName
            viewModelFirstName0x1L = viewModel.getFirstName();
            // read viewModel.lastName
            viewModelLastName0x1L = viewModel.getLastName();
            // read viewModel.email
            viewModelEmail0x1L = viewModel.getEmail();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
        	// Last name, email and phone are each inserted into a resource template for the title,
        	// subtitle and value texts; the first name goes to the footer without a template.
        	TextViewBinder.bindTemplateString(this.titleText, this.titleText.getResources().getString(R.string.common_code_tv), viewModelLastName0x1L);
        	TextViewBinder.bindTemplateString(this.subtitleText, this.subtitleText.getResources().getString(R.string.designation_tv), viewModelEmail0x1L);
        	TextViewBinder.bindTemplateString(this.valueText, this.valueText.getResources().getString(R.string.common_market_tv), viewModelPhone0x1L);
            TextViewBinder.bindText(this.footerText, viewModelFirstName0x1L);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((CustomerProfile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
