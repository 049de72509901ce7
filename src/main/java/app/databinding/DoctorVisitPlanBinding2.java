/*
 * Declares the shared state of a doctor visit plan card binding. That state is the bindable values
 * for text, flags, remarks and the plan DTO, plus the card and seven text views a concrete
 * subclass locates. Every setter is abstract, so storing a value and refreshing the views is left
 * to the implementing class; this class only holds the references passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DoctorVisitPlanDTO;

public abstract class DoctorVisitPlanBinding2 extends ViewDataBinding {

    protected String title;
    protected String subtitle;
    protected String description;
    protected boolean visible;
    /**
     * Boxed, unlike the other flags, so it can hold null as well as true or false.
     */
    protected Boolean approved;
    protected boolean selected;
    protected boolean editable;
    protected String remarks;
    protected DoctorVisitPlanDTO plan;
    public final CardView cardView;
    public final TextView nameText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView remarksText;
    public final TextView countText;
    public final TextView actionText;
    /**
     * The int is passed to ViewDataBinding as its count of observed local fields; the views are
     * stored unchanged.
     */
    protected DoctorVisitPlanBinding2(Object bindingComponent, View root, int localFieldId, CardView cardView, TextView nameText, TextView amountText, TextView dateText, TextView statusText, TextView remarksText, TextView countText, TextView actionText) {
        super(bindingComponent, root, localFieldId);
        this.cardView = cardView;
        this.nameText = nameText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.remarksText = remarksText;
        this.countText = countText;
        this.actionText = actionText;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);

    public abstract void setVisible(boolean visible);

    public abstract void setApproved(Boolean approved);

    public abstract void setSelected(boolean selected);

    public abstract void setEditable(boolean editable);

    public abstract void setRemarks(String remarks);

    public abstract void setPlan(DoctorVisitPlanDTO plan);
}
