/*
 * Holds the views of a layout built around a Chronometer, a Material text input, an ImageView and
 * a button, plus three included bindings. Its data item is a VisitFormViewModel. A subclass
 * supplies everything through the protected constructor and implements setItem to push the model
 * into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.visit.ui.VisitFormViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TimerEntryBinding extends ViewDataBinding {

	public final Button actionButton;
	public final ProductItemBinding5 headerView;
	public final Chronometer timerView;
	public final TextInputEditText remarksInput;
	public final ImageView photoView;
	public final LinearLayout container;
	public final ItemThreeTextBinding footerView;
	public final SpinnerLayoutBinding bottomBar;
	protected VisitFormViewModel item;
	
    /**
     * headerView, footerView and bottomBar arrive as binding objects rather than views, so their
     * inner views are reached through them. The timer, input and image are plain views stored
     * directly.
     */
    protected TimerEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ProductItemBinding5 headerView, Chronometer timerView, TextInputEditText remarksInput, ImageView photoView, LinearLayout container, ItemThreeTextBinding footerView, SpinnerLayoutBinding bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.headerView = headerView;
		this.timerView = timerView;
		this.remarksInput = remarksInput;
		this.photoView = photoView;
		this.container = container;
		this.footerView = footerView;
		this.bottomBar = bottomBar;
    }

	public abstract void setItem(VisitFormViewModel item);

}
