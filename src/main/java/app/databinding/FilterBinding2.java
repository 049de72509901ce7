/*
 * Abstract base for a filter screen binding built from tour plan view models. It exposes an
 * included ImageLabelBinding, submit and start and end point buttons, a floating add button, two
 * radio groups, four radio buttons, a recycler list, a nested scroll view and layouts for start,
 * end and accompany content. Three view models are declared as bindable values in protected
 * fields, each with an abstract setter that a concrete subclass must implement.
 */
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

import app.tourplan.TourPlanAccompanyViewModel;
import app.tourplan.TourPlanStartEndPointViewModel;
import app.tourplan.TourPlanViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FilterBinding2 extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so the included views are
   * reached through it.
   */
  @NonNull public final ImageLabelBinding titleListLayout;
  @NonNull public final Button btnSubmit;
  @NonNull public final Button endPointButton;
  @NonNull public final FloatingActionButton fabAdd;
  @NonNull public final LinearLayout llAccompany;
  @NonNull public final LinearLayout endContainer;
  @NonNull public final LinearLayout startContainer;
  @NonNull public final RadioButton endChemistRadio;
  @NonNull public final RadioButton endDoctorRadio;
  @NonNull public final RadioButton startChemistRadio;
  @NonNull public final RadioButton startDoctorRadio;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final RadioGroup endPointHeader;
  @NonNull public final RadioGroup startPointHeader;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final Button startPointButton;
  /**
   * Field names differ from the setters: optionModel holds the start and end point model,
   * sortModel the tour plan model and categoryModel the accompany model.
   */
  protected TourPlanStartEndPointViewModel optionModel;

  protected TourPlanViewModel sortModel;

  protected TourPlanAccompanyViewModel categoryModel;

  /**
   * Sixteen views arrive in field declaration order and each is stored in its final field. Three
   * Buttons, four RadioButtons, three LinearLayouts and two RadioGroups share types, so a swapped
   * argument compiles but binds the wrong view.
   */
  protected FilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBinding titleListLayout, Button btnSubmit, Button endPointButton,
      FloatingActionButton fabAdd, LinearLayout llAccompany, LinearLayout endContainer,
      LinearLayout startContainer, RadioButton endChemistRadio, RadioButton endDoctorRadio,
      RadioButton startChemistRadio, RadioButton startDoctorRadio, RecyclerView recyclerView,
      RadioGroup endPointHeader, RadioGroup startPointHeader, NestedScrollView scrollView,
      Button startPointButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleListLayout = titleListLayout;
    this.btnSubmit = btnSubmit;
    this.endPointButton = endPointButton;
    this.fabAdd = fabAdd;
    this.llAccompany = llAccompany;
    this.endContainer = endContainer;
    this.startContainer = startContainer;
    this.endChemistRadio = endChemistRadio;
    this.endDoctorRadio = endDoctorRadio;
    this.startChemistRadio = startChemistRadio;
    this.startDoctorRadio = startDoctorRadio;
    this.recyclerView = recyclerView;
    this.endPointHeader = endPointHeader;
    this.startPointHeader = startPointHeader;
    this.scrollView = scrollView;
    this.startPointButton = startPointButton;
  }

  public abstract void setOptionModel(@Nullable TourPlanStartEndPointViewModel optionModel);

  public abstract void setSortModel(@Nullable TourPlanViewModel sortModel);

  public abstract void setCategoryModel(@Nullable TourPlanAccompanyViewModel categoryModel);
}
