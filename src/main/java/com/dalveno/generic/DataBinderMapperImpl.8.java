package com.dalveno.generic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddRouteChemistBinding;
import app.databinding.AddStartPointBinding;
import app.databinding.AllowanceApprovalBinding;
import app.databinding.AmountItemBinding;
import app.databinding.BooleanToggleBinding;
import app.databinding.CalendarTextBinding3;
import app.databinding.CaptureButtonsBinding;
import app.databinding.CheckableItemBinding2;
import app.databinding.CodeItemBinding;
import app.databinding.ContactItemBinding;
import app.databinding.GalvaNixBinding;
import app.databinding.FilterFragmentBinding;
import app.databinding.FilterPanelBinding;
import app.databinding.FilterScrollBinding;
import app.databinding.MarketFragmentBinding;
import app.databinding.MarketFragmentBinding6;
import app.databinding.MarketProductTargetBinding2;
import app.databinding.MarketSalesTargetBinding;
import app.databinding.MarketSummaryBinding;
import app.databinding.VelviRenBinding;
import app.databinding.VelviRenBinding2;
import app.databinding.MarketWiseInvoiceSummaryFragmentBinding;
import app.databinding.MeterFormBinding;
import app.databinding.SyveZaBinding;
import app.databinding.SyveZaDetailBinding;
import app.databinding.SyveZaItemBinding;
import app.databinding.NorteTecDetailBinding;
import app.databinding.NorteTecDetailBinding2;
import app.databinding.MonthlyWeekendBinding3;
import app.databinding.MpoPaymentCollectionBinding2;
import app.databinding.MpoPaymentItemBinding;
import app.databinding.MpoWisePaymentCollectionDetailsBinding;
import app.databinding.NoticeBoardBinding;
import app.databinding.OrderTotalBinding;
import app.databinding.PaymentCheckItemBinding;
import app.databinding.ProductFilterBinding;
import app.databinding.ProductInfoBinding;
import app.databinding.ProductPhotoSearchBinding;
import app.databinding.RecyclerBinding7;
import app.databinding.RemovableItemBinding;
import app.databinding.RequestsBinding;
import app.databinding.RouteListBinding;
import app.databinding.SalesTargetBinding2;
import app.databinding.SalesTargetItemBinding;
import app.databinding.TeltaFenBinding;
import app.databinding.TeltaFenBinding2;
import app.databinding.TitleListBinding;
import app.databinding.TitleListBinding2;
import app.databinding.TitleValueBinding;
import app.databinding.TwoLineTextBinding;

