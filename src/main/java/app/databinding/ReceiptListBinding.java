/*
 * Declares an empty-state LinearLayout, a content LinearLayout with a RecyclerView, and two
 * TextViews, bound to an empty flag and a VisitPlan. Subclasses implement the two setters and
 * decide how these values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.VisitPlan;

public abstract class ReceiptListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  /**
   * A primitive flag, so it is false until setEmpty is called.
   */
  @Bindable
  protected boolean mEmpty;

  @Bindable
  protected VisitPlan mViewModel;

  /**
   * The constructor only stores the five views; any binding logic depends on the subclass.
   */
  protected ReceiptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, LinearLayout contentLayout, RecyclerView recyclerView,
      TextView totalText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.totalText = totalText;
    this.countText = countText;
  }

  /**
   * Setter for empty.
   */
  public abstract void setEmpty(boolean empty);

  /**
   * Setter for view model.
   */
  public abstract void setViewModel(@Nullable VisitPlan viewModel);
}
