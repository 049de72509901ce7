/*
 * Shows promotional plan totals per doctor. Calendar days from the activity-scoped
 * PromotionalPlanViewModel go to PlanSummaryViewModel.buildSummaries. Its doctor summaries fill
 * the secondary list and the header totals, and its product summaries fill the main list. The
 * footer toggles an expanded flag kept in the summary view model, which shows or hides the content
 * and swaps the arrow icon.
 */
package com.dalveno.generic.ui.doctorVisitPlan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.databinding.RecyclerListBinding12;

import java.util.List;

import app.model3.PlanNode;
import app.model3.VisitPlan;

import app.util.CommonUtils;
import app.util.UiHelper;

import app.visitplan.DoctorListAdapter;
import app.visitplan.PlanSummaryViewModel;
import app.visitplan.PromotionalPlanDoctorAdapter;
import app.visitplan.PromotionalPlanViewModel;

public class PromotionalPlanDoctorWiseListFragment extends Fragment {

  private RecyclerListBinding12 binding;
  private PlanSummaryViewModel viewModel;
  private PromotionalPlanViewModel sharedViewModel;

  private Context context;
  /**
   * Bound to secondaryList; receives the doctor summaries.
   */
  private DoctorListAdapter callAdapter;
  /**
   * Bound to listView; receives the product summaries.
   */
  private PromotionalPlanDoctorAdapter doctorAdapter;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(PlanSummaryViewModel.class);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(PromotionalPlanViewModel.class);
    setupToggle();
    observeData();
    setupCallList();
    setupDoctorList();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
      (RecyclerListBinding12) DataBindingUtil
        .inflate(inflater, R.layout.promotional_plan_doctor_wise_list_fragment, container,
          false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Opts this fragment into options-menu callbacks.
    setHasOptionsMenu(true);
    return (binding.getRoot());
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).onFragmentResumed();
  }

  private void observeData() {
    observeDoctors(sharedViewModel.getCalendarDays());
    observeSummary(viewModel.getDoctorSummaries());
    observeCalls(viewModel.getProductSummaries());
  }

  private void observeDoctors(LiveData<List<VisitPlan>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::applyDoctors);
  }

  private void observeSummary(final LiveData<List<PlanNode>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onSummaryUpdated);
  }

  private void observeCalls(LiveData<List<PlanNode>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onCallsLoaded);
  }

  /**
   * Each summary list sets the no-data flag from isNotEmpty, feeds the secondary list and
   * recomputes the header totals.
   */
  private void onSummaryUpdated(List<PlanNode> items) {
    binding.setShowNoData(CommonUtils.isNotEmpty(items));
    submitCallVisits(items);
    updateTotals(items);
  }

  private void onCallsLoaded(List<PlanNode> doctors) {
    submitDoctorVisits(doctors);
  }

  private void setupToggle() {
    binding.footerLayout.setOnClickListener(this::onToggleClick);
  }

  private void setupCallList() {
    LinearLayoutManager llm = new LinearLayoutManager(context);
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    binding.secondaryList.setLayoutManager(llm);
    callAdapter = new DoctorListAdapter(context);
    binding.secondaryList.setAdapter(callAdapter);
  }

  private void setupDoctorList() {
    RecyclerView rv = binding.listView;
    rv.setLayoutManager(new LinearLayoutManager(context));
    doctorAdapter = new PromotionalPlanDoctorAdapter(context);
    rv.setAdapter(doctorAdapter);
  }

  private void submitDoctorVisits(List<PlanNode> doctors) {
    if (doctorAdapter != null) {
      doctorAdapter.setItems(doctors);
    }
  }

  private void submitCallVisits(List<PlanNode> calls) {
    if (callAdapter != null) {
      callAdapter.setSummaries(calls);
    }
  }

  private void onToggleClick(View v) {
    toggleExpanded();
  }

  private void applyDoctors(List<VisitPlan> visitPlans) {
    // Each change of calendar days rebuilds both summary lists, and their observers then refresh
    // the views.
    viewModel.buildSummaries(visitPlans);
  }

  private void toggleExpanded() {
    // Flips the flag first; visibility and icon both read the new value. When it is true the
    // content is visible with the expand-less icon.
    viewModel.setLoaded(!viewModel.getLoaded());
    binding.contentLayout.setVisibility(viewModel.getLoaded() ? View.VISIBLE : View.GONE);
    ImageView imageView = binding.emptyImage;
    int drawable =
      viewModel.getLoaded() ? R.drawable.baseline_expand_less_black_36
        : R.drawable.baseline_expand_more_black_36;
    imageView.setImageResource(drawable);
  }

  /**
   * The title shows the number of nodes. The subtitle sums getAmount over them, casting the
   * running total to int after each addition. A null list leaves both texts as they were.
   */
  private void updateTotals(List<PlanNode> calls) {
    if (calls != null) {
      binding.titleText.setText(
        UiHelper.formatResource(context, R.string.pp_doctor_wise_total_doctors_tv,
          Integer.valueOf(calls.size())));
      int total = 0;
      for (PlanNode node : calls) {
        total = (int) (total + node.getAmount());
      }
      binding.subtitleText.setText(
        UiHelper.formatResource(context, R.string.pp_doctor_wise_total_calls_tv,
          Integer.valueOf(total)));
    }
  }
}
