/*
 * Gives a survey layout's data binding typed access to its single title TextView. Subclasses
 * implement setSurvey, which accepts a possibly null SurveyDTO.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SurveyDTO;

public abstract class AbstractSurveyBinding extends ViewDataBinding {

    // views
    public final TextView titleView;

    // variables
    protected SurveyDTO survey;

    /**
     * localFieldCount is forwarded to ViewDataBinding to size its observer slots.
     */
    protected AbstractSurveyBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setSurvey(@Nullable SurveyDTO survey);

}
