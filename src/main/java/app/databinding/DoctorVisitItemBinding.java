/*
 * Declares the abstract binding base for a selectable doctor-visit row. A subclass constructor
 * passes the checkbox and four TextViews in the order name, specialty, address, phone. It then
 * implements setSelected and setDoctorVisit, keeping their values in the protected fields for its
 * own bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DoctorVisitDTO;

public abstract class DoctorVisitItemBinding extends ViewDataBinding {

    protected DoctorVisitItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectCheckBox, TextView nameText, TextView specialtyText, TextView addressText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.nameText = nameText;
        this.specialtyText = specialtyText;
        this.addressText = addressText;
        this.phoneText = phoneText;
    }

    public final CheckBox selectCheckBox;

    public final TextView nameText;

    public final TextView specialtyText;

    public final TextView addressText;

    public final TextView phoneText;

    public abstract void setSelected(boolean selected);

    public abstract void setDoctorVisit(DoctorVisitDTO doctorVisit);

    /**
     * Backing field for setSelected; its name differs from the setter's, so a subclass must write
     * to isSelected.
     */
    protected boolean isSelected;
    protected DoctorVisitDTO doctorVisit;

}
