/*
 * Shows the details of one invoice and links it to the payment entry and sales return screens.
 * After onAttach keeps the context and onCreateView inflates the binding, onActivityCreated gets
 * the view model, reads the invoice id argument, wires the two buttons and starts observing the
 * stored details. Only on the first pass for this fragment instance does it build an
 * InvoiceDetailsRequest with this fragment as listener. onResult2 receives the response, updates
 * the entry and collect flags and stores the details, and the observer renders them into the
 * title, the subtitle and three row containers. Both buttons build their navigation arguments from
 * the stored details.
 */
package com.dalveno.generic.ui.alphaOrder.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.alphaOrder.InvoiceAlphaDetailsDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;
import java.util.Locale;

import app.databinding.ActionFormBinding;
import app.databinding.ChipDetailBinding2;
import app.databinding.PairValueBinding;
import app.databinding.TitleSubtitleBinding;

import app.enums.ShipmentStatus;

import app.alphaorder.service.InvoiceDetailsRequest;

import invoice.alpha.AlphaInvoiceDetailsViewModel;

/**
 * Fragment to show invoice details
 */
public class AlphaInvoiceDetailsFragment extends Fragment implements RetrofitResponseListener {

    private Context context;
    private ActionFormBinding binding;
    private AlphaInvoiceDetailsViewModel viewModel;
    /**
     * This flag lives on the fragment instance, not the view. When onActivityCreated runs again
     * for a recreated view, the details are not requested a second time. The fragment-scoped view
     * model keeps them, and the newly registered observer receives the current value.
     */
    private boolean initialized = false;
    /**
     * Stays null when the fragment has no arguments. When arguments exist but lack "ID", it
     * becomes -1, because that is the default passed to getLong.
     */
    private Long invoiceId;

    /**
     * Puts the user's name and code into the name_and_code_tv format with Locale.US, whatever the
     * device locale. A null user gives a null name and code, and each is passed through
     * UiHelper.textOrDummy before formatting.
     */
    public static String formatUser(Context context, InvoiceAlphaDetailsDto.UserDto userDto) {
        String name = null;
        String code = null;
        if (userDto != null) {
            name = userDto.getName();
            code = userDto.getCode();
        }
        return String.format(Locale.US, context.getString(R.string.name_and_code_tv),
                UiHelper.textOrDummy(context, name), UiHelper.textOrDummy(context, code));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it outlives the view. readArguments must
        // run before loadData because fetchDetails reads invoiceId. The binding already exists
        // here because onCreateView runs first.
        viewModel = new ViewModelProvider(this).get(AlphaInvoiceDetailsViewModel.class);
        binding.setUser(viewModel);
        readArguments();
        setClickListeners();
        // The observer is tied to the view's lifecycle and is registered again for each new view,
        // so every new view is rendered from the stored details.
        observeDetails();
        if (!initialized) {
            loadData();
        }
        initialized = true;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            invoiceId = bundle.getLong("ID", -1);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void setClickListeners() {
        // The reset button opens payment entry and the confirm button opens sales return. Neither
        // does anything until details with a chemist are loaded.
        binding.resetButton.setOnClickListener(this::onPaymentClick);
        binding.confirmButton.setOnClickListener(this::onReturnClick);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.alpha_invoice_details_fragment, container, false);
        // Without a lifecycle owner, LiveData values bound in the layout would not update the
        // views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void loadData() {
        fetchDetails();
    }

    private void onPaymentClick(View view) {
        openPayment();
    }

    private void onReturnClick(View view) {
        openSalesReturn();
    }

    /**
     * Rendering expects non-null details, because showUserAndStatus and showStatus read them
     * directly. The three row builders also accept null and just clear their rows.
     */
    private void render(InvoiceAlphaDetailsDto details) {
        showUserAndStatus(details);
        showItems(details);
        showOptionalCampaigns(details);
        showGeneralDiscounts(details);
        showStatus(details);
    }

    private void showUserAndStatus(InvoiceAlphaDetailsDto details) {
        String userText = formatUser(context, details.getUser());
        binding.setSubtitle(userText);
        // The active flag is true only when the status matches the DELIVERED name.
        binding.setActive(
                CommonUtils.isEqualText(details.getStatus(), ShipmentStatus.DELIVERED.getName()));
    }

