/*
 * Shows an approval menu by inflating its layout and placing a MenuFragment, built from
 * ApprovalMenuBuilder's items, into the menu container through the child fragment manager. It also
 * gets a BaseViewModel scoped to itself once its activity is created.
 */
package com.dalveno.generic.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import ui.base.BaseViewModel;
import com.dalveno.seliconPlus.everest.R;

import app.helper.ApprovalMenuBuilder;
import app.menu.MenuFragment;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class PendingFragment extends Fragment {

	private BaseViewModel viewModel;

	public PendingFragment() {
		// Required empty public constructor
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// ViewModelProviders.of(this) ties the model to this fragment, so the same instance
		// survives configuration changes.
		viewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.pending_fragment, container, false);
		// The raw ArrayList cast only works when buildItems returns an ArrayList at runtime; any
		// other List type throws ClassCastException.
		MenuFragment mFragment = MenuFragment.newInstance(
				(ArrayList) ApprovalMenuBuilder.buildItems(getContext()));
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.replace(R.id.menu_fragment_container, mFragment);
		transaction.commit();

		return view;
	}

}
