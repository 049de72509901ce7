/*
 * Fragment that lists prescription counts per product from the activity-scoped
 * MarketReportViewModel and appends a bold total row. A single observer on the product calendar
 * LiveData, tied to the view lifecycle, rebuilds the whole container on each emission.
 */
package app.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ProductCalendarBinding;
import app.databinding.SingleItemBinding2;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ProductDcrOrRxCalendarDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;
import java.util.Locale;

public class PrescriptionProductSummaryFragment extends Fragment {
    private PrescriptionProductSummaryViewModel viewModel;
    private MarketReportViewModel sharedViewModel;
    /**
     * Set in onCreateView, which runs before onActivityCreated binds the shared model to it.
     */
    private SingleItemBinding2 binding;
    private Context context;

    /**
     * The shared model comes from the activity, so it is the same report state the market summary
     * fragment reads.
     */
    @SuppressWarnings("all")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(PrescriptionProductSummaryViewModel.class);
        viewModelProvider = new ViewModelProvider(requireActivity());
        sharedViewModel = viewModelProvider.get(MarketReportViewModel.class);
        binding.setItem(sharedViewModel);
        observeData();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.prescription_summary_by_product_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void observeData() {
        observeProducts(sharedViewModel.getProductRxCalendar());
    }

    private void observeProducts(LiveData<List<ProductDcrOrRxCalendarDTO>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::renderProducts);
    }

    /**
     * Redraws from the emitted list, adding rows for non-null entries and skipping null counts in
     * the sum. The total row is added whenever CommonUtils.isNotEmpty accepts the list, even if
     * every entry is null, in which case it shows 0. Example: counts 7, null and 3 give a total of
     * 10.
     */
    private void renderProducts(List<ProductDcrOrRxCalendarDTO> data) {
        binding.container.removeAllViews();
        if (CommonUtils.isNotEmpty(data)) {
            int prescriptionCountTotal = 0;
            for (ProductDcrOrRxCalendarDTO item : data) {
                if (item != null) {
                    ProductCalendarBinding listItem = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.prescription_summary_by_product_list_item,
                            null, false);
                    listItem.setCalendar(item);
                    binding.container.addView(listItem.getRoot());
                    if(item.getCount() != null) {
                        prescriptionCountTotal += item.getCount();
                    }
                }
            }
            // rendering total
            LinearLayout monthlyCalendarItem = (LinearLayout)
                    LayoutInflater.from(context).inflate(R.layout.prescription_summary_by_product_list_item, null);
            // The total row is the product list item layout filled by id rather than data binding,
            // so tv_name and tv_count must exist in it.
            TextView name = monthlyCalendarItem.findViewById(R.id.tv_name);
            TextView totalPrescription = monthlyCalendarItem.findViewById(R.id.tv_count);
            name.setText(R.string.common_total);
            totalPrescription.setText(String.format(Locale.US, "%d", prescriptionCountTotal));
            name.setTypeface(name.getTypeface(), Typeface.BOLD);
            totalPrescription.setTypeface(totalPrescription.getTypeface(), Typeface.BOLD);
            binding.container.addView(monthlyCalendarItem);
        }
    }
}
