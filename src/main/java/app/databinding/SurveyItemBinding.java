/*
 * Concrete binding for a survey question screen. It shows the survey name from the view model's
 * survey LiveData and sets the submit button's visibility from the view model's validity, the
 * loading flag and the visible flag. The setters mark dirty bits (visible 2, view model 16,
 * loading 32), the survey LiveData marks 1 and invalidateAll marks 64. executeBindings adds bits
 * 128 to 4096 to its local copy to carry intermediate results.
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
import androidx.lifecycle.LiveData;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.expense.viewmodel.ActionViewModel;
import app.survey.SurveyItemViewModel;

public class SurveyItemBinding extends ApplyButtonBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // Only the question container is found by id, into slot 3. There are no included layouts.
    VIEW_IDS.put(R.id.ll_question, 3);
  }

  @NonNull private final NestedScrollView rootScroll;
  @NonNull private final TextView questionView;

  private long dirtyFlags = -1L;

  public SurveyItemBinding(
      @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private SurveyItemBinding(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Local field count 1, for the single observed survey LiveData in slot 0.
    super(bindingComponent, root, 1, (Button) bindings[2], (LinearLayout) bindings[3]);

    this.submitButton.setTag(null);
    this.rootScroll = (NestedScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.questionView = (TextView) bindings[1];
    this.questionView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onSurveyChanged((LiveData<SurveyDTO>) object, fieldId);
    }
    return false;
  }

  /**
   * A new survey value sets bit 1, which lies in masks 115 and 81 but not 114. It refreshes the
   * question text but not the submit button.
   */
  private boolean onSurveyChanged(final LiveData<SurveyDTO> object, final int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (SurveyItemBinding.this) {
            dirtyFlags |= 1;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public void setEnabled(final boolean enabled1) {
    this.enabled = enabled1;
  }

  /**
   * Each setter stores its value, sets its bit under the lock, notifies its property id and
   * requests a rebind. Ids 93, 107 and 284 match the ones setVariable checks.
   */
  @Override
  public void setLoading(final boolean loading1) {
    this.mLoading = loading1;
    synchronized (SurveyItemBinding.this) {
      dirtyFlags |= 32;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setVisible(final boolean visible1) {
    this.visible = visible1;
    synchronized (SurveyItemBinding.this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final ActionViewModel viewModel1) {
    this.mViewModel = viewModel1;
    synchronized (SurveyItemBinding.this) {
      dirtyFlags |= 16;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (SurveyItemBinding.this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean visible1 = this.visible;
    // The view model is cast to SurveyItemViewModel here, so anything set through setViewModel
    // must be of that type.
    final SurveyItemViewModel viewModel1 = (SurveyItemViewModel) this.mViewModel;
    boolean loading1 = this.mLoading;
    boolean submitVisible = false;
    boolean viewModelIsInvalid;
    String surveyName;
    // 115 joins every input bit (1, 2, 16, 32, 64). 114 drops the survey bit, and 81 keeps only
    // the survey, view model and invalidate bits.
    if ((dirtyFlags & 115) != 0) {
      if ((dirtyFlags & 114) != 0) {

        // read !viewModel.isValid()
        viewModelIsInvalid = !(viewModel1 != null ? viewModel1.isValid() : false);
        if (viewModelIsInvalid) {
          // Bits 1024 and 512 exist only in this local copy. They record whether the model was
          // invalid and steer the later branches.
          dirtyFlags |= 1024;
        } else {
          dirtyFlags |= 512;
        }
      } else {
        viewModelIsInvalid = false;
      }
      if ((dirtyFlags & 81) != 0) {

        // read viewModel.survey
        final LiveData<SurveyDTO> survey = viewModel1 != null ? viewModel1.getSurvey() : null;
        // Re-registering moves the observer to the current LiveData, or drops it when the view
        // model is null.
        updateLiveDataRegistration(0, survey);
        // read survey.value
        final SurveyDTO surveyOuter = survey != null ? survey.getValue() : null;
        // read survey.value.name
        surveyName = surveyOuter != null ? surveyOuter.getName() : null;
      } else {
        surveyName = null;
      }
    } else {
      viewModelIsInvalid = false;
      surveyName = null;
    }
    boolean viewModelIsValid;
    if ((dirtyFlags & 512) != 0) {

      // read viewModel.isValid()
      viewModelIsValid = viewModel1 != null ? viewModel1.isValid() : false;
      if (viewModelIsValid) {
        dirtyFlags |= 4096;
      } else {
        dirtyFlags |= 2048;
      }
    } else {
      viewModelIsValid = false;
    }
    // Worked case: a valid model with loading and visible both true yields bits 512 and 256 and
    // submitVisible true. A valid model with loading false forces visible1 false and hides the
    // button.
    if ((dirtyFlags & 512) != 0) {
      if (!viewModelIsValid) {
        loading1 = false;
      }
      if (loading1) {
        dirtyFlags |= 256;
      } else {
        dirtyFlags |= 128;
      }
    } else {
      loading1 = false;
    }
    // Without bit 512, visible1 is forced false, so it never reaches submitVisible unless the
    // model was found valid.
    if ((dirtyFlags & 512) == 0 || !loading1) {
      visible1 = false;
    }
    // The submit button shows while the survey is invalid, otherwise only when loading and visible
    if ((dirtyFlags & 114) != 0) {
      submitVisible = viewModelIsInvalid ? true : visible1;
    }
    if ((dirtyFlags & 114) != 0) {
      TextViewBinder.setVisible(submitButton, submitVisible);
    }
    if ((dirtyFlags & 81) != 0) {
      TextViewBinder.setText(this.questionView, surveyName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (SurveyItemBinding.this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (SurveyItemBinding.this) {
      // 64 is in masks 115, 114 and 81, so a full invalidation refreshes both the button and the
      // question text.
      dirtyFlags = 64;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The Boolean variables are unboxed into primitive parameters, so a null variable for id
        // 93 or 107 throws NullPointerException.
        if (93 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (107 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (284 == variableId) {
            setViewModel((SurveyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
