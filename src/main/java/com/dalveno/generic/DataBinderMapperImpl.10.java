package com.dalveno.generic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CheckboxCodeBinding;
import app.databinding.ProductBrandItemBinding;
import app.databinding.ProductDetailBinding3;
import app.databinding.ProductDetailsWithNameListItemBinding;
import app.databinding.ListSummaryCountRecyclerBinding;
import app.databinding.ProductCodeBinding;
import app.databinding.ProductSearchBinding;
import app.databinding.CommonCodeBinding;
import app.databinding.EditButtonsBinding;
import app.databinding.TabPagerBinding11;
import app.databinding.DmsOrderSummaryBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.SummaryBinding2;
import app.databinding.ProductInvoiceSummaryBinding;
import app.databinding.ItemNameBinding;
import app.databinding.SelectableTextBinding;
import app.databinding.ProfileImageEditDialogBinding2;
import app.databinding.UserProfileBinding2;
import app.databinding.TwoColumnTextBinding;
import app.databinding.MarketLevelBinding;
import app.databinding.UserVehicleBinding;
import app.databinding.DoctorSummaryBinding;
import app.databinding.DoctorProductBinding;
import app.databinding.TabLayoutBinding;
import app.databinding.ExpandableSummaryBinding;
import app.databinding.DoctorInfoBinding;
import app.databinding.NameDegreeBinding;
import app.databinding.FilterScreenBinding2;
import app.databinding.AnsweredQuestionItemBinding;
import app.databinding.RouteAddDialogFragmentBinding;
import app.databinding.ZaltaRoRouteBinding2;
import app.databinding.RouteSearchBinding;
import app.databinding.QuavoLorDetailBinding;
import app.databinding.DoctorDetailsBinding2;
import app.databinding.QuavoLorDetailBindingImpl;
import app.databinding.MarketFragmentBinding14;
import app.databinding.SurveyListBinding;
import app.databinding.QuavoLorItemBinding;
import app.databinding.PrescriptionFormBinding;
import app.databinding.RecyclerScrollBinding;
import app.databinding.MarketFragmentBinding4;
import app.databinding.SalesReportBinding2;
import app.databinding.MarketSalesReportBinding2;
import app.databinding.SalesReturnDetailBinding;
import app.databinding.SalesReturnBinding;
import app.databinding.SalesReturnListBinding;
import app.databinding.SalesReturnItemBinding3;
import app.databinding.ProductOrderBindingImpl;
import app.databinding.SearchListBinding13;
import app.databinding.CheckItemBinding;

