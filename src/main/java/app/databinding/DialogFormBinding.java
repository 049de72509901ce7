/*
 * Abstract binding for a form dialog. It exposes a cancel button, two text inputs, two icons and
 * four included sub-bindings, and holds one bindable payment-detail view model. The constructor
 * only stores the views it is given. Subclasses supply setData.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import payment.PaymentDetailViewModel;

public abstract class DialogFormBinding extends ViewDataBinding {

  @NonNull public final Button cancelButton;
  /**
   * Included layouts are exposed as their own binding objects, so their inner views are reached
   * through these fields.
   */
  @NonNull public final ProductItemBinding5 headerField;
  @NonNull public final DateLayoutBinding footerField;
  @NonNull public final TextInputEditText nameInput;
  @NonNull public final TextInputEditText codeInput;
  @NonNull public final ImageView leftIcon;
  @NonNull public final ImageView rightIcon;
  @NonNull public final SpinnerLayoutBinding topCard;
  @NonNull public final SpinnerLayoutBinding bottomCard;
  @Bindable protected PaymentDetailViewModel mData;

  protected DialogFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ProductItemBinding5 headerField, DateLayoutBinding footerField,
      TextInputEditText nameInput, TextInputEditText codeInput, ImageView leftIcon,
      ImageView rightIcon, SpinnerLayoutBinding topCard, SpinnerLayoutBinding bottomCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.headerField = headerField;
    this.footerField = footerField;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
  }

  public abstract void setData(@Nullable PaymentDetailViewModel data);
}
