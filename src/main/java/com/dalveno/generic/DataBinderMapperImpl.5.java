package com.dalveno.generic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ReportFormBinding;
import app.databinding.IxteBexSummaryBinding;
import app.databinding.FilterLayoutBinding;
import app.databinding.ReportItemBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.IxteBexSummaryBinding2;
import app.databinding.ExpenseSummaryBinding;
import app.databinding.DoctorServiceProposalItemBinding;
import app.databinding.ItemAmountBinding;
import app.databinding.IxteBexSummaryBinding3;
import app.databinding.DoctorVisitPlanItemBinding;
import app.databinding.SearchDialogBinding2;
import app.databinding.ProductOrderSummaryBinding;
import app.databinding.SpecialDayItemBinding;
import app.databinding.FilterBinding;
import app.databinding.FilterScreenBinding;
import app.databinding.MarketFragmentBinding3;
import app.databinding.DcrFormBinding;
import app.databinding.DoctorVisitPlanBinding3;
import app.databinding.VisitListBinding;
import app.databinding.TabPagerBinding7;
import app.databinding.VisitDetailBinding;
import app.databinding.CheckableRowBinding;
import app.databinding.DoctorListItemBinding;
import app.databinding.PreviousPerformanceBindingImpl;
import app.databinding.DoctorVisitDetailBindingImpl;
import app.databinding.DoctorVisitPlanBindingImpl;
import app.databinding.DoctorDetailsBinding;
import app.databinding.DoctorVisitFormBinding;
import app.databinding.FilterFragmentBinding2;
import app.databinding.DateRangeListBinding;
import app.databinding.IxteBexDetailBinding;
import app.databinding.NameCardItemBinding;
import app.databinding.DoctorVisitListBinding;
import app.databinding.FilterFragmentBinding3;
import app.databinding.IxteBexDetailBinding3;
import app.databinding.ChipDialogBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ZalroTixBinding;
import app.databinding.MarketFragmentBinding11;
import app.databinding.ServiceProposalBindingImpl;
import app.databinding.DoctorVisitItemBinding2;
import app.databinding.DoctorBrandWiseRxBinding;
import app.databinding.RecyclerViewLayoutBinding;
import app.databinding.MonthRangeFilterBinding;
import app.databinding.DoctorItemBinding3;
import app.databinding.DoctorDetailBinding;
import app.databinding.IxteBexItemBinding;
import app.databinding.ServiceProposalDetailBinding;
import app.databinding.DateStatusBinding;

