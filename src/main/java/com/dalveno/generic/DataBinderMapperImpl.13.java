package com.dalveno.generic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This maps R.layout resource ids to dense internal ids numbered 1 to 588. The initial
     * capacity of 588 matches the largest internal id, so the array never has to grow while it is
     * being filled.
     */
    private static final android.util.SparseIntArray layoutIdLookup = new android.util.SparseIntArray(588);

    /**
     * Each internal id must be unique and must fall inside the block of fifty handled by its group
     * helper. Renumbering an entry without moving its case into the matching helper would create
     * the wrong binding class or return none.
     */
    private static void populateLayoutIdMap() {
        
        layoutIdLookup.put(R.layout.start_or_end_point_manage_dialog_fragment, 501);
        
        layoutIdLookup.put(R.layout.starting_or_end_point_doctor_or_chemist_list_item, 502);
        
        layoutIdLookup.put(R.layout.stock_list_filter_dialog_fragment, 503);
        
        layoutIdLookup.put(R.layout.stock_list_fragment, 504);
        
        layoutIdLookup.put(R.layout.stock_list_item, 505);
        
        layoutIdLookup.put(R.layout.sub_ordinate_da_claim_list_filter_dialog_fragment, 506);
        
        layoutIdLookup.put(R.layout.subordinate_da_claim_list_fragment, 507);
        
        layoutIdLookup.put(R.layout.subordinate_da_claim_list_item, 508);
        
        layoutIdLookup.put(R.layout.subordinate_monthly_allowance_fragment, 509);
        
        layoutIdLookup.put(R.layout.summary_count_layout, 510);
        
        layoutIdLookup.put(R.layout.survey_answer_list_filter_dialog_fragment, 511);
        
        layoutIdLookup.put(R.layout.survey_answer_list_fragment, 512);
        
        layoutIdLookup.put(R.layout.survey_answer_list_item, 513);
        
        layoutIdLookup.put(R.layout.survey_details_fragment, 514);
        
        layoutIdLookup.put(R.layout.survey_file_layout, 515);
        
        layoutIdLookup.put(R.layout.survey_image_layout, 516);
        
        layoutIdLookup.put(R.layout.survey_list_fragment, 517);
        
        layoutIdLookup.put(R.layout.survey_list_item, 518);
        
        layoutIdLookup.put(R.layout.survey_question_fragment, 519);
        
        layoutIdLookup.put(R.layout.survey_question_layout, 520);
        
        layoutIdLookup.put(R.layout.sync_list_item, 521);
        
        layoutIdLookup.put(R.layout.ta_da_claim_details_fragment, 522);
        
        layoutIdLookup.put(R.layout.ta_da_claim_fragment, 523);
        
        layoutIdLookup.put(R.layout.ta_da_claim_list_filter_dialog_fragment, 524);
        
        layoutIdLookup.put(R.layout.ta_da_claim_list_fragment, 525);
        
        layoutIdLookup.put(R.layout.ta_da_claim_list_item, 526);
        
        layoutIdLookup.put(R.layout.ta_da_location_update_fragment, 527);
        
        layoutIdLookup.put(R.layout.target_filter_dialog_fragment, 528);
        
        layoutIdLookup.put(R.layout.target_fragment, 529);
        
        layoutIdLookup.put(R.layout.test, 530);
        
        layoutIdLookup.put(R.layout.test_dashboard, 531);
        
        layoutIdLookup.put(R.layout.text_input_double_layout, 532);
        
        layoutIdLookup.put(R.layout.text_input_int_layout, 533);
        
        layoutIdLookup.put(R.layout.text_input_layout, 534);
        
        layoutIdLookup.put(R.layout.text_layout, 535);
        
        layoutIdLookup.put(R.layout.title_edit_layout, 536);
        
        layoutIdLookup.put(R.layout.title_list_layout, 537);
        
        layoutIdLookup.put(R.layout.to_do_list_item, 538);
        
        layoutIdLookup.put(R.layout.todays_task_doctor_visit_plan_item, 539);
        
        layoutIdLookup.put(R.layout.todays_task_fragment, 540);
        
        layoutIdLookup.put(R.layout.todays_task_tour_plan_fragment, 541);
        
        layoutIdLookup.put(R.layout.todays_task_tour_plan_item, 542);
        
        layoutIdLookup.put(R.layout.tour_plan_calendar_fragment, 543);
        
        layoutIdLookup.put(R.layout.tour_plan_details_fragment, 544);
        
        layoutIdLookup.put(R.layout.tour_plan_details_item, 545);
        
        layoutIdLookup.put(R.layout.tour_plan_doctor_or_chemist_list_item, 546);
        
        layoutIdLookup.put(R.layout.tour_plan_filter_dialog_fragment, 547);
        
        layoutIdLookup.put(R.layout.tour_plan_fragment, 548);
        
        layoutIdLookup.put(R.layout.tour_plan_item, 549);
        
        layoutIdLookup.put(R.layout.tour_plan_manage_fragment, 550);
        
        layoutIdLookup.put(R.layout.tour_plan_rout_list_item, 551);
        
        layoutIdLookup.put(R.layout.training_activity_list_item, 552);
        
        layoutIdLookup.put(R.layout.training_details_fragment, 553);
        
        layoutIdLookup.put(R.layout.training_list_fragment, 554);
        
        layoutIdLookup.put(R.layout.training_list_item, 555);
        
        layoutIdLookup.put(R.layout.understanding_with_doctor_add_fragment, 556);
        
        layoutIdLookup.put(R.layout.update_attendance_location_fragment, 557);
        
        layoutIdLookup.put(R.layout.update_chemist_location_fragment, 558);
        
        layoutIdLookup.put(R.layout.update_location_and_image_fragment, 559);
        
        layoutIdLookup.put(R.layout.user_and_role_list_item, 560);
        
        layoutIdLookup.put(R.layout.user_attendance_report_fragment, 561);
        
        layoutIdLookup.put(R.layout.user_last_location_filter_dialog_fragment, 562);
        
        layoutIdLookup.put(R.layout.user_last_location_user_info_bottom_sheet_dialog_fragment, 563);
        
        layoutIdLookup.put(R.layout.user_leave_report_fragment, 564);
        
        layoutIdLookup.put(R.layout.user_location_time_line_point_info_bottom_sheet_dialog_fragment, 565);
        
        layoutIdLookup.put(R.layout.user_location_timeline_filter_dialog_fragment, 566);
        
        layoutIdLookup.put(R.layout.user_with_role_list_dialog_fragment, 567);
        
        layoutIdLookup.put(R.layout.user_with_role_list_item, 568);
        
        layoutIdLookup.put(R.layout.view_date_range_layout, 569);
        
        layoutIdLookup.put(R.layout.view_location_fragment, 570);
        
        layoutIdLookup.put(R.layout.visit_details_fragment, 571);
        
        layoutIdLookup.put(R.layout.visit_list_filter_dialog_fragment, 572);
        
        layoutIdLookup.put(R.layout.visit_list_fragment, 573);
        
        layoutIdLookup.put(R.layout.visit_list_item, 574);
        
        layoutIdLookup.put(R.layout.visit_manage_fragment, 575);
        
        layoutIdLookup.put(R.layout.visit_map_fragment, 576);
        
        layoutIdLookup.put(R.layout.weekdays_list_item, 577);
        
        layoutIdLookup.put(R.layout.weekend_calendar_day_layout, 578);
        
        layoutIdLookup.put(R.layout.weekend_calendar_fragment, 579);
        
        layoutIdLookup.put(R.layout.weekend_details_fragment, 580);
        
        layoutIdLookup.put(R.layout.weekend_manage_fragment, 581);
        
        layoutIdLookup.put(R.layout.weekend_request_add_calendar_day_layout, 582);
        
        layoutIdLookup.put(R.layout.weekend_request_add_filter_dialog_fragment, 583);
        
        layoutIdLookup.put(R.layout.weekend_request_add_fragment, 584);
        
        layoutIdLookup.put(R.layout.weekend_request_list_filter_dialog_fragment, 585);
        
        layoutIdLookup.put(R.layout.weekend_request_list_fragment, 586);
        
        layoutIdLookup.put(R.layout.weekend_request_list_item, 587);
        
        layoutIdLookup.put(R.layout.weekend_request_v2_list_item, 588);
        
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity is 1 because exactly one dependency mapper is added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is listed so the framework also checks it for layouts that this
        // mapper does not map.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout that was never put into the map. The check
        // below relies on this: a result of 0 means the layout is not one of this module's
        // bindable layouts, so the method returns null.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Internal ids start at 1, so any value greater than 0 means a registered layout. Both
        // overloads must use the same rule so they agree on which layouts they handle.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout is expected to carry a tag on its root view, and the group
                // helper uses that tag to choose a binding. A missing tag is treated as an error
                // here rather than a plain no-match.
                throw new RuntimeException("view must have a tag");
            }
            // each helper handles one block of 50 internal layout ids
            switch((localizedLayoutId - 1) / 50) {
                case 0:
                    return getDataBinderForGroup0(component, view, localizedLayoutId, tag);
                case 1:
                    return getDataBinderForGroup1(component, view, localizedLayoutId, tag);
                case 2:
                    return getDataBinderForGroup2(component, view, localizedLayoutId, tag);
                case 3:
                    return getDataBinderForGroup3(component, view, localizedLayoutId, tag);
                case 4:
                    return getDataBinderForGroup4(component, view, localizedLayoutId, tag);
                case 5:
                    return getDataBinderForGroup5(component, view, localizedLayoutId, tag);
                case 6:
                    return getDataBinderForGroup6(component, view, localizedLayoutId, tag);
                case 7:
                    return getDataBinderForGroup7(component, view, localizedLayoutId, tag);
                case 8:
                    return getDataBinderForGroup8(component, view, localizedLayoutId, tag);
                case 9:
                    return getDataBinderForGroup9(component, view, localizedLayoutId, tag);
                case 10:
                    return getDataBinderForGroup10(component, view, localizedLayoutId, tag);
                case 11:
                    return getDataBinderForGroup11(component, view, localizedLayoutId, tag);
                // Any id above 600 would fall to this branch and return null without an error, so
                // a new block of fifty ids also needs its own case above.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no root view to inspect, so it is treated as no match and not
        // as an error.
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for layouts this mapper has registered.
        // Unregistered layouts fall through to null with no error.
        if(layoutIdLookup.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even a registered layout whose first view has a tag reaches this line and returns null.
        // No multi-root binding is created here.
        return null;
    }
}
