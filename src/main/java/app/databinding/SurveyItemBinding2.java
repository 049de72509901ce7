/*
 * Abstract base for a binding that exposes one title text view and declares a SurveyDTO, kept in
 * surveyData, as its bindable value with an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SurveyDTO;

public abstract class SurveyItemBinding2 extends ViewDataBinding {
  @NonNull public final TextView titleView;
  protected SurveyDTO surveyData;

  protected SurveyItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setSurvey(@Nullable SurveyDTO survey);
}
