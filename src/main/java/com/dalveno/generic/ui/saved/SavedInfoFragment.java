/*
 * Shows a screen that hosts a menu. It inflates its own layout and places a MenuFragment, built
 * from the items that MenuItemFactory produces for the current context, into
 * menu_fragment_container as a child fragment. The context comes from onAttach, which runs before
 * onCreateView, so it is already set when the menu items are built.
 */
package com.dalveno.generic.ui.saved;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.dalveno.seliconPlus.everest.R;

import app.helper.MenuItemFactory;
import app.menu.MenuFragment;
import savedinfo.SavedInfoViewModel;

import java.util.ArrayList;

public class SavedInfoFragment extends Fragment {

    private SavedInfoViewModel viewModel;
    private Context context;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(SavedInfoViewModel.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(R.layout.saved_info_fragment, container, false);
        MenuFragment menuFragment = MenuFragment.newInstance(
                (ArrayList) MenuItemFactory.buildMenuItems(context)
        );
        // The child fragment manager keeps the menu owned by this fragment. Using replace means
        // each newly created view swaps in a fresh menu rather than stacking a second one in the
        // container.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.menu_fragment_container, menuFragment);
        fragmentTransaction.commit();
        return rootView;
    }

}
