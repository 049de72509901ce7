/*
 * Lets the user file a DA claim for one date. Choosing a date, either by the picker or the default
 * of today, clears the view model's suggestions and requests suggested allowances for the user and
 * that date; while suggestions are null the submit button is disabled. When they arrive,
 * applyAllowances stores their sum as the base amount and maximum, the attendance label is set,
 * and the callback on the view model's remarks field recomputes min and max from the typed
 * mileage. Submit sends the selected date and, when numeric, the mileage; onResult2 routes both
 * responses by request id.
 */
package com.dalveno.generic.ui.daClaim;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.daclaim.DaClaimAddApi;
import app.daclaim.DaClaimDetailsApi;
import app.daclaim.ui.DaClaimFormViewModel;
import app.databinding.NumericKeypadBinding;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.daClaim.DaClaimAddRequestDTO;
import com.dalveno.generic.dto.daClaim.DaClaimDetailsRequestDTO;
import com.dalveno.generic.dto.daClaim.DaClaimSuggestionsDTO;
import com.dalveno.generic.response.BaseMicroServiceAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class DaClaimFragment extends Fragment implements
        RetrofitResponseListener {

    private Context context;
    private DaClaimFormViewModel viewModel;
    private NumericKeypadBinding binding;
    /**
     * Kept so the same instance can be removed in onDestroyView; the remarks field belongs to the
     * view model, which outlives the view, and observeMileage runs on every onActivityCreated, so
     * without removal each new view would add another callback to the same field.
     */
    private Observable.OnPropertyChangedCallback mileageCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.daily_claim_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model is only assigned in onActivityCreated, so this guard covers a view
        // destroyed before that ran.
        if (viewModel != null) {
            viewModel.getRemarks().removeOnPropertyChangedCallback(mileageCallback);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(DaClaimFormViewModel.class);
        binding.setKeypadValue(viewModel);
        // resetDate puts today into selectedDate before the observers are attached, and
        // reloadDetails then requests suggestions for that date.
        resetDate();
        bindClickListeners();
        observeViewModel();
        reloadDetails();
    }

    @Override
    public void onResume() {
        super.onResume();

        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    private void reloadDetails() {
        // A null date makes fetchClaimDetails send nothing.
        fetchClaimDetails(viewModel.getSelectedDate().getValue());
    }

    private void bindClickListeners() {

        binding.dateField.setOnClickListener(this::onDateFieldClicked);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
    }

    private void observeViewModel() {

        observeDate(viewModel.getSelectedDate());
        observeSuggestions(viewModel.getSuggestions());
        observeMileage(viewModel.getRemarks());
    }

    private void observeDate(LiveData<Calendar> liveData) {

        liveData.observe(getViewLifecycleOwner(), this::onDateChanged);
    }

    private void resetDate() {

        viewModel.setSelectedDate(Calendar.getInstance());
    }

    private void observeMileage(ObservableField<String> mileage) {

        // The assignment inside the call stores this instance in mileageCallback for removal in
        // onDestroyView.
        mileage.addOnPropertyChangedCallback(mileageCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                String value = mileage.get();
                // Empty or non-numeric text counts as 0 km.
                double mileageValue = CommonUtils.isNumeric(value) ? Double.parseDouble(value) : 0;
                DaClaimSuggestionsDTO suggestions = viewModel.getSuggestions().getValue();
                // Before suggestions arrive min and max are left alone; applyAllowances calls
                // notifyChange on the field, so this callback runs again once they exist.
                if (suggestions != null) {
                    double allowance = suggestions.getAllowancePerKilo() * mileageValue;
                    binding.setMinValue(allowance);

                    // For example, 2.5 per km and "40" give a minimum of 100; with a stored amount
                    // of 350 the maximum becomes 450.
                    double maxValue = viewModel.getAmount() + allowance;
                    binding.setMaxValue(maxValue);
                }
            }
        });
    }

    /**
     * Null allowances count as 0. Mileage is added on top by the mileage callback, which this
     * re-runs.
     */
    private void applyAllowances(DaClaimSuggestionsDTO suggestions) {

        double amount = 0;

        if (suggestions.getDailyAllowance() != null)
            amount += suggestions.getDailyAllowance();

        if (suggestions.getHolidayAllowance() != null)
            amount += suggestions.getHolidayAllowance();

        if (suggestions.getDcrAllowance() != null)
            amount += suggestions.getDcrAllowance();

        // Stored so the mileage callback can add the mileage allowance to it; for example daily
        // 300, holiday null and DCR 50 give 350.
        viewModel.setAmount(amount);
        // Sets the base maximum, then re-applies the current mileage so min and max stay consistent.
        binding.setMaxValue(amount);
        viewModel.getRemarks().notifyChange();
    }

    private void observeSuggestions(LiveData<DaClaimSuggestionsDTO> liveData) {

        liveData.observe(getViewLifecycleOwner(), this::updateSuggestions);
    }

    private void updateSuggestions(DaClaimSuggestionsDTO suggestions) {

        // Submit is enabled with full opacity only while suggestions exist, and dimmed to half
        // while they are null.
        if (suggestions != null) {
            applyAllowances(suggestions);
            setAttendanceLabel(suggestions.isAttendance());
            binding.submitButton.setEnabled(true);
            binding.submitButton.setAlpha(1f);
        } else {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setAlpha(0.5f);
        }
    }

    private void setAttendanceLabel(boolean attendance) {

        // The fixed strings "Present" and "Absent" go into the layout's formattedValue variable.
        this.binding.setFormattedValue(attendance ? "Present" : "Absent");
    }

    private void onDateChanged(Calendar date) {
        // Clearing suggestions first disables submit and keeps the mileage callback from using the
        // previous date's per-km rate until the new response arrives.
        viewModel.setSuggestions(null);
        fetchClaimDetails(date);
    }

    private void fetchClaimDetails(Calendar date) {

        if (date != null) {
            DaClaimDetailsRequestDTO request = new DaClaimDetailsRequestDTO();
            // The date is sent in the format DateUtils.formatIsoDate produces, and the user id is
            // read from UserPrefs with the saved context.
            request.setDate(DateUtils.formatIsoDate(date));
            request.setUserId(UserPrefs.getUserId(context));
            DaClaimDetailsApi api = new DaClaimDetailsApi(context, this);
            api.fetchClaimDetails(request);
        }
    }

    private void onDateFieldClicked(View view) {
        openDatePicker();
    }

    private void openDatePicker() {

        // Falls back to null when the view model has no date LiveData, and showDatePickerDialog
        // then opens on today.
        Calendar preSelected = viewModel.getSelectedDate() != null ? viewModel.getSelectedDate().getValue() : null;
        showDatePickerDialog(preSelected);
    }

    private void showDatePickerDialog(Calendar initialDate) {

        DatePickerDialog.OnDateSetListener listener = this::onDateSet;

        Calendar calendar = initialDate != null ? initialDate : Calendar.getInstance();

        // Calendar months are zero-based, which is also what DatePickerDialog expects, so the
        // month is passed through unchanged.
        DatePickerDialog picker = new DatePickerDialog(
                context,
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // Capping at the current time keeps future dates out of the picker.
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    private void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

        // Starting from now keeps the current time of day; only year, month and day are replaced,
        // and the picker's zero-based month matches Calendar.
        Calendar selected = Calendar.getInstance();
        selected.set(Calendar.YEAR, year);
        selected.set(Calendar.MONTH, month);
        selected.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // The new date reaches the observer, which runs onDateChanged and requests that date's
        // suggestions.
        viewModel.setSelectedDate(selected);
    }

    private void onSubmitClicked(View view) {
        submitIfValid();
    }

    private void submitIfValid() {

        if (!validateInput())
            return;

        submitClaim();
    }

    private boolean validateInput() {

        DaClaimSuggestionsDTO suggestionsDTO = viewModel.getSuggestions().getValue();

        // Every input is currently accepted.
        return true;
    }

    private void submitClaim() {

        DaClaimAddRequestDTO daClaimAddRequestDTO = new DaClaimAddRequestDTO();
        // Only the date and the mileage are sent; amounts, min and max stay local. Non-numeric
        // mileage leaves travelMileage unset.
        daClaimAddRequestDTO.setDate(DateUtils.formatIsoDate(viewModel.getSelectedDate().getValue()));
        String input = viewModel.getRemarks().get();
        if (CommonUtils.isNumeric(input)) {
            daClaimAddRequestDTO.setTravelMileage(Double.parseDouble(input));
        }

        DaClaimAddApi api = new DaClaimAddApi(context, this);
        api.addClaim(daClaimAddRequestDTO);
    }


    private void onCancelClicked(View view) {
        navigateBack();
    }

    private void navigateBack() {

        // The NavController is found from the root view, and popping returns to the previous
        // destination.
        NavController navController = Navigation.findNavController(binding.getRoot());
        navController.popBackStack();
    }

    @Override
    public void onResult2(ResponseEvent result) {

        if (result == null) return;

        try {

            // Responses are routed by request id; an ErrorInfo payload becomes an exception that
            // the catch only prints, so on failure the form stays as it is.
            if (CommonUtils.isEqual(result.getRequestId(), DaClaimDetailsApi.requestCode)) {
                if (result.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                DaClaimSuggestionsDTO suggestions = (DaClaimSuggestionsDTO) result.getData();
                // Setting suggestions triggers the observer, which runs updateSuggestions.
                viewModel.setSuggestions(suggestions);
            }
            else if (CommonUtils.isEqual(result.getRequestId(), DaClaimAddApi.requestCode)) {
                if (result.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                BaseMicroServiceAddResponseData response = (BaseMicroServiceAddResponseData) result.getData();
                // The success dialog appears only when the response carries an id; otherwise
                // nothing is shown.
                if (response != null && response.getId() != null) {
                    UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.daily_claim_add_submit_successful);
                }
            }
        }
        catch (Exception ex) {
              ex.printStackTrace();
        }
    }
}
