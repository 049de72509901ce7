/*
 * Edits one month's previous-performance entry inside a larger proposal form. newInstance stores
 * the month label in the arguments. onActivityCreated makes that label the key in a
 * fragment-scoped PreviousPerformanceViewModel and subscribes to the PreviousPerformanceStore held
 * by the activity-scoped ProposalCreateViewModel, filling the fields for that month. get() goes
 * the other way: it parses the fields into a PreviousPerformance and puts it into the shared store
 * under the same month key. onCreateView must run before onActivityCreated, because the binding it
 * creates is used there.
 */
package com.dalveno.generic.ui.doctorDonation;

import doctor.donation.PreviousPerformanceStore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;
import com.dalveno.seliconPlus.everest.R;

import app.databinding.TextLabelBinding;

import app.helper.Provider;

import app.doctor.proposal.ui.PreviousPerformanceViewModel;
import app.doctor.proposal.ui.ProposalCreateViewModel;
import app.doctor.proposal.ui.Validatable;

public class DoctorLastThreeMonthsPerformanceAddFragment extends Fragment
    implements Validatable, Provider<PreviousPerformanceStore> {

  private PreviousPerformanceViewModel viewModel;
  private ProposalCreateViewModel activityViewModel;
  private TextLabelBinding binding;
  private Context context;

  public DoctorLastThreeMonthsPerformanceAddFragment() {
  }

  /**
   * Keeping the month in the arguments Bundle lets it survive fragment recreation; loadArguments
   * reads it back under the same key.
   */
  public static DoctorLastThreeMonthsPerformanceAddFragment newInstance(String month) {
    DoctorLastThreeMonthsPerformanceAddFragment fragment
        = new DoctorLastThreeMonthsPerformanceAddFragment();
    Bundle args = new Bundle();
    args.putString("STRING_KEY", month);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    viewModel = new ViewModelProvider(this).get(PreviousPerformanceViewModel.class);
    // Scoped to the activity, so its previous-performance store is the same instance the proposal
    // form fragment reads and validates.
    activityViewModel = new ViewModelProvider(requireActivity()).get(ProposalCreateViewModel.class);

    binding.setViewModel(viewModel);
    // The month key has to be in the view model before the store is read, because
    // updatePerformance and get() both look entries up by viewModel.getRemarks().
    loadArguments();
    observePerformance(activityViewModel.getPreviousPerformance());
  }

  private void loadArguments() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      String label
          = bundle.getString("STRING_KEY", "");
      // The label serves both as the store key and as the first field of the PreviousPerformance
      // built in get().
      viewModel.setRemarks(label);
      binding.setText(label);
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater,
        R.layout.doctor_last_three_months_performance_add_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public boolean isValid() {
    return true;
  }

  @Override
  public PreviousPerformanceStore get() {
    // Starting from the activity's current store keeps entries already entered for other months; a
    // fresh store is used only when none exists yet.
    PreviousPerformanceStore store = activityViewModel.getPreviousPerformance().getValue();
    if (store == null) {
      store = new PreviousPerformanceStore();
    }
    // Each text field is parsed through CommonUtils (decimals, one integer, free text) and the
    // result is stored under this fragment's month label.
    store.putPerformance(viewModel.getRemarks(), new DoctorServiceProposalCreateRequest.PreviousPerformance(
        viewModel.getRemarks(),
        CommonUtils.parseDecimal(viewModel.getTarget().get()),
        CommonUtils.parseDecimal(viewModel.getSales().get()),
        CommonUtils.parseDecimal(viewModel.getAchievement().get()),
        CommonUtils.parseDecimal(viewModel.getDccSales().get()),
        CommonUtils.parseDecimal(viewModel.getDccPercent().get()),
        CommonUtils.parseInteger(viewModel.getNumberOfDcc().get()),
        CommonUtils.parseText(viewModel.getRemarksText().get())
    ));
    return store;
  }

  private void observePerformance(LiveData<PreviousPerformanceStore> stores) {
    // Bound to the view lifecycle, so the observer is dropped when this fragment's view is
    // destroyed.
    stores.observe(getViewLifecycleOwner(), this::updatePerformance);
  }

  private void updatePerformance(PreviousPerformanceStore store) {
    if (store != null) {
      // May be null when the store has no entry for this month yet; it is passed to populate as
      // is.
      DoctorServiceProposalCreateRequest.PreviousPerformance performance
          = store.getPerformance(viewModel.getRemarks());
      viewModel.populate(performance);
    }
  }

}
