/*
 * Abstract base for an options screen binding exposing a frame container, positive and negative
 * buttons, a card, two linear layouts, a fragment container and a radio group. It declares four
 * bindable values, an enabled flag, a selected option index, a checked flag and an
 * AttendanceViewModel, each in a protected field with an abstract setter a concrete subclass must
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.attendance.summary.AttendanceViewModel;

public abstract class OptionsBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final Button positiveButton;
  @NonNull public final Button negativeButton;
  @NonNull public final CardView cardView;
  @NonNull public final LinearLayout firstLayout;
  @NonNull public final LinearLayout secondLayout;
  @NonNull public final FragmentContainerView fragmentContainer;
  @NonNull public final RadioGroup optionsGroup;
  protected boolean enabled;

  /**
   * A plain int with no range checked here, so any value passed to setSelectedOption reaches the
   * subclass.
   */
  protected int selectedOption;

  protected boolean checked;

  protected AttendanceViewModel itemModel;

  /**
   * Stores each of the eight views in its final field; the two Buttons and two LinearLayouts share
   * types, so their argument order matters.
   */
  protected OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Button positiveButton, Button negativeButton, CardView cardView,
      LinearLayout firstLayout, LinearLayout secondLayout, FragmentContainerView fragmentContainer,
      RadioGroup optionsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.cardView = cardView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.fragmentContainer = fragmentContainer;
    this.optionsGroup = optionsGroup;
  }

  public abstract void setEnabled(boolean enabled);

  public abstract void setSelectedOption(int selectedOption);

  public abstract void setChecked(boolean checked);

  public abstract void setItemModel(@Nullable AttendanceViewModel itemModel);
}
