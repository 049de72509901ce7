/*
 * Gives typed access to a dashboard of three cards, two buttons and an included header layout, all
 * backed by one DoctorVisitDetailsViewModel. The cards' rows combine icons, labels, progress bars
 * and value texts. Every reference is final and set only in the constructor, so a subclass
 * receives the views already located and cannot swap them later. How the view model becomes text,
 * progress and visibility is decided by the subclass behind setDashboard.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.doctorvisit.ui.DoctorVisitDetailsViewModel;

public abstract class DashboardCardsBinding extends ViewDataBinding {
  /**
   * This is the nested binding of an included layout rather than a plain view, so its own views
   * and variables are reached through this object.
   */
  public final ImageLabelBinding header;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final CardView cardOne;

  public final CardView cardTwo;

  public final CardView cardThree;

  public final ImageView iconOne;

  public final ProgressBar progressOne;

  public final TextView labelOne;

  public final ImageView iconTwo;

  public final TextView labelTwo;

  public final ProgressBar progressTwo;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final ImageView iconThree;

  public final TextView labelThree;

  public final ProgressBar progressThree;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  /**
   * This is the only layout variable behind the whole dashboard, and it stays null until
   * setDashboard is called.
   */
  protected DoctorVisitDetailsViewModel mDashboard;

  protected DashboardCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBinding header, Button primaryButton, Button secondaryButton, CardView cardOne,
      CardView cardTwo, CardView cardThree, ImageView iconOne, ProgressBar progressOne,
      TextView labelOne, ImageView iconTwo, TextView labelTwo, ProgressBar progressTwo,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      ImageView iconThree, TextView labelThree, ProgressBar progressThree, TextView valueOne,
      TextView valueTwo, TextView valueThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.iconOne = iconOne;
    this.progressOne = progressOne;
    this.labelOne = labelOne;
    this.iconTwo = iconTwo;
    this.labelTwo = labelTwo;
    this.progressTwo = progressTwo;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.iconThree = iconThree;
    this.labelThree = labelThree;
    this.progressThree = progressThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
  }

  public abstract void setDashboard(DoctorVisitDetailsViewModel dashboard);
}
