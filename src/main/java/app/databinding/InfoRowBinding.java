/*
 * Declares the view holder for a single contact-detail row with an icon, a container and two text
 * lines. It has two bindable values, a ContactDetail item and a loaded flag. The constructor only
 * keeps the view references passed in; the concrete subclass implements setItem and performs the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ContactDetail;

public abstract class InfoRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Protected so the subclass's setter and binding code can write and read it.
     */
    @Bindable
    protected ContactDetail item;
    @Bindable
    protected boolean loaded;

    protected InfoRowBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             ImageView imageIcon,
                             LinearLayout listContainer,
                             TextView titleText,
                             TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(@Nullable ContactDetail item);
}
