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
 * Holds a doctor detail screen: two included sections, icons, rows, a scroll area, a list with an
 * empty state, and text fields for the doctor's data.
 */
public abstract class DoctorDetailsBinding3 extends ViewDataBinding {
  /**
   * Included layouts arrive as their own binding objects, not as plain views.
   */
  public final ButtonBarBinding toolbarSection;

  public final Button actionButton;

  public final ImageLabelBinding headerSection;

  public final Guideline guideline;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final LinearLayout fifthRow;

  public final LinearLayout sixthRow;

  public final LinearLayout seventhRow;

  public final NestedScrollView scrollView;

  /**
   * The list and the empty-state layout sit side by side; which one shows is left to the bindings
   * or the caller.
   */
  public final RecyclerView listView;

  public final LinearLayout emptyState;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView emailText;

  public final TextView statusText;

  public final TextView dateText;

  public final TextView countText;

  public final TextView notesText;

  protected DoctorDetailViewModel doctor;

  /**
   * Many arguments share a type, so an order mismatch with the subclass compiles and shows data in
   * the wrong view.
   */
  protected DoctorDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBarBinding toolbarSection, Button actionButton, ImageLabelBinding headerSection,
      Guideline guideline, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
      LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow,
      NestedScrollView scrollView, RecyclerView listView, LinearLayout emptyState, TextView nameText,
      TextView codeText, TextView addressText, TextView phoneText, TextView emailText,
      TextView statusText, TextView dateText, TextView countText, TextView notesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarSection = toolbarSection;
    this.actionButton = actionButton;
    this.headerSection = headerSection;
    this.guideline = guideline;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.scrollView = scrollView;
    this.listView = listView;
    this.emptyState = emptyState;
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
   * Binds the detail view model; the subclass reads the doctor's fields from it in its bindings
   * pass.
   */
  public abstract void setDoctor(DoctorDetailViewModel Doctor);
}
