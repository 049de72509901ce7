package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.QuavoLorDTO;

/**
 * Base binding holding the container and title for an Rx survey. Subclasses bind quavoLor.
 */
public abstract class QuavoLorBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final TextView surveyTitle;

    protected QuavoLorBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout
            , TextView surveyTitle) {

        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.surveyTitle = surveyTitle;

    }
    
    protected QuavoLorDTO quavoLor;
    
    public abstract void setQuavoLor(QuavoLorDTO quavoLor);
    
}
