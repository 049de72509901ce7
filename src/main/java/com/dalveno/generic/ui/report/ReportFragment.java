/*
 * Home tab that hosts the navigation report menu by swapping a MenuFragment, built from
 * NavigationMenuBuilder's items, into its menu container through the child fragment manager. Each
 * time it resumes, it asks the HomeActivity to show its bottom navigation.
 */
package com.dalveno.generic.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.helper.NavigationMenuBuilder;
import app.menu.MenuFragment;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;

public class ReportFragment extends Fragment {



    public ReportFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_report, container, false);

        MenuFragment mFragment = MenuFragment.newInstance(
                (ArrayList) NavigationMenuBuilder.getMenuItems(getContext()));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so a recreated view holds a
        // single menu.
        transaction.replace(R.id.menu_fragment_container, mFragment);
        transaction.commit();
        return view;
    }

    @Override
    public void onResume() {
        // The cast below requires the host to be HomeActivity; any other host throws
        // ClassCastException.
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }
}
