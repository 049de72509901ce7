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

import app.databinding.BaseOrderSummaryBinding;
import app.databinding.ListContainerBinding2;
import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorOrderSummaryReportDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Shows one row per doctor summary, followed by a bold total row.
 */
public class DoctorOrderSummaryByDoctorFragment extends Fragment {

    private DoctorOrderSummaryByDoctorViewModel viewModel;
    private DoctorOrderSummaryViewModel summaryViewModel;
    private ListContainerBinding2 binding;
    private Context context;

    public DoctorOrderSummaryByDoctorFragment() {
        // Default Constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(DoctorOrderSummaryByDoctorViewModel.class);
        summaryViewModel = new ViewModelProvider(requireActivity()).get(DoctorOrderSummaryViewModel.class);
        binding.setViewModel(summaryViewModel);

        // Observes the shared summaries, so every update or reset rebuilds the list.
        observeSummaries(summaryViewModel.getDoctorSummaries());
    }

    private void observeSummaries(LiveData<List<DoctorOrderSummaryReportDTO>> summaries) {
        summaries.observe(getViewLifecycleOwner(), this::renderSummaries);
    }

    private void renderSummaries(List<DoctorOrderSummaryReportDTO> summaries) {
        // Rebuilds from scratch, so a null or empty list leaves no rows and no total row.
        binding.container.removeAllViews();
        double totalAmount = 0;
        int totalQuantity = 0;
        if (CommonUtils.isNotEmpty(summaries)) {
            for (DoctorOrderSummaryReportDTO summary : summaries) {
                // Null entries are skipped and are not counted in the totals.
                if (summary == null) continue;
                // show summary on list item
                BaseOrderSummaryBinding listItem =
                        DataBindingUtil.inflate(LayoutInflater.from(context),
                                R.layout.doctor_order_summary_by_doctor_list_item, null, false);
                listItem.setSummary(summary);
                binding.container.addView(listItem.getRoot());
                // Null counts and amounts count as zero. For example, counts 3 and null with
                // amounts 10.5 and 4 give a quantity of 3 and an amount of 14.5.
                if (summary.getCount() != null) totalQuantity += summary.getCount();
                if (summary.getAmount() != null) totalAmount += summary.getAmount();
            }

            // show total
            DoctorOrderSummaryReportDTO total = new DoctorOrderSummaryReportDTO();
            // The total row reuses the item layout, with a synthetic doctor whose name is the
            // total label.
            DoctorDTO doctor = new DoctorDTO();
            doctor.setName(context.getResources().getString(R.string.common_total));
            total.setDoctor(doctor);
            total.setCount(totalQuantity);
            total.setAmount(totalAmount);

            // show summary on list item
            BaseOrderSummaryBinding listItem =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.doctor_order_summary_by_doctor_list_item, null, false);
            listItem.setSummary(total);
            // make font bold
            listItem.rateText.setTypeface(listItem.rateText.getTypeface(), Typeface.BOLD);
            listItem.amountText.setTypeface(listItem.amountText.getTypeface(), Typeface.BOLD);
            listItem.countText.setTypeface(listItem.countText.getTypeface(), Typeface.BOLD);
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
                DataBindingUtil.inflate(inflater, R.layout.doctor_order_summary_by_doctor_fragment, container,
                        false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
