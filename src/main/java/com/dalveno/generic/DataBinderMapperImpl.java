package com.dalveno.generic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AlphaOrderDetailsBinding;
import app.databinding.AlphaOrderDetailsBinding2;
import app.databinding.AlphaOrderListItemBinding;
import app.databinding.AlphaOrderPreviewBinding;
import app.databinding.AmountNameBinding;
import app.databinding.AnsweringQuestionItemBinding;
import app.databinding.ApproveRejectButtonsBinding;
import app.databinding.AttendanceBinding;
import app.databinding.AttendanceDetailBinding;
import app.databinding.AttendanceItemBinding;
import app.databinding.AttendanceListBinding2;
import app.databinding.AttendanceSummaryBinding;
import app.databinding.AttendanceSummaryItemBinding;
import app.databinding.BrandItemBinding;
import app.databinding.ButtonBarBinding2;
import app.databinding.CheckableItemBinding8;
import app.databinding.ChemistBalanceBinding2;
import app.databinding.CodeDateItemBinding;
import app.databinding.CpBrandWiseTotalBinding;
import app.databinding.DateCountBinding;
import app.databinding.DoctorBrandItemBinding;
import app.databinding.DoctorItemBinding2;
import app.databinding.DoctorsCountBinding;
import app.databinding.DownloadingBinding;
import app.databinding.HorizontalCalendarBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.InvoiceAlphaDetailsBinding;
import app.databinding.InvoiceItemBinding3;
import app.databinding.InvoiceItemDetailBinding;
import app.databinding.ListSummaryCountFragmentBinding;
import app.databinding.MarketFragmentBinding13;
import app.databinding.MarketFragmentBinding5;
import app.databinding.MarketFragmentBinding7;
import app.databinding.OrderCheckoutBinding;
import app.databinding.PercentItemBindingImpl;
import app.databinding.PlannedDoctorsItemBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.ProductItemBinding4;
import app.databinding.RouteArrowBinding;
import app.databinding.ShiftRadioBinding;
import app.databinding.StockUpdateBinding;
import app.databinding.SummaryCountRecyclerBinding;
import app.databinding.SummaryListBinding4;
import app.databinding.TabPagerBinding;
import app.databinding.ZaltaRoAccompanyBinding2;
import app.databinding.ZaltaRoAccompanyBinding4;
import app.databinding.ZaltaRoAccompanyBindingImpl;
import app.databinding.UserAttendanceItemBinding;
import app.databinding.UserFilterBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACCOMPANYWITHADDLISTITEM = 1;

  private static final int LAYOUT_ACCOMPANYWITHLISTITEM = 2;

  private static final int LAYOUT_ACCOMPANYWITHMANAGEDIALOGFRAGMENT = 3;

  private static final int LAYOUT_ADDRXPRODUCTITEM = 4;

  private static final int LAYOUT_ALERTDIALOGWITHRADIOBUTTON = 5;

  private static final int LAYOUT_ALERTDIALOGUEWITHPROGRESSBAR = 6;

  private static final int LAYOUT_ALPHAINVOICEDETAILSFRAGMENT = 7;

  private static final int LAYOUT_ALPHAINVOICELISTFILTERDIALOGFRAGMENT = 8;

  private static final int LAYOUT_ALPHAINVOICELISTFRAGMENT = 9;

  private static final int LAYOUT_ALPHAINVOICELISTITEM = 10;

  private static final int LAYOUT_ALPHAINVOICEPRODUCTLISTITEMLAYOUT = 11;

  private static final int LAYOUT_ALPHAORDERADDFRAGMENT = 12;

  private static final int LAYOUT_ALPHAORDERADDPRODUCTLAYOUT = 13;

  private static final int LAYOUT_ALPHAORDERDETAILSFRAGMENT = 14;

  private static final int LAYOUT_ALPHAORDERDETAILSPRODUCTITEM = 15;

  private static final int LAYOUT_ALPHAORDEREDITFRAGMENT = 16;

  private static final int LAYOUT_ALPHAORDERGENERALDISCOUNTLISTITEM = 17;

  private static final int LAYOUT_ALPHAORDERLISTFILTERDIALOGFRAGMENT = 18;

  private static final int LAYOUT_ALPHAORDERLISTFRAGMENT = 19;

  private static final int LAYOUT_ALPHAORDERLISTITEM = 20;

  private static final int LAYOUT_ALPHAORDERLISTITEMLAYOUT = 21;

  private static final int LAYOUT_ALPHAORDERPREVIEWDIALOGFRAGMENT = 22;

  private static final int LAYOUT_ALPHAORDERPRODUCTDIALOGFRAGMENT = 23;

  private static final int LAYOUT_ALPHAORDERPRODUCTDIALOGLISTITEM = 24;

  private static final int LAYOUT_ALPHASAVEDORDERLISTFRAGMENT = 25;

  private static final int LAYOUT_ALPHASAVEDORDERLISTITEM = 26;

  private static final int LAYOUT_ANSWERINGQUESTIONLAYOUT = 27;

  private static final int LAYOUT_APPROVELAYOUT = 28;

  private static final int LAYOUT_APPROVEREJECTBUTTONLAYOUT = 29;

  private static final int LAYOUT_ATTENDANCEADDFRAGMENT = 30;

  private static final int LAYOUT_ATTENDANCEDETAILSFRAGMENT = 31;

  private static final int LAYOUT_ATTENDANCELISTFRAGMENT = 32;

  private static final int LAYOUT_ATTENDANCELISTITEM = 33;

  private static final int LAYOUT_ATTENDANCEMONTHLYREPORTFILTERDIALOGFRAGMENT = 34;

  private static final int LAYOUT_ATTENDANCEMONTHLYREPORTFRAGMENT = 35;

  private static final int LAYOUT_ATTENDANCESUMMARYBYMARKETFRAGMENT = 36;

  private static final int LAYOUT_ATTENDANCESUMMARYBYMARKETLISTITEM = 37;

  private static final int LAYOUT_ATTENDANCESUMMARYFILTERDIALOGFRAGMENT = 38;

  private static final int LAYOUT_ATTENDANCESUMMARYFRAGMENT = 39;

  private static final int LAYOUT_BALANCEDETAILSLAYOUT = 40;

  private static final int LAYOUT_BARCHARTITEMLAYOUT = 41;

  private static final int LAYOUT_BREADCRUMBLISTITEM = 42;

  private static final int LAYOUT_CALLPLANBRANDWISEBRANDTITLE = 43;

  private static final int LAYOUT_CALLPLANBRANDWISECALENDARTITLE = 44;

  private static final int LAYOUT_CALLPLANBRANDWISEDOCTORLISTITEM = 45;

  private static final int LAYOUT_CALLPLANBRANDWISEFRAGMENT = 46;

  private static final int LAYOUT_CALLPLANBRANDWISELISTITEM = 47;

  private static final int LAYOUT_CALLPLANDATEWISEFRAGMENT = 48;

  private static final int LAYOUT_CALLPLANDATEWISELISTCHILDITEM = 49;

  private static final int LAYOUT_CALLPLANDATEWISELISTITEM = 50;

  /**
   * The 588 is only an initial capacity for the sparse array; it grows past that if more entries
   * are added, and the number does not limit which keys are valid.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(588);

  static {
    // Runs once, when the class is first loaded, and before the second call; any lookup made by
    // that call sees whatever this step has already stored.
    initLayoutIdMap();
    // Called after initLayoutIdMap inside the same static block, so both finish before any
    // instance method can read layoutIdLookup.
    populateLayoutIdMap();
  }

  // Builds the binding for layouts 1..50 after checking the root view's tag; other indices yield null.
  private final ViewDataBinding createBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, Object paramObject) {
    // The int picks the expected layout, and the tag then confirms the view was inflated from that
    // layout. A null tag fails every equals check, so a known index with a null tag throws with
    // "Received: null" rather than returning null.
    switch (paramInt) {
      case LAYOUT_ACCOMPANYWITHADDLISTITEM:
        // The literal sits on the left of equals so a null or non-String tag compares as false
        // instead of throwing a NullPointerException. The "_0" suffix is part of the expected tag,
        // so a tag without it is rejected.
        if ("layout/accompany_with_add_list_item_0".equals(paramObject))
          return new ZaltaRoAccompanyBinding2(paramDataBindingComponent, paramView); 
        // Throwing here rather than falling through matters: a mismatched tag means the view does
        // not belong to this layout, and building the binding anyway would attach it to the wrong
        // view tree.
        throw new IllegalArgumentException("The tag for accompany_with_add_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ACCOMPANYWITHLISTITEM:
        if ("layout/accompany_with_list_item_0".equals(paramObject))
          return new ZaltaRoAccompanyBinding4(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for accompany_with_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ACCOMPANYWITHMANAGEDIALOGFRAGMENT:
        if ("layout/accompany_with_manage_dialog_fragment_0".equals(paramObject))
          return new ZaltaRoAccompanyBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for accompany_with_manage_dialog_fragment is invalid. Received: " + paramObject);
      // The class built for a case need not share a name with its layout; here add_rx_product_item
      // maps to ImageTextBindingImpl. Read the tag string, not the class name, to tell which
      // layout a case handles.
      case LAYOUT_ADDRXPRODUCTITEM:
        if ("layout/add_rx_product_item_0".equals(paramObject))
          return new ImageTextBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for add_rx_product_item is invalid. Received: " + paramObject);
      case LAYOUT_ALERTDIALOGWITHRADIOBUTTON:
        if ("layout/alert_dialog_with_radio_button_0".equals(paramObject))
          return new ShiftRadioBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alert_dialog_with_radio_button is invalid. Received: " + paramObject);
      case LAYOUT_ALERTDIALOGUEWITHPROGRESSBAR:
        if ("layout/alert_dialogue_with_progress_bar_0".equals(paramObject))
          return new DownloadingBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alert_dialogue_with_progress_bar is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAINVOICEDETAILSFRAGMENT:
        if ("layout/alpha_invoice_details_fragment_0".equals(paramObject))
          return new InvoiceAlphaDetailsBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_invoice_details_fragment is invalid. Received: " + paramObject);
      // Three filter dialogs (this one, the alpha order list filter and the attendance summary
      // filter) each map to a different MarketFragmentBinding variant. They are not
      // interchangeable, so each tag must keep its own class.
      case LAYOUT_ALPHAINVOICELISTFILTERDIALOGFRAGMENT:
        if ("layout/alpha_invoice_list_filter_dialog_fragment_0".equals(paramObject))
          return new MarketFragmentBinding7(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_invoice_list_filter_dialog_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAINVOICELISTFRAGMENT:
        if ("layout/alpha_invoice_list_fragment_0".equals(paramObject))
          return new SummaryListBinding4(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_invoice_list_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAINVOICELISTITEM:
        if ("layout/alpha_invoice_list_item_0".equals(paramObject))
          return new InvoiceItemBinding3(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_invoice_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAINVOICEPRODUCTLISTITEMLAYOUT:
        if ("layout/alpha_invoice_product_list_item_layout_0".equals(paramObject))
          return new InvoiceItemDetailBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_invoice_product_list_item_layout is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERADDFRAGMENT:
        if ("layout/alpha_order_add_fragment_0".equals(paramObject))
          return new AlphaOrderDetailsBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_add_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERADDPRODUCTLAYOUT:
        if ("layout/alpha_order_add_product_layout_0".equals(paramObject))
          return new ProductItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_add_product_layout is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERDETAILSFRAGMENT:
        if ("layout/alpha_order_details_fragment_0".equals(paramObject))
          return new AlphaOrderDetailsBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_details_fragment is invalid. Received: " + paramObject);
      // alpha_order_add_product_layout, alpha_order_details_product_item and
      // alpha_order_list_item_layout map to three separate ProductItemBinding classes. Swapping
      // one for another would bind the wrong view fields.
      case LAYOUT_ALPHAORDERDETAILSPRODUCTITEM:
        if ("layout/alpha_order_details_product_item_0".equals(paramObject))
          return new ProductItemBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_details_product_item is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDEREDITFRAGMENT:
        if ("layout/alpha_order_edit_fragment_0".equals(paramObject))
          return new OrderCheckoutBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_edit_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERGENERALDISCOUNTLISTITEM:
        if ("layout/alpha_order_general_discount_list_item_0".equals(paramObject))
          return new AmountNameBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_general_discount_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERLISTFILTERDIALOGFRAGMENT:
        if ("layout/alpha_order_list_filter_dialog_fragment_0".equals(paramObject))
          return new MarketFragmentBinding5(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_list_filter_dialog_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERLISTFRAGMENT:
        if ("layout/alpha_order_list_fragment_0".equals(paramObject))
          return new SummaryCountRecyclerBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_list_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERLISTITEM:
        if ("layout/alpha_order_list_item_0".equals(paramObject))
          return new AlphaOrderListItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERLISTITEMLAYOUT:
        if ("layout/alpha_order_list_item_layout_0".equals(paramObject))
          return new ProductItemBinding4(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_list_item_layout is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERPREVIEWDIALOGFRAGMENT:
        if ("layout/alpha_order_preview_dialog_fragment_0".equals(paramObject))
          return new AlphaOrderPreviewBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_preview_dialog_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERPRODUCTDIALOGFRAGMENT:
        if ("layout/alpha_order_product_dialog_fragment_0".equals(paramObject))
          return new StockUpdateBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_product_dialog_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERPRODUCTDIALOGLISTITEM:
        if ("layout/alpha_order_product_dialog_list_item_0".equals(paramObject))
          return new CheckableItemBinding8(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_product_dialog_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ALPHASAVEDORDERLISTFRAGMENT:
        if ("layout/alpha_saved_order_list_fragment_0".equals(paramObject))
          return new ListSummaryCountFragmentBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_saved_order_list_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ALPHASAVEDORDERLISTITEM:
        if ("layout/alpha_saved_order_list_item_0".equals(paramObject))
          return new CodeDateItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_saved_order_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ANSWERINGQUESTIONLAYOUT:
        if ("layout/answering_question_layout_0".equals(paramObject))
          return new AnsweringQuestionItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for answering_question_layout is invalid. Received: " + paramObject);
      case LAYOUT_APPROVELAYOUT:
        if ("layout/approve_layout_0".equals(paramObject))
          return new ButtonBarBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for approve_layout is invalid. Received: " + paramObject);
      case LAYOUT_APPROVEREJECTBUTTONLAYOUT:
        if ("layout/approve_reject_button_layout_0".equals(paramObject))
          return new ApproveRejectButtonsBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for approve_reject_button_layout is invalid. Received: " + paramObject);
      case LAYOUT_ATTENDANCEADDFRAGMENT:
        if ("layout/attendance_add_fragment_0".equals(paramObject))
          return new AttendanceBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_add_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ATTENDANCEDETAILSFRAGMENT:
        if ("layout/attendance_details_fragment_0".equals(paramObject))
          return new AttendanceDetailBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_details_fragment is invalid. Received: " + paramObject);
      // attendance_list_fragment maps to AttendanceItemBinding, while attendance_list_item maps to
      // UserAttendanceItemBinding. The pairing follows the tag, not the name, so check the tag
      // before moving either case.
      case LAYOUT_ATTENDANCELISTFRAGMENT:
        if ("layout/attendance_list_fragment_0".equals(paramObject))
          return new AttendanceItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_list_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ATTENDANCELISTITEM:
        if ("layout/attendance_list_item_0".equals(paramObject))
          return new UserAttendanceItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ATTENDANCEMONTHLYREPORTFILTERDIALOGFRAGMENT:
        if ("layout/attendance_monthly_report_filter_dialog_fragment_0".equals(paramObject))
          return new UserFilterBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_monthly_report_filter_dialog_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ATTENDANCEMONTHLYREPORTFRAGMENT:
        if ("layout/attendance_monthly_report_fragment_0".equals(paramObject))
          return new AttendanceListBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_monthly_report_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ATTENDANCESUMMARYBYMARKETFRAGMENT:
        if ("layout/attendance_summary_by_market_fragment_0".equals(paramObject))
          return new AttendanceSummaryBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_summary_by_market_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ATTENDANCESUMMARYBYMARKETLISTITEM:
        if ("layout/attendance_summary_by_market_list_item_0".equals(paramObject))
          return new AttendanceSummaryItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_summary_by_market_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ATTENDANCESUMMARYFILTERDIALOGFRAGMENT:
        if ("layout/attendance_summary_filter_dialog_fragment_0".equals(paramObject))
          return new MarketFragmentBinding13(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_summary_filter_dialog_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ATTENDANCESUMMARYFRAGMENT:
        if ("layout/attendance_summary_fragment_0".equals(paramObject))
          return new TabPagerBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_summary_fragment is invalid. Received: " + paramObject);
      case LAYOUT_BALANCEDETAILSLAYOUT:
        if ("layout/balance_details_layout_0".equals(paramObject))
          return new ChemistBalanceBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for balance_details_layout is invalid. Received: " + paramObject);
      case LAYOUT_BARCHARTITEMLAYOUT:
        if ("layout/bar_chart_item_layout_0".equals(paramObject))
          return new PercentItemBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for bar_chart_item_layout is invalid. Received: " + paramObject);
      case LAYOUT_BREADCRUMBLISTITEM:
        if ("layout/bread_crumb_list_item_0".equals(paramObject))
          return new RouteArrowBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for bread_crumb_list_item is invalid. Received: " + paramObject);
      case LAYOUT_CALLPLANBRANDWISEBRANDTITLE:
        if ("layout/call_plan_brand_wise_brand_title_0".equals(paramObject))
          return new DateCountBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_brand_wise_brand_title is invalid. Received: " + paramObject);
      case LAYOUT_CALLPLANBRANDWISECALENDARTITLE:
        if ("layout/call_plan_brand_wise_calendar_title_0".equals(paramObject))
          return new DoctorsCountBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_brand_wise_calendar_title is invalid. Received: " + paramObject);
      case LAYOUT_CALLPLANBRANDWISEDOCTORLISTITEM:
        if ("layout/call_plan_brand_wise_doctor_list_item_0".equals(paramObject))
          return new DoctorItemBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_brand_wise_doctor_list_item is invalid. Received: " + paramObject);
      case LAYOUT_CALLPLANBRANDWISEFRAGMENT:
        if ("layout/call_plan_brand_wise_fragment_0".equals(paramObject))
          return new CpBrandWiseTotalBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_brand_wise_fragment is invalid. Received: " + paramObject);
      case LAYOUT_CALLPLANBRANDWISELISTITEM:
        if ("layout/call_plan_brand_wise_list_item_0".equals(paramObject))
          return new BrandItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_brand_wise_list_item is invalid. Received: " + paramObject);
      case LAYOUT_CALLPLANDATEWISEFRAGMENT:
        if ("layout/call_plan_date_wise_fragment_0".equals(paramObject))
          return new HorizontalCalendarBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_date_wise_fragment is invalid. Received: " + paramObject);
      case LAYOUT_CALLPLANDATEWISELISTCHILDITEM:
        if ("layout/call_plan_date_wise_list_child_item_0".equals(paramObject))
          return new DoctorBrandItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_date_wise_list_child_item is invalid. Received: " + paramObject);
      case LAYOUT_CALLPLANDATEWISELISTITEM:
        if ("layout/call_plan_date_wise_list_item_0".equals(paramObject))
          return new PlannedDoctorsItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_date_wise_list_item is invalid. Received: " + paramObject);
      // Indices with no case, including 0, negatives and anything above 50, return null instead of
      // throwing. Callers get null both for an unknown layout and for one this method does not
      // handle, so they cannot tell the two apart from the result.
      default:
        return null;
    } 
  }
}
