package com.dalveno.generic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import app.databinding.ClaimListBinding;
import app.databinding.RefreshListBinding;
import app.databinding.NoDataBinding;
import app.databinding.PrescriptionCardBinding2;
import app.databinding.SelfClaimItemBinding;
import app.databinding.SiteItemBinding;
import app.databinding.SampleAllocationBinding;
import app.databinding.CountListBinding;
import app.databinding.CardSummaryItemBinding;
import app.databinding.ImageAddFragmentBinding2;
import app.databinding.FilterTopSpinnerBinding;
import app.databinding.VisitDetailBinding3;
import app.databinding.DoctorEditBinding;
import app.databinding.CardSummaryBinding4;
import app.databinding.MarketCardBinding;
import app.databinding.SpecialSupportProvidedDoctorBinding;
import app.databinding.VeldeTroListBinding;
import app.databinding.VeldeTroItemBindingImpl;
import app.databinding.InstituteFormBinding;
import app.databinding.SummaryCardBinding2;
import app.databinding.SummaryCardItemBinding;
import app.databinding.SummaryCardBindingImpl;
import app.databinding.SpinnerCardItemBinding;
import app.databinding.FilterLayoutBinding4;
import app.databinding.SynoRioDetailBinding;
import app.databinding.VeldeTroUsageReportBinding;
import app.databinding.SynoRioDetailItemBinding;
import app.databinding.MarketFragmentScrollBinding;
import app.databinding.SynoRioItemBinding;
import app.databinding.DoctorCountItemBinding;
import app.databinding.SpinnerBindingImpl;
import app.databinding.VeldeTroUsageItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Creates the generated binding for layout ids 451 to 500, checking the view's layout tag first.
     */
    private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
                                                             int internalId, Object tag) {
        // Cases are keyed by an internal id, and each one accepts exactly one layout tag.
        // Renumbering a case or moving a tag to a different case means the id and the tag string
        // have to change together. If they get out of step, the view is rejected even though the
        // layout is valid.
        switch (internalId) {
            case 451: {
                // The tag has to match character for character, including the "layout/" prefix and
                // the "_0" suffix. A null tag falls through to the throw, because calling equals
                // on the literal tolerates null. The error message then prints "null".
                if ("layout/sales_return_product_list_item_0".equals(tag)) {
                    return new SalesReturnItemBinding(component, view);
                }
                // A tag that does not match throws instead of falling through to later cases. That
                // way a view inflated from a different layout is never bound with the wrong
                // binding class, which would otherwise fail later during field lookups.
                throw new IllegalArgumentException("The tag for sales_return_product_list_item is invalid. Received: " + tag);
            }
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
            case 454: {
                if ("layout/sample_stock_allocation_list_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterTopMonthYearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_allocation_list_filter_dialog_fragment is invalid. Received: " + tag);
            }
            case 455: {
                if ("layout/sample_stock_allocation_list_fragment_0".equals(tag)) {
                    // This layout is bound with a class whose name differs from the layout name.
                    // Only the tag check ties the two together, so renaming either side has to
                    // keep this pairing intact.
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
            case 458: {
                if ("layout/sample_stock_list_fragment_0".equals(tag)) {
                    return new VeldeTroListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_list_fragment is invalid. Received: " + tag);
            }
            case 459: {
                if ("layout/sample_stock_list_item_0".equals(tag)) {
                    // Most cases construct a class ending in "Binding", but this one constructs
                    // the Impl type directly, as cases 487 and 500 also do. When adding cases,
                    // copy the class names exactly as they appear instead of deriving them from
                    // the layout name.
                    return new VeldeTroItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_list_item is invalid. Received: " + tag);
            }
            case 460: {
                if ("layout/sample_stock_usage_list_filter_dialog_fragment_0".equals(tag)) {
                    return new FilterLayoutBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_usage_list_filter_dialog_fragment is invalid. Received: " + tag);
            }
            case 461: {
                if ("layout/sample_stock_usage_list_fragment_0".equals(tag)) {
                    return new VeldeTroUsageReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_usage_list_fragment is invalid. Received: " + tag);
            }
            case 462: {
                if ("layout/sample_stock_usage_list_item_0".equals(tag)) {
                    return new VeldeTroUsageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sample_stock_usage_list_item is invalid. Received: " + tag);
            }
            case 463: {
                if ("layout/saved_doctor_visit_list_fragment_0".equals(tag)) {
                    // Several unrelated layouts in this range reuse binding classes whose names
                    // point to other screens. Each case returns its own class, and no two cases
                    // share one. The layout name in the tag is the authority for which view shape
                    // is expected.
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
            case 471: {
                if ("layout/searchable_market_fragment_0".equals(tag)) {
                    return new MarketCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for searchable_market_fragment is invalid. Received: " + tag);
            }
            case 472: {
                if ("layout/seen_rx_add_fragment_0".equals(tag)) {
                    return new InstituteFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_add_fragment is invalid. Received: " + tag);
            }
            case 473: {
                if ("layout/seen_rx_details_fragment_0".equals(tag)) {
                    return new SynoRioDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_details_fragment is invalid. Received: " + tag);
            }
            case 474: {
                if ("layout/seen_rx_details_product_list_item_0".equals(tag)) {
                    return new SynoRioDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_details_product_list_item is invalid. Received: " + tag);
            }
            case 475: {
                if ("layout/seen_rx_list_filter_dialog_fragment_0".equals(tag)) {
                    return new MarketFragmentScrollBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_list_filter_dialog_fragment is invalid. Received: " + tag);
            }
            case 476: {
                if ("layout/seen_rx_list_fragment_0".equals(tag)) {
                    // Generic-sounding binding classes, such as the ones for recycler, linear,
                    // refresh-list and no-data layouts, are still specific to one layout each
                    // here. Another layout that looks similar cannot be pointed at them without
                    // also changing its tag.
                    return new SimpleRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_list_fragment is invalid. Received: " + tag);
            }
            case 477: {
                if ("layout/seen_rx_list_item_0".equals(tag)) {
                    return new SynoRioItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seen_rx_list_item is invalid. Received: " + tag);
            }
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
            case 481: {
                if ("layout/self_da_claim_list_fragment_0".equals(tag)) {
                    return new ClaimListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for self_da_claim_list_fragment is invalid. Received: " + tag);
            }
            case 482: {
                if ("layout/self_da_claim_list_item_0".equals(tag)) {
                    return new SelfClaimItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for self_da_claim_list_item is invalid. Received: " + tag);
            }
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
            case 496: {
                if ("layout/site_update_location_fragment_0".equals(tag)) {
                    return new ImageAddFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for site_update_location_fragment is invalid. Received: " + tag);
            }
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
            case 499: {
                if ("layout/spinner_layout_0".equals(tag)) {
                    return new SpinnerCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_layout is invalid. Received: " + tag);
            }
            case 500: {
                if ("layout/spinner_layout_for_dialog_0".equals(tag)) {
                    return new SpinnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_layout_for_dialog is invalid. Received: " + tag);
            }
        }
        // Ids outside 451 to 500 reach this line and return null rather than throwing. A caller
        // must treat null as "not handled by this range", so that an unknown id and a bad tag can
        // be told apart. An id inside the range with the wrong tag throws; an id outside the range
        // never does.
        return null;
    }
}
