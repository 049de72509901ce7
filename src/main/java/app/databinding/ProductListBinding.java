/*
 * Declares the typed binding for a product list layout. Its containers, expand icon, two
 * RecyclerViews and title texts are public final fields. The expanded flag and its abstract setter
 * are left to a subclass to bind to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final ImageView expandIcon;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView itemsList;
    public final RecyclerView secondaryList;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Parameter order matches the field order, so a subclass passes views in the same sequence
     * they are declared.
     */
    protected ProductListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout
            , ImageView expandIcon, LinearLayout headerLayout, LinearLayout footerLayout, RecyclerView itemsList
            , RecyclerView secondaryList, TextView titleText, TextView subtitleText) {

        super(bindingComponent, root, localFieldCount);

        this.containerLayout = containerLayout;
        this.expandIcon = expandIcon;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.itemsList = itemsList;
        this.secondaryList = secondaryList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The flag is protected and its setter abstract, so a subclass decides how the value reaches
     * the expand icon and lists.
     */
    protected boolean expanded;

    public abstract void setExpanded(boolean expanded);

}
