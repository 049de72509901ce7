/*
 * Declares the views and bindable variables of an invoice filter detail layout. A concrete binding
 * passes the already found views to the constructor and implements the four setters. The @Bindable
 * fields hold the variable values that those setters expose to the binding machinery.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import invoice.filter.InvoiceFilterViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    @Bindable
    protected InvoiceFilterViewModel model;
    @Bindable
    protected String titleValue;
    @Bindable
    protected String subtitleValue;
    @Bindable
    protected boolean expanded;
    /**
     * An included layout's own binding, so its views are reached through this object and not
     * directly.
     */
    @NonNull
    public final ButtonBarBinding toolbar;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final TextView label10;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;
    @NonNull
    public final TextView label13;

    /**
     * Views are assigned by position, so a subclass must pass them in this exact order or each
     * field points at the wrong widget. localFieldCount goes to ViewDataBinding, which sizes its
     * observed-field tracking from it.
     */
    protected DetailBinding(Object bindingComponent, View root, int localFieldCount, ButtonBarBinding toolbar, Button actionButton,
                            View divider, LinearLayout contentLayout, LinearLayout footerLayout, TextView label1, TextView label2,
                            TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8,
                            TextView label9, TextView label10, TextView label11, TextView label12, TextView label13) {
        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
    }

    /**
     * The four setters are abstract so that code holding this base type can set layout variables
     * without knowing the concrete binding class.
     */
    public abstract void setExpanded(boolean expanded);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

    public abstract void setItem(@Nullable InvoiceFilterViewModel invoiceFilterViewModel);
}
