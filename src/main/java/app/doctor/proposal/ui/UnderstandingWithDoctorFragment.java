/*
 * Fills in proposal limits inside the add sheet: a maximum count, a maximum amount and a set of
 * target brands. Field text and the brand choice live in a fragment-scoped
 * ProposalSummaryViewModel, while targets already stored on the activity-scoped
 * ProposalCreateViewModel are copied back in through applySummary whenever they change. Brands are
 * picked in a MultiSelectDialogFragment and drawn as rows in mContainer. The host sheet calls
 * isValid and then get, and passes the built limits to the shared model's setTargets.
 */
package app.doctor.proposal.ui;

import doctor.donation.ProposalLimits;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import app.model.ProductPrice;

import app.picker.MultiSelectDialogFragment;

import app.mapper.ProductBrandMapper;

import app.databinding.ItemSelectBinding;
import app.databinding.GuidedTitleBinding;

import app.helper.Provider;

import app.model3.EntityRef;

import java.util.List;

/**
 * Form for the proposal limits: a maximum count, a maximum amount and the chosen target brands.
 */
public class UnderstandingWithDoctorFragment extends Fragment implements Validatable, Provider<ProposalLimits> {

    /**
     * Set in onCreateView and used from onActivityCreated on, which runs after the view exists.
     */
    private ItemSelectBinding binding;
    private ProposalSummaryViewModel viewModel;
    private ProposalCreateViewModel sharedViewModel;
    /**
     * Saved in onAttach and used as the inflater context for brand rows.
     */
    private Context context;

    private void observeProposal(LiveData<ProposalLimits> source) {
        // Tied to the view lifecycle, so observers go away with the view and are added again for a
        // new one.
        source.observe(getViewLifecycleOwner(), this::onProposalChanged);
    }

    private void observeBrands(LiveData<List<EntityRef>> source) {
        source.observe(getViewLifecycleOwner(), this::onBrandListChanged);
    }

    private void bindListeners() {
        binding.mIconView.setOnClickListener(this::onAddBrandClicked);
        // A dialog restored after recreation comes back without its listener, so it is found by
        // tag and given one again; otherwise its result would be lost.
        Fragment restored = getChildFragmentManager().findFragmentByTag("brand");
        if (restored instanceof MultiSelectDialogFragment) {
            ((MultiSelectDialogFragment) restored).setOnResultListener(this::onBrandsSelected);
        }
    }

    private void onAddBrandClicked(View view) {
        showBrandDialog();
    }

    /**
     * The chosen list replaces the previous selection as a whole.
     */
    private void onBrandsSelected(List<EntityRef> result, int requestCode) {
        viewModel.setItems(result);
    }

    private static void onDoctorsChanged(List<ProductPrice> result) {
    }

    private void onProposalChanged(ProposalLimits proposal) {
        // Copies stored limits into this form's fields each time the shared targets change.
        viewModel.applySummary(proposal);
    }

    private void onBrandListChanged(List<EntityRef> brands) {
        showBrands(brands);
    }

    /**
     * Rebuilds the rows from scratch on each change; null entries are skipped.
     */
    private void showBrands(List<EntityRef> input) {
        binding.mContainer.removeAllViews();
        // Clearing comes first, so an empty or null list leaves no stale rows.
        if (!CommonUtils.isNotEmpty(input)) return;

        for (EntityRef dto : input) {
            if (dto == null) continue;

            // Inflated with no parent, so the row gets default layout params when it is added.
            GuidedTitleBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_layout_with_delete, null, false);
            // E.g. name Alpha and label 500 show as "Alpha (500)"; a null part shows as the text
            // null.
            b.setSubtitle(dto.getName() + " (" + dto.getLabel() + ")");
            binding.mContainer.addView(b.getRoot());
        }
    }

    private void showBrandDialog() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        MultiSelectDialogFragment dialog;
        // Passes the current selection so the dialog opens with those brands already chosen.
        dialog = MultiSelectDialogFragment.newInstance(
                ProductBrandMapper.toSelectOptions(viewModel.getBrands().getValue()),
                viewModel.getItems().getValue());
        // The tag brand is the one bindListeners looks up after recreation.
        dialog.show(transaction, "brand");

        // The listener is set after show; it is in place before any selection can be made.
        dialog.setOnResultListener(this::onBrandsSelected);
    }

    private void observeViewModel() {
        observeProposal(sharedViewModel.getTargets());

        observeDoctors(viewModel.getBrands());

        // Every change to the selected items rebuilds the rows through showBrands.
        observeBrands(viewModel.getItems());
    }

    private void observeDoctors(LiveData<List<ProductPrice>> source) {
        source.observe(getViewLifecycleOwner(), UnderstandingWithDoctorFragment::onDoctorsChanged);
    }

    /**
     * Always valid, so confirming never blocks on this form.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the field text lives as long as this form, while the shared
        // model lives as long as the activity.
        viewModel = new ViewModelProvider(this).get(ProposalSummaryViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ProposalCreateViewModel.class);
        // Both models are exposed to the layout as its primary and secondary items.
        binding.setPrimaryItem(viewModel);
        binding.setSecondaryItem(sharedViewModel);

        // Listeners and observers need the binding and both view models, which all exist only from
        // here on.
        bindListeners();
        observeViewModel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.understanding_with_doctor_add_fragment, container, false);
        // Lets bound LiveData values refresh the layout while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a new limits object from the current text; unparsable count or amount are left to
     * CommonUtils' parse result.
     */
    @Override
    public ProposalLimits get() {
        ProposalLimits limits = new ProposalLimits();
        // Count and amount are kept as bound text, so they are parsed only here.
        limits.setMaxCount(CommonUtils.parseInteger(viewModel.getCount().get()));
        limits.setMaxAmount(CommonUtils.parseDouble(viewModel.getAmount().get()));
        // Targets are the current selection as it is; before any selection this may be null.
        limits.setTargets(viewModel.getItems().getValue());
        return limits;
    }
}
