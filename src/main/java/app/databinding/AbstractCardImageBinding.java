/*
 * Binding base for a card that shows an image, made of a CardView and an inner ImageView. A
 * concrete subclass implements the setter for its one nullable QueueRecord variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.QueueRecord;

public abstract class AbstractCardImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * Protected storage for the subclass's setItem. It may be null, per the setter's annotation.
   */
  protected QueueRecord item;

  /**
   * Stores the card and image views after the superclass records the root and slot count.
   */
  protected AbstractCardImageBinding(@Nullable final Object bindingComponent,
      @NonNull final View root_, final int localFieldCount_, @NonNull final CardView cardView,
      @NonNull final ImageView imageView) {
    super(bindingComponent, root_, localFieldCount_);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable final QueueRecord item);
}
