package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zaltaro.ZaltaRoAccompanyViewModel;
import app.zaltaro.ZaltaRoStartEndPointViewModel;
import app.zaltaro.ZaltaRoViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for a filter screen with sort, category and option groups and its action buttons.
 */
public abstract class FilterBinding2 extends ViewDataBinding {
  /**
   * This field is a nested binding for an included layout, not a plain view.
   */
  @NonNull public final ImageLabelBinding titleLayout;
  @NonNull public final Button clearButton;
  @NonNull public final Button applyButton;
  @NonNull public final FloatingActionButton fab;
  @NonNull public final LinearLayout sortLayout;
  @NonNull public final LinearLayout categoryLayout;
  @NonNull public final LinearLayout optionLayout;
  /**
   * The four radio buttons are held one by one, apart from the groups that own them.
   */
  @NonNull public final RadioButton optionOneButton;
  @NonNull public final RadioButton optionTwoButton;
  @NonNull public final RadioButton optionThreeButton;
  @NonNull public final RadioButton optionFourButton;
  @NonNull public final RecyclerView optionsList;
  @NonNull public final RadioGroup sortGroup;
  @NonNull public final RadioGroup categoryGroup;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final Button resetButton;
  /**
   * Each group is backed by its own tour plan view model, set independently.
   */
  protected ZaltaRoStartEndPointViewModel optionModel;

  /**
   * Sort state comes from ZaltaRoViewModel.
   */
  protected ZaltaRoViewModel sortModel;

  /**
   * Category state comes from ZaltaRoAccompanyViewModel.
   */
  protected ZaltaRoAccompanyViewModel categoryModel;

  /**
   * Sixteen views in fixed order; a subclass passing them out of order would put a view in the
   * wrong field.
   */
  protected FilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBinding titleLayout, Button clearButton, Button applyButton,
      FloatingActionButton fab, LinearLayout sortLayout, LinearLayout categoryLayout,
      LinearLayout optionLayout, RadioButton optionOneButton, RadioButton optionTwoButton,
      RadioButton optionThreeButton, RadioButton optionFourButton, RecyclerView optionsList,
      RadioGroup sortGroup, RadioGroup categoryGroup, NestedScrollView scrollView,
      Button resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.clearButton = clearButton;
    this.applyButton = applyButton;
    this.fab = fab;
    this.sortLayout = sortLayout;
    this.categoryLayout = categoryLayout;
    this.optionLayout = optionLayout;
    this.optionOneButton = optionOneButton;
    this.optionTwoButton = optionTwoButton;
    this.optionThreeButton = optionThreeButton;
    this.optionFourButton = optionFourButton;
    this.optionsList = optionsList;
    this.sortGroup = sortGroup;
    this.categoryGroup = categoryGroup;
    this.scrollView = scrollView;
    this.resetButton = resetButton;
  }

  /**
   * All three models are nullable, so a subclass must bind with any of them missing.
   */
  public abstract void setOptionModel(@Nullable ZaltaRoStartEndPointViewModel optionModel);

  public abstract void setSortModel(@Nullable ZaltaRoViewModel sortModel);

  public abstract void setCategoryModel(@Nullable ZaltaRoAccompanyViewModel categoryModel);
}
