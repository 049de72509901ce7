/*
 * Abstract base for a dashboard layout binding exposing two images, a container, a nested scroll
 * view, a recycler list, four text views and two fragment containers. It holds one value, a
 * DashboardViewModel in listModel, for which no abstract setter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import dashboard.DashboardViewModel;

public abstract class ScrollableListBinding extends ViewDataBinding {
  @NonNull public final ImageView topImage;
  @NonNull public final ImageView bottomImage;
  @NonNull public final LinearLayout container;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;
  @NonNull public final TextView countView;
  @NonNull public final TextView totalView;
  @NonNull public final FragmentContainerView firstFragment;
  @NonNull public final FragmentContainerView secondFragment;
  protected DashboardViewModel listModel;

  /**
   * Eleven views arrive in field order; four TextViews, two ImageViews and two
   * FragmentContainerViews share types, so a swapped argument compiles but misplaces views.
   */
  protected ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, ImageView bottomImage, LinearLayout container,
      NestedScrollView scrollView, RecyclerView recyclerView, TextView titleView,
      TextView subtitleView, TextView countView, TextView totalView,
      FragmentContainerView firstFragment, FragmentContainerView secondFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.container = container;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.totalView = totalView;
    this.firstFragment = firstFragment;
    this.secondFragment = secondFragment;
  }
}
