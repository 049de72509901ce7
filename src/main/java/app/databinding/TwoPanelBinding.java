/*
 * Abstract data-binding base for two panel layouts with an expanded flag and a count for each
 * panel, set through setters that a concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoPanelBinding extends ViewDataBinding {
    protected boolean expanded;
    /**
     * The counts are boxed Integers, so a setter may receive null.
     */
    protected Integer leftCount;
    protected Integer rightCount;

    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public abstract void setExpanded(boolean z10);
    public abstract void setLeftCount(Integer num);
    public abstract void setRightCount(Integer num);
    protected TwoPanelBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, i);

        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
    }
}
