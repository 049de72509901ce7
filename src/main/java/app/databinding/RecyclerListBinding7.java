/*
 * Base binding holding a container, a RecyclerView and three text views. The constructor only
 * stores the views a subclass passes in. It declares a BrandGroup field named adapter without a
 * setter, so only subclass code assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.BrandGroup;

public abstract class RecyclerListBinding7 extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    protected BrandGroup adapter;

    protected RecyclerListBinding7(Object object, View root, int localFieldCount, LinearLayout container, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView footerText) {
        super(object, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
