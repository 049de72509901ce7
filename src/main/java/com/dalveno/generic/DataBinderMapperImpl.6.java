package com.dalveno.generic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AnsweringQuestionCardBinding;
import app.databinding.ApprovalStatusBinding;
import app.databinding.ApproveStatusBinding;
import app.databinding.CancelDoneBinding;
import app.databinding.CardDetailBinding;
import app.databinding.CheckBoxTextBinding2;
import app.databinding.DailyTaDaExpenseItemBinding;
import app.databinding.DashboardBinding3;
import app.databinding.DateRangeFilterBinding4;
import app.databinding.DcrSummaryByDoctorBinding;
import app.databinding.DcrSummaryByDoctorItemBinding;
import app.databinding.DcrSummaryByProductItemBinding;
import app.databinding.DcrSummaryFragmentBinding;
import app.databinding.DescriptionCardBinding;
import app.databinding.ExamDetailBinding;
import app.databinding.ExamFilterBinding;
import app.databinding.ExamInfoItemBinding;
import app.databinding.ExamInfoItemBinding2;
import app.databinding.ExamQuestionBindingImpl;
import app.databinding.ExamResultBinding;
import app.databinding.LanteRixDetailFragmentBinding;
import app.databinding.LanteRixItemBinding2;
import app.databinding.LanteRixListBinding;
import app.databinding.ExpenseFormBinding;
import app.databinding.SyvaNorDetailBinding;
import app.databinding.ListSummaryBinding;
import app.databinding.MarketDateRangeFilterBinding;
import app.databinding.MarketFilterBinding3;
import app.databinding.MarketFilterBinding4;
import app.databinding.MarketFragmentBinding8;
import app.databinding.MarketMonthYearFilterBinding;
import app.databinding.MonthYearFilterBinding;
import app.databinding.NorteTecBinding2;
import app.databinding.MonthlyTaDaBinding;
import app.databinding.MonthlyTaDaSummaryBinding;
import app.databinding.ProductBrandCountBinding;
import app.databinding.RecyclerBottomBarBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerListBinding5;
import app.databinding.ReportFilterBinding;
import app.databinding.SpinnerTextBinding;
import app.databinding.StatusBinding;
import app.databinding.SurveyDetailBinding2;
import app.databinding.SurveyItemBinding;
import app.databinding.SurveyItemBindingImpl;
import app.databinding.SurveyQuestionBinding2;
import app.databinding.ElviLioItemBinding;
import app.databinding.TabsBinding;
import app.databinding.UserInfoBinding;
import app.databinding.VehicleOwnershipBinding;

