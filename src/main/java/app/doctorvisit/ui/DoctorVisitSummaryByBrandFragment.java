/*
 * Shows per-brand visit counts from the activity-scoped DcrSummaryViewModel as a stack of inflated
 * rows, ending in a bold total row. Each emission of getBrandCalendar clears the container and
 * rebuilds every row, so the view mirrors the latest list. A null or empty list leaves the
 * container empty with no total row.
 */
package app.doctorvisit.ui;

import android.content.Context;
import android.graphics.Typeface;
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

import app.util.CommonUtils;

import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.ProductBrandOrRxDcrCalendarDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.databinding.CalendarTextBinding;
import app.databinding.PaymentRowBinding;

public class DoctorVisitSummaryByBrandFragment extends Fragment {

    private PaymentRowBinding binding;
    private Context context;
    private DoctorVisitSummaryByBrandViewModel brandViewModel;
    private DcrSummaryViewModel sharedViewModel;

    private void populateBrandSummary(List<ProductBrandOrRxDcrCalendarDTO> repositories) {
        // Clearing first keeps rows from an earlier emission from piling up under the new ones.
        binding.container.removeAllViews();
        if (CommonUtils.isNotEmpty(repositories)) {
            int totalCount = 0;
            for (ProductBrandOrRxDcrCalendarDTO entityData : repositories) {
                // Null entries get no row and add nothing to the total.
                if (entityData == null) continue;
                // Inflated without a parent; addView below attaches it to the container.
                CalendarTextBinding calendarRowBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this.context), R.layout.doctor_visit_summary_by_brand_list_item,
                        null, false
                );
                calendarRowBinding.setCalendarData(entityData);
                binding.container.addView(calendarRowBinding.getRoot());
                // Null counts add nothing, so counts of 3, null and 5 give a total row showing 8.
                if (entityData.getCount() != null) totalCount += entityData.getCount();
            }

            // The total is a synthetic entry whose brand name is the common_total string, so it
            // binds through the same row layout as the real entries.
            ProductBrandOrRxDcrCalendarDTO totalRepository = new ProductBrandOrRxDcrCalendarDTO();
            ProductBrandDTO totalEntity = new ProductBrandDTO();
            totalEntity.setName(context.getResources().getString(R.string.common_total));
            totalRepository.setProductBrand(totalEntity);
            totalRepository.setCount(totalCount);
            CalendarTextBinding scheduleRepositoryBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this.context), R.layout.doctor_visit_summary_by_brand_list_item,
                    null, false
            );
            scheduleRepositoryBinding.setCalendarData(totalRepository);
            // Only the total row is made bold; the current typeface is kept and the bold style is
            // added.
            scheduleRepositoryBinding.endLabel.setTypeface(scheduleRepositoryBinding.endLabel.getTypeface(), Typeface.BOLD);
            scheduleRepositoryBinding.startLabel.setTypeface(scheduleRepositoryBinding.startLabel.getTypeface(), Typeface.BOLD);
            binding.container.addView(scheduleRepositoryBinding.getRoot());
        }
    }

    private void observeBrandSummary(LiveData<List<ProductBrandOrRxDcrCalendarDTO>> repositoriesLive) {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        repositoriesLive.observe(getViewLifecycleOwner(), this::populateBrandSummary);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        brandViewModel = new ViewModelProvider(this).get(DoctorVisitSummaryByBrandViewModel.class);
        // The doctor and product summary fragments get DcrSummaryViewModel the same way, so within
        // one activity all three read one instance.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(DcrSummaryViewModel.class);
        binding.setPayment(sharedViewModel);
        observeBrandSummary(sharedViewModel.getBrandCalendar());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding gets its lifecycle owner here, which lets LiveData used in the layout update
        // the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_visit_summary_by_brand_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
