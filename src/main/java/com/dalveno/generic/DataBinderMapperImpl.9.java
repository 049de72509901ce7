package com.dalveno.generic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CaptureMenuBinding;
import app.databinding.CheckableItemBinding5;
import app.databinding.DateRangeChartBindingImpl;
import app.databinding.DateRangeListFragmentBinding;
import app.databinding.DoneSearchBinding;
import app.databinding.EditTextBinding;
import app.databinding.FilterBinding5;
import app.databinding.InvoiceCountItemBinding;
import app.databinding.ListOnlyBinding;
import app.databinding.MarketFilterBinding;
import app.databinding.MarketFilterBinding6;
import app.databinding.MarketFragmentBinding16;
import app.databinding.MarketRxCalendarItemBinding;
import app.databinding.MarketRxSummaryBinding;
import app.databinding.NoticeBoardItemBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.OrderDetailItemBinding;
import app.databinding.OrderManageBinding;
import app.databinding.OrderManageBinding2;
import app.databinding.OrderOfferItemBinding;
import app.databinding.OrderSummaryByChemistItemBinding;
import app.databinding.OrderSummaryByProductBinding2;
import app.databinding.OrderSummaryFragmentBinding;
import app.databinding.OrderSummaryFragmentBinding2;
import app.databinding.OtherDonationDoctorBinding;
import app.databinding.PaymentCollectionFragmentBinding;
import app.databinding.PaymentDetailBinding2;
import app.databinding.PaymentItemBinding;
import app.databinding.PaymentMethodDialogBinding;
import app.databinding.PaymentStatBinding;
import app.databinding.PaymentTypeSpinnerBindingImpl;
import app.databinding.PrescriptionDetailBinding;
import app.databinding.PrescriptionFilterBinding;
import app.databinding.PrescriptionFormBinding2;
import app.databinding.PrescriptionItemBinding;
import app.databinding.PrescriptionListBinding;
import app.databinding.PrescriptionSavedListItemBinding;
import app.databinding.ProductCalendarBinding2;
import app.databinding.ProductDcrCalendarBinding;
import app.databinding.RadioDialogBinding;
import app.databinding.ScrollListBinding;
import app.databinding.SearchListBinding2;
import app.databinding.SummaryByProductBinding;
import app.databinding.SummaryCountBinding2;
import app.databinding.TabPagerBinding4;
import app.databinding.TabViewPagerBinding;
import app.databinding.TotalsSummaryBinding;
import app.databinding.TypeWiseCountBinding;
import app.databinding.UpgradeBannerBinding;

