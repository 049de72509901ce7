/*
 * Drives the screen for creating a doctor service proposal. Data comes from two view models: a
 * fragment-scoped ProposalSelectionViewModel and an activity-scoped ProposalCreateViewModel.
 * onActivityCreated binds both, wires clicks that open AddBottomSheetFragment in various modes or
 * a ProposalAddDialog, and observes their LiveData. Each observer rebuilds its own LinearLayout
 * section from scratch. Submitting runs isValid, builds a request and sends it through
 * ProposalCreateService with this fragment as listener. onResult2 then shows a success dialog
 * whose OK sets the saved flag, and the saved observer resets that flag and pops the back stack.
 * The performance section always shows the three months before the current one, and validation
 * checks only those months.
 */
package com.dalveno.generic.ui.doctorDonation;

import doctor.donation.DoctorServiceProposal;
import doctor.donation.PreviousPerformanceStore;
import doctor.donation.ProposalLimits;
import doctor.donation.SpecialSupportHolder;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalTypeDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.OrderRecord;
import app.model.PriceRecord;
import app.model.ProductPrice;
import app.model.ShipmentRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.AbstractPerformanceBinding;
import app.databinding.FormDetailBinding;
import app.databinding.GuidedTitleBinding;
import app.databinding.SpecialSupportProvidedBinding;
import app.databinding.TextPairBinding;

import app.doctor.proposal.ui.AddBottomSheetFragment;
import app.doctor.proposal.ui.ProposalAddDialog;
import app.doctor.proposal.ui.ProposalCreateViewModel;
import app.doctor.proposal.ui.ProposalSelectionViewModel;

import app.enums.PresenceRequirement;
import app.enums.ScheduleDay;

import app.doctor.proposal.ProposalCreateService;

import app.model3.EntityRef;

