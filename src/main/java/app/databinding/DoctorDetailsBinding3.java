/*
 * Declares the view references and the single doctor variable for a doctor detail screen. The
 * constructor only stores the views it is given. A concrete binding supplies those views and
 * implements setDoctor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.doctor.DoctorDetailViewModel;

/**
 * Holds a doctor detail screen: two included sections, icons, list containers, a scroll area, a
 * menu grid, and text fields for the doctor's data.
 */
public abstract class DoctorDetailsBinding3 extends ViewDataBinding {
  /**
   * toolbarSection and headerSection are bindings of included layouts, so their views are reached
   * through those nested binding objects rather than through direct fields here.
   */
  public final ButtonBarBinding toolbarSection;

  public final Button actionButton;

  public final ImageLabelBinding headerSection;

  public final Guideline guideline;

  public final ImageView topDoctorBadge;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final LinearLayout customFieldContainer;

  public final LinearLayout averageCountContainer;

  public final LinearLayout categoryContainer;

  public final LinearLayout chamberContainer;

  public final LinearLayout imageContainer;

  public final LinearLayout brandContainer;

  public final LinearLayout specialDayContainer;

  public final NestedScrollView scrollView;

  /**
   * The menu grid; its adapter and layout manager are set by the caller.
   */
  public final RecyclerView menuRecycler;

  public final LinearLayout subSegmentContainer;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView emailText;

  public final TextView statusText;

  public final TextView dateText;

  public final TextView countText;

  public final TextView notesText;

  /**
   * Starts null; the constructor leaves it unset, and setDoctor is the only setter declared for
   * it.
   */
  protected DoctorDetailViewModel doctor;

  /**
   * Arguments are assigned by position, so a subclass must pass them in the declared order.
   * Several share a type, such as the nine TextViews, eight LinearLayouts and three ImageViews,
   * and a swapped pair would compile yet wire the wrong view to each field.
   */
  protected DoctorDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBarBinding toolbarSection, Button actionButton, ImageLabelBinding headerSection,
      Guideline guideline, ImageView topDoctorBadge, ImageView secondIcon, ImageView thirdIcon,
      LinearLayout customFieldContainer, LinearLayout averageCountContainer,
      LinearLayout categoryContainer, LinearLayout chamberContainer, LinearLayout imageContainer,
      LinearLayout brandContainer, LinearLayout specialDayContainer, NestedScrollView scrollView,
      RecyclerView menuRecycler, LinearLayout subSegmentContainer, TextView nameText,
      TextView codeText, TextView addressText, TextView phoneText, TextView emailText,
      TextView statusText, TextView dateText, TextView countText, TextView notesText) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarSection = toolbarSection;
    this.actionButton = actionButton;
    this.headerSection = headerSection;
    this.guideline = guideline;
    this.topDoctorBadge = topDoctorBadge;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.customFieldContainer = customFieldContainer;
    this.averageCountContainer = averageCountContainer;
    this.categoryContainer = categoryContainer;
    this.chamberContainer = chamberContainer;
    this.imageContainer = imageContainer;
    this.brandContainer = brandContainer;
    this.specialDayContainer = specialDayContainer;
    this.scrollView = scrollView;
    this.menuRecycler = menuRecycler;
    this.subSegmentContainer = subSegmentContainer;
    this.nameText = nameText;
    this.codeText = codeText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.countText = countText;
    this.notesText = notesText;
  }

  /**
   * Abstract; the concrete binding decides how the doctor view model reaches the views.
   */
  public abstract void setDoctor(DoctorDetailViewModel Doctor);
}
