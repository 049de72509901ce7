/*
 * Abstract view binding for a layout with four image views and one text view, all exposed as
 * public final fields. It also holds an AnsweredOptionDto for a subclass to render. A concrete
 * subclass receives the views through the constructor and implements setOption to store the option
 * and refresh the views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.examV2.AnsweredOptionDto;

public abstract class AnsweredOptionBinding extends ViewDataBinding {
  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final ImageView imageFour;
  public final TextView text;

  protected AnsweredOptionDto option;

  protected AnsweredOptionBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final ImageView imageOne,
      final ImageView imageTwo, final ImageView imageThree,
      final ImageView imageFour, final TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.text = text;
  }

  public abstract void setOption(final AnsweredOptionDto option);

}
