/*
 * Base for a visit-detail layout binding that exposes no view fields. It declares only the
 * DoctorVisitDetailDTO variable, whose setter subclasses implement and which accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DoctorVisitDetailDTO;

public abstract class AbstractVisitDetailBinding extends ViewDataBinding {

    // variables
    protected DoctorVisitDetailDTO visitDetail;

    protected AbstractVisitDetailBinding(Object bindingComponent, View root, int localFieldCount

    ) {
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setVisitDetail(@Nullable DoctorVisitDetailDTO visitDetail);

}
