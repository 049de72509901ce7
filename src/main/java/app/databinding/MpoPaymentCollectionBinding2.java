/*
 * Binds an MPO payment-collection row from two variables, a collection code string and a
 * collection DTO. The DTO fills the MPO name, amount, formatted date, method name, designation and
 * code. The collection code goes to its own text view. setCollectionCode sets bit 1, setCollection
 * sets bit 4 and invalidateAll sets bit 8. executeBindings uses masks 12 and 9 so that each
 * variable updates only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.binding.BindingAdapters;
import app.util.DateUtils;

import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionListDTO;
import com.dalveno.seliconPlus.everest.R;

public class MpoPaymentCollectionBinding2 extends MpoPaymentCollectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no expressions are located by resource id and placed in slots 8 to 13, which are
     * then passed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mpoLabelAndCode, 8);
        sViewsWithIds.put(R.id.barrierAboveDivider, 9);
        sViewsWithIds.put(R.id.ivPaymentMethodIcon, 10);
        sViewsWithIds.put(R.id.tvPaymentMethodLabel, 11);
        sViewsWithIds.put(R.id.ivDateIcon, 12);
        sViewsWithIds.put(R.id.tvPaymentDateLabel, 13);
    }
    // views
    private final ConstraintLayout rootLayout;
    // view status
    private long dirtyFlags = -1L;

    public MpoPaymentCollectionBinding2(DataBindingComponent bindingComponent, View root) {
        // The fourteen slots hold the root at 0, the tagged text views at 1 to 7, and the
        // id-mapped views at 8 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MpoPaymentCollectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initializing
        super(bindingComponent, root, 0, (Barrier) bindings[9], (ImageView) bindings[12], (ImageView) bindings[10], (LinearLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // binding view
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These base-class text views carry binding tags; clearing the tags releases them once the
        // references are stored.
        this.detailText1.setTag(null);
        this.detailText2.setTag(null);
        this.detailText3.setTag(null);
        this.detailText5.setTag(null);
        this.detailText7.setTag(null);
        this.detailText8.setTag(null);
        this.detailText9.setTag(null);
        // setting root
        setRootTag(root);
        // invalidate view
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock before reading the variables means a setter
        // that runs concurrently keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // getting variables
        final String collectionCode = this.mCollectionCode;
        final MpoWisePaymentCollectionListDTO collection = this.mCollection;
        // initializing local variables
        String mpoName = null;
        // A primitive with a default of 0.0, so a null collection binds a zero amount rather than
        // null.
        double amount = 0.0;
        String method = null;
        String collectionDate = null;
        String designation = null;
        String code = null;
        // computation based on conditions

        if ((dirtyFlags & 12) != 0) {
            // temporary variables
            MpoWisePaymentCollectionListDTO.MethodDto methodDTO = null;
            String collectionDate1 = null;
            MpoWisePaymentCollectionListDTO.UserDto mpo = null;
            // assigning local variables
            if (collection != null) {
                methodDTO = collection.getMethod();
                collectionDate1 = collection.getCollectionDate();
                amount = collection.getAmount();
                mpo = collection.getMpo();
            }
            method = methodDTO != null ? methodDTO.getName() : null;
            // formatting view values
            collectionDate = DateUtils.formatDateFromString(collectionDate1);
            // Designation, code and name are read only when an mpo is present.
            if (mpo != null) {
                designation = mpo.getDesignation();
                code = mpo.getCode();
                mpoName = mpo.getName();
            }
        }
        // view binding
        if ((dirtyFlags & 12) != 0) {
            // setting view values
            // text view values
            TextBindingAdapters.bindTextValue(this.detailText1, mpoName);
            // The amount is formatted with a template string read from resources at bind time.
            BindingAdapters.bindTemplateAmount(this.detailText2, this.detailText2.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv_without_space), amount);
            TextBindingAdapters.bindTextValue(this.detailText3, collectionDate);
            TextBindingAdapters.bindTextValue(this.detailText5, method);
            // The designation and code use bindStringOrHide, unlike the other fields, which use
            // bindTextValue.
            BindingAdapters.bindStringOrHide(this.detailText8, designation);
            BindingAdapters.bindStringOrHide(this.detailText9, code);
        }
        // Mask 9 is collectionCode (1) or full (8), so setCollection alone (4) does not touch
        // detailText7.
        if ((dirtyFlags & 9) != 0) {
            // setting view values
            // text view values
            TextBindingAdapters.bindTextValue(this.detailText7, collectionCode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, so the constructor's call refreshes every view once.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setCollectionCode(String collectionCode) {
        // Stores the value and marks bit 1; observers of id 9 are notified before the rebind is
        // scheduled.
        this.mCollectionCode = collectionCode;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setCollection(MpoWisePaymentCollectionListDTO collection) {
        // Bit 4 marks the DTO as changed; observers of id 285 are notified.
        this.mCollection = collection;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 9 and 285 are dispatched to their typed setters; any other id returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setCollectionCode((String) variable);
        }
        else if (285 == variableId) {
            setCollection((MpoWisePaymentCollectionListDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
