/*
 * Shows the product-wise summary of the visit plans. It observes calendar days from the
 * activity-scoped PromotionalPlanViewModel and hands them to its own ProductWiseViewModel for
 * counting. It then shows the two resulting lists. Per-product totals feed the ProductTableAdapter
 * and the title and call totals; per-product lists with per-doctor counts feed the
 * ProductWiseAdapter. A footer tap expands or collapses the container.
 */
package app.visitplan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductListBinding;
import app.model3.PlanNode;
import app.model3.VisitPlan;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class ProductWiseFragment extends Fragment {

    private ProductListBinding binding;
    private Context context;
    private PromotionalPlanViewModel sharedViewModel;
    private ProductWiseViewModel viewModel;
    private ProductWiseAdapter doctorAdapter;
    private ProductTableAdapter productAdapter;

    private void onToggleClicked(View view) {
        toggleExpanded();
    }

    /**
     * Receives per-product totals. The panel opens when there is at least one product and closes
     * for a null or empty list.
     */
    private void onSummariesLoaded(List<PlanNode> nodes) {
        viewModel.setExpanded(CommonUtils.isNotEmpty(nodes));
        binding.setExpanded(viewModel.isExpanded());
        updateProductAdapter(nodes);
        showTotals(nodes);
    }

    /**
     * Receives the product nodes that carry per-doctor child nodes.
     */
    private void onChildSummariesLoaded(List<PlanNode> nodes) {
        updateDoctorAdapter(nodes);
    }

    private void onPlansLoaded(List<VisitPlan> visitPlans) {
        viewModel.loadPlans(visitPlans);
    }

    /**
     * Sets visibility and icon directly. The binding's expanded variable is only updated in
     * onSummariesLoaded.
     */
    private void toggleExpanded() {
        viewModel.setExpanded(!viewModel.isExpanded());
        binding.containerLayout.setVisibility(viewModel.isExpanded() ? View.VISIBLE : View.GONE);
        int iconResourceId = viewModel.isExpanded() ? R.drawable.baseline_expand_less_black_36
                : R.drawable.baseline_expand_more_black_36;
        binding.expandIcon.setImageResource(iconResourceId);
    }

    private void observeViewModel() {
        observePlans(sharedViewModel.getCalendarDays());
        observeDoctorSummaries(viewModel.getDoctorSummaries());
        observeProductSummaries(viewModel.getProductSummaries());
    }

    private void observeDoctorSummaries(LiveData<List<PlanNode>> summaries) {
        summaries.observe(getViewLifecycleOwner(), summary -> onSummariesLoaded(summary));
    }

    private void observeProductSummaries(LiveData<List<PlanNode>> summaries) {
        summaries.observe(getViewLifecycleOwner(), summary -> onChildSummariesLoaded(summary));
    }

    private void updateDoctorAdapter(List<PlanNode> nodes) {
        if (doctorAdapter != null) {
            doctorAdapter.setSummaries(nodes);
        }
    }

    private void updateProductAdapter(List<PlanNode> nodes) {
        if (productAdapter != null) {
            productAdapter.setItems(nodes);
        }
    }

    private void observePlans(LiveData<List<VisitPlan>> plans) {
        plans.observe(getViewLifecycleOwner(), plan -> onPlansLoaded(plan));
    }

    private void setupExpandButton() {
        binding.footerLayout.setOnClickListener(v -> onToggleClicked(v));
    }

    /**
     * The title shows how many products are listed and the subtitle the sum of their amounts. For
     * example, amounts 3.0 and 2.0 give 2 products and 5 calls. The compound assignment narrows
     * each double to int. A null list leaves both texts unchanged.
     */
    private void showTotals(List<PlanNode> list) {
        if (list != null) {
            binding.titleText.setText(UiHelper.formatResource(context, R.string.pp_doctor_wise_total_products_tv, list.size()));
            int totalCalls = 0;
            for (PlanNode node : list) {
                totalCalls += node.getAmount();
            }
            binding.subtitleText.setText(UiHelper.formatResource(context, R.string.pp_doctor_wise_total_calls_tv, totalCalls));
        }
    }

    private void setupDoctorRecycler() {
        RecyclerView recyclerView = binding.itemsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        doctorAdapter = new ProductWiseAdapter(context);
        recyclerView.setAdapter(doctorAdapter);
    }

    private void setupProductRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.secondaryList.setLayoutManager(manager);
        productAdapter = new ProductTableAdapter(context);
        binding.secondaryList.setAdapter(productAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle saved) {
        binding = DataBindingUtil.inflate(lf, R.layout.promotional_plan_product_wise_list_fragment, vg, false);
        // Uses the view lifecycle so binding expressions on LiveData stop updating when the view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The host must be a HomeActivity, or the cast below throws.
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Its own view model is fragment-scoped, while the calendar data comes from the
        // activity-scoped one shared with the activity's other fragments.
        viewModel = new ViewModelProvider(this).get(ProductWiseViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(PromotionalPlanViewModel.class);
        setupExpandButton();
        // Observers are registered before the adapters exist. LiveData only delivers once the view
        // lifecycle is started, which happens after this method, so both adapters are set up by
        // the first delivery.
        observeViewModel();
        setupProductRecycler();
        setupDoctorRecycler();
    }

}
