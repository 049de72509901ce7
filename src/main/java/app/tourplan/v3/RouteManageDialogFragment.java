/*
 * Shows a dialog for editing the routes of one selected day, where each route lists its doctors
 * and chemists and can be deleted by a long press. newInstance packs the date and an add-route
 * request into the arguments. onActivityCreated copies them into the activity-scoped FormData and
 * may open the add-route child dialog before registering observers. The selected day from
 * TourPlanViewModel is copied through Gson into FormData's route list, and any change to that list
 * or to either view-model flag rebuilds the route rows. Saving writes the edited list back into
 * the selected day, passes it to refreshDay and then closes the dialog.
 */
package app.tourplan.v3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CircleTransform;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.ImageTextBinding3;
import app.databinding.ScrollFormBinding2;
import app.databinding.TourPlanBinding3;

import app.model3.FragmentDataHolder;
import app.model3.TourPlanDay;

public class RouteManageDialogFragment extends DialogFragment {

    private Context context;
    private ScrollFormBinding2 binding;
    private TourPlanViewModel planViewModel;
    private FormData routeViewModel;
    /**
     * True only when the dialog was recreated from saved state; onRouteDataChanged reads and
     * clears it on the first day update.
     */
    private boolean restoredState;

    // Core Lifecycle
    public static RouteManageDialogFragment newInstance(Calendar date, boolean addRouteRequested) {
        RouteManageDialogFragment fragment = new RouteManageDialogFragment();
        Bundle args = new Bundle();
        FragmentDataHolder dataHolder = new FragmentDataHolder();
        dataHolder.setDate(date);
        dataHolder.setAddRouteRequested(addRouteRequested);
        // The date and flag travel as one Serializable holder under a fixed key, so they are still
        // there when the fragment is recreated.
        args.putSerializable("FRAGMENT_DATA_HOLDER", dataHolder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both view models are scoped to the activity, so the edited list in FormData outlives
        // this dialog being recreated.
        routeViewModel = new ViewModelProvider(requireActivity()).get(FormData.class);
        binding.setFormData(routeViewModel);
        planViewModel = new ViewModelProvider(requireActivity()).get(TourPlanViewModel.class);
        binding.setFormViewModel(planViewModel);

        // Has to come before the add-route check and the observers, because both read the month
        // and request flag that it stores in FormData.
        readArguments();

        restoredState = savedInstanceState != null;
        // On recreation the fragment manager restores the child dialog itself, so opening it again
        // here would stack a second copy.
        if (!restoredState && routeViewModel.isAddRouteRequested()) {
            showAddRouteDialog();
        }

        initViews();

        observeAll();
        bindListeners();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.route_manage_dialog_fragment, container, false);
        // Lets LiveData used in the layout's binding expressions refresh the views while the view
        // is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A window feature has to be requested before the dialog's content is set, which
                // has not yet happened when onCreateView runs.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                // The dialog takes the full screen width and only the height its content needs.
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        return binding.getRoot();
    }

    // View Setup
    private void initViews() {
    }

    // Click Listeners
    private void onAddRouteClicked(View view) {
        showAddRouteDialog();
    }

    private void onAddRouteButtonClicked(View view) {
        showAddRouteDialog();
    }

    private void onSaveClicked(View view) {
        saveAndDismiss();
    }

    // Data Rendering
    private boolean showDeleteConfirmation(
            boolean showDeleteButton,
            TourPlanDTO routeItem,
            List<TourPlanDTO> items,
            int position,
            View view
    ) {
        // When deletion is not allowed the long press is still consumed, because the method
        // returns true either way, but nothing is shown. A missing or blank market name gives an
        // empty string for the warning.
        if (showDeleteButton) {
            String marketName =
                    routeItem.getMarket() != null && CommonUtils.hasText(routeItem.getMarket().getName())
                            ? routeItem.getMarket().getName()
                            : "";
            UiHelper.showDeleteWarning(
                    context,
                    marketName,
                    (dialog, which) -> deleteTourPlanItem(routeItem, items, position, dialog, which)
            );
        }
        return true;
    }

    private static void showDetails(TourPlanBinding3 tourPlanBinding, View view) {
        tourPlanBinding.firstImage.setVisibility(View.GONE);
        tourPlanBinding.secondText.setVisibility(View.GONE);
        tourPlanBinding.secondImage.setVisibility(View.VISIBLE);
        tourPlanBinding.secondLayout.setVisibility(View.VISIBLE);
    }

    private static void hideDetails(TourPlanBinding3 tourPlanBinding, View view) {
        tourPlanBinding.firstImage.setVisibility(View.VISIBLE);
        tourPlanBinding.secondText.setVisibility(View.VISIBLE);
        tourPlanBinding.secondImage.setVisibility(View.GONE);
        tourPlanBinding.secondLayout.setVisibility(View.GONE);
    }

