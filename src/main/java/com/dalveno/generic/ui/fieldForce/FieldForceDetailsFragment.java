package com.dalveno.generic.ui.fieldForce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.seliconPlus.everest.R;

import app.databinding.FieldForceBinding;

import app.helper.FieldForceMenu;
import app.menu.MenuFragment;
import app.model3.MenuEntry;

import app.repository.UserRepository;

import java.util.ArrayList;

/**
 * One member of the field force, passed by id under "USER_ID_KEY": name, phone, email, as the
 * synced users hold them, and the member's menu (tour plan, visit plan, tracking, ...).
 */
public class FieldForceDetailsFragment extends Fragment {
    private FieldForceBinding binding;
    private UserAttendanceAdapter viewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserAttendanceAdapter.class);
        binding.setFieldForce(viewModel);
        Bundle bundle = getArguments();
        Long userId = bundle == null ? null : (Long) bundle.getSerializable("USER_ID_KEY");
        if (userId != null) {
            UserRepository repository = UserRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
            repository.getById(userId).observe(getViewLifecycleOwner(), viewModel::setCustomerProfile);
            showMenuFragment(userId);
        }
    }

    /**
     * Shows the member's menu, as the viewer's permissions allow it
     */
    private void showMenuFragment(Long userId) {
        ArrayList<MenuEntry> menuItems = (ArrayList<MenuEntry>) FieldForceMenu.buildMenuItems(getContext(), userId);
        MenuFragment menuFragment = MenuFragment.newInstance(menuItems);
        getChildFragmentManager().beginTransaction()
            .replace(R.id.menu_fragment_container, menuFragment)
            .commit();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.field_force_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
