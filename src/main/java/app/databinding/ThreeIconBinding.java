package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for three-icon layouts; subclasses bind the label and the visibility of the first two
 * icons.
 */
public abstract class ThreeIconBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    // variables
    protected boolean firstIconVisible;
    protected String label;
    protected boolean secondIconVisible;

    /**
     * Sets the bindings.
     *
     * @param bindingComponent The binding components.
     * @param root             The root view.
     * @param localFieldCount  Number of fields with local binding.
     * @param firstIcon        The first icon.
     * @param secondIcon       The second icon.
     * @param thirdIcon        The third icon.
     */
    protected ThreeIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        // The three icons are kept in the order they are passed in.
        super(bindingComponent, root, localFieldCount);

        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }

    public abstract void setFirstIconVisible(boolean FirstIconVisible);
    public abstract void setLabel(@Nullable java.lang.String Label);
    public abstract void setSecondIconVisible(boolean SecondIconVisible);
}
