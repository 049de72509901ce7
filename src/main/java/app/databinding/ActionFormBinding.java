/*
 * Abstract binding that holds the views of an action form: an included header toolbar binding,
 * confirm, cancel and reset buttons, three row layouts and five labels. It also keeps protected
 * variables for a concrete subclass's binding pass to read. The subclass passes the mapped views
 * through the constructor and implements the four abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import invoice.alpha.AlphaInvoiceDetailsViewModel;

public abstract class ActionFormBinding extends ViewDataBinding {
	// views
    public final ButtonBarBinding headerToolbar;
    public final Button confirmButton;
    public final Button cancelButton;
    public final Button resetButton;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
	public final LinearLayout thirdRow;
	public final TextView firstLabel;
	public final TextView secondLabel;
	public final TextView thirdLabel;
	public final TextView fourthLabel;
	public final TextView fifthLabel;
	// variables
    protected boolean approveVisible;
    /**
     * No abstract setters are declared for approveVisible and cancelVisible here, unlike subtitle,
     * active, title and user.
     */
    protected boolean cancelVisible;
    /**
     * active, subtitle, title and viewModel are protected so the concrete subclass's setters and
     * binding pass can read and write them directly.
     */
    protected boolean active;
    protected String subtitle;
    protected String title;
    protected AlphaInvoiceDetailsViewModel viewModel;

    /**
     * Each view argument is stored once in a public final field, so the references are fixed for
     * the binding's lifetime. _localFieldCount goes to ViewDataBinding, which sizes its table of
     * observed fields from it.
     */
    protected ActionFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBarBinding headerToolbar
        , Button confirmButton
        , Button cancelButton
        , Button resetButton
        , LinearLayout firstRow
        , LinearLayout secondRow
		, LinearLayout thirdRow
		, TextView firstLabel
		, TextView secondLabel
		, TextView thirdLabel
		, TextView fourthLabel
		, TextView fifthLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerToolbar = headerToolbar;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
		this.thirdRow = thirdRow;
		this.firstLabel =firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.fourthLabel = fourthLabel;
		this.fifthLabel = fifthLabel;
	}

    public abstract void setSubtitle(String Subtitle);

    public abstract void setActive(boolean Active);

    public abstract void setTitle(String Title);

    public abstract void setUser(AlphaInvoiceDetailsViewModel User);
}
