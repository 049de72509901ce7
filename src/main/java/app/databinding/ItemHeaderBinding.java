/*
 * Abstract base for a layout holding two images, a title, a fragment container and three included
 * bindings, plus one DaClaimFilterViewModel variable that concrete subclasses bind through
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.daclaim.ui.DaClaimFilterViewModel;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final CalendarRangeBinding3 headerInclude;

    public final ActionButtonBinding footerInclude;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final FragmentContainerView fragmentHolder;

    public final TextView titleText;

    public final SpinnerFieldBinding actionInclude;

    /**
     * Kept for subclasses and set through the abstract setItem; this class never reads it.
     */
    protected DaClaimFilterViewModel item;

    /**
     * Each argument is stored in its field after the superclass constructor has run.
     */
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarRangeBinding3 headerInclude
        , ActionButtonBinding footerInclude
        , ImageView leftImage
        , ImageView rightImage
        , FragmentContainerView fragmentHolder
        , TextView titleText
        , SpinnerFieldBinding actionInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.fragmentHolder = fragmentHolder;
        this.titleText = titleText;
        this.actionInclude = actionInclude;
    }
    public abstract void setItem(DaClaimFilterViewModel item);

}
