/*
 * Abstract binding for a card layout that exposes the card view and its inner linear container and
 * holds nullable title and subtitle variables. Subclasses implement the two setters, which are the
 * public way to change the protected title and subtitle fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  protected String title;

  protected String subtitle;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
