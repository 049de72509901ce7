/*
 * Abstract data-binding base for a chip row that shows a place. It keeps the chip, an icon, a
 * divider, two row layouts and six text views, and declares setters that a concrete binding
 * implements to push chip text, selection, street, city, subtitle, distance and coordinates into
 * those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipDetailBinding extends ViewDataBinding {
    protected String chipText;
    protected String city;
    /**
     * Distance, latitude and longitude are boxed Doubles, so a setter may receive null for a
     * missing value.
     */
    protected Double distance;
    protected Double latitude;
    protected Double longitude;
    protected boolean selected;
    protected String street;
    protected String subtitle;

    public final Chip chip;
    public final TextView cityView;
    public final LinearLayout bottomRow;
    public final View divider;
    public final TextView distanceView;
    public final ImageView icon;
    public final TextView latView;
    public final TextView titleView;
    public final LinearLayout topRow;
    public final TextView lngView;
    public final TextView streetView;
    public abstract void setChipText(String str);
    public abstract void setCity(String str);
    public abstract void setDistance(Double d10);
    public abstract void setLatitude(Double d10);
    public abstract void setLongitude(Double d10);
    public abstract void setSelected(boolean z10);
    public abstract void setStreet(String str);
    public abstract void setSubtitle(String str);
    /**
     * Parameters are positional: the first TextView becomes titleView, the next five go in order
     * to distanceView, streetView, cityView, latView and lngView, and the first LinearLayout is
     * topRow, so a subclass must pass the views in exactly this order.
     */
    protected ChipDetailBinding(Object obj, View view, int i, Chip chip, TextView textView, View view2, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.chip = chip;
        this.titleView = textView;
        this.divider = view2;
        this.icon = imageView;
        this.topRow = linearLayout;
        this.bottomRow = linearLayout2;
        this.distanceView = textView2;
        this.streetView = textView3;
        this.cityView = textView4;
        this.latView = textView5;
        this.lngView = textView6;
    }
}
