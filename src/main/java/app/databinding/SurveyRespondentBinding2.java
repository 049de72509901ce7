package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SurveyRespondentDTO;

/**
 * Base binding for a layout whose only input is a SurveyRespondentDTO. It has no views that can be
 * reached by id.
 */
public abstract class SurveyRespondentBinding2 extends ViewDataBinding {

    // variables
    protected SurveyRespondentDTO mSurveyRespondent;

    protected SurveyRespondentBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setSurveyRespondent(SurveyRespondentDTO SurveyRespondent);
}