    private void showGeneralDiscounts(InvoiceAlphaDetailsDto details) {
        // Each render clears the row first, so repeated renders do not pile up duplicate discount
        // views. Null entries are skipped, and a null campaign name leaves the label as the layout
        // defines it.
        binding.secondRow.removeAllViews();
        if (details != null && details.getGeneralDiscountList() != null) {
            for (InvoiceAlphaDetailsDto.InvoiceAlphaGeneralDiscountDto generalDiscountDto : details.getGeneralDiscountList()) {
                if (generalDiscountDto == null) {
                    continue;
                }
                PairValueBinding discountBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context),
                                R.layout.alpha_order_general_discount_list_item, null, false);
                if (generalDiscountDto.getCampaignName() != null) {
                    discountBinding.setLabel(generalDiscountDto.getCampaignName());
                }
                discountBinding.setValue(generalDiscountDto.getDiscount());
                binding.secondRow.addView(discountBinding.getRoot());
            }
        }
    }

    private void showOptionalCampaigns(InvoiceAlphaDetailsDto details) {
        // Cleared on every render, like the other rows, so a null or empty campaign list just
        // leaves the row empty. Each campaign's description becomes the title and its name the
        // subtitle.
        binding.thirdRow.removeAllViews();
        if (details != null) {
            List<InvoiceAlphaDetailsDto.InvoiceAlphaOptionalCampaignDto> optionalCampaignList =
                    details.getOptionalCampaignList();
            if (CommonUtils.isNotEmpty(optionalCampaignList)) {
                for (InvoiceAlphaDetailsDto.InvoiceAlphaOptionalCampaignDto campaignDto : optionalCampaignList) {
                    TitleSubtitleBinding titleSubtitleBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(context),
                                    R.layout.selected_optional_campaign_layout, null, false);
                    titleSubtitleBinding.setSubtitle(campaignDto.getCampaignName());
                    titleSubtitleBinding.setTitle(campaignDto.getDescription());
                    binding.thirdRow.addView(titleSubtitleBinding.getRoot());
                }
            }
        }
    }

    /**
     * Adds one view per non-null item and sums each line's price minus item discount plus VAT into
     * the due amount given to the view model. The shown due therefore comes from the items, not
     * from the invoice's own due field. Example: lines of 100 - 10 + 5 and 50 - 0 + 2.5 give 95 +
     * 52.5 = 147.5. With no items the row is cleared and the previous due amount is left as it
     * was.
     */
    private void showItems(InvoiceAlphaDetailsDto details) {
        binding.firstRow.removeAllViews();
        if (details != null) {
            List<InvoiceAlphaDetailsDto.InvoiceAlphaItemDto> items = details.getItems();
            if (CommonUtils.isNotEmpty(items)) {
                int len = items.size();
                int i = 0;
                double dueAmount = 0.0;
                for (InvoiceAlphaDetailsDto.InvoiceAlphaItemDto dto : items) {
                    if (dto != null) {
                        // i counts only non-null items while len counts every entry, so an item is
                        // marked last only when no entry is null. Example: with three non-null
                        // items, the third makes i equal 3 and gets isLast.
                        boolean isLast = (++i == len);
                        View view = createItemView(dto, isLast);
                        binding.firstRow.addView(view);
                        dueAmount += (dto.getPrice() - dto.getItemDiscount() + dto.getVat());
                    }
                }
                viewModel.setDueAmount(CommonUtils.formatAmount(dueAmount, true));
            }
        }
    }

    /**
     * Returns null for a null item, which showItems never passes because it skips null entries.
     * The sixth amount shows the same line total that showItems adds to the due amount.
     */
    private View createItemView(InvoiceAlphaDetailsDto.InvoiceAlphaItemDto item, boolean isLast) {
        if (item == null) {
            return null;
        }
        ChipDetailBinding2 itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.alpha_invoice_product_list_item_layout, null, false);
        if (item.getProduct() != null) {
            itemBinding.setSecondLabel(item.getProduct().getName());
            itemBinding.setFirstLabel(item.getProduct().getCode());
            String qtyUnit = item.getProduct().getUnitOfMeasurement();
            // An item whose product gives no unit shows the common quantity string instead. A null
            // product leaves all three labels unset.
            if (qtyUnit == null) {
                qtyUnit = getResources().getString(R.string.common_qty);
            }
            itemBinding.setThirdLabel(qtyUnit);
        }
        // The bonus flag and amount are set only when the view model enables special bonus and the
        // item's bonus is positive. Otherwise they keep the layout's defaults.
        if (viewModel.isSpecialBonusEnabled() && item.getSpecialBonus() > 0) {
            itemBinding.setSecondFlag(true);
            itemBinding.setFifthAmount(item.getSpecialBonus());
        }
        itemBinding.setSeventhAmount(item.getUnitPrice());
        itemBinding.setFourthAmount(item.getQuantity());
        itemBinding.setSixthAmount(
                CommonUtils.formatAmount(item.getPrice() - item.getItemDiscount() + item.getVat(),
                        true));
        itemBinding.setThirdAmount(item.getPrice());
        itemBinding.setSecondAmount(item.getItemDiscount());
        itemBinding.setEighthAmount(item.getVat());
        itemBinding.setFirstAmount(item.getBonus());
        // The first flag is true on every row except the one marked last.
        itemBinding.setFirstFlag(!isLast);
        return itemBinding.getRoot();
    }

    private void showStatus(InvoiceAlphaDetailsDto details) {
        String statusText = getStatusText(details.getStatus());
        binding.setTitle(statusText);
    }

    /**
     * Passing this fragment as listener routes the response to onResult2. The id is set only when
     * invoiceId is non-null, that is, when the fragment had arguments.
     */
    private void fetchDetails() {
        InvoiceDetailsRequest request = new InvoiceDetailsRequest(context, this);
        if (invoiceId != null) {
            request.setInvoiceId(invoiceId);
        }
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) {
            return;
        }
        // Responses for other requests are ignored. An ErrorInfo payload is turned into an
        // exception so it shares the catch path with a failed cast. Either way the stack trace is
        // printed and nothing is stored.
        if (CommonUtils.isSameValue(event.getRequestId(), InvoiceDetailsRequest.REQUEST_ID)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                InvoiceAlphaDetailsDto alphaDetailsDto = (InvoiceAlphaDetailsDto) event.getData();
                if (alphaDetailsDto != null) {
                    if (alphaDetailsDto.getDueAmount() != null) {
                        Double unprocessedPayment = alphaDetailsDto.getUnprocessedPayment();
                        if (unprocessedPayment == null) {
                            unprocessedPayment = 0.0;
                        }
                        // Entry is enabled only while due minus unprocessed payment is positive,
                        // with a null unprocessed payment counted as 0. Example: due 500 with 200
                        // unprocessed gives 300 and enables it; with 500 unprocessed it gives 0
                        // and disables it. A null due amount leaves the flag unchanged.
                        viewModel.setEntryEnabled(
                                alphaDetailsDto.getDueAmount() - unprocessedPayment > 0);
                    }
                    // Collection stays enabled while a due amount is left; null counts as 0.
                    viewModel.setCollectEnabled(
                            CommonUtils.toDoubleOrZero(alphaDetailsDto.getDueAmount()) > 0);
                }
                // The details are stored even when the response carries none.
                viewModel.setDetails(alphaDetailsDto);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void observeDetails() {
        observe(viewModel.getDetailsLive());
    }

    private void observe(LiveData<InvoiceAlphaDetailsDto> detailsLive) {
        detailsLive.observe(getViewLifecycleOwner(), this::render);
    }

    /**
     * Maps IN_DELIVERY, DELIVERED and REJECTED, compared by enum constant name, to their display
     * names. Any other status, or null, yields an empty text, which is still formatted into the
     * order status string.
     */
    private String getStatusText(String status) {
        String statusText = "";
        if (CommonUtils.isEqualText(status, ShipmentStatus.IN_DELIVERY.name())) {
            statusText = ShipmentStatus.IN_DELIVERY.getDisplayName();
        } else if (CommonUtils.isEqualText(status, ShipmentStatus.DELIVERED.name())) {
            statusText = ShipmentStatus.DELIVERED.getDisplayName();
        } else if (CommonUtils.isEqualText(status, ShipmentStatus.REJECTED.name())) {
            statusText = ShipmentStatus.REJECTED.getDisplayName();
        }
        return UiHelper.formatResourceWithText(context, R.string.common_order_status_tv,
                statusText);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    /**
     * Runs only when details with a chemist are loaded. The bundle carries the invoice id, the
     * chemist id and the unprocessed amount, with a null unprocessed amount treated as 0.
     */
    private void openPayment() {
        if (viewModel.getDetailsLive().getValue() != null
                && viewModel.getDetailsLive().getValue().getChemist() != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("ID", viewModel.getDetailsLive().getValue().getId());
            // A null due amount is passed as 0; payment opens only when the invoice has a chemist.
            bundle.putDouble("due_amount", CommonUtils.toDoubleOrZero(viewModel.getDetailsLive().getValue().getDueAmount()));
            bundle.putLong("CHEMIST_ID", viewModel.getDetailsLive().getValue().getChemist().getId());
            Double v = viewModel.getDetailsLive().getValue().getUnprocessedPayment();
            if (v == null) {
                v = 0.0;
            }
            bundle.putDouble("unprocessed_amount", v);
            // The navigation controller is found through the activity's nav host view, so context
            // must be the hosting Activity.
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_dms_entry_payment, bundle);
        }
    }

    /**
     * Needs loaded details with a chemist, as openPayment does. MARKET_ID is added only when the
     * invoice has a market, so the destination must cope with its absence.
     */
    private void openSalesReturn() {
        InvoiceAlphaDetailsDto invoiceAlphaDetailsDto = viewModel.getDetailsLive().getValue();
        if (invoiceAlphaDetailsDto != null && invoiceAlphaDetailsDto.getChemist() != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("ID", invoiceAlphaDetailsDto.getId());
            bundle.putLong("CHEMIST_ID", invoiceAlphaDetailsDto.getChemist().getId());
            if (invoiceAlphaDetailsDto.getMarket() != null) {
                bundle.putLong("MARKET_ID", invoiceAlphaDetailsDto.getMarket().getId());
            }
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_sales_return_with_invoice, bundle);
        }
    }
}
