/*
 * Gives a training detail layout typed handles to a title and a description text view, and
 * declares the TrainingDTO variable that a concrete subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.TrainingDTO;

public abstract class TrainingDetailBinding2 extends ViewDataBinding {

    public final TextView titleView;
    public final TextView descriptionView;

    protected TrainingDTO training;

    /**
     * Both arguments are TextViews, so their order decides which one becomes titleView.
     */
    protected TrainingDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView titleView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setTraining(TrainingDTO training);
}
