/*
 * Exposes a summary layout's views to subclasses: a guideline, two icons, and two label/value text
 * pairs. It also holds a SpecialSupportProvidedViewModel field that subclasses bind from.
 * setSummary is abstract, so storing the model and refreshing the views are left to the concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.doctor.proposal.ui.SpecialSupportProvidedViewModel;

public abstract class TargetSummaryBinding extends ViewDataBinding {
    /**
     * Kept only so subclasses can reach the layout's guideline; nothing here reads it.
     */
    public final Guideline guideline;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final TextView labelTop;
    public final TextView valueTop;
    public final TextView labelBottom;
    public final TextView valueBottom;
    /**
     * Protected so the concrete binding can read it during its binding pass; this class never
     * assigns it.
     */
    protected SpecialSupportProvidedViewModel summary;

    protected TargetSummaryBinding(Object bindingComponent, View root, int localFieldCount,
                                   Guideline guideline, ImageView iconStart, ImageView iconEnd,
                                   TextView labelTop,
                                   TextView valueTop, TextView labelBottom, TextView valueBottom) {
        // The local field count tells the base class how many observed fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.labelTop = labelTop;
        this.valueTop = valueTop;
        this.labelBottom = labelBottom;
        this.valueBottom = valueBottom;
    }

    public abstract void setSummary(SpecialSupportProvidedViewModel summary);
}
