/*
 * Shows product quantities from the activity-scoped DcrSummaryViewModel as inflated rows, followed
 * by a bold total row. Each emission of getProductSummaries clears the container and rebuilds
 * everything from the new list. Unlike the brand and doctor views, the total here is a fractional
 * sum rather than a whole-number count. A null or empty list leaves the container blank with no
 * total row.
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

import com.dalveno.generic.dto.DcrSummaryByProductDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.databinding.DcrSummaryBinding;
import app.databinding.ListItemBinding4;

public class DoctorVisitSummaryByProductFragment extends Fragment {

    private ListItemBinding4 binding;
    private Context context;
    private DoctorVisitSummaryByProductViewModel productViewModel;
    private DcrSummaryViewModel sharedViewModel;

    private void populateProductSummary(List<DcrSummaryByProductDTO> summaries) {
        // The reset makes each emission replace the previous rows instead of adding to them.
        binding.container.removeAllViews();
        if (CommonUtils.isNotEmpty(summaries)) {
            // Quantities are summed as a double, so each fractional part is kept.
            // For 1.5 and 2.7 the total is 4.2.
            double totalQuantity = 0;
            for (DcrSummaryByProductDTO entityData : summaries) {
                // Null entries are ignored and add nothing to the total.
                if (entityData == null) continue;
                // No parent is given at inflation; the row joins the container through addView.
                DcrSummaryBinding calendarRowBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this.context), R.layout.doctor_visit_summary_by_product_list_item,
                        null, false
                );
                calendarRowBinding.setSummary(entityData);
                binding.container.addView(calendarRowBinding.getRoot());
                // A null quantity contributes nothing, so 1.5, null and 2.0 give a total of 3.5.
                if (entityData.getQuantity() != null) totalQuantity += entityData.getQuantity();
            }

            DcrSummaryByProductDTO totalRepository = new DcrSummaryByProductDTO();
            ProductDTO totalEntity = new ProductDTO();
            totalEntity.setName(context.getResources().getString(R.string.common_total));
            totalRepository.setProduct(totalEntity);
            // The primitive total is boxed because the setter takes a Double.
            totalRepository.setQuantity(Double.valueOf(totalQuantity));
            DcrSummaryBinding scheduleRepositoryBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this.context), R.layout.doctor_visit_summary_by_product_list_item,
                    null, false
            );
            scheduleRepositoryBinding.setSummary(totalRepository);
            // Bold is layered onto each label's current typeface, and only for the total row.
            scheduleRepositoryBinding.quantityText.setTypeface(scheduleRepositoryBinding.quantityText.getTypeface(), Typeface.BOLD);
            scheduleRepositoryBinding.productNameText.setTypeface(scheduleRepositoryBinding.productNameText.getTypeface(), Typeface.BOLD);
            binding.container.addView(scheduleRepositoryBinding.getRoot());
        }
    }

    private void observeProductSummary(LiveData<List<DcrSummaryByProductDTO>> summariesLive) {
        // Bound to the view lifecycle so that no updates reach a destroyed view.
        summariesLive.observe(getViewLifecycleOwner(), this::populateProductSummary);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        productViewModel = new ViewModelProvider(this).get(DoctorVisitSummaryByProductViewModel.class);
        // Scoped to the activity, so the same summary instance is shared with the brand and doctor
        // summary fragments.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(DcrSummaryViewModel.class);
        binding.setItemData(sharedViewModel);
        observeProductSummary(sharedViewModel.getProductSummaries());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_visit_summary_by_product_fragment, container, false);
        // The lifecycle owner allows LiveData expressions in the layout to refresh the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
