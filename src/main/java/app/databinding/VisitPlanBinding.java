/*
 * Holds an icon, a list and three text views for a visit plan item, plus two variables that a
 * concrete binding stores through abstract setters. A SelectionViewModel goes into mVisitSummary
 * and a PromotionalPlanViewModel into mVisitDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.visitplan.PromotionalPlanViewModel;
import app.visitplan.SelectionViewModel;

public abstract class VisitPlanBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final RecyclerView listView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  protected SelectionViewModel mVisitSummary;

  protected PromotionalPlanViewModel mVisitDetail;

  /**
   * Only views are passed in, so both variables stay null until their setters run.
   */
  protected VisitPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RecyclerView listView, TextView titleText, TextView subtitleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  public abstract void setVisitDetail(PromotionalPlanViewModel VisitDetail);

  public abstract void setVisitSummary(SelectionViewModel VisitSummary);
}
