/*
 * Abstract binding for a dashboard screen that exposes its progress bar, recycler view, scroll
 * view, two fragment containers, a flexbox for tags, two included bindings and thirteen
 * linear-layout sections as public final fields, plus a DashboardViewModel set through
 * setViewModel. It only stores what it is given: the constructor assigns each view or include to
 * its field and hands the local field count to ViewDataBinding, leaving the binding of the view
 * model to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import dashboard.DashboardViewModel;

public abstract class ScreenContentBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  /**
   * An included binding, not a view; its own views are reached through it.
   */
  public final ToolbarHeaderBinding headerLayout;

  public final RecyclerView recyclerView;

  public final LinearLayout topLayout;

  public final LinearLayout optionsLayout;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final LinearLayout centerLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout actionLayout;

  /**
   * Flexbox layout from the Google flexbox library, used for the tags section.
   */
  public final FlexboxLayout tagsFlexbox;

  public final LinearLayout chipLayout;

  public final LinearLayout bottomLayout;

  public final LinearLayout itemsLayout;

  public final LinearLayout summaryLayout;

  public final LinearLayout buttonLayout;

  public final LinearLayout extraLayout;

  public final NestedScrollView scrollView;

  /**
   * Also an included binding, reached the same way as headerLayout.
   */
  public final TextPairBinding4 headerSection;

  /**
   * This binding holds no fragment itself; it only exposes the container views.
   */
  public final FragmentContainerView filterFragment;

  public final FragmentContainerView summaryFragment;

  /**
   * Null until setViewModel is called on a subclass.
   */
  protected DashboardViewModel mViewModel;

  /**
   * Thirteen arguments share the LinearLayout type, so only the argument order decides which view
   * lands in which field; a swap would still compile.
   */
  protected ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ToolbarHeaderBinding headerLayout, RecyclerView recyclerView,
      LinearLayout topLayout, LinearLayout optionsLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, LinearLayout centerLayout, LinearLayout footerLayout,
      LinearLayout actionLayout, FlexboxLayout tagsFlexbox, LinearLayout chipLayout,
      LinearLayout bottomLayout, LinearLayout itemsLayout, LinearLayout summaryLayout,
      LinearLayout buttonLayout, LinearLayout extraLayout, NestedScrollView scrollView,
      TextPairBinding4 headerSection, FragmentContainerView filterFragment,
      FragmentContainerView summaryFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.optionsLayout = optionsLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.centerLayout = centerLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.tagsFlexbox = tagsFlexbox;
    this.chipLayout = chipLayout;
    this.bottomLayout = bottomLayout;
    this.itemsLayout = itemsLayout;
    this.summaryLayout = summaryLayout;
    this.buttonLayout = buttonLayout;
    this.extraLayout = extraLayout;
    this.scrollView = scrollView;
    this.headerSection = headerSection;
    this.filterFragment = filterFragment;
    this.summaryFragment = summaryFragment;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);
}
