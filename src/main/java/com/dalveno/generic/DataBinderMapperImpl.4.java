package com.dalveno.generic;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.VelvaNoDetailsBinding;
import app.databinding.CardItemBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.ClaimSummaryBinding2;
import app.databinding.PaymentDetailBinding;
import app.databinding.TwoFieldTextBinding;
import app.databinding.PricePreviewItemBinding;
import app.databinding.VelvaNoBinding;
import app.databinding.MarketFilterBinding2;
import app.databinding.CheckBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.DailySalesTargetBinding;
import app.databinding.SummaryCountListBinding;
import app.databinding.CalendarCardBindingImpl;
import app.databinding.FilterScreenBindingImpl;
import app.databinding.DailySalesTargetBinding3;
import app.databinding.PaymentDetailBinding3;
import app.databinding.SearchListBinding4;
import app.databinding.SummaryListBinding2;
import app.databinding.CancelImageBinding;
import app.databinding.MarketListBinding;
import app.databinding.CheckableItemBinding4;
import app.databinding.OrderListItemBinding2;
import app.databinding.GridItemBinding;
import app.databinding.ListSummaryBinding2;
import app.databinding.DeliveryDateBinding;
import app.databinding.SaleItemBinding;
import app.databinding.DashboardDialogBinding;
import app.databinding.AlphaInvoiceItemBinding;
import app.databinding.DoctorPerformanceBinding;
import app.databinding.PaymentBinding3;
import app.databinding.CardTextItemBinding;
import app.databinding.BrandItemBinding2;
import app.databinding.SpecialSupportDoctorBinding2;
import app.databinding.OrderItemBinding3;
import app.databinding.SimpleLinearBinding2;
import app.databinding.ConfirmButtonsBinding;
import app.databinding.InvoiceSummaryBinding6;
import app.databinding.UserInfoItemBinding;
import app.databinding.WeekendSummaryBinding;
import app.databinding.PaymentTypeBinding;
import app.databinding.StockUpdateBinding2;
import app.databinding.AnsweredOptionBinding4;
import app.databinding.CardTextBinding2;
import app.databinding.InvoiceItemBinding6;
import app.databinding.CheckableItemBinding9;
import app.databinding.QuizAnswerBinding;
import app.databinding.ShiftItemBinding;
import app.databinding.OrderDiscountBinding;
import app.databinding.MarketFragmentBinding15;

