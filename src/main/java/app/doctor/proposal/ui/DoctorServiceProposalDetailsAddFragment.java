/*
 * Shows a form that collects a proposal's payment details: payment frequency, payment method,
 * amount, note, and start and end month and year chosen from spinners. In onActivityCreated it
 * gets its own ServiceProposalDetailsViewModel and the activity-wide ProposalCreateViewModel,
 * binds both to the layout, registers observers and then fills the date spinners. Changes in the
 * shared model rebuild the frequency and method spinners and prefill the local model, and changes
 * to the local dates move the date spinners. The caller checks isValid before calling get(), which
 * builds a PaymentDetails from the local model and the spinner positions. onCreateView must run
 * first because it creates the binding that every later step uses.
 */
package app.doctor.proposal.ui;

import doctor.donation.PaymentDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.generic.dto.doctorDonation.DoctorPaymentMethodDto;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalTypeDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.DoctorServiceProposalDetailsAddFragmentBinding;

import app.helper.Provider;

import app.enums.Recurrence;

public class DoctorServiceProposalDetailsAddFragment extends Fragment implements Validatable, Provider<PaymentDetails> {
    private DoctorServiceProposalDetailsAddFragmentBinding binding;
    private ServiceProposalDetailsViewModel viewModel;
    private ProposalCreateViewModel sharedViewModel;
    private Context context;

