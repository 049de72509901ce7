/*
 * Shows one institute, chosen by the INSTITUTE_ID argument, from a view model that reads it from
 * the local database, and hosts a child menu fragment for that institute. The id is also written
 * to the activity-scoped InstituteSharedViewModel, from which the menu builder and the server
 * fetch read it. When that model's flag turns true, the fragment requests the institute through
 * InstituteDetailLoader and resets the flag. The reply arrives in onResult2, which stores it with
 * InstituteSyncRepository.updateAsync. Tapping the logo opens the image viewer, and the right icon
 * opens the map.
 */
package com.dalveno.generic.ui.institute;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.helper.ImageViewerLauncher;
import app.helper.InstituteMenuBuilder;
import app.institute.InstituteDetailLoader;
import app.menu.MenuFragment;
import app.model.Institute;
import app.databinding.InstituteBinding;
import app.util.CircleTransform;
import app.util.CommonUtils;
import app.institute.ui.InstituteSharedViewModel;
import app.repository.InstituteSyncRepository;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Fragment to display institute details
 */
public class InstituteDetailsFragment extends Fragment implements RetrofitResponseListener {

    private InstituteBinding binding;
    private InstituteDetailsViewModel viewModel;
    /**
     * Scoped to the activity rather than to this fragment, so its selected id and refresh flag
     * outlive this fragment's view.
     */
    private InstituteSharedViewModel sharedViewModel;
    /**
     * Used for the detail loader and the image viewer, and cast to Activity to find the navigation
     * host.
     */
    private Context context;

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) {
            return;
        }
        // Only replies tagged with InstituteDetailLoader.requestTag are handled, and all other
        // events are ignored.
        if (CommonUtils.isEqual(
            responseEvent.getRequestId(),
            InstituteDetailLoader.requestTag
        )) {
            try {
                // An ErrorInfo payload is turned into an exception so that it and a failed cast
                // both reach the catch below, which only logs, and the database is left unchanged.
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                InstituteDTO dto = (InstituteDTO) responseEvent.getData();
                InstituteSyncRepository.getInstance(
                    DalveNoApplication.getInstance().getDatabase()
                ).updateAsync(dto);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.institute_details_fragment,
            container,
            false
        );
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true); // Enable options menu
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the id is 0, and that value is still passed to both view models.
        long instituteId = 0;
        if (bundle != null) {
            instituteId = bundle.getLong("INSTITUTE_ID", 0);
        }

        InstituteDetailsViewModel.InstituteDetailsViewModelFactory factory
            = new InstituteDetailsViewModel.InstituteDetailsViewModelFactory(
            requireActivity().getApplication(),
            instituteId
        );
        // ViewModelProvider reuses an existing instance for this fragment, so the factory and its
        // id only take effect the first time.
        viewModel = new ViewModelProvider(this, factory)
            .get(InstituteDetailsViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity())
            .get(InstituteSharedViewModel.class);

        // Must be set before the menu is built, because showMenuFragment and fetchInstitute read
        // the id from the shared model.
        sharedViewModel.setSelectedId(instituteId);
        binding.setInstitute(viewModel);

        setupClickListeners();
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        observeData();

        // Show menu fragment after view initialization
        showMenuFragment();
    }

    /**
     * Method to open image layout on clicking logo
     *
     * @param v Clicked View
     */
    private void onWebsiteClicked(Institute institute, View v) {
        // Only reachable through the listener set in loadInstituteImage, which is added only when
        // the image is not empty.
        String imagePath = institute.getImage();
        ImageViewerLauncher.openImageViewer(context, imagePath);
    }

    /**
     * Method to setup the click listeners
     */
    private void setupClickListeners() {
        binding.ivRight.setOnClickListener(this::onEditClicked);
    }

    /**
     * Method to open the map on clicking the button
     *
     * @param v View
     */
    private void onEditClicked(View v) {
        openMap();
    }

    /**
     * Method to update refresh flag changes
     *
     * @param refresh Refresh boolean indicator
     */
    private void onRefreshFlagChanged(Boolean refresh) {
        // The Boolean is unboxed, so the flag must never hold null.
        if (refresh) {
            fetchInstitute();
            // Resetting to FALSE triggers this observer again, and that call does nothing, so each
            // true value leads to one fetch.
            sharedViewModel.setSelectionFlag(Boolean.FALSE);
        }
    }

    /**
     * Method to open the map at the institute location
     */
    private void openMap() {
        // Reads the latest loaded value. Nothing happens while the database query has not answered
        // yet, or when either coordinate is missing.
        Institute institute = viewModel.getInstitute().getValue();
        if (institute != null
            && institute.getLatitude() != null
            && institute.getLongitude() != null) {
            Bundle args = new Bundle();
            args.putDouble("LATITUDE", institute.getLatitude());
            args.putDouble("LONGITUDE", institute.getLongitude());
            // Get NavController from the current view and navigate
            NavController navController = Navigation.findNavController(
                ((Activity) context).findViewById(R.id.my_nav_host_fragment)
            );
            navController.navigate(R.id.dest_map, args);
        }
    }

    /**
     * Method to load institute image using Picasso
     *
     * @param institute Institute object
     */
    private void loadInstituteImage(Institute institute) {
        // Runs on each LiveData update. Without an image, the logo keeps its earlier picture and
        // click handler.
        if (institute != null && CommonUtils.isNotEmpty(institute.getImage())) {
            Picasso.get()
                .load(CommonUtils.getImageUrl(institute.getImage()))
                .error(R.drawable.baseline_sync_problem_24)
                .transform(new CircleTransform())
                .into(binding.ivLeft);
            // Rebound on each update, so a tap always uses the latest institute object.
            binding.ivLeft.setOnClickListener(v -> onWebsiteClicked(institute, v));
        }
    }

    /**
     * Method to show the menu fragment
     */
    private void showMenuFragment() {
        // Get menu items from helper
        ArrayList menuItems = (ArrayList) InstituteMenuBuilder.getInstituteMenuItems(
            getContext(),
            sharedViewModel.getSelectedId()
        );

        // Create MenuFragment
        MenuFragment menuFragment = MenuFragment.newInstance(menuItems);

        // Add fragment to container
        getChildFragmentManager().beginTransaction()
            .replace(R.id.menu_fragment_container, menuFragment)
            .commit();
    }

    /**
     * Method to fetch institute info from server
     */
    private void fetchInstitute() {
        // A new loader is created for each fetch, and its reply comes back to this fragment's
        // onResult2.
        InstituteDetailLoader detailLoader = new InstituteDetailLoader(context, this);
        detailLoader.loadInstitute(sharedViewModel.getSelectedId());
    }

    /**
     * Method to observe data
     */
    private void observeData() {
        observeRefreshFlag(sharedViewModel.getSelectionFlag());
        observeInstitute(viewModel.getInstitute());
    }

    /**
     * Method to observe refresh flag changes
     *
     * @param flag {@link LiveData LiveData&lt;Boolean&gt;}
     */
    private void observeRefreshFlag(LiveData<Boolean> flag) {
        // LiveData delivers its current value when the view starts, so a flag that is already true
        // triggers a fetch right away.
        flag.observe(getViewLifecycleOwner(), this::onRefreshFlagChanged);
    }

    /**
     * Method to observe institute information
     *
     * @param institute {@link LiveData LiveData&lt;Institute&gt;}
     */
    private void observeInstitute(LiveData<Institute> institute) {
        institute.observe(getViewLifecycleOwner(), this::loadInstituteImage);
    }

    @Override
    public void onResume() {
        // Called on every resume, so the bottom navigation is shown each time this screen comes
        // back to the foreground.
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }
}
