/*
 * Fragment that inflates the dashboard menu layout through data binding, with the view lifecycle
 * as the binding's owner, and turns on its options menu.
 */
package com.dalveno.generic.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalveno.seliconPlus.everest.R;

import app.databinding.PlainBinding;

public class DashboardMenuFragment extends Fragment {
    private Context context;
    private PlainBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attached context for the fragment's own use.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dashboard_menu_fragment, container, false);
        // Ties bound data to the view lifecycle, not the fragment's, so updates stop when the view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy isn't kept alive while the fragment instance
        // lives on.
        binding = null;
    }
}
