/*
 * Records one payment against an invoice. Arguments supply the invoice, due amount and chemist id,
 * and the amount field is pre-filled from them. The chemist's return balance is fetched, and on
 * Pay the input is checked and sent as a PaymentByInvoiceRequest. Screen state lives in the
 * fragment-scoped ChemistReturnViewModel: the radio group writes its save flag (return
 * adjustment), the spinner writes its selected payment, and LiveData observers redraw the spinner
 * and the balance. Both network responses come back through onResult2, routed by request id.
 * onActivityCreated must create the view model before readArguments, and read arguments before
 * fetching the balance.
 */
package com.dalveno.generic.ui.dms.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.chemist.ChemistReturnBalanceRequest;
import app.databinding.FilterDialogBinding;
import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model.MarkerRecord;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ChemistReturnBalanceDTO;
import com.dalveno.generic.dto.dms.PaymentByInvoiceRequest;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import invoice.filter.LoadingViewModel;

import java.util.ArrayList;
import java.util.List;

import payments.ChemistReturnViewModel;

import dms.payment.PaymentByInvoiceService;

public class DmsEntryPaymentFragment extends Fragment implements RetrofitResponseListener {

    private FilterDialogBinding binding;
    private ChemistReturnViewModel viewModel;

    private Context context;
    /**
     * Sent as the invoice of the payment request. It is taken from the "ID" argument.
     */
    private Long invoiceId;
    /**
     * Holds -1 when the CHEMIST_ID argument is missing, and fetchChemist then skips the balance
     * request.
     */
    private Long chemistId;
    /**
     * Upper bound for the entered amount in validateInput. Bundle.getDouble gives 0 when
     * "due_amount" is absent, so any positive amount then fails.
     */
    private double dueAmount;

    /**
     * Activity-scoped. It is set to loading after a successful payment, for anything else in the
     * same activity that reads LoadingViewModel.
     */
    private LoadingViewModel activityViewModel;

    public DmsEntryPaymentFragment() {
        // required empty constructor
    }

    private void observeSelectedChemistId(LiveData<Long> data) {
        // Each chemist id the view model publishes is passed to loadPaymentDetails. readArguments
        // supplies the first one through setPaymentId.
        data.observe(getViewLifecycleOwner(), d -> viewModel.loadPaymentDetails(d));
    }

