/*
 * Holds a list layout with an empty container and four text views, and declares setItems for a
 * DoctorVisitSummary that an implementing subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.DoctorVisitSummary;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView countText;

  /**
   * Holds one DoctorVisitSummary, the value passed to setItems; protected so the subclass can read
   * it.
   */
  protected DoctorVisitSummary items;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyContainer, RecyclerView list, TextView titleText, TextView subtitleText,
      TextView footerText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.countText = countText;
  }

  /**
   * Abstract: the implementing subclass decides how the summary fills the list and text views, and
   * what a null summary shows.
   */
  public abstract void setItems(@Nullable DoctorVisitSummary items);
}
