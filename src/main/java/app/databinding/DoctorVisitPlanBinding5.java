/*
 * Binds one doctor visit plan row. It shows the doctor's code and name and three labelled texts
 * filled from separate string variables. Four boolean flags each drive the visibility of one view.
 * Every setter records its own bit and requests a rebind, and bit 256 means a full refresh.
 * executeBindings builds one mask per input by adding 256 to that input's bit, so a view is
 * touched only when its own input changed or everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;

public class DoctorVisitPlanBinding5 extends DoctorVisitPlanBinding4 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout doctorInfoLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot 7 is the info layout passed to the superclass; slot 0 is the root layout held here,
        // and slots 1 to 6 come from the layout's binding tags.
        sViewsWithIds.put(R.id.ll_doctor_info, 7);
    }

    public DoctorVisitPlanBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DoctorVisitPlanBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order (6, 7, then 3, 2, 4, 1, 5) decides which superclass field each slot
        // lands in, and the tag clearing below follows those fields.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5]);
        this.statusIcon.setTag(null);
        this.doctorInfoLayout = (LinearLayout) bindings[0];
        this.doctorInfoLayout.setTag(null);
        this.dateLabel.setTag(null);
        this.timeLabel.setTag(null);
        this.doctorName.setTag(null);
        this.remarkText.setTag(null);
        this.statusLabel.setTag(null);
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
            // 256 lies outside the eight setter bits, so setting it alone makes every mask in
            // executeBindings match.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDateText(String DateText) {
        this.mDateText = DateText;
        synchronized (this) {
            // Setter bits: date 1, status 2, remark 4, time 8, status label 16, time label 32,
            // date label 64, visit plan 128.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setTimeText(String TimeText) {
        this.mTimeText = TimeText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setStatusText(String StatusText) {
        this.mStatusText = StatusText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setShowDateLabel(boolean ShowDateLabel) {
        this.mShowDateLabel = ShowDateLabel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setShowTimeLabel(boolean ShowTimeLabel) {
        this.mShowTimeLabel = ShowTimeLabel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setShowStatusLabel(boolean ShowStatusLabel) {
        this.mShowStatusLabel = ShowStatusLabel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setShowRemark(boolean ShowRemark) {
        this.mShowRemark = ShowRemark;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setVisitPlan(DoctorVisitPlanDTO VisitPlan) {
        this.mVisitPlan = VisitPlan;
        synchronized (this) {
            // Bit 128 refreshes the doctor's code and name together.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dateText = this.mDateText;
        String statusText = this.mStatusText;
        boolean showStatusLabel = this.mShowStatusLabel;
        String timeText = this.mTimeText;
        boolean showTimeLabel = this.mShowTimeLabel;
        boolean showRemark = this.mShowRemark;
        boolean showDateLabel = this.mShowDateLabel;
        DoctorVisitPlanDTO visitPlan = this.mVisitPlan;
        // Example: setShowRemark(true) alone leaves dirtyFlags at 4, so only 260 & 4 is non-zero
        // and statusLabel's visibility is the only change; after invalidateAll, dirtyFlags is 256
        // and all eight masks match.
        long flag_257 = 257 & dirtyFlags;
        long flag_258 = 258 & dirtyFlags;
        long flag_260 = 260 & dirtyFlags;
        long flag_264 = 264 & dirtyFlags;
        long flag_272 = 272 & dirtyFlags;
        long flag_288 = 288 & dirtyFlags;
        long flag_320 = 320 & dirtyFlags;
        long flag_384 = 384 & dirtyFlags;
        String code = null;
        String name = null;
        if (flag_384 != 0) {
            // A null plan or a null doctor leaves code and name null, and those nulls are still
            // bound to the two texts.
            DoctorDTO doctor = visitPlan != null ? visitPlan.getDoctor() : null;
            if (doctor != null) {
                code = doctor.getCode();
                name = doctor.getName();
            }
        }
        if (flag_288 != 0) {
            // The showTimeLabel flag drives statusIcon's visibility.
            TextViewBinder.setVisibilityByFlag(this.statusIcon, showTimeLabel);
        }
        if (flag_320 != 0) {
            TextViewBinder.setVisibilityByFlag(this.dateLabel, showDateLabel);
        }
        // dateLabel gets its visibility under mask 320 and its text under mask 257, so either can
        // change without the other.
        if (flag_257 != 0) {
            TextView dateLabel = this.dateLabel;
            String title = dateLabel.getResources().getString(R.string.dcr_product_brand_tv);
            TextViewBinder.bindTemplateString(dateLabel, title, dateText);
        }
        if (flag_384 != 0) {
            TextViewBinder.bindText(this.timeLabel, code);
            TextViewBinder.bindText(this.remarkText, name);
        }
        // doctorName gets its visibility from showStatusLabel and its template text from timeText,
        // each under its own mask.
        if (flag_272 != 0) {
            TextViewBinder.setVisibilityByFlag(this.doctorName, showStatusLabel);
        }
        if (flag_264 != 0) {
            TextView doctorName = this.doctorName;
            String title3 = doctorName.getResources().getString(R.string.gift_tv);
            TextViewBinder.bindTemplateString(doctorName, title3, timeText);
        }
        // statusLabel gets its visibility from showRemark and its template text from statusText.
        if (flag_260 != 0) {
            TextViewBinder.setVisibilityByFlag(this.statusLabel, showRemark);
        }
        if (flag_258 != 0) {
            TextView statusLabel = this.statusLabel;
            String title2 = statusLabel.getResources().getString(R.string.sample_tv);
            TextViewBinder.bindTemplateString(statusLabel, title2, statusText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The casts expect the matching type; for the Boolean ids, passing null throws
        // NullPointerException when it is unboxed.
        if (24 == variableId) {
            setDateText((String) variable);
        }
        else if (83 == variableId) {
            setTimeText((String) variable);
        }
        else if (172 == variableId) {
            setStatusText((String) variable);
        }
        else if (196 == variableId) {
            setShowDateLabel((Boolean) variable);
        }
        else if (202 == variableId) {
            setShowTimeLabel((Boolean) variable);
        }
        else if (210 == variableId) {
            setShowStatusLabel((Boolean) variable);
        }
        else if (229 == variableId) {
            setShowRemark((Boolean) variable);
        }
        else if (284 == variableId) {
            setVisitPlan((DoctorVisitPlanDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
