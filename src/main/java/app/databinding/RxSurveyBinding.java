package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.RxSurveyDTO;

/**
 * Base binding holding the container and title for an Rx survey. Subclasses bind rxSurvey.
 */
public abstract class RxSurveyBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final TextView surveyTitle;

    protected RxSurveyBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout
            , TextView surveyTitle) {

        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.surveyTitle = surveyTitle;

    }
    
    protected RxSurveyDTO rxSurvey;
    
    public abstract void setRxSurvey(RxSurveyDTO rxSurvey);
    
}
