/*
 * Abstract base for a special-support row that holds an icon, nine value TextViews and a bindable
 * mItem. The constructor stores the views and passes the binding component, root and
 * observed-field count to ViewDataBinding. Subclasses implement setItem to store the request and
 * push its values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;

public abstract class SpecialSupportProvidedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @Bindable
    protected DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest mItem;
    @NonNull
    public final TextView tvValue1;
    @NonNull
    public final TextView tvValue2;
    @NonNull
    public final TextView tvValue3;
    @NonNull
    public final TextView tvValue4;
    @NonNull
    public final TextView tvValue5;
    @NonNull
    public final TextView tvValue6;
    @NonNull
    public final TextView tvValue7;
    @NonNull
    public final TextView tvValue8;
    @NonNull
    public final TextView tvValue9;

    /**
     * The parameters run icon first, then tvValue1 to tvValue9 in order, and each is stored in the
     * field of the same name.
     */
    protected SpecialSupportProvidedBinding(final Object bindingComponent, final View root, final int localFieldId, final ImageView ivIcon, final TextView tvValue1, final TextView tvValue2, final TextView tvValue3, final TextView tvValue4, final TextView tvValue5, final TextView tvValue6, final TextView tvValue7, final TextView tvValue8, final TextView tvValue9) {
        super(bindingComponent, root, localFieldId);
        this.ivIcon = ivIcon;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
        this.tvValue8 = tvValue8;
        this.tvValue9 = tvValue9;
    }

    /**
     * The item may be null, so an implementation has to bind the empty case too.
     */
    public abstract void setItem(@Nullable final DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest p0);

}
