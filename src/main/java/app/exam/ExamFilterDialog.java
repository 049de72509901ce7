/*
 * Bottom sheet where the user picks a market for the exam list filter and then applies or cancels.
 * It edits a working Toggle kept in its own ExamSelectionViewModel, seeded from the
 * activity-scoped ExamSummaryViewModel's exam result; the embedded MarketLevelFragment reports
 * picks that are written into that Toggle. Apply hands the working Toggle to the activity view
 * model and sets its loading flag, while Cancel only dismisses. onCreateView must run before
 * onActivityCreated, which uses the binding it creates.
 */
package app.exam;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.ShipmentRecord;

import app.databinding.ButtonImageBinding;

import app.criteria.Toggle;

public class ExamFilterDialog extends BottomSheetDialogFragment
{
    private Context context;
    /**
     * Scoped to this dialog fragment, so the working filter survives configuration changes but not
     * the fragment itself.
     */
    private ExamSelectionViewModel examViewModel;
    private ExamSummaryViewModel filterViewModel;
    private ButtonImageBinding binding;

    /**
     * On Cancel
     * @param view
     */
    private void onCancel(View view)
    {
        dismiss();
    }

    /**
     * On Apply
     * @param view
     */
    private void onApply(View view)
    {
        // The working filter reaches the shared view model only here; Cancel leaves the exam
        // result as it was.
        filterViewModel.setExamResult(examViewModel.getFilter().getValue());

        // Apply the changes
        filterViewModel.setLoading(true);
        dismiss();
    }

    private static void expandBottomSheet(DialogInterface dialog)
    {
        // design_bottom_sheet is the Material container inside a BottomSheetDialog; forcing
        // STATE_EXPANDED shows the whole sheet at once instead of its collapsed peek height, and
        // the null check covers a dialog without that view.
        FrameLayout bottomSheet = ((BottomSheetDialog)dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null)
        {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Shows the Market fragment
     */
    private void showMarketFragment() {
        boolean enabled = false;
        ShipmentRecord market = null;
        // With no filter yet, the fragment starts with a null market and the enabled flag stays
        // false.
        Toggle selectedMarket = examViewModel.getFilter().getValue();
        if (selectedMarket != null) {
            market = selectedMarket.getStatus();
            enabled = selectedMarket.getEnabled();
        }

        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(market);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();

        // The lambda needs an effectively final copy, so every later pick reuses the enabled value
        // read here rather than the Toggle's current one.
        boolean finalEnabled = enabled;
        fragment.setSelectionListener((ShipmentRecord market2) -> setFilterSelection(finalEnabled, market2));

    }
    /**
     * Sets the filter
     * @param enabled
     * @param market
     */
    private void setFilterSelection(boolean enabled, ShipmentRecord market)
    {
        // Creates a Toggle when none exists, then changes the stored object in place; these field
        // setters call no setValue, so filter observers are not notified of the pick.
        Toggle selectedMarket = examViewModel.getFilter().getValue();
        if(selectedMarket == null)
        {
            examViewModel.setFilter(new Toggle());
            selectedMarket = examViewModel.getFilter().getValue();
        }
        selectedMarket.setStatus(market);
        selectedMarket.setEnabled(enabled);
    }

    private static void onFilterChanged(Toggle currentFilter)
    {
        // Nothing to do here
    }


    // Data Observations

    /**
     * Observes the current selected filter
     */
    private void observeFilter()
    {
        observe(examViewModel.getFilter());
    }

    private void observe(LiveData<Toggle> filter)
    {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again when onActivityCreated runs again.
        filter.observe(getViewLifecycleOwner(), currentFilter -> {
            onFilterChanged(currentFilter);
        });
    }
    // System methods

    /**
     * Creates a new instance of the dialog
     * @return the new dialog
     */
    public static ExamFilterDialog newInstance()
    {
        return new ExamFilterDialog();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        examViewModel = new ViewModelProvider(this).get(ExamSelectionViewModel.class);
        binding.setViewModel(examViewModel);

        filterViewModel = new ViewModelProvider(requireActivity()).get(ExamSummaryViewModel.class);
        // Seeds the working filter only on a fresh start or when it is empty; after recreation the
        // view model still holds the user's unapplied edits, which would otherwise be overwritten.
        if (savedInstanceState == null || examViewModel.getFilter().getValue() == null) {
            examViewModel.setFilter(Toggle.copy(filterViewModel.getExamResult().getValue()));
        }

        // Runs after seeding so the market fragment opens with the current selection.
        showMarketFragment();

        binding.logoImage.setOnClickListener(this::onCancel);
        binding.actionButton.setOnClickListener(this::onApply);
        observeFilter();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_list_v2_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
