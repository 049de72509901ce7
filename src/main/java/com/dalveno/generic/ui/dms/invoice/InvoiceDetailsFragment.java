/*
 * Shows one invoice. The id from the arguments is fetched through InvoiceDetailsService, and the
 * response comes back to onResult2, which stores it in the fragment-scoped InvoiceFilterViewModel.
 * Observing that view model's selected invoice drives bindInvoice, which fills the header, item
 * rows, additional-discount rows, quantity totals and status subtitle. A true loading flag in the
 * activity-scoped LoadingViewModel acts as a reload request, and it is consumed by setting it back
 * to false. The action button passes the loaded invoice's id and amounts to the payment entry
 * destination.
 */
package com.dalveno.generic.ui.dms.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.UiHelper;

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

import app.databinding.DetailBinding;
import app.databinding.DoctorInfoBinding2;
import app.databinding.VisitSummaryBinding;

import app.dms.InvoiceDetailsService;

import invoice.filter.InvoiceFilterViewModel;
import invoice.filter.LoadingViewModel;

import app.enums.ShipmentStatus;

public class InvoiceDetailsFragment extends Fragment implements RetrofitResponseListener {

  private DetailBinding binding;
  private Context context;
  /**
   * Kept on the instance, so when only the view is recreated, onActivityCreated rebinds from the
   * view model instead of fetching again.
   */
  private boolean initialized = false;
  private Long invoiceId;
  private InvoiceFilterViewModel viewModel;
  private LoadingViewModel activityViewModel;

  /**
   * A new service is built on each call with this fragment as the listener, so the result arrives
   * in onResult2; with no id, nothing is requested.
   */
  private void loadInvoice() {
    InvoiceDetailsService invoiceDetailsService = new InvoiceDetailsService(context, this);
    if (invoiceId != null) {
      invoiceDetailsService.fetchInvoiceDetails(invoiceId);
    }
  }

  /**
   * Sums two quantities over the non-null items, counting null fields as zero: q is quantity plus
   * bonus, and tQ is totalQuantity. For items (quantity 5, bonus 1, totalQuantity 6) and (quantity
   * 3, bonus null, totalQuantity 3), q is 9 and tQ is 9. The selected index is reset to 0 on every
   * call.
   */
  private void computeTotals(InvoiceDto invoiceDto) {
    if (invoiceDto == null) {
      return;
    }
    List<InvoiceItemDto> items = invoiceDto.getInvoiceItems();
    if (items == null) {
      return;
    }
    int tQ = 0;
    int q = 0;
    for (InvoiceItemDto i : items) {
      if (i == null) {
        continue;
      }
      if (i.getTotalQuantity() != null) {
        tQ += i.getTotalQuantity();
      }
      // Bonus units are counted into the quantity
      if (i.getQuantity() != null) {
        q += i.getQuantity();
      }
      if (i.getBonus() != null) {
        q += i.getBonus();
      }
    }
    viewModel.setSelectedIndex(0);
    viewModel.setFromDateIndex(q);
    viewModel.setToDateIndex(tQ);
  }

  private void observeData() {
    observeInvoice(viewModel.getSelectedInvoice());
    observeSubmitting(activityViewModel.getLoading());
  }

  private void observeSubmitting(LiveData<Boolean> data) {
    data.observe(getViewLifecycleOwner(), this::onSubmittingChanged);
  }

  private void observeInvoice(LiveData<InvoiceDto> data) {
    data.observe(getViewLifecycleOwner(), this::bindInvoice);
  }

  /**
   * Only the three statuses compared here get a display name, matched against the enum constant
   * names; any other value, including null, leaves the status text empty inside the formatted
   * subtitle.
   */
  private void bindStatus(String status) {
    String statusText;
    if (CommonUtils.isEqual(status, ShipmentStatus.IN_DELIVERY.name())) {
      statusText = ShipmentStatus.IN_DELIVERY.getDisplayName();
    } else if (CommonUtils.isEqual(status, ShipmentStatus.DELIVERED.name())) {
      statusText = ShipmentStatus.DELIVERED.getDisplayName();
    } else if (CommonUtils.isEqual(status, ShipmentStatus.REJECTED.name())) {
      statusText = ShipmentStatus.REJECTED.getDisplayName();
    } else {
      statusText = "";
    }
    binding.setSubtitle(
        UiHelper.formatResourceWithText(context, R.string.common_order_status_tv, statusText));
  }