    /**
     * The months list holds a placeholder at position 0 followed by twelve month names, so spinner
     * position p stands for Calendar month p - 1.
     */
    private void populateStartMonthSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, viewModel.getMonths());
        binding.layoutStartDate.firstBinding.spinner.setAdapter(adapter);
    }

    /**
     * The years list holds a placeholder at position 0 followed by the previous, current and next
     * year.
     */
    private void populateStartYearSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, viewModel.getYears());
        binding.layoutStartDate.secondBinding.spinner.setAdapter(adapter);
    }

    /**
     * Rebuilds the frequency spinner each time the shared proposal type changes. A null list is
     * treated as empty, so the spinner then shows only the placeholder.
     */
    private void populatePaymentFrequencySpinner(List<Recurrence> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // A null entry at the front stands for the placeholder. It is added when the list is empty
        // or starts with a real item, so a list that already starts with null does not get a
        // second one. The insertion changes the given list itself.
        boolean addPleaseSelect = false;
        if (items.isEmpty()) {
            addPleaseSelect = true;
        } else {
            Recurrence firstItem = items.get(0);
            if (firstItem != null) {
                addPleaseSelect = true;
            }
        }
        if (addPleaseSelect) {
            items.add(0, null);
        }
        // The listener reads this list so that spinner position i maps to the same index as the
        // display text built below.
        final List<Recurrence> selectableItems = items;
        List<String> displayItems = new ArrayList<>();
        for (Recurrence i : items) {
            // The null placeholder row shows the "select" prompt, and a real item shows its name
            // or a fallback from textOrDummy.
            String d = (i == null) ? getResources().getString(R.string.doctor_service_proposal_payment_type_select) : UiHelper.textOrDummy(context, i.getName());
            displayItems.add(d);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, displayItems);
        binding.spinnerPaymentType.setAdapter(adapter);
        int selection = 0;
        // Restores an earlier choice by matching its name against the display texts. If no text
        // matches, position 0 (the placeholder) is used.
        if (viewModel.getProposalType().getValue() != null) {
            selection = UiHelper.findPositionOrZero(displayItems, viewModel.getProposalType().getValue().getName());
        }
        // a single real option besides the placeholder is selected automatically
        if (items.size() == 2) {
            selection = 1;
        }
        binding.spinnerPaymentType.setSelection(selection);
        binding.spinnerPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the placeholder at position 0 stores null in the model, and isValid
                // then rejects the form.
                Recurrence item = selectableItems.get(i);
                viewModel.setProposalType(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void populateEndMonthSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, viewModel.getMonths());
        binding.layoutEndDate.firstBinding.spinner.setAdapter(adapter);
    }

    private void populateEndYearSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, viewModel.getYears());
        binding.layoutEndDate.secondBinding.spinner.setAdapter(adapter);
    }

    /**
     * Only the adapters are set here. The selected positions come later, from applyStartDate and
     * applyEndDate.
     */
    private void setupSpinners() {
        populateEndMonthSpinner();
        populateEndYearSpinner();
        populateStartMonthSpinner();
        populateStartYearSpinner();
    }

    /**
     * The first three sources come from the activity-scoped model, which sibling screens share.
     * The two dates come from this fragment's own model.
     */
    private void observeViewModel() {
        observeProposalType(sharedViewModel.getProposalType());
        observeProposal(sharedViewModel.getPayment());
        observePaymentMethods(sharedViewModel.getPaymentMethods());

        observeEndDate(viewModel.getEndDate());
        observeStartDate(viewModel.getStartDate());
    }

    private void observePaymentMethods(LiveData<List<DoctorPaymentMethodDto>> liveData) {
        liveData.observe(getViewLifecycleOwner(), list -> applyPaymentMethods(list));
    }

    private void observeProposal(LiveData<PaymentDetails> liveData) {
        liveData.observe(getViewLifecycleOwner(), details -> applyProposal(details));
    }

    private void observeStartDate(LiveData<Calendar> liveData) {
        liveData.observe(getViewLifecycleOwner(), date -> applyStartDate(date));
    }

    private void observeProposalType(LiveData<DoctorServiceProposalTypeDto> liveData) {
        liveData.observe(getViewLifecycleOwner(), type -> applyProposalType(type));
    }

    private void observeEndDate(LiveData<Calendar> liveData) {
        liveData.observe(getViewLifecycleOwner(), date -> applyEndDate(date));
    }

    /**
     * Converts the start spinners back into a Calendar, returning null if either spinner is on its
     * placeholder. For example, with current year Y, month position 3 and year position 2 give day
     * 1 of MONTH 2 (March) in year Y. When the model already holds a Calendar, that same object is
     * changed in place rather than copied.
     */
    private Calendar getStartDate() {
        int month = binding.layoutStartDate.firstBinding.spinner.getSelectedItemPosition();
        int year = binding.layoutStartDate.secondBinding.spinner.getSelectedItemPosition();
        Calendar cal = null;
        if (month == 0 || year == 0) {

        } else {
            cal = viewModel.getStartDate().getValue();
            if (cal == null) cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, month - 1);
            cal.set(Calendar.YEAR, year - 1 + viewModel.getCurrentYear() - 1);
        }
        return cal;
    }

    /**
     * Works the same way as getStartDate, but reads the end spinners and reuses the model's end
     * date Calendar.
     */
    private Calendar getEndDate() {
        int month = binding.layoutEndDate.firstBinding.spinner.getSelectedItemPosition();
        int year = binding.layoutEndDate.secondBinding.spinner.getSelectedItemPosition();
        Calendar cal = null;
        if (month == 0 || year == 0) {

        } else {
            cal = viewModel.getEndDate().getValue();
            if (cal == null) cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, month - 1);
            cal.set(Calendar.YEAR, year - 1 + viewModel.getCurrentYear() - 1);
        }
        return cal;
    }

    private void initData() {

    }

    /**
     * Copies the shared payment details into the local model. The date setters post their values,
     * which then reach applyStartDate and applyEndDate through the observers.
     */
    private void applyProposal(PaymentDetails details) {
        viewModel.applyDetails(details);
    }

    /**
     * Does the reverse of getStartDate. The month position is the zero-based month + 1, and the
     * year position is (year + 1) - Y + 1. For example, Y - 1 gives 1, Y gives 2 and Y + 1 gives
     * 3. A null date leaves both spinners unchanged.
     */
    private void applyStartDate(Calendar startDate) {

        if (startDate != null) binding.layoutStartDate.firstBinding.spinner.setSelection(getOneBasedField(startDate, Calendar.MONTH));

        if (startDate != null) {
            int year = getOneBasedField(startDate, Calendar.YEAR) - viewModel.getCurrentYear() + 1;
            binding.layoutStartDate.secondBinding.spinner.setSelection(year);
        }
    }

    /**
     * A null type leaves the frequency spinner as it was.
     */
    private void applyProposalType(DoctorServiceProposalTypeDto type) {
        if (type != null) {
            List<Recurrence> list = type.getAllowedPaymentFrequencyList();
            populatePaymentFrequencySpinner(list);
        }
    }

    /**
     * Uses the same position arithmetic as applyStartDate, applied to the end spinners.
     */
    private void applyEndDate(Calendar endDate) {
        if (endDate != null) binding.layoutEndDate.firstBinding.spinner.setSelection(getOneBasedField(endDate, Calendar.MONTH));
        if (endDate != null)
            binding.layoutEndDate.secondBinding.spinner.setSelection(getOneBasedField(endDate, Calendar.YEAR) - viewModel.getCurrentYear() + 1);
    }

    /**
     * Builds the method spinner in the same way as the frequency spinner. It adds a leading null
     * placeholder when needed, restores the earlier choice by name, and selects the only real
     * option automatically.
     */
    private void applyPaymentMethods(List<DoctorPaymentMethodDto> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        boolean addPleaseSelect = false;
        if (items.isEmpty()) {
            addPleaseSelect = true;
        } else {
            DoctorPaymentMethodDto firstItem = items.get(0);
            if (firstItem != null) {
                addPleaseSelect = true;
            }
        }
        if (addPleaseSelect) {
            items.add(0, null);
        }
        final List<DoctorPaymentMethodDto> selectableItems = items;
        List<String> displayItems = new ArrayList<>();
        for (DoctorPaymentMethodDto i : items) {
            String d = (i == null) ? getResources().getString(R.string.doctor_service_payment_method_select) : UiHelper.textOrDummy(context, i.getName());
            displayItems.add(d);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, displayItems);
        binding.spinnerPaymentMethod.setAdapter(adapter);
        int selection = 0;
        if (viewModel.getPaymentMethod().getValue() != null) {
            selection = UiHelper.findPositionOrZero(displayItems, viewModel.getPaymentMethod().getValue().getName());
        }
        // a single real option besides the placeholder is selected automatically
        if (items.size() == 2) {
            selection = 1;
        }
        binding.spinnerPaymentMethod.setSelection(selection);
        binding.spinnerPaymentMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 maps to the null placeholder, which clears the model's payment
                // method.
                DoctorPaymentMethodDto item = selectableItems.get(i);
                viewModel.setPaymentMethod(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public boolean isValid() {
        if (viewModel.getProposalType().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.service_proposal_payment_type_validation);
            return false;
        }
        if (viewModel.getPaymentMethod().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.service_proposal_payment_method_validation);
            return false;
        }
        String amount = viewModel.getAmount().get();
        boolean isEmpty = CommonUtils.isEmpty(amount);
        if (isEmpty) {
            UiHelper.showToastFromResource(context, R.string.service_proposal_amount_validation);
            return false;
        }
        int startingMonth = binding.layoutEndDate.firstBinding.spinner.getSelectedItemPosition();
        int startingYear = binding.layoutEndDate.secondBinding.spinner.getSelectedItemPosition();
        if (startingMonth == 0 || startingYear == 0) {
            UiHelper.showToastFromResource(context, R.string.service_proposal_details_add_starting_month_validation);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This model belongs to the fragment alone, while the next one comes from the activity so
        // that it is shared with the rest of the proposal flow.
        viewModel = new ViewModelProvider(this).get(ServiceProposalDetailsViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ProposalCreateViewModel.class);
        binding.setUserItem(viewModel);
        binding.setAreaItem(sharedViewModel);
        initData();
        observeViewModel();
        // LiveData delivers to observers only once the view lifecycle is at least STARTED. Because
        // of that, these adapters are in place before any apply method calls setSelection on the
        // date spinners.
        setupSpinners();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This context is kept for building adapters and showing toasts.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_service_proposal_details_add_fragment, container, false);
        // Binding to the view lifecycle lets the layout expressions follow LiveData, and it ends
        // that link when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public PaymentDetails get() {
        PaymentDetails paymentDetails = new PaymentDetails();
        paymentDetails.setPaymentType(viewModel.getProposalType().getValue());
        paymentDetails.setPaymentMethod(viewModel.getPaymentMethod().getValue());
        paymentDetails.setAmount(CommonUtils.toDouble(viewModel.getAmount().get()));
        paymentDetails.setStartDate(getEndDate());
        paymentDetails.setEndDate(getStartDate());
        paymentDetails.setReference(CommonUtils.normalizeText(viewModel.getNote().get()));
        return paymentDetails;
    }

    /**
     * Returns the field value plus one, which makes a zero-based month line up with the spinner
     * positions. A null calendar falls back to the current time.
     */
    private int getOneBasedField(Calendar calendar, int field) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        return calendar.get(field) + 1;
    }
}
