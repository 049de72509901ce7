package com.dalveno.generic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.TitledDialogBinding;
import app.databinding.ImageItemBinding2;
import app.databinding.FilterLayoutBinding2;
import app.databinding.StockListBinding;
import app.databinding.StockItemBinding2;
import app.databinding.DateRangeFilterBinding2;
import app.databinding.ClaimSummaryBinding4;
import app.databinding.SubordinateClaimItemBinding;
import app.databinding.SubordinateSelectBinding;
import app.databinding.CardSummaryBinding5;
import app.databinding.FilterBinding8;
import app.databinding.RecyclerListBinding13;
import app.databinding.ElviLioItemBinding2;
import app.databinding.SurveyDetailBinding;
import app.databinding.CardFormBindingImpl;
import app.databinding.FormFieldBindingImpl;
import app.databinding.RecyclerBinding4;
import app.databinding.SurveyItemBinding2;
import app.databinding.SurveyBinding2;
import app.databinding.SurveyQuestionBinding4;
import app.databinding.UploadStatusItemBinding;
import app.databinding.PelreRaDetailBinding;
import app.databinding.ZaltaRoBinding2;
import app.databinding.MarketFragmentBinding10;
import app.databinding.PelreRaListBinding;
import app.databinding.PelreRaBinding2;
import app.databinding.AttendanceMapBinding;
import app.databinding.ScrollFilterBindingImpl;
import app.databinding.TabbedPagerFragmentBindingImpl;
import app.databinding.NorteTecSummaryBinding;
import app.databinding.UserProfileBinding;
import app.databinding.TextInputFieldBinding;
import app.databinding.TextInputBinding2;
import app.databinding.TextInputBinding3;
import app.databinding.PelreRaCardBinding;
import app.databinding.CardDataBinding;
import app.databinding.StatusCardBinding;
import app.databinding.LogoHeaderBinding;
import app.databinding.DoctorVisitPlanBinding5;
import app.databinding.DoctorVisitPlanBinding;
import app.databinding.ZaltaRoListBindingImpl;
import app.databinding.ZaltaRoItemBindingImpl;
import app.databinding.ZaltaRoRouteBinding;
import app.databinding.ZaltaRoBinding;
import app.databinding.ZaltaRoItemBinding;
import app.databinding.ImageThumbnailBinding;
import app.databinding.FilterMonthYearBinding;
import app.databinding.ZaltaRoDetailBinding2;
import app.databinding.CalendarTextBinding2;
import app.databinding.ZaltaRoEntryBinding;
import app.databinding.ZaltaRoItemBinding2;
import app.databinding.TrainingActivityBinding2;
import app.databinding.TrainingDetailBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.TrainingItemBinding;
import app.databinding.BrandTargetBinding;
import app.databinding.SubmitFormBinding;
import app.databinding.AttendanceBinding2;
import app.databinding.ImageAddFragmentBinding;
import app.databinding.PaymentAmountBinding;
import app.databinding.DateRangeChartBinding;
import app.databinding.ReportFilterBinding2;
import app.databinding.ToolbarDoneBinding;
import app.databinding.ChartBinding;
import app.databinding.WebViewBinding;
import app.databinding.FilterDateBinding;
import app.databinding.AddRouteBinding;
import app.databinding.CheckableItemBinding3;
import app.databinding.CalendarRangeBinding2;
import app.databinding.FragmentContainerBinding;
import app.databinding.VisitDetailBinding2;
import app.databinding.FilterDateRangeBinding;
import app.databinding.RecyclerListBinding8;
import app.databinding.VisitItemBinding;
import app.databinding.VisitFormBinding;
import app.databinding.MapContainerBinding;
import app.databinding.CheckableItemBinding10;
import app.databinding.CountItemBinding;
import app.databinding.WeekendCalendarBinding;
import app.databinding.WeekendDetailBinding;
import app.databinding.EffectiveDateBinding;
import app.databinding.CountLabelBinding;
import app.databinding.FilterBinding4;
import app.databinding.CalendarBinding;
import app.databinding.FilterBinding6;
import app.databinding.FabListBinding;
import app.databinding.WeekendBinding;
import app.databinding.MonthlyWeekendBinding2;

