package com.dalveno.generic.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SpinnerFormBinding;
import app.user.service.VehicleAddService;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.vehicle.UserVehicleAddRequestDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import viewmodel.AddVehicleViewModel;

/**
 * The vehicle request form: car or motorcycle (the view model's product type), the registration
 * number (its input text) and the ownership, sent to the server as an add request.
 */
public class AddVehicleFragment extends Fragment implements RetrofitResponseListener {
    private SpinnerFormBinding binding;
    private AddVehicleViewModel viewModel;
    private Context context;

    private void onSaveClick(View view) {
        String registrationNumber = viewModel.getInputText().getValue();
        if (CommonUtils.isNullOrBlank(registrationNumber)) {
            UiHelper.showOkDialog(context, R.string.dialog_title_warning, R.string.add_vehicle_validation_empty);
            return;
        }
        UserVehicleAddRequestDTO dto = new UserVehicleAddRequestDTO();
        dto.setVehicleType(viewModel.getProductType().getValue());
        dto.setRegistrationNumber(registrationNumber.trim());
        // the first ownership is the user's own vehicle, the second the company's
        dto.setPersonalVehicle(binding.spinner.getSelectedItemPosition() == 0);
        new VehicleAddService(context, this).addVehicle(dto);
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null || !CommonUtils.isIntegerEqual(event.getRequestId(), VehicleAddService.requestCode)) return;
        // The service has shown the server's message for a failure.
        if (!(event.getData() instanceof ErrorInfo)) {
            UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.add_vehicle_successful);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AddVehicleViewModel.class);
        binding.setModel(viewModel);
        binding.spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                new String[] {getString(R.string.owner_personal), getString(R.string.owner_company)}));
        binding.leftLayout.setOnClickListener(v -> viewModel.getProductType().setValue("CAR"));
        binding.rightLayout.setOnClickListener(v -> viewModel.getProductType().setValue("MOTORCYCLE"));
        binding.saveButton.setOnClickListener(this::onSaveClick);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_vehicle, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
