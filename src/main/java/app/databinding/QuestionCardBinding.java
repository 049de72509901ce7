/*
 * Holds a card and its question text view, along with the question object they display. A concrete
 * binding implements setQuestion to store that object in mQuestion.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.examV2.AnsweringQuestionDto;
import com.google.android.material.card.MaterialCardView;

public abstract class QuestionCardBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final TextView questionText;

  /**
   * Starts null because the constructor does not set it.
   */
  protected AnsweringQuestionDto mQuestion;

  protected QuestionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.questionText = questionText;
  }

  public abstract void setQuestion(AnsweringQuestionDto Question);
}
