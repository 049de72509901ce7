/*
 * Holds an icon and three text views for a training activity row, plus two variables: the activity
 * and a selected flag. Each variable is set through an abstract setter that a concrete binding
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.TrainingActivityDTO;

public abstract class TrainingActivityBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * A primitive, so it reads false until setSelected is called, while mTrainingActivity starts
   * null.
   */
  protected boolean mSelected;

  protected TrainingActivityDTO mTrainingActivity;

  protected TrainingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setTrainingActivity(TrainingActivityDTO trainingActivity);

  public abstract void setSelected(boolean selected);
}
