/*
 * Fills a doctor card with the name, formatted code and degree text, total count and brand count
 * summary from the DTO given to setDoctorsBrandWiseRx. Setting the DTO or calling invalidateAll
 * marks dirty bits and requests a rebind. executeBindings clears the bits, reads the DTO and its
 * nested doctor once, formats strings from resources and hands each one to
 * TextBindingAdapter.bindText. Nothing is observed, so changes inside the DTO show only after it
 * is set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DoctorsBrandWiseRxDto;
import com.dalveno.seliconPlus.everest.R;

import adapters.TextBindingAdapter;

public class DoctorBrandWiseRxBinding
        extends DoctorsBrandWiseRxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final TextView tvBrandCount;
    private final TextView tvTotalCount;
    private final TextView tvDoctorName;
    private final CardView cardView;
    private final TextView tvDegree;
    private final TextView tvCode;
    /**
     * 0x1 marks a new DTO and 0x2 a full refresh; both fall inside the 0x3 mask that
     * executeBindings checks.
     */
    private long mDirtyFlags = -1L;

    public DoctorBrandWiseRxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the card at 0 and the text views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DoctorBrandWiseRxBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvDoctorName = (TextView) bindings[1];
        this.tvDoctorName.setTag(null);
        this.tvCode = (TextView) bindings[2];
        this.tvCode.setTag(null);
        this.tvDegree = (TextView) bindings[3];
        this.tvDegree.setTag(null);
        this.tvTotalCount = (TextView) bindings[4];
        this.tvTotalCount.setTag(null);
        this.tvBrandCount = (TextView) bindings[5];
        this.tvBrandCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDoctorsBrandWiseRx(DoctorsBrandWiseRxDto doctorsBrandWiseRx) {
        this.doctorsBrandWiseRx = doctorsBrandWiseRx;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying id 284 matches the id that setVariable routes here.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorsBrandWiseRxDto doctorsBrandWiseRx = this.doctorsBrandWiseRx;
        String doctorName = null;
        String degreeText = null;
        String codeText = null;
        String totalCountText = null;
        String brandCountSummary = null;

        // Example: for a DTO whose doctor is null, the name stays null, yet the code and degree
        // strings are still formatted with null as their argument.
        if ((dirtyFlags & 0x3L) != 0) {
            DoctorsBrandWiseRxDto.DoctorDto doctor = null;
            Integer totalCount = null;
            if (doctorsBrandWiseRx != null) {
                brandCountSummary = doctorsBrandWiseRx.getBrandCountSummary();
                doctor = doctorsBrandWiseRx.getDoctor();
                totalCount = doctorsBrandWiseRx.getTotalCount();
            }

            String doctorDegreeNames = null;
            String doctorCode = null;
            // The DTO and its nested doctor are null-checked separately, so a missing doctor
            // leaves the name, code and degree input all null.
            if (doctor != null) {
                doctorDegreeNames = doctor.getDegreeNames();
                doctorName = doctor.getName();
                doctorCode = doctor.getCode();
            }
            // A missing total count is shown as 0
            int totalCountValue = ViewDataBinding.safeUnbox(totalCount);

            // The degree and code texts come from format string resources, with the raw value as
            // their only argument.
            degreeText = tvDegree.getResources().getString(R.string.dbwrx_degree_tv, doctorDegreeNames);
            codeText = tvCode.getResources().getString(R.string.dbwrx_code_tv, doctorCode);
            // Example: a total count of 12 shows "12", and a null count shows "0".
            totalCountText = String.valueOf(totalCountValue);
        }
        // All five views rebind together; no field is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.bindText(this.tvDoctorName, doctorName);
            TextBindingAdapter.bindText(this.tvCode, codeText);
            TextBindingAdapter.bindText(this.tvDegree, degreeText);
            TextBindingAdapter.bindText(this.tvTotalCount, totalCountText);
            TextBindingAdapter.bindText(this.tvBrandCount, brandCountSummary);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the DTO unchanged.
        if (284 == variableId) {
            setDoctorsBrandWiseRx((DoctorsBrandWiseRxDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
