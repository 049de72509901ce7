/*
 * Abstract data-binding base for a list screen. It holds references to a content area, an
 * empty-state image, header and footer containers, two RecyclerViews, and title and subtitle
 * texts, all handed in by the concrete subclass constructor. The showNoData flag is the single
 * bindable variable and is set through the abstract setShowNoData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding12 extends ViewDataBinding {

    /**
     * These public final fields give callers direct access to the views; they are assigned once in
     * the constructor and never reassigned.
     */
    public final LinearLayout contentLayout;
    public final ImageView emptyImage;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView listView;
    public final RecyclerView secondaryList;
    public final TextView titleText;
    public final TextView subtitleText;
    protected boolean showNoData;

    protected RecyclerListBinding12(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout contentLinearLayout, ImageView imageView, LinearLayout headerLinearLayout,
                                    LinearLayout footerLinearLayout, RecyclerView listRecyclerView, RecyclerView secondaryRecyclerView,
                                    TextView titleTextView, TextView subtitleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLinearLayout;
        this.emptyImage = imageView;
        this.headerLayout = headerLinearLayout;
        this.footerLayout = footerLinearLayout;
        this.listView = listRecyclerView;
        this.secondaryList = secondaryRecyclerView;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
    }


    public abstract void setShowNoData(boolean show);
}
