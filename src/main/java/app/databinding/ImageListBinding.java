/*
 * Holds the views of a layout with two images, a list and four text fields, and declares
 * setViewModel for a TaskCalendarViewModel that the implementing subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.todaystask.TaskCalendarViewModel;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  /**
   * Protected so the subclass can keep the view model; nothing in this class reads it.
   */
  protected TaskCalendarViewModel mViewModel;

  /**
   * Each view argument is stored in the public field of the same name; _localFieldCount passes to
   * ViewDataBinding unchanged.
   */
  protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, LinearLayout container, RecyclerView list,
      TextView nameText, TextView codeText, TextView statusText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.container = container;
    this.list = list;
    this.nameText = nameText;
    this.codeText = codeText;
    this.statusText = statusText;
    this.dateText = dateText;
  }

  public abstract void setViewModel(@Nullable TaskCalendarViewModel viewModel);
}
