package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Card binding with two nullable count values and a holder layout found by id.
 */
public abstract class CardLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout holderLayout;

  protected String firstValue;

  protected String secondValue;

  protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout holderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.holderLayout = holderLayout;
  }

  public abstract void setFirstValue(@Nullable String firstValue);

  public abstract void setSecondValue(@Nullable String secondValue);
}