/**
 * Maps a layout's local index plus the root view's tag to the binding class that wraps it. Each
 * index in 101..150 accepts exactly one tag string, and only the "_0" variant of each layout; any
 * other tag for a known index is rejected with an exception rather than falling through.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The index here is local to this block: 101 through 150 are the only values handled, and any
   * index outside that range returns null instead of throwing, so callers must treat null as "not
   * mine" and try elsewhere. The tag is compared with equals on the literal, so a null tag never
   * matches and goes to the exception for that case, not a NullPointerException.
   */
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws; none breaks out of the switch, so the
    // final null is reached only when the index matches no case at all.
    switch (localizedLayoutId) {
      // Pattern for every case below: the tag must equal "layout/<name>_0" exactly. The class
      // constructed does not follow the layout name, so the pairing of index, tag and binding
      // class must be kept together when any one of them changes.
      case  101: {
        if ("layout/custom_marker_layout_0".equals(tag)) {
          return new UserInfoItemBinding(component, view);
        }
        // The message names the layout and echoes the received tag, which is the main clue when a
        // view was inflated from a different layout variant than the one expected at this index.
        throw new IllegalArgumentException("The tag for custom_marker_layout is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/custom_radio_button_0".equals(tag)) {
          return new AnsweredOptionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_radio_button is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/custom_text_for_exam_result_0".equals(tag)) {
          return new QuizAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_text_for_exam_result is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/da_claim_details_fragment_0".equals(tag)) {
          return new VelvaNoDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for da_claim_details_fragment is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/da_claim_waiting_for_approval_fragment_0".equals(tag)) {
          return new ClaimSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for da_claim_waiting_for_approval_fragment is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/daily_claim_fragment_0".equals(tag)) {
          return new VelvaNoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_claim_fragment is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/daily_sales_target_achievement_fragment_0".equals(tag)) {
          return new DailySalesTargetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_sales_target_achievement_fragment is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/daily_sales_target_list_item_0".equals(tag)) {
          return new DailySalesTargetBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_sales_target_list_item is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dashboard_dialog_top_layout_0".equals(tag)) {
          return new CancelImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dialog_top_layout is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dashboard_features_list_item_0".equals(tag)) {
          return new GridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_features_list_item is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dashboard_fragment_dialog_fragment_0".equals(tag)) {
          return new DashboardDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_fragment_dialog_fragment is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dashboard_list_item_0".equals(tag)) {
          return new CardTextItemBinding(component, view);
        }
        // This case and index 120 construct classes ending in Impl, while the others construct the
        // base-named classes directly; both are passed the same component and view, so the call
        // shape is the same for all.
        throw new IllegalArgumentException("The tag for dashboard_list_item is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dashboard_menu_fragment_0".equals(tag)) {
          return new SimpleLinearBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_menu_fragment is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dashboard_order_count_item_0".equals(tag)) {
          return new WeekendSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_order_count_item is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dashboard_prescriber_count_item_0".equals(tag)) {
          return new CardTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_prescriber_count_item is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dashboard_shift_item_0".equals(tag)) {
          return new ShiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_shift_item is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dashboard_todays_task_item_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_todays_task_item is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/date_and_start_end_time_for_details_layout_0".equals(tag)) {
          return new TwoFieldTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for date_and_start_end_time_for_details_layout is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/date_and_start_end_time_selection_layout_0".equals(tag)) {
          return new CheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for date_and_start_end_time_selection_layout is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/date_layout_0".equals(tag)) {
          return new CalendarCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_layout is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dcr_product_dialog_fragment_0".equals(tag)) {
          return new SearchListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dcr_product_dialog_fragment is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dcr_product_dialog_list_item_0".equals(tag)) {
          return new CheckableItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dcr_product_dialog_list_item is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/delivery_date_layout_0".equals(tag)) {
          return new DeliveryDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_date_layout is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/details_doctor_performance_list_item_0".equals(tag)) {
          return new DoctorPerformanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for details_doctor_performance_list_item is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/details_special_support_item_layout_0".equals(tag)) {
          return new SpecialSupportDoctorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for details_special_support_item_layout is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_top_layout_0".equals(tag)) {
          return new ConfirmButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_layout is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dms_entry_payment_fragment_0".equals(tag)) {
          return new PaymentTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_entry_payment_fragment is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dms_invoice_items_list_0".equals(tag)) {
          return new InvoiceItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_invoice_items_list is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dms_order_additional_discount_list_item_0".equals(tag)) {
          return new OrderDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_additional_discount_list_item is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dms_order_details_fragment_0".equals(tag)) {
          return new OrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_details_fragment is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dms_order_details_list_item_0".equals(tag)) {
          return new PricePreviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_details_list_item is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dms_order_item_details_list_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_item_details_list is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dms_order_list_filter_dialog_0".equals(tag)) {
          return new FilterScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_list_filter_dialog is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dms_order_list_fragment_0".equals(tag)) {
          return new SummaryListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_list_fragment is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dms_order_list_item_0".equals(tag)) {
          return new OrderListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_list_item is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dms_order_list_item_layout_0".equals(tag)) {
          return new SaleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_list_item_layout is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dms_order_manage_fragment_0".equals(tag)) {
          return new PaymentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_manage_fragment is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dms_order_manage_product_layout_0".equals(tag)) {
          return new OrderItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_manage_product_layout is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dms_order_preview_dialog_fragment_0".equals(tag)) {
          return new InvoiceSummaryBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_preview_dialog_fragment is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dms_order_product_dialog_fragment_0".equals(tag)) {
          return new StockUpdateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_product_dialog_fragment is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dms_order_product_dialog_list_item_0".equals(tag)) {
          return new CheckableItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_product_dialog_list_item is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dms_order_summary_filter_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new MarketFragmentBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_summary_filter_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/dms_payment_details_fragment_0".equals(tag)) {
          return new PaymentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_payment_details_fragment is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/dms_payment_list_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_payment_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/dms_payment_list_fragment_0".equals(tag)) {
          return new SummaryCountListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_payment_list_fragment is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/dms_payment_list_item_0".equals(tag)) {
          return new PaymentDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_payment_list_item is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/dms_sales_return_list_filter_dialog_fragment_0".equals(tag)) {
          return new MarketListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_sales_return_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dms_saved_order_list_fragment_0".equals(tag)) {
          return new ListSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_saved_order_list_fragment is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/dms_saved_order_list_item_0".equals(tag)) {
          return new AlphaInvoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_saved_order_list_item is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/doctor_add_brand_item_0".equals(tag)) {
          return new BrandItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_add_brand_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101..150. Returning null lets the caller distinguish
    // "index not handled here" from "index handled but tag wrong", which throws above.
    return null;
  }
}
