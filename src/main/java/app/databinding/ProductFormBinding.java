/*
 * Declares the view references for a product form screen: three buttons, five included sections,
 * four radio buttons in addition to a radio group, two text input layouts and nine labels. It also
 * declares two variables, an amount and a selected option. A concrete binding passes every view to
 * the constructor and implements the two setters; nothing here reads the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.alphaorder.AlphaOrderViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ProductFormBinding extends ViewDataBinding {
  public final Button submitButton;

  public final Button cancelButton;

  public final Button resetButton;

  /**
   * summarySection, detailSection, headerSection, footerSpinner and bottomSection are nested
   * bindings of included layouts. headerSection and footerSpinner are two distinct fields of the
   * same SpinnerLayoutBinding type.
   */
  public final ProductItemBinding5 summarySection;

  public final CardView summaryCard;

  public final LinearLayout contentLayout;

  public final DateLayoutBinding detailSection;

  public final Guideline guideline;

  public final SpinnerLayoutBinding headerSection;

  public final ImageView iconImage;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final SpinnerLayoutBinding footerSpinner;

  public final ReportFilterBinding4 bottomSection;

  /**
   * Four radio buttons are exposed individually; this class does not decide which of them sit
   * inside optionGroup.
   */
  public final RadioButton yesRadio;

  public final RadioButton noRadio;

  public final RadioGroup optionGroup;

  public final RadioButton thirdRadio;

  public final RadioButton fourthRadio;

  public final TextInputLayout firstInput;

  public final TextInputLayout secondInput;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  public final TextView seventhLabel;

  public final TextView eighthLabel;

  public final TextView ninthLabel;

  /**
   * A primitive, so it reads 0.0 until setAmount is called, while mSelectedOption starts as null.
   */
  protected double mAmount;

  protected AlphaOrderViewModel mSelectedOption;

  /**
   * Thirty references are assigned by position. Nine TextViews, four RadioButtons and three
   * Buttons each share a type, so passing two of them in the wrong order still compiles but binds
   * each field to the other's view.
   */
  protected ProductFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, Button cancelButton, Button resetButton, ProductItemBinding5 summarySection,
      CardView summaryCard, LinearLayout contentLayout, DateLayoutBinding detailSection,
      Guideline guideline, SpinnerLayoutBinding headerSection, ImageView iconImage,
      LinearLayout leftPanel, LinearLayout rightPanel, SpinnerLayoutBinding footerSpinner,
      ReportFilterBinding4 bottomSection, RadioButton yesRadio, RadioButton noRadio,
      RadioGroup optionGroup, RadioButton thirdRadio, RadioButton fourthRadio,
      TextInputLayout firstInput, TextInputLayout secondInput, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel,
      TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.resetButton = resetButton;
    this.summarySection = summarySection;
    this.summaryCard = summaryCard;
    this.contentLayout = contentLayout;
    this.detailSection = detailSection;
    this.guideline = guideline;
    this.headerSection = headerSection;
    this.iconImage = iconImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.footerSpinner = footerSpinner;
    this.bottomSection = bottomSection;
    this.yesRadio = yesRadio;
    this.noRadio = noRadio;
    this.optionGroup = optionGroup;
    this.thirdRadio = thirdRadio;
    this.fourthRadio = fourthRadio;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
  }

  /**
   * Both setters are abstract; the concrete binding decides how the values reach the views.
   */
  public abstract void setAmount(double Amount);

  public abstract void setSelectedOption(AlphaOrderViewModel SelectedOption);
}
