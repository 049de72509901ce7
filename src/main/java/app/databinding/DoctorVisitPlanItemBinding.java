/*
 * Binds a doctor visit plan row. Each of the nine setters stores its value in the inherited field,
 * sets one bit in mDirtyFlags, announces the change and requests a rebind. executeBindings later
 * takes a snapshot of the bits, clears them, and updates only the text views whose mask meets a
 * set bit. For the plan, it reads the schedule date and the doctor's code and name. setVariable
 * sends the same numeric ids to the setters, so callers can bind by id or by method. No observable
 * fields are watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.seliconPlus.everest.R;

public class DoctorVisitPlanItemBinding extends DoctorVisitPlanBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are reached by id rather than by binding tag. cardView goes into slot 8 of
     * the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
    }
    // views
    private final LinearLayout rootLayout;
    // one bit per bound variable, 0x200 marks a full rebind
    private long mDirtyFlags = -1L;

    public DoctorVisitPlanItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array. Slot 0 is the root LinearLayout, slots 1 to 7 are the
        // tagged TextViews, and slot 8 is the card found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DoctorVisitPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track. That matches
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Resets the tag on the root and on each view that executeBindings writes to. The card
        // keeps its tag because it is reached by id.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.remarksText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the starting value of -1 with 0x200 and schedules the first pass.
        // Every mask in executeBindings includes 0x200, so every branch runs once.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit. executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is a plain assignment, not an OR. Earlier per-variable bits can be dropped
                // because 0x200 already meets every mask.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        // The bit is set under the same lock that executeBindings holds while it copies and clears
        // the flags. A change made during a pass therefore survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This id is the same one setVariable checks before calling this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // executeBindings tests bit 0x80 with mask 0x280 and uses it to set nameText's
            // visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setApproved(Boolean Approved) {
        // Approved is a boxed Boolean. It is stored as given, null included, and later passed
        // unchanged to setVisibilityByFlag.
        this.approved = Approved;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setRemarks(String Remarks) {
        this.remarks = Remarks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setPlan(DoctorVisitPlanDTO Plan) {
        this.plan = Plan;
        synchronized(this) {
            // Apart from the full-rebind bit, 0x100 is the only bit in mask 0x300. A new plan
            // therefore rebinds the date, amount and remarks views and nothing else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass uses the same value.
        String title = this.title;
        String remarks = this.remarks;
        String description = this.description;
        boolean editable = this.editable;
        Boolean approved = this.approved;
        String subtitle = this.subtitle;
        boolean selected = this.selected;
        boolean visible = this.visible;
        DoctorVisitPlanDTO plan = this.plan;
        // doctorCode starts as null because only the doctor branch assigns it. scheduleDate and
        // doctorName get a value on every path.
        String doctorCode = null;
        String scheduleDate;
        String doctorName;
        // Example: after only setPlan, dirtyFlags is 0x100, and 0x100 & 0x300 is non-zero, so the
        // plan is read. A null plan or a null doctor leaves all three strings null.
        if ((dirtyFlags & 0x300L) != 0) {
            DoctorDTO doctor;
            if (plan != null) {
                scheduleDate = plan.getScheduleDate();
                doctor = plan.getDoctor();
            } else {
                scheduleDate = null;
                doctor = null;
            }
            if (doctor != null) {
                doctorCode = doctor.getCode();
                doctorName = doctor.getName();
            } else {
                doctorName = null;
            }
        } else {
            scheduleDate = null;
            doctorName = null;
        }
        // nameText takes its visibility from visible here and its text from title in the next
        // block.
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.nameText, visible);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The title is placed into a string resource template, which is looked up through the
            // view's resources at bind time.
            TextViewBinder.bindTemplateString(this.nameText, this.nameText.getResources().getString(R.string.dcr_product_brand_tv), title);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Values go to views as written: dateText shows the doctor code, amountText the
            // normalized schedule date, and remarksText the doctor name.
            TextViewBinder.bindText(this.dateText, doctorCode);
            TextViewBinder.bindNormalizedText(this.amountText, scheduleDate);
            TextViewBinder.bindText(this.remarksText, doctorName);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // amountText's visibility follows approved, while its text follows the plan's schedule
            // date above.
            TextViewBinder.setVisibilityByFlag(this.amountText, approved);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.statusText, selected);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBinder.bindTemplateString(this.statusText, this.statusText.getResources().getString(R.string.gift_tv), subtitle);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.countText, editable);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBinder.bindTemplateString(this.countText, this.countText.getResources().getString(R.string.sample_tv), description);
        }
        // The value from setRemarks fills actionText's status template. remarksText gets the
        // doctor name instead.
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBinder.bindTemplateString(this.actionText, this.actionText.getResources().getString(R.string.doctor_visit_plan_status_tv), remarks);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id must match the notifyPropertyChanged id used by its setter. An id that matches
        // nothing falls through to the final else.
        if (24 == variableId) {
            setTitle((String) variable);
        }
        else if (83 == variableId) {
            setSubtitle((String) variable);
        }
        else if (172 == variableId) {
            setDescription((String) variable);
        }
        else if (196 == variableId) {
            // The cast leaves a Boolean that is unboxed to call this setter. Passing null for id
            // 196, 210 or 229 throws NullPointerException before the setter runs.
            setVisible((Boolean) variable);
        }
        else if (203 == variableId) {
            setApproved((Boolean) variable);
        }
        else if (210 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (229 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (246 == variableId) {
            setRemarks((String) variable);
        }
        else if (284 == variableId) {
            setPlan((DoctorVisitPlanDTO) variable);
        }
        else {
            // An unknown id changes nothing, and false tells the caller the variable was not
            // bound.
            variableSet = false;
        }
        return variableSet;
    }
}
