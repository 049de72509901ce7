/*
 * Drives a form for creating or editing a payment. onActivityCreated wires it up in a fixed order:
 * it obtains a fragment-scoped PaymentDetailViewModel and an activity-scoped
 * SharedPaymentViewModel, reads the TYPE argument into the view mode, binds click listeners, sets
 * the toolbar title, subscribes to LiveData and fires the list requests. Network results come back
 * through onResult2, which matches each request tag and pushes payment methods and bank accounts
 * into the view model, whose LiveData in turn refills the spinners. On submit, validateInput gates
 * buildPaymentDto, and the view mode picks PaymentSaveRequest for modes 0 and 1 or
 * PaymentAddRequest for mode 2.
 */
package com.dalveno.generic.ui.payment;

import app.payment.PaymentAddRequest;
import app.payment.PaymentSaveRequest;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.generic.dto.PaymentMethodDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model3.EntityRef;
import app.mapper.ChemistMapper;
import app.picker.MultiSelectDialogFragment;
import app.databinding.DialogFormBinding;
import paymentmethod.PaymentMethodListApi;
import bankaccount.BankAccountListApi;
import payment.PaymentDetailViewModel;
import payment.SharedPaymentViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Passed as the RetrofitResponseListener to every API request it creates, so all of this
 * fragment's responses arrive in onResult2.
 */
public class PaymentManageFragment extends Fragment implements RetrofitResponseListener {
    /**
     * Captured in onAttach; onCreate already reads it for the device id, which works because
     * onAttach runs before onCreate.
     */
    private Context context;
    /**
     * Inflated in onCreateView; the spinners, icons and date field that the listeners attach to
     * all hang off it.
     */
    private DialogFormBinding binding;
    /**
     * Scoped to this fragment and created in onActivityCreated, so nothing earlier in the
     * lifecycle may touch it.
     */
    private PaymentDetailViewModel viewModel;
    /**
     * Scoped to the host activity, so the loading flag raised after a successful edit is visible
     * outside this fragment.
     */
    private SharedPaymentViewModel sharedViewModel;
    /**
     * Device id read once in onCreate and copied into every PaymentDTO built for submission.
     */
    private String guid;

    /** Opens the date picker for the collection date field. */
    private void showCollectionDatePicker() {
        // A null collection time is allowed here because showDatePicker falls back to the current
        // date.
        Calendar collectionTime = viewModel.getCollectionTime().getValue();
        showDatePicker(binding.footerField.label.getId(), collectionTime);
    }

    /**
     * Only the collection date field's id is accepted; a date picked for any other id is dropped.
     */
    private void applyCollectionDate(int viewId, Calendar newDate) {
        if (viewId == binding.footerField.label.getId()) {
            // The Calendar built in showDatePicker still holds the current time of day, so it goes
            // through DateUtils.startOfDay before being stored.
            viewModel.setCollectionTime(DateUtils.startOfDay(newDate));
        }
    }

    private void submitPayment() {
        // Modes 0 and 1 create a new payment and mode 2 edits the one passed in the arguments; any
        // other mode makes the click do nothing. Validation runs first in both branches, so a
        // failing form sends nothing.
        if(viewModel.getViewMode() == 0 || viewModel.getViewMode() == 1) {
            if(!validateInput()) return;
            createPayment();
        }else if(viewModel.getViewMode() == 2) {
            if(!validateInput()) return;
            updatePayment();
        }
    }