    private void deleteTourPlanItem(
            TourPlanDTO routeItem,
            List<TourPlanDTO> items,
            int position,
            DialogInterface dialogInterface,
            int i
    ) {
        // A route with no id is simply dropped from the list; a route with an id is only flagged
        // deleted, so the flag reaches refreshDay on save and renderRoutes stops showing it.
        if (routeItem.getId() == null) {
            items.remove(position);
        } else {
            routeItem.setDeleted(true);
        }
        // Setting the list back into FormData fires observeRoutes, which rebuilds the rows.
        routeViewModel.setTourPlans(items);
    }

    private void onDoctorFlagChanged(Boolean flag) {
        // Delete permission depends on both flags, so any change to either one rebuilds the rows
        // from the current list.
        renderRoutes(routeViewModel.getTourPlans().getValue());
    }

    private void onChemistFlagChanged(Boolean flag) {
        renderRoutes(routeViewModel.getTourPlans().getValue());
    }

    private void onRouteListChanged(List<TourPlanDTO> routes) {
        renderRoutes(routes);
    }

    private void onRouteDataChanged(TourPlanDay resultData) {
        // After recreation, if FormData already holds an edited list, the first day update is
        // skipped so unsaved edits survive. For example, after a rotation with one route deleted,
        // that route stays deleted. Later updates replace the list again.
        if (restoredState) {
            restoredState = false;
            if (routeViewModel.getTourPlans().getValue() != null) {
                return;
            }
        }
        routeViewModel.setTourPlans(toRouteList(resultData));
    }