/**
 * Maps a layout id to its generated binding class. This part covers ids 151 to 200. The class name
 * of a binding often differs from its layout name, for example doctor_list_fragment gives
 * VisitListBinding, so the pairing in each case is the only record of which class goes with which
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case matches exactly one tag string, and the tag must end in "_0". Any other tag,
    // including null, reaches the throw in that case and never falls through to a later case. This
    // holds because every branch either returns or throws.
    switch(localizedLayoutId) {
      case  151: {
        // The string literal comes first, so equals is never called on a null tag. A null tag
        // therefore leads to the IllegalArgumentException below, not a NullPointerException.
        if ("layout/doctor_brand_wise_rx_list_filter_dialog_fragment_0".equals(tag)) {
          return new FilterFragmentBinding3(bindingComponent, view);
        }
        // The exception message includes the received tag. A view inflated from an older or
        // different layout variant shows up here with its actual tag, which makes the mismatch
        // easy to trace.
        throw new IllegalArgumentException("The tag for doctor_brand_wise_rx_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/doctor_brand_wise_rx_list_fragment_0".equals(tag)) {
          return new ZalroTixBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_brand_wise_rx_list_fragment is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/doctor_brand_wise_rx_list_item_0".equals(tag)) {
          return new DoctorBrandWiseRxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_brand_wise_rx_list_item is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/doctor_details_fragment_0".equals(tag)) {
          return new DoctorDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_details_fragment is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/doctor_last_three_months_performance_add_fragment_0".equals(tag)) {
          // This layout name does not match the class name it produces. If the binding class is
          // renamed, this constructor call must change with it. The tag string stays keyed to the
          // layout name.
          return new ReportFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_last_three_months_performance_add_fragment is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/doctor_list_add_chamber_layout_0".equals(tag)) {
          // Several cases in this range bind layouts to classes with generic names such as
          // SingleLayoutBinding, ItemAmountBinding and RecyclerViewLayoutBinding. Check the layout
          // name in the tag before reusing one of these classes elsewhere.
          return new SingleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_list_add_chamber_layout is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/doctor_list_chamber_item_0".equals(tag)) {
          return new ItemAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_list_chamber_item is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/doctor_list_dialog_fragment_0".equals(tag)) {
          return new SearchDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_list_dialog_fragment is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/doctor_list_filter_dialog_fragment_0".equals(tag)) {
          return new FilterScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/doctor_list_fragment_0".equals(tag)) {
          return new VisitListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_list_fragment is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/doctor_list_item_0".equals(tag)) {
          return new DoctorListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_list_item is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/doctor_manage_fragment_0".equals(tag)) {
          return new DoctorDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_manage_fragment is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/doctor_order_details_fragment_0".equals(tag)) {
          return new IxteBexDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_details_fragment is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/doctor_order_details_list_item_0".equals(tag)) {
          // Three numbered variants of IxteBexDetailBinding and IxteBexSummaryBinding
          // appear across cases 163 to 170. Each number is tied to one specific layout, so the
          // variants are not interchangeable.
          return new IxteBexDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_details_list_item is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/doctor_order_list_filter_dialog_fragment_0".equals(tag)) {
          // A class named for a market fragment is created here for an order filter dialog. Case
          // 172 does the same with a different numbered variant. Keep each variant paired with its
          // own tag.
          return new MarketFragmentBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/doctor_order_list_fragment_0".equals(tag)) {
          return new RecyclerViewLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_list_fragment is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/doctor_order_list_item_0".equals(tag)) {
          return new IxteBexItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_list_item is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/doctor_order_summary_by_doctor_fragment_0".equals(tag)) {
          return new IxteBexSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_by_doctor_fragment is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/doctor_order_summary_by_doctor_list_item_0".equals(tag)) {
          return new IxteBexSummaryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_by_doctor_list_item is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/doctor_order_summary_by_product_fragment_0".equals(tag)) {
          return new IxteBexSummaryBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_by_product_fragment is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/doctor_order_summary_by_product_list_item_0".equals(tag)) {
          return new ProductOrderSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_by_product_list_item is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/doctor_order_summary_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFragmentBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/doctor_order_summary_fragment_0".equals(tag)) {
          // TabPagerBinding7 belongs to doctor_order_summary_fragment, so changing the tab pager
          // layout means this case must be checked as well.
          return new TabPagerBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_fragment is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/doctor_performance_list_item_0".equals(tag)) {
          // Some classes here carry an Impl suffix: PreviousPerformanceBindingImpl,
          // ServiceProposalBindingImpl, DoctorVisitDetailBindingImpl and
          // DoctorVisitPlanBindingImpl. They are constructed directly with the component and the
          // view, just like the others.
          return new PreviousPerformanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_performance_list_item is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/doctor_profile_add_for_service_proposal_fragment_0".equals(tag)) {
          return new DoctorVisitFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_profile_add_for_service_proposal_fragment is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/doctor_proposal_type_item_layout_0".equals(tag)) {
          return new NameCardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_proposal_type_item_layout is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/doctor_service_proposal_add_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new ChipDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_service_proposal_add_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/doctor_service_proposal_add_fragment_0".equals(tag)) {
          return new ServiceProposalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_service_proposal_add_fragment is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/doctor_service_proposal_details_add_fragment_0".equals(tag)) {
          // The service proposal details add screen uses MonthRangeFilterBinding. Don't confuse it
          // with FilterLayoutBinding in case 181, which serves the proposal list filter.
          return new MonthRangeFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_service_proposal_details_add_fragment is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/doctor_service_proposal_details_fragment_0".equals(tag)) {
          return new ServiceProposalDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_service_proposal_details_fragment is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/doctor_service_proposal_list_filter_fragment_0".equals(tag)) {
          return new FilterLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_service_proposal_list_filter_fragment is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/doctor_service_proposal_list_item_0".equals(tag)) {
          return new DoctorServiceProposalItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_service_proposal_list_item is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/doctor_special_day_item_0".equals(tag)) {
          return new SpecialDayItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_special_day_item is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/doctor_visit_create_fragment_0".equals(tag)) {
          return new DcrFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_create_fragment is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/doctor_visit_details_fragment_0".equals(tag)) {
          return new VisitDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_details_fragment is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/doctor_visit_details_list_item_0".equals(tag)) {
          return new DoctorVisitDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_details_list_item is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/doctor_visit_list_filter_dialog_fragment_0".equals(tag)) {
          return new FilterFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/doctor_visit_list_fragment_0".equals(tag)) {
          return new DoctorVisitListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_list_fragment is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/doctor_visit_list_group_by_user_item_0".equals(tag)) {
          return new ItemDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_list_group_by_user_item is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/doctor_visit_list_item_0".equals(tag)) {
          return new DoctorVisitItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_list_item is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/doctor_visit_plan_calendar_child_item_0".equals(tag)) {
          return new DoctorItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_plan_calendar_child_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/doctor_visit_plan_calendar_fragment_0".equals(tag)) {
          // The calendar fragment binds to DateStatusBinding. Its child and parent items, in cases
          // 191 and 193, use DoctorItemBinding3 and ReportItemBinding.
          return new DateStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_plan_calendar_fragment is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/doctor_visit_plan_calendar_parent_item_0".equals(tag)) {
          return new ReportItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_plan_calendar_parent_item is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/doctor_visit_plan_details_fragment_0".equals(tag)) {
          // The visit plan details fragment creates ExpenseSummaryBinding. Keep this in mind when
          // editing either the expense or the visit plan layouts.
          return new ExpenseSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_plan_details_fragment is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/doctor_visit_plan_details_item_0".equals(tag)) {
          return new DoctorVisitPlanItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_plan_details_item is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/doctor_visit_plan_filter_dialog_fragment_0".equals(tag)) {
          return new FilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_plan_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/doctor_visit_plan_fragment_0".equals(tag)) {
          return new DoctorVisitPlanBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_plan_fragment is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/doctor_visit_plan_item_0".equals(tag)) {
          return new CheckableRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_plan_item is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/doctor_visit_plan_manage_fragment_0".equals(tag)) {
          return new DoctorVisitPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_plan_manage_fragment is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/doctor_visit_summary_by_brand_fragment_0".equals(tag)) {
          // The last id in this range, 200, maps doctor_visit_summary_by_brand_fragment to
          // DateRangeListBinding. Adding a layout past 200 needs a new case outside this switch
          // range.
          return new DateRangeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_summary_by_brand_fragment is invalid. Received: " + tag);
      }
    }
    // Returning null means the id is not in 151 to 200. This is different from the throws above,
    // which mean the id is known but the tag does not match. Callers can therefore tell "not mine"
    // apart from "wrong view".
    return null;
  }


}
