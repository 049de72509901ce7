package com.dalveno.generic;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import com.dalveno.seliconPlus.everest.R;

// Holds the static lookup table that maps layout resource IDs to integer codes.
public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Initial capacity only, not a limit. 588 leaves room beyond the 500 entries put here, so the
   * backing arrays need not grow while they are filled. If more entries are put than this,
   * SparseIntArray grows its arrays itself.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(588);

  // Registers the layout codes 1 to 500.
  private static void initLayoutIdMap() {

    // Each layout resource ID is a key and maps to one integer code. Putting the same resource ID
    // twice keeps only the last value, so every R.layout reference below must appear once.
    layoutIdLookup.put(R.layout.accompany_with_add_list_item, 1);

    layoutIdLookup.put(R.layout.accompany_with_list_item, 2);

    layoutIdLookup.put(R.layout.accompany_with_manage_dialog_fragment, 3);

    layoutIdLookup.put(R.layout.add_rx_product_item, 4);

    layoutIdLookup.put(R.layout.alert_dialog_with_radio_button, 5);

    layoutIdLookup.put(R.layout.alert_dialogue_with_progress_bar, 6);

    layoutIdLookup.put(R.layout.alpha_invoice_details_fragment, 7);

    layoutIdLookup.put(R.layout.alpha_invoice_list_filter_dialog_fragment, 8);

    layoutIdLookup.put(R.layout.alpha_invoice_list_fragment, 9);

    layoutIdLookup.put(R.layout.alpha_invoice_list_item, 10);

    layoutIdLookup.put(R.layout.alpha_invoice_product_list_item_layout, 11);

    layoutIdLookup.put(R.layout.alpha_order_add_fragment, 12);

    layoutIdLookup.put(R.layout.alpha_order_add_product_layout, 13);

    layoutIdLookup.put(R.layout.alpha_order_details_fragment, 14);

    layoutIdLookup.put(R.layout.alpha_order_details_product_item, 15);

    layoutIdLookup.put(R.layout.alpha_order_edit_fragment, 16);

    layoutIdLookup.put(R.layout.alpha_order_general_discount_list_item, 17);

    layoutIdLookup.put(R.layout.alpha_order_list_filter_dialog_fragment, 18);

    layoutIdLookup.put(R.layout.alpha_order_list_fragment, 19);

    layoutIdLookup.put(R.layout.alpha_order_list_item, 20);

    layoutIdLookup.put(R.layout.alpha_order_list_item_layout, 21);

    layoutIdLookup.put(R.layout.alpha_order_preview_dialog_fragment, 22);

    layoutIdLookup.put(R.layout.alpha_order_product_dialog_fragment, 23);

    layoutIdLookup.put(R.layout.alpha_order_product_dialog_list_item, 24);

    layoutIdLookup.put(R.layout.alpha_saved_order_list_fragment, 25);

    layoutIdLookup.put(R.layout.alpha_saved_order_list_item, 26);

    layoutIdLookup.put(R.layout.answering_question_layout, 27);

    layoutIdLookup.put(R.layout.approve_layout, 28);

    layoutIdLookup.put(R.layout.approve_reject_button_layout, 29);

    layoutIdLookup.put(R.layout.attendance_add_fragment, 30);

    layoutIdLookup.put(R.layout.attendance_details_fragment, 31);

    layoutIdLookup.put(R.layout.attendance_list_fragment, 32);

    layoutIdLookup.put(R.layout.attendance_list_item, 33);

    layoutIdLookup.put(R.layout.attendance_monthly_report_filter_dialog_fragment, 34);

    layoutIdLookup.put(R.layout.attendance_monthly_report_fragment, 35);

    layoutIdLookup.put(R.layout.attendance_summary_by_market_fragment, 36);

    layoutIdLookup.put(R.layout.attendance_summary_by_market_list_item, 37);

    layoutIdLookup.put(R.layout.attendance_summary_filter_dialog_fragment, 38);

    layoutIdLookup.put(R.layout.attendance_summary_fragment, 39);

    layoutIdLookup.put(R.layout.balance_details_layout, 40);

    layoutIdLookup.put(R.layout.bar_chart_item_layout, 41);

    layoutIdLookup.put(R.layout.bread_crumb_list_item, 42);

    layoutIdLookup.put(R.layout.call_plan_brand_wise_brand_title, 43);

    layoutIdLookup.put(R.layout.call_plan_brand_wise_calendar_title, 44);

    layoutIdLookup.put(R.layout.call_plan_brand_wise_doctor_list_item, 45);

    layoutIdLookup.put(R.layout.call_plan_brand_wise_fragment, 46);

    layoutIdLookup.put(R.layout.call_plan_brand_wise_list_item, 47);

    layoutIdLookup.put(R.layout.call_plan_date_wise_fragment, 48);

    layoutIdLookup.put(R.layout.call_plan_date_wise_list_child_item, 49);

    layoutIdLookup.put(R.layout.call_plan_date_wise_list_item, 50);

    layoutIdLookup.put(R.layout.call_plan_doctor_wise_fragment, 51);

    layoutIdLookup.put(R.layout.call_plan_doctor_wise_list_child_item, 52);

    layoutIdLookup.put(R.layout.call_plan_doctor_wise_list_item, 53);

    layoutIdLookup.put(R.layout.call_plan_fragment, 54);

    layoutIdLookup.put(R.layout.call_plan_horizontal_calendar_list_item, 55);

    layoutIdLookup.put(R.layout.campaign_list_fragment, 56);

    layoutIdLookup.put(R.layout.campaign_list_item, 57);

    layoutIdLookup.put(R.layout.campaign_selection_dialog, 58);

    layoutIdLookup.put(R.layout.chamber_details_fragment, 59);

    layoutIdLookup.put(R.layout.chamber_list_fragment, 60);

    layoutIdLookup.put(R.layout.chamber_list_item, 61);

    layoutIdLookup.put(R.layout.chamber_list_item_at_doctor_details, 62);

    layoutIdLookup.put(R.layout.chamber_manage_fragment, 63);

    layoutIdLookup.put(R.layout.chamber_with_address_list_item, 64);

    layoutIdLookup.put(R.layout.change_password_fragment, 65);

    layoutIdLookup.put(R.layout.chemist_balance_dialog_fragment, 66);

    layoutIdLookup.put(R.layout.chemist_details_fragment, 67);

    layoutIdLookup.put(R.layout.chemist_details_layout, 68);

    layoutIdLookup.put(R.layout.chemist_gross_payment_allocated_invoice_item, 69);

    layoutIdLookup.put(R.layout.chemist_gross_payment_chemist_selection_dialog_fragment, 70);

    layoutIdLookup.put(R.layout.chemist_gross_payment_details_fragment, 71);

    layoutIdLookup.put(R.layout.chemist_gross_payment_details_invoice_item, 72);

    layoutIdLookup.put(R.layout.chemist_gross_payment_list_filter_dialog_fragment, 73);

    layoutIdLookup.put(R.layout.chemist_gross_payment_list_fragment, 74);

    layoutIdLookup.put(R.layout.chemist_gross_payment_list_item, 75);

    layoutIdLookup.put(R.layout.chemist_gross_payment_manage_fragment, 76);

    layoutIdLookup.put(R.layout.chemist_layout, 77);

    layoutIdLookup.put(R.layout.chemist_list_dialog_fragment, 78);

    layoutIdLookup.put(R.layout.chemist_list_filter_dialog_fragment, 79);

    layoutIdLookup.put(R.layout.chemist_list_fragment, 80);

    layoutIdLookup.put(R.layout.chemist_list_item, 81);

    layoutIdLookup.put(R.layout.chemist_location_update_dialog_fragment, 82);

    layoutIdLookup.put(R.layout.chemist_manage_fragment, 83);

    layoutIdLookup.put(R.layout.chemist_sub_segment_list_item, 84);

    layoutIdLookup.put(R.layout.chemist_sub_segment_manage_fragment, 85);

    layoutIdLookup.put(R.layout.chemist_wise_dms_order_summary_fragment, 86);

    layoutIdLookup.put(R.layout.chemist_wise_invoice_summary_fragment, 87);

    layoutIdLookup.put(R.layout.chemist_wise_invoice_summary_list_item, 88);

    layoutIdLookup.put(R.layout.common_date_range_filter_bottom_sheet_dialog_fragment, 89);

    layoutIdLookup.put(R.layout.common_dialog_fragment, 90);

    layoutIdLookup.put(R.layout.common_dialog_list_item, 91);

    layoutIdLookup.put(R.layout.common_dialog_with_quantity_list_item, 92);

    layoutIdLookup.put(R.layout.common_single_select_dialog_fragment, 93);

    layoutIdLookup.put(R.layout.common_single_select_dialog_list_item, 94);

    layoutIdLookup.put(R.layout.common_year_month_filter_bottom_sheet_dialog_fragment, 95);

    // Near-identical names get distinct codes. competetitor_product_list_fragment is 96 and
    // competitor_product_list_item is 98; the misspelled name is used exactly as the R.layout
    // constant is declared.
    layoutIdLookup.put(R.layout.competetitor_product_list_fragment, 96);

    layoutIdLookup.put(R.layout.competitor_brand_dialog_fragment, 97);

    layoutIdLookup.put(R.layout.competitor_product_list_item, 98);

    layoutIdLookup.put(R.layout.competitor_product_manage_fragment, 99);

    layoutIdLookup.put(R.layout.custom_check_box, 100);

    layoutIdLookup.put(R.layout.custom_marker_layout, 101);

    layoutIdLookup.put(R.layout.custom_radio_button, 102);

    layoutIdLookup.put(R.layout.custom_text_for_exam_result, 103);

    layoutIdLookup.put(R.layout.da_claim_details_fragment, 104);

    layoutIdLookup.put(R.layout.da_claim_waiting_for_approval_fragment, 105);

    layoutIdLookup.put(R.layout.daily_claim_fragment, 106);

    layoutIdLookup.put(R.layout.daily_sales_target_achievement_fragment, 107);

    layoutIdLookup.put(R.layout.daily_sales_target_list_item, 108);

    layoutIdLookup.put(R.layout.dashboard_dialog_top_layout, 109);

    layoutIdLookup.put(R.layout.dashboard_features_list_item, 110);

    layoutIdLookup.put(R.layout.dashboard_fragment_dialog_fragment, 111);

    layoutIdLookup.put(R.layout.dashboard_list_item, 112);

    layoutIdLookup.put(R.layout.dashboard_menu_fragment, 113);

    layoutIdLookup.put(R.layout.dashboard_order_count_item, 114);

    layoutIdLookup.put(R.layout.dashboard_prescriber_count_item, 115);

    // The fragment_* names sort after filter_* and before horizontal_*, which places them at 248
    // to 252 rather than next to the other *_fragment layouts.
    layoutIdLookup.put(R.layout.dashboard_shift_item, 116);

    layoutIdLookup.put(R.layout.dashboard_todays_task_item, 117);

    layoutIdLookup.put(R.layout.date_and_start_end_time_for_details_layout, 118);

    layoutIdLookup.put(R.layout.date_and_start_end_time_selection_layout, 119);

    layoutIdLookup.put(R.layout.date_layout, 120);

    layoutIdLookup.put(R.layout.dcr_product_dialog_fragment, 121);

    layoutIdLookup.put(R.layout.dcr_product_dialog_list_item, 122);

    layoutIdLookup.put(R.layout.delivery_date_layout, 123);

    layoutIdLookup.put(R.layout.details_doctor_performance_list_item, 124);

    layoutIdLookup.put(R.layout.details_special_support_item_layout, 125);

    layoutIdLookup.put(R.layout.dialog_top_layout, 126);

    layoutIdLookup.put(R.layout.dms_entry_payment_fragment, 127);

    layoutIdLookup.put(R.layout.dms_invoice_items_list, 128);

    layoutIdLookup.put(R.layout.dms_order_additional_discount_list_item, 129);

    layoutIdLookup.put(R.layout.dms_order_details_fragment, 130);

    layoutIdLookup.put(R.layout.dms_order_details_list_item, 131);

    layoutIdLookup.put(R.layout.dms_order_item_details_list, 132);

    layoutIdLookup.put(R.layout.dms_order_list_filter_dialog, 133);

    layoutIdLookup.put(R.layout.dms_order_list_fragment, 134);

    layoutIdLookup.put(R.layout.dms_order_list_item, 135);

    layoutIdLookup.put(R.layout.dms_order_list_item_layout, 136);

    layoutIdLookup.put(R.layout.dms_order_manage_fragment, 137);

    layoutIdLookup.put(R.layout.dms_order_manage_product_layout, 138);

    layoutIdLookup.put(R.layout.dms_order_preview_dialog_fragment, 139);

    layoutIdLookup.put(R.layout.dms_order_product_dialog_fragment, 140);

    layoutIdLookup.put(R.layout.dms_order_product_dialog_list_item, 141);

    layoutIdLookup.put(R.layout.dms_order_summary_filter_bottom_sheet_dialog_fragment, 142);

    layoutIdLookup.put(R.layout.dms_payment_details_fragment, 143);

    layoutIdLookup.put(R.layout.dms_payment_list_filter_dialog_fragment, 144);

    layoutIdLookup.put(R.layout.dms_payment_list_fragment, 145);

    layoutIdLookup.put(R.layout.dms_payment_list_item, 146);

    layoutIdLookup.put(R.layout.dms_sales_return_list_filter_dialog_fragment, 147);

    layoutIdLookup.put(R.layout.dms_saved_order_list_fragment, 148);

    layoutIdLookup.put(R.layout.dms_saved_order_list_item, 149);

    layoutIdLookup.put(R.layout.doctor_add_brand_item, 150);

    layoutIdLookup.put(R.layout.doctor_brand_wise_rx_list_filter_dialog_fragment, 151);

    layoutIdLookup.put(R.layout.doctor_brand_wise_rx_list_fragment, 152);

    layoutIdLookup.put(R.layout.doctor_brand_wise_rx_list_item, 153);

    layoutIdLookup.put(R.layout.doctor_details_fragment, 154);

    layoutIdLookup.put(R.layout.doctor_last_three_months_performance_add_fragment, 155);

    layoutIdLookup.put(R.layout.doctor_list_add_chamber_layout, 156);

    layoutIdLookup.put(R.layout.doctor_list_chamber_item, 157);

    layoutIdLookup.put(R.layout.doctor_list_dialog_fragment, 158);

    layoutIdLookup.put(R.layout.doctor_list_filter_dialog_fragment, 159);

    layoutIdLookup.put(R.layout.doctor_list_fragment, 160);

    layoutIdLookup.put(R.layout.doctor_list_item, 161);

    layoutIdLookup.put(R.layout.doctor_manage_fragment, 162);

    layoutIdLookup.put(R.layout.doctor_order_details_fragment, 163);

    layoutIdLookup.put(R.layout.doctor_order_details_list_item, 164);

    layoutIdLookup.put(R.layout.doctor_order_list_filter_dialog_fragment, 165);

    layoutIdLookup.put(R.layout.doctor_order_list_fragment, 166);

    layoutIdLookup.put(R.layout.doctor_order_list_item, 167);

    layoutIdLookup.put(R.layout.doctor_order_summary_by_doctor_fragment, 168);

    layoutIdLookup.put(R.layout.doctor_order_summary_by_doctor_list_item, 169);

    layoutIdLookup.put(R.layout.doctor_order_summary_by_product_fragment, 170);

    layoutIdLookup.put(R.layout.doctor_order_summary_by_product_list_item, 171);

    layoutIdLookup.put(R.layout.doctor_order_summary_filter_dialog_fragment, 172);

    layoutIdLookup.put(R.layout.doctor_order_summary_fragment, 173);

    layoutIdLookup.put(R.layout.doctor_performance_list_item, 174);

    layoutIdLookup.put(R.layout.doctor_profile_add_for_service_proposal_fragment, 175);

    layoutIdLookup.put(R.layout.doctor_proposal_type_item_layout, 176);

    layoutIdLookup.put(R.layout.doctor_service_proposal_add_bottom_sheet_dialog_fragment, 177);

    layoutIdLookup.put(R.layout.doctor_service_proposal_add_fragment, 178);

    layoutIdLookup.put(R.layout.doctor_service_proposal_details_add_fragment, 179);

    layoutIdLookup.put(R.layout.doctor_service_proposal_details_fragment, 180);

    layoutIdLookup.put(R.layout.doctor_service_proposal_list_filter_fragment, 181);

    layoutIdLookup.put(R.layout.doctor_service_proposal_list_item, 182);

    layoutIdLookup.put(R.layout.doctor_special_day_item, 183);

    layoutIdLookup.put(R.layout.doctor_visit_create_fragment, 184);

    layoutIdLookup.put(R.layout.doctor_visit_details_fragment, 185);

    layoutIdLookup.put(R.layout.doctor_visit_details_list_item, 186);

    layoutIdLookup.put(R.layout.doctor_visit_list_filter_dialog_fragment, 187);

    layoutIdLookup.put(R.layout.doctor_visit_list_fragment, 188);

    layoutIdLookup.put(R.layout.doctor_visit_list_group_by_user_item, 189);

    layoutIdLookup.put(R.layout.doctor_visit_list_item, 190);

    layoutIdLookup.put(R.layout.doctor_visit_plan_calendar_child_item, 191);

    layoutIdLookup.put(R.layout.doctor_visit_plan_calendar_fragment, 192);

    layoutIdLookup.put(R.layout.doctor_visit_plan_calendar_parent_item, 193);

    layoutIdLookup.put(R.layout.doctor_visit_plan_details_fragment, 194);

    layoutIdLookup.put(R.layout.doctor_visit_plan_details_item, 195);

    layoutIdLookup.put(R.layout.doctor_visit_plan_filter_dialog_fragment, 196);

    layoutIdLookup.put(R.layout.doctor_visit_plan_fragment, 197);

    layoutIdLookup.put(R.layout.doctor_visit_plan_item, 198);

    layoutIdLookup.put(R.layout.doctor_visit_plan_manage_fragment, 199);

    layoutIdLookup.put(R.layout.doctor_visit_summary_by_brand_fragment, 200);

    layoutIdLookup.put(R.layout.doctor_visit_summary_by_brand_list_item, 201);

    layoutIdLookup.put(R.layout.doctor_visit_summary_by_doctor_fragment, 202);

    layoutIdLookup.put(R.layout.doctor_visit_summary_by_doctor_list_item, 203);

    layoutIdLookup.put(R.layout.doctor_visit_summary_by_product_fragment, 204);

    layoutIdLookup.put(R.layout.doctor_visit_summary_by_product_list_item, 205);

    layoutIdLookup.put(R.layout.doctor_visit_summary_filter_dialog_fragment, 206);

    layoutIdLookup.put(R.layout.doctor_visit_summary_fragment, 207);

    layoutIdLookup.put(R.layout.exam_answer_list_fragment, 208);

    layoutIdLookup.put(R.layout.exam_answer_list_item, 209);

    layoutIdLookup.put(R.layout.exam_details_fragment, 210);

    layoutIdLookup.put(R.layout.exam_list_fragment, 211);

    layoutIdLookup.put(R.layout.exam_list_item, 212);

    layoutIdLookup.put(R.layout.exam_list_v2_active_item, 213);

    layoutIdLookup.put(R.layout.exam_list_v2_filter_dialog_fragment, 214);

    layoutIdLookup.put(R.layout.exam_list_v2_fragment, 215);

    layoutIdLookup.put(R.layout.exam_list_v2_item, 216);

    layoutIdLookup.put(R.layout.exam_progress_list_fragment, 217);

    layoutIdLookup.put(R.layout.exam_progress_list_item, 218);

    layoutIdLookup.put(R.layout.exam_question_fragment, 219);

    layoutIdLookup.put(R.layout.exam_question_layout, 220);

    layoutIdLookup.put(R.layout.exam_result_fragment, 221);

    layoutIdLookup.put(R.layout.exam_result_summary_fragment, 222);

    layoutIdLookup.put(R.layout.exam_v2_add_fragment, 223);

    layoutIdLookup.put(R.layout.exam_v2_add_swipe_item, 224);

    layoutIdLookup.put(R.layout.expense_claim_details_fragment, 225);

    layoutIdLookup.put(R.layout.expense_claim_list_filter_dialog_fragment, 226);

    layoutIdLookup.put(R.layout.expense_claim_list_fragment, 227);

    layoutIdLookup.put(R.layout.expense_claim_list_item, 228);

    layoutIdLookup.put(R.layout.expense_claim_manage_fragment, 229);

    layoutIdLookup.put(R.layout.expense_claim_summary_daily_item, 230);

    layoutIdLookup.put(R.layout.expense_claim_summary_daily_total, 231);

    layoutIdLookup.put(R.layout.expense_claim_summary_filter_dialog_fragment, 232);

    layoutIdLookup.put(R.layout.expense_claim_summary_fragment, 233);

    layoutIdLookup.put(R.layout.expense_claim_summary_monthly_item, 234);

    layoutIdLookup.put(R.layout.field_force_details_fragment, 235);

    layoutIdLookup.put(R.layout.field_force_list_filter_dialog_fragment, 236);

    layoutIdLookup.put(R.layout.field_force_list_fragment, 237);

    layoutIdLookup.put(R.layout.field_force_list_item, 238);

    layoutIdLookup.put(R.layout.file_display_layout, 239);

    layoutIdLookup.put(R.layout.file_layout, 240);

    layoutIdLookup.put(R.layout.filter_approval_layout, 241);

    layoutIdLookup.put(R.layout.filter_checkbox_layout, 242);

    layoutIdLookup.put(R.layout.filter_date_range_layout, 243);

    layoutIdLookup.put(R.layout.filter_month_year_layout, 244);

    layoutIdLookup.put(R.layout.filter_spinner_layout, 245);

    layoutIdLookup.put(R.layout.filter_status_layout, 246);

    layoutIdLookup.put(R.layout.filter_top_layout, 247);

    layoutIdLookup.put(R.layout.fragment_add_vehicle, 248);

    layoutIdLookup.put(R.layout.fragment_dashboard, 249);

    layoutIdLookup.put(R.layout.fragment_log_viewer, 250);

    layoutIdLookup.put(R.layout.fragment_vehicle_list, 251);

    layoutIdLookup.put(R.layout.fragment_vehicle_management, 252);

    layoutIdLookup.put(R.layout.horizontal_calendar_list_item, 253);

    layoutIdLookup.put(R.layout.image_add_layout, 254);

    layoutIdLookup.put(R.layout.image_layout, 255);

    layoutIdLookup.put(R.layout.institute_details_fragment, 256);

    layoutIdLookup.put(R.layout.institute_list_fragment, 257);

    layoutIdLookup.put(R.layout.institute_list_item, 258);

    layoutIdLookup.put(R.layout.invoice_and_due_report_by_user_filter_dialog_fragment, 259);

    layoutIdLookup.put(R.layout.invoice_and_due_report_by_user_fragment, 260);

    layoutIdLookup.put(R.layout.invoice_and_due_report_by_user_list_item, 261);

    layoutIdLookup.put(R.layout.invoice_and_due_summary_layout, 262);

    layoutIdLookup.put(R.layout.invoice_details_fragment, 263);

    layoutIdLookup.put(R.layout.invoice_dp_list_item_for_payment, 264);

    layoutIdLookup.put(R.layout.invoice_for_dp_details_fragment, 265);

    layoutIdLookup.put(R.layout.invoice_for_dp_list_filter_dialog_fragment, 266);

    layoutIdLookup.put(R.layout.invoice_for_dp_list_fragment, 267);

    layoutIdLookup.put(R.layout.invoice_for_dp_list_item, 268);

    layoutIdLookup.put(R.layout.invoice_list_filter_dialog_fragment, 269);

    layoutIdLookup.put(R.layout.invoice_list_for_payment_filter_dialog_fragment, 270);

    layoutIdLookup.put(R.layout.invoice_list_for_payment_fragment, 271);

    layoutIdLookup.put(R.layout.invoice_list_fragment, 272);

    layoutIdLookup.put(R.layout.invoice_list_item, 273);

    layoutIdLookup.put(R.layout.invoice_summary_details_fragment, 274);

    layoutIdLookup.put(R.layout.invoice_summary_tab_holder_fragment, 275);

    layoutIdLookup.put(R.layout.item_layout_with_delete, 276);

    layoutIdLookup.put(R.layout.key_value_table_item, 277);

    // leaf_market_list_item (278) and leave_details_fragment (279) are different layouts that sort
    // next to each other.
    layoutIdLookup.put(R.layout.leaf_market_list_item, 278);

    layoutIdLookup.put(R.layout.leave_details_fragment, 279);

    layoutIdLookup.put(R.layout.leave_list_filter_dialog_fragment, 280);

    layoutIdLookup.put(R.layout.leave_list_fragment, 281);

    layoutIdLookup.put(R.layout.leave_list_item, 282);

    layoutIdLookup.put(R.layout.leave_request_fragment, 283);

    layoutIdLookup.put(R.layout.list_summary_count_layout, 284);

    layoutIdLookup.put(R.layout.listitem_market_product_target_achievement, 285);

    // listitem_* layouts sort as one word, so they come after list_summary_count_layout (284) and
    // take codes 285 to 288.
    layoutIdLookup.put(R.layout.listitem_sales_report, 286);

    layoutIdLookup.put(R.layout.listitem_sales_report_user, 287);

    layoutIdLookup.put(R.layout.listitem_vehicle_request, 288);

    layoutIdLookup.put(R.layout.lock_unlock_layout, 289);

    layoutIdLookup.put(R.layout.log_viewer_list_item, 290);

    layoutIdLookup.put(R.layout.map_fragment, 291);

    layoutIdLookup.put(R.layout.market_bread_crumb_list_item, 292);

    layoutIdLookup.put(R.layout.market_dialog_fragment, 293);

    layoutIdLookup.put(R.layout.market_fragment, 294);

    layoutIdLookup.put(R.layout.market_list_filter_dialog_fragment, 295);

    layoutIdLookup.put(R.layout.market_list_fragment, 296);

    layoutIdLookup.put(R.layout.market_list_item, 297);

    layoutIdLookup.put(R.layout.market_manage_fragment, 298);

    layoutIdLookup.put(R.layout.market_product_sales_of_quarter_target_list_item, 299);

    layoutIdLookup.put(R.layout.market_product_sales_target_achievement_fragment, 300);

    layoutIdLookup.put(R.layout.market_product_sales_target_achievement_of_quarter_fragment, 301);

    layoutIdLookup.put(R.layout.market_product_sales_target_achievement_with_remaining_fragment, 302);

    layoutIdLookup.put(R.layout.market_product_sales_target_list_item, 303);

    layoutIdLookup.put(R.layout.market_product_sales_target_with_remaining_list_item, 304);

    layoutIdLookup.put(R.layout.market_product_target_achievement_filter_dialog_fragment, 305);

    layoutIdLookup.put(R.layout.market_product_target_achievement_fragment, 306);

    layoutIdLookup.put(R.layout.market_product_target_achievement_summary_layout, 307);

    layoutIdLookup.put(R.layout.market_sales_target_achievement_fragment, 308);

    layoutIdLookup.put(R.layout.market_sales_target_list_item, 309);

    layoutIdLookup.put(R.layout.market_wise_invoice_summary_fragment, 310);

    layoutIdLookup.put(R.layout.market_wise_invoice_summary_list_item, 311);

    layoutIdLookup.put(R.layout.market_with_arrow_list_item, 312);

    layoutIdLookup.put(R.layout.market_with_category_dialog_fragment, 313);

    layoutIdLookup.put(R.layout.market_with_category_list_item, 314);

    layoutIdLookup.put(R.layout.mileage_claim_add_fragment, 315);

    layoutIdLookup.put(R.layout.mileage_claim_details_fragment, 316);

    layoutIdLookup.put(R.layout.mileage_claim_list_filter_dialog_fragment, 317);

    layoutIdLookup.put(R.layout.mileage_claim_list_fragment, 318);

    layoutIdLookup.put(R.layout.mileage_claim_list_item, 319);

    layoutIdLookup.put(R.layout.month_year_view_layout, 320);

    layoutIdLookup.put(R.layout.monthly_allowance_details_expense_item_layout, 321);

    layoutIdLookup.put(R.layout.monthly_allowance_details_filter_dialog_fragment, 322);

    layoutIdLookup.put(R.layout.monthly_allowance_details_fragment, 323);

    layoutIdLookup.put(R.layout.monthly_allowance_details_item_layout, 324);

    layoutIdLookup.put(R.layout.monthly_allowance_details_market_item_layout, 325);

    layoutIdLookup.put(R.layout.monthly_allowance_details_shift_and_place_item_layout, 326);

    layoutIdLookup.put(R.layout.monthly_allowance_details_summaty_item_layout, 327);

    layoutIdLookup.put(R.layout.monthly_allowance_subordinate_list_filter_dialog_fragment, 328);

    layoutIdLookup.put(R.layout.monthly_allowance_subordinate_list_item, 329);

    layoutIdLookup.put(R.layout.monthly_weekend_request_list_filter_dialog_fragment, 330);

    layoutIdLookup.put(R.layout.monthly_weekend_request_list_fragment, 331);

    layoutIdLookup.put(R.layout.monthly_weekend_request_list_item, 332);

    layoutIdLookup.put(R.layout.mpo_wise_payment_collection_details_fragment, 333);

    layoutIdLookup.put(R.layout.mpo_wise_payment_collection_details_item_layout, 334);

    layoutIdLookup.put(R.layout.mpo_wise_payment_collection_list_filter_dialog_fragment, 335);

    layoutIdLookup.put(R.layout.mpo_wise_payment_collection_list_item, 336);

    layoutIdLookup.put(R.layout.multiple_market_fragment, 337);

    layoutIdLookup.put(R.layout.multiple_market_with_category_fragment, 338);

    layoutIdLookup.put(R.layout.multiple_product_selection_list_dialog_fragment, 339);

    layoutIdLookup.put(R.layout.multiple_product_selection_list_item, 340);

    layoutIdLookup.put(R.layout.multiple_rx_survey_image_capture_fragment, 341);

    layoutIdLookup.put(R.layout.name_and_delete_layout, 342);

    layoutIdLookup.put(R.layout.new_chemist_list_dialog_fragment, 343);

    layoutIdLookup.put(R.layout.new_chemist_list_dialog_item, 344);

    layoutIdLookup.put(R.layout.new_doctor_list_dialog_fragment, 345);

    layoutIdLookup.put(R.layout.new_doctor_list_dialog_item, 346);

    layoutIdLookup.put(R.layout.no_data_layout, 347);

    layoutIdLookup.put(R.layout.no_data_with_add_layout, 348);

    layoutIdLookup.put(R.layout.notice_details_fragment, 349);

    layoutIdLookup.put(R.layout.notice_list_fragment, 350);

    layoutIdLookup.put(R.layout.notice_list_item, 351);

    layoutIdLookup.put(R.layout.notification_list_fragment, 352);

    layoutIdLookup.put(R.layout.optional_special_campaign_selction_dialog, 353);

    layoutIdLookup.put(R.layout.optional_update_layout, 354);

    layoutIdLookup.put(R.layout.order_details_campaign_list_item, 355);

    layoutIdLookup.put(R.layout.order_details_fragment, 356);

    layoutIdLookup.put(R.layout.order_details_list_item, 357);

    layoutIdLookup.put(R.layout.order_list_filter_dialog_fragment, 358);

    layoutIdLookup.put(R.layout.order_list_fragment, 359);

    layoutIdLookup.put(R.layout.order_list_item, 360);

    layoutIdLookup.put(R.layout.order_list_item_layout, 361);

    layoutIdLookup.put(R.layout.order_manage_fragment, 362);

    layoutIdLookup.put(R.layout.order_manage_product_layout, 363);

    layoutIdLookup.put(R.layout.order_manage_total_card_layout, 364);

    layoutIdLookup.put(R.layout.order_product_dialog_fragment, 365);

    layoutIdLookup.put(R.layout.order_product_dialog_list_item, 366);

    layoutIdLookup.put(R.layout.order_summary_by_chemist_fragment, 367);

    layoutIdLookup.put(R.layout.order_summary_by_chemist_list_item, 368);

    layoutIdLookup.put(R.layout.order_summary_by_order_amount_fragment, 369);

    layoutIdLookup.put(R.layout.order_summary_by_product_fragment, 370);

    layoutIdLookup.put(R.layout.order_summary_by_product_list_item, 371);

    layoutIdLookup.put(R.layout.order_summary_filter_dialog_fragment, 372);

    layoutIdLookup.put(R.layout.order_summary_fragment, 373);

    layoutIdLookup.put(R.layout.order_summary_item, 374);

    layoutIdLookup.put(R.layout.other_donation_doctor_list_item, 375);

    layoutIdLookup.put(R.layout.payment_details_fragment, 376);

    layoutIdLookup.put(R.layout.payment_during_delivery_submit_layout, 377);

    layoutIdLookup.put(R.layout.payment_list_filter_dialog_fragment, 378);

    layoutIdLookup.put(R.layout.payment_list_fragment, 379);

    layoutIdLookup.put(R.layout.payment_list_item, 380);

    layoutIdLookup.put(R.layout.payment_manage_fragment, 381);

    layoutIdLookup.put(R.layout.payment_type_spinner_layout, 382);

    layoutIdLookup.put(R.layout.prescription_details_fragment, 383);

    layoutIdLookup.put(R.layout.prescription_list_filter_dialog_fragment, 384);

    layoutIdLookup.put(R.layout.prescription_list_fragment, 385);

    layoutIdLookup.put(R.layout.prescription_list_item, 386);

    layoutIdLookup.put(R.layout.prescription_list_summary_count_layout, 387);

    layoutIdLookup.put(R.layout.prescription_manage_fragment, 388);

    layoutIdLookup.put(R.layout.prescription_option_fragment, 389);

    layoutIdLookup.put(R.layout.prescription_saved_list_fragment, 390);

    layoutIdLookup.put(R.layout.prescription_saved_list_item, 391);

    layoutIdLookup.put(R.layout.prescription_summary_by_market_fragment, 392);

    layoutIdLookup.put(R.layout.prescription_summary_by_market_list_item, 393);

    layoutIdLookup.put(R.layout.prescription_summary_by_product_fragment, 394);

    layoutIdLookup.put(R.layout.prescription_summary_by_product_list_item, 395);

    layoutIdLookup.put(R.layout.prescription_summary_by_type_fragment, 396);

    layoutIdLookup.put(R.layout.prescription_summary_by_type_list_item, 397);

    layoutIdLookup.put(R.layout.prescription_summary_filter_dialog_fragment, 398);

    layoutIdLookup.put(R.layout.prescription_summary_fragment, 399);

    layoutIdLookup.put(R.layout.product_brand_dialog_fragment, 400);

    layoutIdLookup.put(R.layout.product_brand_dialog_list_item, 401);

    layoutIdLookup.put(R.layout.product_brand_list_item, 402);

    layoutIdLookup.put(R.layout.product_details_fragment, 403);

    layoutIdLookup.put(R.layout.product_details_with_name_list_item, 404);

    layoutIdLookup.put(R.layout.product_list_fragment, 405);

    layoutIdLookup.put(R.layout.product_list_item, 406);

    layoutIdLookup.put(R.layout.product_quantity_dialog_fragment, 407);

    layoutIdLookup.put(R.layout.product_quantity_dialog_list_item, 408);

    layoutIdLookup.put(R.layout.product_quantity_list_item, 409);

    layoutIdLookup.put(R.layout.product_target_fragment, 410);

    layoutIdLookup.put(R.layout.product_wise_dms_order_summary_fragment, 411);

    layoutIdLookup.put(R.layout.product_wise_dms_order_summary_item, 412);

    layoutIdLookup.put(R.layout.product_wise_invoice_summary_fragment, 413);

    layoutIdLookup.put(R.layout.product_wise_invoice_summary_list_item, 414);

    layoutIdLookup.put(R.layout.product_with_compititor_name_list_item, 415);

    layoutIdLookup.put(R.layout.product_with_count_list_item, 416);

    layoutIdLookup.put(R.layout.profile_image_edit_dialog, 417);

    layoutIdLookup.put(R.layout.profile_info_fragment, 418);

    layoutIdLookup.put(R.layout.profile_info_parent_market_name_list_item, 419);

    layoutIdLookup.put(R.layout.profile_info_v2_market_item, 420);

    layoutIdLookup.put(R.layout.profile_info_vehicle_item, 421);

    layoutIdLookup.put(R.layout.promotional_plan_doctor_wise_list_fragment, 422);

    layoutIdLookup.put(R.layout.promotional_plan_doctor_wise_list_item, 423);

    layoutIdLookup.put(R.layout.promotional_plan_fragment, 424);

    layoutIdLookup.put(R.layout.promotional_plan_product_wise_list_fragment, 425);

    layoutIdLookup.put(R.layout.promotional_plan_product_wise_list_item, 426);

    layoutIdLookup.put(R.layout.promotional_plan_table_item, 427);

    layoutIdLookup.put(R.layout.quarter_target_filter_dialog_fragment, 428);

    layoutIdLookup.put(R.layout.question_or_answer_list_item, 429);

    layoutIdLookup.put(R.layout.route_add_dialog_fragment, 430);

    layoutIdLookup.put(R.layout.route_manage_dialog_fragment, 431);

    layoutIdLookup.put(R.layout.rx_survey_accompany_with_list_dialog_fragment, 432);

    layoutIdLookup.put(R.layout.rx_survey_details_fragment, 433);

    layoutIdLookup.put(R.layout.rx_survey_doctor_manage_fragment, 434);

    layoutIdLookup.put(R.layout.rx_survey_edit_fragment, 435);

    layoutIdLookup.put(R.layout.rx_survey_list_filter_dialog_fragment, 436);

    layoutIdLookup.put(R.layout.rx_survey_list_fragment, 437);

    layoutIdLookup.put(R.layout.rx_survey_list_item, 438);

    layoutIdLookup.put(R.layout.rx_survey_manage_fragment, 439);

    layoutIdLookup.put(R.layout.rx_survey_saved_list_fragment, 440);

    layoutIdLookup.put(R.layout.sales_report_filter_dialog_fragment, 441);

    layoutIdLookup.put(R.layout.sales_report_fragment, 442);

    layoutIdLookup.put(R.layout.sales_report_summary_layout, 443);

    layoutIdLookup.put(R.layout.sales_return_details_fragment, 444);

    layoutIdLookup.put(R.layout.sales_return_details_product_item, 445);

    layoutIdLookup.put(R.layout.sales_return_list_fragment, 446);

    layoutIdLookup.put(R.layout.sales_return_list_item, 447);

    layoutIdLookup.put(R.layout.sales_return_manage_fragment, 448);

    layoutIdLookup.put(R.layout.sales_return_product_dialog_fragment, 449);

    layoutIdLookup.put(R.layout.sales_return_product_dialog_item, 450);

    layoutIdLookup.put(R.layout.sales_return_product_list_item, 451);

    layoutIdLookup.put(R.layout.sales_return_with_invoice_manage_fragment, 452);

    layoutIdLookup.put(R.layout.sales_return_with_invoice_product_list_item, 453);

    layoutIdLookup.put(R.layout.sample_stock_allocation_list_filter_dialog_fragment, 454);

    layoutIdLookup.put(R.layout.sample_stock_allocation_list_fragment, 455);

    layoutIdLookup.put(R.layout.sample_stock_allocation_list_item, 456);

    layoutIdLookup.put(R.layout.sample_stock_list_filter_dialog_fragment, 457);

    layoutIdLookup.put(R.layout.sample_stock_list_fragment, 458);

    layoutIdLookup.put(R.layout.sample_stock_list_item, 459);

    layoutIdLookup.put(R.layout.sample_stock_usage_list_filter_dialog_fragment, 460);

    layoutIdLookup.put(R.layout.sample_stock_usage_list_fragment, 461);

    layoutIdLookup.put(R.layout.sample_stock_usage_list_item, 462);

    layoutIdLookup.put(R.layout.saved_doctor_visit_list_fragment, 463);

    layoutIdLookup.put(R.layout.saved_doctor_visit_list_item, 464);

    layoutIdLookup.put(R.layout.saved_order_list_fragment, 465);

    layoutIdLookup.put(R.layout.saved_order_list_item, 466);

    layoutIdLookup.put(R.layout.saved_prescription_grid_list_item, 467);

    layoutIdLookup.put(R.layout.saved_rx_survey_grid_list_item, 468);

    layoutIdLookup.put(R.layout.saved_survey_list_fragment, 469);

    layoutIdLookup.put(R.layout.saved_survey_list_item, 470);

    layoutIdLookup.put(R.layout.searchable_market_fragment, 471);

    layoutIdLookup.put(R.layout.seen_rx_add_fragment, 472);

    layoutIdLookup.put(R.layout.seen_rx_details_fragment, 473);

    layoutIdLookup.put(R.layout.seen_rx_details_product_list_item, 474);

    layoutIdLookup.put(R.layout.seen_rx_list_filter_dialog_fragment, 475);

    layoutIdLookup.put(R.layout.seen_rx_list_fragment, 476);

    layoutIdLookup.put(R.layout.seen_rx_list_item, 477);

    layoutIdLookup.put(R.layout.segment_sub_segment_fragment, 478);

    layoutIdLookup.put(R.layout.selected_competitor_item, 479);

    layoutIdLookup.put(R.layout.selected_optional_campaign_layout, 480);

    layoutIdLookup.put(R.layout.self_da_claim_list_fragment, 481);

    layoutIdLookup.put(R.layout.self_da_claim_list_item, 482);

    layoutIdLookup.put(R.layout.self_dcr_count_layout, 483);

    layoutIdLookup.put(R.layout.self_dcr_count_section_layout, 484);

    layoutIdLookup.put(R.layout.self_order_count_layout, 485);

    layoutIdLookup.put(R.layout.self_order_count_section_layout, 486);

    layoutIdLookup.put(R.layout.self_prescriber_count_layout, 487);

    layoutIdLookup.put(R.layout.self_prescriber_section_layout, 488);

    layoutIdLookup.put(R.layout.settings_fragment, 489);

    layoutIdLookup.put(R.layout.site_add_fragment, 490);

    layoutIdLookup.put(R.layout.site_details_fragment, 491);

    layoutIdLookup.put(R.layout.site_layout, 492);

    layoutIdLookup.put(R.layout.site_list_filter_dialog_fragment, 493);

    layoutIdLookup.put(R.layout.site_list_fragment, 494);

    layoutIdLookup.put(R.layout.site_list_item, 495);

    layoutIdLookup.put(R.layout.site_update_location_fragment, 496);

    layoutIdLookup.put(R.layout.special_support_doctor_add_fragment, 497);

    layoutIdLookup.put(R.layout.special_support_list_item, 498);

    layoutIdLookup.put(R.layout.spinner_layout, 499);

    // 500 is the highest code set in this method. A new entry here needs a number not already used
    // by any other put into layoutIdLookup, otherwise two layouts would map to the same code.
    layoutIdLookup.put(R.layout.spinner_layout_for_dialog, 500);

  }

}
