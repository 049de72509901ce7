/*
 * Holds a title text view, two image views and a container frame for a screen bound to an
 * InstituteDetailsViewModel; storing that model through setInstitute is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.ui.institute.InstituteDetailsViewModel;

public abstract class InstituteBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final TextView tvInstituteName;

    protected InstituteDetailsViewModel institute;

    /**
     * The parameter order differs from the field order, so callers pass the left image, right
     * image, container and title in that order.
     */
    protected InstituteBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView ivLeft, ImageView ivRight, FrameLayout flContainer, TextView tvInstituteName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.flContainer = flContainer;
        this.tvInstituteName = tvInstituteName;
    }

    /**
     * Sets the variable value
     *
     * @param institute the value to be set
     */
    public abstract void setInstitute(InstituteDetailsViewModel institute);


}
