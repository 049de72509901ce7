/*
 * Abstract data-binding base with one container layout and a doctor-visit view model, which a
 * concrete binding stores and binds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.DoctorVisit;

public abstract class SingleLayoutBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    protected DoctorVisit viewModel;
    public abstract void setViewModel(DoctorVisit doctorVisit);

    protected SingleLayoutBinding2(Object obj, View view, int i,LinearLayout linearLayout) {
        super(obj, view, i);

        this.container = linearLayout;
    }
}