/**
 * Maps layout ids 501 to 588 to their binding classes. Each id is paired with one tag string and
 * one binding class, and the class is chosen by id alone. Its name often differs from the layout
 * name, as with ta_da_claim_fragment creating ZaltaRoBinding2. Changing a constant, a tag or a
 * constructor in one place without the others makes that layout fail at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The ids run without gaps from 501 to 588 in alphabetical order of layout name. The first 50
     * (501 to 550) are handled by inflateFirstGroup and the last 38 (551 to 588) by
     * inflateSecondGroup. Adding or renumbering a constant means keeping that split in step.
     */
    private static final int LAYOUT_STARTORENDPOINTMANAGEDIALOGFRAGMENT = 501;

    private static final int LAYOUT_STARTINGORENDPOINTDOCTORORCHEMISTLISTITEM = 502;

    private static final int LAYOUT_STOCKLISTFILTERDIALOGFRAGMENT = 503;

    private static final int LAYOUT_STOCKLISTFRAGMENT = 504;

    private static final int LAYOUT_STOCKLISTITEM = 505;

    private static final int LAYOUT_SUBORDINATEDACLAIMLISTFILTERDIALOGFRAGMENT = 506;

    private static final int LAYOUT_SUBORDINATEDACLAIMLISTFRAGMENT = 507;

    private static final int LAYOUT_SUBORDINATEDACLAIMLISTITEM = 508;

    private static final int LAYOUT_SUBORDINATEMONTHLYALLOWANCEFRAGMENT = 509;

    private static final int LAYOUT_SUMMARYCOUNTLAYOUT = 510;

    private static final int LAYOUT_SURVEYANSWERLISTFILTERDIALOGFRAGMENT = 511;

    private static final int LAYOUT_SURVEYANSWERLISTFRAGMENT = 512;

    private static final int LAYOUT_SURVEYANSWERLISTITEM = 513;

    private static final int LAYOUT_SURVEYDETAILSFRAGMENT = 514;

    private static final int LAYOUT_SURVEYFILELAYOUT = 515;

    private static final int LAYOUT_SURVEYIMAGELAYOUT = 516;

    private static final int LAYOUT_SURVEYLISTFRAGMENT = 517;

    private static final int LAYOUT_SURVEYLISTITEM = 518;

    private static final int LAYOUT_SURVEYQUESTIONFRAGMENT = 519;

    private static final int LAYOUT_SURVEYQUESTIONLAYOUT = 520;

    private static final int LAYOUT_SYNCLISTITEM = 521;

    private static final int LAYOUT_TADACLAIMDETAILSFRAGMENT = 522;

    private static final int LAYOUT_TADACLAIMFRAGMENT = 523;

    private static final int LAYOUT_TADACLAIMLISTFILTERDIALOGFRAGMENT = 524;

    private static final int LAYOUT_TADACLAIMLISTFRAGMENT = 525;

    private static final int LAYOUT_TADACLAIMLISTITEM = 526;

    private static final int LAYOUT_TADALOCATIONUPDATEFRAGMENT = 527;

    private static final int LAYOUT_TARGETFILTERDIALOGFRAGMENT = 528;

    private static final int LAYOUT_TARGETFRAGMENT = 529;

    private static final int LAYOUT_TEST = 530;

    private static final int LAYOUT_TESTDASHBOARD = 531;

    private static final int LAYOUT_TEXTINPUTDOUBLELAYOUT = 532;

    private static final int LAYOUT_TEXTINPUTINTLAYOUT = 533;

    private static final int LAYOUT_TEXTINPUTLAYOUT = 534;

    private static final int LAYOUT_TEXTLAYOUT = 535;

    private static final int LAYOUT_TITLEEDITLAYOUT = 536;

    private static final int LAYOUT_TITLELISTLAYOUT = 537;

    private static final int LAYOUT_TODOLISTITEM = 538;

    private static final int LAYOUT_TODAYSTASKDOCTORVISITPLANITEM = 539;

    private static final int LAYOUT_TODAYSTASKFRAGMENT = 540;

    private static final int LAYOUT_TODAYSTASKTOURPLANFRAGMENT = 541;

    private static final int LAYOUT_TODAYSTASKTOURPLANITEM = 542;

    private static final int LAYOUT_TOURPLANCALENDARFRAGMENT = 543;

    private static final int LAYOUT_TOURPLANDETAILSFRAGMENT = 544;

    private static final int LAYOUT_TOURPLANDETAILSITEM = 545;

    private static final int LAYOUT_TOURPLANDOCTORORCHEMISTLISTITEM = 546;

    private static final int LAYOUT_TOURPLANFILTERDIALOGFRAGMENT = 547;

    private static final int LAYOUT_TOURPLANFRAGMENT = 548;

    private static final int LAYOUT_TOURPLANITEM = 549;

    private static final int LAYOUT_TOURPLANMANAGEFRAGMENT = 550;

    /**
     * This id opens the range handled by inflateSecondGroup, not inflateFirstGroup. An id moved
     * across the 550/551 boundary must also move to the other method's switch.
     */
    private static final int LAYOUT_TOURPLANROUTLISTITEM = 551;

    private static final int LAYOUT_TRAININGACTIVITYLISTITEM = 552;

    private static final int LAYOUT_TRAININGDETAILSFRAGMENT = 553;

    private static final int LAYOUT_TRAININGLISTFRAGMENT = 554;

    private static final int LAYOUT_TRAININGLISTITEM = 555;

    private static final int LAYOUT_UNDERSTANDINGWITHDOCTORADDFRAGMENT = 556;

    private static final int LAYOUT_UPDATEATTENDANCELOCATIONFRAGMENT = 557;

    private static final int LAYOUT_UPDATECHEMISTLOCATIONFRAGMENT = 558;

    private static final int LAYOUT_UPDATELOCATIONANDIMAGEFRAGMENT = 559;

    private static final int LAYOUT_USERANDROLELISTITEM = 560;

    private static final int LAYOUT_USERATTENDANCEREPORTFRAGMENT = 561;

    private static final int LAYOUT_USERLASTLOCATIONFILTERDIALOGFRAGMENT = 562;

    private static final int LAYOUT_USERLASTLOCATIONUSERINFOBOTTOMSHEETDIALOGFRAGMENT = 563;

    private static final int LAYOUT_USERLEAVEREPORTFRAGMENT = 564;

    private static final int LAYOUT_USERLOCATIONTIMELINEPOINTINFOBOTTOMSHEETDIALOGFRAGMENT = 565;

    private static final int LAYOUT_USERLOCATIONTIMELINEFILTERDIALOGFRAGMENT = 566;

    private static final int LAYOUT_USERWITHROLELISTDIALOGFRAGMENT = 567;

    private static final int LAYOUT_USERWITHROLELISTITEM = 568;

    private static final int LAYOUT_VIEWDATERANGELAYOUT = 569;

    private static final int LAYOUT_VIEWLOCATIONFRAGMENT = 570;

    private static final int LAYOUT_VISITDETAILSFRAGMENT = 571;

    private static final int LAYOUT_VISITLISTFILTERDIALOGFRAGMENT = 572;

    private static final int LAYOUT_VISITLISTFRAGMENT = 573;

    private static final int LAYOUT_VISITLISTITEM = 574;

    private static final int LAYOUT_VISITMANAGEFRAGMENT = 575;

    private static final int LAYOUT_VISITMAPFRAGMENT = 576;

    private static final int LAYOUT_WEEKDAYSLISTITEM = 577;

    private static final int LAYOUT_WEEKENDCALENDARDAYLAYOUT = 578;

    private static final int LAYOUT_WEEKENDCALENDARFRAGMENT = 579;

    private static final int LAYOUT_WEEKENDDETAILSFRAGMENT = 580;

    private static final int LAYOUT_WEEKENDMANAGEFRAGMENT = 581;

    private static final int LAYOUT_WEEKENDREQUESTADDCALENDARDAYLAYOUT = 582;

    private static final int LAYOUT_WEEKENDREQUESTADDFILTERDIALOGFRAGMENT = 583;

    private static final int LAYOUT_WEEKENDREQUESTADDFRAGMENT = 584;

    private static final int LAYOUT_WEEKENDREQUESTLISTFILTERDIALOGFRAGMENT = 585;

    private static final int LAYOUT_WEEKENDREQUESTLISTFRAGMENT = 586;

    private static final int LAYOUT_WEEKENDREQUESTLISTITEM = 587;

    /**
     * This is the last id in the range. Any id above 588 matches no case in either method and gets
     * a null result.
     */
    private static final int LAYOUT_WEEKENDREQUESTV2LISTITEM = 588;

    // Creates the binding for layout ids 501 to 550, checking the root view's tag first.
    private final ViewDataBinding inflateFirstGroup(DataBindingComponent bindingComponent,
                                                    View v, int layoutId, Object tag) {
        // A layout id with no case here falls through the switch and returns null rather than
        // throwing. A null result means the id is not handled by this method. That includes every
        // id from 551 upward.
        switch (layoutId) {
            case LAYOUT_STARTORENDPOINTMANAGEDIALOGFRAGMENT:
                // The tag is compared with String.equals on the literal, so a null tag yields
                // false and reaches the throw below instead of causing a NullPointerException. The
                // tag is "layout/" plus the layout name plus "_0". A root tagged with any other
                // suffix or name is rejected.
                if ("layout/start_or_end_point_manage_dialog_fragment_0".equals(tag)) {
                    // This binding class name does not match the layout name. The id and tag fix
                    // which class is built, so renaming either one breaks this pairing.
                    return new TitledDialogBinding(bindingComponent, v);
                }
                // The check is per id: a view whose tag belongs to a different layout is rejected
                // here, even if that tag is valid elsewhere. The message appends the tag as
                // received, which prints "null" when the tag is absent.
                throw new IllegalArgumentException("The tag for start_or_end_point_manage_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_STARTINGORENDPOINTDOCTORORCHEMISTLISTITEM:
                if ("layout/starting_or_end_point_doctor_or_chemist_list_item_0".equals(tag)) {
                    return new ImageItemBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for starting_or_end_point_doctor_or_chemist_list_item is invalid. Received: " + tag);
            case LAYOUT_STOCKLISTFILTERDIALOGFRAGMENT:
                if ("layout/stock_list_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterLayoutBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for stock_list_filter_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_STOCKLISTFRAGMENT:
                if ("layout/stock_list_fragment_0".equals(tag)) {
                    return new StockListBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for stock_list_fragment is invalid. Received: " + tag);
            case LAYOUT_STOCKLISTITEM:
                if ("layout/stock_list_item_0".equals(tag)) {
                    return new StockItemBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for stock_list_item is invalid. Received: " + tag);
            case LAYOUT_SUBORDINATEDACLAIMLISTFILTERDIALOGFRAGMENT:
                if ("layout/sub_ordinate_da_claim_list_filter_dialog_fragment_0".equals(tag)) {
                    return new DateRangeFilterBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for sub_ordinate_da_claim_list_filter_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_SUBORDINATEDACLAIMLISTFRAGMENT:
                if ("layout/subordinate_da_claim_list_fragment_0".equals(tag)) {
                    return new ClaimSummaryBinding4(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for subordinate_da_claim_list_fragment is invalid. Received: " + tag);
            case LAYOUT_SUBORDINATEDACLAIMLISTITEM:
                if ("layout/subordinate_da_claim_list_item_0".equals(tag)) {
                    return new SubordinateClaimItemBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for subordinate_da_claim_list_item is invalid. Received: " + tag);
            case LAYOUT_SUBORDINATEMONTHLYALLOWANCEFRAGMENT:
                if ("layout/subordinate_monthly_allowance_fragment_0".equals(tag)) {
                    return new SubordinateSelectBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for subordinate_monthly_allowance_fragment is invalid. Received: " + tag);
            case LAYOUT_SUMMARYCOUNTLAYOUT:
                if ("layout/summary_count_layout_0".equals(tag)) {
                    return new CardSummaryBinding5(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for summary_count_layout is invalid. Received: " + tag);
            case LAYOUT_SURVEYANSWERLISTFILTERDIALOGFRAGMENT:
                if ("layout/survey_answer_list_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterBinding8(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_answer_list_filter_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_SURVEYANSWERLISTFRAGMENT:
                if ("layout/survey_answer_list_fragment_0".equals(tag)) {
                    return new RecyclerListBinding13(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_answer_list_fragment is invalid. Received: " + tag);
            case LAYOUT_SURVEYANSWERLISTITEM:
                if ("layout/survey_answer_list_item_0".equals(tag)) {
                    return new ElviLioItemBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_answer_list_item is invalid. Received: " + tag);
            case LAYOUT_SURVEYDETAILSFRAGMENT:
                if ("layout/survey_details_fragment_0".equals(tag)) {
                    return new SurveyDetailBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_details_fragment is invalid. Received: " + tag);
            case LAYOUT_SURVEYFILELAYOUT:
                if ("layout/survey_file_layout_0".equals(tag)) {
                    return new CardFormBindingImpl(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_file_layout is invalid. Received: " + tag);
            case LAYOUT_SURVEYIMAGELAYOUT:
                if ("layout/survey_image_layout_0".equals(tag)) {
                    return new FormFieldBindingImpl(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_image_layout is invalid. Received: " + tag);
            case LAYOUT_SURVEYLISTFRAGMENT:
                if ("layout/survey_list_fragment_0".equals(tag)) {
                    return new RecyclerBinding4(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_list_fragment is invalid. Received: " + tag);
            case LAYOUT_SURVEYLISTITEM:
                if ("layout/survey_list_item_0".equals(tag)) {
                    return new SurveyItemBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_list_item is invalid. Received: " + tag);
            case LAYOUT_SURVEYQUESTIONFRAGMENT:
                if ("layout/survey_question_fragment_0".equals(tag)) {
                    return new SurveyBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_question_fragment is invalid. Received: " + tag);
            case LAYOUT_SURVEYQUESTIONLAYOUT:
                if ("layout/survey_question_layout_0".equals(tag)) {
                    return new SurveyQuestionBinding4(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_question_layout is invalid. Received: " + tag);
            case LAYOUT_SYNCLISTITEM:
                if ("layout/sync_list_item_0".equals(tag)) {
                    return new UploadStatusItemBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for sync_list_item is invalid. Received: " + tag);
            case LAYOUT_TADACLAIMDETAILSFRAGMENT:
                if ("layout/ta_da_claim_details_fragment_0".equals(tag)) {
                    return new PelreRaDetailBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for ta_da_claim_details_fragment is invalid. Received: " + tag);
            // The layout ta_da_claim_fragment is bound with ZaltaRoBinding2 even though the name
            // suggests a claim binding. The pairing is by id, not by name.
            case LAYOUT_TADACLAIMFRAGMENT:
                if ("layout/ta_da_claim_fragment_0".equals(tag)) {
                    return new ZaltaRoBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for ta_da_claim_fragment is invalid. Received: " + tag);
            // The ta_da_claim_list_filter_dialog_fragment layout is bound with
            // MarketFragmentBinding10. Only the id and tag tie the two together.
            case LAYOUT_TADACLAIMLISTFILTERDIALOGFRAGMENT:
                if ("layout/ta_da_claim_list_filter_dialog_fragment_0".equals(tag)) {
                    return new MarketFragmentBinding10(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for ta_da_claim_list_filter_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_TADACLAIMLISTFRAGMENT:
                if ("layout/ta_da_claim_list_fragment_0".equals(tag)) {
                    return new PelreRaListBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for ta_da_claim_list_fragment is invalid. Received: " + tag);
            case LAYOUT_TADACLAIMLISTITEM:
                if ("layout/ta_da_claim_list_item_0".equals(tag)) {
                    return new PelreRaBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for ta_da_claim_list_item is invalid. Received: " + tag);
            case LAYOUT_TADALOCATIONUPDATEFRAGMENT:
                if ("layout/ta_da_location_update_fragment_0".equals(tag)) {
                    return new AttendanceMapBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for ta_da_location_update_fragment is invalid. Received: " + tag);
            case LAYOUT_TARGETFILTERDIALOGFRAGMENT:
                if ("layout/target_filter_dialog_fragment_0".equals(tag)) {
                    return new ScrollFilterBindingImpl(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for target_filter_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_TARGETFRAGMENT:
                if ("layout/target_fragment_0".equals(tag)) {
                    return new TabbedPagerFragmentBindingImpl(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for target_fragment is invalid. Received: " + tag);
            // The layouts test and test_dashboard are mapped like any others. Their tags must
            // still match exactly, or the call throws.
            case LAYOUT_TEST:
                if ("layout/test_0".equals(tag)) {
                    return new NorteTecSummaryBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
            case LAYOUT_TESTDASHBOARD:
                if ("layout/test_dashboard_0".equals(tag)) {
                    return new UserProfileBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for test_dashboard is invalid. Received: " + tag);
            case LAYOUT_TEXTINPUTDOUBLELAYOUT:
                if ("layout/text_input_double_layout_0".equals(tag)) {
                    return new TextInputFieldBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for text_input_double_layout is invalid. Received: " + tag);
            case LAYOUT_TEXTINPUTINTLAYOUT:
                if ("layout/text_input_int_layout_0".equals(tag)) {
                    return new TextInputBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for text_input_int_layout is invalid. Received: " + tag);
            case LAYOUT_TEXTINPUTLAYOUT:
                if ("layout/text_input_layout_0".equals(tag)) {
                    return new TextInputBinding3(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for text_input_layout is invalid. Received: " + tag);
            case LAYOUT_TEXTLAYOUT:
                if ("layout/text_layout_0".equals(tag)) {
                    return new PelreRaCardBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for text_layout is invalid. Received: " + tag);
            case LAYOUT_TITLEEDITLAYOUT:
                if ("layout/title_edit_layout_0".equals(tag)) {
                    return new CardDataBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for title_edit_layout is invalid. Received: " + tag);
            case LAYOUT_TITLELISTLAYOUT:
                if ("layout/title_list_layout_0".equals(tag)) {
                    return new StatusCardBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for title_list_layout is invalid. Received: " + tag);
            case LAYOUT_TODOLISTITEM:
                if ("layout/to_do_list_item_0".equals(tag)) {
                    return new LogoHeaderBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for to_do_list_item is invalid. Received: " + tag);
            case LAYOUT_TODAYSTASKDOCTORVISITPLANITEM:
                if ("layout/todays_task_doctor_visit_plan_item_0".equals(tag)) {
                    return new DoctorVisitPlanBinding5(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for todays_task_doctor_visit_plan_item is invalid. Received: " + tag);
            case LAYOUT_TODAYSTASKFRAGMENT:
                if ("layout/todays_task_fragment_0".equals(tag)) {
                    return new DoctorVisitPlanBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for todays_task_fragment is invalid. Received: " + tag);
            case LAYOUT_TODAYSTASKTOURPLANFRAGMENT:
                if ("layout/todays_task_tour_plan_fragment_0".equals(tag)) {
                    return new ZaltaRoListBindingImpl(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for todays_task_tour_plan_fragment is invalid. Received: " + tag);
            case LAYOUT_TODAYSTASKTOURPLANITEM:
                if ("layout/todays_task_tour_plan_item_0".equals(tag)) {
                    return new ZaltaRoItemBindingImpl(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for todays_task_tour_plan_item is invalid. Received: " + tag);
            case LAYOUT_TOURPLANCALENDARFRAGMENT:
                if ("layout/tour_plan_calendar_fragment_0".equals(tag)) {
                    return new ZaltaRoRouteBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_calendar_fragment is invalid. Received: " + tag);
            case LAYOUT_TOURPLANDETAILSFRAGMENT:
                if ("layout/tour_plan_details_fragment_0".equals(tag)) {
                    return new ZaltaRoBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_details_fragment is invalid. Received: " + tag);
            case LAYOUT_TOURPLANDETAILSITEM:
                if ("layout/tour_plan_details_item_0".equals(tag)) {
                    return new ZaltaRoItemBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_details_item is invalid. Received: " + tag);
            case LAYOUT_TOURPLANDOCTORORCHEMISTLISTITEM:
                if ("layout/tour_plan_doctor_or_chemist_list_item_0".equals(tag)) {
                    return new ImageThumbnailBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_doctor_or_chemist_list_item is invalid. Received: " + tag);
            case LAYOUT_TOURPLANFILTERDIALOGFRAGMENT:
                if ("layout/tour_plan_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterMonthYearBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_filter_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_TOURPLANFRAGMENT:
                if ("layout/tour_plan_fragment_0".equals(tag)) {
                    return new ZaltaRoDetailBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_fragment is invalid. Received: " + tag);
            case LAYOUT_TOURPLANITEM:
                if ("layout/tour_plan_item_0".equals(tag)) {
                    return new CalendarTextBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_item is invalid. Received: " + tag);
            // tour_plan_manage_fragment (550) is the last case in this group. The next id, 551, is
            // handled only by inflateSecondGroup.
            case LAYOUT_TOURPLANMANAGEFRAGMENT:
                if ("layout/tour_plan_manage_fragment_0".equals(tag)) {
                    return new ZaltaRoEntryBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_manage_fragment is invalid. Received: " + tag);
        }
        // Reached only when layoutId matches no case in this switch. Every matched id either
        // returns a binding or throws, so null never stands for a failed tag check.
        return null;
    }

    // Creates the binding for layout ids 551 to 588, checking the root view's tag first.
    private final ViewDataBinding inflateSecondGroup(DataBindingComponent bindingComponent,
                                                     View v, int layoutId, Object tag) {
        // Covers ids 551 to 588 only. Ids from 501 to 550 match no case here and return null, so
        // they must be sent to inflateFirstGroup instead.
        switch (layoutId) {
            // The layout name is spelled "rout" in both the constant and the tag. The tag string
            // must match the layout resource name exactly as written, so changing the spelling
            // here alone makes every bind of this layout throw.
            case LAYOUT_TOURPLANROUTLISTITEM:
                // Same tag rule as in inflateFirstGroup: "layout/" plus the name plus "_0",
                // compared with equals on the literal, so a null tag is rejected rather than
                // dereferenced.
                if ("layout/tour_plan_rout_list_item_0".equals(tag)) {
                    return new ZaltaRoItemBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_rout_list_item is invalid. Received: " + tag);
            case LAYOUT_TRAININGACTIVITYLISTITEM:
                if ("layout/training_activity_list_item_0".equals(tag)) {
                    return new TrainingActivityBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for training_activity_list_item is invalid. Received: " + tag);
            case LAYOUT_TRAININGDETAILSFRAGMENT:
                if ("layout/training_details_fragment_0".equals(tag)) {
                    return new TrainingDetailBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for training_details_fragment is invalid. Received: " + tag);
            case LAYOUT_TRAININGLISTFRAGMENT:
                if ("layout/training_list_fragment_0".equals(tag)) {
                    return new RecyclerListBindingImpl(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for training_list_fragment is invalid. Received: " + tag);
            case LAYOUT_TRAININGLISTITEM:
                if ("layout/training_list_item_0".equals(tag)) {
                    return new TrainingItemBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for training_list_item is invalid. Received: " + tag);
            case LAYOUT_UNDERSTANDINGWITHDOCTORADDFRAGMENT:
                if ("layout/understanding_with_doctor_add_fragment_0".equals(tag)) {
                    return new BrandTargetBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for understanding_with_doctor_add_fragment is invalid. Received: " + tag);
            case LAYOUT_UPDATEATTENDANCELOCATIONFRAGMENT:
                if ("layout/update_attendance_location_fragment_0".equals(tag)) {
                    return new SubmitFormBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for update_attendance_location_fragment is invalid. Received: " + tag);
            case LAYOUT_UPDATECHEMISTLOCATIONFRAGMENT:
                if ("layout/update_chemist_location_fragment_0".equals(tag)) {
                    return new AttendanceBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for update_chemist_location_fragment is invalid. Received: " + tag);
            case LAYOUT_UPDATELOCATIONANDIMAGEFRAGMENT:
                if ("layout/update_location_and_image_fragment_0".equals(tag)) {
                    return new ImageAddFragmentBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for update_location_and_image_fragment is invalid. Received: " + tag);
            case LAYOUT_USERANDROLELISTITEM:
                if ("layout/user_and_role_list_item_0".equals(tag)) {
                    return new PaymentAmountBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for user_and_role_list_item is invalid. Received: " + tag);
            case LAYOUT_USERATTENDANCEREPORTFRAGMENT:
                if ("layout/user_attendance_report_fragment_0".equals(tag)) {
                    return new DateRangeChartBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for user_attendance_report_fragment is invalid. Received: " + tag);
            case LAYOUT_USERLASTLOCATIONFILTERDIALOGFRAGMENT:
                if ("layout/user_last_location_filter_dialog_fragment_0".equals(tag)) {
                    return new ReportFilterBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for user_last_location_filter_dialog_fragment is invalid. Received: " + tag);
            // This tag is one of the longest strings in the map. Any change to the layout file
            // name must be copied here character for character, and into the error message.
            case LAYOUT_USERLASTLOCATIONUSERINFOBOTTOMSHEETDIALOGFRAGMENT:
                if ("layout/user_last_location_user_info_bottom_sheet_dialog_fragment_0".equals(tag)) {
                    return new ToolbarDoneBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for user_last_location_user_info_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_USERLEAVEREPORTFRAGMENT:
                if ("layout/user_leave_report_fragment_0".equals(tag)) {
                    return new ChartBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for user_leave_report_fragment is invalid. Received: " + tag);
            // The tag spells "time_line" with an underscore, while the timeline filter dialog case
            // below spells "timeline" without one. Each must match its own layout name, and the
            // two are not interchangeable.
            case LAYOUT_USERLOCATIONTIMELINEPOINTINFOBOTTOMSHEETDIALOGFRAGMENT:
                if ("layout/user_location_time_line_point_info_bottom_sheet_dialog_fragment_0".equals(tag)) {
                    return new WebViewBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for user_location_time_line_point_info_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_USERLOCATIONTIMELINEFILTERDIALOGFRAGMENT:
                if ("layout/user_location_timeline_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterDateBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for user_location_timeline_filter_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_USERWITHROLELISTDIALOGFRAGMENT:
                if ("layout/user_with_role_list_dialog_fragment_0".equals(tag)) {
                    return new AddRouteBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for user_with_role_list_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_USERWITHROLELISTITEM:
                if ("layout/user_with_role_list_item_0".equals(tag)) {
                    return new CheckableItemBinding3(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for user_with_role_list_item is invalid. Received: " + tag);
            case LAYOUT_VIEWDATERANGELAYOUT:
                if ("layout/view_date_range_layout_0".equals(tag)) {
                    return new CalendarRangeBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for view_date_range_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWLOCATIONFRAGMENT:
                if ("layout/view_location_fragment_0".equals(tag)) {
                    return new FragmentContainerBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for view_location_fragment is invalid. Received: " + tag);
            case LAYOUT_VISITDETAILSFRAGMENT:
                if ("layout/visit_details_fragment_0".equals(tag)) {
                    return new VisitDetailBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for visit_details_fragment is invalid. Received: " + tag);
            case LAYOUT_VISITLISTFILTERDIALOGFRAGMENT:
                if ("layout/visit_list_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterDateRangeBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for visit_list_filter_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_VISITLISTFRAGMENT:
                if ("layout/visit_list_fragment_0".equals(tag)) {
                    return new RecyclerListBinding8(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for visit_list_fragment is invalid. Received: " + tag);
            case LAYOUT_VISITLISTITEM:
                if ("layout/visit_list_item_0".equals(tag)) {
                    return new VisitItemBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for visit_list_item is invalid. Received: " + tag);
            case LAYOUT_VISITMANAGEFRAGMENT:
                if ("layout/visit_manage_fragment_0".equals(tag)) {
                    return new VisitFormBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for visit_manage_fragment is invalid. Received: " + tag);
            case LAYOUT_VISITMAPFRAGMENT:
                if ("layout/visit_map_fragment_0".equals(tag)) {
                    return new MapContainerBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for visit_map_fragment is invalid. Received: " + tag);
            case LAYOUT_WEEKDAYSLISTITEM:
                if ("layout/weekdays_list_item_0".equals(tag)) {
                    return new CheckableItemBinding10(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekdays_list_item is invalid. Received: " + tag);
            case LAYOUT_WEEKENDCALENDARDAYLAYOUT:
                if ("layout/weekend_calendar_day_layout_0".equals(tag)) {
                    return new CountItemBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_calendar_day_layout is invalid. Received: " + tag);
            case LAYOUT_WEEKENDCALENDARFRAGMENT:
                if ("layout/weekend_calendar_fragment_0".equals(tag)) {
                    return new WeekendCalendarBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_calendar_fragment is invalid. Received: " + tag);
            case LAYOUT_WEEKENDDETAILSFRAGMENT:
                if ("layout/weekend_details_fragment_0".equals(tag)) {
                    return new WeekendDetailBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_details_fragment is invalid. Received: " + tag);
            case LAYOUT_WEEKENDMANAGEFRAGMENT:
                if ("layout/weekend_manage_fragment_0".equals(tag)) {
                    return new EffectiveDateBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_manage_fragment is invalid. Received: " + tag);
            case LAYOUT_WEEKENDREQUESTADDCALENDARDAYLAYOUT:
                if ("layout/weekend_request_add_calendar_day_layout_0".equals(tag)) {
                    return new CountLabelBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_request_add_calendar_day_layout is invalid. Received: " + tag);
            case LAYOUT_WEEKENDREQUESTADDFILTERDIALOGFRAGMENT:
                if ("layout/weekend_request_add_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterBinding4(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_request_add_filter_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_WEEKENDREQUESTADDFRAGMENT:
                if ("layout/weekend_request_add_fragment_0".equals(tag)) {
                    return new CalendarBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_request_add_fragment is invalid. Received: " + tag);
            case LAYOUT_WEEKENDREQUESTLISTFILTERDIALOGFRAGMENT:
                if ("layout/weekend_request_list_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterBinding6(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_request_list_filter_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_WEEKENDREQUESTLISTFRAGMENT:
                if ("layout/weekend_request_list_fragment_0".equals(tag)) {
                    return new FabListBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_request_list_fragment is invalid. Received: " + tag);
            case LAYOUT_WEEKENDREQUESTLISTITEM:
                if ("layout/weekend_request_list_item_0".equals(tag)) {
                    return new WeekendBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_request_list_item is invalid. Received: " + tag);
            // weekend_request_v2_list_item (588) is the highest id in the map. It is bound with
            // MonthlyWeekendBinding2, which differs from WeekendBinding used for
            // weekend_request_list_item.
            case LAYOUT_WEEKENDREQUESTV2LISTITEM:
                if ("layout/weekend_request_v2_list_item_0".equals(tag)) {
                    return new MonthlyWeekendBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_request_v2_list_item is invalid. Received: " + tag);
        }
        // Reached only for ids outside 551 to 588. A caller treating null as "not found" will see
        // it for any id from inflateFirstGroup's range, too.
        return null;
    }
}
