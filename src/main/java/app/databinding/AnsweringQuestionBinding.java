/*
 * Exposes the container and two text views of a question layout and declares setQuestion, which an
 * implementing subclass must supply to bind an AnsweringQuestionDto into them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.examV2.AnsweringQuestionDto;

public abstract class AnsweringQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Protected so the implementing subclass can keep the question last passed to setQuestion; null
   * is an accepted value.
   */
  protected AnsweringQuestionDto mQuestion;

  protected AnsweringQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setQuestion(@Nullable AnsweringQuestionDto question);
}