    /**
     * Reads navigation arguments and updates the view model accordingly.
     * Based on the TYPE argument, initializes the payment or prepares for a new user entry.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // TYPE defaults to 0 when absent, which follows the same create path as 1; with no
            // arguments at all the view mode is not set here.
            int type = args.getInt("TYPE", 0);
            viewModel.setViewMode(type);
            if (type == 0 || type == 1) {
                // getLong cannot express absence, so containsKey decides between the id and null;
                // a null id is still set and is observed by handleChemistId.
                Long chemistId = args.containsKey("CHEMIST_ID") ? Long.valueOf(args.getLong("CHEMIST_ID")) : null;
                viewModel.setCollectionId(chemistId);
            } else if (type == 2) {
                // Mode 2 expects a serialized PaymentDTO under PAYMENT_DETAILS_KEY; a missing
                // entry yields null.
                PaymentDTO payment = (PaymentDTO) args.getSerializable("PAYMENT_DETAILS_KEY");
                viewModel.setPayment(payment);
            }
        }
    }

    /**
     * Binds UI event listeners for dynamic selection controls (e.g. bank account picker)
     * and form controls like the submit button.
     *
     */
    private void bindClickListeners() {
        binding.leftIcon.setOnClickListener(this::onBankAccountClicked);
        binding.rightIcon.setOnClickListener(this::onClearBankAccountClicked);
        binding.footerField.label.setOnClickListener(this::onCollectionDateClicked);
        // Tapping the view bound as cancelButton runs submitPayment.
        binding.cancelButton.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Requests the payment methods and, when enabled, the bank accounts.
     */
    private void loadInitialData() {
        // requestMarkets sends the payment method list request; its result arrives in onResult2
        // under PaymentMethodListApi.requestTag.
        requestMarkets();
        if (viewModel.isBankAccountEnabled()) {
            // requestChemists sends the bank account list request, and only when the view model
            // reports bank accounts enabled; otherwise onResult2 never fills the bank account
            // list.
            requestChemists();
        }
    }

    /**
     * Callback invoked when a bank account is selected from the multi-select dialog.
     * Sets the selected bank account in the view model.
     *
     * @param selected    list of selected account (single entry)
     * @param requestCode request code identifying the dialog
     */
    private void selectBankAccount(List<EntityRef> selected, int requestCode) {
        // Only the first entry is used. The dialog hands back EntityRef items, so the full
        // BankAccountDTO is recovered by matching ids against the unfiltered bank account list;
        // the first match wins and no match leaves the previous selection in place.
        if (CommonUtils.isNotEmpty(selected)) {
            EntityRef selectedAccount = selected.get(0);
            if (selectedAccount != null) {
                List<BankAccountDTO> bankAccountsList = viewModel.getBankAccounts().getValue();
                if (CommonUtils.isNotEmpty(bankAccountsList)) {
                    for (BankAccountDTO bankAccountDTO : bankAccountsList) {
                        if (bankAccountDTO != null && CommonUtils.isEqual(selectedAccount.getId(), bankAccountDTO.getId())) {
                            viewModel.setBankAccount(bankAccountDTO);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a multi-select dialog to choose a bank account.
     * Called when the left icon is clicked.
     *
     * @param v the clicked view
     */
    private void onBankAccountClicked(View v) {
        showBankAccountPicker();
    }

    /**
     * Resets the selected bank account.
     */
    private void onClearBankAccountClicked(View v) {
        clearBankAccountSelection();
    }

    /**
     * Opens a date picker dialog for selecting a collection date.
     * Called when the footer field is clicked.
     *
     * @param v the clicked view
     */
    private void onCollectionDateClicked(View v) {
        showCollectionDatePicker();
    }

    /**
     * Triggers payment submission.
     * Called when the cancel button is clicked.
     *
     * @param v the clicked view
     */
    private void onSubmitClicked(View v) {
        submitPayment();
    }

    private static void handleChemists(List<EntityRef> chemistList) {
    }

    private static void handleBankAccounts(List<BankAccountDTO> bankAccountList) {
    }

    /**
     * Loads payment details and market options when chemist ID changes.
     *
     * @param chemistId ID of the selected chemist
     */
    private void handleChemistId(Long chemistId) {
        // Each emitted collection id, including null when CHEMIST_ID was absent, is passed to both
        // loadDetail and loadMarkets.
        viewModel.loadDetail(chemistId);
        viewModel.loadMarkets(chemistId);
    }

    private static void handleDefaultPaymentMethod(PaymentMethodDTO paymentMethod) {
    }

    /**
     * Populates market spinner with the fetched list.
     * Handles selection persistence and listener assignment.
     *
     * @param markets list of market from API
     */
    private void populateMarkets(List<ItemRecord> markets) {
        // The list is modified in place below, so a null from the view model is replaced by a
        // fresh list.
        if (markets == null) markets = new ArrayList<>();
        // Index 0 is reserved for a null placeholder shown as the please-select text. Checking
        // get(0) keeps a second placeholder out when the observer fires again with the same,
        // already prefixed list.
        if (markets.isEmpty() || markets.get(0) != null) {
            markets.add(0, null);
        }
        List<String> dentalMarketNameList = new ArrayList<>();
        for (ItemRecord market : markets) {
            String name = market == null ? getResources().getString(R.string.common_please_select) : UiHelper.textOrDummy(context, market.getName());
            dentalMarketNameList.add(name);
        }
        ArrayAdapter<String> marketAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, dentalMarketNameList);
        binding.topCard.spinner.setAdapter(marketAdapter);
        int selectedIndex = 0;
        if (viewModel.getMarket().getValue() != null) {
            // An earlier choice is restored by matching its name against the displayed names, so
            // matching is by name only, not by identity.
            selectedIndex = UiHelper.findPositionOrZero(dentalMarketNameList, viewModel.getMarket().getValue().getName());
        }
        // With exactly one real market, e.g. [null, A], index 1 is forced so A is preselected,
        // overriding any restored choice.
        if (markets.size() == 2) selectedIndex = 1;
        binding.topCard.spinner.setSelection(selectedIndex);
        final List<ItemRecord> finalMarkets = markets;
        binding.topCard.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into the prefixed list, so choosing the
                // placeholder sets the market to null, which validateInput then rejects.
                viewModel.setMarket(finalMarkets.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Populates payment method spinner with the fetched list.
     *
     * @param paymentMethods list of payment methods
     */
    private void populatePaymentMethods(List<PaymentMethodDTO> paymentMethods) {
        if (paymentMethods == null) paymentMethods = new ArrayList<>();
        // Same placeholder rule as populateMarkets: index 0 holds null and is inserted at most
        // once per list instance.
        if (paymentMethods.isEmpty() || paymentMethods.get(0) != null) {
            paymentMethods.add(0, null);
        }
        List<String> paymentMethodNameList = new ArrayList<>();
        for (PaymentMethodDTO paymentMethod : paymentMethods) {
            String name = paymentMethod == null ? getResources().getString(R.string.common_please_select) : UiHelper.textOrDummy(context, paymentMethod.getName());
            paymentMethodNameList.add(name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, paymentMethodNameList);
        binding.bottomCard.spinner.setAdapter(adapter);
        int selectedIndex = 0;
        if (viewModel.getPaymentMethod().getValue() != null) {
            selectedIndex = UiHelper.findPositionOrZero(paymentMethodNameList, viewModel.getPaymentMethod().getValue().getName());
        }
        // A single real method, e.g. [null, M], forces index 1 so M is preselected even if another
        // name was restored above.
        if (paymentMethods.size() == 2) {
            selectedIndex = 1;
        }
        binding.bottomCard.spinner.setSelection(selectedIndex);
        final List<PaymentMethodDTO> finalPaymentMethods = paymentMethods;
        binding.bottomCard.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder at position 0 sets the method to null, and
                // validateInput then stops at the payment method check.
                viewModel.setPaymentMethod(finalPaymentMethods.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void updateToolbarTitle() {
        // Mode 0 keeps whatever title is already shown; the cast requires the host activity to be
        // HomeActivity.
        if (viewModel.getViewMode() == 1) {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_payment_add);
        } else if (viewModel.getViewMode() == 2) {
            ((HomeActivity) requireActivity()).setToolbarTitleRes(R.string.navigation_payment_edit);
        }
    }

    private void setupToolbar() {
        updateToolbarTitle();
    }

    private void requestChemists() {
        // Sends BankAccountListApi with this fragment as listener; onResult2 stores the returned
        // list through setBankAccounts.
        BankAccountListApi api = new BankAccountListApi(context, this);
        api.request();
    }

    /**
     * Triggers API call to submit the new payment to the server.
     * Uses the `submitPayment` method in the `PaymentSaveRequest` service.
     */
    private void createPayment() {
        // Construct a payment DTO object from the input form values
        PaymentDTO paymentDTO = buildPaymentDto();

        // Initialize the payment submission request with context and listener
        PaymentSaveRequest paymentSaveRequest = new PaymentSaveRequest(context, this);

        // Trigger the API call to submit the payment
        paymentSaveRequest.submitPayment(paymentDTO);
    }

    /**
     * Triggers API call to submit the edited payment to the server.
     * Uses the `addPayment` method in the `PaymentAddRequest` service.
     */
    private void updatePayment() {
        // Construct a payment DTO object from the input form values
        PaymentDTO paymentDTO = buildPaymentDto();

        // Initialize the payment submission request with context and listener
        PaymentAddRequest paymentAddRequest = new PaymentAddRequest(context, this);

        // Trigger the API call to submit the payment
        paymentAddRequest.addPayment(paymentDTO);
    }

    private void requestMarkets() {
        // Sends PaymentMethodListApi; onResult2 hands the result to setPaymentMethods, whose
        // LiveData feeds populatePaymentMethods.
        PaymentMethodListApi api = new PaymentMethodListApi(context, this);
        api.request();
    }

    private void showDatePicker(int viewId, Calendar currentDate) {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Only the date fields are overwritten on the current instant. DatePicker's month
                // is zero-based like Calendar.MONTH, so March arrives as 2 and is stored as 2
                // unchanged.
                Calendar newDate = Calendar.getInstance();
                newDate.set(Calendar.YEAR, year);
                newDate.set(Calendar.MONTH, month);
                newDate.set(Calendar.DAY_OF_MONTH, day);
                applyCollectionDate(viewId, newDate);
            }
        };

        // Default view while open date picker
        if (currentDate == null) currentDate = Calendar.getInstance();

        // Open date picker
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                dateSetListener,
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    private void observeViewModel() {
        // LiveData delivers its current value on subscription, so a collection id already set by
        // readArguments reaches handleChemistId as soon as it is observed.
        observeChemistId(viewModel.getCollectionId());
        observeMarkets(viewModel.getMarkets());
        observePaymentMethods(viewModel.getPaymentMethods());
        observeDefaultPaymentMethod(viewModel.getPaymentMethod());
        observeBankAccountList(viewModel.getBankAccounts());
        observeChemistList(viewModel.getBankAccountsFiltered());
    }

    private void observeChemistList(LiveData<List<EntityRef>> chemistLiveData) {
        chemistLiveData.observe(getViewLifecycleOwner(), PaymentManageFragment::handleChemists);
    }

    private void observeBankAccountList(LiveData<List<BankAccountDTO>> bankAccountsLiveData) {
        bankAccountsLiveData.observe(getViewLifecycleOwner(), PaymentManageFragment::handleBankAccounts);
    }

    /**
     * Observe chemist select field data from the view model
     */
    private void observeChemistId(LiveData<Long> chemistIdLiveData) {
        chemistIdLiveData.observe(getViewLifecycleOwner(), this::handleChemistId);
    }

    /**
     * Observe markets data from the view model
     */
    private void observeMarkets(LiveData<List<ItemRecord>> marketLiveData) {
        marketLiveData.observe(getViewLifecycleOwner(), this::populateMarkets);
    }

    /**
     * Observe payment methods data from the view model
     */
    private void observePaymentMethods(LiveData<List<PaymentMethodDTO>> marketLiveData) {
        marketLiveData.observe(getViewLifecycleOwner(), this::populatePaymentMethods);
    }

    /**
     * Observe the selected payment method from the view model
     */
    private void observeDefaultPaymentMethod(LiveData<PaymentMethodDTO> paymentMethodLiveData) {
        paymentMethodLiveData.observe(getViewLifecycleOwner(), PaymentManageFragment::handleDefaultPaymentMethod);
    }

    /**
     * Validates form inputs for payment submission.
     * Ensures chemist, market, payment method, bank account (when required) and amount are filled.
     *
     * @return true if input is valid, false otherwise
     */
    private boolean validateInput() {

        Context context = this.context;
        // Checks stop at the first failure, in this order: detail and its count, market, payment
        // method, bank account when the chosen method requires one, then amount text; each failure
        // shows its own toast.
        if (viewModel.getDetail().getValue() == null || viewModel.getDetail().getValue().getCount() == null) {
            UiHelper.showToastFromResource(context, R.string.validation_chemist);
            return false;
        } else if (viewModel.getMarket().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.market_select_warning);
            return false;
        } else if (viewModel.getPaymentMethod().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.validation_payment_method);
            return false;
        } else if (CommonUtils.isTrue(viewModel.getPaymentMethod().getValue().getBankAccountRequired()) && viewModel.getBankAccount().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.validation_bank_account);
            return false;
        } else if (CommonUtils.isEmpty(viewModel.getAmountField().get())) {
            UiHelper.showToastFromResource(context, R.string.validation_amount);
            return false;
        }

        return true;
    }

    private PaymentDTO buildPaymentDto() {
        PaymentDTO paymentDTO = new PaymentDTO();
        paymentDTO.setId(viewModel.getPaymentId());
        // The device id captured in onCreate.
        paymentDTO.setGuid(guid);
        paymentDTO.setChemist(ChemistMapper.toChemistDto(viewModel.getDetail().getValue()));

        // Only the stock id of the selected market is carried, wrapped in an otherwise empty
        // MarketDTO.
        if (viewModel.getMarket().getValue() != null) {
            final MarketDTO market = new MarketDTO();
            market.setId(viewModel.getMarket().getValue().getStockId());
            paymentDTO.setMarket(market);
        }
        paymentDTO.setPaymentMethod(viewModel.getPaymentMethod().getValue());
        // A bank account picked while the chosen method does not require one is left out of the
        // DTO.
        if (viewModel.getPaymentMethod().getValue() != null && CommonUtils.isTrue(viewModel.getPaymentMethod().getValue().getBankAccountRequired())) {
            paymentDTO.setBankAccount(viewModel.getBankAccount().getValue());
        }
        // The collection Calendar is formatted by DateUtils.formatIsoDateTime and the amount text
        // is converted by CommonUtils.parseAmount.
        paymentDTO.setCollectionTime(DateUtils.formatIsoDateTime(viewModel.getCollectionTime().getValue()));
        paymentDTO.setAmount(CommonUtils.parseAmount(viewModel.getAmountField().get()));
        paymentDTO.setNote(viewModel.getNoteField().get());
        return paymentDTO;
    }

    /**
     * Shows a dialog to select a bank account.
     */
    private void showBankAccountPicker() {
        final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Offers the filtered bank account list as EntityRef items; selectBankAccount maps the
        // choice back onto the full DTO list.
        final MultiSelectDialogFragment bottomSheetMultiSelect = MultiSelectDialogFragment.newInstance(viewModel.getBankAccountsFiltered().getValue(), null, true);
        bottomSheetMultiSelect.show(fragmentTransaction, "bank_account");
        bottomSheetMultiSelect.setOnResultListener((selected, requestCode) -> {
            selectBankAccount(selected, requestCode);
        });
    }

    /**
     * Clears the selected bank account value from the view model and UI.
     */
    private void clearBankAccountSelection() {
        // After clearing, validateInput fails again whenever the chosen payment method requires an
        // account.
        viewModel.setBankAccount(null);
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) {
            return;
        }
        // Each branch matches one request tag. An ErrorInfo payload is turned into an exception so
        // control jumps to the catch, which only prints the stack trace and leaves the view model
        // and UI unchanged.
        if (CommonUtils.isSameRequest(responseEvent.getRequestId(), PaymentMethodListApi.requestTag)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo)
                    throw new Exception();
                // The cast is unchecked, so a list of another element type is not detected at this
                // point.
                List<PaymentMethodDTO> paymentMethodDTOS = (List<PaymentMethodDTO>) responseEvent.getData();
                viewModel.setPaymentMethods(paymentMethodDTOS);
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(responseEvent.getRequestId(), BankAccountListApi.requestTag)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo)
                    throw new Exception();
                @SuppressWarnings("unchecked")
                List<BankAccountDTO> bankAccounts = (List<BankAccountDTO>) responseEvent.getData();
                viewModel.setBankAccounts(bankAccounts);
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(responseEvent.getRequestId(), PaymentSaveRequest.requestTag)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo)
                    throw new Exception();
                // A successful create shows the success dialog without touching the shared view
                // model.
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(responseEvent.getRequestId(), PaymentAddRequest.requestTag)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo)
                    throw new Exception();
                // Only a successful edit raises the shared loading flag, and it does so before the
                // edit-success dialog is shown.
                sharedViewModel.setLoading(Boolean.TRUE);
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.edit_successful);
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the view model must exist before binding.setData and readArguments, and
        // readArguments must set the view mode before setupToolbar picks a title.
        viewModel = new ViewModelProvider(this).get(PaymentDetailViewModel.class);
        binding.setData(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedPaymentViewModel.class);
        readArguments();
        bindClickListeners();
        setupToolbar();
        observeViewModel();
        loadInitialData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is already set here because onAttach runs before onCreate.
        guid = CommonUtils.getDeviceId(context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.payment_manage_fragment, container, false);
        // Ties binding-driven LiveData updates to the view lifecycle rather than to the fragment's
        // own lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the bottom navigation is hidden again whenever this form
        // returns to the foreground; the cast below requires HomeActivity as host.
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

}
