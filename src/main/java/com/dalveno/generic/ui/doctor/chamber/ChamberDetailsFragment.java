/*
 * Shows one chamber received as the serialized "CHAMBER" argument, binds it to the layout through
 * a view model, loads its image with Picasso, and sends taps to the map, update-location or
 * chamber-manage screens. Calls must come in lifecycle order: onAttach keeps the context,
 * onCreateView inflates the binding, then onActivityCreated builds the view model, wires
 * listeners, starts the observer and loads the image, all of which read viewModel and binding. The
 * fragment also watches the loading flag of an activity-scoped LoadingViewModel and pops itself
 * off the back stack when that flag becomes true.
 */
package com.dalveno.generic.ui.doctor.chamber;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import app.chamber.LoadingViewModel;
import app.databinding.ChamberBinding;
import app.helper.ImageViewerLauncher;
import app.model.Chamber;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

/**
 * Chamber details fragment
 *
 */
public class ChamberDetailsFragment extends Fragment {
    /**
     * Host context kept from onAttach; the navigation helpers cast it to Activity to find the nav
     * host view, and the image viewer opens with it.
     */
    private Context context;
    private ChamberDetailsViewModel viewModel;
    private ChamberBinding binding;
    /**
     * Obtained with requireActivity() as owner, so every fragment of the same activity that asks
     * for LoadingViewModel gets this one instance.
     */
    private LoadingViewModel sharedViewModel;

    private void observeFlag() {
        observeFlagData(sharedViewModel.getLoading());
    }

    private void observeFlagData(LiveData<Boolean> data) {
        // The view lifecycle owner removes the observer when the view is destroyed, so this may
        // only run after onCreateView.
        data.observe(getViewLifecycleOwner(), this::onFlagChanged);
    }

    private void setClickListeners() {
        // As wired here, the image opens the map, saveButton opens update location, and
        // cancelButton opens chamber manage.
        binding.imageView.setOnClickListener(this::onMapClicked);
        binding.saveButton.setOnClickListener(this::onUpdateLocationClicked);
        binding.cancelButton.setOnClickListener(this::onManageClicked);
    }

    /**
     * On map clicked
     *
     * @param view      view
     */
    private void onMapClicked(View view) {
        openMap();
    }

    /**
     * On update location clicked
     *
     * @param view view
     */
    private void onUpdateLocationClicked(View view) {
        openUpdateLocation();
    }

    /**
     * On manage clicked
     *
     * @param view view
     */
    private void onManageClicked(View view) {
        openChamberManage();
    }

    /**
     * On sync error clicked
     *
     * @param selectChamber selected chamber
     * @param view          view
     */
    private void onSyncErrorClicked(Chamber selectChamber, View view) {
        // Passes the stored image value as it is, while loadChamberImage first converts it with
        // getImageUrl for Picasso.
        ImageViewerLauncher.openImageViewer(context, selectChamber.getImage());
    }

    /**
     * On flag changed
     *
     * @param flag flag
     */
    private void onFlagChanged(Boolean flag) {
        // Auto-unboxing requires that the value posted to the shared LiveData is never null.
        if (flag) {
            navigateUp();
        }
    }

    /**
     * Open chamber manage
     */
    private void openChamberManage() {
        Chamber selectedChamber = viewModel.getDataSource();
        // Without an id there is nothing to pass on, so the tap does nothing.
        if (selectedChamber == null || selectedChamber.getId() == null) {
            return;
        }
        Bundle args = new Bundle();
        // The list fragment sends TYPE 0 or 2 with a doctor id to the same destination; this
        // screen sends 1 with CHAMBER_ID.
        args.putInt("TYPE", 1);
        args.putLong("CHAMBER_ID", selectedChamber.getId());
        // The cast holds because onAttach receives the hosting activity as its context.
        Activity activity = (Activity) context;
        Navigation.findNavController(activity.findViewById(R.id.my_nav_host_fragment))
                .navigate(R.id.dest_chamber_manage, args);
    }

    /**
     * Open map
     */
    private void openMap() {
        Chamber selectedChamber = viewModel.getDataSource();
        // Both coordinates are checked because putDouble takes primitives, and unboxing a null
        // Double would throw.
        if (selectedChamber == null || (selectedChamber.getLatitude() == null) || (selectedChamber.getLongitude() == null)) {
            return;
        }
        Bundle args = new Bundle();
        args.putDouble("LATITUDE", selectedChamber.getLatitude());
        args.putDouble("LONGITUDE", selectedChamber.getLongitude());
        Activity activity = (Activity) context;
        Navigation.findNavController(activity.findViewById(R.id.my_nav_host_fragment))
                .navigate(R.id.dest_map, args);
    }

    /**
     * Open update location
     */
    private void openUpdateLocation() {
        Chamber selectedChamber = viewModel.getDataSource();
        if (selectedChamber == null || selectedChamber.getId() == null) {
            return;
        }
        Bundle args = new Bundle();
        // This destination reads the key "ID", not "CHAMBER_ID".
        args.putLong("ID", selectedChamber.getId());
        Activity activity = (Activity) context;
        Navigation.findNavController(activity.findViewById(R.id.my_nav_host_fragment))
                .navigate(R.id.dest_update_location_and_image, args);
    }

    /**
     * Navigate up
     */
    private void navigateUp() {
        // Finds the controller from the binding root rather than by the nav host id that the open
        // helpers use.
        Navigation.findNavController(binding.getRoot()).popBackStack();
    }

    /**
     * Load chamber image
     */
    private void loadChamberImage() {
        Chamber selectedChamber = viewModel.getDataSource();
        if (selectedChamber == null) {
            return;
        }
        // With no image, the icon keeps its layout default and gets no click listener.
        if (CommonUtils.isNotEmpty(selectedChamber.getImage())) {
            // If loading fails, the sync-problem drawable is shown, and tapping the icon opens the
            // viewer with the stored image value.
            Picasso.get()
                    .load(CommonUtils.getImageUrl(selectedChamber.getImage()))
                    .error(R.drawable.baseline_sync_problem_24)
                    .into(binding.loaderView.firstIcon);
            binding.loaderView.firstIcon.setOnClickListener(view -> onSyncErrorClicked(selectedChamber, view));
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Remains null if there are no arguments or no "CHAMBER" entry, and the factory then
        // receives null.
        Chamber selectedChamber = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedChamber = (Chamber) bundle.getSerializable("CHAMBER");
        }
        // create view model
        ChamberDetailsViewModel.ChamberDetailsViewModelFactory factory =
                new ChamberDetailsViewModel.ChamberDetailsViewModelFactory(
                        requireActivity().getApplication(),
                        selectedChamber);
        // The factory is used only when no instance exists yet for this fragment; later calls
        // return the existing view model.
        viewModel = ViewModelProviders.of(this, factory).get(ChamberDetailsViewModel.class);
        // bind view model with UI element
        binding.setChamber(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);
        // set onclick listeners
        setClickListeners();
        // observe flag
        observeFlag();
        // Must come after viewModel is assigned because it reads getDataSource.
        loadChamberImage();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.chamber_details_fragment, container, false);
        // The view lifecycle owner, as the LiveData observers use.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

}
