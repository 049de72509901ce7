/*
 * Shows visit plans grouped by doctor. Raw plans from the activity-scoped shared view model are
 * passed to the fragment-scoped VisitPlanReportViewModel through loadVisitPlans. The doctor
 * summaries that model publishes are handed to the list adapter. Both observers are tied to the
 * view lifecycle, so they stop when the view is destroyed.
 */
package app.visitplan.ui;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.databinding.RecyclerListBinding14;

import app.model3.DoctorVisitSummary;
import app.model3.VisitPlan;

import app.visitplan.PromotionalPlanViewModel;

public class DoctorWiseFragment extends Fragment {

  private Context context;

  // Data Binding
  private RecyclerListBinding14 binding;

  // Adapters
  private DoctorWiseVisitAdapter doctorAdapter;

  // ViewModel
  private VisitPlanReportViewModel viewModel;
  private PromotionalPlanViewModel sharedViewModel;

  public DoctorWiseFragment() {
    // Required empty public constructor
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Data Binding
    binding = DataBindingUtil.inflate(inflater, R.layout.call_plan_doctor_wise_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // viewModel
    viewModel = new ViewModelProvider(this).get(VisitPlanReportViewModel.class);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(PromotionalPlanViewModel.class);
    // Exposes the report view model to layout expressions; the binding must already exist from
    // onCreateView.
    binding.setViewModel(viewModel);

    // observers
    initState();
    // Registered before setupDoctorList creates the adapter, which is why updateDoctorAdapter
    // checks for null.
    observeData();

    // customizations
    setupDoctorList();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /**
   * Hides the bottom navigation on every resume; the cast requires a HomeActivity host, and any
   * other host throws ClassCastException.
   */
  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).hideBottomNavigation();
  }

  private void initState() {
  }

  private void observeData() {
    LiveData<List<VisitPlan>> dataLd = sharedViewModel.getCalendarDays();
    observePlanData(dataLd);
    LiveData<List<DoctorVisitSummary>> doctorVisitsLd = viewModel.getVisitPlans();
    observeDoctorVisitData(doctorVisitsLd);
  }

  private void observePlanData(LiveData<List<VisitPlan>> data) {
    data.observe(getViewLifecycleOwner(), this::onPlansChanged);
  }

  /**
   * Each new plan list, null included, is passed on unchanged; summaries reach the screen only
   * through the second observer.
   */
  private void onPlansChanged(List<VisitPlan> data) {
    // Update ViewModel with new raw data
    viewModel.loadVisitPlans(data);
  }

  private void observeDoctorVisitData(LiveData<List<DoctorVisitSummary>> data) {
    data.observe(getViewLifecycleOwner(), this::onDoctorVisitsChanged);
  }

  private void onDoctorVisitsChanged(List<DoctorVisitSummary> data) {
    updateDoctorAdapter(data);
  }

  private void updateDoctorAdapter(List<DoctorVisitSummary> data) {
    // Null until setupDoctorList runs, so an early delivery is dropped instead of failing.
    if (doctorAdapter != null) {
      doctorAdapter.setData(data);
    }
  }

  private void setupDoctorList() {
    // Vertical list with one row per doctor summary.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    binding.recyclerView.setLayoutManager(linearLayoutManager);
    doctorAdapter = new DoctorWiseVisitAdapter(context);
    binding.recyclerView.setAdapter(doctorAdapter);
  }
}
