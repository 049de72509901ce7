/*
 * Binds a survey approval screen: a name text fed from the survey LiveData of a
 * SurveyDetailViewModel, approve, reject and cancel buttons, a question container and an included
 * approve_layout bar. The three variables (enabled, visible, selectedItem) and the two observed
 * local fields (the survey LiveData and the bar) each own one dirty bit. executeBindings copies
 * and clears the bits, re-registers the LiveData, derives button visibility from the item's
 * position and writes only the views whose masks match. LiveData changes reach onSurveyChanged
 * only once a lifecycle owner is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.survey.SurveyDetailViewModel;
import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.seliconPlus.everest.R;

public class SurveyBinding2 extends AbstractApprovalButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final TextView nameText;
    @NonNull
    private final LinearLayout questionsLayout;
    @NonNull
    private final NestedScrollView scrollView;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        // There are eight slots: approve_layout sits in slot 6 inside the view at slot 1, and
        // ll_question is mapped at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"approve_layout"},
                new int[]{6},
                new int[]{R.layout.approve_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_question, 7);
    }

    public SurveyBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SurveyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, 0 for the survey LiveData and 1 for the bar; slots 4, 3
        // and 5 are the approve, reject and cancel buttons.
        super(bindingComponent, root, 2,
                (ButtonBarBinding) bindings[6], (Button) bindings[4], (Button) bindings[3],
                (Button) bindings[5], (LinearLayout) bindings[7]);
        setContainedBinding(this.filterTop);
        this.approveButton.setTag(null);
        this.rejectButton.setTag(null);
        this.cancelButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.questionsLayout = (LinearLayout) bindings[1];
        this.questionsLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.filterTop.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the full-rebind bit and falls in masks 49, 48, 36 and 40, so every view is
            // recomputed.
            this.dirtyFlags = 32;
        }
        this.filterTop.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the LiveData registered in executeBindings, and case 1 is the included bar.
        switch (localFieldId) {
            case 0:
                return onSurveyChanged((LiveData<SurveyDTO>) object, fieldId);
            case 1:
                return onApproveLayoutChanged((ButtonBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A new survey value sets bit 1, which is inside mask 49, so only the name is recomputed; the
     * buttons keep their state because mask 48 stays clear.
     */
    private boolean onSurveyChanged(LiveData<SurveyDTO> Survey, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 matches none of this binding's view masks, so the resulting pass only rebinds the bar.
     */
    private boolean onApproveLayoutChanged(ButtonBarBinding ApproveLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.filterTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setEnabled(boolean value) {
        this.enabled = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean value) {
        this.visible = value;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSelectedItem(@Nullable SurveyDetailViewModel value) {
        this.selectedItem = value;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        SurveyDetailViewModel selectedItem = this.selectedItem;
        boolean approveVisible = true;
        int position = 0;
        String name;
        boolean positionIsThree;
        boolean positionIsOne;
        if ((dirtyFlags & 49) != 0) {
            LiveData<SurveyDTO> liveDataSurvey;
            if (selectedItem != null) {
                liveDataSurvey = selectedItem.getSurvey();
            } else {
                liveDataSurvey = null;
            }
            // Registering on each pass moves the observer to the current item's LiveData, or drops
            // it when the item is null, so updates from a previous survey stop arriving.
            updateLiveDataRegistration(0, liveDataSurvey);
            SurveyDTO surveyDTO;
            if (liveDataSurvey != null) {
                surveyDTO = liveDataSurvey.getValue();
            } else {
                surveyDTO = null;
            }
            name = surveyDTO != null ? surveyDTO.getName() : null;
            long itemDirty = dirtyFlags & 48;
            if (itemDirty != 0) {
                if (selectedItem != null) {
                    // Without an item, position stays 0, so both position checks are false.
                    position = selectedItem.getPosition();
                }
                positionIsThree = position == 3;
                positionIsOne = position == 1;
                // bits 256/512 and 64/128 record the position checks
                if (itemDirty != 0) {
                    if (positionIsThree) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((dirtyFlags & 48) != 0) {
                    dirtyFlags |= positionIsOne ? 128 : 64;
                }
            } else {
                positionIsThree = false;
                positionIsOne = false;
            }
        } else {
            positionIsThree = false;
            positionIsOne = false;
            name = null;
        }
        long selectedItemDirty = dirtyFlags & 48;
        // Reject shows for position 1 or 3, while approve shows only for position 3 with a
        // non-null survey id. Example: position 3 with survey id 7 shows both buttons, position 1
        // shows reject only, and position 2 hides both.
        boolean rejectVisible = selectedItemDirty != 0 ? positionIsOne ? true : positionIsThree : false;
        // Bit 512 is set only when position is 3, so this test and the next both require position
        // 3.
        if ((dirtyFlags & 512) == 0 || (selectedItem != null ? selectedItem.getSurveyId() : null) == null) {
            approveVisible = false;
        }
        if (selectedItemDirty == 0 || !positionIsThree) {
            approveVisible = false;
        }
        if ((dirtyFlags & 36) != 0) {
            this.filterTop.setChecked(enabled);
        }
        if (selectedItemDirty != 0) {
            TextViewBinder.setVisibilityByFlag(this.approveButton, approveVisible);
            TextViewBinder.setVisibilityByFlag(this.rejectButton, rejectVisible);
        }
        if ((dirtyFlags & 40) != 0) {
            TextViewBinder.setVisibilityByFlag(this.cancelButton, visible);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBinder.bindString(this.nameText, name);
        }
        // The bar's pending bindings run at the end of this pass.
        ViewDataBinding.executeBindingsOn(this.filterTop);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            // safeUnbox turns a null Boolean into false for both flags.
            setEnabled(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (29 == variableId) {
            setVisible(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (284 == variableId) {
            setSelectedItem((SurveyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
