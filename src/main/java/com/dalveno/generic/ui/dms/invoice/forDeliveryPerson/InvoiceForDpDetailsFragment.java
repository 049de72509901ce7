/*
 * Shows one invoice's details to a delivery person and lets them go on to record a payment. The
 * invoice id comes from the arguments, and InvoiceDetailsService fetches the details. onResult2
 * stores the InvoiceDto in the fragment-scoped view model, and its observer then fills the header,
 * discount rows, item rows, totals and status text. Another fragment of the same activity can set
 * the activity-scoped FlagViewModel flag to true, which triggers a re-fetch and is reset to false.
 * The action button passes the invoice id, due amount, chemist id and unprocessed amount to the
 * payment entry destination.
 */
package com.dalveno.generic.ui.dms.invoice.forDeliveryPerson;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.UiHelper;
import app.util.CommonUtils;

import app.databinding.DoctorInfoBinding2;
import app.databinding.SalesDetailBinding;
import app.databinding.VisitSummaryBinding;

import app.dms.InvoiceDetailsService;

import app.enums.ShipmentStatus;

import app.invoice.FlagViewModel;
import app.invoice.InvoicePaymentViewModel;

import com.dalveno.generic.dto.dms.InvoiceAdditionalDiscountDto;
import com.dalveno.generic.dto.dms.InvoiceDto;
import com.dalveno.generic.dto.dms.InvoiceItemDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;
import java.util.Locale;

public class InvoiceForDpDetailsFragment extends Fragment implements RetrofitResponseListener {

  private Context context;
  private SalesDetailBinding binding;

  /**
   * Lives as long as the fragment instance, so when only the view is recreated (e.g. back stack)
   * no new fetch is made and the held invoice is re-delivered to the new observer.
   */
  private boolean initialized = false;

  /**
   * Stays null when the fragment has no arguments; fetchInvoice makes no request in that case.
   */
  private Long invoiceId;