public class DoctorServiceProposalAddFragment extends Fragment implements
        RetrofitResponseListener {

    private Context context;
    private FormDetailBinding binding;

    private ProposalSelectionViewModel selectionViewModel;
    private ProposalCreateViewModel activityViewModel;
    /**
     * Labels of the month rows currently drawn, rebuilt by every renderPerformance;
     * hasMissingPerformance uses it to limit its check to visible months.
     */
    private final List<String> shownMonths = new ArrayList<>();

    public DoctorServiceProposalAddFragment() {

    }

    private void observePerformanceData(LiveData<PreviousPerformanceStore> stores) {
        stores.observe(getViewLifecycleOwner(), this::renderPerformance);
    }

    /**
     * Both icons on a month row lead to the same sheet for that month.
     */
    private void onPerformanceMonthClick(String month, View view) {
        showLast3Months(month);
    }

    private void onPerformanceMonthInfoClick(String month, View view) {
        showLast3Months(month);
    }

    private void showLast3Months(String month) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Shown through the child fragment manager so the sheet belongs to this fragment; mode 6
        // is passed together with the month label.
        AddBottomSheetFragment.newInstance(6, month)
                .show(ft, "last3Months");
    }

    private void renderPerformance(PreviousPerformanceStore store) {
        // Each row clones this value, so endDate stays at the current time; i = 3, 2, 1 gives
        // three, two and one months back, and the current month is never listed.
        Calendar endDate = Calendar.getInstance();

        LinearLayout linearLayout = binding.firstLayout;
        // Clearing both the views and shownMonths keeps repeated renders (one per store change)
        // from duplicating rows.
        linearLayout.removeAllViews();
        shownMonths.clear();

        // One row per month for the previous three months, oldest first
        for (int i = 3; i >= 1; i--) {
            Calendar newDate = (Calendar) endDate.clone();
            // Calendar.add rolls the year over, so when the current month is January the rows fall
            // in October, November and December of the previous year.
            newDate.add(Calendar.MONTH, -i);
            AbstractPerformanceBinding dynamicBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.doctor_performance_list_item,
                    null,
                    false
            );
            String label = DateUtils.formatCalendarWithPattern("yyyy-MM", newDate);
            dynamicBinding.setLabel(label);
            shownMonths.add(label);
            selectionViewModel.addKey(label);

            // On the first call from onActivityCreated the store is null, so rows show only their
            // label.
            if (store != null) {
                dynamicBinding.setPreviousPerformance(store.getPerformance(label));
            }
            // label is a fresh local per iteration, so each row's listeners open their own month.
            dynamicBinding.leftIconView.setOnClickListener(v -> onPerformanceMonthClick(label, v));
            dynamicBinding.rightIconView.setOnClickListener(v -> onPerformanceMonthInfoClick(label, v));
            binding.firstLayout.addView(dynamicBinding.getRoot());
        }
    }

    private void observeMarket(LiveData<PriceRecord> priceRecordLiveData) {
        priceRecordLiveData.observe(getViewLifecycleOwner(), this::onMarketChanged);
    }

    private void observeSubmitting(LiveData<Boolean> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onSubmittingChanged);
    }

    private void observeProposal(LiveData<DoctorServiceProposal> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onProposalChanged);
    }

    private void observeDoctorProfile(LiveData<ShipmentRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onDoctorProfileChanged);
    }

    private void observeProposalType(LiveData<DoctorServiceProposalTypeDto> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onProposalTypeChanged);
    }

    private void observeSpecialSupport(LiveData<SpecialSupportHolder> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onSpecialSupportChanged);
    }

    private void observeDoctors(LiveData<ProposalLimits> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onDoctorsChanged);
    }

    private void onMarketChanged(PriceRecord priceRecord) {
        // A null record or an empty currency both fall back to the title "Market".
        String title = priceRecord != null ? priceRecord.getCurrency() : "";
        if (CommonUtils.isEmpty(title)) {
            title = "Market";
        }
        binding.setTitle(title);
    }

    private void onSubmittingChanged(Boolean saved) {
        // The flag is reset before popping. LiveData hands its latest value to new observers, so a
        // lingering true in the activity-scoped model would make this screen pop itself as soon as
        // it is shown again.
        if (saved) {
            activityViewModel.setSaved(false);
            Navigation.findNavController(binding.getRoot()).popBackStack();
        }
    }

    private void onDoctorProfileClick(View view) {
        showDoctorProfile();
    }

    private void showDoctorProfile() {
        // The doctor profile sheet needs a market first; otherwise a toast names the market label,
        // and nothing at all appears if no market levels are loaded.
        ShipmentRecord market = selectionViewModel.getMarket();
        if (market != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            AddBottomSheetFragment.newInstance(1)
                    .show(ft, "doctorProfile");
        } else {
            PriceRecord priceRecord = selectionViewModel.getMarketLevels().getValue();
            if (priceRecord != null) {
                UiHelper.showToast(context, UiHelper.formatResourceWithText(
                        context, R.string.validation_please_select_tv, priceRecord.getCurrency())
                );
            }
        }
    }

    private void onProposalDetailsClick(View view) {
        showProposalDetails();
    }

    private void onProposalDetailsLabelClick(View view) {
        showProposalDetails();
    }

    private void showProposalDetails() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        AddBottomSheetFragment.newInstance(3)
                .show(ft, "proposalDetails");
    }

    private void onUnderstandingClick(View view) {
        showUnderstanding();
    }

    private void onUnderstandingLabelClick(View view) {
        showUnderstanding();
    }

    private void showUnderstanding() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        AddBottomSheetFragment.newInstance(4)
                .show(ft, "understandingWithDoc");
    }

    private void onSpecialSupportClick(View view) {
        // -1 means no existing item; clicks on a rendered item pass that row's position instead.
        showSpecialSupport(-1);
    }

    private void onSpecialSupportItemClick(int position, View view) {
        showSpecialSupport(position);
    }

    private void onSpecialSupportLabelClick(View view) {
        showSpecialSupport(-1);
    }

    private void showSpecialSupport(int position) {
        ShipmentRecord market = selectionViewModel.getMarket();
        if (market != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            AddBottomSheetFragment.newInstance(5, position)
                    .show(ft, "specialSupport");
        } else {
            PriceRecord priceRecord = selectionViewModel.getMarketLevels().getValue();
            if (priceRecord != null) {
                UiHelper.showToast(context, UiHelper.formatResourceWithText(
                        context, R.string.validation_please_select_tv, priceRecord.getCurrency())
                );
            }
        }
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private void submit() {
        // isValid shows a toast for the first failing check, so an invalid form only gets feedback
        // and sends nothing.
        if (isValid()) {
            DoctorServiceProposalCreateRequest request = activityViewModel.buildRequest();
            (new ProposalCreateService(context, this)).createProposal(request);
        }
    }

    private void onMarketClick(View view) {
        showMarketDialog();
    }

    private void onMarketLabelClick(View view) {
        showMarketDialog();
    }

    private void onDoctorProfileLabelClick(View view) {
        showDoctorProfile();
    }

    private void onSuccessDialogOk(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Setting saved to true triggers onSubmittingChanged, which resets the flag and leaves the
        // screen.
        activityViewModel.setSaved(true);
    }

    private void showMarketDialog() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Uses the same title fallback as onMarketChanged, prefixed with "Select ".
        String title = selectionViewModel.getMarketLevels().getValue() != null ?
                selectionViewModel.getMarketLevels().getValue().getCurrency() : "";
        if (CommonUtils.isEmpty(title)) {
            title = "Market";
        }
        ProposalAddDialog.newInstance("Select " + title)
                .show(ft, "doctorServiceMarket");
    }

    private void onDoctorProfileChanged(ShipmentRecord doctorProfile) {
        // A null profile, no current profile, or a different carrier ID clears all entered
        // proposal data before the new profile is stored; the same carrier keeps what was entered.
        ShipmentRecord currentProfile = selectionViewModel.getMarket();
        if (doctorProfile == null || currentProfile == null ||
                !currentProfile.getCarrierId().equals(doctorProfile.getCarrierId())) {
            activityViewModel.clearAll();
        }
        selectionViewModel.setMarket(doctorProfile);
    }

    private void onProposalChanged(DoctorServiceProposal proposal) {
        // All three sections come from one proposal; a null proposal empties all of them.
        renderAddresses(proposal);
        renderDetails(proposal);
        renderPracticingDays(proposal);
    }

    private void onProposalTypeChanged(DoctorServiceProposalTypeDto type) {
        // A null type sets both flags false; otherwise each flag is true unless its part of the
        // type is ABSENT.
        binding.setLoading(type != null &&
                !PresenceRequirement.ABSENT.equals(type.getSpecialSupportProvidedDoctors()));
        binding.setEditable(type != null &&
                !PresenceRequirement.ABSENT.equals(type.getLast3MonthsPerformance()));
    }

    private void onSpecialSupportChanged(SpecialSupportHolder specialSupportHolder) {
        renderSpecialSupport(specialSupportHolder);
    }

    private void onDoctorsChanged(ProposalLimits doctorsHolder) {
        renderDoctors(doctorsHolder);
    }

    private void renderAddresses(DoctorServiceProposal proposal) {
        // Every render method follows one pattern: clear the section, return if the list is null
        // or empty, and skip null items.
        List<OrderRecord> orders = proposal != null ? proposal.getDonationItems() : null;
        LinearLayout linearLayout = binding.fifthLayout;
        linearLayout.removeAllViews();
        if (CommonUtils.hasItems(orders)) {
            for (OrderRecord item : orders) {
                if (item != null) {
                    GuidedTitleBinding dynamicBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_layout_with_delete, null, false);
                    // The subtitle reads "city (source)"; a title line is added only when the
                    // street is non-empty.
                    dynamicBinding.setSubtitle(item.getCity() + " (" +
                            item.getSource() + ")");
                    if (CommonUtils.isNotEmpty(item.getStreet())) {
                        dynamicBinding.setTitle(UiHelper.formatResourceWithText(context,
                                R.string.common_address_tv, item.getStreet()));
                    }
                    linearLayout.addView(dynamicBinding.getRoot());
                }
            }
        }
    }

    private void renderDetails(DoctorServiceProposal proposal) {
        List<ProductPrice> priceList = proposal != null ? proposal.getSupportItems() : null;
        LinearLayout linearLayout = binding.thirdLayout;
        linearLayout.removeAllViews();
        if (CommonUtils.hasItems(priceList)) {
            for (ProductPrice item : priceList) {
                if (item != null) {
                    GuidedTitleBinding dynamicBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_layout_with_delete, null, false);
                    dynamicBinding.setSubtitle(item.getCode());
                    linearLayout.addView(dynamicBinding.getRoot());
                }
            }
        }
    }

    private void renderPracticingDays(DoctorServiceProposal proposal) {
        List<DoctorServiceProposalCreateRequest.PracticingDay> practicingDays =
                proposal != null ? proposal.getPracticingDays() : null;
        LinearLayout linearLayout = binding.secondLayout;
        linearLayout.removeAllViews();
        if (CommonUtils.hasItems(practicingDays)) {
            // Listed in the order of the week days, not the order they were added
            for (ScheduleDay day : ScheduleDay.values()) {
                for (DoctorServiceProposalCreateRequest.PracticingDay item : practicingDays) {
                    if (item != null && day.equals(item.getDay())) {
                        TextPairBinding dynamicBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                R.layout.date_and_start_end_time_for_details_layout, null, false);
                        dynamicBinding.setFirstText(item.getDay().getDisplayName());
                        dynamicBinding.setSecondText(UiHelper.formatResourceWithTwoTexts(
                                context, R.string.doctor_service_proposal_practice_day_from_to_tv,
                                DateUtils.reformatDate("HH:mm:ss", "hh:mm a", item.getStartTime()),
                                DateUtils.reformatDate("HH:mm:ss", "hh:mm a", item.getEndTime()))
                        );
                        linearLayout.addView(dynamicBinding.getRoot());
                    }
                }
            }
        }
    }

    private void renderSpecialSupport(SpecialSupportHolder specialSupportHolder) {
        List<DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest> items =
                specialSupportHolder != null ? specialSupportHolder.getItems() : null;
        LinearLayout linearLayout = binding.sixthLayout;
        linearLayout.removeAllViews();
        if (CommonUtils.hasItems(items)) {
            // counter increases only for non-null items, so positions index the drawn rows: for
            // [a, null, b], b gets position 1.
            int counter = 0;
            for (DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest item : items) {
                if (item != null) {
                    SpecialSupportProvidedBinding dynamicBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.special_support_list_item, null, false);
                    dynamicBinding.setItem(item);
                    // The lambda needs a value that does not change, so the current counter is
                    // copied into a local first.
                    int position = counter;
                    dynamicBinding.ivIcon.setOnClickListener(v ->
                            onSpecialSupportItemClick(position, v));
                    linearLayout.addView(dynamicBinding.getRoot());
                    counter++;
                }
            }
        }
    }

    private void renderDoctors(ProposalLimits doctorsHolder) {
        List<EntityRef> doctors = doctorsHolder != null ? doctorsHolder.getTargets() : null;
        LinearLayout linearLayout = binding.fourthLayout;
        linearLayout.removeAllViews();
        if (CommonUtils.hasItems(doctors)) {
            for (EntityRef doctor : doctors) {
                if (doctor != null) {
                    GuidedTitleBinding dynamicBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_layout_with_delete, null, false);
                    // Each target is shown as "name (label)".
                    dynamicBinding.setSubtitle(doctor.getName() + " (" +
                            doctor.getLabel() + ")");
                    linearLayout.addView(dynamicBinding.getRoot());
                }
            }
        }
    }

    public boolean isValid() {
        // Checks run in a fixed order and only the first failure is reported. Special support is
        // checked only when the type marks it REQUIRED. The performance check fails when the type
        // marks it REQUIRED and no store exists, or, whatever the requirement, when a shown month
        // lacks an entry.
        DoctorServiceProposalTypeDto proposalType = activityViewModel.getProposalType().getValue();

        if (activityViewModel.getProposalType().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.doctor_service_proposal_type_validation);
        } else if (activityViewModel.getMarket().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.doctor_service_market_validation);
        } else if (activityViewModel.getDoctorDetails().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.doctor_service_doctor_profile_validation);
        } else if (activityViewModel.getPayment().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.doctor_service_proposal_details_validation);
        } else if (proposalType != null &&
                proposalType.getSpecialSupportProvidedDoctors() != null &&
                proposalType.getSpecialSupportProvidedDoctors().equals(PresenceRequirement.REQUIRED)
                && activityViewModel.getSpecialSupport().getValue() == null) {
            UiHelper.showToastFromResource(context, R.string.service_proposal_special_support_validation);
        } else if ((proposalType != null &&
                proposalType.getLast3MonthsPerformance() != null &&
                proposalType.getLast3MonthsPerformance().equals(PresenceRequirement.REQUIRED)
                && activityViewModel.getPreviousPerformance().getValue() == null) ||
                hasMissingPerformance()) {
            UiHelper.showToastFromResource(context, R.string.service_proposal_last_3_months_validation);
        } else {
            return true;
        }
        return false;
    }

    // True when performance data exists but one of the listed months has no entry
    private boolean hasMissingPerformance() {
        PreviousPerformanceStore store = activityViewModel.getPreviousPerformance().getValue();
        // With no store this returns false, so an absent store is caught only by the REQUIRED test
        // in isValid. Example: rows A, B and C are shown and selected, and the store holds A and
        // B; C has no entry, so the result is true.
        return store != null &&
                selectionViewModel.getSelectedKeys() != null &&
                !selectionViewModel.getSelectedKeys().isEmpty() &&
                selectionViewModel.getSelectedKeys().stream()
                        .filter(shownMonths::contains)
                        .anyMatch(s -> store.getPerformance(s) == null);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
    }

    private void bindClickListeners() {
        // Most sections have two clickable views, a value or label and an icon, and both lead to
        // the same action.
        binding.twentyThirdValue.setOnClickListener(this::onMarketClick);
        binding.secondImage.setOnClickListener(this::onMarketLabelClick);
        binding.seventhValue.setOnClickListener(this::onDoctorProfileLabelClick);
        binding.firstImage.setOnClickListener(this::onDoctorProfileClick);
        binding.seventeenthValue.setOnClickListener(this::onProposalDetailsClick);
        binding.thirdImage.setOnClickListener(this::onProposalDetailsLabelClick);
        binding.twentiethLabel.setOnClickListener(this::onUnderstandingClick);
        binding.fourthImage.setOnClickListener(this::onUnderstandingLabelClick);
        binding.nineteenthLabel.setOnClickListener(this::onSpecialSupportClick);
        binding.divider4.setOnClickListener(this::onSpecialSupportLabelClick);

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void observeViewModels() {
        // Runs after the view model fields are set in onActivityCreated; each observer is tied to
        // the view lifecycle.
        observeSubmitting(activityViewModel.getSaved());
        observeMarket(selectionViewModel.getMarketLevels());
        observeDoctorProfile(activityViewModel.getMarket());
        observeProposal(activityViewModel.getDoctorDetails());
        observeDoctors(activityViewModel.getTargets());
        observeSpecialSupport(activityViewModel.getSpecialSupport());
        observeProposalType(activityViewModel.getProposalType());
        observePerformanceData(activityViewModel.getPreviousPerformance());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_service_proposal_add_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        selectionViewModel = new ViewModelProvider(this).get(ProposalSelectionViewModel.class);
        activityViewModel = new ViewModelProvider(requireActivity()).get(ProposalCreateViewModel.class);

        binding.setSelectedStatus(selectionViewModel);
        binding.setSelectedItem(activityViewModel);
        readArguments();
        bindClickListeners();
        observeViewModels();
        // Draws the three month rows at once, before the performance LiveData delivers any store.
        renderPerformance(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;
        // Only responses to the proposal-create request are handled; other request IDs are
        // ignored.
        if (CommonUtils.isEqual(responseEvent.getRequestId(), ProposalCreateService.requestCode)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    // An ErrorInfo payload jumps to the catch, so the success dialog is skipped
                    // and only the stack trace is printed.
                    throw new Exception();
                } else if (responseEvent.getData() instanceof Long) {
                    Long result = ((Long) responseEvent.getData());
                }
                // OK on this dialog calls onSuccessDialogOk, which sets the saved flag that closes
                // the screen.
                UiHelper.showPositiveDialog(context, R.string.dialog_title_success,
                        R.string.doctor_service_proposal_submit_successful,
                        R.string.action_dialog_ok, this::onSuccessDialogOk, false);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