/**
 * Maps layout ids to binding classes for the data binding library. This file shows one slice of
 * the lookup, the layouts with ids 201 through 250. Each id accepts exactly one layout tag, and
 * each tag yields exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the 201 to 250 range. The tag is the string stored on
   * the root view of the inflated layout. It must equal "layout/<name>_0" for that id, or the
   * method throws IllegalArgumentException. A null tag also ends in that exception, because the
   * string literal is the receiver of equals. Any id outside 201 to 250 falls through and returns
   * null, so the caller has to check another range or treat null as no match.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case pairs an id with a fixed layout name and a binding class. If a layout is added,
    // removed or renamed, the id, the tag literal, the error message and the class have to change
    // together. Otherwise inflation hits the throw for a layout that exists, or builds the wrong
    // binding type for a view tree it does not match.
    switch(internalId) {
      // The binding class names need not match the layout names. Here
      // doctor_visit_summary_by_brand_list_item is bound by ProductBrandCountBinding. The layout
      // name in the tag, not the class name, decides the pairing.
      case 201: {
        // The literal is written before equals so that a null or non-string tag gives false
        // instead of a NullPointerException. That sends a missing tag to the descriptive exception
        // below.
        if ("layout/doctor_visit_summary_by_brand_list_item_0".equals(tag)) {
          return new ProductBrandCountBinding(component, view);
        }
        // Reached when the id is known but the root view carries a different tag. This means the
        // view did not come from the layout this id names. The message includes the received tag,
        // which helps tell a stale id apart from a layout inflated into the wrong binding.
        throw new IllegalArgumentException("The tag for doctor_visit_summary_by_brand_list_item is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/doctor_visit_summary_by_doctor_fragment_0".equals(tag)) {
          return new DcrSummaryByDoctorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_summary_by_doctor_fragment is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/doctor_visit_summary_by_doctor_list_item_0".equals(tag)) {
          return new DcrSummaryByDoctorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_summary_by_doctor_list_item is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/doctor_visit_summary_by_product_fragment_0".equals(tag)) {
          return new DcrSummaryFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_summary_by_product_fragment is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/doctor_visit_summary_by_product_list_item_0".equals(tag)) {
          return new DcrSummaryByProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_summary_by_product_list_item is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/doctor_visit_summary_filter_dialog_fragment_0".equals(tag)) {
          return new MarketDateRangeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_summary_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case 207: {
        // doctor_visit_summary_fragment is bound by TabsBinding. Other cases also reuse
        // generic-sounding classes, such as RecyclerItemBinding, StatusBinding and TabsBinding,
        // for specific layouts. Do not infer the layout from the class name when tracing a crash.
        if ("layout/doctor_visit_summary_fragment_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_summary_fragment is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/exam_answer_list_fragment_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_answer_list_fragment is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/exam_answer_list_item_0".equals(tag)) {
          return new ElviLioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_answer_list_item is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/exam_details_fragment_0".equals(tag)) {
          return new SurveyDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_details_fragment is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/exam_list_fragment_0".equals(tag)) {
          return new RecyclerListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_list_fragment is invalid. Received: " + tag);
      }
      case 212: {
        // Two similar class names map to different layouts. SurveyItemBindingImpl serves
        // exam_list_item, while SurveyItemBinding serves exam_question_fragment at id 219.
        // Swapping them would compile but bind the wrong views.
        if ("layout/exam_list_item_0".equals(tag)) {
          return new SurveyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_list_item is invalid. Received: " + tag);
      }
      case 213: {
        // The "2" suffix separates distinct classes, not versions. ExamInfoItemBinding serves
        // exam_list_v2_active_item, and ExamInfoItemBinding2 serves exam_list_v2_item at id 216.
        if ("layout/exam_list_v2_active_item_0".equals(tag)) {
          return new ExamInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_list_v2_active_item is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/exam_list_v2_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFragmentBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_list_v2_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/exam_list_v2_fragment_0".equals(tag)) {
          return new ExamFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_list_v2_fragment is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/exam_list_v2_item_0".equals(tag)) {
          return new ExamInfoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_list_v2_item is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/exam_progress_list_fragment_0".equals(tag)) {
          return new RecyclerBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_progress_list_fragment is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/exam_progress_list_item_0".equals(tag)) {
          return new AnsweringQuestionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_progress_list_item is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/exam_question_fragment_0".equals(tag)) {
          return new SurveyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_question_fragment is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/exam_question_layout_0".equals(tag)) {
          return new SurveyQuestionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_question_layout is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/exam_result_fragment_0".equals(tag)) {
          return new ExamResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_result_fragment is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/exam_result_summary_fragment_0".equals(tag)) {
          return new ExamDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_result_summary_fragment is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/exam_v2_add_fragment_0".equals(tag)) {
          return new ExamQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_v2_add_fragment is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/exam_v2_add_swipe_item_0".equals(tag)) {
          return new StatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_v2_add_swipe_item is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/expense_claim_details_fragment_0".equals(tag)) {
          return new LanteRixDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_details_fragment is invalid. Received: " + tag);
      }
      case 226: {
        // Three filter dialogs use three different classes: MarketFilterBinding4 here,
        // MarketFilterBinding3 at id 236, and MarketFragmentBinding8 at id 214. They are not
        // interchangeable even though the layouts look alike.
        if ("layout/expense_claim_list_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFilterBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/expense_claim_list_fragment_0".equals(tag)) {
          return new LanteRixListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_list_fragment is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/expense_claim_list_item_0".equals(tag)) {
          return new LanteRixItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_list_item is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/expense_claim_manage_fragment_0".equals(tag)) {
          return new ExpenseFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_manage_fragment is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/expense_claim_summary_daily_item_0".equals(tag)) {
          return new DailyTaDaExpenseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_summary_daily_item is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/expense_claim_summary_daily_total_0".equals(tag)) {
          return new MonthlyTaDaSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_summary_daily_total is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/expense_claim_summary_filter_dialog_fragment_0".equals(tag)) {
          return new MarketMonthYearFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_summary_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/expense_claim_summary_fragment_0".equals(tag)) {
          return new MonthlyTaDaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_summary_fragment is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/expense_claim_summary_monthly_item_0".equals(tag)) {
          return new NorteTecBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_summary_monthly_item is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/field_force_details_fragment_0".equals(tag)) {
          return new SyvaNorDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for field_force_details_fragment is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/field_force_list_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFilterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for field_force_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/field_force_list_fragment_0".equals(tag)) {
          return new ListSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for field_force_list_fragment is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/field_force_list_item_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for field_force_list_item is invalid. Received: " + tag);
      }
      // Tags always end in "_0". No case in this range accepts another suffix, so a layout variant
      // with a different suffix is rejected with the exception rather than bound.
      case 239: {
        if ("layout/file_display_layout_0".equals(tag)) {
          return new CardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for file_display_layout is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/file_layout_0".equals(tag)) {
          return new DescriptionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for file_layout is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/filter_approval_layout_0".equals(tag)) {
          return new ApproveStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_approval_layout is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/filter_checkbox_layout_0".equals(tag)) {
          return new CheckBoxTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_checkbox_layout is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/filter_date_range_layout_0".equals(tag)) {
          return new DateRangeFilterBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_date_range_layout is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/filter_month_year_layout_0".equals(tag)) {
          return new MonthYearFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_month_year_layout is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/filter_spinner_layout_0".equals(tag)) {
          return new SpinnerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_spinner_layout is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/filter_status_layout_0".equals(tag)) {
          return new ApprovalStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_status_layout is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/filter_top_layout_0".equals(tag)) {
          return new CancelDoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_top_layout is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_add_vehicle_0".equals(tag)) {
          return new VehicleOwnershipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_vehicle is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new DashboardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/fragment_log_viewer_0".equals(tag)) {
          return new ReportFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_viewer is invalid. Received: " + tag);
      }
    }
    // A null here means only that the id is not among 201 to 250. It does not mean the tag was
    // checked.
    return null;
  }

}
