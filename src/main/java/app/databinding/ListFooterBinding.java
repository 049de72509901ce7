/*
 * Abstract binding base for a list screen with three buttons, a select-all checkbox, a floating
 * action button, a scroll view, a RecyclerView and two texts, holding a PromotionalPlanViewModel.
 * The subclass passes its mapped views to the constructor and implements setViewModel to store and
 * bind the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.visitplan.PromotionalPlanViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListFooterBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's binding pass can read the view model directly.
   */
  protected PromotionalPlanViewModel mViewModel;

  public final Button addButton;

  public final Button editButton;

  public final Button deleteButton;

  public final CheckBox selectAllBox;

  public final FloatingActionButton fab;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final TextView countText;

  /**
   * The three Buttons and the two TextViews are passed next to each other with the same types, so
   * the subclass's argument order alone decides which view ends up in which field.
   */
  protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, Button editButton, Button deleteButton, CheckBox selectAllBox,
      FloatingActionButton fab, NestedScrollView scrollView, RecyclerView recyclerView,
      TextView emptyText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.selectAllBox = selectAllBox;
    this.fab = fab;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.countText = countText;
  }

  public abstract void setViewModel(PromotionalPlanViewModel viewModel);
}
