/*
 * Shows a doctor's previous performance figures as rows controlled by ConstraintLayout groups,
 * plus a formatted period text and two icons. setLabel sets bit 0x1, setPreviousPerformance sets
 * 0x2, and invalidateAll sets 0x4. executeBindings rebinds the period text for mask 0x5, and every
 * performance row and both icons for mask 0x6. No fields are observed, so only these setters and
 * invalidateAll cause rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;
import com.dalveno.seliconPlus.everest.R;

public class PreviousPerformanceBindingImpl extends AbstractPerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag get fixed slots 18 to 25, which is why 26
        // is passed to mapBindings as the slot count. The guideline and title text views here go
        // to the superclass, but executeBindings never rebinds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glDoctor, 18);
        sViewsWithIds.put(R.id.tvTargetTitle, 19);
        sViewsWithIds.put(R.id.tvSalesTitle, 20);
        sViewsWithIds.put(R.id.tvAchievementTitle, 21);
        sViewsWithIds.put(R.id.tvDccSalesTitle, 22);
        sViewsWithIds.put(R.id.tvDccPercentageTitle, 23);
        sViewsWithIds.put(R.id.tvNoOfDccTitle, 24);
        sViewsWithIds.put(R.id.tvRemarksTitle, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Group targetGroup;
    @NonNull
    private final Group salesGroup;
    @NonNull
    private final Group achievementGroup;
    @NonNull
    private final Group dccSalesGroup;
    @NonNull
    private final Group dccPercentageGroup;
    @NonNull
    private final Group numberOfDccGroup;
    @NonNull
    private final Group remarksGroup;
    // variables
    private long mDirtyFlags = -1L;

    public PreviousPerformanceBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                26,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private PreviousPerformanceBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // 0 observable slots, which matches onFieldChange always returning false. The superclass
        // receives the guideline, the two image views from slots 8 and 9, and the label and value
        // text views.
        super(
            bindingComponent,
            root,
            0,
            (androidx.constraintlayout.widget.Guideline) bindings[18],
            (android.widget.ImageView) bindings[8],
            (android.widget.ImageView) bindings[9],
            (android.widget.TextView) bindings[21],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[15],
            (android.widget.TextView) bindings[23],
            (android.widget.TextView) bindings[22],
            (android.widget.TextView) bindings[14],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[24],
            (android.widget.TextView) bindings[16],
            (android.widget.TextView) bindings[25],
            (android.widget.TextView) bindings[17],
            (android.widget.TextView) bindings[20],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[19],
            (android.widget.TextView) bindings[11]
        );
        // Binding tags are cleared on the two icons and on the eight value views that
        // executeBindings updates.
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.targetGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.targetGroup.setTag(null);
        this.salesGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.salesGroup.setTag(null);
        this.achievementGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.achievementGroup.setTag(null);
        this.dccSalesGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.dccSalesGroup.setTag(null);
        this.dccPercentageGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.dccPercentageGroup.setTag(null);
        this.numberOfDccGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.numberOfDccGroup.setTag(null);
        this.remarksGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.remarksGroup.setTag(null);
        this.value2View.setTag(null);
        this.value3View.setTag(null);
        this.value6View.setTag(null);
        this.value7View.setTag(null);
        this.value9View.setTag(null);
        this.value11View.setTag(null);
        this.value13View.setTag(null);
        this.value15View.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which matches both mask 0x5 and mask 0x6, so the first pass binds the
        // period text and every row.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            // 0x1 matches only mask 0x5, so a new label reformats just the period text. 0x1 & 0x6
            // is zero, so the performance rows stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setPreviousPerformance(@Nullable DoctorServiceProposalCreateRequest.PreviousPerformance previousPerformance) {
        this.previousPerformance = previousPerformance;
        synchronized (this) {
            // 0x2 matches only mask 0x6, so a new performance object rebinds every row and both
            // icons but not the period text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setter that runs during this pass keeps
        // its bit for the next one.
        long dirtyFlags = 0;
        String label = null;
        com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest.PreviousPerformance previousPerformance = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        label = this.label;
        previousPerformance = this.previousPerformance;

        boolean viewHolderPreviousPerformanceNull = false;
        boolean viewHolderPreviousPerformanceNotNull = false;

        Double previousPerformanceTarget = null;
        Double previousPerformanceSales = null;
        Double previousPerformanceAchievement = null;
        Double previousPerformanceDccSales = null;
        Double previousPerformanceDccPercent = null;
        Integer previousPerformanceNumberOfDcc = null;
        String previousPerformanceRemarks = null;

        // When previousPerformance is null, every figure stays null, and each group and value view
        // is bound with null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (previousPerformance != null) {
                previousPerformanceTarget = previousPerformance.getTarget();
                previousPerformanceSales = previousPerformance.getSales();
                previousPerformanceAchievement = previousPerformance.getAchievement();
                previousPerformanceRemarks = previousPerformance.getRemarks();
                previousPerformanceDccSales = previousPerformance.getDccSales();
                previousPerformanceDccPercent = previousPerformance.getDccPercent();
                previousPerformanceNumberOfDcc = previousPerformance.getNumberOfDcc();
            }
            // Exactly one of these two flags is true, so exactly one of the two icons is passed
            // true.
            viewHolderPreviousPerformanceNull = previousPerformance == null;
            viewHolderPreviousPerformanceNotNull = previousPerformance != null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBinder.setVisible(this.leftIconView, viewHolderPreviousPerformanceNull);
            TextViewBinder.setVisible(this.rightIconView, viewHolderPreviousPerformanceNotNull);
            // Each group's visibility is decided by setVisibleIfPresent from that row's own value,
            // so rows are handled independently.
            TextViewBinder.setVisibleIfPresent(this.targetGroup, previousPerformanceTarget);
            TextViewBinder.setVisibleIfPresent(this.salesGroup, previousPerformanceSales);
            TextViewBinder.setVisibleIfPresent(this.achievementGroup, previousPerformanceAchievement);
            TextViewBinder.setVisibleIfPresent(this.dccSalesGroup, previousPerformanceDccSales);
            TextViewBinder.setVisibleIfPresent(this.dccPercentageGroup, previousPerformanceDccPercent);
            TextViewBinder.setVisibleIfPresent(this.numberOfDccGroup, previousPerformanceNumberOfDcc);
            TextViewBinder.setVisibleIfPresent(this.remarksGroup, previousPerformanceRemarks);
            // Figures go through setNumberText, the DCC percentage through setPercentText, and the
            // remarks through setNullableText. The number of DCC is an Integer, while the other
            // figures are Double.
            TextViewBinder.setNumberText(this.value2View, previousPerformanceAchievement);
            TextViewBinder.setPercentText(this.value3View, previousPerformanceDccPercent);
            TextViewBinder.setNumberText(this.value6View, previousPerformanceDccSales);
            TextViewBinder.setNumberText(this.value9View, previousPerformanceNumberOfDcc);
            TextViewBinder.setNullableText(this.value11View, previousPerformanceRemarks);
            TextViewBinder.setNumberText(this.value13View, previousPerformanceSales);
            TextViewBinder.setNumberText(this.value15View, previousPerformanceTarget);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The label is passed with two SimpleDateFormat-style patterns, one using digits for
            // year and month and one using the full month name. This runs only when bit 0x1 or 0x4
            // is set.
            TextViewBinder.setFormattedDate(this.value7View, "yyyy-MM", "MMMM, yyyy", label);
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
            // Assigns rather than ORs, because 0x4 alone already selects both binding blocks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 140 sets the label and 284 sets the performance object; any other id returns false.
        if (140 == variableId) {
            setLabel((String) variable);
        }
        else if (284 == variableId) {
            setPreviousPerformance((DoctorServiceProposalCreateRequest.PreviousPerformance) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