/**
 * Maps layout ids in this block to their binding classes. Each id accepts exactly one tag string,
 * and the constructed class is fixed per id, so adding or renaming a layout means changing both
 * the case number and its tag literal together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 351 to 400 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayoutTag2(DataBindingComponent component, View root, int layoutId,
      Object tag) {
    // Any id outside 351 to 400 matches no case and falls through to return null rather than
    // throwing, so the caller can tell "not in this range" apart from "wrong tag".
    switch(layoutId) {
      case  351: {
        // The tag is checked with the literal as the receiver, so a null tag gives false and
        // reaches the throw instead of a NullPointerException. The "_0" suffix is part of the
        // expected string; a root carrying any other suffix is rejected here.
        if ("layout/notice_list_item_0".equals(tag)) {
          return new NoticeBoardItemBinding(component, root);
        }
        // A tag mismatch for a known id is treated as a hard error, not a null result. The message
        // includes the received tag, which may print as "null".
        throw new IllegalArgumentException("The tag for notice_list_item is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/notification_list_fragment_0".equals(tag)) {
          return new ListOnlyBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for notification_list_fragment is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/optional_special_campaign_selction_dialog_0".equals(tag)) {
          return new RadioDialogBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for optional_special_campaign_selction_dialog is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/optional_update_layout_0".equals(tag)) {
          return new UpgradeBannerBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for optional_update_layout is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/order_details_campaign_list_item_0".equals(tag)) {
          return new OrderOfferItemBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_details_campaign_list_item is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/order_details_fragment_0".equals(tag)) {
          // This case builds an Impl class, while id 360 builds OrderDetailBinding for a different
          // layout. The two are distinct classes and must not be swapped when editing either case.
          return new OrderDetailBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for order_details_fragment is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/order_details_list_item_0".equals(tag)) {
          return new OrderDetailItemBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_details_list_item is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/order_list_filter_dialog_fragment_0".equals(tag)) {
          // MarketFilterBinding6 is the class for the order list filter dialog. Id 398 uses
          // MarketFilterBinding for the prescription filter dialog, so the numeric suffix is what
          // tells these two apart.
          return new MarketFilterBinding6(component, root);
        }
        throw new IllegalArgumentException("The tag for order_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/order_list_fragment_0".equals(tag)) {
          // The class name here does not follow the layout name. Keep the pairing exactly as it
          // is, since only the tag string ties this id to its layout.
          return new SummaryCountBinding2(component, root);
        }
        throw new IllegalArgumentException("The tag for order_list_fragment is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/order_list_item_0".equals(tag)) {
          return new OrderDetailBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/order_list_item_layout_0".equals(tag)) {
          return new EditTextBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_list_item_layout is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/order_manage_fragment_0".equals(tag)) {
          return new OrderManageBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_manage_fragment is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/order_manage_product_layout_0".equals(tag)) {
          return new OrderManageBinding2(component, root);
        }
        throw new IllegalArgumentException("The tag for order_manage_product_layout is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/order_manage_total_card_layout_0".equals(tag)) {
          return new TotalsSummaryBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_manage_total_card_layout is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/order_product_dialog_fragment_0".equals(tag)) {
          return new DoneSearchBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_product_dialog_fragment is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/order_product_dialog_list_item_0".equals(tag)) {
          return new CheckableItemBinding5(component, root);
        }
        throw new IllegalArgumentException("The tag for order_product_dialog_list_item is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/order_summary_by_chemist_fragment_0".equals(tag)) {
          // Ids 367 and 374 build OrderSummaryFragmentBinding2 and OrderSummaryFragmentBinding
          // respectively. Each is bound to its own tag and they are not interchangeable.
          return new OrderSummaryFragmentBinding2(component, root);
        }
        throw new IllegalArgumentException("The tag for order_summary_by_chemist_fragment is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/order_summary_by_chemist_list_item_0".equals(tag)) {
          return new OrderSummaryByChemistItemBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_summary_by_chemist_list_item is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/order_summary_by_order_amount_fragment_0".equals(tag)) {
          // This case and ids 253 and 97 use Impl classes, while the other cases construct the
          // imported class directly. Each case simply uses the class named in it.
          return new DateRangeChartBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for order_summary_by_order_amount_fragment is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/order_summary_by_product_fragment_0".equals(tag)) {
          return new SummaryByProductBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_summary_by_product_fragment is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/order_summary_by_product_list_item_0".equals(tag)) {
          return new OrderSummaryByProductBinding2(component, root);
        }
        throw new IllegalArgumentException("The tag for order_summary_by_product_list_item is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/order_summary_filter_dialog_fragment_0".equals(tag)) {
          // MarketFragmentBinding16 belongs to the order summary filter dialog. Its name differs
          // from the layout, so change the class and the tag together.
          return new MarketFragmentBinding16(component, root);
        }
        throw new IllegalArgumentException("The tag for order_summary_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/order_summary_fragment_0".equals(tag)) {
          // Id 373 maps the order summary fragment to TabViewPagerBinding, and id 399 maps the
          // prescription summary fragment to TabPagerBinding4. These two classes are different.
          return new TabViewPagerBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_summary_fragment is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/order_summary_item_0".equals(tag)) {
          return new OrderSummaryFragmentBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_summary_item is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/other_donation_doctor_list_item_0".equals(tag)) {
          return new OtherDonationDoctorBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for other_donation_doctor_list_item is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/payment_details_fragment_0".equals(tag)) {
          return new PaymentDetailBinding2(component, root);
        }
        throw new IllegalArgumentException("The tag for payment_details_fragment is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/payment_during_delivery_submit_layout_0".equals(tag)) {
          return new PaymentMethodDialogBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for payment_during_delivery_submit_layout is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/payment_list_filter_dialog_fragment_0".equals(tag)) {
          return new FilterBinding5(component, root);
        }
        throw new IllegalArgumentException("The tag for payment_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/payment_list_fragment_0".equals(tag)) {
          return new PaymentStatBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for payment_list_fragment is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/payment_list_item_0".equals(tag)) {
          return new PaymentItemBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for payment_list_item is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/payment_manage_fragment_0".equals(tag)) {
          return new PaymentCollectionFragmentBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for payment_manage_fragment is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/payment_type_spinner_layout_0".equals(tag)) {
          // This is the third Impl class in this block; its constructor takes the same component
          // and root as every other case.
          return new PaymentTypeSpinnerBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for payment_type_spinner_layout is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/prescription_details_fragment_0".equals(tag)) {
          return new PrescriptionDetailBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_details_fragment is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/prescription_list_filter_dialog_fragment_0".equals(tag)) {
          return new PrescriptionFilterBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/prescription_list_fragment_0".equals(tag)) {
          return new PrescriptionListBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_list_fragment is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/prescription_list_item_0".equals(tag)) {
          return new PrescriptionItemBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_list_item is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/prescription_list_summary_count_layout_0".equals(tag)) {
          // The prescription list summary count layout is bound with InvoiceCountItemBinding. The
          // layout name and class name differ, so keep the pairing as it stands.
          return new InvoiceCountItemBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_list_summary_count_layout is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/prescription_manage_fragment_0".equals(tag)) {
          return new PrescriptionFormBinding2(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_manage_fragment is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/prescription_option_fragment_0".equals(tag)) {
          return new CaptureMenuBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_option_fragment is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/prescription_saved_list_fragment_0".equals(tag)) {
          // Id 390 uses ScrollListBinding and id 352 uses ListOnlyBinding. Both are list screens,
          // but they are distinct classes.
          return new ScrollListBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_saved_list_fragment is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/prescription_saved_list_item_0".equals(tag)) {
          return new PrescriptionSavedListItemBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_saved_list_item is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/prescription_summary_by_market_fragment_0".equals(tag)) {
          return new DateRangeListFragmentBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_summary_by_market_fragment is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/prescription_summary_by_market_list_item_0".equals(tag)) {
          return new MarketRxCalendarItemBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_summary_by_market_list_item is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/prescription_summary_by_product_fragment_0".equals(tag)) {
          return new ProductDcrCalendarBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_summary_by_product_fragment is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/prescription_summary_by_product_list_item_0".equals(tag)) {
          return new ProductCalendarBinding2(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_summary_by_product_list_item is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/prescription_summary_by_type_fragment_0".equals(tag)) {
          return new MarketRxSummaryBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_summary_by_type_fragment is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/prescription_summary_by_type_list_item_0".equals(tag)) {
          return new TypeWiseCountBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_summary_by_type_list_item is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/prescription_summary_filter_dialog_fragment_0".equals(tag)) {
          // Without its suffix, this class is distinct from MarketFilterBinding6 used at id 358.
          return new MarketFilterBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_summary_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/prescription_summary_fragment_0".equals(tag)) {
          return new TabPagerBinding4(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_summary_fragment is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/product_brand_dialog_fragment_0".equals(tag)) {
          // SearchListBinding2 covers the last id in this block. Any id above 400 gets null from
          // this method.
          return new SearchListBinding2(component, root);
        }
        throw new IllegalArgumentException("The tag for product_brand_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // This point is reached only when no case matched, meaning the id is outside 351 to 400.
    // Matched cases either return a binding or throw, and never fall through to here.
    return null;
  }

}
