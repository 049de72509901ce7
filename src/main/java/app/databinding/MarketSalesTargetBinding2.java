/*
 * Declares a binding that shows a market sales target in one text view, with an achieved flag as a
 * second input. Concrete subclasses implement both setters and decide how the two values shape the
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.MarketSalesTargetDTO;

public abstract class MarketSalesTargetBinding2 extends ViewDataBinding {

    /**
     * The target and flag are set separately, so either can be null while the other is present.
     */
    protected MarketSalesTargetDTO mSalesTarget;
    protected Boolean mIsAchieved;
    // views
    @NonNull
    public final TextView valueView;

    /**
     * Only the value view is bound; localFieldCount tells the base class how many observables a
     * subclass watches.
     */
    protected MarketSalesTargetBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView valueView
            
            ) {
        super(bindingComponent, root, localFieldCount);
        this.valueView = valueView;
    }

    public abstract void setIsAchieved(@Nullable Boolean isAchieved);

    public abstract void setSalesTarget(@Nullable MarketSalesTargetDTO salesTarget);

}