/**
 * Maps a layout id to its generated binding class. Each supported id in the range 401 to 450
 * creates exactly one binding type, after the root view's tag has been checked against that
 * layout's name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids are the case labels of the switch in createLayoutBinding3, so they must stay
   * distinct. Two constants with the same value would not compile there, and an id matching no
   * constant falls through to null.
   */
  private static final int LAYOUT_PRODUCTBRANDDIALOGLISTITEM = 401;

  private static final int LAYOUT_PRODUCTBRANDLISTITEM = 402;

  private static final int LAYOUT_PRODUCTDETAILSFRAGMENT = 403;

  private static final int LAYOUT_PRODUCTDETAILSWITHNAMELISTITEM = 404;

  private static final int LAYOUT_PRODUCTLISTFRAGMENT = 405;

  private static final int LAYOUT_PRODUCTLISTITEM = 406;

  private static final int LAYOUT_PRODUCTQUANTITYDIALOGFRAGMENT = 407;

  private static final int LAYOUT_PRODUCTQUANTITYDIALOGLISTITEM = 408;

  private static final int LAYOUT_PRODUCTQUANTITYLISTITEM = 409;

  private static final int LAYOUT_PRODUCTTARGETFRAGMENT = 410;

  private static final int LAYOUT_PRODUCTWISEDMSORDERSUMMARYFRAGMENT = 411;

  private static final int LAYOUT_PRODUCTWISEDMSORDERSUMMARYITEM = 412;

  private static final int LAYOUT_PRODUCTWISEINVOICESUMMARYFRAGMENT = 413;

  private static final int LAYOUT_PRODUCTWISEINVOICESUMMARYLISTITEM = 414;

  private static final int LAYOUT_PRODUCTWITHCOMPITITORNAMELISTITEM = 415;

  private static final int LAYOUT_PRODUCTWITHCOUNTLISTITEM = 416;

  private static final int LAYOUT_PROFILEIMAGEEDITDIALOG = 417;

  private static final int LAYOUT_PROFILEINFOFRAGMENT = 418;

  private static final int LAYOUT_PROFILEINFOPARENTMARKETNAMELISTITEM = 419;

  private static final int LAYOUT_PROFILEINFOV2MARKETITEM = 420;

  private static final int LAYOUT_PROFILEINFOVEHICLEITEM = 421;

  private static final int LAYOUT_PROMOTIONALPLANDOCTORWISELISTFRAGMENT = 422;

  private static final int LAYOUT_PROMOTIONALPLANDOCTORWISELISTITEM = 423;

  private static final int LAYOUT_PROMOTIONALPLANFRAGMENT = 424;

  private static final int LAYOUT_PROMOTIONALPLANPRODUCTWISELISTFRAGMENT = 425;

  private static final int LAYOUT_PROMOTIONALPLANPRODUCTWISELISTITEM = 426;

  private static final int LAYOUT_PROMOTIONALPLANTABLEITEM = 427;

  private static final int LAYOUT_QUARTERTARGETFILTERDIALOGFRAGMENT = 428;

  private static final int LAYOUT_QUESTIONORANSWERLISTITEM = 429;

  private static final int LAYOUT_ROUTEADDDIALOGFRAGMENT = 430;

  private static final int LAYOUT_ROUTEMANAGEDIALOGFRAGMENT = 431;

  private static final int LAYOUT_RXSURVEYACCOMPANYWITHLISTDIALOGFRAGMENT = 432;

  private static final int LAYOUT_RXSURVEYDETAILSFRAGMENT = 433;

  private static final int LAYOUT_RXSURVEYDOCTORMANAGEFRAGMENT = 434;

  private static final int LAYOUT_RXSURVEYEDITFRAGMENT = 435;

  private static final int LAYOUT_RXSURVEYLISTFILTERDIALOGFRAGMENT = 436;

  private static final int LAYOUT_RXSURVEYLISTFRAGMENT = 437;

  private static final int LAYOUT_RXSURVEYLISTITEM = 438;

  private static final int LAYOUT_RXSURVEYMANAGEFRAGMENT = 439;

  private static final int LAYOUT_RXSURVEYSAVEDLISTFRAGMENT = 440;

  private static final int LAYOUT_SALESREPORTFILTERDIALOGFRAGMENT = 441;

  private static final int LAYOUT_SALESREPORTFRAGMENT = 442;

  private static final int LAYOUT_SALESREPORTSUMMARYLAYOUT = 443;

  private static final int LAYOUT_SALESRETURNDETAILSFRAGMENT = 444;

  private static final int LAYOUT_SALESRETURNDETAILSPRODUCTITEM = 445;

  private static final int LAYOUT_SALESRETURNLISTFRAGMENT = 446;

  private static final int LAYOUT_SALESRETURNLISTITEM = 447;

  private static final int LAYOUT_SALESRETURNMANAGEFRAGMENT = 448;

  private static final int LAYOUT_SALESRETURNPRODUCTDIALOGFRAGMENT = 449;

  private static final int LAYOUT_SALESRETURNPRODUCTDIALOGITEM = 450;

  // Builds the binding for a layout id, checking that the view's tag matches that layout.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent dataBindingComponent,
      View root, int localizedLayoutId, Object tag) {
    // An id outside 401..450 matches no case and reaches the final return null. It does not throw,
    // so callers must treat null as "not handled here".
    switch(localizedLayoutId) {
      // Every case follows one rule. A tag of "layout/<name>_0" builds the binding, and any other
      // tag, including null, throws. Calling equals on the literal means a null tag goes to the
      // throw instead of raising a NullPointerException.
      case  LAYOUT_PRODUCTBRANDDIALOGLISTITEM: {
        // The "_0" suffix is part of the expected tag. A root tagged with any other suffix for
        // this layout is rejected the same way as a foreign tag.
        if ("layout/product_brand_dialog_list_item_0".equals(tag)) {
          return new CheckboxCodeBinding(dataBindingComponent, root);
        }
        // The message includes the received tag, so a view inflated from the wrong layout shows
        // which tag it actually carried.
        throw new IllegalArgumentException("The tag for product_brand_dialog_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTBRANDLISTITEM: {
        if ("layout/product_brand_list_item_0".equals(tag)) {
          return new ProductBrandItemBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_brand_list_item is invalid. Received: " + tag);
      }
      // The binding class names do not always follow the layout names. This layout builds
      // ProductDetailBinding3. Renaming a layout or a binding class means updating both the tag
      // string and the constructor here.
      case  LAYOUT_PRODUCTDETAILSFRAGMENT: {
        if ("layout/product_details_fragment_0".equals(tag)) {
          return new ProductDetailBinding3(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSWITHNAMELISTITEM: {
        if ("layout/product_details_with_name_list_item_0".equals(tag)) {
          return new ProductDetailsWithNameListItemBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_details_with_name_list_item is invalid. Received: " + tag);
      }
      // This fragment layout builds ListSummaryCountRecyclerBinding, a class whose name does not
      // come from the layout name. The pairing is kept only by this case.
      case  LAYOUT_PRODUCTLISTFRAGMENT: {
        if ("layout/product_list_fragment_0".equals(tag)) {
          return new ListSummaryCountRecyclerBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTITEM: {
        if ("layout/product_list_item_0".equals(tag)) {
          return new ProductCodeBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTQUANTITYDIALOGFRAGMENT: {
        if ("layout/product_quantity_dialog_fragment_0".equals(tag)) {
          return new ProductSearchBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_quantity_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTQUANTITYDIALOGLISTITEM: {
        if ("layout/product_quantity_dialog_list_item_0".equals(tag)) {
          return new CommonCodeBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_quantity_dialog_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTQUANTITYLISTITEM: {
        if ("layout/product_quantity_list_item_0".equals(tag)) {
          return new EditButtonsBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_quantity_list_item is invalid. Received: " + tag);
      }
      // Here the id and tag refer to the product target fragment, while the binding built is
      // TabPagerBinding11.
      case  LAYOUT_PRODUCTTARGETFRAGMENT: {
        if ("layout/product_target_fragment_0".equals(tag)) {
          return new TabPagerBinding11(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_target_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTWISEDMSORDERSUMMARYFRAGMENT: {
        if ("layout/product_wise_dms_order_summary_fragment_0".equals(tag)) {
          return new DmsOrderSummaryBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_wise_dms_order_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTWISEDMSORDERSUMMARYITEM: {
        if ("layout/product_wise_dms_order_summary_item_0".equals(tag)) {
          return new OrderSummaryBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_wise_dms_order_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTWISEINVOICESUMMARYFRAGMENT: {
        if ("layout/product_wise_invoice_summary_fragment_0".equals(tag)) {
          return new SummaryBinding2(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_wise_invoice_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTWISEINVOICESUMMARYLISTITEM: {
        if ("layout/product_wise_invoice_summary_list_item_0".equals(tag)) {
          return new ProductInvoiceSummaryBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_wise_invoice_summary_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTWITHCOMPITITORNAMELISTITEM: {
        if ("layout/product_with_compititor_name_list_item_0".equals(tag)) {
          return new ItemNameBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_with_compititor_name_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTWITHCOUNTLISTITEM: {
        if ("layout/product_with_count_list_item_0".equals(tag)) {
          return new SelectableTextBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_with_count_list_item is invalid. Received: " + tag);
      }
      // This case and the one below both build classes whose names end in "2"
      // (ProfileImageEditDialogBinding2 and UserProfileBinding2). The suffix is part of the class
      // name and has to match exactly.
      case  LAYOUT_PROFILEIMAGEEDITDIALOG: {
        if ("layout/profile_image_edit_dialog_0".equals(tag)) {
          return new ProfileImageEditDialogBinding2(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for profile_image_edit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEINFOFRAGMENT: {
        if ("layout/profile_info_fragment_0".equals(tag)) {
          return new UserProfileBinding2(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for profile_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEINFOPARENTMARKETNAMELISTITEM: {
        if ("layout/profile_info_parent_market_name_list_item_0".equals(tag)) {
          return new TwoColumnTextBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for profile_info_parent_market_name_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEINFOV2MARKETITEM: {
        if ("layout/profile_info_v2_market_item_0".equals(tag)) {
          return new MarketLevelBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for profile_info_v2_market_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEINFOVEHICLEITEM: {
        if ("layout/profile_info_vehicle_item_0".equals(tag)) {
          return new UserVehicleBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for profile_info_vehicle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONALPLANDOCTORWISELISTFRAGMENT: {
        if ("layout/promotional_plan_doctor_wise_list_fragment_0".equals(tag)) {
          return new DoctorSummaryBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for promotional_plan_doctor_wise_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONALPLANDOCTORWISELISTITEM: {
        if ("layout/promotional_plan_doctor_wise_list_item_0".equals(tag)) {
          return new DoctorProductBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for promotional_plan_doctor_wise_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONALPLANFRAGMENT: {
        if ("layout/promotional_plan_fragment_0".equals(tag)) {
          return new TabLayoutBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for promotional_plan_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONALPLANPRODUCTWISELISTFRAGMENT: {
        if ("layout/promotional_plan_product_wise_list_fragment_0".equals(tag)) {
          return new ExpandableSummaryBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for promotional_plan_product_wise_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONALPLANPRODUCTWISELISTITEM: {
        if ("layout/promotional_plan_product_wise_list_item_0".equals(tag)) {
          return new DoctorInfoBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for promotional_plan_product_wise_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONALPLANTABLEITEM: {
        if ("layout/promotional_plan_table_item_0".equals(tag)) {
          return new NameDegreeBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for promotional_plan_table_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUARTERTARGETFILTERDIALOGFRAGMENT: {
        if ("layout/quarter_target_filter_dialog_fragment_0".equals(tag)) {
          return new FilterScreenBinding2(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for quarter_target_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONORANSWERLISTITEM: {
        if ("layout/question_or_answer_list_item_0".equals(tag)) {
          return new AnsweredQuestionItemBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for question_or_answer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEADDDIALOGFRAGMENT: {
        if ("layout/route_add_dialog_fragment_0".equals(tag)) {
          return new RouteAddDialogFragmentBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for route_add_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEMANAGEDIALOGFRAGMENT: {
        if ("layout/route_manage_dialog_fragment_0".equals(tag)) {
          return new ZaltaRoRouteBinding2(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for route_manage_dialog_fragment is invalid. Received: " + tag);
      }
      // This rx survey dialog builds RouteSearchBinding. The layout name and the binding name
      // belong to different screens, but the tag check still ties the binding to this layout
      // alone.
      case  LAYOUT_RXSURVEYACCOMPANYWITHLISTDIALOGFRAGMENT: {
        if ("layout/rx_survey_accompany_with_list_dialog_fragment_0".equals(tag)) {
          return new RouteSearchBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_accompany_with_list_dialog_fragment is invalid. Received: " + tag);
      }
      // Two rx survey layouts share one binding family. The details fragment builds
      // QuavoLorDetailBinding, while the edit fragment further down builds
      // QuavoLorDetailBindingImpl.
      case  LAYOUT_RXSURVEYDETAILSFRAGMENT: {
        if ("layout/rx_survey_details_fragment_0".equals(tag)) {
          return new QuavoLorDetailBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RXSURVEYDOCTORMANAGEFRAGMENT: {
        if ("layout/rx_survey_doctor_manage_fragment_0".equals(tag)) {
          return new DoctorDetailsBinding2(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_doctor_manage_fragment is invalid. Received: " + tag);
      }
      // The edit layout builds QuavoLorDetailBindingImpl, not QuavoLorDetailBinding. Swapping the
      // two would pass the tag check and still produce the wrong binding type.
      case  LAYOUT_RXSURVEYEDITFRAGMENT: {
        if ("layout/rx_survey_edit_fragment_0".equals(tag)) {
          return new QuavoLorDetailBindingImpl(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_edit_fragment is invalid. Received: " + tag);
      }
      // MarketFragmentBinding14 here and MarketFragmentBinding4 for the sales report filter are
      // different classes. The digit alone decides which one is constructed.
      case  LAYOUT_RXSURVEYLISTFILTERDIALOGFRAGMENT: {
        if ("layout/rx_survey_list_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFragmentBinding14(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RXSURVEYLISTFRAGMENT: {
        if ("layout/rx_survey_list_fragment_0".equals(tag)) {
          return new SurveyListBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RXSURVEYLISTITEM: {
        if ("layout/rx_survey_list_item_0".equals(tag)) {
          return new QuavoLorItemBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RXSURVEYMANAGEFRAGMENT: {
        if ("layout/rx_survey_manage_fragment_0".equals(tag)) {
          return new PrescriptionFormBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_manage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RXSURVEYSAVEDLISTFRAGMENT: {
        if ("layout/rx_survey_saved_list_fragment_0".equals(tag)) {
          return new RecyclerScrollBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_saved_list_fragment is invalid. Received: " + tag);
      }
      // This filter dialog builds MarketFragmentBinding4. Compare it with the rx survey list
      // filter case, which builds MarketFragmentBinding14.
      case  LAYOUT_SALESREPORTFILTERDIALOGFRAGMENT: {
        if ("layout/sales_report_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFragmentBinding4(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for sales_report_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SALESREPORTFRAGMENT: {
        if ("layout/sales_report_fragment_0".equals(tag)) {
          return new SalesReportBinding2(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for sales_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SALESREPORTSUMMARYLAYOUT: {
        if ("layout/sales_report_summary_layout_0".equals(tag)) {
          return new MarketSalesReportBinding2(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for sales_report_summary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SALESRETURNDETAILSFRAGMENT: {
        if ("layout/sales_return_details_fragment_0".equals(tag)) {
          return new SalesReturnDetailBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for sales_return_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SALESRETURNDETAILSPRODUCTITEM: {
        if ("layout/sales_return_details_product_item_0".equals(tag)) {
          return new SalesReturnBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for sales_return_details_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SALESRETURNLISTFRAGMENT: {
        if ("layout/sales_return_list_fragment_0".equals(tag)) {
          return new SalesReturnListBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for sales_return_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SALESRETURNLISTITEM: {
        if ("layout/sales_return_list_item_0".equals(tag)) {
          return new SalesReturnItemBinding3(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for sales_return_list_item is invalid. Received: " + tag);
      }
      // The sales return manage layout builds ProductOrderBindingImpl. The tag check is the only
      // thing that ties that class to this layout.
      case  LAYOUT_SALESRETURNMANAGEFRAGMENT: {
        if ("layout/sales_return_manage_fragment_0".equals(tag)) {
          return new ProductOrderBindingImpl(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for sales_return_manage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SALESRETURNPRODUCTDIALOGFRAGMENT: {
        if ("layout/sales_return_product_dialog_fragment_0".equals(tag)) {
          return new SearchListBinding13(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for sales_return_product_dialog_fragment is invalid. Received: " + tag);
      }
      // This is the highest id handled here (450). Adding a layout means adding both a constant
      // and a case. Without the case, the new id falls through and returns null.
      case  LAYOUT_SALESRETURNPRODUCTDIALOGITEM: {
        if ("layout/sales_return_product_dialog_item_0".equals(tag)) {
          return new CheckItemBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for sales_return_product_dialog_item is invalid. Received: " + tag);
      }
    }
    // This is reached only when localizedLayoutId matches none of the cases, because every matched
    // case either returns a binding or throws.
    return null;
  }

}
