/*
 * Shows the name of a SurveyDTO in one TextView inside a LinearLayout. setSurvey stores the
 * object, sets bit 0x1 and requests a rebind. executeBindings copies and clears the bits under the
 * object lock, reads getName only when the survey is non-null, and passes the result, which may be
 * null, to TextViewBinder.bindText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SurveyDTO;

import app.binding.TextViewBinder;

public class SurveyBinding extends SurveyItemBinding2  {

    /**
     * Bits: 0x1 survey, 0x2 full rebind; the value is -1 until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout container;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public SurveyBinding(androidx.databinding.DataBindingComponent  bindingComponent,
            View root) {
        // Two slots: the LinearLayout at 0 and the title TextView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private SurveyBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the bits with 0x2 makes the next pass write the title even when no survey
            // was set, in which case it gets null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setSurvey(SurveyDTO survey) {

        this.surveyData = survey;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 284 is also the id setVariable routes to setSurvey.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits inside the lock keeps a setter that runs during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dalveno.generic.dto.SurveyDTO survey = this.surveyData;
        java.lang.String surveyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (survey != null) {
                    // read survey.name
                    surveyName = survey.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBinder.bindText(this.titleView, surveyName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): survey
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setSurvey((SurveyDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