/**
 * Maps small local layout ids to generated binding classes. Each id pairs with exactly one
 * expected view tag and one binding constructor. A binding is created only when the view's tag
 * matches that layout's expected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run contiguously from 301 to 350, one per layout. They key the switch below
   * and must stay distinct, because two equal constants would make the switch fail to compile. A
   * new layout needs an unused value and a matching case.
   */
  private static final int LAYOUT_MARKETPRODUCTSALESTARGETACHIEVEMENTOFQUARTERFRAGMENT = 301;

  private static final int LAYOUT_MARKETPRODUCTSALESTARGETACHIEVEMENTWITHREMAININGFRAGMENT = 302;

  private static final int LAYOUT_MARKETPRODUCTSALESTARGETLISTITEM = 303;

  private static final int LAYOUT_MARKETPRODUCTSALESTARGETWITHREMAININGLISTITEM = 304;

  private static final int LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTFILTERDIALOGFRAGMENT = 305;

  private static final int LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTFRAGMENT = 306;

  private static final int LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTSUMMARYLAYOUT = 307;

  private static final int LAYOUT_MARKETSALESTARGETACHIEVEMENTFRAGMENT = 308;

  private static final int LAYOUT_MARKETSALESTARGETLISTITEM = 309;

  private static final int LAYOUT_MARKETWISEINVOICESUMMARYFRAGMENT = 310;

  private static final int LAYOUT_MARKETWISEINVOICESUMMARYLISTITEM = 311;

  private static final int LAYOUT_MARKETWITHARROWLISTITEM = 312;

  private static final int LAYOUT_MARKETWITHCATEGORYDIALOGFRAGMENT = 313;

  private static final int LAYOUT_MARKETWITHCATEGORYLISTITEM = 314;

  private static final int LAYOUT_MILEAGECLAIMADDFRAGMENT = 315;

  private static final int LAYOUT_MILEAGECLAIMDETAILSFRAGMENT = 316;

  private static final int LAYOUT_MILEAGECLAIMLISTFILTERDIALOGFRAGMENT = 317;

  private static final int LAYOUT_MILEAGECLAIMLISTFRAGMENT = 318;

  private static final int LAYOUT_MILEAGECLAIMLISTITEM = 319;

  /**
   * Id 320. Its layout name starts with "month_year", unlike the "monthly_" layouts from 321 on,
   * and its tag must be spelled the same way.
   */
  private static final int LAYOUT_MONTHYEARVIEWLAYOUT = 320;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSEXPENSEITEMLAYOUT = 321;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSFILTERDIALOGFRAGMENT = 322;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSFRAGMENT = 323;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSITEMLAYOUT = 324;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSMARKETITEMLAYOUT = 325;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSSHIFTANDPLACEITEMLAYOUT = 326;

  /**
   * The layout name carries the spelling "summaty". The tag check at id 327 compares against that
   * exact spelling, so the constant, tag string and layout file name must change together or not
   * at all.
   */
  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSSUMMATYITEMLAYOUT = 327;

  private static final int LAYOUT_MONTHLYALLOWANCESUBORDINATELISTFILTERDIALOGFRAGMENT = 328;

  private static final int LAYOUT_MONTHLYALLOWANCESUBORDINATELISTITEM = 329;

  private static final int LAYOUT_MONTHLYWEEKENDREQUESTLISTFILTERDIALOGFRAGMENT = 330;

  private static final int LAYOUT_MONTHLYWEEKENDREQUESTLISTFRAGMENT = 331;

  private static final int LAYOUT_MONTHLYWEEKENDREQUESTLISTITEM = 332;

  private static final int LAYOUT_MPOWISEPAYMENTCOLLECTIONDETAILSFRAGMENT = 333;

  private static final int LAYOUT_MPOWISEPAYMENTCOLLECTIONDETAILSITEMLAYOUT = 334;

  private static final int LAYOUT_MPOWISEPAYMENTCOLLECTIONLISTFILTERDIALOGFRAGMENT = 335;

  private static final int LAYOUT_MPOWISEPAYMENTCOLLECTIONLISTITEM = 336;

  private static final int LAYOUT_MULTIPLEMARKETFRAGMENT = 337;

  private static final int LAYOUT_MULTIPLEMARKETWITHCATEGORYFRAGMENT = 338;

  private static final int LAYOUT_MULTIPLEPRODUCTSELECTIONLISTDIALOGFRAGMENT = 339;

  private static final int LAYOUT_MULTIPLEPRODUCTSELECTIONLISTITEM = 340;

  private static final int LAYOUT_MULTIPLERXSURVEYIMAGECAPTUREFRAGMENT = 341;

  private static final int LAYOUT_NAMEANDDELETELAYOUT = 342;

  private static final int LAYOUT_NEWCHEMISTLISTDIALOGFRAGMENT = 343;

  private static final int LAYOUT_NEWCHEMISTLISTDIALOGITEM = 344;

  private static final int LAYOUT_NEWDOCTORLISTDIALOGFRAGMENT = 345;

  private static final int LAYOUT_NEWDOCTORLISTDIALOGITEM = 346;

  /**
   * Ids 347 and 348 are two separate layouts with separate binding classes. A view tagged for one
   * is rejected by the other's case with an exception.
   */
  private static final int LAYOUT_NODATALAYOUT = 347;

  private static final int LAYOUT_NODATAWITHADDLAYOUT = 348;

  private static final int LAYOUT_NOTICEDETAILSFRAGMENT = 349;

  /**
   * The last id in the range, 350. Ids above this are unhandled, and createBindingForLayoutTag
   * returns null for them.
   */
  private static final int LAYOUT_NOTICELISTFRAGMENT = 350;

  // Checks the view's tag against the expected layout and creates the matching binding; unknown ids give null.
  private final ViewDataBinding createBindingForLayoutTag(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Dispatch on the local layout id first and check the tag second. The id selects which single
    // tag string is acceptable, so a view's tag is never compared against more than one layout
    // name. The order of the cases has no effect. Each case either returns or throws, so none
    // falls through into the next.
    switch(localizedLayoutId) {
      // The first case of the range, id 301. Its tag string and error message both use the same
      // layout name, and that pattern holds in every case.
      case  LAYOUT_MARKETPRODUCTSALESTARGETACHIEVEMENTOFQUARTERFRAGMENT: {
        // Every case has the same shape. The expected tag is "layout/" plus the layout file name
        // plus "_0", and it is compared with the literal on the left so a null tag cannot raise a
        // NullPointerException. For example, id 301 accepts only
        // "layout/market_product_sales_target_achievement_of_quarter_fragment_0".
        if ("layout/market_product_sales_target_achievement_of_quarter_fragment_0".equals(tag)) {
          // The binding class name does not follow the layout name here, or in most cases below.
          // When editing, keep each id, tag string and constructor together exactly as paired.
          // Swapping a constructor between cases would bind a view to the wrong generated class
          // without a compile error.
          return new MarketProductTargetBinding2(bindingComponent, view);
        }
        // A tag mismatch throws instead of returning null. Null is reserved for ids this switch
        // does not know. A view with a null tag also lands here, because a string literal's
        // equals(null) is false, and the message then ends in "Received: null".
        throw new IllegalArgumentException("The tag for market_product_sales_target_achievement_of_quarter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETPRODUCTSALESTARGETACHIEVEMENTWITHREMAININGFRAGMENT: {
        if ("layout/market_product_sales_target_achievement_with_remaining_fragment_0".equals(tag)) {
          return new MarketSalesTargetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_product_sales_target_achievement_with_remaining_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETPRODUCTSALESTARGETLISTITEM: {
        if ("layout/market_product_sales_target_list_item_0".equals(tag)) {
          return new VelviRenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_product_sales_target_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETPRODUCTSALESTARGETWITHREMAININGLISTITEM: {
        if ("layout/market_product_sales_target_with_remaining_list_item_0".equals(tag)) {
          return new SalesTargetItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_product_sales_target_with_remaining_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTFILTERDIALOGFRAGMENT: {
        if ("layout/market_product_target_achievement_filter_dialog_fragment_0".equals(tag)) {
          return new ProductFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_product_target_achievement_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTFRAGMENT: {
        if ("layout/market_product_target_achievement_fragment_0".equals(tag)) {
          return new TeltaFenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_product_target_achievement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTSUMMARYLAYOUT: {
        if ("layout/market_product_target_achievement_summary_layout_0".equals(tag)) {
          return new TeltaFenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_product_target_achievement_summary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETSALESTARGETACHIEVEMENTFRAGMENT: {
        if ("layout/market_sales_target_achievement_fragment_0".equals(tag)) {
          return new SalesTargetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_sales_target_achievement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETSALESTARGETLISTITEM: {
        if ("layout/market_sales_target_list_item_0".equals(tag)) {
          return new VelviRenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_sales_target_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETWISEINVOICESUMMARYFRAGMENT: {
        if ("layout/market_wise_invoice_summary_fragment_0".equals(tag)) {
          return new MarketSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_wise_invoice_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETWISEINVOICESUMMARYLISTITEM: {
        if ("layout/market_wise_invoice_summary_list_item_0".equals(tag)) {
          // A list-item layout here constructs a class whose name mentions a fragment. The pairing
          // is what the switch relies on, not the name, so leave it as shown.
          return new MarketWiseInvoiceSummaryFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_wise_invoice_summary_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETWITHARROWLISTITEM: {
        if ("layout/market_with_arrow_list_item_0".equals(tag)) {
          return new CheckableItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_with_arrow_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETWITHCATEGORYDIALOGFRAGMENT: {
        if ("layout/market_with_category_dialog_fragment_0".equals(tag)) {
          return new GalvaNixBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_with_category_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETWITHCATEGORYLISTITEM: {
        if ("layout/market_with_category_list_item_0".equals(tag)) {
          return new RemovableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_with_category_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MILEAGECLAIMADDFRAGMENT: {
        if ("layout/mileage_claim_add_fragment_0".equals(tag)) {
          return new MeterFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mileage_claim_add_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MILEAGECLAIMDETAILSFRAGMENT: {
        if ("layout/mileage_claim_details_fragment_0".equals(tag)) {
          return new SyveZaDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mileage_claim_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MILEAGECLAIMLISTFILTERDIALOGFRAGMENT: {
        if ("layout/mileage_claim_list_filter_dialog_fragment_0".equals(tag)) {
          // A mileage claim filter layout (id 317) constructs MarketFragmentBinding6, while id 369
          // constructs MarketFragmentBinding. These are distinct classes, and each must stay with
          // its own tag.
          return new MarketFragmentBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mileage_claim_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MILEAGECLAIMLISTFRAGMENT: {
        if ("layout/mileage_claim_list_fragment_0".equals(tag)) {
          return new SyveZaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mileage_claim_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MILEAGECLAIMLISTITEM: {
        if ("layout/mileage_claim_list_item_0".equals(tag)) {
          return new SyveZaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mileage_claim_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHYEARVIEWLAYOUT: {
        if ("layout/month_year_view_layout_0".equals(tag)) {
          return new CalendarTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for month_year_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYALLOWANCEDETAILSEXPENSEITEMLAYOUT: {
        if ("layout/monthly_allowance_details_expense_item_layout_0".equals(tag)) {
          return new OrderTotalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_details_expense_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYALLOWANCEDETAILSFILTERDIALOGFRAGMENT: {
        if ("layout/monthly_allowance_details_filter_dialog_fragment_0".equals(tag)) {
          return new FilterPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_details_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYALLOWANCEDETAILSFRAGMENT: {
        if ("layout/monthly_allowance_details_fragment_0".equals(tag)) {
          return new NorteTecDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYALLOWANCEDETAILSITEMLAYOUT: {
        if ("layout/monthly_allowance_details_item_layout_0".equals(tag)) {
          return new NorteTecDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_details_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYALLOWANCEDETAILSMARKETITEMLAYOUT: {
        if ("layout/monthly_allowance_details_market_item_layout_0".equals(tag)) {
          return new TwoLineTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_details_market_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYALLOWANCEDETAILSSHIFTANDPLACEITEMLAYOUT: {
        if ("layout/monthly_allowance_details_shift_and_place_item_layout_0".equals(tag)) {
          return new TitleValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_details_shift_and_place_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYALLOWANCEDETAILSSUMMATYITEMLAYOUT: {
        // The tag literal must match the layout file name character for character, including
        // "summaty". Otherwise every inflation of this layout throws.
        if ("layout/monthly_allowance_details_summaty_item_layout_0".equals(tag)) {
          return new AmountItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_details_summaty_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYALLOWANCESUBORDINATELISTFILTERDIALOGFRAGMENT: {
        if ("layout/monthly_allowance_subordinate_list_filter_dialog_fragment_0".equals(tag)) {
          return new FilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_subordinate_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYALLOWANCESUBORDINATELISTITEM: {
        if ("layout/monthly_allowance_subordinate_list_item_0".equals(tag)) {
          return new AllowanceApprovalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_subordinate_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYWEEKENDREQUESTLISTFILTERDIALOGFRAGMENT: {
        if ("layout/monthly_weekend_request_list_filter_dialog_fragment_0".equals(tag)) {
          return new FilterScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_weekend_request_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYWEEKENDREQUESTLISTFRAGMENT: {
        if ("layout/monthly_weekend_request_list_fragment_0".equals(tag)) {
          return new RequestsBinding(bindingComponent, view);
        }
        // This is the only failure path for id 331. The message names the layout and echoes the
        // tag received, which is the clue for a view inflated from a different layout than the id
        // claims.
        throw new IllegalArgumentException("The tag for monthly_weekend_request_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYWEEKENDREQUESTLISTITEM: {
        if ("layout/monthly_weekend_request_list_item_0".equals(tag)) {
          return new MonthlyWeekendBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_weekend_request_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MPOWISEPAYMENTCOLLECTIONDETAILSFRAGMENT: {
        if ("layout/mpo_wise_payment_collection_details_fragment_0".equals(tag)) {
          return new MpoWisePaymentCollectionDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mpo_wise_payment_collection_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MPOWISEPAYMENTCOLLECTIONDETAILSITEMLAYOUT: {
        if ("layout/mpo_wise_payment_collection_details_item_layout_0".equals(tag)) {
          return new MpoPaymentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mpo_wise_payment_collection_details_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MPOWISEPAYMENTCOLLECTIONLISTFILTERDIALOGFRAGMENT: {
        if ("layout/mpo_wise_payment_collection_list_filter_dialog_fragment_0".equals(tag)) {
          // Pairs with id 335 only. It is not interchangeable with the MarketFragmentBinding6 case
          // at id 317, even though the class names are close.
          return new MarketFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mpo_wise_payment_collection_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MPOWISEPAYMENTCOLLECTIONLISTITEM: {
        if ("layout/mpo_wise_payment_collection_list_item_0".equals(tag)) {
          return new MpoPaymentCollectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mpo_wise_payment_collection_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPLEMARKETFRAGMENT: {
        if ("layout/multiple_market_fragment_0".equals(tag)) {
          return new TitleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multiple_market_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPLEMARKETWITHCATEGORYFRAGMENT: {
        if ("layout/multiple_market_with_category_fragment_0".equals(tag)) {
          return new TitleListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multiple_market_with_category_fragment is invalid. Received: " + tag);
      }
      // Ids 339 and 340 pair a dialog layout with its list item. Each still checks only its own
      // tag, so passing the item's view with the dialog's id throws.
      case  LAYOUT_MULTIPLEPRODUCTSELECTIONLISTDIALOGFRAGMENT: {
        if ("layout/multiple_product_selection_list_dialog_fragment_0".equals(tag)) {
          return new ProductPhotoSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multiple_product_selection_list_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPLEPRODUCTSELECTIONLISTITEM: {
        if ("layout/multiple_product_selection_list_item_0".equals(tag)) {
          return new ProductInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multiple_product_selection_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPLERXSURVEYIMAGECAPTUREFRAGMENT: {
        if ("layout/multiple_rx_survey_image_capture_fragment_0".equals(tag)) {
          return new CaptureButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multiple_rx_survey_image_capture_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMEANDDELETELAYOUT: {
        if ("layout/name_and_delete_layout_0".equals(tag)) {
          return new CodeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for name_and_delete_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCHEMISTLISTDIALOGFRAGMENT: {
        if ("layout/new_chemist_list_dialog_fragment_0".equals(tag)) {
          return new AddRouteChemistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_chemist_list_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCHEMISTLISTDIALOGITEM: {
        if ("layout/new_chemist_list_dialog_item_0".equals(tag)) {
          return new ContactItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_chemist_list_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWDOCTORLISTDIALOGFRAGMENT: {
        if ("layout/new_doctor_list_dialog_fragment_0".equals(tag)) {
          return new RouteListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_doctor_list_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWDOCTORLISTDIALOGITEM: {
        if ("layout/new_doctor_list_dialog_item_0".equals(tag)) {
          return new PaymentCheckItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_doctor_list_dialog_item is invalid. Received: " + tag);
      }
      // Id 347 accepts only the no_data_layout tag. A view inflated from no_data_with_add_layout,
      // passed with this id, throws here.
      case  LAYOUT_NODATALAYOUT: {
        if ("layout/no_data_layout_0".equals(tag)) {
          return new BooleanToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NODATAWITHADDLAYOUT: {
        if ("layout/no_data_with_add_layout_0".equals(tag)) {
          return new AddStartPointBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_data_with_add_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEDETAILSFRAGMENT: {
        if ("layout/notice_details_fragment_0".equals(tag)) {
          return new NoticeBoardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_details_fragment is invalid. Received: " + tag);
      }
      // Final case. Anything past it falls out of the switch to the null return.
      case  LAYOUT_NOTICELISTFRAGMENT: {
        if ("layout/notice_list_fragment_0".equals(tag)) {
          return new RecyclerBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_list_fragment is invalid. Received: " + tag);
      }
    }
    // Only ids outside 301..350 reach this point. Returning null here means "not handled by this
    // switch", unlike the exceptions above, which mean "known layout, wrong view".
    return null;
  }
}
