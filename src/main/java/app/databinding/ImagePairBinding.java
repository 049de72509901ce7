/*
 * Base binding for a chemist filter layout. It has an included date range header, an included
 * search button, two icons and a label. The subclass supplies these views and implements setModel
 * for the ChemistFilterViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.location.selection.ChemistFilterViewModel;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final CalendarRangeBinding3 header;
    public final ActionButtonBinding search;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView label;

    protected ChemistFilterViewModel model;

    /**
     * The two included bindings come before the plain views in the argument list.
     */
    protected ImagePairBinding(Object object, View root, int localFieldCount, CalendarRangeBinding3 header, ActionButtonBinding search, ImageView leftIcon, ImageView rightIcon, TextView label) {
        super(object, root, localFieldCount);
        this.header = header;
        this.search = search;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    public abstract void setModel(ChemistFilterViewModel Model);

}
