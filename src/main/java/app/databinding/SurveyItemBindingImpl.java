/*
 * Binds a survey's name into the single title text view of a list row. setSurvey sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and, for either
 * one, passes the name to TextViewBinder.bindText, or null when no survey is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.SurveyDTO;

public class SurveyItemBindingImpl extends AbstractSurveyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public SurveyItemBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Two slots: the root layout at 0 and the title text view at 1, which the superclass holds
        // as titleView.
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private SurveyItemBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so the title is bound once even while the survey is
        // still null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // No fields are observed, so only setSurvey and invalidateAll cause rebinds.
        return false;
    }

    @Override
    public void setSurvey(@Nullable SurveyDTO survey) {
        this.survey = survey;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under id 284, the same id setVariable accepts for the survey.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.dalveno.generic.dto.SurveyDTO survey = null;
        synchronized (this) {
            // Copying and resetting under the lock keeps any bit set by a concurrent setSurvey for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        survey = this.survey;

        String surveyName = null;

        // 0x3 covers both the setter bit and the invalidate bit. With a null survey, the name
        // stays null and bindText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read survey.name
            surveyName = (survey != null ? survey.getName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindText(this.titleView, surveyName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already triggers the only binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (284 == variableId) {
            setSurvey((SurveyDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
