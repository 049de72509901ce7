/*
 * Turns an inflated layout's root view into the generated ViewDataBinding subclass for that
 * layout, for the androidx data binding runtime. A static SparseIntArray is filled once during
 * class initialization and maps each R.layout value to an internal code from 1 to 588.
 * getDataBinder looks the code up, requires a tag on the root view, and picks one of twelve helper
 * methods by (code - 1) / 50. Each helper compares the tag with the exact string "layout/<name>_0"
 * for that code and either constructs one binding class or throws IllegalArgumentException.
 * getLayoutId goes the other way, from such a tag string back to a registered R.layout value.
 */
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
import app.databinding.TourPlanAccompanyBinding2;
import app.databinding.TourPlanAccompanyBinding4;
import app.databinding.TourPlanAccompanyBindingImpl;
import app.databinding.UserAttendanceItemBinding;
import app.databinding.UserFilterBinding;
import com.dalveno.seliconPlus.everest.BR;
import com.dalveno.seliconPlus.everest.R;
import java.util.ArrayList;
import java.util.List;
import app.databinding.AllocationBinding;
import app.databinding.AnsweredOptionBinding2;
import app.databinding.ApprovalListBindingImpl;
import app.databinding.ApproveRejectBinding;
import app.databinding.BrandSummaryBinding;
import app.databinding.CampaignBinding;
import app.databinding.CampaignDialogBinding;
import app.databinding.ChamberDetailFragmentBinding;
import app.databinding.ChamberFormBinding;
import app.databinding.ChamberInfoBinding;
import app.databinding.ChamberItemBinding;
import app.databinding.ChemistDuePaymentBinding;
import app.databinding.ChemistFormBinding;
import app.databinding.ChemistGrossPaymentBinding;
import app.databinding.ChemistGrossPaymentBinding2;
import app.databinding.ChemistGrossPaymentBinding4;
import app.databinding.ChemistGrossPaymentDetailsBinding;
import app.databinding.ChemistInvoiceSummaryBinding;
import app.databinding.ChemistItemBinding;
import app.databinding.ChemistSubmitBinding;
import app.databinding.CheckableRowBindingImpl;
import app.databinding.CompetitorFormBinding;
import app.databinding.CustomerDetailBinding;
import app.databinding.CustomerListBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DateCardBinding;
import app.databinding.DialogSearchBinding;
import app.databinding.DoctorChamberListBinding;
import app.databinding.DoctorWiseTotalBinding;
import app.databinding.ExpandableSpecialityBindingImpl;
import app.databinding.FilterBinding3;
import app.databinding.FilterFragmentBinding4;
import app.databinding.FilterLayoutBinding3;
import app.databinding.InvoiceSummaryBinding4;
import app.databinding.ListItemBinding;
import app.databinding.MapLocationBinding;
import app.databinding.MarketFilterBindingImpl;
import app.databinding.OrderSummaryBinding2;
import app.databinding.PracticeDayBinding;
import app.databinding.ProductItemBinding3;
import app.databinding.RadioItemBinding;
import app.databinding.RecyclerBinding8;
import app.databinding.SummaryListBinding3;
import app.databinding.RemovableImageBinding;
import app.databinding.SearchDialogBinding;
import app.databinding.SearchDialogBinding3;
import app.databinding.SearchListBinding7;
import app.databinding.SingleContainerBindingImpl;
import app.databinding.TabbedPagerBindingImpl;
import app.databinding.TextFormBinding;
import app.databinding.DaClaimDetailsBinding;
import app.databinding.CardItemBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.ClaimSummaryBinding2;
import app.databinding.PaymentDetailBinding;
import app.databinding.TwoFieldTextBinding;
import app.databinding.PricePreviewItemBinding;
import app.databinding.DaClaimBinding;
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
import app.databinding.ReportFormBinding;
import app.databinding.DoctorOrderSummaryBinding;
import app.databinding.FilterLayoutBinding;
import app.databinding.ReportItemBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.DoctorOrderSummaryBinding2;
import app.databinding.ExpenseSummaryBinding;
import app.databinding.DoctorServiceProposalItemBinding;
import app.databinding.ItemAmountBinding;
import app.databinding.DoctorOrderSummaryBinding3;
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
import app.databinding.DoctorOrderDetailBinding;
import app.databinding.NameCardItemBinding;
import app.databinding.DoctorVisitListBinding;
import app.databinding.FilterFragmentBinding3;
import app.databinding.DoctorOrderDetailBinding3;
import app.databinding.ChipDialogBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.DoctorRxBinding;
import app.databinding.MarketFragmentBinding11;
import app.databinding.ServiceProposalBindingImpl;
import app.databinding.DoctorVisitItemBinding2;
import app.databinding.DoctorBrandWiseRxBinding;
import app.databinding.RecyclerViewLayoutBinding;
import app.databinding.MonthRangeFilterBinding;
import app.databinding.DoctorItemBinding3;
import app.databinding.DoctorDetailBinding;
import app.databinding.DoctorOrderItemBinding;
import app.databinding.ServiceProposalDetailBinding;
import app.databinding.DateStatusBinding;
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
import app.databinding.ExpenseClaimDetailFragmentBinding;
import app.databinding.ExpenseClaimItemBinding2;
import app.databinding.ExpenseClaimListBinding;
import app.databinding.ExpenseFormBinding;
import app.databinding.FieldForceDetailBinding;
import app.databinding.ListSummaryBinding;
import app.databinding.MarketDateRangeFilterBinding;
import app.databinding.MarketFilterBinding3;
import app.databinding.MarketFilterBinding4;
import app.databinding.MarketFragmentBinding8;
import app.databinding.MarketMonthYearFilterBinding;
import app.databinding.MonthYearFilterBinding;
import app.databinding.MonthlyAllowanceBinding2;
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
import app.databinding.SurveyRespondentItemBinding;
import app.databinding.TabsBinding;
import app.databinding.UserInfoBinding;
import app.databinding.VehicleOwnershipBinding;
import app.databinding.ContainerBinding;
import app.databinding.DateCardBinding2;
import app.databinding.ImageCardBinding;
import app.databinding.ImageCardTextBinding;
import app.databinding.InstituteDetailBinding;
import databinding.InstituteListFragmentBinding;
import app.databinding.RecyclerBinding11;
import databinding.FragmentVehicleManagementBinding;
import app.databinding.InstituteInfoBinding;
import app.databinding.DateRangeFilterBinding;
import app.databinding.InvoiceAndDueBinding;
import app.databinding.InvoiceSummaryBinding3;
import app.databinding.TotalsBinding;
import app.databinding.InvoiceDetailBinding;
import app.databinding.InvoiceListItemBinding3;
import app.databinding.InvoiceDetailsBinding;
import app.databinding.MarketFragmentBinding9;
import app.databinding.SummaryCountListBinding2;
import app.databinding.InvoiceItemBinding4;
import app.databinding.MarketFilterBinding5;
import app.databinding.NestedMarketFragmentBinding;
import app.databinding.InvoiceListBinding;
import app.databinding.SummaryCountBinding;
import app.databinding.InvoiceListItemBinding;
import app.databinding.ChemistProductChipsBinding;
import app.databinding.TabsBinding2;
import app.databinding.ListItemBinding3;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.LeafMarketListItemBinding;
import app.databinding.LeaveDetailBinding;
import app.databinding.FilterBinding7;
import app.databinding.FabRecyclerBinding3;
import app.databinding.UserLeaveItemBinding;
import app.databinding.LeaveFilterBinding;
import app.databinding.CountCardBinding;
import app.databinding.MarketProductTargetAchievementBinding;
import app.databinding.MarketSalesSummaryBinding;
import app.databinding.UserSalesItemBinding;
import app.databinding.VehicleItemBinding;
import app.databinding.ToggleButtonsBinding2;
import app.databinding.LogViewerItemBinding2;
import app.databinding.MapFragmentBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.MarketContainerBinding;
import app.databinding.MarketFragmentBinding12;
import databinding.MarketListFragmentBinding;
import app.databinding.RemoveItemBinding;
import databinding.MarketManageFragmentBinding;
import app.databinding.MarketProductTargetBinding;
import app.databinding.ProductSalesTargetBinding;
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
import app.databinding.DoctorCategoryBinding;
import app.databinding.FilterFragmentBinding;
import app.databinding.FilterPanelBinding;
import app.databinding.FilterScrollBinding;
import app.databinding.MarketFragmentBinding;
import app.databinding.MarketCardBinding2;
import app.databinding.MarketFragmentBinding6;
import app.databinding.MarketProductTargetBinding2;
import app.databinding.MarketSalesTargetBinding;
import app.databinding.MarketSummaryBinding;
import app.databinding.VelviRenBinding;
import app.databinding.VelviRenBinding2;
import app.databinding.MarketWiseInvoiceSummaryFragmentBinding;
import app.databinding.MeterFormBinding;
import app.databinding.MileageClaimBinding;
import app.databinding.MileageClaimDetailBinding;
import app.databinding.MileageClaimItemBinding;
import app.databinding.MonthlyAllowanceDetailBinding;
import app.databinding.MonthlyAllowanceDetailBinding2;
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
import app.databinding.TargetAchievementBinding;
import app.databinding.TargetAchievementBinding2;
import app.databinding.TitleListBinding;
import app.databinding.TitleListBinding2;
import app.databinding.TitleValueBinding;
import app.databinding.TwoLineTextBinding;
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
import app.databinding.TourPlanRouteBinding2;
import app.databinding.RouteSearchBinding;
import app.databinding.RxSurveyDetailBinding;
import app.databinding.DoctorDetailsBinding2;
import app.databinding.RxSurveyDetailBindingImpl;
import app.databinding.MarketFragmentBinding14;
import app.databinding.SurveyListBinding;
import app.databinding.RxSurveyItemBinding;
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
import app.databinding.SimpleRecyclerBinding;
import app.databinding.SyncSettingsBinding;
import app.databinding.ForwardListBinding;
import app.databinding.SiteFormBinding;
import app.databinding.SalesReturnItemBinding;
import app.databinding.InstituteItemBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.SiteDetailBinding;
import app.databinding.InvoiceReturnDetailsBinding;
import app.databinding.SummaryListBinding;
import app.databinding.RemoveCompetitorBinding;
import app.databinding.SiteCardBinding;
import app.databinding.CartItemBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.ConstraintTextBinding;
import app.databinding.StatusFilterBinding;
import app.databinding.FilterTopMonthYearBinding;
import app.databinding.PrescriptionCardBinding;
import app.databinding.ClaimSummaryBinding3;
import app.databinding.RefreshListBinding;
import app.databinding.NoDataBinding;
import app.databinding.PrescriptionCardBinding2;
import app.databinding.SelfClaimItemBinding;
import app.databinding.SiteItemBinding;
import app.databinding.SampleAllocationBinding;
import app.databinding.CountListBinding;
import app.databinding.CardSummaryItemBinding;
import app.databinding.FilterTopSpinnerBinding;
import app.databinding.VisitDetailBinding3;
import app.databinding.DoctorEditBinding;
import app.databinding.CardSummaryBinding4;
import app.databinding.MarketCardBinding;
import app.databinding.SpecialSupportProvidedDoctorBinding;
import app.databinding.SampleStockListBinding;
import app.databinding.SampleStockItemBindingImpl;
import app.databinding.InstituteFormBinding;
import app.databinding.SummaryCardBinding2;
import app.databinding.SummaryCardItemBinding;
import app.databinding.SummaryCardBindingImpl;
import app.databinding.SpinnerCardItemBinding;
import app.databinding.FilterLayoutBinding4;
import app.databinding.SeenRxDetailBinding;
import app.databinding.SampleStockUsageReportBinding;
import app.databinding.SeenRxDetailItemBinding;
import app.databinding.MarketFragmentScrollBinding;
import app.databinding.SeenRxItemBinding;
import app.databinding.DoctorCountItemBinding;
import app.databinding.SpinnerBindingImpl;
import app.databinding.SampleStockUsageItemBinding;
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
import app.databinding.SurveyRespondentItemBinding2;
import app.databinding.SurveyDetailBinding;
import app.databinding.CardFormBindingImpl;
import app.databinding.FormFieldBindingImpl;
import app.databinding.RecyclerBinding4;
import app.databinding.SurveyBinding;
import app.databinding.SurveyBinding2;
import app.databinding.SurveyQuestionBinding4;
import app.databinding.UploadStatusItemBinding;
import app.databinding.TaDaClaimDetailBinding;
import app.databinding.TourPlanBinding2;
import app.databinding.MarketFragmentBinding10;
import app.databinding.TaDaClaimListBinding;
import app.databinding.TaDaClaimBinding2;
import app.databinding.AttendanceMapBinding;
import app.databinding.ScrollFilterBindingImpl;
import app.databinding.TabbedPagerFragmentBindingImpl;
import app.databinding.MonthlyAllowanceSummaryBinding;
import app.databinding.UserProfileBinding;
import app.databinding.TextInputFieldBinding;
import app.databinding.TextInputBinding2;
import app.databinding.TextInputBinding3;
import app.databinding.TaDaClaimCardBinding;
import app.databinding.CardDataBinding;
import app.databinding.StatusCardBinding;
import app.databinding.LogoHeaderBinding;
import app.databinding.DoctorVisitPlanBinding5;
import app.databinding.DoctorVisitPlanBinding;
import app.databinding.TourPlanListBindingImpl;
import app.databinding.TourPlanItemBindingImpl;
import app.databinding.TourPlanRouteBinding;
import app.databinding.TourPlanBinding;
import app.databinding.TourPlanItemBinding;
import app.databinding.ImageThumbnailBinding;
import app.databinding.FilterMonthYearBinding;
import app.databinding.TourPlanDetailBinding2;
import app.databinding.CalendarTextBinding2;
import app.databinding.TourPlanEntryBinding;
import app.databinding.TourPlanItemBinding2;
import app.databinding.TrainingActivityBinding2;
import app.databinding.TrainingDetailBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.TrainingItemBinding;
import app.databinding.BrandTargetBinding;
import app.databinding.SubmitFormBinding;
import app.databinding.AttendanceBinding2;
import app.databinding.ImageAddFragmentBinding;
import app.databinding.ImageAddFragmentBinding2;
import app.databinding.PaymentAmountBinding;
import app.databinding.DateRangeChartBinding;
import app.databinding.ReportFilterBinding2;
import app.databinding.ToolbarDoneBinding;
import app.databinding.ChartBinding;
import app.databinding.TopLayoutBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes 1 to 50 get named constants, which createBinding uses as its case labels, while
   * initLayoutIdMap puts the same numbers as bare literals. The two must agree. If this constant
   * became 51 while its put stayed at 1, a lookup would still return 1 and route to createBinding,
   * because (1 - 1) / 50 = 0. There no case would match, and the default branch would return null.
   */
  private static final int LAYOUT_ACCOMPANYWITHADDLISTITEM = 1;

  private static final int LAYOUT_ACCOMPANYWITHLISTITEM = 2;

  private static final int LAYOUT_ACCOMPANYWITHMANAGEDIALOGFRAGMENT = 3;

  private static final int LAYOUT_ADDRXPRODUCTITEM = 4;

  private static final int LAYOUT_ALERTDIALOGWITHRADIOBUTTON = 5;

  /**
   * The constant's name keeps the spelling of its layout, alert_dialogue_with_progress_bar, while
   * code 5 is spelled alert_dialog. At run time only the value 6 is compared. The tag literal
   * inside the matching case holds the exact spelling, and that literal is what the view's tag
   * must equal.
   */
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

  /**
   * 50 is the highest code createBinding can receive, because (50 - 1) / 50 = 0 while (51 - 1) /
   * 50 = 1. Codes 51 to 300 have no named constants and appear as plain literals in their helpers,
   * both as case labels and in the fill methods.
   */
  private static final int LAYOUT_CALLPLANDATEWISELISTITEM = 50;

  /**
   * The capacity, 588, equals the number of codes the two fill methods put, so the array does not
   * need to grow during class initialization. This declaration must stay above the static block.
   * Static initializers run in text order, and the block would otherwise call put on a field that
   * is still null.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(588);

  static {
    // Runs once when the class is initialized, before any getDataBinder or getLayoutId call can
    // read the table. Codes 1 to 500 go in first and codes 501 to 588 second. The two methods
    // register different layouts. If one layout were put twice, SparseIntArray would keep only the
    // later code.
    initLayoutIdMap();
    // Without this call, codes 501 to 588 would be missing. Layouts from
    // start_or_end_point_manage_dialog_fragment onward would then look unregistered: getDataBinder
    // would return null for them, and getLayoutId would return 0 for their tags.
    populateLayoutIdMap();
  }

  // Builds the binding for layouts 1..50 after checking the root view's tag; other indices yield null.
  private final ViewDataBinding createBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, Object paramObject) {
    // paramInt is the internal code from the table, not the R.layout value. paramObject is the
    // root view's tag, which getDataBinder has already checked is not null. Only codes 1 to 50
    // arrive here through getDataBinder, and each of them has a case, so the default null is
    // reached only by a call that bypasses that path.
    switch (paramInt) {
      // Cases in this switch have neither braces nor break. The throw after each if is what keeps
      // control from falling into the next case. Without it, a wrong tag for code 1 would drop
      // into code 2's comparison, fail there too, and throw a message naming
      // accompany_with_list_item instead of the right layout.
      case LAYOUT_ACCOMPANYWITHADDLISTITEM:
        // The comparison calls equals on the String literal, so it is exact and case-sensitive. A
        // tag that is not a String at all, such as an Integer, fails it and throws. A tag like
        // "layout-land/accompany_with_add_list_item_0" would also fail, because only this one
        // literal is accepted.
        if ("layout/accompany_with_add_list_item_0".equals(paramObject))
          return new TourPlanAccompanyBinding2(paramDataBindingComponent, paramView); 
        // String concatenation turns the received tag into text through String.valueOf, so a tag
        // of any type appears in the message by its toString. The layout name in the message is
        // written without the "layout/" prefix and the "_0" ending.
        throw new IllegalArgumentException("The tag for accompany_with_add_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ACCOMPANYWITHLISTITEM:
        if ("layout/accompany_with_list_item_0".equals(paramObject))
          return new TourPlanAccompanyBinding4(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for accompany_with_list_item is invalid. Received: " + paramObject);
      // Codes 1, 2 and 3 build TourPlanAccompanyBinding2, TourPlanAccompanyBinding4 and
      // TourPlanAccompanyBindingImpl. These suffixes mark three separate classes, not versions of
      // one. No plain TourPlanAccompanyBinding is referenced in this mapper, so each layout has to
      // keep the exact class named in its case.
      case LAYOUT_ACCOMPANYWITHMANAGEDIALOGFRAGMENT:
        if ("layout/accompany_with_manage_dialog_fragment_0".equals(paramObject))
          return new TourPlanAccompanyBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for accompany_with_manage_dialog_fragment is invalid. Received: " + paramObject);
      // Code 4, add_rx_product_item, builds ImageTextBindingImpl. The Impl ending is part of the
      // imported class name, and no ImageTextBinding without it is referenced here. The market
      // bread crumb item at code 292 uses ImageTextItemBinding, a different type.
      case LAYOUT_ADDRXPRODUCTITEM:
        if ("layout/add_rx_product_item_0".equals(paramObject))
          return new ImageTextBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for add_rx_product_item is invalid. Received: " + paramObject);
      // Code 5 pairs alert_dialog_with_radio_button with ShiftRadioBinding, and code 6 pairs
      // alert_dialogue_with_progress_bar with DownloadingBinding. The class names do not echo the
      // layout names. To find which binding a layout gets, search the tag literals, not the class
      // names.
      case LAYOUT_ALERTDIALOGWITHRADIOBUTTON:
        if ("layout/alert_dialog_with_radio_button_0".equals(paramObject))
          return new ShiftRadioBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alert_dialog_with_radio_button is invalid. Received: " + paramObject);
      case LAYOUT_ALERTDIALOGUEWITHPROGRESSBAR:
        if ("layout/alert_dialogue_with_progress_bar_0".equals(paramObject))
          return new DownloadingBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alert_dialogue_with_progress_bar is invalid. Received: " + paramObject);
      // Code 7 builds InvoiceAlphaDetailsBinding, whose words run in a different order from its
      // layout, alpha_invoice_details_fragment. Traced through:
      // R.layout.alpha_invoice_details_fragment gives 7 from the table, (7 - 1) / 50 = 0 selects
      // this helper, and this case checks the tag and constructs.
      case LAYOUT_ALPHAINVOICEDETAILSFRAGMENT:
        if ("layout/alpha_invoice_details_fragment_0".equals(paramObject))
          return new InvoiceAlphaDetailsBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_invoice_details_fragment is invalid. Received: " + paramObject);
      // Code 8 builds MarketFragmentBinding7. The MarketFragmentBinding classes are separate
      // types, and their suffixes do not follow the codes. Plain is at 335, 3 at 172, 4 at 441, 5
      // at 18, 6 at 317, 8 at 214, 9 at 266, 10 at 524, 11 at 165, 12 at 295, 13 at 38, 14 at 436,
      // 15 at 142 and 16 at 372.
      case LAYOUT_ALPHAINVOICELISTFILTERDIALOGFRAGMENT:
        if ("layout/alpha_invoice_list_filter_dialog_fragment_0".equals(paramObject))
          return new MarketFragmentBinding7(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_invoice_list_filter_dialog_fragment is invalid. Received: " + paramObject);
      // Code 9 builds SummaryListBinding4. The same family appears at 465 (plain
      // SummaryListBinding), 134 (SummaryListBinding2) and 96 (SummaryListBinding3). Each is its
      // own type, and the constructor in one case cannot stand in for another case's class.
      case LAYOUT_ALPHAINVOICELISTFRAGMENT:
        if ("layout/alpha_invoice_list_fragment_0".equals(paramObject))
          return new SummaryListBinding4(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_invoice_list_fragment is invalid. Received: " + paramObject);
      // Code 10, alpha_invoice_list_item, builds InvoiceItemBinding3. InvoiceItemBinding4 belongs
      // to code 268 and InvoiceItemBinding6 to code 128, so the three invoice item classes are
      // spread over three different helpers.
      case LAYOUT_ALPHAINVOICELISTITEM:
        if ("layout/alpha_invoice_list_item_0".equals(paramObject))
          return new InvoiceItemBinding3(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_invoice_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAINVOICEPRODUCTLISTITEMLAYOUT:
        if ("layout/alpha_invoice_product_list_item_layout_0".equals(paramObject))
          return new InvoiceItemDetailBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_invoice_product_list_item_layout is invalid. Received: " + paramObject);
      // Code 12, alpha_order_add_fragment, builds AlphaOrderDetailsBinding2, while code 14,
      // alpha_order_details_fragment, builds AlphaOrderDetailsBinding. The add layout gets the
      // numbered class and the details layout gets the plain one, so the two cannot be swapped by
      // matching names.
      case LAYOUT_ALPHAORDERADDFRAGMENT:
        if ("layout/alpha_order_add_fragment_0".equals(paramObject))
          return new AlphaOrderDetailsBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_add_fragment is invalid. Received: " + paramObject);
      // Code 13 builds ProductItemBinding, code 15 ProductItemBinding2, code 21
      // ProductItemBinding4, and code 98 ProductItemBinding3. Codes 13, 15 and 21 are all in this
      // helper; code 98 is reached through createLayoutBinding, since (98 - 1) / 50 = 1.
      case LAYOUT_ALPHAORDERADDPRODUCTLAYOUT:
        if ("layout/alpha_order_add_product_layout_0".equals(paramObject))
          return new ProductItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_add_product_layout is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERDETAILSFRAGMENT:
        if ("layout/alpha_order_details_fragment_0".equals(paramObject))
          return new AlphaOrderDetailsBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_details_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERDETAILSPRODUCTITEM:
        if ("layout/alpha_order_details_product_item_0".equals(paramObject))
          return new ProductItemBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_details_product_item is invalid. Received: " + paramObject);
      // Code 16, alpha_order_edit_fragment, builds OrderCheckoutBinding, which no other case uses.
      // The add screen at code 12 uses AlphaOrderDetailsBinding2, so the add and edit layouts of
      // this group do not share a binding type.
      case LAYOUT_ALPHAORDEREDITFRAGMENT:
        if ("layout/alpha_order_edit_fragment_0".equals(paramObject))
          return new OrderCheckoutBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_edit_fragment is invalid. Received: " + paramObject);
      // Code 17 builds AmountNameBinding for alpha_order_general_discount_list_item. The dms
      // discount item at code 129 uses OrderDiscountBinding, a different class, even though both
      // layout names describe discount list items.
      case LAYOUT_ALPHAORDERGENERALDISCOUNTLISTITEM:
        if ("layout/alpha_order_general_discount_list_item_0".equals(paramObject))
          return new AmountNameBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_general_discount_list_item is invalid. Received: " + paramObject);
      // Code 18, the alpha order filter dialog, builds MarketFragmentBinding5, and code 8, the
      // alpha invoice filter dialog, builds MarketFragmentBinding7. Filter dialogs in different
      // groups take different numbered classes, and the numbers are not ordered by code.
      case LAYOUT_ALPHAORDERLISTFILTERDIALOGFRAGMENT:
        if ("layout/alpha_order_list_filter_dialog_fragment_0".equals(paramObject))
          return new MarketFragmentBinding5(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_list_filter_dialog_fragment is invalid. Received: " + paramObject);
      // Code 19 builds SummaryCountRecyclerBinding and code 25 builds
      // ListSummaryCountFragmentBinding. Code 405 uses ListSummaryCountRecyclerBinding, whose name
      // mixes the two, so all three must be told apart by their exact spelling.
      case LAYOUT_ALPHAORDERLISTFRAGMENT:
        if ("layout/alpha_order_list_fragment_0".equals(paramObject))
          return new SummaryCountRecyclerBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_list_fragment is invalid. Received: " + paramObject);
      // Code 20 builds AlphaOrderListItemBinding, whose name repeats its layout name,
      // alpha_order_list_item. Code 21, alpha_order_list_item_layout, differs from it only by the
      // _layout ending and builds ProductItemBinding4 instead.
      case LAYOUT_ALPHAORDERLISTITEM:
        if ("layout/alpha_order_list_item_0".equals(paramObject))
          return new AlphaOrderListItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ALPHAORDERLISTITEMLAYOUT:
        if ("layout/alpha_order_list_item_layout_0".equals(paramObject))
          return new ProductItemBinding4(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_list_item_layout is invalid. Received: " + paramObject);
      // Code 22 builds AlphaOrderPreviewBinding. The dms preview dialog at code 139 builds
      // InvoiceSummaryBinding6, so the two preview layouts do not share a class.
      case LAYOUT_ALPHAORDERPREVIEWDIALOGFRAGMENT:
        if ("layout/alpha_order_preview_dialog_fragment_0".equals(paramObject))
          return new AlphaOrderPreviewBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_preview_dialog_fragment is invalid. Received: " + paramObject);
      // Code 23 builds StockUpdateBinding, and code 140, the dms product dialog, builds
      // StockUpdateBinding2. These are distinct types; each constructor accepts only the root view
      // of its own layout, checked by the tag.
      case LAYOUT_ALPHAORDERPRODUCTDIALOGFRAGMENT:
        if ("layout/alpha_order_product_dialog_fragment_0".equals(paramObject))
          return new StockUpdateBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_product_dialog_fragment is invalid. Received: " + paramObject);
      // Code 24 builds CheckableItemBinding8. The family is spread widely: 2 at 312, 3 at 568, 4
      // at 122, 5 at 366, 9 at 141 and 10 at 577, with no plain CheckableItemBinding referenced.
      // Each suffix is tied to exactly one code.
      case LAYOUT_ALPHAORDERPRODUCTDIALOGLISTITEM:
        if ("layout/alpha_order_product_dialog_list_item_0".equals(paramObject))
          return new CheckableItemBinding8(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_order_product_dialog_list_item is invalid. Received: " + paramObject);
      case LAYOUT_ALPHASAVEDORDERLISTFRAGMENT:
        if ("layout/alpha_saved_order_list_fragment_0".equals(paramObject))
          return new ListSummaryCountFragmentBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_saved_order_list_fragment is invalid. Received: " + paramObject);
      // Code 26, alpha_saved_order_list_item, builds CodeDateItemBinding. The dms saved order item
      // at code 149 builds AlphaInvoiceItemBinding, so the class with "Alpha" in its name belongs
      // to a dms layout, not to this alpha one.
      case LAYOUT_ALPHASAVEDORDERLISTITEM:
        if ("layout/alpha_saved_order_list_item_0".equals(paramObject))
          return new CodeDateItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for alpha_saved_order_list_item is invalid. Received: " + paramObject);
      // Code 27, answering_question_layout, builds AnsweringQuestionItemBinding, while code 218,
      // exam_progress_list_item, builds AnsweringQuestionCardBinding. The two class names differ
      // only in Item versus Card.
      case LAYOUT_ANSWERINGQUESTIONLAYOUT:
        if ("layout/answering_question_layout_0".equals(paramObject))
          return new AnsweringQuestionItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for answering_question_layout is invalid. Received: " + paramObject);
      // Code 28, approve_layout, builds ButtonBarBinding2, while code 29,
      // approve_reject_button_layout, builds ApproveRejectButtonsBinding. Code 81,
      // chemist_list_item, builds ApproveRejectBinding, a third type whose name is close to these.
      case LAYOUT_APPROVELAYOUT:
        if ("layout/approve_layout_0".equals(paramObject))
          return new ButtonBarBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for approve_layout is invalid. Received: " + paramObject);
      case LAYOUT_APPROVEREJECTBUTTONLAYOUT:
        if ("layout/approve_reject_button_layout_0".equals(paramObject))
          return new ApproveRejectButtonsBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for approve_reject_button_layout is invalid. Received: " + paramObject);
      // Code 30, attendance_add_fragment, builds AttendanceBinding. Code 558,
      // update_chemist_location_fragment, builds AttendanceBinding2. The numbered class belongs to
      // a chemist layout, far from this one in both code and helper.
      case LAYOUT_ATTENDANCEADDFRAGMENT:
        if ("layout/attendance_add_fragment_0".equals(paramObject))
          return new AttendanceBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_add_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ATTENDANCEDETAILSFRAGMENT:
        if ("layout/attendance_details_fragment_0".equals(paramObject))
          return new AttendanceDetailBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_details_fragment is invalid. Received: " + paramObject);
      // Code 32, attendance_list_fragment, builds AttendanceItemBinding, a class whose name
      // suggests an item even though the layout is a fragment. The actual list item, code 33,
      // builds UserAttendanceItemBinding.
      case LAYOUT_ATTENDANCELISTFRAGMENT:
        if ("layout/attendance_list_fragment_0".equals(paramObject))
          return new AttendanceItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_list_fragment is invalid. Received: " + paramObject);
      case LAYOUT_ATTENDANCELISTITEM:
        if ("layout/attendance_list_item_0".equals(paramObject))
          return new UserAttendanceItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_list_item is invalid. Received: " + paramObject);
      // Code 34 builds UserFilterBinding, the only case that uses that class. The attendance
      // summary filter at code 38 uses MarketFragmentBinding13 instead, so filter dialogs in the
      // same group differ in type.
      case LAYOUT_ATTENDANCEMONTHLYREPORTFILTERDIALOGFRAGMENT:
        if ("layout/attendance_monthly_report_filter_dialog_fragment_0".equals(paramObject))
          return new UserFilterBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_monthly_report_filter_dialog_fragment is invalid. Received: " + paramObject);
      // Code 35, attendance_monthly_report_fragment, builds AttendanceListBinding2. No plain
      // AttendanceListBinding is referenced anywhere in this mapper.
      case LAYOUT_ATTENDANCEMONTHLYREPORTFRAGMENT:
        if ("layout/attendance_monthly_report_fragment_0".equals(paramObject))
          return new AttendanceListBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_monthly_report_fragment is invalid. Received: " + paramObject);
      // Codes 36 and 37 build AttendanceSummaryBinding and AttendanceSummaryItemBinding, for the
      // by-market fragment and its list item. Their names pair up with their layouts more closely
      // than most in this helper.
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
      // Code 39 builds TabPagerBinding. The same family appears at 399 (TabPagerBinding4), 173
      // (TabPagerBinding7) and 410 (TabPagerBinding11). Code 54 uses TabbedPagerBindingImpl and
      // code 529 uses TabbedPagerFragmentBindingImpl, which are different types again.
      case LAYOUT_ATTENDANCESUMMARYFRAGMENT:
        if ("layout/attendance_summary_fragment_0".equals(paramObject))
          return new TabPagerBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for attendance_summary_fragment is invalid. Received: " + paramObject);
      // Code 40, balance_details_layout, builds ChemistBalanceBinding2, while code 66,
      // chemist_balance_dialog_fragment, builds SingleContainerBindingImpl. The layout whose name
      // contains chemist_balance does not get the class whose name contains ChemistBalance.
      case LAYOUT_BALANCEDETAILSLAYOUT:
        if ("layout/balance_details_layout_0".equals(paramObject))
          return new ChemistBalanceBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for balance_details_layout is invalid. Received: " + paramObject);
      // Code 41 builds PercentItemBindingImpl for bar_chart_item_layout. The Impl ending is part
      // of the imported class name, and no shorter PercentItemBinding is referenced here.
      case LAYOUT_BARCHARTITEMLAYOUT:
        if ("layout/bar_chart_item_layout_0".equals(paramObject))
          return new PercentItemBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for bar_chart_item_layout is invalid. Received: " + paramObject);
      // Code 42, bread_crumb_list_item, builds RouteArrowBinding, while the market bread crumb
      // item at code 292 builds ImageTextItemBinding. The two bread crumb layouts do not share a
      // type.
      case LAYOUT_BREADCRUMBLISTITEM:
        if ("layout/bread_crumb_list_item_0".equals(paramObject))
          return new RouteArrowBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for bread_crumb_list_item is invalid. Received: " + paramObject);
      // Code 43, the brand title, builds DateCountBinding, and code 44, the calendar title, builds
      // DoctorsCountBinding. The words in the class names do not match the words in the layout
      // names.
      case LAYOUT_CALLPLANBRANDWISEBRANDTITLE:
        if ("layout/call_plan_brand_wise_brand_title_0".equals(paramObject))
          return new DateCountBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_brand_wise_brand_title is invalid. Received: " + paramObject);
      case LAYOUT_CALLPLANBRANDWISECALENDARTITLE:
        if ("layout/call_plan_brand_wise_calendar_title_0".equals(paramObject))
          return new DoctorsCountBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_brand_wise_calendar_title is invalid. Received: " + paramObject);
      // Code 45 builds DoctorItemBinding2 and code 191 builds DoctorItemBinding3. No
      // DoctorItemBinding without a number is referenced, and the two numbered classes sit in
      // different helpers.
      case LAYOUT_CALLPLANBRANDWISEDOCTORLISTITEM:
        if ("layout/call_plan_brand_wise_doctor_list_item_0".equals(paramObject))
          return new DoctorItemBinding2(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_brand_wise_doctor_list_item is invalid. Received: " + paramObject);
      // Code 46, call_plan_brand_wise_fragment, builds CpBrandWiseTotalBinding. Its doctor-wise
      // counterpart, code 51, builds DoctorWiseTotalBinding in createLayoutBinding, the next
      // helper.
      case LAYOUT_CALLPLANBRANDWISEFRAGMENT:
        if ("layout/call_plan_brand_wise_fragment_0".equals(paramObject))
          return new CpBrandWiseTotalBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_brand_wise_fragment is invalid. Received: " + paramObject);
      case LAYOUT_CALLPLANBRANDWISELISTITEM:
        if ("layout/call_plan_brand_wise_list_item_0".equals(paramObject))
          return new BrandItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_brand_wise_list_item is invalid. Received: " + paramObject);
      // Code 48 builds HorizontalCalendarBinding for call_plan_date_wise_fragment. The layouts
      // actually named for a horizontal calendar, horizontal_calendar_list_item (253) and
      // call_plan_horizontal_calendar_list_item (55), build DateCardBinding2 and DateCardBinding.
      case LAYOUT_CALLPLANDATEWISEFRAGMENT:
        if ("layout/call_plan_date_wise_fragment_0".equals(paramObject))
          return new HorizontalCalendarBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_date_wise_fragment is invalid. Received: " + paramObject);
      case LAYOUT_CALLPLANDATEWISELISTCHILDITEM:
        if ("layout/call_plan_date_wise_list_child_item_0".equals(paramObject))
          return new DoctorBrandItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_date_wise_list_child_item is invalid. Received: " + paramObject);
      // Code 50 is the last case this helper serves. Code 51, call_plan_doctor_wise_fragment,
      // continues in createLayoutBinding, because (51 - 1) / 50 = 1.
      case LAYOUT_CALLPLANDATEWISELISTITEM:
        if ("layout/call_plan_date_wise_list_item_0".equals(paramObject))
          return new PlannedDoctorsItemBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for call_plan_date_wise_list_item is invalid. Received: " + paramObject);
      // Null here means "not this helper's code" and is returned without touching the tag.
      // getDataBinder passes this null straight back to its caller.
      default:
        return null;
    } 
  }

  // Holds the static lookup table that maps layout resource IDs to integer codes.
  // Registers the layout codes 1 to 500.
  private static void initLayoutIdMap() {

    // Each put stores a code under the R.layout int. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these calls does not affect lookups. Every
    // value put must be 1 or more, because getDataBinder and getLayoutId read 0 as "not
    // registered".
    layoutIdLookup.put(R.layout.accompany_with_add_list_item, 1);

    layoutIdLookup.put(R.layout.accompany_with_list_item, 2);

    layoutIdLookup.put(R.layout.accompany_with_manage_dialog_fragment, 3);

    layoutIdLookup.put(R.layout.add_rx_product_item, 4);

    layoutIdLookup.put(R.layout.alert_dialog_with_radio_button, 5);

    layoutIdLookup.put(R.layout.alert_dialogue_with_progress_bar, 6);

    // The codes rise with the layout names in the order written here. A layout's place in this
    // list decides its code, and its code decides which helper builds it, through (code - 1) / 50.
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

    // 50 is the last code that createBinding handles: (50 - 1) / 50 = 0. The next put, 51, gives
    // (51 - 1) / 50 = 1 and is built in createLayoutBinding.
    layoutIdLookup.put(R.layout.call_plan_date_wise_list_item, 50);

    // From here to code 100, the values are matched by literal case labels in createLayoutBinding
    // rather than by named constants. Changing a number here means changing that literal too.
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

    // The layout name is spelled competetitor here, and the tag literal for code 96 uses the same
    // spelling. Both sides are compared as exact text, so if one changes, the other must change
    // with it.
    layoutIdLookup.put(R.layout.competetitor_product_list_fragment, 96);

    layoutIdLookup.put(R.layout.competitor_brand_dialog_fragment, 97);

    layoutIdLookup.put(R.layout.competitor_product_list_item, 98);

    layoutIdLookup.put(R.layout.competitor_product_manage_fragment, 99);

    // 100, custom_check_box, is the last code for createLayoutBinding, since (100 - 1) / 50 = 1.
    // Code 101 moves to internalGetViewDataBinding, since (101 - 1) / 50 = 2.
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

    // Code 130, dms_order_details_fragment, is traced as (130 - 1) / 50 = 2, so
    // internalGetViewDataBinding builds OrderDetailsBinding for it if the tag equals
    // "layout/dms_order_details_fragment_0".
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

    // Code 150 closes the range for internalGetViewDataBinding, and 151 opens the range for
    // internalGetViewDataBinding2. The boundary comes from integer division: (150 - 1) / 50 = 2
    // and (151 - 1) / 50 = 3.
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

    // Code 200 is the last for internalGetViewDataBinding2: (200 - 1) / 50 = 3. Code 201 goes to
    // createLayoutBinding2: (201 - 1) / 50 = 4.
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

    // Code 250, fragment_log_viewer, ends createLayoutBinding2's range, and 251 starts
    // createBinding2's range at (251 - 1) / 50 = 5.
    layoutIdLookup.put(R.layout.fragment_log_viewer, 250);

    layoutIdLookup.put(R.layout.fragment_vehicle_list, 251);

    // Code 252's binding class, FragmentVehicleManagementBinding, is imported from the databinding
    // package rather than app.databinding. The table entry looks like every other entry, but the
    // class lives in a different package.
    layoutIdLookup.put(R.layout.fragment_vehicle_management, 252);

    layoutIdLookup.put(R.layout.horizontal_calendar_list_item, 253);

    layoutIdLookup.put(R.layout.image_add_layout, 254);

    layoutIdLookup.put(R.layout.image_layout, 255);

    layoutIdLookup.put(R.layout.institute_details_fragment, 256);

    // Code 257's binding class, InstituteListFragmentBinding, also comes from the databinding
    // package. Codes 296 and 298 are the other two cases that build classes from that package.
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

    layoutIdLookup.put(R.layout.leaf_market_list_item, 278);

    layoutIdLookup.put(R.layout.leave_details_fragment, 279);

    layoutIdLookup.put(R.layout.leave_list_filter_dialog_fragment, 280);

    layoutIdLookup.put(R.layout.leave_list_fragment, 281);

    layoutIdLookup.put(R.layout.leave_list_item, 282);

    layoutIdLookup.put(R.layout.leave_request_fragment, 283);

    layoutIdLookup.put(R.layout.list_summary_count_layout, 284);

    layoutIdLookup.put(R.layout.listitem_market_product_target_achievement, 285);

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

    // Code 300 is the last literal case in createBinding2. From 301 on, helper cases use named
    // constants again, so the values put here must equal those constants.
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

    // The layout name is spelled summaty here, and so are both the constant
    // LAYOUT_MONTHLYALLOWANCEDETAILSSUMMATYITEMLAYOUT and the tag literal for code 327. All three
    // must stay identical for the lookup and the tag check to meet.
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

    // Code 350 ends createBindingForLayoutTag's range, (350 - 1) / 50 = 6. Code 351 begins
    // createBindingForLayoutTag2's range, (351 - 1) / 50 = 7.
    layoutIdLookup.put(R.layout.notice_list_item, 351);

    layoutIdLookup.put(R.layout.notification_list_fragment, 352);

    // The layout name is spelled selction here, and the tag literal for code 353 uses the same
    // spelling. Since the check is exact text, either both are kept or both are changed.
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

    // Code 400 is the last for createBindingForLayoutTag2. Code 401 opens createLayoutBinding3,
    // where the named constants LAYOUT_PRODUCTBRANDDIALOGLISTITEM and onward serve as the case
    // labels.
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

    // The layout name is spelled compititor here, as are the constant
    // LAYOUT_PRODUCTWITHCOMPITITORNAMELISTITEM and the tag literal for code 415. The three have to
    // keep matching character for character.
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

    // Code 450 closes createLayoutBinding3's range, and 451 starts internalGetViewDataBinding3's
    // range, at (451 - 1) / 50 = 9.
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

    // 500 is the highest code this method puts. Together with the named constants 1 to 50 and the
    // literal case labels, these puts define the codes 1 to 500 that getDataBinder can dispatch.
    layoutIdLookup.put(R.layout.spinner_layout_for_dialog, 500);

  }

    /**
     * Puts codes 501 to 588 into the same table as initLayoutIdMap. Lookups see one table, so
     * which of the two methods holds a given put does not change any result. What matters is that
     * each value equals the named constant of the same layout.
     */
    private static void populateLayoutIdMap() {
        
        // Code 501 is traced as (501 - 1) / 50 = 10, which selects inflateFirstGroup, where the
        // case LAYOUT_STARTORENDPOINTMANAGEDIALOGFRAGMENT builds TitledDialogBinding.
        layoutIdLookup.put(R.layout.start_or_end_point_manage_dialog_fragment, 501);
        
        layoutIdLookup.put(R.layout.starting_or_end_point_doctor_or_chemist_list_item, 502);
        
        layoutIdLookup.put(R.layout.stock_list_filter_dialog_fragment, 503);
        
        layoutIdLookup.put(R.layout.stock_list_fragment, 504);
        
        layoutIdLookup.put(R.layout.stock_list_item, 505);
        
        // This layout is spelled sub_ordinate, while the next one, code 507, is spelled
        // subordinate. Each tag literal copies its own layout's spelling, so the two are not
        // interchangeable.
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
        
        // The layout here is named test, and code 530's case builds MonthlyAllowanceSummaryBinding
        // for it. It takes part in the lookup and the tag check like every other registered
        // layout.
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
        
        // Code 551, tour_plan_rout_list_item, is the first code sent to inflateSecondGroup: (551 -
        // 1) / 50 = 11. Code 550 still went to inflateFirstGroup: (550 - 1) / 50 = 10.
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
        
        // 588 is the highest code and matches the capacity given to the SparseIntArray. It is
        // traced as (588 - 1) / 50 = 11, so inflateSecondGroup's last case builds
        // MonthlyWeekendBinding2 for it.
        layoutIdLookup.put(R.layout.weekend_request_v2_list_item, 588);
        
    }

    /**
     * Each call builds a new list with capacity 1 holding a new instance of the androidx base
     * adapters mapper. This mapper declares that one dependency and no other.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Takes the R.layout value, not an internal code. An unregistered layout returns null without
     * reading the view's tag. For a registered layout, the tag must be non-null, the code picks a
     * helper, and the helper checks the tag's text. Example: date_layout has code 120, (120 - 1) /
     * 50 = 2, so internalGetViewDataBinding builds CalendarCardBindingImpl if the tag equals
     * "layout/date_layout_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and every registered code is 1 or more.
        // So 0 reliably means this mapper does not handle the layout.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be registered. An unregistered
            // view with no tag passes straight through to the final null without an exception.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag gives a RuntimeException here. A tag that is present but wrong is
                // left for the helper, which throws IllegalArgumentException with the layout name
                // and the received value.
                throw new RuntimeException("view must have a tag");
            }
            // each helper handles one block of 50 internal layout ids
            switch((localizedLayoutId - 1) / 50) {
                // Codes 1 to 50. For example, code 1 gives (1 - 1) / 50 = 0 and code 50 gives 49 /
                // 50 = 0, so both go to createBinding.
                case 0:
                    return createBinding(component, view, localizedLayoutId, tag);
                // Codes 51 to 100. For example, 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
                case 1:
                    return createLayoutBinding(component, view, localizedLayoutId, tag);
                // Codes 101 to 150; 101 gives 100 / 50 = 2.
                case 2:
                    return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
                // Codes 151 to 200; 200 gives 199 / 50 = 3.
                case 3:
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                // Codes 201 to 250; 201 gives 200 / 50 = 4.
                case 4:
                    return createLayoutBinding2(component, view, localizedLayoutId, tag);
                // Codes 251 to 300, whose helper uses literal case labels like createLayoutBinding
                // does.
                case 5:
                    return createBinding2(component, view, localizedLayoutId, tag);
                // Codes 301 to 350, matched against the named constants declared just above that
                // helper.
                case 6:
                    return createBindingForLayoutTag(component, view, localizedLayoutId, tag);
                // Codes 351 to 400, again matched with literal case labels.
                case 7:
                    return createBindingForLayoutTag2(component, view, localizedLayoutId, tag);
                // Codes 401 to 450, matched against LAYOUT_PRODUCTBRANDDIALOGLISTITEM through
                // LAYOUT_SALESRETURNPRODUCTDIALOGITEM.
                case 8:
                    return createLayoutBinding3(component, view, localizedLayoutId, tag);
                // Codes 451 to 500; 500 gives 499 / 50 = 9.
                case 9:
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                // Codes 501 to 550; 550 gives 549 / 50 = 10.
                case 10:
                    return inflateFirstGroup(component, view, localizedLayoutId, tag);
                // Block 11 spans 551 to 600, but the table holds codes only up to 588. Codes 589
                // to 600 cannot come out of the lookup.
                case 11:
                    return inflateSecondGroup(component, view, localizedLayoutId, tag);
                // Reached only by a code above 600. No put stores such a code, so this break ends
                // in the same null as an unregistered layout.
                default:
                    break;
            }
        }
        // Reached for layouts absent from the table and for codes outside every block. Any
        // helper's null for an unmatched code also returns through its own return statement, not
        // through this line.
        return null;
    }

    /**
     * The form for layouts whose root is several views. A null or empty array gives null. For a
     * registered layout, the first view must carry a tag, and the method then returns null. This
     * path builds no binding for any layout in the table.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] is never read on an empty array, which would throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same registered test as the single-view form: a nonzero code from the table.
        if(layoutIdLookup.get(layoutId) > 0) {
            // Only the first view's tag is checked; views after index 0 are not read.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for every case that does not throw, whether or not the layout is registered.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A tag "layout/<name>_0" names the layout by its resource name; only the layouts this
        // mapper registered give an id, any other tag gives 0.
        if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0")) {
            return 0;
        }
        // For "layout/date_layout_0", indexOf('/') is 6, so the name runs from 7 to length - 2,
        // giving "date_layout". With no '/', indexOf gives -1 and the name starts at index 0. The
        // endsWith("_0") check means the first '/' cannot fall in the last two characters, so the
        // start index is never past the end index and substring cannot throw.
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        try {
            // getField finds only public fields, and getInt(null) works only for a static one. A
            // name with no matching field throws NoSuchFieldException, which the catch below turns
            // into 0. For example, the tag "layout/_0" yields the empty name and ends there.
            int layoutId = R.layout.class.getField(name).getInt(null);
            // A field can exist yet have no code in the table. Then the answer is 0, not an id
            // that getDataBinder would only answer with null.
            return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers NoSuchFieldException and IllegalAccessException,
            // so a tag naming a missing or unreadable field yields 0 instead of an exception.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR._all gets a name back. Every other id returns null, so this mapper supplies no
        // text for any other id.
        return localId == BR._all ? "_all" : null;
    }

    /**
     * Handles codes 51 to 100, reached when (code - 1) / 50 is 1. The case labels are literals
     * rather than named constants, so each must equal, by hand, the value put for the same layout
     * in initLayoutIdMap. Unlike createBinding, every case here has its own braces, but the throw
     * still ends each case.
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        switch (layoutId) {
            // Code 51, call_plan_doctor_wise_fragment, builds DoctorWiseTotalBinding. The
            // brand-wise fragment at code 46 uses CpBrandWiseTotalBinding, so the two call-plan
            // totals differ in type.
            case 51: {
                if ("layout/call_plan_doctor_wise_fragment_0".equals(tag)) {
                    return new DoctorWiseTotalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for call_plan_doctor_wise_fragment is invalid. Received: " + tag);
            }
            // Code 52, call_plan_doctor_wise_list_child_item, builds BrandSummaryBinding. The
            // date-wise child item at code 49 builds DoctorBrandItemBinding, so child items in the
            // two call-plan views do not share a class.
            case 52: {
                if ("layout/call_plan_doctor_wise_list_child_item_0".equals(tag)) {
                    return new BrandSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for call_plan_doctor_wise_list_child_item is invalid. Received: " + tag);
            }
            // Code 53 builds ExpandableSpecialityBindingImpl. The Impl ending belongs to the class
            // name itself, and ExpandableSummaryBinding at code 425 is an unrelated type.
            case 53: {
                if ("layout/call_plan_doctor_wise_list_item_0".equals(tag)) {
                    return new ExpandableSpecialityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for call_plan_doctor_wise_list_item is invalid. Received: " + tag);
            }
            // Code 54, call_plan_fragment, builds TabbedPagerBindingImpl. Code 529,
            // target_fragment, builds TabbedPagerFragmentBindingImpl, a different class despite
            // the similar name.
            case 54: {
                if ("layout/call_plan_fragment_0".equals(tag)) {
                    return new TabbedPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for call_plan_fragment is invalid. Received: " + tag);
            }
            // Code 55 builds DateCardBinding, and code 253, horizontal_calendar_list_item, builds
            // DateCardBinding2. The two calendar items use two separate classes.
            case 55: {
                if ("layout/call_plan_horizontal_calendar_list_item_0".equals(tag)) {
                    return new DateCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for call_plan_horizontal_calendar_list_item is invalid. Received: " + tag);
            }
            // Code 56 builds RecyclerBinding8. The same family appears at 517 (4), 350 (7) and 251
            // (11). RecyclerItemBinding at 208 and RecyclerViewLayoutBinding at 166 are separate
            // names again.
            case 56: {
                if ("layout/campaign_list_fragment_0".equals(tag)) {
                    return new RecyclerBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for campaign_list_fragment is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/campaign_list_item_0".equals(tag)) {
                    return new CampaignBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for campaign_list_item is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/campaign_selection_dialog_0".equals(tag)) {
                    return new CampaignDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for campaign_selection_dialog is invalid. Received: " + tag);
            }
            // Code 59 builds ChamberDetailFragmentBinding, one of the few classes here whose name
            // follows its layout, chamber_details_fragment, apart from the missing s.
            case 59: {
                if ("layout/chamber_details_fragment_0".equals(tag)) {
                    return new ChamberDetailFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chamber_details_fragment is invalid. Received: " + tag);
            }
            // Code 60, chamber_list_fragment, builds DoctorChamberListBinding, while code 61,
            // chamber_list_item, builds ChamberInfoBinding and code 64,
            // chamber_with_address_list_item, builds ChamberItemBinding. The class names do not
            // follow the item names.
            case 60: {
                if ("layout/chamber_list_fragment_0".equals(tag)) {
                    return new DoctorChamberListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chamber_list_fragment is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/chamber_list_item_0".equals(tag)) {
                    return new ChamberInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chamber_list_item is invalid. Received: " + tag);
            }
            // Code 62, chamber_list_item_at_doctor_details, builds PracticeDayBinding, and code
            // 63, chamber_manage_fragment, builds ChamberFormBinding.
            case 62: {
                if ("layout/chamber_list_item_at_doctor_details_0".equals(tag)) {
                    return new PracticeDayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chamber_list_item_at_doctor_details is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/chamber_manage_fragment_0".equals(tag)) {
                    return new ChamberFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chamber_manage_fragment is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/chamber_with_address_list_item_0".equals(tag)) {
                    return new ChamberItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chamber_with_address_list_item is invalid. Received: " + tag);
            }
            // Code 65, change_password_fragment, builds TextFormBinding. That class is used by no
            // other case, so a second layout that should share it would need its own new case.
            case 65: {
                if ("layout/change_password_fragment_0".equals(tag)) {
                    return new TextFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
            }
            // Code 66 builds SingleContainerBindingImpl, and code 67, chemist_details_fragment,
            // builds ApprovalListBindingImpl. Both carry the Impl ending as part of their imported
            // names.
            case 66: {
                if ("layout/chemist_balance_dialog_fragment_0".equals(tag)) {
                    return new SingleContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_balance_dialog_fragment is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/chemist_details_fragment_0".equals(tag)) {
                    return new ApprovalListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_details_fragment is invalid. Received: " + tag);
            }
            // Code 68, chemist_details_layout, builds CustomerDetailBinding, and code 70, the
            // chemist selection dialog, builds CustomerListBinding. These two classes use Customer
            // where their layouts say chemist.
            case 68: {
                if ("layout/chemist_details_layout_0".equals(tag)) {
                    return new CustomerDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_details_layout is invalid. Received: " + tag);
            }
            // Code 69, the allocated invoice item, builds AllocationBinding, which no other case
            // here uses.
            case 69: {
                if ("layout/chemist_gross_payment_allocated_invoice_item_0".equals(tag)) {
                    return new AllocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_gross_payment_allocated_invoice_item is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/chemist_gross_payment_chemist_selection_dialog_fragment_0".equals(tag)) {
                    return new CustomerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_gross_payment_chemist_selection_dialog_fragment is invalid. Received: " + tag);
            }
            // Codes 71, 72, 74 and 75 build ChemistGrossPaymentDetailsBinding,
            // ChemistGrossPaymentBinding, ChemistGrossPaymentBinding2 and
            // ChemistGrossPaymentBinding4. The plain class belongs to the details invoice item,
            // not to the list or the details fragment.
            case 71: {
                if ("layout/chemist_gross_payment_details_fragment_0".equals(tag)) {
                    return new ChemistGrossPaymentDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_gross_payment_details_fragment is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/chemist_gross_payment_details_invoice_item_0".equals(tag)) {
                    return new ChemistGrossPaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_gross_payment_details_invoice_item is invalid. Received: " + tag);
            }
            // Code 73 builds FilterLayoutBinding3. Its family: plain at 181, 2 at 503, 4 at 460.
            case 73: {
                if ("layout/chemist_gross_payment_list_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterLayoutBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_gross_payment_list_filter_dialog_fragment is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/chemist_gross_payment_list_fragment_0".equals(tag)) {
                    return new ChemistGrossPaymentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_gross_payment_list_fragment is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/chemist_gross_payment_list_item_0".equals(tag)) {
                    return new ChemistGrossPaymentBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_gross_payment_list_item is invalid. Received: " + tag);
            }
            // Code 76, chemist_gross_payment_manage_fragment, builds ChemistDuePaymentBinding,
            // whose name uses Due where the layout says gross.
            case 76: {
                if ("layout/chemist_gross_payment_manage_fragment_0".equals(tag)) {
                    return new ChemistDuePaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_gross_payment_manage_fragment is invalid. Received: " + tag);
            }
            // Code 77, chemist_layout, builds ChemistItemBinding, while code 81,
            // chemist_list_item, builds ApproveRejectBinding. The class with Item in its name is
            // not the one for the list item.
            case 77: {
                if ("layout/chemist_layout_0".equals(tag)) {
                    return new ChemistItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_layout is invalid. Received: " + tag);
            }
            // Code 78 builds DialogSearchBinding. The SearchDialogBinding family is reversed in
            // word order and lives at 93 (plain), 158 (2) and 90 (3).
            case 78: {
                if ("layout/chemist_list_dialog_fragment_0".equals(tag)) {
                    return new DialogSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_list_dialog_fragment is invalid. Received: " + tag);
            }
            // Code 79 builds MarketFilterBindingImpl. The plain MarketFilterBinding is code 398,
            // and the numbered ones are 144 (2), 236 (3), 226 (4), 269 (5) and 358 (6). Impl and
            // plain are separate classes for separate layouts.
            case 79: {
                if ("layout/chemist_list_filter_dialog_fragment_0".equals(tag)) {
                    return new MarketFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_list_filter_dialog_fragment is invalid. Received: " + tag);
            }
            // Code 80, chemist_list_fragment, builds DashboardBinding2. The layout named
            // fragment_dashboard, code 249, builds DashboardBinding3.
            case 80: {
                if ("layout/chemist_list_fragment_0".equals(tag)) {
                    return new DashboardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_list_fragment is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/chemist_list_item_0".equals(tag)) {
                    return new ApproveRejectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_list_item is invalid. Received: " + tag);
            }
            // Code 82, chemist_location_update_dialog_fragment, builds MapLocationBinding. Code
            // 558, update_chemist_location_fragment, builds AttendanceBinding2, so the two chemist
            // location screens do not share a type.
            case 82: {
                if ("layout/chemist_location_update_dialog_fragment_0".equals(tag)) {
                    return new MapLocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_location_update_dialog_fragment is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/chemist_manage_fragment_0".equals(tag)) {
                    return new ChemistFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_manage_fragment is invalid. Received: " + tag);
            }
            // Code 84 builds RemovableImageBinding and code 85 builds ChemistSubmitBinding. Code
            // 314 uses RemovableItemBinding, which differs from the first only in its last word.
            case 84: {
                if ("layout/chemist_sub_segment_list_item_0".equals(tag)) {
                    return new RemovableImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_sub_segment_list_item is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/chemist_sub_segment_manage_fragment_0".equals(tag)) {
                    return new ChemistSubmitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_sub_segment_manage_fragment is invalid. Received: " + tag);
            }
            // Code 86 builds OrderSummaryBinding2. The plain OrderSummaryBinding is code 412,
            // product_wise_dms_order_summary_item.
            case 86: {
                if ("layout/chemist_wise_dms_order_summary_fragment_0".equals(tag)) {
                    return new OrderSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_wise_dms_order_summary_fragment is invalid. Received: " + tag);
            }
            // Code 87 builds InvoiceSummaryBinding4 and code 88 builds
            // ChemistInvoiceSummaryBinding. InvoiceSummaryBinding3 is at 261 and
            // InvoiceSummaryBinding6 at 139.
            case 87: {
                if ("layout/chemist_wise_invoice_summary_fragment_0".equals(tag)) {
                    return new InvoiceSummaryBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_wise_invoice_summary_fragment is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/chemist_wise_invoice_summary_list_item_0".equals(tag)) {
                    return new ChemistInvoiceSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_wise_invoice_summary_list_item is invalid. Received: " + tag);
            }
            // Code 89 builds FilterFragmentBinding4. Its family: plain at 328, 2 at 187, 3 at 151.
            case 89: {
                if ("layout/common_date_range_filter_bottom_sheet_dialog_fragment_0".equals(tag)) {
                    return new FilterFragmentBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for common_date_range_filter_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
            }
            // Code 90, common_dialog_fragment, builds SearchDialogBinding3, and code 93,
            // common_single_select_dialog_fragment, builds plain SearchDialogBinding. Code 158
            // holds the 2.
            case 90: {
                if ("layout/common_dialog_fragment_0".equals(tag)) {
                    return new SearchDialogBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for common_dialog_fragment is invalid. Received: " + tag);
            }
            // Code 91 builds ListItemBinding, and code 276, item_layout_with_delete, builds
            // ListItemBinding3. No ListItemBinding2 is referenced here.
            case 91: {
                if ("layout/common_dialog_list_item_0".equals(tag)) {
                    return new ListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_dialog_list_item is invalid. Received: " + tag);
            }
            // Code 92 builds CheckableRowBindingImpl, while code 198, doctor_visit_plan_item,
            // builds the plain CheckableRowBinding. The two are distinct classes tied to distinct
            // layouts.
            case 92: {
                if ("layout/common_dialog_with_quantity_list_item_0".equals(tag)) {
                    return new CheckableRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_dialog_with_quantity_list_item is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/common_single_select_dialog_fragment_0".equals(tag)) {
                    return new SearchDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_single_select_dialog_fragment is invalid. Received: " + tag);
            }
            // Code 94 builds RadioItemBinding, and code 353, the campaign selection dialog, builds
            // RadioDialogBinding.
            case 94: {
                if ("layout/common_single_select_dialog_list_item_0".equals(tag)) {
                    return new RadioItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_single_select_dialog_list_item is invalid. Received: " + tag);
            }
            // Code 95 builds FilterBinding3. The FilterBinding family is spread as plain at 196, 4
            // at 583, 5 at 378, 6 at 585, 7 at 280 and 8 at 511.
            case 95: {
                if ("layout/common_year_month_filter_bottom_sheet_dialog_fragment_0".equals(tag)) {
                    return new FilterBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for common_year_month_filter_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
            }
            // Code 96's tag literal keeps the spelling competetitor, matching the R.layout field
            // registered under 96. The code 98 layout uses competitor, and both tag and field must
            // match their own spelling.
            case 96: {
                if ("layout/competetitor_product_list_fragment_0".equals(tag)) {
                    return new SummaryListBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for competetitor_product_list_fragment is invalid. Received: " + tag);
            }
            // Code 97 builds SearchListBinding7. Its family: 2 at 400, 4 at 121, 13 at 449.
            case 97: {
                if ("layout/competitor_brand_dialog_fragment_0".equals(tag)) {
                    return new SearchListBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for competitor_brand_dialog_fragment is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/competitor_product_list_item_0".equals(tag)) {
                    return new ProductItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for competitor_product_list_item is invalid. Received: " + tag);
            }
            // Code 99, competitor_product_manage_fragment, builds CompetitorFormBinding. Code 479,
            // selected_competitor_item, builds RemoveCompetitorBinding.
            case 99: {
                if ("layout/competitor_product_manage_fragment_0".equals(tag)) {
                    return new CompetitorFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for competitor_product_manage_fragment is invalid. Received: " + tag);
            }
            // Code 100 is this helper's last case. Any code above 100 is routed elsewhere by
            // getDataBinder and never reaches this switch.
            case 100: {
                if ("layout/custom_check_box_0".equals(tag)) {
                    return new AnsweredOptionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_check_box is invalid. Received: " + tag);
            }
        }
        // Returned for a code with no case here, without reading or checking the tag.
        return null;
    }

  /**
   * Handles codes 101 to 150, reached when (code - 1) / 50 is 2. The case labels are literals that
   * must equal the values put in initLayoutIdMap. A mismatched tag throws, and a code with no case
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Code 101, custom_marker_layout, builds UserInfoItemBinding. Code 238,
      // field_force_list_item, builds UserInfoBinding, which differs only by the missing Item.
      case  101: {
        if ("layout/custom_marker_layout_0".equals(tag)) {
          return new UserInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_marker_layout is invalid. Received: " + tag);
      }
      // Code 102, custom_radio_button, builds AnsweredOptionBinding4, and code 100,
      // custom_check_box, builds AnsweredOptionBinding2.
      case  102: {
        if ("layout/custom_radio_button_0".equals(tag)) {
          return new AnsweredOptionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_radio_button is invalid. Received: " + tag);
      }
      // Code 103 builds QuizAnswerBinding for custom_text_for_exam_result. No other case uses that
      // class.
      case  103: {
        if ("layout/custom_text_for_exam_result_0".equals(tag)) {
          return new QuizAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_text_for_exam_result is invalid. Received: " + tag);
      }
      // Code 104 builds DaClaimDetailsBinding and code 106, daily_claim_fragment, builds
      // DaClaimBinding. The similar names belong to separate layouts.
      case  104: {
        if ("layout/da_claim_details_fragment_0".equals(tag)) {
          return new DaClaimDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for da_claim_details_fragment is invalid. Received: " + tag);
      }
      // Code 105 builds ClaimSummaryBinding2. The same family appears at 481 (3) and 507 (4), in
      // two later helpers.
      case  105: {
        if ("layout/da_claim_waiting_for_approval_fragment_0".equals(tag)) {
          return new ClaimSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for da_claim_waiting_for_approval_fragment is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/daily_claim_fragment_0".equals(tag)) {
          return new DaClaimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_claim_fragment is invalid. Received: " + tag);
      }
      // Code 107 builds DailySalesTargetBinding and code 108 builds DailySalesTargetBinding3. No
      // DailySalesTargetBinding2 is referenced in this mapper.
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
      // Code 109, dashboard_dialog_top_layout, builds CancelImageBinding, while code 126,
      // dialog_top_layout, builds ConfirmButtonsBinding. The two top layouts use different
      // classes.
      case  109: {
        if ("layout/dashboard_dialog_top_layout_0".equals(tag)) {
          return new CancelImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_dialog_top_layout is invalid. Received: " + tag);
      }
      // Code 110 builds GridItemBinding and code 111 builds DashboardDialogBinding. Neither class
      // is used by any other case.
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
      // Code 112, dashboard_list_item, builds CardTextItemBinding, while code 115,
      // dashboard_prescriber_count_item, builds CardTextBinding2. The names differ in Item versus
      // the number.
      case  112: {
        if ("layout/dashboard_list_item_0".equals(tag)) {
          return new CardTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_list_item is invalid. Received: " + tag);
      }
      // Code 113 builds SimpleLinearBinding2, and code 478, segment_sub_segment_fragment, builds
      // the plain SimpleLinearBinding.
      case  113: {
        if ("layout/dashboard_menu_fragment_0".equals(tag)) {
          return new SimpleLinearBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_menu_fragment is invalid. Received: " + tag);
      }
      // Code 114, dashboard_order_count_item, builds WeekendSummaryBinding. The class name does
      // not reflect the layout's name, so the pairing can only be read here.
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
      // Code 116 builds ShiftItemBinding and code 117 builds CardItemBinding. Code 5 uses
      // ShiftRadioBinding, a separate class.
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
      // Code 118 builds TwoFieldTextBinding and code 119 builds CheckBinding, for the details and
      // selection versions of the date and time layout.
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
      // Code 120, date_layout, builds CalendarCardBindingImpl. Traced: R.layout.date_layout gives
      // 120, and (120 - 1) / 50 = 2 selects this helper.
      case  120: {
        if ("layout/date_layout_0".equals(tag)) {
          return new CalendarCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_layout is invalid. Received: " + tag);
      }
      // Code 121 builds SearchListBinding4 and code 122 builds CheckableItemBinding4. The matching
      // suffix 4 is shared by coincidence, since each family numbers independently.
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
      // Code 123 builds DeliveryDateBinding, and code 124 builds DoctorPerformanceBinding. Code
      // 174, doctor_performance_list_item, builds PreviousPerformanceBindingImpl instead.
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
      // Code 125, details_special_support_item_layout, builds SpecialSupportDoctorBinding2. Code
      // 498, special_support_list_item, builds SpecialSupportProvidedDoctorBinding.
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
      // Code 127, dms_entry_payment_fragment, builds PaymentTypeBinding. Code 382,
      // payment_type_spinner_layout, builds PaymentTypeSpinnerBindingImpl, a different class.
      case  127: {
        if ("layout/dms_entry_payment_fragment_0".equals(tag)) {
          return new PaymentTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_entry_payment_fragment is invalid. Received: " + tag);
      }
      // Code 128 builds InvoiceItemBinding6. Its siblings are InvoiceItemBinding3 at code 10 and
      // InvoiceItemBinding4 at code 268.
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
      // Code 130 builds OrderDetailsBinding, with an s. Code 360 builds OrderDetailBinding and
      // code 356 builds OrderDetailBindingImpl. Three near-identical names belong to three
      // layouts.
      case  130: {
        if ("layout/dms_order_details_fragment_0".equals(tag)) {
          return new OrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_details_fragment is invalid. Received: " + tag);
      }
      // Code 131 builds PricePreviewItemBinding, which no other case here uses.
      case  131: {
        if ("layout/dms_order_details_list_item_0".equals(tag)) {
          return new PricePreviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_details_list_item is invalid. Received: " + tag);
      }
      // Code 132 builds OrderItemBinding2 and code 138 builds OrderItemBinding3. No plain
      // OrderItemBinding is referenced here.
      case  132: {
        if ("layout/dms_order_item_details_list_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_item_details_list is invalid. Received: " + tag);
      }
      // Code 133 builds FilterScreenBindingImpl. The plain FilterScreenBinding is code 159 and
      // FilterScreenBinding2 is code 428.
      case  133: {
        if ("layout/dms_order_list_filter_dialog_0".equals(tag)) {
          return new FilterScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_list_filter_dialog is invalid. Received: " + tag);
      }
      // Code 134 builds SummaryListBinding2, one member of the family whose other members sit at
      // 9, 96 and 465.
      case  134: {
        if ("layout/dms_order_list_fragment_0".equals(tag)) {
          return new SummaryListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_list_fragment is invalid. Received: " + tag);
      }
      // Code 135 builds OrderListItemBinding2 and code 136 builds SaleItemBinding. The two are for
      // dms_order_list_item and dms_order_list_item_layout, whose names differ only by the _layout
      // ending.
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
      // Code 137, dms_order_manage_fragment, builds PaymentBinding3. Its name does not follow the
      // layout name.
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
      // Code 139 builds InvoiceSummaryBinding6. Its siblings are 3 at 261 and 4 at 87.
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
      // Code 141 builds CheckableItemBinding9, the dms counterpart of code 24's
      // CheckableItemBinding8 and code 366's CheckableItemBinding5.
      case  141: {
        if ("layout/dms_order_product_dialog_list_item_0".equals(tag)) {
          return new CheckableItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_product_dialog_list_item is invalid. Received: " + tag);
      }
      // Code 142 builds MarketFragmentBinding15. Only code 372, which builds
      // MarketFragmentBinding16, has a higher suffix in that family.
      case  142: {
        if ("layout/dms_order_summary_filter_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new MarketFragmentBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_order_summary_filter_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      // Code 143 builds plain PaymentDetailBinding, code 146 builds PaymentDetailBinding3, and
      // code 376 builds PaymentDetailBinding2.
      case  143: {
        if ("layout/dms_payment_details_fragment_0".equals(tag)) {
          return new PaymentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_payment_details_fragment is invalid. Received: " + tag);
      }
      // Code 144 builds MarketFilterBinding2, and code 145 builds SummaryCountListBinding, whose
      // numbered sibling SummaryCountListBinding2 is at 267.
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
      // Code 147, dms_sales_return_list_filter_dialog_fragment, builds MarketListBinding from
      // app.databinding. The similar MarketListFragmentBinding at code 296 comes from the
      // databinding package.
      case  147: {
        if ("layout/dms_sales_return_list_filter_dialog_fragment_0".equals(tag)) {
          return new MarketListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_sales_return_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      // Code 148 builds ListSummaryBinding2, and code 237 builds the plain ListSummaryBinding.
      case  148: {
        if ("layout/dms_saved_order_list_fragment_0".equals(tag)) {
          return new ListSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_saved_order_list_fragment is invalid. Received: " + tag);
      }
      // Code 149, dms_saved_order_list_item, builds AlphaInvoiceItemBinding, while the alpha saved
      // order item at code 26 builds CodeDateItemBinding.
      case  149: {
        if ("layout/dms_saved_order_list_item_0".equals(tag)) {
          return new AlphaInvoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_saved_order_list_item is invalid. Received: " + tag);
      }
      // Code 150 is this helper's last case. Code 151 goes to internalGetViewDataBinding2, since
      // (151 - 1) / 50 = 3.
      case  150: {
        if ("layout/doctor_add_brand_item_0".equals(tag)) {
          return new BrandItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_add_brand_item is invalid. Received: " + tag);
      }
    }
    // Returned for a code without a case here. The tag is not examined on this path.
    return null;
  }

  /**
   * Maps a layout id to its generated binding class. This part covers ids 151 to 200. The class name
   * of a binding often differs from its layout name, for example doctor_list_fragment gives
   * VisitListBinding, so the pairing in each case is the only record of which class goes with which
   * layout.
   */
  // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Reached when (code - 1) / 50 is 3. bindingComponent and view are handed unchanged to the
    // chosen constructor.
    switch(localizedLayoutId) {
      // Code 151 builds FilterFragmentBinding3. Its family: plain at 328, 2 at 187, 4 at 89.
      case  151: {
        if ("layout/doctor_brand_wise_rx_list_filter_dialog_fragment_0".equals(tag)) {
          return new FilterFragmentBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_brand_wise_rx_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      // Code 152 builds DoctorRxBinding and code 153 builds DoctorBrandWiseRxBinding, for the
      // brand-wise fragment and its list item.
      case  152: {
        if ("layout/doctor_brand_wise_rx_list_fragment_0".equals(tag)) {
          return new DoctorRxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_brand_wise_rx_list_fragment is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/doctor_brand_wise_rx_list_item_0".equals(tag)) {
          return new DoctorBrandWiseRxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_brand_wise_rx_list_item is invalid. Received: " + tag);
      }
      // Code 154, doctor_details_fragment, builds DoctorDetailBinding. Code 162,
      // doctor_manage_fragment, builds DoctorDetailsBinding, with an s. Code 434 builds
      // DoctorDetailsBinding2. The details layout gets the name without s.
      case  154: {
        if ("layout/doctor_details_fragment_0".equals(tag)) {
          return new DoctorDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_details_fragment is invalid. Received: " + tag);
      }
      // Code 155 builds ReportFormBinding for the performance add fragment. No other case here
      // uses that class.
      case  155: {
        if ("layout/doctor_last_three_months_performance_add_fragment_0".equals(tag)) {
          return new ReportFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_last_three_months_performance_add_fragment is invalid. Received: " + tag);
      }
      // Code 156 builds SingleLayoutBinding and code 157 builds ItemAmountBinding, for the add
      // chamber layout and the chamber item.
      case  156: {
        if ("layout/doctor_list_add_chamber_layout_0".equals(tag)) {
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
      // Code 158 builds SearchDialogBinding2 and code 159 builds the plain FilterScreenBinding.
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
      // Code 161 builds DoctorListItemBinding, whose name follows its layout, doctor_list_item.
      // Code 160, just before it, does not follow its layout name.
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
      // Code 163 builds DoctorOrderDetailBinding and code 164 builds DoctorOrderDetailBinding3. No
      // DoctorOrderDetailBinding2 is referenced.
      case  163: {
        if ("layout/doctor_order_details_fragment_0".equals(tag)) {
          return new DoctorOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_details_fragment is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/doctor_order_details_list_item_0".equals(tag)) {
          return new DoctorOrderDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_details_list_item is invalid. Received: " + tag);
      }
      // Code 165 builds MarketFragmentBinding11 and code 166 builds RecyclerViewLayoutBinding.
      case  165: {
        if ("layout/doctor_order_list_filter_dialog_fragment_0".equals(tag)) {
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
      // Code 167 builds DoctorOrderItemBinding, which is unrelated to DoctorItemBinding2 and
      // DoctorItemBinding3 at codes 45 and 191.
      case  167: {
        if ("layout/doctor_order_list_item_0".equals(tag)) {
          return new DoctorOrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_list_item is invalid. Received: " + tag);
      }
      // Codes 168, 169 and 170 build DoctorOrderSummaryBinding, DoctorOrderSummaryBinding2 and
      // DoctorOrderSummaryBinding3. Code 170 is the by-product fragment, while its list item, 171,
      // builds ProductOrderSummaryBinding.
      case  168: {
        if ("layout/doctor_order_summary_by_doctor_fragment_0".equals(tag)) {
          return new DoctorOrderSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_by_doctor_fragment is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/doctor_order_summary_by_doctor_list_item_0".equals(tag)) {
          return new DoctorOrderSummaryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_by_doctor_list_item is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/doctor_order_summary_by_product_fragment_0".equals(tag)) {
          return new DoctorOrderSummaryBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_by_product_fragment is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/doctor_order_summary_by_product_list_item_0".equals(tag)) {
          return new ProductOrderSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_by_product_list_item is invalid. Received: " + tag);
      }
      // Code 172 builds MarketFragmentBinding3 and code 173 builds TabPagerBinding7.
      case  172: {
        if ("layout/doctor_order_summary_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFragmentBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/doctor_order_summary_fragment_0".equals(tag)) {
          return new TabPagerBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_order_summary_fragment is invalid. Received: " + tag);
      }
      // Code 174, doctor_performance_list_item, builds PreviousPerformanceBindingImpl. Code 124,
      // details_doctor_performance_list_item, builds DoctorPerformanceBinding.
      case  174: {
        if ("layout/doctor_performance_list_item_0".equals(tag)) {
          return new PreviousPerformanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_performance_list_item is invalid. Received: " + tag);
      }
      // Code 175, doctor_profile_add_for_service_proposal_fragment, builds DoctorVisitFormBinding,
      // even though the layout name speaks of a service proposal rather than a visit.
      case  175: {
        if ("layout/doctor_profile_add_for_service_proposal_fragment_0".equals(tag)) {
          return new DoctorVisitFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_profile_add_for_service_proposal_fragment is invalid. Received: " + tag);
      }
      // Code 176 builds NameCardItemBinding and code 177 builds ChipDialogBinding.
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
      // Code 178 builds ServiceProposalBindingImpl and code 180 builds
      // ServiceProposalDetailBinding. Code 179, between them, builds MonthRangeFilterBinding.
      case  178: {
        if ("layout/doctor_service_proposal_add_fragment_0".equals(tag)) {
          return new ServiceProposalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_service_proposal_add_fragment is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/doctor_service_proposal_details_add_fragment_0".equals(tag)) {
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
      // Code 181 builds the plain FilterLayoutBinding, and code 182 builds
      // DoctorServiceProposalItemBinding.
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
      // Code 183 builds SpecialDayItemBinding, and code 184, doctor_visit_create_fragment, builds
      // DcrFormBinding.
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
      // Code 185 builds VisitDetailBinding. VisitDetailBinding2 is code 571 and
      // VisitDetailBinding3 is code 470, spread across two later helpers.
      case  185: {
        if ("layout/doctor_visit_details_fragment_0".equals(tag)) {
          return new VisitDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_details_fragment is invalid. Received: " + tag);
      }
      // Code 186 builds DoctorVisitDetailBindingImpl. No plain DoctorVisitDetailBinding is
      // referenced here.
      case  186: {
        if ("layout/doctor_visit_details_list_item_0".equals(tag)) {
          return new DoctorVisitDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_details_list_item is invalid. Received: " + tag);
      }
      // Code 187 builds FilterFragmentBinding2, and code 188 builds DoctorVisitListBinding. Code
      // 160 uses VisitListBinding, a different class.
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
      // Code 189 builds ItemDetailBinding and code 190 builds DoctorVisitItemBinding2.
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
      // Code 191 builds DoctorItemBinding3, code 192 builds DateStatusBinding, and code 193 builds
      // ReportItemBinding, for the three calendar layouts of the visit plan.
      case  191: {
        if ("layout/doctor_visit_plan_calendar_child_item_0".equals(tag)) {
          return new DoctorItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_plan_calendar_child_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/doctor_visit_plan_calendar_fragment_0".equals(tag)) {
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
      // Code 194, doctor_visit_plan_details_fragment, builds ExpenseSummaryBinding, and code 195
      // builds DoctorVisitPlanItemBinding.
      case  194: {
        if ("layout/doctor_visit_plan_details_fragment_0".equals(tag)) {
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
      // Code 196 builds the plain FilterBinding, the base name of a family numbered 3 to 8 across
      // the other helpers.
      case  196: {
        if ("layout/doctor_visit_plan_filter_dialog_fragment_0".equals(tag)) {
          return new FilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_plan_filter_dialog_fragment is invalid. Received: " + tag);
      }
      // Code 197 builds DoctorVisitPlanBinding3 and code 199 builds DoctorVisitPlanBindingImpl.
      // Code 540 builds the plain DoctorVisitPlanBinding and code 539 builds
      // DoctorVisitPlanBinding5.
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
      // Code 200 is this helper's last case. It builds DateRangeListBinding, whose near twin
      // DateRangeListFragmentBinding belongs to code 392.
      case  200: {
        if ("layout/doctor_visit_summary_by_brand_fragment_0".equals(tag)) {
          return new DateRangeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_summary_by_brand_fragment is invalid. Received: " + tag);
      }
    }
    // Returned for a code without a case here, leaving the tag unchecked.
    return null;
  }

  /**
   * Handles codes 201 to 250, reached when (code - 1) / 50 is 4. The parameter internalId is the
   * code from the table. Its literal case labels must equal the puts in initLayoutIdMap.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Code 201 builds ProductBrandCountBinding. Code 402, product_brand_list_item, builds
      // ProductBrandItemBinding.
      case 201: {
        if ("layout/doctor_visit_summary_by_brand_list_item_0".equals(tag)) {
          return new ProductBrandCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_summary_by_brand_list_item is invalid. Received: " + tag);
      }
      // Codes 202 to 205 build DcrSummaryByDoctorBinding, DcrSummaryByDoctorItemBinding,
      // DcrSummaryFragmentBinding and DcrSummaryByProductItemBinding. The by-product fragment gets
      // DcrSummaryFragmentBinding, not a ByProduct name.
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
      // Code 206 builds MarketDateRangeFilterBinding and code 207 builds TabsBinding. TabsBinding2
      // belongs to code 275.
      case 206: {
        if ("layout/doctor_visit_summary_filter_dialog_fragment_0".equals(tag)) {
          return new MarketDateRangeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_summary_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/doctor_visit_summary_fragment_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_visit_summary_fragment is invalid. Received: " + tag);
      }
      // Code 208 builds RecyclerItemBinding for exam_answer_list_fragment, a fragment layout
      // despite the class's Item ending.
      case 208: {
        if ("layout/exam_answer_list_fragment_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_answer_list_fragment is invalid. Received: " + tag);
      }
      // Code 209 builds SurveyRespondentItemBinding, and code 513, survey_answer_list_item, builds
      // SurveyRespondentItemBinding2.
      case 209: {
        if ("layout/exam_answer_list_item_0".equals(tag)) {
          return new SurveyRespondentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_answer_list_item is invalid. Received: " + tag);
      }
      // Code 210, exam_details_fragment, builds SurveyDetailBinding2. Code 514,
      // survey_details_fragment, builds the plain SurveyDetailBinding.
      case 210: {
        if ("layout/exam_details_fragment_0".equals(tag)) {
          return new SurveyDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_details_fragment is invalid. Received: " + tag);
      }
      // Code 211 builds RecyclerListBinding5. Its family: 8 at 573, 13 at 512, Impl at 554.
      case 211: {
        if ("layout/exam_list_fragment_0".equals(tag)) {
          return new RecyclerListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_list_fragment is invalid. Received: " + tag);
      }
      // Code 212, exam_list_item, builds SurveyItemBindingImpl, while code 219,
      // exam_question_fragment, builds the plain SurveyItemBinding. The Impl and plain names are
      // two classes for two layouts.
      case 212: {
        if ("layout/exam_list_item_0".equals(tag)) {
          return new SurveyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_list_item is invalid. Received: " + tag);
      }
      // Code 213 builds ExamInfoItemBinding and code 216 builds ExamInfoItemBinding2. Code 214
      // builds MarketFragmentBinding8 and code 215 builds ExamFilterBinding.
      case 213: {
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
      // Code 217 builds RecyclerBottomBarBinding and code 218 builds AnsweringQuestionCardBinding.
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
      // Code 220 builds SurveyQuestionBinding2. Code 520, survey_question_layout, builds
      // SurveyQuestionBinding4.
      case 220: {
        if ("layout/exam_question_layout_0".equals(tag)) {
          return new SurveyQuestionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_question_layout is invalid. Received: " + tag);
      }
      // Code 221 builds ExamResultBinding, and code 222, exam_result_summary_fragment, builds
      // ExamDetailBinding.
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
      // Code 223, exam_v2_add_fragment, builds ExamQuestionBindingImpl, and code 224 builds
      // StatusBinding.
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
      // Code 225 builds ExpenseClaimDetailFragmentBinding and code 226 builds
      // MarketFilterBinding4.
      case 225: {
        if ("layout/expense_claim_details_fragment_0".equals(tag)) {
          return new ExpenseClaimDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_details_fragment is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/expense_claim_list_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFilterBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      // Code 227 builds ExpenseClaimListBinding and code 228 builds ExpenseClaimItemBinding2. No
      // plain ExpenseClaimItemBinding is referenced.
      case 227: {
        if ("layout/expense_claim_list_fragment_0".equals(tag)) {
          return new ExpenseClaimListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_list_fragment is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/expense_claim_list_item_0".equals(tag)) {
          return new ExpenseClaimItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_list_item is invalid. Received: " + tag);
      }
      // Code 229 builds ExpenseFormBinding and code 230 builds DailyTaDaExpenseItemBinding.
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
      // Code 231, the daily total, builds MonthlyTaDaSummaryBinding, and code 233, the summary
      // fragment, builds MonthlyTaDaBinding. The class names say monthly where code 231's layout
      // says daily.
      case 231: {
        if ("layout/expense_claim_summary_daily_total_0".equals(tag)) {
          return new MonthlyTaDaSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_summary_daily_total is invalid. Received: " + tag);
      }
      // Code 232 builds MarketMonthYearFilterBinding. Code 244, filter_month_year_layout, builds
      // MonthYearFilterBinding, and code 547 builds FilterMonthYearBinding. These are three
      // separate orderings of the same words.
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
      // Code 234 builds MonthlyAllowanceBinding2. Codes 323 and 324 build
      // MonthlyAllowanceDetailBinding and MonthlyAllowanceDetailBinding2, and code 530 builds
      // MonthlyAllowanceSummaryBinding.
      case 234: {
        if ("layout/expense_claim_summary_monthly_item_0".equals(tag)) {
          return new MonthlyAllowanceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_claim_summary_monthly_item is invalid. Received: " + tag);
      }
      // Code 235 builds FieldForceDetailBinding, code 236 builds MarketFilterBinding3, and code
      // 237 builds ListSummaryBinding.
      case 235: {
        if ("layout/field_force_details_fragment_0".equals(tag)) {
          return new FieldForceDetailBinding(component, view);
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
      // Code 239, file_display_layout, builds CardDetailBinding, and code 240, file_layout, builds
      // DescriptionCardBinding.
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
      // Code 241, filter_approval_layout, builds ApproveStatusBinding. Code 246,
      // filter_status_layout, builds ApprovalStatusBinding. The names differ only in Approve
      // versus Approval.
      case 241: {
        if ("layout/filter_approval_layout_0".equals(tag)) {
          return new ApproveStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_approval_layout is invalid. Received: " + tag);
      }
      // Code 242 builds CheckBoxTextBinding2, with a capital B in Box. Code 401 builds
      // CheckboxCodeBinding, with a lower-case b.
      case 242: {
        if ("layout/filter_checkbox_layout_0".equals(tag)) {
          return new CheckBoxTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_checkbox_layout is invalid. Received: " + tag);
      }
      // Code 243 builds DateRangeFilterBinding4. The plain class is code 259 and the 2 is code
      // 506.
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
      // Code 245 builds SpinnerTextBinding. Codes 499 and 500 build SpinnerCardItemBinding and
      // SpinnerBindingImpl.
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
      // Code 247, filter_top_layout, builds CancelDoneBinding. Code 109 uses CancelImageBinding.
      case 247: {
        if ("layout/filter_top_layout_0".equals(tag)) {
          return new CancelDoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_top_layout is invalid. Received: " + tag);
      }
      // Code 248, fragment_add_vehicle, builds VehicleOwnershipBinding. Code 288 builds
      // VehicleItemBinding and code 421 builds UserVehicleBinding.
      case 248: {
        if ("layout/fragment_add_vehicle_0".equals(tag)) {
          return new VehicleOwnershipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_vehicle is invalid. Received: " + tag);
      }
      // Code 249, fragment_dashboard, builds DashboardBinding3, and code 250, fragment_log_viewer,
      // builds ReportFilterBinding. Code 562 uses ReportFilterBinding2.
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
    // Returned for a code outside 201 to 250. The tag is left unchecked on this path.
    return null;
  }

    /**
     * Handles codes 251 to 300, reached when (code - 1) / 50 is 5. Although the parameter is named
     * layoutId, it holds the internal code, not the R.layout value.
     */
    private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
        // Code 251 builds RecyclerBinding11, the highest suffix of that family, whose other
        // members are at 56, 350 and 517.
        case  251 :{
            if ("layout/fragment_vehicle_list_0".equals(tag)) {
                return new RecyclerBinding11(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vehicle_list is invalid. Received: " + tag);
        }
        // Code 252 builds FragmentVehicleManagementBinding, one of four classes here imported from
        // the databinding package rather than app.databinding. The others are used at codes 257,
        // 296 and 298.
        case  252 :{
            if ("layout/fragment_vehicle_management_0".equals(tag)) {
                return new FragmentVehicleManagementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vehicle_management is invalid. Received: " + tag);
        }
        // Code 253, horizontal_calendar_list_item, builds DateCardBinding2. Code 55's call-plan
        // calendar item builds the plain DateCardBinding.
        case  253 :{
            if ("layout/horizontal_calendar_list_item_0".equals(tag)) {
                return new DateCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for horizontal_calendar_list_item is invalid. Received: " + tag);
        }
        // Code 254, image_add_layout, builds ImageCardBinding, and code 255, image_layout, builds
        // ImageCardTextBinding.
        case  254 :{
            if ("layout/image_add_layout_0".equals(tag)) {
                return new ImageCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for image_add_layout is invalid. Received: " + tag);
        }
        case  255 :{
            if ("layout/image_layout_0".equals(tag)) {
                return new ImageCardTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for image_layout is invalid. Received: " + tag);
        }
        // Code 256 builds InstituteDetailBinding. The institute group also uses
        // InstituteListFragmentBinding (257), InstituteInfoBinding (258), InstituteItemBinding
        // (464) and InstituteFormBinding (472). The last two belong to saved visit and seen rx
        // layouts.
        case  256 :{
            if ("layout/institute_details_fragment_0".equals(tag)) {
                return new InstituteDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for institute_details_fragment is invalid. Received: " + tag);
        }
        // Code 257 builds InstituteListFragmentBinding from the databinding package.
        case  257 :{
            if ("layout/institute_list_fragment_0".equals(tag)) {
                return new InstituteListFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for institute_list_fragment is invalid. Received: " + tag);
        }
        case  258 :{
            if ("layout/institute_list_item_0".equals(tag)) {
                return new InstituteInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for institute_list_item is invalid. Received: " + tag);
        }
        // Code 259 builds the plain DateRangeFilterBinding, and code 260 builds
        // InvoiceAndDueBinding.
        case  259 :{
            if ("layout/invoice_and_due_report_by_user_filter_dialog_fragment_0".equals(tag)) {
                return new DateRangeFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_and_due_report_by_user_filter_dialog_fragment is invalid. Received: " + tag);
        }
        case  260 :{
            if ("layout/invoice_and_due_report_by_user_fragment_0".equals(tag)) {
                return new InvoiceAndDueBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_and_due_report_by_user_fragment is invalid. Received: " + tag);
        }
        // Code 261 builds InvoiceSummaryBinding3 for a list item, while code 262, the summary
        // layout, builds TotalsBinding. Code 364 builds TotalsSummaryBinding, a different class.
        case  261 :{
            if ("layout/invoice_and_due_report_by_user_list_item_0".equals(tag)) {
                return new InvoiceSummaryBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_and_due_report_by_user_list_item is invalid. Received: " + tag);
        }
        case  262 :{
            if ("layout/invoice_and_due_summary_layout_0".equals(tag)) {
                return new TotalsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_and_due_summary_layout is invalid. Received: " + tag);
        }
        // Code 263 builds InvoiceDetailBinding and code 265 builds InvoiceDetailsBinding. They
        // differ by one letter and belong to different layouts.
        case  263 :{
            if ("layout/invoice_details_fragment_0".equals(tag)) {
                return new InvoiceDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_details_fragment is invalid. Received: " + tag);
        }
        // Code 264 builds InvoiceListItemBinding3. Code 273, invoice_list_item, builds the plain
        // InvoiceListItemBinding.
        case  264 :{
            if ("layout/invoice_dp_list_item_for_payment_0".equals(tag)) {
                return new InvoiceListItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_dp_list_item_for_payment is invalid. Received: " + tag);
        }
        case  265 :{
            if ("layout/invoice_for_dp_details_fragment_0".equals(tag)) {
                return new InvoiceDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_for_dp_details_fragment is invalid. Received: " + tag);
        }
        // Code 266 builds MarketFragmentBinding9, and code 267 builds SummaryCountListBinding2.
        case  266 :{
            if ("layout/invoice_for_dp_list_filter_dialog_fragment_0".equals(tag)) {
                return new MarketFragmentBinding9(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_for_dp_list_filter_dialog_fragment is invalid. Received: " + tag);
        }
        case  267 :{
            if ("layout/invoice_for_dp_list_fragment_0".equals(tag)) {
                return new SummaryCountListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_for_dp_list_fragment is invalid. Received: " + tag);
        }
        // Code 268 builds InvoiceItemBinding4, and code 269 builds MarketFilterBinding5.
        case  268 :{
            if ("layout/invoice_for_dp_list_item_0".equals(tag)) {
                return new InvoiceItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_for_dp_list_item is invalid. Received: " + tag);
        }
        case  269 :{
            if ("layout/invoice_list_filter_dialog_fragment_0".equals(tag)) {
                return new MarketFilterBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_list_filter_dialog_fragment is invalid. Received: " + tag);
        }
        // Code 270 builds NestedMarketFragmentBinding, used by no other case, and code 271 builds
        // InvoiceListBinding.
        case  270 :{
            if ("layout/invoice_list_for_payment_filter_dialog_fragment_0".equals(tag)) {
                return new NestedMarketFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_list_for_payment_filter_dialog_fragment is invalid. Received: " + tag);
        }
        case  271 :{
            if ("layout/invoice_list_for_payment_fragment_0".equals(tag)) {
                return new InvoiceListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_list_for_payment_fragment is invalid. Received: " + tag);
        }
        // Code 272, invoice_list_fragment, builds SummaryCountBinding. Code 359,
        // order_list_fragment, builds SummaryCountBinding2.
        case  272 :{
            if ("layout/invoice_list_fragment_0".equals(tag)) {
                return new SummaryCountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_list_fragment is invalid. Received: " + tag);
        }
        case  273 :{
            if ("layout/invoice_list_item_0".equals(tag)) {
                return new InvoiceListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_list_item is invalid. Received: " + tag);
        }
        // Code 274, invoice_summary_details_fragment, builds ChemistProductChipsBinding, and code
        // 275 builds TabsBinding2.
        case  274 :{
            if ("layout/invoice_summary_details_fragment_0".equals(tag)) {
                return new ChemistProductChipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_summary_details_fragment is invalid. Received: " + tag);
        }
        case  275 :{
            if ("layout/invoice_summary_tab_holder_fragment_0".equals(tag)) {
                return new TabsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_summary_tab_holder_fragment is invalid. Received: " + tag);
        }
        // Code 276 builds ListItemBinding3 and code 277 builds TitleSubtitleBinding2. No plain
        // TitleSubtitleBinding is referenced.
        case  276 :{
            if ("layout/item_layout_with_delete_0".equals(tag)) {
                return new ListItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_layout_with_delete is invalid. Received: " + tag);
        }
        case  277 :{
            if ("layout/key_value_table_item_0".equals(tag)) {
                return new TitleSubtitleBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for key_value_table_item is invalid. Received: " + tag);
        }
        // Code 278 builds LeafMarketListItemBinding, whose name follows its layout exactly, and
        // code 279 builds LeaveDetailBinding.
        case  278 :{
            if ("layout/leaf_market_list_item_0".equals(tag)) {
                return new LeafMarketListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for leaf_market_list_item is invalid. Received: " + tag);
        }
        case  279 :{
            if ("layout/leave_details_fragment_0".equals(tag)) {
                return new LeaveDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for leave_details_fragment is invalid. Received: " + tag);
        }
        // Code 280 builds FilterBinding7 and code 281 builds FabRecyclerBinding3. Code 586 uses
        // FabListBinding, a different class.
        case  280 :{
            if ("layout/leave_list_filter_dialog_fragment_0".equals(tag)) {
                return new FilterBinding7(component, view);
            }
            throw new IllegalArgumentException("The tag for leave_list_filter_dialog_fragment is invalid. Received: " + tag);
        }
        case  281 :{
            if ("layout/leave_list_fragment_0".equals(tag)) {
                return new FabRecyclerBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for leave_list_fragment is invalid. Received: " + tag);
        }
        // Code 282 builds UserLeaveItemBinding, and code 283, leave_request_fragment, builds
        // LeaveFilterBinding. The request form gets the class with Filter in its name.
        case  282 :{
            if ("layout/leave_list_item_0".equals(tag)) {
                return new UserLeaveItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for leave_list_item is invalid. Received: " + tag);
        }
        case  283 :{
            if ("layout/leave_request_fragment_0".equals(tag)) {
                return new LeaveFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for leave_request_fragment is invalid. Received: " + tag);
        }
        // Code 284, list_summary_count_layout, builds CountCardBinding. Code 387,
        // prescription_list_summary_count_layout, builds InvoiceCountItemBinding.
        case  284 :{
            if ("layout/list_summary_count_layout_0".equals(tag)) {
                return new CountCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_summary_count_layout is invalid. Received: " + tag);
        }
        // Codes 285 to 288, the listitem_ layouts, build MarketProductTargetAchievementBinding,
        // MarketSalesSummaryBinding, UserSalesItemBinding and VehicleItemBinding.
        case  285 :{
            if ("layout/listitem_market_product_target_achievement_0".equals(tag)) {
                return new MarketProductTargetAchievementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for listitem_market_product_target_achievement is invalid. Received: " + tag);
        }
        case  286 :{
            if ("layout/listitem_sales_report_0".equals(tag)) {
                return new MarketSalesSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for listitem_sales_report is invalid. Received: " + tag);
        }
        case  287 :{
            if ("layout/listitem_sales_report_user_0".equals(tag)) {
                return new UserSalesItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for listitem_sales_report_user is invalid. Received: " + tag);
        }
        case  288 :{
            if ("layout/listitem_vehicle_request_0".equals(tag)) {
                return new VehicleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for listitem_vehicle_request is invalid. Received: " + tag);
        }
        // Code 289 builds ToggleButtonsBinding2 and code 290 builds LogViewerItemBinding2. No
        // plain forms of either are referenced.
        case  289 :{
            if ("layout/lock_unlock_layout_0".equals(tag)) {
                return new ToggleButtonsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for lock_unlock_layout is invalid. Received: " + tag);
        }
        case  290 :{
            if ("layout/log_viewer_list_item_0".equals(tag)) {
                return new LogViewerItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for log_viewer_list_item is invalid. Received: " + tag);
        }
        // Code 291, map_fragment, builds MapFragmentBinding. Code 576, visit_map_fragment, builds
        // MapContainerBinding.
        case  291 :{
            if ("layout/map_fragment_0".equals(tag)) {
                return new MapFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
        }
        // Code 292 builds ImageTextItemBinding, and code 293, market_dialog_fragment, builds
        // MarketContainerBinding.
        case  292 :{
            if ("layout/market_bread_crumb_list_item_0".equals(tag)) {
                return new ImageTextItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_bread_crumb_list_item is invalid. Received: " + tag);
        }
        case  293 :{
            if ("layout/market_dialog_fragment_0".equals(tag)) {
                return new MarketContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_dialog_fragment is invalid. Received: " + tag);
        }
        // Code 294, market_fragment, builds MarketCardBinding2, and code 295 builds
        // MarketFragmentBinding12. The layout named market_fragment does not get a
        // MarketFragmentBinding class.
        case  294 :{
            if ("layout/market_fragment_0".equals(tag)) {
                return new MarketCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for market_fragment is invalid. Received: " + tag);
        }
        case  295 :{
            if ("layout/market_list_filter_dialog_fragment_0".equals(tag)) {
                return new MarketFragmentBinding12(component, view);
            }
            throw new IllegalArgumentException("The tag for market_list_filter_dialog_fragment is invalid. Received: " + tag);
        }
        // Code 296 builds MarketListFragmentBinding from the databinding package. The similar
        // MarketListBinding at code 147 comes from app.databinding.
        case  296 :{
            if ("layout/market_list_fragment_0".equals(tag)) {
                return new MarketListFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_list_fragment is invalid. Received: " + tag);
        }
        // Code 297, market_list_item, builds RemoveItemBinding. Code 298 builds
        // MarketManageFragmentBinding, again from the databinding package.
        case  297 :{
            if ("layout/market_list_item_0".equals(tag)) {
                return new RemoveItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_list_item is invalid. Received: " + tag);
        }
        case  298 :{
            if ("layout/market_manage_fragment_0".equals(tag)) {
                return new MarketManageFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_manage_fragment is invalid. Received: " + tag);
        }
        // Code 299 builds MarketProductTargetBinding, and code 300 builds
        // ProductSalesTargetBinding.
        case  299 :{
            if ("layout/market_product_sales_of_quarter_target_list_item_0".equals(tag)) {
                return new MarketProductTargetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_product_sales_of_quarter_target_list_item is invalid. Received: " + tag);
        }
        // Code 300 is the last literal case label in this mapper. From 301 on, each case label is
        // a named constant.
        case  300 :{
            if ("layout/market_product_sales_target_achievement_fragment_0".equals(tag)) {
                return new ProductSalesTargetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for market_product_sales_target_achievement_fragment is invalid. Received: " + tag);
        }
        }
        // Returned for a code outside 251 to 300, with the tag left unchecked.
        return null;
    }

  /**
   * These constants sit after methods that come earlier in the text, which Java allows. As static
   * final ints with literal values they are compile-time constants, and switch case labels require
   * exactly that. Making one non-final or computing its value would stop createBindingForLayoutTag
   * from compiling.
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
   * LAYOUT_MONTHYEARVIEWLAYOUT = 320 sorts before the monthly_ codes 321 and up, because month_
   * comes before monthl in its layout name.
   */
  private static final int LAYOUT_MONTHYEARVIEWLAYOUT = 320;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSEXPENSEITEMLAYOUT = 321;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSFILTERDIALOGFRAGMENT = 322;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSFRAGMENT = 323;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSITEMLAYOUT = 324;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSMARKETITEMLAYOUT = 325;

  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSSHIFTANDPLACEITEMLAYOUT = 326;

  /**
   * The constant keeps the layout spelling summaty. Its value, 327, has to equal the put in
   * initLayoutIdMap for the same field.
   */
  private static final int LAYOUT_MONTHLYALLOWANCEDETAILSSUMMATYITEMLAYOUT = 327;

  private static final int LAYOUT_MONTHLYALLOWANCESUBORDINATELISTFILTERDIALOGFRAGMENT = 328;

  private static final int LAYOUT_MONTHLYALLOWANCESUBORDINATELISTITEM = 329;

  private static final int LAYOUT_MONTHLYWEEKENDREQUESTLISTFILTERDIALOGFRAGMENT = 330;

  private static final int LAYOUT_MONTHLYWEEKENDREQUESTLISTFRAGMENT = 331;

  private static final int LAYOUT_MONTHLYWEEKENDREQUESTLISTITEM = 332;

  /**
   * The mpo codes 333 to 336 follow the monthly codes, because mp sorts after mo in the layout
   * names.
   */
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

  private static final int LAYOUT_NODATALAYOUT = 347;

  private static final int LAYOUT_NODATAWITHADDLAYOUT = 348;

  private static final int LAYOUT_NOTICEDETAILSFRAGMENT = 349;

  /**
   * 350 is the highest named constant in this group. Codes 351 to 400 return to literal case
   * labels in createBindingForLayoutTag2.
   */
  private static final int LAYOUT_NOTICELISTFRAGMENT = 350;

  // Checks the view's tag against the expected layout and creates the matching binding; unknown ids give null.
  private final ViewDataBinding createBindingForLayoutTag(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Reached when (code - 1) / 50 is 6. Every case label is a named constant from the group
    // declared just above.
    switch(localizedLayoutId) {
      // Code 301 builds MarketProductTargetBinding2. The plain class belongs to code 299, in the
      // previous helper.
      case  LAYOUT_MARKETPRODUCTSALESTARGETACHIEVEMENTOFQUARTERFRAGMENT: {
        if ("layout/market_product_sales_target_achievement_of_quarter_fragment_0".equals(tag)) {
          return new MarketProductTargetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_product_sales_target_achievement_of_quarter_fragment is invalid. Received: " + tag);
      }
      // Code 302, the with_remaining fragment, builds MarketSalesTargetBinding. Code 308,
      // market_sales_target_achievement_fragment, builds SalesTargetBinding2, so the market sales
      // target screen does not get the MarketSalesTarget name.
      case  LAYOUT_MARKETPRODUCTSALESTARGETACHIEVEMENTWITHREMAININGFRAGMENT: {
        if ("layout/market_product_sales_target_achievement_with_remaining_fragment_0".equals(tag)) {
          return new MarketSalesTargetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_product_sales_target_achievement_with_remaining_fragment is invalid. Received: " + tag);
      }
      // Code 303 builds VelviRenBinding, and code 309 builds VelviRenBinding2. These class names
      // are used as they stand.
      case  LAYOUT_MARKETPRODUCTSALESTARGETLISTITEM: {
        if ("layout/market_product_sales_target_list_item_0".equals(tag)) {
          return new VelviRenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_product_sales_target_list_item is invalid. Received: " + tag);
      }
      // Code 304 builds SalesTargetItemBinding, and code 305 builds ProductFilterBinding.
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
      // Code 306 builds TargetAchievementBinding, and code 307, the summary layout, builds
      // TargetAchievementBinding2.
      case  LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTFRAGMENT: {
        if ("layout/market_product_target_achievement_fragment_0".equals(tag)) {
          return new TargetAchievementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_product_target_achievement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTSUMMARYLAYOUT: {
        if ("layout/market_product_target_achievement_summary_layout_0".equals(tag)) {
          return new TargetAchievementBinding2(bindingComponent, view);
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
      // Code 310, market_wise_invoice_summary_fragment, builds MarketSummaryBinding, while code
      // 311, the list item, builds MarketWiseInvoiceSummaryFragmentBinding. The class whose name
      // ends in Fragment belongs to the list item, not to the fragment.
      case  LAYOUT_MARKETWISEINVOICESUMMARYFRAGMENT: {
        if ("layout/market_wise_invoice_summary_fragment_0".equals(tag)) {
          return new MarketSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_wise_invoice_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETWISEINVOICESUMMARYLISTITEM: {
        if ("layout/market_wise_invoice_summary_list_item_0".equals(tag)) {
          return new MarketWiseInvoiceSummaryFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_wise_invoice_summary_list_item is invalid. Received: " + tag);
      }
      // Code 312 builds CheckableItemBinding2 and code 313 builds DoctorCategoryBinding, for the
      // market-with-arrow item and the market category dialog.
      case  LAYOUT_MARKETWITHARROWLISTITEM: {
        if ("layout/market_with_arrow_list_item_0".equals(tag)) {
          return new CheckableItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_with_arrow_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETWITHCATEGORYDIALOGFRAGMENT: {
        if ("layout/market_with_category_dialog_fragment_0".equals(tag)) {
          return new DoctorCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_with_category_dialog_fragment is invalid. Received: " + tag);
      }
      // Code 314 builds RemovableItemBinding, and code 84 builds RemovableImageBinding. The names
      // differ only in the last word.
      case  LAYOUT_MARKETWITHCATEGORYLISTITEM: {
        if ("layout/market_with_category_list_item_0".equals(tag)) {
          return new RemovableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for market_with_category_list_item is invalid. Received: " + tag);
      }
      // Code 315, mileage_claim_add_fragment, builds MeterFormBinding, and code 316 builds
      // MileageClaimDetailBinding.
      case  LAYOUT_MILEAGECLAIMADDFRAGMENT: {
        if ("layout/mileage_claim_add_fragment_0".equals(tag)) {
          return new MeterFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mileage_claim_add_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MILEAGECLAIMDETAILSFRAGMENT: {
        if ("layout/mileage_claim_details_fragment_0".equals(tag)) {
          return new MileageClaimDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mileage_claim_details_fragment is invalid. Received: " + tag);
      }
      // Code 317 builds MarketFragmentBinding6. Codes 318 and 319 build MileageClaimBinding and
      // MileageClaimItemBinding.
      case  LAYOUT_MILEAGECLAIMLISTFILTERDIALOGFRAGMENT: {
        if ("layout/mileage_claim_list_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFragmentBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mileage_claim_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MILEAGECLAIMLISTFRAGMENT: {
        if ("layout/mileage_claim_list_fragment_0".equals(tag)) {
          return new MileageClaimBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mileage_claim_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MILEAGECLAIMLISTITEM: {
        if ("layout/mileage_claim_list_item_0".equals(tag)) {
          return new MileageClaimItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mileage_claim_list_item is invalid. Received: " + tag);
      }
      // Code 320 builds CalendarTextBinding3, and code 549, tour_plan_item, builds
      // CalendarTextBinding2.
      case  LAYOUT_MONTHYEARVIEWLAYOUT: {
        if ("layout/month_year_view_layout_0".equals(tag)) {
          return new CalendarTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for month_year_view_layout is invalid. Received: " + tag);
      }
      // Code 321, the expense item layout, builds OrderTotalBinding, and code 322 builds
      // FilterPanelBinding.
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
      // Code 323 builds MonthlyAllowanceDetailBinding and code 324 builds
      // MonthlyAllowanceDetailBinding2, for the fragment and its item layout.
      case  LAYOUT_MONTHLYALLOWANCEDETAILSFRAGMENT: {
        if ("layout/monthly_allowance_details_fragment_0".equals(tag)) {
          return new MonthlyAllowanceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYALLOWANCEDETAILSITEMLAYOUT: {
        if ("layout/monthly_allowance_details_item_layout_0".equals(tag)) {
          return new MonthlyAllowanceDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_details_item_layout is invalid. Received: " + tag);
      }
      // Code 325 builds TwoLineTextBinding and code 326 builds TitleValueBinding. The market item
      // and the shift-and-place item each get a generic text class.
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
      // The tag literal spells summaty to match the registered layout. Code 327 builds
      // AmountItemBinding for it.
      case  LAYOUT_MONTHLYALLOWANCEDETAILSSUMMATYITEMLAYOUT: {
        if ("layout/monthly_allowance_details_summaty_item_layout_0".equals(tag)) {
          return new AmountItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_allowance_details_summaty_item_layout is invalid. Received: " + tag);
      }
      // Code 328 builds the plain FilterFragmentBinding, and code 329 builds
      // AllowanceApprovalBinding.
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
      // Code 330 builds FilterScrollBinding and code 331 builds RequestsBinding.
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
        throw new IllegalArgumentException("The tag for monthly_weekend_request_list_fragment is invalid. Received: " + tag);
      }
      // Code 332, monthly_weekend_request_list_item, builds MonthlyWeekendBinding3. Code 588,
      // weekend_request_v2_list_item, builds MonthlyWeekendBinding2.
      case  LAYOUT_MONTHLYWEEKENDREQUESTLISTITEM: {
        if ("layout/monthly_weekend_request_list_item_0".equals(tag)) {
          return new MonthlyWeekendBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for monthly_weekend_request_list_item is invalid. Received: " + tag);
      }
      // Code 333 builds MpoWisePaymentCollectionDetailsBinding and code 334 builds
      // MpoPaymentItemBinding.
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
      // Code 335 builds the plain MarketFragmentBinding. Its numbered relatives 3 to 16 are spread
      // over every other helper.
      case  LAYOUT_MPOWISEPAYMENTCOLLECTIONLISTFILTERDIALOGFRAGMENT: {
        if ("layout/mpo_wise_payment_collection_list_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mpo_wise_payment_collection_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      // Code 336 builds MpoPaymentCollectionBinding2, and no plain form of it is referenced.
      case  LAYOUT_MPOWISEPAYMENTCOLLECTIONLISTITEM: {
        if ("layout/mpo_wise_payment_collection_list_item_0".equals(tag)) {
          return new MpoPaymentCollectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mpo_wise_payment_collection_list_item is invalid. Received: " + tag);
      }
      // Code 337 builds TitleListBinding and code 338 builds TitleListBinding2, for the two
      // multiple market fragments.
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
      // Code 339 builds ProductPhotoSearchBinding and code 340 builds ProductInfoBinding, for the
      // product selection dialog and its item.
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
      // Code 341 builds CaptureButtonsBinding. Code 389 uses CaptureMenuBinding, a different
      // class.
      case  LAYOUT_MULTIPLERXSURVEYIMAGECAPTUREFRAGMENT: {
        if ("layout/multiple_rx_survey_image_capture_fragment_0".equals(tag)) {
          return new CaptureButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multiple_rx_survey_image_capture_fragment is invalid. Received: " + tag);
      }
      // Code 342, name_and_delete_layout, builds CodeItemBinding. Code 276,
      // item_layout_with_delete, builds ListItemBinding3.
      case  LAYOUT_NAMEANDDELETELAYOUT: {
        if ("layout/name_and_delete_layout_0".equals(tag)) {
          return new CodeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for name_and_delete_layout is invalid. Received: " + tag);
      }
      // Code 343 builds AddRouteChemistBinding and code 344 builds ContactItemBinding, for the new
      // chemist dialog and its item.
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
      // Code 345, new_doctor_list_dialog_fragment, builds RouteListBinding, and code 346 builds
      // PaymentCheckItemBinding. The class names do not follow their doctor layout names.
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
      // Code 347, no_data_layout, builds BooleanToggleBinding, while code 455,
      // sample_stock_allocation_list_fragment, builds NoDataBinding. The class named NoData is not
      // the one for no_data_layout.
      case  LAYOUT_NODATALAYOUT: {
        if ("layout/no_data_layout_0".equals(tag)) {
          return new BooleanToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
      }
      // Code 348 builds AddStartPointBinding, and code 349, notice_details_fragment, builds
      // NoticeBoardBinding.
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
      // Code 350 builds RecyclerBinding7. It is the last case here; code 351 is sent to
      // createBindingForLayoutTag2.
      case  LAYOUT_NOTICELISTFRAGMENT: {
        if ("layout/notice_list_fragment_0".equals(tag)) {
          return new RecyclerBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_list_fragment is invalid. Received: " + tag);
      }
    }
    // Returned for a code outside 301 to 350, without checking the tag.
    return null;
  }

  /**
   * Maps layout ids in this block to their binding classes. Each id accepts exactly one tag string,
   * and the constructed class is fixed per id, so adding or renaming a layout means changing both
   * the case number and its tag literal together.
   */
  // Creates the binding for layout ids 351 to 400 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayoutTag2(DataBindingComponent component, View root, int layoutId,
      Object tag) {
    // Reached when (code - 1) / 50 is 7. The case labels here are literals again, kept equal by
    // hand to the puts for the same layouts.
    switch(layoutId) {
      // Code 351 builds NoticeBoardItemBinding, matching code 349's NoticeBoardBinding, and code
      // 352, notification_list_fragment, builds ListOnlyBinding.
      case  351: {
        if ("layout/notice_list_item_0".equals(tag)) {
          return new NoticeBoardItemBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for notice_list_item is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/notification_list_fragment_0".equals(tag)) {
          return new ListOnlyBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for notification_list_fragment is invalid. Received: " + tag);
      }
      // The tag literal spells selction, matching the registered layout. Code 353 builds
      // RadioDialogBinding for it.
      case  353: {
        if ("layout/optional_special_campaign_selction_dialog_0".equals(tag)) {
          return new RadioDialogBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for optional_special_campaign_selction_dialog is invalid. Received: " + tag);
      }
      // Code 354 builds UpgradeBannerBinding and code 355 builds OrderOfferItemBinding.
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
      // Code 356, order_details_fragment, builds OrderDetailBindingImpl, while code 360,
      // order_list_item, builds the plain OrderDetailBinding. The list item gets the plain name.
      case  356: {
        if ("layout/order_details_fragment_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for order_details_fragment is invalid. Received: " + tag);
      }
      // Code 357 builds OrderDetailItemBinding, and code 358 builds MarketFilterBinding6.
      case  357: {
        if ("layout/order_details_list_item_0".equals(tag)) {
          return new OrderDetailItemBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for order_details_list_item is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/order_list_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFilterBinding6(component, root);
        }
        throw new IllegalArgumentException("The tag for order_list_filter_dialog_fragment is invalid. Received: " + tag);
      }
      // Code 359 builds SummaryCountBinding2, and code 361, order_list_item_layout, builds
      // EditTextBinding.
      case  359: {
        if ("layout/order_list_fragment_0".equals(tag)) {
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
      // Code 362 builds OrderManageBinding and code 363 builds OrderManageBinding2, for the manage
      // fragment and its product layout.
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
      // Code 364 builds TotalsSummaryBinding and code 365 builds DoneSearchBinding. Code 262 uses
      // TotalsBinding, a different class.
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
      // Code 366 builds CheckableItemBinding5, one of the seven numbered CheckableItemBinding
      // classes in this mapper.
      case  366: {
        if ("layout/order_product_dialog_list_item_0".equals(tag)) {
          return new CheckableItemBinding5(component, root);
        }
        throw new IllegalArgumentException("The tag for order_product_dialog_list_item is invalid. Received: " + tag);
      }
      // Code 367, the by-chemist fragment, builds OrderSummaryFragmentBinding2, while code 374,
      // order_summary_item, builds the plain OrderSummaryFragmentBinding. The class with Fragment
      // in its name belongs to an item layout.
      case  367: {
        if ("layout/order_summary_by_chemist_fragment_0".equals(tag)) {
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
      // Code 369 builds DateRangeChartBindingImpl, while code 561,
      // user_attendance_report_fragment, builds the plain DateRangeChartBinding.
      case  369: {
        if ("layout/order_summary_by_order_amount_fragment_0".equals(tag)) {
          return new DateRangeChartBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for order_summary_by_order_amount_fragment is invalid. Received: " + tag);
      }
      // Code 370 builds SummaryByProductBinding and code 371 builds OrderSummaryByProductBinding2.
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
      // Code 372 builds MarketFragmentBinding16, and code 373 builds TabViewPagerBinding, not a
      // TabPagerBinding.
      case  372: {
        if ("layout/order_summary_filter_dialog_fragment_0".equals(tag)) {
          return new MarketFragmentBinding16(component, root);
        }
        throw new IllegalArgumentException("The tag for order_summary_filter_dialog_fragment is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/order_summary_fragment_0".equals(tag)) {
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
      // Code 375 builds OtherDonationDoctorBinding, and code 376 builds PaymentDetailBinding2.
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
      // Code 377 builds PaymentMethodDialogBinding and code 378 builds FilterBinding5.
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
      // Code 379, payment_list_fragment, builds PaymentStatBinding. Code 380 builds
      // PaymentItemBinding and code 381 builds PaymentCollectionFragmentBinding.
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
      // Code 382 builds PaymentTypeSpinnerBindingImpl. Code 127 uses PaymentTypeBinding, a
      // separate class.
      case  382: {
        if ("layout/payment_type_spinner_layout_0".equals(tag)) {
          return new PaymentTypeSpinnerBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for payment_type_spinner_layout is invalid. Received: " + tag);
      }
      // Codes 383 to 386 build PrescriptionDetailBinding, PrescriptionFilterBinding,
      // PrescriptionListBinding and PrescriptionItemBinding, whose names follow their layouts
      // closely.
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
      // Code 387 builds InvoiceCountItemBinding for a prescription layout, and code 388 builds
      // PrescriptionFormBinding2. Code 439 uses the plain PrescriptionFormBinding.
      case  387: {
        if ("layout/prescription_list_summary_count_layout_0".equals(tag)) {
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
      // Code 389 builds CaptureMenuBinding and code 390 builds ScrollListBinding.
      case  389: {
        if ("layout/prescription_option_fragment_0".equals(tag)) {
          return new CaptureMenuBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_option_fragment is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/prescription_saved_list_fragment_0".equals(tag)) {
          return new ScrollListBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for prescription_saved_list_fragment is invalid. Received: " + tag);
      }
      // Code 391 builds PrescriptionSavedListItemBinding, and code 392 builds
      // DateRangeListFragmentBinding. Code 200 uses DateRangeListBinding.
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
      // Code 393 builds MarketRxCalendarItemBinding, code 394 builds ProductDcrCalendarBinding,
      // and code 395 builds ProductCalendarBinding2.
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
      // Code 396 builds MarketRxSummaryBinding and code 397 builds TypeWiseCountBinding, for the
      // by-type fragment and its item.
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
      // Code 398 builds the plain MarketFilterBinding, and code 399 builds TabPagerBinding4.
      case  398: {
        if ("layout/prescription_summary_filter_dialog_fragment_0".equals(tag)) {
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
      // Code 400 builds SearchListBinding2. It is the last case here; code 401 goes to
      // createLayoutBinding3.
      case  400: {
        if ("layout/product_brand_dialog_fragment_0".equals(tag)) {
          return new SearchListBinding2(component, root);
        }
        throw new IllegalArgumentException("The tag for product_brand_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // Returned for a code outside 351 to 400, with the tag not examined.
    return null;
  }

  /**
   * Named codes for 401 to 450. They serve as createLayoutBinding3's case labels, and their values
   * must equal the puts in initLayoutIdMap for the same layouts.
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

  /**
   * The constant and its layout both use the spelling compititor. The value 415 is what links them
   * to the table.
   */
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

  /**
   * LAYOUT_QUARTERTARGETFILTERDIALOGFRAGMENT = 428 sits between the promotional_plan codes and the
   * question code, in the same order as the puts.
   */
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

  /**
   * 450 is the last named constant in this group. Codes 451 to 500 use literal labels in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SALESRETURNPRODUCTDIALOGITEM = 450;

  // Builds the binding for a layout id, checking that the view's tag matches that layout.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent dataBindingComponent,
      View root, int localizedLayoutId, Object tag) {
    // Reached when (code - 1) / 50 is 8. dataBindingComponent and root go straight into the
    // constructor of the matching case.
    switch(localizedLayoutId) {
      // Code 401 builds CheckboxCodeBinding, with a lower-case b. Code 242 builds
      // CheckBoxTextBinding2, with a capital B.
      case  LAYOUT_PRODUCTBRANDDIALOGLISTITEM: {
        if ("layout/product_brand_dialog_list_item_0".equals(tag)) {
          return new CheckboxCodeBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_brand_dialog_list_item is invalid. Received: " + tag);
      }
      // Code 402 builds ProductBrandItemBinding and code 403 builds ProductDetailBinding3. No
      // lower-numbered ProductDetailBinding is referenced.
      case  LAYOUT_PRODUCTBRANDLISTITEM: {
        if ("layout/product_brand_list_item_0".equals(tag)) {
          return new ProductBrandItemBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_brand_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSFRAGMENT: {
        if ("layout/product_details_fragment_0".equals(tag)) {
          return new ProductDetailBinding3(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_details_fragment is invalid. Received: " + tag);
      }
      // Code 404 builds ProductDetailsWithNameListItemBinding, whose name follows its layout, and
      // code 405 builds ListSummaryCountRecyclerBinding.
      case  LAYOUT_PRODUCTDETAILSWITHNAMELISTITEM: {
        if ("layout/product_details_with_name_list_item_0".equals(tag)) {
          return new ProductDetailsWithNameListItemBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_details_with_name_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTFRAGMENT: {
        if ("layout/product_list_fragment_0".equals(tag)) {
          return new ListSummaryCountRecyclerBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_list_fragment is invalid. Received: " + tag);
      }
      // Code 406, product_list_item, builds ProductCodeBinding, and code 407 builds
      // ProductSearchBinding.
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
      // Code 408 builds CommonCodeBinding and code 409 builds EditButtonsBinding, for the two
      // quantity item layouts.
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
      // Code 410 builds TabPagerBinding11, the highest suffix in the TabPagerBinding family.
      case  LAYOUT_PRODUCTTARGETFRAGMENT: {
        if ("layout/product_target_fragment_0".equals(tag)) {
          return new TabPagerBinding11(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for product_target_fragment is invalid. Received: " + tag);
      }
      // Code 411 builds DmsOrderSummaryBinding, and code 412 builds the plain OrderSummaryBinding.
      // OrderSummaryBinding2 is at 86.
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
      // Code 413 builds SummaryBinding2 and code 414 builds ProductInvoiceSummaryBinding.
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
      // The tag literal spells compititor to match its layout. Code 415 builds ItemNameBinding,
      // and code 416 builds SelectableTextBinding.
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
      // Code 417 builds ProfileImageEditDialogBinding2, with no plain form referenced. Code 418,
      // profile_info_fragment, builds UserProfileBinding2.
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
      // Code 419 builds TwoColumnTextBinding, code 420 builds MarketLevelBinding, and code 421
      // builds UserVehicleBinding.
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
      // Code 422 builds DoctorSummaryBinding and code 423 builds DoctorProductBinding, for the
      // doctor-wise promotional list and its item.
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
      // Code 424 builds TabLayoutBinding, a name distinct from TabPagerBinding, TabsBinding and
      // TabViewPagerBinding.
      case  LAYOUT_PROMOTIONALPLANFRAGMENT: {
        if ("layout/promotional_plan_fragment_0".equals(tag)) {
          return new TabLayoutBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for promotional_plan_fragment is invalid. Received: " + tag);
      }
      // Code 425 builds ExpandableSummaryBinding. Code 426, the product-wise item, builds
      // DoctorInfoBinding, and code 427 builds NameDegreeBinding.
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
      // Code 428 builds FilterScreenBinding2, and code 429 builds AnsweredQuestionItemBinding.
      // Code 27 uses AnsweringQuestionItemBinding, one word different.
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
      // Code 430 builds RouteAddDialogFragmentBinding, and code 431 builds TourPlanRouteBinding2.
      // Code 543 uses the plain TourPlanRouteBinding.
      case  LAYOUT_ROUTEADDDIALOGFRAGMENT: {
        if ("layout/route_add_dialog_fragment_0".equals(tag)) {
          return new RouteAddDialogFragmentBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for route_add_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEMANAGEDIALOGFRAGMENT: {
        if ("layout/route_manage_dialog_fragment_0".equals(tag)) {
          return new TourPlanRouteBinding2(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for route_manage_dialog_fragment is invalid. Received: " + tag);
      }
      // Code 432, the rx survey accompany dialog, builds RouteSearchBinding.
      case  LAYOUT_RXSURVEYACCOMPANYWITHLISTDIALOGFRAGMENT: {
        if ("layout/rx_survey_accompany_with_list_dialog_fragment_0".equals(tag)) {
          return new RouteSearchBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_accompany_with_list_dialog_fragment is invalid. Received: " + tag);
      }
      // Code 433, rx_survey_details_fragment, builds RxSurveyDetailBinding, while code 435,
      // rx_survey_edit_fragment, builds RxSurveyDetailBindingImpl. The edit screen gets the Impl
      // class.
      case  LAYOUT_RXSURVEYDETAILSFRAGMENT: {
        if ("layout/rx_survey_details_fragment_0".equals(tag)) {
          return new RxSurveyDetailBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_details_fragment is invalid. Received: " + tag);
      }
      // Code 434 builds DoctorDetailsBinding2. Its siblings are at 154 (DoctorDetailBinding) and
      // 162 (DoctorDetailsBinding).
      case  LAYOUT_RXSURVEYDOCTORMANAGEFRAGMENT: {
        if ("layout/rx_survey_doctor_manage_fragment_0".equals(tag)) {
          return new DoctorDetailsBinding2(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_doctor_manage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RXSURVEYEDITFRAGMENT: {
        if ("layout/rx_survey_edit_fragment_0".equals(tag)) {
          return new RxSurveyDetailBindingImpl(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_edit_fragment is invalid. Received: " + tag);
      }
      // Code 436 builds MarketFragmentBinding14, code 437 builds SurveyListBinding, and code 438
      // builds RxSurveyItemBinding.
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
          return new RxSurveyItemBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for rx_survey_list_item is invalid. Received: " + tag);
      }
      // Code 439, rx_survey_manage_fragment, builds PrescriptionFormBinding, and code 440 builds
      // RecyclerScrollBinding.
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
      // Code 441 builds MarketFragmentBinding4, code 442 builds SalesReportBinding2, and code 443
      // builds MarketSalesReportBinding2.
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
      // Codes 444 to 447 build SalesReturnDetailBinding, SalesReturnBinding,
      // SalesReturnListBinding and SalesReturnItemBinding3. The plain SalesReturnItemBinding
      // belongs to code 451.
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
      // Code 448, sales_return_manage_fragment, builds ProductOrderBindingImpl, and code 449
      // builds SearchListBinding13.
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
      // Code 450 builds CheckItemBinding, not CheckBinding, which belongs to code 119. It is this
      // helper's last case.
      case  LAYOUT_SALESRETURNPRODUCTDIALOGITEM: {
        if ("layout/sales_return_product_dialog_item_0".equals(tag)) {
          return new CheckItemBinding(dataBindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for sales_return_product_dialog_item is invalid. Received: " + tag);
      }
    }
    // Returned for a code outside 401 to 450, leaving the tag unchecked.
    return null;
  }

    /**
     * Creates the generated binding for layout ids 451 to 500, checking the view's layout tag first.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
                                                             int internalId, Object tag) {
        // Reached when (code - 1) / 50 is 9. The labels are literals that must equal the puts for
        // codes 451 to 500.
        switch (internalId) {
            // Code 451 builds the plain SalesReturnItemBinding, and code 447 builds
            // SalesReturnItemBinding3. The plain name belongs to the product list item.
            case 451: {
                if ("layout/sales_return_product_list_item_0".equals(tag)) {
                    return new SalesReturnItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sales_return_product_list_item is invalid. Received: " + tag);
            }
            // Code 452 builds InvoiceReturnDetailsBinding and code 453 builds CartItemBinding, for
            // the with-invoice manage fragment and its product item.
            case 452: {
                if ("layout/sales_return_with_invoice_manage_fragment_0".equals(tag)) {
                    return new InvoiceReturnDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sales_return_with_invoice_manage_fragment is invalid. Received: " + tag);
            }
            case 453: {
                if ("layout/sales_return_with_invoice_product_list_item_0".equals(tag)) {
                    return new CartItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sales_return_with_invoice_product_list_item is invalid. Received: " + tag);
            }
            // Code 454 builds FilterTopMonthYearBinding. Code 457 builds FilterTopSpinnerBinding,
            // a separate class.
            case 454: {
                if ("layout/sample_stock_allocation_list_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterTopMonthYearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_allocation_list_filter_dialog_fragment is invalid. Received: " + tag);
            }
            // Code 455, sample_stock_allocation_list_fragment, builds NoDataBinding. Code 456
            // builds SampleAllocationBinding.
            case 455: {
                if ("layout/sample_stock_allocation_list_fragment_0".equals(tag)) {
                    return new NoDataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_allocation_list_fragment is invalid. Received: " + tag);
            }
            case 456: {
                if ("layout/sample_stock_allocation_list_item_0".equals(tag)) {
                    return new SampleAllocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_allocation_list_item is invalid. Received: " + tag);
            }
            case 457: {
                if ("layout/sample_stock_list_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterTopSpinnerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_list_filter_dialog_fragment is invalid. Received: " + tag);
            }
            // Code 458 builds SampleStockListBinding and code 459 builds
            // SampleStockItemBindingImpl. No plain SampleStockItemBinding is referenced.
            case 458: {
                if ("layout/sample_stock_list_fragment_0".equals(tag)) {
                    return new SampleStockListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_list_fragment is invalid. Received: " + tag);
            }
            case 459: {
                if ("layout/sample_stock_list_item_0".equals(tag)) {
                    return new SampleStockItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_list_item is invalid. Received: " + tag);
            }
            // Code 460 builds FilterLayoutBinding4, code 461 builds SampleStockUsageReportBinding,
            // and code 462 builds SampleStockUsageItemBinding.
            case 460: {
                if ("layout/sample_stock_usage_list_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterLayoutBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_usage_list_filter_dialog_fragment is invalid. Received: " + tag);
            }
            case 461: {
                if ("layout/sample_stock_usage_list_fragment_0".equals(tag)) {
                    return new SampleStockUsageReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_usage_list_fragment is invalid. Received: " + tag);
            }
            case 462: {
                if ("layout/sample_stock_usage_list_item_0".equals(tag)) {
                    return new SampleStockUsageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_usage_list_item is invalid. Received: " + tag);
            }
            // Code 463 builds ForwardListBinding, and code 464, saved_doctor_visit_list_item,
            // builds InstituteItemBinding.
            case 463: {
                if ("layout/saved_doctor_visit_list_fragment_0".equals(tag)) {
                    return new ForwardListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saved_doctor_visit_list_fragment is invalid. Received: " + tag);
            }
            case 464: {
                if ("layout/saved_doctor_visit_list_item_0".equals(tag)) {
                    return new InstituteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saved_doctor_visit_list_item is invalid. Received: " + tag);
            }
            // Code 465 builds the plain SummaryListBinding, and code 466 builds
            // ItemSummaryBinding.
            case 465: {
                if ("layout/saved_order_list_fragment_0".equals(tag)) {
                    return new SummaryListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saved_order_list_fragment is invalid. Received: " + tag);
            }
            case 466: {
                if ("layout/saved_order_list_item_0".equals(tag)) {
                    return new ItemSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saved_order_list_item is invalid. Received: " + tag);
            }
            // Code 467 builds PrescriptionCardBinding and code 468 builds
            // PrescriptionCardBinding2, for the saved prescription and saved rx survey grid items.
            case 467: {
                if ("layout/saved_prescription_grid_list_item_0".equals(tag)) {
                    return new PrescriptionCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saved_prescription_grid_list_item is invalid. Received: " + tag);
            }
            case 468: {
                if ("layout/saved_rx_survey_grid_list_item_0".equals(tag)) {
                    return new PrescriptionCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for saved_rx_survey_grid_list_item is invalid. Received: " + tag);
            }
            // Code 469 builds CountListBinding, and code 470, saved_survey_list_item, builds
            // VisitDetailBinding3.
            case 469: {
                if ("layout/saved_survey_list_fragment_0".equals(tag)) {
                    return new CountListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for saved_survey_list_fragment is invalid. Received: " + tag);
            }
            case 470: {
                if ("layout/saved_survey_list_item_0".equals(tag)) {
                    return new VisitDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for saved_survey_list_item is invalid. Received: " + tag);
            }
            // Code 471 builds MarketCardBinding, and code 294 builds MarketCardBinding2.
            case 471: {
                if ("layout/searchable_market_fragment_0".equals(tag)) {
                    return new MarketCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for searchable_market_fragment is invalid. Received: " + tag);
            }
            // Code 472, seen_rx_add_fragment, builds InstituteFormBinding. Codes 473 and 474 build
            // SeenRxDetailBinding and SeenRxDetailItemBinding.
            case 472: {
                if ("layout/seen_rx_add_fragment_0".equals(tag)) {
                    return new InstituteFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_add_fragment is invalid. Received: " + tag);
            }
            case 473: {
                if ("layout/seen_rx_details_fragment_0".equals(tag)) {
                    return new SeenRxDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_details_fragment is invalid. Received: " + tag);
            }
            case 474: {
                if ("layout/seen_rx_details_product_list_item_0".equals(tag)) {
                    return new SeenRxDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_details_product_list_item is invalid. Received: " + tag);
            }
            // Code 475 builds MarketFragmentScrollBinding, which is not part of the numbered
            // MarketFragmentBinding family.
            case 475: {
                if ("layout/seen_rx_list_filter_dialog_fragment_0".equals(tag)) {
                    return new MarketFragmentScrollBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_list_filter_dialog_fragment is invalid. Received: " + tag);
            }
            // Code 476 builds SimpleRecyclerBinding and code 477 builds SeenRxItemBinding.
            case 476: {
                if ("layout/seen_rx_list_fragment_0".equals(tag)) {
                    return new SimpleRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_list_fragment is invalid. Received: " + tag);
            }
            case 477: {
                if ("layout/seen_rx_list_item_0".equals(tag)) {
                    return new SeenRxItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_list_item is invalid. Received: " + tag);
            }
            // Code 478 builds SimpleLinearBinding. Code 479 builds RemoveCompetitorBinding, and
            // code 480 builds ConstraintTextBinding.
            case 478: {
                if ("layout/segment_sub_segment_fragment_0".equals(tag)) {
                    return new SimpleLinearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for segment_sub_segment_fragment is invalid. Received: " + tag);
            }
            case 479: {
                if ("layout/selected_competitor_item_0".equals(tag)) {
                    return new RemoveCompetitorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for selected_competitor_item is invalid. Received: " + tag);
            }
            case 480: {
                if ("layout/selected_optional_campaign_layout_0".equals(tag)) {
                    return new ConstraintTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for selected_optional_campaign_layout is invalid. Received: " + tag);
            }
            // Code 481 builds ClaimSummaryBinding3 and code 482 builds SelfClaimItemBinding.
            case 481: {
                if ("layout/self_da_claim_list_fragment_0".equals(tag)) {
                    return new ClaimSummaryBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for self_da_claim_list_fragment is invalid. Received: " + tag);
            }
            case 482: {
                if ("layout/self_da_claim_list_item_0".equals(tag)) {
                    return new SelfClaimItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for self_da_claim_list_item is invalid. Received: " + tag);
            }
            // Codes 483 to 487 build CardSummaryItemBinding, CardSummaryBinding4,
            // SummaryCardBinding2, SummaryCardItemBinding and SummaryCardBindingImpl. CardSummary
            // and SummaryCard are two separate families, and code 510 builds CardSummaryBinding5.
            case 483: {
                if ("layout/self_dcr_count_layout_0".equals(tag)) {
                    return new CardSummaryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for self_dcr_count_layout is invalid. Received: " + tag);
            }
            case 484: {
                if ("layout/self_dcr_count_section_layout_0".equals(tag)) {
                    return new CardSummaryBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for self_dcr_count_section_layout is invalid. Received: " + tag);
            }
            case 485: {
                if ("layout/self_order_count_layout_0".equals(tag)) {
                    return new SummaryCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for self_order_count_layout is invalid. Received: " + tag);
            }
            case 486: {
                if ("layout/self_order_count_section_layout_0".equals(tag)) {
                    return new SummaryCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for self_order_count_section_layout is invalid. Received: " + tag);
            }
            case 487: {
                if ("layout/self_prescriber_count_layout_0".equals(tag)) {
                    return new SummaryCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for self_prescriber_count_layout is invalid. Received: " + tag);
            }
            // Code 488, self_prescriber_section_layout, builds DoctorCountItemBinding, and code
            // 489, settings_fragment, builds SyncSettingsBinding.
            case 488: {
                if ("layout/self_prescriber_section_layout_0".equals(tag)) {
                    return new DoctorCountItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for self_prescriber_section_layout is invalid. Received: " + tag);
            }
            case 489: {
                if ("layout/settings_fragment_0".equals(tag)) {
                    return new SyncSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
            }
            // Codes 490 to 495 build SiteFormBinding, SiteDetailBinding, SiteCardBinding,
            // StatusFilterBinding, RefreshListBinding and SiteItemBinding.
            case 490: {
                if ("layout/site_add_fragment_0".equals(tag)) {
                    return new SiteFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for site_add_fragment is invalid. Received: " + tag);
            }
            case 491: {
                if ("layout/site_details_fragment_0".equals(tag)) {
                    return new SiteDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for site_details_fragment is invalid. Received: " + tag);
            }
            case 492: {
                if ("layout/site_layout_0".equals(tag)) {
                    return new SiteCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for site_layout is invalid. Received: " + tag);
            }
            case 493: {
                if ("layout/site_list_filter_dialog_fragment_0".equals(tag)) {
                    return new StatusFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for site_list_filter_dialog_fragment is invalid. Received: " + tag);
            }
            case 494: {
                if ("layout/site_list_fragment_0".equals(tag)) {
                    return new RefreshListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for site_list_fragment is invalid. Received: " + tag);
            }
            case 495: {
                if ("layout/site_list_item_0".equals(tag)) {
                    return new SiteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for site_list_item is invalid. Received: " + tag);
            }
            // Code 496, site_update_location_fragment, builds ImageAddFragmentBinding2. Code 559
            // builds the plain ImageAddFragmentBinding.
            case 496: {
                if ("layout/site_update_location_fragment_0".equals(tag)) {
                    return new ImageAddFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for site_update_location_fragment is invalid. Received: " + tag);
            }
            // Code 497 builds DoctorEditBinding and code 498 builds
            // SpecialSupportProvidedDoctorBinding.
            case 497: {
                if ("layout/special_support_doctor_add_fragment_0".equals(tag)) {
                    return new DoctorEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for special_support_doctor_add_fragment is invalid. Received: " + tag);
            }
            case 498: {
                if ("layout/special_support_list_item_0".equals(tag)) {
                    return new SpecialSupportProvidedDoctorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for special_support_list_item is invalid. Received: " + tag);
            }
            // Code 499 builds SpinnerCardItemBinding, and code 500 builds SpinnerBindingImpl.
            case 499: {
                if ("layout/spinner_layout_0".equals(tag)) {
                    return new SpinnerCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_layout is invalid. Received: " + tag);
            }
            // Code 500 is this helper's last case, since (500 - 1) / 50 = 9. Code 501 moves to
            // inflateFirstGroup.
            case 500: {
                if ("layout/spinner_layout_for_dialog_0".equals(tag)) {
                    return new SpinnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_layout_for_dialog is invalid. Received: " + tag);
            }
        }
        // Returned for a code outside 451 to 500, with the tag unchecked.
        return null;
    }

    /**
     * Named codes for 501 to 588, used as case labels in inflateFirstGroup and inflateSecondGroup.
     * Each value must equal the matching put in populateLayoutIdMap.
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

    /**
     * LAYOUT_TEST = 530 is an ordinary registered code. Its layout, test, is looked up and
     * tag-checked like the rest.
     */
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
     * The constant keeps the layout spelling rout. Its tag literal,
     * "layout/tour_plan_rout_list_item_0", must use the same text.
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
     * 588 is the highest code, and it sets the SparseIntArray capacity given above. Adding code
     * 589 would still route to inflateSecondGroup, since 588 / 50 = 11.
     */
    private static final int LAYOUT_WEEKENDREQUESTV2LISTITEM = 588;

    // Creates the binding for layout ids 501 to 550, checking the root view's tag first.
    private final ViewDataBinding inflateFirstGroup(DataBindingComponent bindingComponent,
                                                    View v, int layoutId, Object tag) {
        // Reached when (code - 1) / 50 is 10. As in createBinding, the cases have no braces, so
        // each throw is what stops a wrong tag from falling into the next case's check.
        switch (layoutId) {
            // Code 501 builds TitledDialogBinding, and code 502 builds ImageItemBinding2.
            case LAYOUT_STARTORENDPOINTMANAGEDIALOGFRAGMENT:
                if ("layout/start_or_end_point_manage_dialog_fragment_0".equals(tag)) {
                    return new TitledDialogBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for start_or_end_point_manage_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_STARTINGORENDPOINTDOCTORORCHEMISTLISTITEM:
                if ("layout/starting_or_end_point_doctor_or_chemist_list_item_0".equals(tag)) {
                    return new ImageItemBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for starting_or_end_point_doctor_or_chemist_list_item is invalid. Received: " + tag);
            // Code 503 builds FilterLayoutBinding2. Codes 504 and 505 build StockListBinding and
            // StockItemBinding2.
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
            // The tag literal spells sub_ordinate, following the registered layout. Code 506
            // builds DateRangeFilterBinding2.
            case LAYOUT_SUBORDINATEDACLAIMLISTFILTERDIALOGFRAGMENT:
                if ("layout/sub_ordinate_da_claim_list_filter_dialog_fragment_0".equals(tag)) {
                    return new DateRangeFilterBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for sub_ordinate_da_claim_list_filter_dialog_fragment is invalid. Received: " + tag);
            // Code 507 builds ClaimSummaryBinding4, code 508 builds SubordinateClaimItemBinding,
            // and code 509 builds SubordinateSelectBinding.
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
            // Code 510, summary_count_layout, builds CardSummaryBinding5, the highest member of
            // the family whose 4 sits at 484.
            case LAYOUT_SUMMARYCOUNTLAYOUT:
                if ("layout/summary_count_layout_0".equals(tag)) {
                    return new CardSummaryBinding5(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for summary_count_layout is invalid. Received: " + tag);
            // Code 511 builds FilterBinding8 and code 512 builds RecyclerListBinding13.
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
            // Code 513 builds SurveyRespondentItemBinding2 and code 514 builds the plain
            // SurveyDetailBinding.
            case LAYOUT_SURVEYANSWERLISTITEM:
                if ("layout/survey_answer_list_item_0".equals(tag)) {
                    return new SurveyRespondentItemBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_answer_list_item is invalid. Received: " + tag);
            case LAYOUT_SURVEYDETAILSFRAGMENT:
                if ("layout/survey_details_fragment_0".equals(tag)) {
                    return new SurveyDetailBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_details_fragment is invalid. Received: " + tag);
            // Code 515, survey_file_layout, builds CardFormBindingImpl, and code 516,
            // survey_image_layout, builds FormFieldBindingImpl.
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
            // Code 517 builds RecyclerBinding4. Code 518 builds SurveyBinding and code 519 builds
            // SurveyBinding2.
            case LAYOUT_SURVEYLISTFRAGMENT:
                if ("layout/survey_list_fragment_0".equals(tag)) {
                    return new RecyclerBinding4(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_list_fragment is invalid. Received: " + tag);
            case LAYOUT_SURVEYLISTITEM:
                if ("layout/survey_list_item_0".equals(tag)) {
                    return new SurveyBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_list_item is invalid. Received: " + tag);
            case LAYOUT_SURVEYQUESTIONFRAGMENT:
                if ("layout/survey_question_fragment_0".equals(tag)) {
                    return new SurveyBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for survey_question_fragment is invalid. Received: " + tag);
            // Code 520 builds SurveyQuestionBinding4, and code 521, sync_list_item, builds
            // UploadStatusItemBinding.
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
            // Code 522 builds TaDaClaimDetailBinding. Code 523, ta_da_claim_fragment, builds
            // TourPlanBinding2, while code 544 builds the plain TourPlanBinding.
            case LAYOUT_TADACLAIMDETAILSFRAGMENT:
                if ("layout/ta_da_claim_details_fragment_0".equals(tag)) {
                    return new TaDaClaimDetailBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for ta_da_claim_details_fragment is invalid. Received: " + tag);
            case LAYOUT_TADACLAIMFRAGMENT:
                if ("layout/ta_da_claim_fragment_0".equals(tag)) {
                    return new TourPlanBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for ta_da_claim_fragment is invalid. Received: " + tag);
            // Code 524 builds MarketFragmentBinding10, code 525 builds TaDaClaimListBinding, and
            // code 526 builds TaDaClaimBinding2.
            case LAYOUT_TADACLAIMLISTFILTERDIALOGFRAGMENT:
                if ("layout/ta_da_claim_list_filter_dialog_fragment_0".equals(tag)) {
                    return new MarketFragmentBinding10(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for ta_da_claim_list_filter_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_TADACLAIMLISTFRAGMENT:
                if ("layout/ta_da_claim_list_fragment_0".equals(tag)) {
                    return new TaDaClaimListBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for ta_da_claim_list_fragment is invalid. Received: " + tag);
            case LAYOUT_TADACLAIMLISTITEM:
                if ("layout/ta_da_claim_list_item_0".equals(tag)) {
                    return new TaDaClaimBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for ta_da_claim_list_item is invalid. Received: " + tag);
            // Code 527, ta_da_location_update_fragment, builds AttendanceMapBinding, and code 528
            // builds ScrollFilterBindingImpl.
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
            // Code 529 builds TabbedPagerFragmentBindingImpl. Code 54 uses TabbedPagerBindingImpl.
            case LAYOUT_TARGETFRAGMENT:
                if ("layout/target_fragment_0".equals(tag)) {
                    return new TabbedPagerFragmentBindingImpl(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for target_fragment is invalid. Received: " + tag);
            // Code 530, layout test, builds MonthlyAllowanceSummaryBinding, and code 531,
            // test_dashboard, builds the plain UserProfileBinding.
            case LAYOUT_TEST:
                if ("layout/test_0".equals(tag)) {
                    return new MonthlyAllowanceSummaryBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
            case LAYOUT_TESTDASHBOARD:
                if ("layout/test_dashboard_0".equals(tag)) {
                    return new UserProfileBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for test_dashboard is invalid. Received: " + tag);
            // Codes 532 to 534 build TextInputFieldBinding, TextInputBinding2 and
            // TextInputBinding3, for the double, int and plain text input layouts. No plain
            // TextInputBinding is referenced.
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
            // Code 535, text_layout, builds TaDaClaimCardBinding. Code 536 builds CardDataBinding
            // and code 537 builds StatusCardBinding.
            case LAYOUT_TEXTLAYOUT:
                if ("layout/text_layout_0".equals(tag)) {
                    return new TaDaClaimCardBinding(bindingComponent, v);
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
            // Code 538, to_do_list_item, builds LogoHeaderBinding.
            case LAYOUT_TODOLISTITEM:
                if ("layout/to_do_list_item_0".equals(tag)) {
                    return new LogoHeaderBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for to_do_list_item is invalid. Received: " + tag);
            // Code 539 builds DoctorVisitPlanBinding5, and code 540, todays_task_fragment, builds
            // the plain DoctorVisitPlanBinding.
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
            // Code 541 builds TourPlanListBindingImpl and code 542 builds TourPlanItemBindingImpl.
            case LAYOUT_TODAYSTASKTOURPLANFRAGMENT:
                if ("layout/todays_task_tour_plan_fragment_0".equals(tag)) {
                    return new TourPlanListBindingImpl(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for todays_task_tour_plan_fragment is invalid. Received: " + tag);
            case LAYOUT_TODAYSTASKTOURPLANITEM:
                if ("layout/todays_task_tour_plan_item_0".equals(tag)) {
                    return new TourPlanItemBindingImpl(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for todays_task_tour_plan_item is invalid. Received: " + tag);
            // Code 543 builds TourPlanRouteBinding and code 544 builds TourPlanBinding, for the
            // calendar and details fragments.
            case LAYOUT_TOURPLANCALENDARFRAGMENT:
                if ("layout/tour_plan_calendar_fragment_0".equals(tag)) {
                    return new TourPlanRouteBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_calendar_fragment is invalid. Received: " + tag);
            case LAYOUT_TOURPLANDETAILSFRAGMENT:
                if ("layout/tour_plan_details_fragment_0".equals(tag)) {
                    return new TourPlanBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_details_fragment is invalid. Received: " + tag);
            // Code 545 builds the plain TourPlanItemBinding. The Impl form is code 542 and
            // TourPlanItemBinding2 is code 551, so three classes share this stem.
            case LAYOUT_TOURPLANDETAILSITEM:
                if ("layout/tour_plan_details_item_0".equals(tag)) {
                    return new TourPlanItemBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_details_item is invalid. Received: " + tag);
            // Code 546 builds ImageThumbnailBinding and code 547 builds FilterMonthYearBinding.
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
            // Code 548, tour_plan_fragment, builds TourPlanDetailBinding2, and code 549 builds
            // CalendarTextBinding2.
            case LAYOUT_TOURPLANFRAGMENT:
                if ("layout/tour_plan_fragment_0".equals(tag)) {
                    return new TourPlanDetailBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_fragment is invalid. Received: " + tag);
            case LAYOUT_TOURPLANITEM:
                if ("layout/tour_plan_item_0".equals(tag)) {
                    return new CalendarTextBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_item is invalid. Received: " + tag);
            // Code 550 is this helper's last case, since (550 - 1) / 50 = 10. It builds
            // TourPlanEntryBinding.
            case LAYOUT_TOURPLANMANAGEFRAGMENT:
                if ("layout/tour_plan_manage_fragment_0".equals(tag)) {
                    return new TourPlanEntryBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_manage_fragment is invalid. Received: " + tag);
        }
        // Returned for a code outside 501 to 550 without a tag check.
        return null;
    }

    // Creates the binding for layout ids 551 to 588, checking the root view's tag first.
    private final ViewDataBinding inflateSecondGroup(DataBindingComponent bindingComponent,
                                                     View v, int layoutId, Object tag) {
        // Reached when (code - 1) / 50 is 11, which covers 551 to 600, though only 551 to 588 are
        // registered. The cases again rely on each throw to end the case.
        switch (layoutId) {
            // Code 551 builds TourPlanItemBinding2, and code 552 builds TrainingActivityBinding2.
            case LAYOUT_TOURPLANROUTLISTITEM:
                if ("layout/tour_plan_rout_list_item_0".equals(tag)) {
                    return new TourPlanItemBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for tour_plan_rout_list_item is invalid. Received: " + tag);
            case LAYOUT_TRAININGACTIVITYLISTITEM:
                if ("layout/training_activity_list_item_0".equals(tag)) {
                    return new TrainingActivityBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for training_activity_list_item is invalid. Received: " + tag);
            // Code 553 builds TrainingDetailBinding. Code 554 builds RecyclerListBindingImpl, and
            // code 555 builds TrainingItemBinding.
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
            // Code 556, understanding_with_doctor_add_fragment, builds BrandTargetBinding.
            case LAYOUT_UNDERSTANDINGWITHDOCTORADDFRAGMENT:
                if ("layout/understanding_with_doctor_add_fragment_0".equals(tag)) {
                    return new BrandTargetBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for understanding_with_doctor_add_fragment is invalid. Received: " + tag);
            // Code 557 builds SubmitFormBinding. Code 558, update_chemist_location_fragment,
            // builds AttendanceBinding2, while code 30 builds the plain AttendanceBinding.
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
            // Code 559 builds ImageAddFragmentBinding, and code 560, user_and_role_list_item,
            // builds PaymentAmountBinding.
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
            // Code 561 builds the plain DateRangeChartBinding, and code 562 builds
            // ReportFilterBinding2.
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
            // Code 563 builds ToolbarDoneBinding and code 565 builds TopLayoutBinding, for the two
            // bottom sheet fragments. Code 564 builds ChartBinding.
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
            case LAYOUT_USERLOCATIONTIMELINEPOINTINFOBOTTOMSHEETDIALOGFRAGMENT:
                if ("layout/user_location_time_line_point_info_bottom_sheet_dialog_fragment_0".equals(tag)) {
                    return new TopLayoutBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for user_location_time_line_point_info_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
            // Code 566 builds FilterDateBinding, while code 572 builds FilterDateRangeBinding. The
            // names differ by one word.
            case LAYOUT_USERLOCATIONTIMELINEFILTERDIALOGFRAGMENT:
                if ("layout/user_location_timeline_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterDateBinding(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for user_location_timeline_filter_dialog_fragment is invalid. Received: " + tag);
            // Code 567, user_with_role_list_dialog_fragment, builds AddRouteBinding, and code 568
            // builds CheckableItemBinding3.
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
            // Code 569 builds CalendarRangeBinding2, and code 570 builds FragmentContainerBinding.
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
            // Code 571 builds VisitDetailBinding2, and code 572 builds FilterDateRangeBinding.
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
            // Code 573 builds RecyclerListBinding8 and code 574 builds VisitItemBinding.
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
            // Code 575 builds VisitFormBinding and code 576 builds MapContainerBinding.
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
            // Code 577 builds CheckableItemBinding10, the highest suffix of that family.
            case LAYOUT_WEEKDAYSLISTITEM:
                if ("layout/weekdays_list_item_0".equals(tag)) {
                    return new CheckableItemBinding10(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekdays_list_item is invalid. Received: " + tag);
            // Code 578 builds CountItemBinding, code 579 builds WeekendCalendarBinding, and code
            // 580 builds WeekendDetailBinding.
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
            // Code 581, weekend_manage_fragment, builds EffectiveDateBinding, and code 582 builds
            // CountLabelBinding.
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
            // Code 583 builds FilterBinding4, code 584 builds CalendarBinding, and code 585 builds
            // FilterBinding6.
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
            // Code 586 builds FabListBinding, and code 587 builds WeekendBinding.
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
            // Code 588 builds MonthlyWeekendBinding2, and code 332 builds MonthlyWeekendBinding3.
            // This is the last case of the mapper.
            case LAYOUT_WEEKENDREQUESTV2LISTITEM:
                if ("layout/weekend_request_v2_list_item_0".equals(tag)) {
                    return new MonthlyWeekendBinding2(bindingComponent, v);
                }
                throw new IllegalArgumentException("The tag for weekend_request_v2_list_item is invalid. Received: " + tag);
        }
        // Returned for a code without a case here, including the unregistered 589 to 600 that this
        // block's division would also select.
        return null;
    }
}
