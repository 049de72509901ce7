/*
 * Declares the view references and bindable values for a chip summary layout. A concrete subclass
 * passes the eleven views to the constructor and implements the thirteen setters, one for each
 * protected field. The amounts are boxed Double, so they may be null. The three flags are
 * primitive booleans and start as false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipSummaryBinding extends ViewDataBinding {

    public final Chip chip;
    public final View divider;
    public final ImageView icon;
    public final LinearLayout detailsLayout;
    public final TextView label;
    public final TextView valueText;
    public final TextView totalText;
    public final TextView noteText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView codeText;

    /**
     * The text values have no default and stay null until their setters are called.
     */
    protected String name;
    protected String subtitle;
    protected Double amount;
    protected Double taxAmount;
    protected Double discount;
    protected Double netAmount;
    protected Double balance;
    protected Double paidAmount;
    protected Double dueAmount;
    protected boolean selected;
    protected boolean enabled;
    protected boolean visible;
    protected String statusText;

    /**
     * Each view argument is assigned to the field in the same position. A subclass must pass the
     * views in this exact order, or fields will refer to the wrong views.
     */
    protected ChipSummaryBinding(Object object, View root, int localFieldCount, Chip chip, View divider, ImageView icon, LinearLayout detailsLayout, TextView label, TextView valueText, TextView totalText, TextView noteText, TextView dateText, TextView countText, TextView codeText) {
        super(object, root, localFieldCount);
        this.chip = chip;
        this.divider = divider;
        this.icon = icon;
        this.detailsLayout = detailsLayout;
        this.label = label;
        this.valueText = valueText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.dateText = dateText;
        this.countText = countText;
        this.codeText = codeText;
    }

    /**
     * The setters are abstract, so the subclass decides how each value reaches the views.
     */
    public abstract void setTaxAmount(Double TaxAmount);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setDiscount(Double Discount);

    public abstract void setSelected(boolean Selected);

    public abstract void setName(String Name);

    public abstract void setNetAmount(Double NetAmount);

    public abstract void setBalance(Double Balance);

    public abstract void setEnabled(boolean Enabled);

    public abstract void setVisible(boolean Visible);

    public abstract void setAmount(Double Amount);

    public abstract void setStatusText(String StatusText);

    public abstract void setPaidAmount(Double PaidAmount);

    public abstract void setDueAmount(Double DueAmount);

}
