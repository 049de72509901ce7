/*
 * Lists invoices for collecting payment during delivery and submits a payment for the tapped
 * invoice. On first creation it reads arguments, puts a seven-day date range into the
 * activity-scoped SharedFilterViewModel and requests invoices. Results arrive in onResult2, go
 * into InvoiceListViewModel and reach the adapter through a LiveData observer. Apply and reset
 * flags on the shared model trigger a reload, and the search menu filters the adapter locally.
 * Tapping a row opens a dialog that builds a CollectPaymentDuringDeliveryRequestDto from the
 * chosen payment method and entered amount, validates it and sends it.
 */
package com.dalveno.generic.ui.dms.invoice.forDeliveryPerson;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.CollectPaymentDuringDeliveryRequestDto;
import com.dalveno.generic.dto.dms.InvoiceListDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.MarkerRecord;

import app.databinding.ChipInvoiceBinding;
import app.databinding.ItemListBinding;

import app.enums.ApprovalStatus;
import app.criteria.FilterCriteria;
import app.invoice.InvoiceFilterDialogFragment;
import app.invoice.InvoiceListViewModel;
import app.invoice.SharedFilterViewModel;
import app.invoicepayment.InvoiceListService;
import dms.payment.CollectPaymentDuringDeliveryService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InvoiceListForPaymentFragment extends Fragment implements RetrofitResponseListener {

    private ItemListBinding binding;
    private Context context;
    private InvoiceListAdapter invoiceAdapter;

    private InvoiceListViewModel paymentViewModel;
    /**
     * Activity-scoped, so the filter criteria and the apply and reset flags are shared with other
     * components of the same activity.
     */
    private SharedFilterViewModel invoiceViewModel;

    private Long chemistId;
    /**
     * Read from the TYPE argument: 1 enables the chemist id and 5 adds a status to the filter;
     * other values use neither.
     */
    private int invoiceType = 0;
    /**
     * Becomes true after the first onActivityCreated and guards the default filter and the initial
     * load, so a recreated view keeps the current criteria and list.
     */
    private boolean isInitialized = false;

    // ─── Lifecycle ───────────────────────────────────────────────────────────

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fragment-scoped list model that outlives the view; the observer registered later
        // redelivers its last list to the new adapter.
        paymentViewModel = new ViewModelProvider(this).get(InvoiceListViewModel.class);
        binding.setListItem(paymentViewModel);

        invoiceViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);

        // Arguments must be read before applyFilter, because the status depends on invoiceType.
        readArguments();
        applyFilter();

        // The request can go out before the adapter exists, because the result is stored in the
        // view model and the observer registered below passes it on.
        if (!isInitialized) reloadInvoices();

        setupRecyclerView();
        observeViewModels();
        isInitialized = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.invoice_list_for_payment_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    // ─── Setup ───────────────────────────────────────────────────────────────

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) return;

        // A missing TYPE defaults to 0.
        invoiceType = arguments.getInt("TYPE", 0);

        if (invoiceType == 1) {
            // -1 marks an absent CHEMIST_ID and is turned into null, so the service gets no
            // chemist.
            chemistId = arguments.getLong("CHEMIST_ID", -1);
            if (chemistId == -1) chemistId = null;
        }
    }

    private void applyFilter() {
        if (isInitialized) return;

        // Type 5 limits the list to invoices waiting for approval; the status is carried in the
        // criteria's name field.
        String status = invoiceType == 5
                ? ApprovalStatus.WAITING_FOR_APPROVAL.getName()
                : null;

        // Default range runs from seven days before now, at the same time of day, up to now;
        // opened on the 10th of a month, it starts on the 3rd.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -7);
        Calendar to = Calendar.getInstance();

        FilterCriteria criteria = new FilterCriteria();
        criteria.setFromDate(from);
        criteria.setToDate(to);
        criteria.setName(status);
        invoiceViewModel.setCriteria(criteria);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration decorator = new DividerItemDecoration(context, layoutManager.getOrientation());

        binding.list.setLayoutManager(layoutManager);
        binding.list.addItemDecoration(decorator);

        invoiceAdapter = new InvoiceListAdapter(context);
        // Row taps open the payment dialog for that invoice.
        invoiceAdapter.setOnItemClickListener(this::showPaymentDialog);
        binding.list.setAdapter(invoiceAdapter);
    }

    // ─── Data loading ────────────────────────────────────────────────────────

    private void reloadInvoices() {
        // Clears the stored list before requesting; if that null reaches updateInvoices, the
        // adapter shows an empty list.
        paymentViewModel.setInvoiceList(null);
        loadInvoices();
    }

    private void loadInvoices() {
        InvoiceListService service = new InvoiceListService(context, this);
        service.setChemistId(chemistId);
        // Criteria are read at request time, so the most recently applied filter is used.
        service.setFilter(invoiceViewModel.getCriteria());
        service.request();
    }

    private void submitPayment(CollectPaymentDuringDeliveryRequestDto dto, Double amount) {
        // The amount read at submit replaces the one copied into the DTO when the dialog opened.
        if (dto != null) dto.setAmount(amount);
        new CollectPaymentDuringDeliveryService(context, this).submit(dto);
    }

    // ─── Observers ───────────────────────────────────────────────────────────

    private void observeViewModels() {
        observeInvoices(paymentViewModel.getInvoiceList());
        observePaymentMethods(paymentViewModel.getPayments());
        observeFetchFlag(invoiceViewModel.getApply());
        observeRefreshFlag(invoiceViewModel.getReset());
    }

    private void observeInvoices(LiveData<List<InvoiceListDto>> source) {
        source.observe(getViewLifecycleOwner(), this::updateInvoices);
    }

    private void observePaymentMethods(LiveData<List<MarkerRecord>> source) {
        source.observe(getViewLifecycleOwner(), InvoiceListForPaymentFragment::onPaymentMethodsLoaded);
    }

    private static void onPaymentMethodsLoaded(List<MarkerRecord> list) {
        // Nothing to do here; the payment dialog reads the current value when it opens
    }

    private void observeFetchFlag(LiveData<Boolean> flag) {
        flag.observe(getViewLifecycleOwner(), this::onFetchFlagChanged);
    }

    private void observeRefreshFlag(LiveData<Boolean> flag) {
        flag.observe(getViewLifecycleOwner(), this::onRefreshFlagChanged);
    }

    private void onRefreshFlagChanged(Boolean shouldLoad) {
        // The flag is set back to false after the reload, so the stored true is not redelivered
        // when a new view starts observing and does not trigger a second reload.
        if (shouldLoad) {
            reloadInvoices();
            invoiceViewModel.setReset(false);
        }
    }

    private void onFetchFlagChanged(Boolean shouldLoad) {
        // Same pattern as the reset flag: reload once, then clear the flag so the stored true does
        // not cause another load.
        if (shouldLoad) {
            reloadInvoices();
            invoiceViewModel.setApply(false);
        }
    }

    private void updateInvoices(List<InvoiceListDto> invoices) {
        if (invoiceAdapter != null) invoiceAdapter.setInvoices(invoices);
    }

    // ─── Dialog ──────────────────────────────────────────────────────────────

    private void showPaymentDialog(InvoiceListDto invoice) {
        if (invoice == null) return;

        // A new request DTO for each dialog; it holds only the invoice id until a method is picked
        // and an amount is submitted.
        CollectPaymentDuringDeliveryRequestDto requestDto = new CollectPaymentDuringDeliveryRequestDto();
        requestDto.setInvoiceId(invoice.getId());

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        ChipInvoiceBinding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.payment_during_delivery_submit_layout, null, false);

        // Uses whatever payment methods are loaded in the view model at the moment the dialog
        // opens, since their observer does nothing.
        setupPaymentMethodSpinner(paymentViewModel.getPayments().getValue(), dialogBinding.filterLayout.spinner, requestDto);

        requestDto.setAmount(parseAmount(dialogBinding.amountEdit.getText().toString()));

        // A missing due or unprocessed amount counts as zero; for example, due 500 with 200
        // collected but not yet processed leaves 300 as the most that can be entered.
        Double dueAmount      = invoice.getDueAmount() == null         ? 0.0 : invoice.getDueAmount();
        Double paidAmount     = invoice.getUnprocessedPayment() == null ? 0.0 : invoice.getUnprocessedPayment();
        double remainingDue   = dueAmount - paidAmount;

        dialogBinding.setAmount(remainingDue);
        dialogBinding.setInvoice(invoice);

        dialogBuilder.setView(dialogBinding.getRoot());
        AlertDialog dialog = dialogBuilder.create();

        dialogBinding.firstChip.setOnClickListener(v -> dismissDialog(dialog, v));
        dialogBinding.secondChip.setOnClickListener(v -> onSubmitClicked(requestDto, remainingDue, dialogBinding, dialog, v));

        // Focusing the amount field clears it, so typing starts fresh instead of adding to the
        // text already shown.
        dialogBinding.amountEdit.setOnFocusChangeListener((v, hasFocus) -> clearTextOnFocus(dialogBinding, v, hasFocus));

        dialogBinding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void afterTextChanged(Editable s) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    double entered = parseAmount(s.toString());
                    // Only marks the field with an error and does not block input, so
                    // onSubmitClicked checks the same range again.
                    if (entered <= 0 || entered > remainingDue) {
                        dialogBinding.amountEdit.setError(
                                UiHelper.formatWithOrDummy(context,
                                        context.getResources().getString(R.string.dms_payment_during_delivery_amount_select_warning),
                                        remainingDue));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();
    }

    // ─── Payment method spinner ──────────────────────────────────────────────

    private void setupPaymentMethodSpinner(List<MarkerRecord> list, Spinner spinner,
                                           CollectPaymentDuringDeliveryRequestDto requestDto) {
        // A null list is replaced by a new empty one, which then receives the placeholder.
        if (list == null) list = new ArrayList<>();

        // Add the "please select" placeholder if not already present
        if (list.isEmpty() || list.get(0) != null) list.add(0, null);

        List<String> displayList = new ArrayList<>();
        for (MarkerRecord record : list) {
            // Index 0 shows the please-select text; each method shows its getColorHex value, or
            // the dummy text when that value is missing.
            displayList.add(record == null
                    ? getResources().getString(R.string.common_please_select)
                    : UiHelper.textOrDummy(context, record.getColorHex()));
        }

        // Display entries line up by index with list, so a spinner position maps straight to a
        // method; one real method gives a list size of 2 and preselects index 1, while none or
        // several start on the placeholder at 0.
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, displayList));
        // Preselect the option when there is exactly one real one
        spinner.setSelection(list.size() == 2 ? 1 : 0);

        final List<MarkerRecord> methods = list;
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MarkerRecord selected = methods.get(position);
                // Picking the placeholder leaves any earlier payment method id in place.
                if (selected != null) requestDto.setPaymentMethodId(selected.getRefId());
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    // ─── Filter dialog ───────────────────────────────────────────────────────

    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        InvoiceFilterDialogFragment.newInstance().show(ft, "filter");
    }

    // ─── Helpers ─────────────────────────────────────────────────────────────

    /**
     * Showing error
     */
    private boolean validatePayment(Long paymentMethodId, double remainingDue, double enteredAmount,
                                    EditText amountEdit) {
        // The method is checked first, so a missing method shows a toast and the amount is not
        // checked; with remainingDue 300, the amounts 0 and 300.01 are rejected and 300 passes.
        if (paymentMethodId == null) {
            UiHelper.showToastFromResource(context,
                    R.string.dms_payment_during_delivery_payment_method_select_warning);
            return false;
        }
        if (enteredAmount <= 0 || enteredAmount > remainingDue) {
            amountEdit.setError(UiHelper.formatWithOrDummy(context,
                    context.getResources().getString(R.string.dms_payment_during_delivery_amount_select_warning),
                    remainingDue));
            return false;
        }
        return true;
    }

    /**
     * When user click firstChip, dismiss the dialog
     */
    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Handle a click on the submit button
     */
    private void onSubmitClicked(CollectPaymentDuringDeliveryRequestDto requestDto, double remainingDue,
                                 ChipInvoiceBinding dialogBinding, AlertDialog dialog, View v) {
        // The amount is parsed once for validation and again for submitting; both reads see the
        // same text because nothing runs between them.
        if (validatePayment(
                requestDto.getPaymentMethodId(),
                remainingDue,
                parseAmount(dialogBinding.amountEdit.getText().toString()),
                dialogBinding.amountEdit)) {
            // The dialog closes before the request is sent; the outcome comes back through
            // onResult2.
            dialog.dismiss();
            double amount = parseAmount(dialogBinding.amountEdit.getText().toString());
            submitPayment(requestDto, amount);
        }
    }

    /**
     * Clear the current text when focused
     */
    private static void clearTextOnFocus(ChipInvoiceBinding dialogBinding, View v, boolean hasFocus) {
        if (hasFocus) dialogBinding.amountEdit.setText("");
    }

    /**
     * Parse string to double safely
     */
    private double parseAmount(String s) {
        // Empty or unparsable text gives 0, which validation then rejects as not positive.
        if (CommonUtils.isEmpty(s)) return 0;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ─── RetrofitResponseListener ─────────────────────────────────────────────

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;

        // Responses are told apart by request id; an ErrorInfo payload is turned into an exception
        // and caught, so the current list or screen stays as it was.
        if (CommonUtils.isEqual(event.getRequestId(), InvoiceListService.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                @SuppressWarnings("unchecked")
                List<InvoiceListDto> invoices = (List<InvoiceListDto>) event.getData();
                paymentViewModel.setInvoiceList(invoices);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (CommonUtils.isEqual(event.getRequestId(), CollectPaymentDuringDeliveryService.tag)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                // Success is reported in a dialog; the list is not reloaded here.
                UiHelper.showBackDialog(context, binding.getRoot(),
                        R.string.dialog_title_success, R.string.payment_added_successfully);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ─── Options menu ────────────────────────────────────────────────────────

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.order_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) { return false; }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // The adapter is filtered only when the query is submitted, and typing alone
                // changes nothing; returning false keeps the SearchView's default handling.
                if (invoiceAdapter != null) invoiceAdapter.getFilter().filter(query);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the filter item is handled here; other items return false and are left to other
        // handlers.
        if (item.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        // The host must be HomeActivity or the cast below fails; bottom navigation is hidden each
        // time this fragment resumes.
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }
}
