/*
 * Shows one doctor service proposal, fetched by the id passed in the fragment arguments, and lets
 * the user approve it or reject it with a note. onActivityCreated gives the view model to the
 * layout, observes its details, binds the toolbar buttons and sends the detail request. The
 * network result comes back through onResult2, which stores the details in the view model; the
 * observer then rebuilds seven containers of inflated rows. Approve and reject both go through
 * approveProposal with the id, a status and an optional note. The rejecting flag tells the result
 * handler which success dialog to show, and a non-null result raises an activity-shared flag.
 */
package com.dalveno.generic.ui.doctorDonation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AlertDialogWithNoteBinding;
import app.databinding.GuidedTitleBinding;
import app.databinding.OtherDonationBinding;
import app.databinding.PreviousPerformanceBinding;
import app.databinding.ServiceProposalDetailsBinding;
import app.databinding.SpecialSupportDoctorBinding;
import app.databinding.TextPairBinding;
import app.doctor.proposal.ProposalApproveService;
import app.doctor.proposal.ProposalDetailService;
import app.doctor.proposal.ui.DoctorServiceProposalDetailViewModel;
import app.doctor.proposal.ui.FlagViewModel;
import app.enums.ScheduleDay;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalApproveRequest;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class DoctorServiceProposalDetailsFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Set by readArguments and used for both the detail request and the approve request.
     */
    Long proposalId;
    private ServiceProposalDetailsBinding binding;
    /**
     * Captured in onAttach and used to inflate rows and to show toasts and dialogs.
     */
    private Context context;

    private DoctorServiceProposalDetailViewModel viewModel;
    /**
     * Scoped to the activity, so the flag set after an approve or reject result is seen by the
     * list fragment, which obtains the same FlagViewModel from the activity and reloads when it
     * turns true.
     */
    private FlagViewModel sharedViewModel;
    /**
     * Set just before a rejection is sent, so the approve result can tell which success dialog to
     * show. It is cleared again when approve is clicked.
     */
    private boolean rejecting = false;
    /**
     * Holds the most recent reject dialog so the cancel and submit handlers can dismiss it; each
     * reject click builds a new one.
     */
    private AlertDialog noteDialog;
    /**
     * Last text read from the reject dialog on submit; it may be empty when a submit was refused.
     */
    String note;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here because the fragment manager attaches the returned
        // root itself.
        binding = ServiceProposalDetailsBinding.inflate(inflater, container, false);
        // Lets LiveData used in the layout's binding expressions update the views only while this
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs before onActivityCreated, so proposalId is already set when
        // requestDetails reads it.
        readArguments();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the details belong to this fragment instance, while
        // sharedViewModel below is shared across the activity.
        viewModel = new ViewModelProvider(this).get(DoctorServiceProposalDetailViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FlagViewModel.class);

        binding.setServiceProposal(viewModel);

        // The observer is in place before the request goes out, so the stored result reaches
        // showDetails.
        loadDetails();
        bindClickListeners();

        // Runs every time onActivityCreated runs, so the details are fetched again whenever the
        // view is recreated.
        requestDetails(proposalId);
    }

    private void loadDetails() {
        observeDetails(viewModel.getDetails());
    }

    private void observeDetails(LiveData<DoctorServiceProposalDetailDto> details) {
        // Tied to the view lifecycle, so the observer is dropped with the view; each new value,
        // including null, rebuilds every section.
        details.observe(getViewLifecycleOwner(), this::showDetails);
    }

    private void onApproveClicked() {
        // Reset first so an earlier reject does not make this approve result pick the rejected
        // dialog.
        rejecting = false;
        approveProposal(proposalId, true, null);
    }

    private void onRejectClicked() {
        // Nothing is sent here; the reject request goes out only from onNoteDialogSubmit once a
        // note has been entered.
        showNoteDialog();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getLong returns 0 when the key is absent, so proposalId stays null only when
            // the fragment has no arguments at all.
            proposalId = args.getLong("DOCTOR_SERVICE_PROPOSAL_DETAILS_ID_HEY");
        }
    }

    private void bindClickListeners() {
        binding.toolbarSection.approveButton.setOnClickListener(this::onApproveClick);
        binding.toolbarSection.rejectButton.setOnClickListener(this::onRejectClick);
    }

    private void onApproveClick(View v) {
        onApproveClicked();
    }
    private void onRejectClick(View v) {
        onRejectClicked();
    }

    /**
     * Each section method clears its container before adding rows, so a repeated call replaces the
     * rows instead of appending, and a null details empties all seven sections.
     */
    private void showDetails(DoctorServiceProposalDetailDto details) {
        showRxHabitBrands(details);
        showPracticeDays(details);
        showAdjacentChemists(details);
        showRxBrandTargets(details);
        showSpecialSupportDoctors(details);
        showPreviousPerformances(details);
        showOtherDonationDoctors(details);
    }

    private void showOtherDonationDoctors(DoctorServiceProposalDetailDto details) {
        List<DoctorServiceProposalDetailDto.OtherDonationDoctorDto> otherDonationDoctorList = details != null ? details.getOtherDonationDoctors() : null;
        // Cleared even when the list is null or empty, so stale rows from an earlier value
        // disappear.
        binding.headerLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(otherDonationDoctorList)) {
            for (DoctorServiceProposalDetailDto.OtherDonationDoctorDto otherDonationDoctor : otherDonationDoctorList) {
                // Inflated without a parent, so the item root's layout_ attributes are not applied
                // and addView gives it the container's default layout params.
                OtherDonationBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.other_donation_doctor_list_item, null, false);
                itemBinding.setDonation(otherDonationDoctor);
                binding.headerLayout.addView(itemBinding.getRoot());
            }
        }
    }

    private void showPreviousPerformances(DoctorServiceProposalDetailDto details) {
        List<DoctorServiceProposalDetailDto.PreviousPerformanceDto> previousPerformanceList = details != null ? details.getPreviousPerformances() : null;
        binding.priceLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(previousPerformanceList)) {
            for (DoctorServiceProposalDetailDto.PreviousPerformanceDto previousPerformance : previousPerformanceList) {
                PreviousPerformanceBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.details_doctor_performance_list_item, null, false);
                // The row title is the entry's year-month value, and the whole entry is bound for
                // the row body.
                itemBinding.setTitle(previousPerformance.getYearMonth());
                itemBinding.setPreviousPerformance(previousPerformance);
                binding.priceLayout.addView(itemBinding.getRoot());
            }
        }
    }

    private void showSpecialSupportDoctors(DoctorServiceProposalDetailDto details) {
        List<DoctorServiceProposalDetailDto.SpecialSupportDoctorDto> specialSupportDoctors = details != null ? details.getSpecialSupportDoctors() : null;
        binding.summaryLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(specialSupportDoctors)) {
            for (DoctorServiceProposalDetailDto.SpecialSupportDoctorDto supportDoctor : specialSupportDoctors) {
                // Null entries produce no row.
                if (supportDoctor == null) continue;
                SpecialSupportDoctorBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.details_special_support_item_layout, null, false);
                itemBinding.setSpecialSupportDoctor(supportDoctor);
                binding.summaryLayout.addView(itemBinding.getRoot());
            }
        }
    }

    private void showRxBrandTargets(DoctorServiceProposalDetailDto details) {
        List<DoctorServiceProposalDetailDto.RxTargetDto> rxBrandTargets = details != null ? details.getRxBrandTargets() : null;
        binding.itemLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(rxBrandTargets)) {
            for (DoctorServiceProposalDetailDto.RxTargetDto rxBrandTarget : rxBrandTargets) {
                if (rxBrandTarget == null) continue;
                GuidedTitleBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_layout_with_delete, null, false);
                // Shows the brand name with the target in brackets, for example "Brand A (20)".
                // A missing brand shows an empty name.
                itemBinding.setSubtitle((rxBrandTarget.getBrand() != null ? rxBrandTarget.getBrand().getName() : "") + " (" + rxBrandTarget.getTarget() + ")");
                binding.itemLayout.addView(itemBinding.getRoot());
            }
        }
    }

    private void showRxHabitBrands(DoctorServiceProposalDetailDto details) {
        List<DoctorServiceProposalDetailDto.ItemDto> rxHabitBrands = details != null ? details.getRxHabitBrands() : null;
        binding.remarkLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(rxHabitBrands)) {
            for (DoctorServiceProposalDetailDto.ItemDto rxHabitBrand : rxHabitBrands) {
                if (rxHabitBrand == null) continue;
                GuidedTitleBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_layout_with_delete, null, false);
                // Only the subtitle is set, to the brand name; the title is left unset.
                itemBinding.setSubtitle(rxHabitBrand.getName());
                binding.remarkLayout.addView(itemBinding.getRoot());
            }
        }
    }

    private void showAdjacentChemists(DoctorServiceProposalDetailDto details) {
        List<DoctorServiceProposalDetailDto.AdjacentChemistDto> adjacentChemistList = details != null ? details.getAdjacentChemistList() : null;
        binding.footerLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(adjacentChemistList)) {
            for (DoctorServiceProposalDetailDto.AdjacentChemistDto adjacentChemist : adjacentChemistList) {
                if (adjacentChemist == null) continue;
                GuidedTitleBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_layout_with_delete, null, false);
                // Joins name and code, so a chemist named "Ace" with code "C12" shows as "Ace
                // (C12)".
                itemBinding.setSubtitle(adjacentChemist.getName() + " (" + adjacentChemist.getCode() + ")");
                // The title is set only when the address has text, so rows without an address keep
                // the layout's default title.
                if (CommonUtils.hasText(adjacentChemist.getAddress())) {
                    itemBinding.setTitle(UiHelper.formatResourceWithText(context, R.string.common_address_tv, adjacentChemist.getAddress()));
                }
                binding.footerLayout.addView(itemBinding.getRoot());
            }
        }
    }

    private void showPracticeDays(DoctorServiceProposalDetailDto details) {
        // details and getChamber() are both null-checked.
        List<DoctorServiceProposalDetailDto.ChamberDto.DoctorPracticeDayDto> practiceDayList = details != null && details.getChamber() != null ? details.getChamber().getDoctorPracticeDays() : null;
        binding.detailLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(practiceDayList)) {
            // Practice days are listed in the order of the day enum
            for(ScheduleDay day : ScheduleDay.values()) {
                // The whole list is scanned once per enum value, so rows are grouped by day and
                // rows of the same day keep list order: for days [X, Y, X] with Y earlier in the
                // enum, the rows come out Y, X, X. An entry whose day is null matches no value and
                // is not shown.
                for (DoctorServiceProposalDetailDto.ChamberDto.DoctorPracticeDayDto practiceDay : practiceDayList) {
                    if (practiceDay == null) continue;
                    if (day.equals(practiceDay.getDay())) {
                        TextPairBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_and_start_end_time_for_details_layout, null, false);
                        if (practiceDay.getDay() != null) {
                            itemBinding.setFirstText(practiceDay.getDay().getDisplayName());
                        }
                        // Both times are converted from 24-hour "HH:mm:ss" to 12-hour "hh:mm a",
                        // so "14:30:00" becomes "02:30 PM" (the AM/PM marker follows the locale),
                        // and they are placed into the from-to string resource.
                        itemBinding.setSecondText(UiHelper.formatResourceWithTwoTexts(context,
                                R.string.doctor_service_proposal_practice_day_from_to_tv,
                                DateUtils.reformatDate("HH:mm:ss", "hh:mm a", practiceDay.getStartTime()),
                                DateUtils.reformatDate("HH:mm:ss", "hh:mm a", practiceDay.getEndTime())
                        ));
                        binding.detailLayout.addView(itemBinding.getRoot());
                    }
                }
            }

        }
    }

    private void requestDetails(Long proposalId) {
        // A new service per call, with this fragment as listener; the answer arrives in onResult2
        // tagged with ProposalDetailService.requestCode.
        ProposalDetailService service = new ProposalDetailService(getContext(), this);
        service.loadDetail(proposalId);
    }

    private void approveProposal(Long proposalId, boolean approveStatus, String note) {
        // Serves both actions: approve sends true with no note, reject sends false with the
        // entered note.
        ProposalApproveService service = new ProposalApproveService(getContext(), this);
        DoctorServiceProposalApproveRequest request = new DoctorServiceProposalApproveRequest();

        request.setId(proposalId);
        request.setApproved(approveStatus);
        request.setNote(note);

        service.approveProposal(request);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so context is available to every later step that
        // inflates rows or shows dialogs.
        this.context = context;
    }

    private void showNoteDialog(){
        AlertDialogWithNoteBinding dialogBinding = AlertDialogWithNoteBinding.inflate(LayoutInflater.from(getContext()));
        noteDialog = new AlertDialog.Builder(getContext(), R.style.PreferenceDialogLight)
                .setView(dialogBinding.getRoot())
                .create();
        noteDialog.show();

        dialogBinding.btnCancel.setOnClickListener(v -> onNoteDialogCancel(v));
        // The lambda captures this dialog's binding, so the note is read from the dialog whose
        // button was pressed.
        dialogBinding.btnOk.setOnClickListener(v -> onNoteDialogSubmit(dialogBinding, v));
    }

    private void onNoteDialogCancel(View v) {
        noteDialog.dismiss();
    }

    private void onNoteDialogSubmit(AlertDialogWithNoteBinding dialogBinding, View v) {
        note = dialogBinding.etNote.getText().toString();
        // An empty note shows the hint toast and leaves the dialog open, and no request is sent.
        if (CommonUtils.isEmpty(note)) {
            UiHelper.showToastFromResource(context, R.string.service_proposal_Note_hint);
        } else {
            // Set before the request so that onResult2 picks the rejected dialog for this result.
            rejecting = true;
            approveProposal(proposalId, false, note);
            noteDialog.dismiss();
        }
    }

    /**
     * Dispatches on the request id. An ErrorInfo payload is turned into an exception so that it
     * and a failed cast land in one catch that only logs; the user sees nothing on failure and the
     * screen keeps its current state.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;

        if (CommonUtils.isEqual(event.getRequestId(), ProposalDetailService.requestCode)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                DoctorServiceProposalDetailDto details = (DoctorServiceProposalDetailDto) event.getData();
                // Storing the details triggers showDetails through the observer registered in
                // loadDetails.
                viewModel.setDetails(details);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }  else if (CommonUtils.isEqual(event.getRequestId(), ProposalApproveService.requestCode)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                Boolean flag = (Boolean) event.getData();
                // Any non-null result, true or false, raises the shared flag, so the list reloads
                // after both an approve and a reject.
                if (flag != null) {
                    sharedViewModel.setFlag(true);
                }

                // True with approving shows the approved dialog, and false with rejecting shows
                // the rejected one; the other two combinations show nothing.
                if (flag && !rejecting) {
                    UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.service_proposal_approved);
                } else if (!flag && rejecting){
                    UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.service_proposal_rejected);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
