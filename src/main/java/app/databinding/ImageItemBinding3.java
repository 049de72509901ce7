/*
 * Abstract binding for an image item. It keeps one ImageView and a protected
 * NoticeSelectionViewModel field named item, without the m prefix that sibling bindings use, and
 * declares setItem for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import noticeboard.NoticeSelectionViewModel;

public abstract class ImageItemBinding3 extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    // variables
    protected NoticeSelectionViewModel item;
    protected ImageItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setItem(NoticeSelectionViewModel Item);

}
