/*
 * Declares the abstract binding base for a per-doctor DCR summary row. It holds two final
 * TextViews for the name and the count, set positionally by a subclass, and a setter whose DTO a
 * subclass keeps in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DcrSummaryByDoctorDTO;

public abstract class DcrSummaryByDoctorBinding2 extends ViewDataBinding {

    protected DcrSummaryByDoctorBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView doctorNameText, TextView dcrCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorNameText = doctorNameText;
        this.dcrCountText = dcrCountText;
    }

    public final TextView doctorNameText;

    public final TextView dcrCountText;

    public abstract void setDcrSummary(DcrSummaryByDoctorDTO dcrSummary);

    protected DcrSummaryByDoctorDTO dcrSummary;

}
