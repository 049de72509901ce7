/*
 * Shows visit counts per doctor from the activity-scoped DcrSummaryViewModel. Each emission of
 * getDoctorSummaries wipes the container, inflates one row per non-null entry, and appends a bold
 * row that carries the summed visit count. A null or empty list leaves the container empty, and in
 * that case no total row is added either.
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

import com.dalveno.generic.dto.DcrSummaryByDoctorDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.databinding.DcrSummaryByDoctorBinding2;
import app.databinding.LinearContentBinding;

public class DoctorVisitSummaryByDoctorFragment extends Fragment {

    private LinearContentBinding binding;
    private Context context;
    private DoctorVisitSummaryByDoctorViewModel doctorViewModel;
    private DcrSummaryViewModel sharedViewModel;

    private void populateDoctorSummary(List<DcrSummaryByDoctorDTO> summaries) {
        // Without this reset, every emission would append another full set of rows.
        binding.container.removeAllViews();
        if (CommonUtils.isNotEmpty(summaries)) {
            int totalCount = 0;
            for (DcrSummaryByDoctorDTO entityData : summaries) {
                // Skipped entries produce no row and do not change the total.
                if (entityData == null) continue;
                // Created with no parent and attached to the container by the addView call that
                // follows.
                DcrSummaryByDoctorBinding2 calendarRowBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this.context), R.layout.doctor_visit_summary_by_doctor_list_item,
                        null, false
                );
                calendarRowBinding.setDcrSummary(entityData);
                binding.container.addView(calendarRowBinding.getRoot());
                // A null visit count is treated as zero: counts of 2, 4 and null sum to 6.
                if (entityData.getVisitCount() != null) totalCount += entityData.getVisitCount();
            }

            // A placeholder summary whose doctor is named by the common_total string, so the total
            // reuses the ordinary row layout.
            DcrSummaryByDoctorDTO totalRepository = new DcrSummaryByDoctorDTO();
            DoctorDTO totalEntity = new DoctorDTO();
            totalEntity.setName(context.getResources().getString(R.string.common_total));
            totalRepository.setDoctor(totalEntity);
            totalRepository.setVisitCount(totalCount);
            DcrSummaryByDoctorBinding2 scheduleRepositoryBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this.context), R.layout.doctor_visit_summary_by_doctor_list_item,
                    null, false
            );
            scheduleRepositoryBinding.setDcrSummary(totalRepository);
            // Bold is added on top of each text view's existing typeface, and only for the total
            // row.
            scheduleRepositoryBinding.dcrCountText.setTypeface(scheduleRepositoryBinding.dcrCountText.getTypeface(), Typeface.BOLD);
            scheduleRepositoryBinding.doctorNameText.setTypeface(scheduleRepositoryBinding.doctorNameText.getTypeface(), Typeface.BOLD);
            binding.container.addView(scheduleRepositoryBinding.getRoot());
        }
    }

    private void observeDoctorSummary(LiveData<List<DcrSummaryByDoctorDTO>> summariesLive) {
        // The observer follows the view lifecycle and stops receiving updates once the view is
        // gone.
        summariesLive.observe(getViewLifecycleOwner(), this::populateDoctorSummary);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        doctorViewModel = new ViewModelProvider(this).get(DoctorVisitSummaryByDoctorViewModel.class);
        // Activity scope means this fragment reads the same DcrSummaryViewModel instance as the
        // brand and product summaries in that activity.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(DcrSummaryViewModel.class);
        binding.setViewModel(sharedViewModel);
        observeDoctorSummary(sharedViewModel.getDoctorSummaries());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setting the lifecycle owner lets LiveData referenced in the layout keep the views
        // current.
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_visit_summary_by_doctor_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