  /**
   * A missing user, name or code is each replaced through UiHelper.textOrDummy before going into
   * the name_and_code_tv format string, and Locale.US fixes the formatting locale.
   */
  public static String formatUserLabel(Context context, InvoiceDto.UserDto userDto) {
    String name = null;
    String code = null;
    if (userDto != null) {
      name = userDto.getName();
      code = userDto.getCode();
    }
    return String.format(
        Locale.US,
        context.getString(R.string.name_and_code_tv),
        UiHelper.textOrDummy(context, name),
        UiHelper.textOrDummy(context, code));
  }

  /**
   * Does nothing until an invoice has loaded. A null due amount is left out of the arguments; a
   * null chemist or chemist id throws here, since they are dereferenced without checks.
   */
  private void openPayment() {
    if (viewModel.getSelectedInvoice().getValue() != null) {
      Bundle result = new Bundle();
      result.putLong("ID", viewModel.getSelectedInvoice().getValue().getId());
      Double dueAmount = viewModel.getSelectedInvoice().getValue().getDueAmount();
      if (dueAmount != null) {
        result.putDouble("due_amount", dueAmount);
      }
      result.putLong("CHEMIST_ID", viewModel.getSelectedInvoice().getValue().getChemist().getId());
      Double unprocessedPayment = viewModel.getSelectedInvoice().getValue().getUnprocessedPayment();
      // Defaulted to 0.0, so the destination always receives unprocessed_amount, unlike
      // due_amount.
      if (unprocessedPayment == null) {
        unprocessedPayment = 0.0;
      }
      result.putDouble("unprocessed_amount", unprocessedPayment);
      // The nav controller is found through the host activity's nav host view, so the attached
      // context must be an Activity.
      View navHostView = ((Activity) context).findViewById(R.id.my_nav_host_fragment);
      Navigation.findNavController(navHostView).navigate(R.id.dest_dms_entry_payment, result);
    }
  }

