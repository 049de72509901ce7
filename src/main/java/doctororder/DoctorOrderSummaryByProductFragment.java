package doctororder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ProductSummaryReportBinding;
import app.databinding.SingleLayoutBinding3;
import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorOrderProductSummaryReportDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Shows one row per product summary, followed by a bold total row.
 */
public class DoctorOrderSummaryByProductFragment extends Fragment {

    private DoctorOrderSummaryByProductViewModel viewModel;
    private DoctorOrderSummaryViewModel summaryViewModel;
    private SingleLayoutBinding3 binding;
    private Context context;

    public DoctorOrderSummaryByProductFragment() {
        // Default Constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(DoctorOrderSummaryByProductViewModel.class);
        summaryViewModel = new ViewModelProvider(requireActivity()).get(DoctorOrderSummaryViewModel.class);
        binding.setData(summaryViewModel);

        // Observes the shared product summaries, so every change re-renders the list.
        observeSummaries(summaryViewModel.getProductSummaries());
    }

    private void observeSummaries(LiveData<List<DoctorOrderProductSummaryReportDTO>> summaries) {
        summaries.observe(getViewLifecycleOwner(), this::renderSummaries);
    }

    private void renderSummaries(List<DoctorOrderProductSummaryReportDTO> summaries) {
        // Clears the old rows first. With null or empty data, nothing is drawn and no total
        // appears.
        binding.container.removeAllViews();
        double totalAmount = 0;
        int totalQuantity = 0;
        if (CommonUtils.isNotEmpty(summaries)) {
            for (DoctorOrderProductSummaryReportDTO summary : summaries) {
                // Null entries are skipped and left out of the totals.
                if (summary == null) continue;
                // show summary on list item
                ProductSummaryReportBinding listItem =
                        DataBindingUtil.inflate(LayoutInflater.from(context),
                                R.layout.doctor_order_summary_by_product_list_item, null, false);
                listItem.setReport(summary);
                binding.container.addView(listItem.getRoot());
                // Null values count as zero. For example, counts 2 and 5 with amounts null and
                // 7.25 give a quantity of 7 and an amount of 7.25.
                if (summary.getCount() != null) totalQuantity += summary.getCount();
                if (summary.getAmount() != null) totalAmount += summary.getAmount();
            }

            // show total
            DoctorOrderProductSummaryReportDTO total = new DoctorOrderProductSummaryReportDTO();
            // A synthetic product named with the total label lets the item layout show the total
            // row.
            ProductDTO product = new ProductDTO();
            product.setName(context.getResources().getString(R.string.common_total));
            total.setProduct(product);
            total.setCount(totalQuantity);
            total.setAmount(totalAmount);

            // show summary on list item
            ProductSummaryReportBinding listItem =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.doctor_order_summary_by_product_list_item, null, false);
            listItem.setReport(total);
            // make font bold
            listItem.amountView.setTypeface(listItem.amountView.getTypeface(), Typeface.BOLD);
            listItem.quantityView.setTypeface(listItem.quantityView.getTypeface(), Typeface.BOLD);
            listItem.titleView.setTypeface(listItem.titleView.getTypeface(), Typeface.BOLD);
            binding.container.addView(listItem.getRoot());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.doctor_order_summary_by_product_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
