/*
 * Abstract binding for the profile image edit dialog layout. It exposes an image view, two linear
 * layouts and a caption text view, and its static inflate methods create the binding for that
 * layout from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public abstract class ProfileImageEditDialogBinding extends ViewDataBinding {

    public final ImageView image;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final TextView captionView;

    protected ProfileImageEditDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView image,
                                            LinearLayout topLayout, LinearLayout bottomLayout, TextView captionView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.captionView = captionView;
    }

    public static ProfileImageEditDialogBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileImageEditDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root to a container itself. The cast requires that the binding created for this layout
        // is of this type.
        return (ProfileImageEditDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_image_edit_dialog, null, false, component);
    }

}