  private void readArguments() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      // invoiceId stays null only when there are no arguments at all; a bundle without an ID key
      // yields -1.
      invoiceId = bundle.getLong("ID", -1L);
    }
  }

  private void setClickListeners() {
    binding.actionButton.setOnClickListener(
        v -> {
          onPaymentClick(v);
        });
  }

  private void reloadInvoice() {
    this.loadInvoice();
  }

  private void onPaymentClick(View v) {
    this.openPayment();
  }

  /**
   * A true value from the shared activity view model is a reload request. Resetting it to false
   * afterwards keeps the same request from firing again when LiveData redelivers its latest value
   * to a re-attached observer.
   */
  private void onSubmittingChanged(Boolean aBoolean) {
    if (aBoolean) {
      reloadInvoice();
      activityViewModel.setLoading(false);
    }
  }

  /**
   * Runs on every change of the selected invoice. bindHeader also rebuilds the item rows, and then
   * discounts, totals and the status subtitle follow.
   */
  private void bindInvoice(InvoiceDto invoiceDto) {
    bindHeader(invoiceDto);
    bindDiscounts(invoiceDto);
    computeTotals(invoiceDto);
    bindStatus(invoiceDto.getStatus());
  }

  private void bindDiscounts(InvoiceDto invoiceDto) {
    // Cleared before anything else, so rebinding after a reload does not duplicate discount rows.
    binding.contentLayout.removeAllViews();
    if (invoiceDto == null) {
      return;
    }
    List<InvoiceAdditionalDiscountDto> discounts = invoiceDto.getInvoiceAdditionalDiscounts();
    if (discounts == null) {
      return;
    }
    for (InvoiceAdditionalDiscountDto d : discounts) {
      if (d == null) {
        continue;
      }
      // Each non-null discount gets its own inflated row. The offer name is set only when an offer
      // exists, while the discount amount is always passed.
      DoctorInfoBinding2 dB =
          androidx.databinding.DataBindingUtil.inflate(
              LayoutInflater.from(context),
              R.layout.dms_order_additional_discount_list_item,
              null,
              false);
      if (d.getOffer() != null) {
        dB.setTitle(d.getOffer().getName());
      }
      dB.setAmount(d.getDiscount());
      binding.contentLayout.addView(dB.getRoot());
    }
  }

  private void bindItems(InvoiceDto invoiceDto) {
    // Cleared first for the same reason as the discount rows: each rebind rebuilds every item row.
    binding.footerLayout.removeAllViews();
    if (invoiceDto == null) {
      return;
    }
    List<InvoiceItemDto> items = invoiceDto.getInvoiceItems();
    if (CommonUtils.isNotEmpty(items)) {
      View itemView;
      int n = items.size();
      int i = 0;
      for (InvoiceItemDto item : items) {
        if (item == null) {
          continue;
        }
        // The counter advances only for non-null items and is compared with the list size, so for
        // three non-null items the third one is created with isLastItem true.
        itemView = createItemView(item, (++i) == n);
        binding.footerLayout.addView(itemView);
      }
    }
  }

  private View createItemView(InvoiceItemDto item, boolean isLastItem) {
    if (item == null) {
      return null;
    }
    VisitSummaryBinding binding =
        androidx.databinding.DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dms_order_list_item_layout, null, false);
    if (item.getProductDto() != null) {
      binding.setSubtitle(item.getProductDto().getName());
      binding.setTitle(item.getProductDto().getCode());
    }
    // Item fields go into binding properties with other names: unit price to balance, total amount
    // to net amount, quantity to total, price to tax, VAT to amount and bonus to price. The
    // product code is the title and the product name the subtitle. The last row is bound with
    // enabled false.
    binding.setBalance(item.getUnitPrice());
    binding.setNetAmount(item.getTotalAmount());
    binding.setTotal(item.getQuantity());
    binding.setTax(item.getPrice());
    binding.setDiscount(item.getDiscount());
    binding.setAmount(item.getVat());
    binding.setPrice(item.getBonus());
    binding.setEnabled(!isLastItem);
    return binding.getRoot();
  }

  /**
   * The expanded flag is true only when the status equals the DELIVERED constant's getName value.
   */
  private void bindHeader(InvoiceDto invoiceDto) {
    String userLabel = formatUserLabel(context, invoiceDto.getUser());
    binding.setTitle(userLabel);
    binding.setExpanded(
        CommonUtils.isEqual(invoiceDto.getStatus(), ShipmentStatus.DELIVERED.getName()));
    bindItems(invoiceDto);
  }

  @Override
  public void onResult2(@Nullable ResponseEvent responseEvent) {
    if (responseEvent == null) {
      return;
    }
    // Invoice details
    if (CommonUtils.equalsTag(responseEvent.getRequestId(), InvoiceDetailsService.requestTag)) {
      try {
        // An ErrorInfo payload is turned into an exception that the catch below only logs, so a
        // failed request leaves the current invoice in place. A payload of another type fails the
        // cast and is logged the same way.
        if (responseEvent.getData() instanceof ErrorInfo) {
          throw new Exception();
        } else {
          InvoiceDto invoiceDto = ((InvoiceDto) responseEvent.getData());
          if (invoiceDto != null && invoiceDto.getDueAmount() != null) {
            Double unprocessedAmount = invoiceDto.getUnprocessedPayment();
            if (unprocessedAmount == null) {
              unprocessedAmount = 0.0;
            }
            // True while something is still owed after unprocessed payments: due 100 with 40
            // unprocessed gives 60 > 0, so true, while due 100 with 100 unprocessed gives false.
            // With a null due amount the status is left untouched, but the invoice is still
            // stored.
            viewModel.setPaymentStatus(invoiceDto.getDueAmount() - unprocessedAmount > 0);
          }
          viewModel.setSelectedInvoice(invoiceDto);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The invoice view model belongs to this fragment. LoadingViewModel is taken from the
    // activity, so its loading flag is shared with whatever else in that activity uses it.
    this.viewModel = new ViewModelProvider(this).get(InvoiceFilterViewModel.class);
    this.activityViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);
    binding.setItem(viewModel);
    readArguments();
    setClickListeners();
    observeData();
    // Fetch only on the first run of this instance. When only the view is recreated, the observers
    // registered above redeliver the invoice the view model already holds.
    if (!initialized) {
      reloadInvoice();
    }
    initialized = true;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        androidx.databinding.DataBindingUtil.inflate(
            inflater, R.layout.invoice_details_fragment, container, false);
    // Lets LiveData exposed through setItem update the layout while the view lives.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    // The cast requires this fragment to be hosted in HomeActivity.
    super.onResume();
    ((HomeActivity) requireActivity()).showBottomNavigation();
  }
}