    private void observePaymentMethods(LiveData<List<MarkerRecord>> data) {
        data.observe(getViewLifecycleOwner(), this::populatePaymentMethods);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty, not positive, above
     * dueAmount, missing method, above return balance. For example, due 300 and input 350 gives
     * the due-amount message.
     */
    private boolean validateInput() {
        int msgId = -1;

        Context ctx = context;
        boolean isValid = false;

        if (binding.inputText.getText() == null
                || CommonUtils.isEmpty(binding.inputText.getText().toString())) {
            msgId = R.string.invoice_entry_payment_amount_validation;
        } else if (CommonUtils.parseDouble(binding.inputText.getText().toString()) <= 0) {
            msgId = R.string.invoice_due_amount_less_than_zero_validation;
        } else if (CommonUtils.parseDouble(binding.inputText.getText().toString()) > dueAmount) {
            msgId = R.string.invoice_due_amount_less_than_input_validation;
        } else {
            // Unless return adjustment is on, a payment method is required. The spinner's "please
            // select" row maps to null, so picking it fails here.
            if (!(viewModel.getSaveFlag().getValue() != null && viewModel.getSaveFlag().getValue())
                    && viewModel.getSelectedPayment().getValue() == null) {
                msgId = R.string.validation_payment_method;
            } else {
                // Without return adjustment the amount is accepted at this point. With it, the
                // amount must also fit the available return balance, taken as 0 when none has
                // loaded. For example, available 100 and input 150 gives the balance message.
                if (!CommonUtils.isTrue(viewModel.getSaveFlag().getValue())) isValid = true;
                else {
                    double balance = viewModel.getReturnBalance().getValue() != null ? viewModel.getReturnBalance().getValue().getAvailable() : 0;

                    if (CommonUtils.parseDouble(binding.inputText.getText().toString()) > balance) {
                        msgId = R.string.dms_available_balance_validation;
                    } else isValid = true;
                }
            }
        }

        // Each failing branch sets msgId, so the toast never uses the initial -1.
        if (!isValid) UiHelper.showToastFromResource(ctx, msgId);

        return isValid;
    }

    private void submitPayment() {
        if (validateInput()) {
            // Focus is cleared and the keyboard hidden before the request goes out.
            binding.inputText.clearFocus();
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
            }

            PaymentByInvoiceRequest request = new PaymentByInvoiceRequest();
            request.setInvoiceId(invoiceId);

            if (binding.inputText.getText() != null)
                request.setAmount(CommonUtils.parseDouble(binding.inputText.getText().toString()));
            // A payment method id is sent only for a regular payment with a selected method. A
            // return adjustment sends none.
            if (!(viewModel.getSelectedPayment().getValue() == null || (viewModel.getSaveFlag().getValue() != null && viewModel.getSaveFlag().getValue())))
                request.setPaymentMethodId(viewModel.getSelectedPayment().getValue().getRefId());

            // A null save flag counts as no return adjustment.
            request.setReturnAdjustment(viewModel.getSaveFlag().getValue() != null ? viewModel.getSaveFlag().getValue() : false);

            // The outcome arrives later in onResult2 under PaymentByInvoiceService.tag.
            PaymentByInvoiceService service = new PaymentByInvoiceService(context, this);
            service.submit(request);
        }
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            invoiceId = bundle.getLong("ID");
            dueAmount = bundle.getDouble("due_amount");

            chemistId = bundle.getLong("CHEMIST_ID", -1L);
            // Publishing the chemist id makes the observer registered in observeViewModel call
            // loadPaymentDetails.
            viewModel.setPaymentId(chemistId);

            double unprocessedAmount = bundle.getDouble("unprocessed_amount");

            // Pre-fills the remaining amount as text. For example, due 500 and unprocessed 200
            // shows "300.0". Validation still compares against the full due amount.
            binding.setSearchText(Double.toString(dueAmount - unprocessedAmount));
        }
    }

    private void bindListeners() {
        binding.submitButton.setOnClickListener(this::onPayClicked);
        binding.typeGroup.setOnCheckedChangeListener(this::onReturnAdjustmentChecked);
    }

    private void loadChemistBalance() {
        DmsEntryPaymentFragment.this.fetchChemist();
    }

    private void onPayClicked(View view) {
        submitPayment();
    }

    private void onReturnAdjustmentChecked(RadioGroup group, int checkedId) {
        // First radio means a regular payment and second means return adjustment. Any other id
        // leaves the flag as it was.
        if (checkedId == binding.firstRadio.getId()) viewModel.setSaveFlag(false);
        else if (checkedId == binding.secondRadio.getId()) viewModel.setSaveFlag(true);
    }

    private void onBalanceChanged(ChemistReturnBalanceDTO dto) {
        if (dto != null) {
            // A zero or negative available balance disables the return-adjustment radio. The
            // balance is still shown as text.
            if (dto.getAvailable() <= 0) {
                binding.secondRadio.setEnabled(false);
            }
            binding.setCreatedBy(Double.toString(dto.getAvailable()));
        }
    }

    private void populatePaymentMethods(List<MarkerRecord> records) {
        // adding placeholder for "please select" value
        if (records == null) records = new ArrayList<>();
        // Inserts a null placeholder at index 0. Insertion is skipped when index 0 is already
        // null, because the list passed in is modified and may be delivered again.
        if (records.isEmpty() || records.get(0) != null) records.add(0, null);

        List<String> list = new ArrayList<>();
        for (MarkerRecord record : records) {
            String item;
            // Labels are built index for index with records, so spinner positions map straight
            // back to records.
            if (record == null) item = getResources().getString(R.string.common_please_select);
            else {
                item = record.getColorHex();
                item = UiHelper.textOrDummy(context, item);
            }
            list.add(item);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item, list
        );
        binding.dateRangeInput.spinner.setAdapter(adapter);

        // Restores the current selection by label. It falls back to 0, the placeholder, when
        // nothing is selected or the label is not found.
        int position = viewModel.getSelectedPayment().getValue() != null ?
                UiHelper.findPositionOrZero(list, viewModel.getSelectedPayment().getValue().getColorHex()) : 0;

        // A single real method is preselected: [null, Cash] has size 2 and gives position 1.
        position = records.size() == 2 ? 1 : position;

        binding.dateRangeInput.spinner.setSelection(position);
        // Effectively final alias so the anonymous listener can read the list. Position 0 yields
        // null and clears the selection.
        List<MarkerRecord> options = records;
        binding.dateRangeInput.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.selectPayment(options.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void fetchChemist() {
        // Skips the request when there is no chemist (-1) or the user lacks VIEW_CHEMIST. The
        // balance then stays unset and validation treats it as 0.
        if (chemistId == -1
                || !PermissionUtils.hasPermission(context, Permission.VIEW_CHEMIST))
            return;
        ChemistReturnBalanceRequest request = new ChemistReturnBalanceRequest(context, this);
        request.fetchBalance(chemistId);
    }

    private void observeViewModel() {
        observePaymentMethods(viewModel.getPayments());
        observeBalance(viewModel.getReturnBalance());
        observeSelectedChemistId(viewModel.getPaymentId());
    }

    private void observeBalance(LiveData<ChemistReturnBalanceDTO> data) {
        data.observe(getViewLifecycleOwner(), d -> onBalanceChanged(d));
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        // Responses are routed by request id. An ErrorInfo payload is thrown so the success steps
        // are skipped, and failures are only printed as a stack trace, with no message to the
        // user.
        if (CommonUtils.isEqual(event.getRequestId(), PaymentByInvoiceService.tag)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                activityViewModel.setLoading(true);
                UiHelper.showBackDialog(context, binding.getRoot(),
                        R.string.dialog_title_success, R.string.payment_added_successfully);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), ChemistReturnBalanceRequest.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                // The balance is stored in the view model, and the observer in observeBalance then
                // updates the radio and the label.
                ChemistReturnBalanceDTO dto = (ChemistReturnBalanceDTO) event.getData();
                viewModel.setReturnBalance(dto);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created first because readArguments calls setPaymentId on it and data binding reads it.
        viewModel = new ViewModelProvider(this).get(ChemistReturnViewModel.class);
        binding.setSearchMode(viewModel);

        activityViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);

        readArguments();

        // Runs after readArguments so chemistId holds the argument value.
        loadChemistBalance();

        bindListeners();

        // Registered last. Each observer is tied to the view lifecycle, so it is dropped when the
        // view is destroyed.
        observeViewModel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for services, toasts, the keyboard manager and the spinner adapter.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dms_entry_payment_fragment, container, false);
        // Lets data-bound LiveData expressions in the layout update while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The host must be HomeActivity, or the cast throws. This screen hides the bottom
        // navigation.
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }
}
