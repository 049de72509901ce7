/*
 * Declares the view references and the service proposal variable for a detail screen, and provides
 * the static entry points that inflate its layout. inflate with three arguments supplies the
 * default binding component and delegates to the four-argument form. That form inflates
 * R.layout.doctor_service_proposal_details_fragment through inflateInternal and casts the result
 * to this type. A concrete binding supplies the views to the constructor and implements
 * setServiceProposal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.doctor.proposal.ui.DoctorServiceProposalDetailViewModel;

import com.dalveno.seliconPlus.everest.R;

public abstract class ServiceProposalDetailsBinding extends ViewDataBinding {
  /**
   * The toolbar is the nested binding of an included layout, of the same ButtonBarBinding type the
   * doctor detail binding uses.
   */
  public final ButtonBarBinding toolbarSection;

  public final LinearLayout headerLayout;

  public final LinearLayout detailLayout;

  public final LinearLayout priceLayout;

  public final LinearLayout remarkLayout;

  public final LinearLayout itemLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout summaryLayout;

  public final ScrollView rootScrollView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView referenceText;

  public final TextView typeText;

  public final TextView serviceText;

  public final TextView remarkText;

  public final TextView amountText;

  /**
   * divider and the other View-typed fields below are plain View references with no text-specific
   * type.
   */
  public final View divider;

  public final TextView detailTitleText;

  public final TextView detailValueText;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView unitText;

  public final TextView discountText;

  public final TextView taxText;

  public final View priceDivider;

  public final TextView totalText;

  public final TextView grandTotalText;

  public final TextView paidText;

  public final View remarkDivider;

  public final TextView remarkLabelText;

  public final TextView remarkValueText;

  public final TextView itemNameText;

  public final TextView itemQuantityText;

  public final TextView itemPriceText;

  public final TextView itemTotalText;

  public final View footerDivider;

  public final TextView footerNoteText;

  public final TextView footerDateText;

  public final TextView footerSignText;

  public final View summaryDivider;

  public final TextView summaryCountText;

  public final TextView summaryAmountText;

  public final TextView summaryTotalText;

  public final TextView summaryDiscountText;

  public final View bottomDivider;

  public final TextView createdByText;

  public final TextView approvedByText;

  public final TextView rejectedByText;

  public final TextView approvalNoteText;

  public final View bottomSpacer;

  /**
   * Starts null; setServiceProposal is the only setter declared for it.
   */
  protected DoctorServiceProposalDetailViewModel mServiceProposal;

  /**
   * Fifty-two references are assigned by position, and 36 of them are TextViews. Two swapped
   * arguments of the same type compile, but each field then holds the other's view.
   */
  protected ServiceProposalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBarBinding toolbarSection, LinearLayout headerLayout,
      LinearLayout detailLayout, LinearLayout priceLayout, LinearLayout remarkLayout,
      LinearLayout itemLayout, LinearLayout footerLayout, LinearLayout summaryLayout,
      ScrollView rootScrollView, TextView titleText, TextView subtitleText, TextView dateText,
      TextView statusText, TextView referenceText, TextView typeText, TextView serviceText,
      TextView remarkText, TextView amountText, View divider, TextView detailTitleText,
      TextView detailValueText, TextView priceText, TextView quantityText, TextView unitText,
      TextView discountText, TextView taxText, View priceDivider, TextView totalText,
      TextView grandTotalText, TextView paidText, View remarkDivider, TextView remarkLabelText,
      TextView remarkValueText, TextView itemNameText, TextView itemQuantityText,
      TextView itemPriceText, TextView itemTotalText, View footerDivider, TextView footerNoteText,
      TextView footerDateText, TextView footerSignText, View summaryDivider,
      TextView summaryCountText, TextView summaryAmountText, TextView summaryTotalText,
      TextView summaryDiscountText, View bottomDivider, TextView createdByText,
      TextView approvedByText, TextView rejectedByText, TextView approvalNoteText,
      View bottomSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarSection = toolbarSection;
    this.headerLayout = headerLayout;
    this.detailLayout = detailLayout;
    this.priceLayout = priceLayout;
    this.remarkLayout = remarkLayout;
    this.itemLayout = itemLayout;
    this.footerLayout = footerLayout;
    this.summaryLayout = summaryLayout;
    this.rootScrollView = rootScrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.referenceText = referenceText;
    this.typeText = typeText;
    this.serviceText = serviceText;
    this.remarkText = remarkText;
    this.amountText = amountText;
    this.divider = divider;
    this.detailTitleText = detailTitleText;
    this.detailValueText = detailValueText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.unitText = unitText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.priceDivider = priceDivider;
    this.totalText = totalText;
    this.grandTotalText = grandTotalText;
    this.paidText = paidText;
    this.remarkDivider = remarkDivider;
    this.remarkLabelText = remarkLabelText;
    this.remarkValueText = remarkValueText;
    this.itemNameText = itemNameText;
    this.itemQuantityText = itemQuantityText;
    this.itemPriceText = itemPriceText;
    this.itemTotalText = itemTotalText;
    this.footerDivider = footerDivider;
    this.footerNoteText = footerNoteText;
    this.footerDateText = footerDateText;
    this.footerSignText = footerSignText;
    this.summaryDivider = summaryDivider;
    this.summaryCountText = summaryCountText;
    this.summaryAmountText = summaryAmountText;
    this.summaryTotalText = summaryTotalText;
    this.summaryDiscountText = summaryDiscountText;
    this.bottomDivider = bottomDivider;
    this.createdByText = createdByText;
    this.approvedByText = approvedByText;
    this.rejectedByText = rejectedByText;
    this.approvalNoteText = approvalNoteText;
    this.bottomSpacer = bottomSpacer;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), which is the component last given to
   * setDefaultComponent, or null if none was. As with LayoutInflater, attachToRoot true adds the
   * inflated view to root, while false uses root only for layout parameters.
   */
  public static ServiceProposalDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component instead of the default. The cast throws
   * ClassCastException if the binding created for this layout is not a
   * ServiceProposalDetailsBinding.
   */
  @Deprecated
  public static ServiceProposalDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ServiceProposalDetailsBinding)inflateInternal(inflater, R.layout.doctor_service_proposal_details_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Abstract; the concrete binding decides how the view model reaches the views.
   */
  public abstract void setServiceProposal(DoctorServiceProposalDetailViewModel ServiceProposal);
}