  private InvoicePaymentViewModel viewModel;
  private FlagViewModel sharedViewModel;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.invoice_for_dp_details_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The invoice view model is scoped to this fragment, while the flag view model is scoped to
    // the activity so other fragments can signal a refresh.
    viewModel = new ViewModelProvider(this).get(InvoicePaymentViewModel.class);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(FlagViewModel.class);
    binding.setViewModel(viewModel);
    readArguments();
    setupClickListener();
    observeData();
    // Observers are registered before the first fetch so its result is displayed; the fetch
    // happens only on the first call for this fragment instance.
    if (!initialized) {
      refresh();
    }
    initialized = true;
  }

  private void readArguments() {
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      // Holds -1 when the bundle has no "ID" entry.
      invoiceId = bundle.getLong("ID", -1);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The host must be a HomeActivity, or this cast throws.
    HomeActivity activity = (HomeActivity) requireActivity();
    activity.showBottomNavigation();
  }

  private void setupClickListener() {
    binding.actionButton.setOnClickListener(this::onPaymentClicked);
  }

  private void observeData() {
    LiveData<InvoiceDto> invoiceLiveData = viewModel.getInvoice();
    observeInvoice(invoiceLiveData);
    LiveData<Boolean> liveData = sharedViewModel.getFlag();
    observeRefreshSignal(liveData);
  }

  private void observeRefreshSignal(LiveData<Boolean> liveData) {
    // LiveData hands its current value to a new observer, so a flag already left at true triggers
    // a refresh as soon as the view is created.
    liveData.observe(getViewLifecycleOwner(), this::onRefreshRequested);
  }

  private void refresh() {
    fetchInvoice();
  }

  private void onRefreshRequested(Boolean shouldRefresh) {
    // The flag must not be null, since it is unboxed here.
    if (shouldRefresh) {
      refresh();
      // Resetting to false makes each signal refresh once; the resulting false emission comes back
      // here and does nothing.
      sharedViewModel.setFlag(false);
    }
  }

  private void observeInvoice(LiveData<InvoiceDto> invoiceLiveData) {
    invoiceLiveData.observe(getViewLifecycleOwner(), this::onInvoiceLoaded);
  }

  /**
   * The value must be non-null, because showHeader and showStatus read from it directly even
   * though the other two steps check for null.
   */
  private void onInvoiceLoaded(InvoiceDto invoiceDto) {
    showHeader(invoiceDto);
    showAdditionalDiscounts(invoiceDto);
    updateTotals(invoiceDto);
    showStatus(invoiceDto.getStatus());
  }

  /**
   * A status that matches none of the three names, or is null, leaves the text empty after the
   * label.
   */
  private void showStatus(String status) {
    String txt = "";
    if (CommonUtils.isSameText(status, ShipmentStatus.IN_DELIVERY.name())) {
      txt = ShipmentStatus.IN_DELIVERY.getDisplayName();
    } else if (CommonUtils.isSameText(status, ShipmentStatus.DELIVERED.name())) {
      txt = ShipmentStatus.DELIVERED.getDisplayName();
    } else if (CommonUtils.isSameText(status, ShipmentStatus.REJECTED.name())) {
      txt = ShipmentStatus.REJECTED.getDisplayName();
    }
    binding.setRemark(UiHelper.formatResourceWithText(context, R.string.common_order_status_tv, txt));
  }

  /**
   * Example: items (quantity 5, bonus 1, totalQuantity 6) and (quantity 2, bonus null,
   * totalQuantity 2) give count 5+1+2=8 and selectedId 6+2=8. Null items and null fields add
   * nothing. A null item list leaves the view model untouched.
   */
  private void updateTotals(InvoiceDto invoiceDto) {
    if (invoiceDto != null) {
      List<InvoiceItemDto> items = invoiceDto.getInvoiceItems();
      if (items != null) {
        int itemCounter = 0;
        int skuCount = 0;
        for (InvoiceItemDto item : items) {
          if (item != null) {
            if (item.getTotalQuantity() != null) {
              skuCount += item.getTotalQuantity();
            }
            if (item.getQuantity() != null) {
              itemCounter += item.getQuantity();
            }
            if (item.getBonus() != null) {
              itemCounter += item.getBonus();
            }
          }
        }
        viewModel.setQuantity(0);
        viewModel.setCount(itemCounter);
        viewModel.setSelectedId(skuCount);
      }
    }
  }

  /**
   * Each call builds a new service with this fragment as listener, and the result arrives in
   * onResult2.
   */
  private void fetchInvoice() {
    InvoiceDetailsService service = new InvoiceDetailsService(context, this);
    if (invoiceId != null) {
      service.fetchInvoiceDetails(invoiceId);
    }
  }

  private void onPaymentClicked(View view) {
    navigateToPayment();
  }

  private void navigateToPayment() {
    // Until an invoice has been loaded, a click does nothing.
    if (viewModel.getInvoice().getValue() != null) {
      Bundle parameters = new Bundle();
      parameters.putLong("ID", viewModel.getInvoice().getValue().getId());
      Double dueAmount = viewModel.getInvoice().getValue().getDueAmount();
      if (dueAmount != null) {
        // due_amount is left out when null, whereas unprocessed_amount is always sent and defaults
        // to 0.0.
        parameters.putDouble("due_amount", dueAmount);
      }
      // Assumes the loaded invoice always carries a chemist.
      parameters.putLong("CHEMIST_ID", viewModel.getInvoice().getValue().getChemist().getId());
      Double unprocessedAmount = viewModel.getInvoice().getValue().getUnprocessedPayment();
      if(unprocessedAmount == null){
        unprocessedAmount = 0.0;
      }
      parameters.putDouble("unprocessed_amount", unprocessedAmount);
      NavController navController =
          Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
      navController.navigate(R.id.dest_dms_entry_payment, parameters);
    }
  }

  @Override
  public void onResult2(ResponseEvent response) {
    if (response == null) {
      return;
    }
    Integer requestTag = response.getRequestId();
    // Responses carrying any other request tag are ignored.
    if (CommonUtils.isEqual(requestTag, InvoiceDetailsService.requestTag)) {
      try {
        Object data = response.getData();
        if (data instanceof ErrorInfo) {
          // An ErrorInfo payload is turned into an exception so the catch skips the view model
          // update; a payload of another type fails the cast and is caught the same way.
          throw new Exception();
        }
        InvoiceDto invoiceDto = (InvoiceDto) response.getData();
        if (invoiceDto != null && invoiceDto.getDueAmount() != null) {
          Double unprocessedPayment = invoiceDto.getUnprocessedPayment();
          if (unprocessedPayment == null) {
            unprocessedPayment = 0.0;
          }
          // Example: due 150.0 and unprocessed 50.0 give 100.0, so payment is enabled; due 50.0
          // and unprocessed 50.0 give 0.0, so it is disabled. With no due amount the enabled state
          // is left as it was.
          viewModel.setEnabled((invoiceDto.getDueAmount() - unprocessedPayment) > 0.0);
        }
        // This triggers onInvoiceLoaded through the observer, and can pass null when the response
        // carries no data.
        viewModel.setInvoice(invoiceDto);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  private void showHeader(InvoiceDto invoiceDto) {
    String userTxt = formatUser(context, invoiceDto.getUser());
    binding.setCreatedBy(userTxt);
    // The payment action is shown only for delivered invoices.
    binding.setActionVisibility(CommonUtils.isSameText(invoiceDto.getStatus(), ShipmentStatus.DELIVERED.getName()));
    showItems(invoiceDto);
  }

  private void showAdditionalDiscounts(InvoiceDto dto) {
    // Clearing first keeps a refreshed or re-delivered invoice from adding duplicate rows.
    binding.leftColumn.removeAllViews();
    View view;
    if (dto != null && dto.getInvoiceAdditionalDiscounts() != null) {
      for (InvoiceAdditionalDiscountDto item : dto.getInvoiceAdditionalDiscounts()) {
        if (item != null) {
          view = createDiscountView(item);
          if (view != null) {
            binding.leftColumn.addView(view);
          }
        }
      }
    }
  }

  private View createDiscountView(InvoiceAdditionalDiscountDto item) {
    if (item == null) {
      return null;
    }
    // With a null parent the root's layout attributes are not applied; when the offer is null the
    // title stays unset.
    DoctorInfoBinding2 itemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dms_order_additional_discount_list_item,
            null,
            false);
    if (item.getOffer() != null) {
      itemBinding.setTitle(item.getOffer().getName());
    }
    itemBinding.setAmount(item.getDiscount());
    return itemBinding.getRoot();
  }

  private void showItems(InvoiceDto dto) {
    binding.rightColumn.removeAllViews();
    View view;
    if (dto != null) {
      List<InvoiceItemDto> items = dto.getInvoiceItems();
      if (CommonUtils.isNotEmpty(items)) {
        int counter = 0;
        int size = items.size();
        boolean isLast;
        for (InvoiceItemDto item : items) {
          if (item != null) {
            // The pre-increment makes counter count from 1, so with three items the third row gets
            // isLast.
            isLast = (++counter) == size;
            view = createItemView(item, isLast);
            if (view != null) {
              binding.rightColumn.addView(view);
            }
          }
        }
      }
    }
  }

  private View createItemView(InvoiceItemDto item, boolean isLast) {
    if (item == null) {
      return null;
    }
    VisitSummaryBinding itemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dms_order_list_item_layout, null, false);
    if (item.getProductDto() != null) {
      itemBinding.setSubtitle(item.getProductDto().getName());
      itemBinding.setTitle(item.getProductDto().getCode());
    }
    // The binding's properties take differently named fields: unit price goes to balance, total
    // amount to net amount, quantity to total, price to tax, VAT to amount and bonus to price.
    itemBinding.setBalance(item.getUnitPrice());
    itemBinding.setNetAmount(item.getTotalAmount());
    itemBinding.setTotal(item.getQuantity());
    itemBinding.setTax(item.getPrice());
    itemBinding.setDiscount(item.getDiscount());
    itemBinding.setAmount(item.getVat());
    itemBinding.setPrice(item.getBonus());
    // the last row hides its divider
    itemBinding.setEnabled(!isLast);
    return itemBinding.getRoot();
  }

  /**
   * A null user, name or code is passed through UiHelper.textOrDummy, and Locale.US fixes the
   * formatting regardless of device locale.
   */
  public static String formatUser(Context context, InvoiceDto.UserDto user) {
    String name = null;
    String code = null;
    if (user != null) {
      name = user.getName();
      code = user.getCode();
    }
    return String.format(
        Locale.US,
        context.getString(R.string.name_and_code_tv),
        UiHelper.textOrDummy(context, name),
        UiHelper.textOrDummy(context, code));
  }
}
