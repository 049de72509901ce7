/*
 * Abstract data-binding base for a target-progress view. It holds the ProgressBar and a
 * target-achievement summary variable, which a concrete subclass stores and binds to the bar
 * through setSummary.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementSummary;

public abstract class TargetProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    protected MarketProductTargetAchievementSummary summary;

    protected TargetProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setSummary(MarketProductTargetAchievementSummary summary);
}
