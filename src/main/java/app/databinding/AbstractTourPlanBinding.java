package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.TourPlanDTO;

/**
 * Base binding for a tour plan card. It exposes every text view publicly and leaves setExpanded
 * and setTourPlan to the subclass.
 */
public abstract class AbstractTourPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView countText;

  /**
   * Stays null until setTourPlan is called.
   */
  protected TourPlanDTO tourPlan;

  /**
   * Defaults to false until setExpanded is called.
   */
  protected boolean expanded;

  /**
   * The eight views are non-null by annotation and are stored in the order passed here.
   */
  protected AbstractTourPlanBinding(@Nullable final Object bindingComponent,
      @NonNull final View root_, final int localFieldCount_, @NonNull final Button actionButton,
      @NonNull final CardView cardView, @NonNull final TextView titleText,
      @NonNull final TextView dateText, @NonNull final TextView areaText,
      @NonNull final TextView statusText, @NonNull final TextView remarkText,
      @NonNull final TextView countText) {
    super(bindingComponent, root_, localFieldCount_);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.areaText = areaText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.countText = countText;
  }

  public abstract void setExpanded(final boolean expanded);

  public abstract void setTourPlan(@Nullable final TourPlanDTO tourPlan);
}
