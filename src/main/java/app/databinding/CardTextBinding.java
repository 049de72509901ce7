/*
 * Holds a Material card and its text label as final view references for one layout; it binds no
 * variables, so callers set the label text directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends ViewDataBinding {

    public final MaterialCardView card;
    public final TextView label;

    protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView card, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.label = label;
    }
}
