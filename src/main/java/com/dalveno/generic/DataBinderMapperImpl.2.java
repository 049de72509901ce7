package com.dalveno.generic;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import app.databinding.RecyclerListBinding3;
import app.databinding.RemovableImageBinding;
import app.databinding.SearchDialogBinding;
import app.databinding.SearchDialogBinding3;
import app.databinding.SearchListBinding7;
import app.databinding.SingleContainerBindingImpl;
import app.databinding.TabbedPagerBindingImpl;
import app.databinding.TextFormBinding;

/**
 * Maps a layout id plus the root view's tag to the generated binding class for that layout. Each
 * id accepts exactly one tag string, and the class returned is chosen by the tag, not by the id
 * alone. Renaming a layout file changes both its tag and its case here, so the two must move
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles only ids 51 through 100. Any other id falls through to the final null return. A
     * recognised id paired with a wrong or null tag throws instead of returning null, so a caller
     * can tell "not mine" apart from "mine but inconsistent".
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // The case numbers are positional ids, not resource ids. A caller must translate a layout
        // resource to this numbering before calling. Inserting or reordering a layout shifts every
        // later number, so each case label and its tag string have to be renumbered together or a
        // view gets bound with the wrong class.
        switch (layoutId) {
            case 51: {
                // The literal is the receiver of equals so that a null tag gives false and reaches
                // the throw rather than a NullPointerException. The trailing "_0" is part of the
                // tag string and must match exactly. A tag with any other suffix is rejected here.
                if ("layout/call_plan_doctor_wise_fragment_0".equals(tag)) {
                    return new DoctorWiseTotalBinding(component, view);
                }
                // The message names the layout, without its "layout/" prefix or "_0" suffix, and
                // echoes the tag it received. For a null tag it prints "Received: null". This is
                // usually the quickest way to spot a root view whose tag does not match its case
                // number.
                throw new IllegalArgumentException("The tag for call_plan_doctor_wise_fragment is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/call_plan_doctor_wise_list_child_item_0".equals(tag)) {
                    // Class names need not resemble the layout name. Here a doctor-wise child list
                    // item is bound by BrandSummaryBinding. Find the class through the tag, not by
                    // guessing from its name.
                    return new BrandSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for call_plan_doctor_wise_list_child_item is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/call_plan_doctor_wise_list_item_0".equals(tag)) {
                    return new ExpandableSpecialityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for call_plan_doctor_wise_list_item is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/call_plan_fragment_0".equals(tag)) {
                    // Some cases return a class ending in Impl and others a class without that
                    // suffix. The method only promises a ViewDataBinding, so callers should not
                    // rely on the concrete type.
                    return new TabbedPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for call_plan_fragment is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/call_plan_horizontal_calendar_list_item_0".equals(tag)) {
                    return new DateCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for call_plan_horizontal_calendar_list_item is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/campaign_list_fragment_0".equals(tag)) {
                    // Numbered suffixes such as RecyclerBinding8 are separate classes, each tied
                    // to its own layout. Swapping one numbered variant for another would pass
                    // compilation but bind the wrong view ids at runtime.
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
            case 59: {
                if ("layout/chamber_details_fragment_0".equals(tag)) {
                    return new ChamberDetailFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chamber_details_fragment is invalid. Received: " + tag);
            }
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
            case 65: {
                if ("layout/change_password_fragment_0".equals(tag)) {
                    return new TextFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/chemist_balance_dialog_fragment_0".equals(tag)) {
                    // A dialog fragment layout is bound through a single-container binding class.
                    // The tag check alone fixes this pairing, so changing the layout's root tag
                    // breaks it.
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
            case 68: {
                if ("layout/chemist_details_layout_0".equals(tag)) {
                    return new CustomerDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_details_layout is invalid. Received: " + tag);
            }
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
            case 71: {
                if ("layout/chemist_gross_payment_details_fragment_0".equals(tag)) {
                    return new ChemistGrossPaymentDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_gross_payment_details_fragment is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/chemist_gross_payment_details_invoice_item_0".equals(tag)) {
                    // Ids 72, 74 and 75 use three distinct ChemistGrossPayment binding classes for
                    // the details item, the list fragment and the list item. Keep each one with
                    // its own tag when editing any of them.
                    return new ChemistGrossPaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_gross_payment_details_invoice_item is invalid. Received: " + tag);
            }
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
            case 76: {
                if ("layout/chemist_gross_payment_manage_fragment_0".equals(tag)) {
                    return new ChemistDuePaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_gross_payment_manage_fragment is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/chemist_layout_0".equals(tag)) {
                    return new ChemistItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_layout is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/chemist_list_dialog_fragment_0".equals(tag)) {
                    return new DialogSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_list_dialog_fragment is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/chemist_list_filter_dialog_fragment_0".equals(tag)) {
                    return new MarketFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_list_filter_dialog_fragment is invalid. Received: " + tag);
            }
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
            case 86: {
                if ("layout/chemist_wise_dms_order_summary_fragment_0".equals(tag)) {
                    return new OrderSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for chemist_wise_dms_order_summary_fragment is invalid. Received: " + tag);
            }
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
            case 89: {
                if ("layout/common_date_range_filter_bottom_sheet_dialog_fragment_0".equals(tag)) {
                    return new FilterFragmentBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for common_date_range_filter_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/common_dialog_fragment_0".equals(tag)) {
                    // Ids 90 and 93 both bind common dialog fragments, but with different classes:
                    // SearchDialogBinding3 and SearchDialogBinding. These two are easy to confuse
                    // when renumbering.
                    return new SearchDialogBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for common_dialog_fragment is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/common_dialog_list_item_0".equals(tag)) {
                    return new ListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_dialog_list_item is invalid. Received: " + tag);
            }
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
            case 94: {
                if ("layout/common_single_select_dialog_list_item_0".equals(tag)) {
                    return new RadioItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_single_select_dialog_list_item is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/common_year_month_filter_bottom_sheet_dialog_fragment_0".equals(tag)) {
                    return new FilterBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for common_year_month_filter_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
            }
            case 96: {
                // The spelling "competetitor" in this tag must stay as it is. It has to equal the
                // layout's tag exactly, and a corrected spelling here alone would make this case
                // always throw.
                if ("layout/competetitor_product_list_fragment_0".equals(tag)) {
                    return new RecyclerListBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for competetitor_product_list_fragment is invalid. Received: " + tag);
            }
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
            case 99: {
                if ("layout/competitor_product_manage_fragment_0".equals(tag)) {
                    return new CompetitorFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for competitor_product_manage_fragment is invalid. Received: " + tag);
            }
            // 100 is the highest id handled in this range. A layout added after it needs a new
            // case here with its own tag string.
            case 100: {
                if ("layout/custom_check_box_0".equals(tag)) {
                    return new AnsweredOptionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_check_box is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 51 to 100. Returning null, rather than throwing, signals to
        // the caller that this id is handled elsewhere or is unknown.
        return null;
    }
}
