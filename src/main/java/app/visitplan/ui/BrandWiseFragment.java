/*
 * Hosts the brand-wise list. It watches the activity-scoped visit-plan days and hands each new
 * list to its own view model to regroup by brand. It then watches the regrouped result to feed the
 * adapter, so data flows from shared days to computeBrandGroups, to the brand groups LiveData, to
 * BrandWiseAdapter.setBrands. All setup happens in onActivityCreated, after onCreateView has
 * inflated the binding.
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

import app.databinding.RecyclerDataBinding;
import app.model3.BrandGroup;
import app.model3.VisitPlan;
import app.visitplan.PromotionalPlanViewModel;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class BrandWiseFragment extends Fragment {
    private RecyclerDataBinding binding;
    private BrandWiseViewModel viewModel;
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance other fragments
     * of that activity get.
     */
    private PromotionalPlanViewModel sharedViewModel;
    private Context context;

    private BrandWiseAdapter adapter;

    private void initDefaults() {
    }

    /**
     * Nothing is returned here; the grouped result arrives later through the brand groups
     * observer.
     */
    private void onDayPlansChanged(List<VisitPlan> days) {
        viewModel.computeBrandGroups(days);
    }

    private void onBrandGroupsChanged(List<BrandGroup> brandGroups) {
        applyBrandGroups(brandGroups);
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new BrandWiseAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeData() {
        observeDayPlans(sharedViewModel.getCalendarDays());
        observeBrandGroups(viewModel.getBrandGroups());
    }

    private void observeDayPlans(LiveData<List<VisitPlan>> data) {
        data.observe(getViewLifecycleOwner(), this::onDayPlansChanged);
    }

    private void observeBrandGroups(LiveData<List<BrandGroup>> data) {
        data.observe(getViewLifecycleOwner(), this::onBrandGroupsChanged);
    }

    private void applyBrandGroups(List<BrandGroup> brandGroups) {
        // Covers a value arriving while the adapter has not been created.
        if (adapter != null) {
            adapter.setBrands(brandGroups);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on the binding from onCreateView, which is used right after the view models are
        // obtained.
        viewModel = new ViewModelProvider(this).get(BrandWiseViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(PromotionalPlanViewModel.class);
        binding.setItems(viewModel);
        initDefaults();
        // Observers are registered before the adapter is created. LiveData delivers only once the
        // view lifecycle is started, which comes after this method returns, so the adapter is in
        // place by then.
        observeData();
        setupRecyclerView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_plan_brand_wise_fragment, container, false);
        // Uses the view lifecycle owner, as the observers do.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be a HomeActivity; the bottom navigation is hidden again
        // on every resume.
        HomeActivity homeActivity = (HomeActivity) requireActivity();
        homeActivity.hideBottomNavigation();
    }
}
