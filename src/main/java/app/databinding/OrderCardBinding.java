/*
 * Abstract binding base whose concrete subclass implements setItem to take the
 * ExamSessionViewModel stored in item.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exam.ExamSessionViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for a card with a done button, image and name, date and amount texts; its variable
 * is an ExamSessionViewModel named item.
 */
public abstract class OrderCardBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView amountView;

  @Bindable
  protected ExamSessionViewModel item;

  /**
   * The three TextView parameters are adjacent and share a type, so a subclass that passes them
   * out of order compiles but binds the wrong view; all six references are final once stored.
   */
  protected OrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, MaterialCardView cardView, ImageView imageView, TextView nameView,
      TextView dateView, TextView amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.cardView = cardView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.dateView = dateView;
    this.amountView = amountView;
  }

  public abstract void setItem(@Nullable ExamSessionViewModel item);
}
