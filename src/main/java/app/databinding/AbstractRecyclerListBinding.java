/*
 * Binding base with no variables for a list screen. It holds an image, a RecyclerView and an
 * empty-state text view, and a subclass or caller drives all three directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * The three views are stored as passed. Nothing here changes their contents or visibility.
   */
  protected AbstractRecyclerListBinding(@Nullable final Object bindingComponent,
      @NonNull final View root_, final int localFieldCount_, @NonNull final ImageView imageView,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView emptyText) {
    super(bindingComponent, root_, localFieldCount_);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
