/*
 * A near-full-screen dialog that shows invoice details for one market over a date range, switching
 * between chemist-wise and product-wise views with two chips. newInstance packs the market id,
 * name and range into the arguments; onViewCreated reads them back and opens the chemist-wise tab
 * by default. Each tab selection builds a new child fragment from those same three values and
 * swaps it into the dialog's container.
 */
package app.invoicesummary;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.databinding.InvoiceSummaryDetailsBinding;
import app.picker.DateRange;

public class MarketDetailDialogFragment extends DialogFragment {

    private InvoiceSummaryDetailsBinding binding;


    private Long marketId;
    private String marketName;

    private DateRange dateRange;


  
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = InvoiceSummaryDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {

            Window window = dialog.getWindow();

            // Sizes the window from screen pixels, truncated to int: a 1080 x 2400 screen gives
            // 1058 x 2376.
            window.setLayout(
                    (int) (requireContext().getResources().getDisplayMetrics().widthPixels * 0.98),
                    (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.99)
            );

            // Clears the dialog window's own background, leaving only the inflated layout drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before setupTabs, which passes these fields to the tab fragments; with no
        // arguments they stay null.
        readArguments();

        setupCloseButton();
        setupTabs();
    }


    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing ID yields -1 rather than null.
            marketId = bundle.getLong("ID", -1);
            marketName = bundle.getString("NAME");
            dateRange = (DateRange) bundle.getSerializable("DATA_KEY");
        }
    }

    private void setupTabs() {
        binding.chipAll.setChecked(true);
        showTab(ChemistWiseInvoiceSummaryFragment.newInstance(marketId, marketName, dateRange));



        binding.chipAll.setOnClickListener(this::onFirstTabClick);
        binding.chipDue.setOnClickListener(this::onSecondTabClick);


    }

    private void setupCloseButton() {
        binding.imageView.setOnClickListener(this::onCloseClick);
    }

    private void onFirstTabClick(View view) {
        // Replaces the tab only when the click leaves this chip checked.
        if (binding.chipAll.isChecked()) {
            showTab(ChemistWiseInvoiceSummaryFragment.newInstance(marketId, marketName, dateRange));


        }
    }

    private void onSecondTabClick(View view) {
        if (binding.chipDue.isChecked()) {
            showTab(ProductWiseInvoiceSummaryFragment.newInstance(marketId, marketName, dateRange));


        }
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Uses the child fragment manager so the tab fragment belongs to this dialog; replace removes
     * whichever tab was shown before.
     */
    private void showTab(Fragment fragment) {
        getChildFragmentManager()
                .beginTransaction()
                .replace(binding.fragmentContainer.getId(), fragment)
                .commit();
    }


    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * values travel in the arguments instead of constructor parameters.
     */
    public MarketDetailDialogFragment() {

    }


    public static MarketDetailDialogFragment newInstance(long marketId, String marketName, DateRange dateRange) {

        MarketDetailDialogFragment fragment = new MarketDetailDialogFragment();


        Bundle bundle = new Bundle();
        bundle.putLong("ID", marketId);
        bundle.putString("NAME", marketName);

        // Stored as a Serializable and read back in readArguments with a cast to DateRange.
        bundle.putSerializable("DATA_KEY", dateRange);

        fragment.setArguments(bundle);

        return fragment;
    }

}
