/*
 * Binds a survey question card to four plain variables: the question, an answer text, a position
 * and a selected flag. Each setter stores its value, ORs a bit into dirtyFlags under the lock,
 * notifies its id and requests a rebind. executeBindings snapshots and clears the bits, then
 * writes each text view only when its bit or the invalidation bit is set. No observables are
 * registered, so changes arrive only through the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SurveyQuestionDTO;

import app.binding.TextViewBinder;

public class SurveyQuestionBinding2
    extends SurveyQuestionBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray SPARSE_VIEW_IDS;

  private final CardView cardContainer;

  /**
   * Pending bits: 0x2 position, 0x4 answer text, 0x8 question, 0x10 selected, 0x20 full
   * invalidation.
   */
  private long dirtyFlags = -1;

static {
  INCLUDES = null;
  SPARSE_VIEW_IDS = new SparseIntArray();
  SPARSE_VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.ll_answer, 5);
}

  public SurveyQuestionBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, SPARSE_VIEW_IDS));
  }

  private SurveyQuestionBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Passes 0 observables: every variable here is plain, so no listeners are registered and
    // onFieldChange returns false.
    super(bindingComponent, view, 0
        , (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
        );
    this.cardContainer = (CardView) bindings[0];
    this.cardContainer.setTag(null);
    this.optionOneText.setTag(null);
    this.optionThreeText.setTag(null);
    this.optionTwoText.setTag(null);
    this.questionText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object observable, int fieldId) {
    return false;
  }

  /**
   * variable setter
   */
  @Override
  public void setAnswerText(
      String answerText) {
    this.answerText = answerText;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Notifies id 2, the same id setVariable maps to the answer text, then schedules
    // executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * variable setter
   */
  @Override
  public void setPosition(
      int position) {
    this.position = position;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(176);
    super.requestRebind();
  }

  /**
   * variable setter
   */
  @Override
  public void setSelected(
      boolean selected) {
    this.selected = selected;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(231);
    super.requestRebind();
  }

  /**
   * variable setter
   */
  @Override
  public void setEditable(
      boolean editable) {
    this.editable = editable;
  }

  /**
   * variable setter
   */
  @Override
  public void setQuestion(
      SurveyQuestionDTO question) {
    this.question = question;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  /**
   * executeBindings
   */
  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter running during the pass leaves its bit for
      // the next pass.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0L;
    }
    java.lang.String viewQuestionDescription = null;
    java.lang.String viewQuestionQuestion = null;
    // All four variables are read every pass, but each view is written only when its own bit or
    // 0x20 is set.
    int viewPosition = this.position;
    java.lang.String viewAnswerText = this.answerText;
    SurveyQuestionDTO viewQuestion = this.question;
    boolean selected = this.selected;

    // Both texts come from the question; a null question sends null to both views.
    if ((dirtyFlagsLocal & 0x28L) != 0) {
      if (viewQuestion != null) {
        // read viewQuestion.description
        viewQuestionDescription = viewQuestion.getDescription();
        // read viewQuestion.question
        viewQuestionQuestion = viewQuestion.getQuestion();
      }
    }
    if ((dirtyFlagsLocal & 0x28L) != 0) {
      TextViewBinder.bindTextOrHtml(this.optionOneText, viewQuestionDescription);
      TextViewBinder.bindTextOrHtml(this.optionTwoText, viewQuestionQuestion);
    }
    if ((dirtyFlagsLocal & 0x24L) != 0) {
      this.optionThreeText.setText(viewAnswerText);
    }
    // questionText is written under two masks, its visibility from selected (0x10) and its text
    // from position (0x2); a setSelected call alone changes only the visibility.
    if ((dirtyFlagsLocal & 0x30L) != 0) {
      TextViewBinder.setVisibilityByFlag(this.questionText, selected);
    }
    if ((dirtyFlagsLocal & 0x22L) != 0) {
      TextViewBinder.bindIntegerText(this.questionText, viewPosition);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in every mask, so the next pass rewrites all four text views.
      dirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAnswerText((String) variable);
        }
        else if (176 == variableId) {
            // The Integer is unboxed when passed to setPosition, which takes an int.
            setPosition((Integer) variable);
        }
        else if (231 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (284 == variableId) {
            setQuestion((SurveyQuestionDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
