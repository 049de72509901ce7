package com.dalveno.generic.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ButtonOnlyBinding;
import app.helper.UserPrefs;
import app.user.service.ChangePasswordService;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ChangePasswordDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import viewmodel.ChangePasswordViewModel;

/**
 * The change password form: the old password, the new one and the new one again (the view
 * model's label, hint and value), sent to the server once all three are given and the two new
 * ones match.
 */
public class ChangePasswordFragment extends Fragment implements RetrofitResponseListener {
    private ButtonOnlyBinding binding;
    private ChangePasswordViewModel viewModel;
    private Context context;

    private void onSubmitClick(View view) {
        String oldPassword = viewModel.getLabel().get();
        String newPassword = viewModel.getHint().get();
        String confirmPassword = viewModel.getValue().get();
        if (CommonUtils.isNullOrBlank(oldPassword) || CommonUtils.isNullOrBlank(newPassword)
                || CommonUtils.isNullOrBlank(confirmPassword)) {
            UiHelper.showOkDialog(context, R.string.dialog_title_warning, R.string.change_password_validation_empty);
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            UiHelper.showOkDialog(context, R.string.dialog_title_warning, R.string.change_password_validation_mismatch);
            return;
        }
        ChangePasswordDTO dto = new ChangePasswordDTO();
        dto.setUserId(UserPrefs.getUserId(context));
        dto.setOldPassword(oldPassword);
        dto.setNewPassword(newPassword);
        new ChangePasswordService(context, this).changePassword(dto);
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null || !CommonUtils.isIntegerEqual(event.getRequestId(), ChangePasswordService.requestCode)) return;
        // The service has shown the server's message for a failure.
        if (!(event.getData() instanceof ErrorInfo)) {
            UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.change_password_successful);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        binding.setDataModel(viewModel);
        binding.button.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.change_password_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