    private void renderRoutes(List<TourPlanDTO> routesItems) {
        // Every call throws away all route rows and inflates them again.
        binding.actions.removeAllViews();
        if (CommonUtils.isNotEmpty(routesItems)) {
            for (int i = 0; i < routesItems.size(); i++) {
                TourPlanDTO tourPlan = routesItems.get(i);
                // Skips null routes and any route whose deleted flag does not pass
                // CommonUtils.isNotTrue, which hides the routes that deleteTourPlanItem has
                // marked.
                if (tourPlan == null || !CommonUtils.isNotTrue(tourPlan.getDeleted())) {
                    continue;
                }

                TourPlanBinding3 tourPlanBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tour_plan_rout_list_item, null, false);

                tourPlanBinding.setTourPlan(tourPlan);

                int doctorCount = 0;
                int chemistCount = 0;
                if (CommonUtils.isNotEmpty(tourPlan.getDoctorList())) {
                    // The count is the size of the list, so null entries, which get no row below,
                    // are still counted.
                    doctorCount = tourPlan.getDoctorList().size();
                    for (DoctorDTO doctor : tourPlan.getDoctorList()) {
                        if (doctor == null) {
                            continue;
                        }

                        addPersonRow(
                                tourPlanBinding.thirdLayout,
                                doctor.getName(),
                                joinDegreeNames(doctor.getDoctorDegreeList()),
                                doctor.getImage(),
                                true
                        );
                    }
                }
                if (CommonUtils.isNotEmpty(tourPlan.getChemistList())) {
                    chemistCount = tourPlan.getChemistList().size();
                    for (ChemistDTO chemist : tourPlan.getChemistList()) {
                        if (chemist == null) {
                            continue;
                        }

                        addPersonRow(
                                tourPlanBinding.firstLayout,
                                chemist.getName(),
                                chemist.getAddress(),
                                chemist.getImage(),
                                false
                        );
                    }
                }

                // With no doctors or chemists, both the collapsed and the expanded controls are
                // hidden.
                if (doctorCount == 0 && chemistCount == 0) {
                    tourPlanBinding.firstImage.setVisibility(View.GONE);
                    tourPlanBinding.secondText.setVisibility(View.GONE);
                    tourPlanBinding.secondImage.setVisibility(View.GONE);
                    tourPlanBinding.secondLayout.setVisibility(View.GONE);
                }

                // Two doctors and one chemist give "2 Doctors, 1 Chemist".
                String summary = doctorCount + " Doctors, " + chemistCount + " Chemist";
                tourPlanBinding.secondText.setText(summary);
                tourPlanBinding.firstImage.setOnClickListener(view -> showDetails(tourPlanBinding, view));
                tourPlanBinding.secondImage.setOnClickListener(view -> hideDetails(tourPlanBinding, view));

                // Delete is offered only when both flag A and flag B pass CommonUtils.isSelected.
                // The value is captured when the rows are built, which is why flag changes rebuild
                // them.
                boolean showDeleteButton =
                        CommonUtils.isSelected(planViewModel.getFlagA().getValue())
                                && CommonUtils.isSelected(planViewModel.getFlagB().getValue());

                // The lambda needs an effectively final copy of the loop index; that index refers
                // to routesItems, which is the list that deleteTourPlanItem receives.
                final int position = i;
                tourPlanBinding.fourthLayout.setOnLongClickListener(
                        view -> showDeleteConfirmation(showDeleteButton, tourPlan, routesItems, position, view)
                );

                binding.actions.addView(tourPlanBinding.getRoot());
            }
        }
    }

    private void addPersonRow(
            LinearLayout parentLayout,
            String title,
            String description,
            String rawImage,
            boolean doctor
    ) {
        ImageTextBinding3 rowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tour_plan_doctor_or_chemist_list_item, null, false);

        // The placeholder shows while the image loads; on a load failure the sync-problem icon is
        // shown, and the image is cropped to a circle.
        int placeholderResId = doctor ? R.drawable.ic_doctor_new : R.drawable.ic_chemist;
        String imageUrl = CommonUtils.getImageUrl(rawImage);
        Picasso.get()
                .load(imageUrl)
                .placeholder(placeholderResId)
                .error(R.drawable.baseline_sync_problem_24)
                .transform(new CircleTransform())
                .into(rowBinding.icon);

        rowBinding.setTitle(title);
        rowBinding.setSubtitle(description);
        parentLayout.addView(rowBinding.getRoot());
    }

    // Dialogs
    private void showAddRouteDialog() {
        // Using the child fragment manager ties the add dialog to this dialog's lifecycle.
        FragmentTransaction tr = getChildFragmentManager().beginTransaction();
        RouteAddDialogFragment addFragment = RouteAddDialogFragment.newInstance(routeViewModel.getMonth());
        addFragment.show(tr, "Add Route");
    }

    // Data Binding / LiveData Observers
    private void observeAll() {
        // The selected-day observer fills FormData's list, and the list observer then renders it.
        observeRouteResult(planViewModel.getSelectedCalendarDay());
        observeRoutes(routeViewModel.getTourPlans());
        observeSavingFlag(planViewModel.getFlagA());
        observeLoadingFlag(planViewModel.getFlagB());
    }

    private void observeLoadingFlag(LiveData<Boolean> isChemistVisible) {
        // Flag B is routed to onDoctorFlagChanged and flag A to onChemistFlagChanged; both only
        // rebuild the rows.
        isChemistVisible.observe(getViewLifecycleOwner(), this::onDoctorFlagChanged);
    }

    private void observeSavingFlag(LiveData<Boolean> isDoctorVisible) {
        isDoctorVisible.observe(getViewLifecycleOwner(), this::onChemistFlagChanged);
    }

    private void observeRoutes(LiveData<List<TourPlanDTO>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onRouteListChanged);
    }

    private void observeRouteResult(LiveData<TourPlanDay> resultLiveData) {
        resultLiveData.observe(getViewLifecycleOwner(), this::onRouteDataChanged);
    }

    // Helpers
    private List<TourPlanDTO> toRouteList(TourPlanDay resultData) {
        // Copies the list and each route, so edits here do not touch the TourPlanDay until saved.
        // A null list of plans stays null.
        Gson gson = new Gson();
        // The JSON round trip gives a new ArrayList of new route objects, so deleteTourPlanItem
        // can remove entries without touching the day's own list.
        return gson.fromJson(gson.toJson(resultData.getTourPlans()), new TypeToken<ArrayList<TourPlanDTO>>(){}.getType());
    }

    /**
     * Degrees that are null or have no degree object are skipped, and an empty or null input gives
     * an empty list to CommonUtils.joinNames.
     */
    private String joinDegreeNames(List<DoctorDegreeDTO> doctorDegrees) {
        List<String> names = new ArrayList<>();
        if (CommonUtils.isNotEmpty(doctorDegrees)) {
            names = new ArrayList<>();
            for (DoctorDegreeDTO degree : doctorDegrees) {
                if (degree != null && degree.getDegree() != null) {
                    names.add(degree.getDegree().getName());
                }
            }
        }
        return CommonUtils.joinNames(names);
    }

    private TourPlanDay buildResult() {
        // The edited list is written into the selected day object itself. With no day selected,
        // null is returned and that null is what refreshDay receives.
        TourPlanDay resultData = planViewModel.getSelectedCalendarDay().getValue();
        if (resultData != null) {
            resultData.setTourPlans(routeViewModel.getTourPlans().getValue());
        }
        return resultData;
    }

    private void saveAndDismiss() {
        // The day is handed to the view model before the dialog closes.
        planViewModel.refreshDay(buildResult());
        dismiss();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments or a holder, FormData keeps whatever month and request flag it held
        // before.
        if (args != null) {
            FragmentDataHolder dataHolder = (FragmentDataHolder) args.getSerializable("FRAGMENT_DATA_HOLDER");
            if (dataHolder != null) {
                routeViewModel.setMonth(dataHolder.getDate());
                routeViewModel.setAddRouteRequested(dataHolder.isAddRouteRequested());
            }
        }
    }

    private void bindListeners() {
        // The header and the error view both open the add-route dialog.
        binding.header.setOnClickListener(this::onAddRouteClicked);
        binding.errorView.setOnClickListener(this::onAddRouteButtonClicked);
        binding.saveButton.setOnClickListener(this::onSaveClicked);
    }
}
