/*
 * Shows one stored site. Its SiteItem view model is built by a factory from the site_id argument,
 * and each emission of its Site LiveData rebuilds a menu child fragment and loads a round logo. An
 * activity-scoped BooleanStateViewModel acts as a refresh flag: when it turns true, the site's
 * details are requested from the server and the flag is reset. The reply arrives in onResult2 and
 * its SiteDTO is saved through SiteRepository2.
 */
package com.dalveno.generic.ui.site;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SiteDetailsBinding;
import app.helper.DialerHelper;
import app.helper.ImageViewerLauncher;
import app.helper.SiteMenuBuilder;
import app.menu.MenuFragment;
import app.model.Site;
import app.repository.SiteRepository2;
import app.site.BooleanStateViewModel;
import app.site.service.SiteDetailsRequest;
import app.util.CircleTransform;
import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SiteDetailsFragment  extends Fragment implements RetrofitResponseListener {

    private Context context;

    private SiteDetailsBinding binding;

    /**
     * Holds the displayed site as LiveData. It is created in onActivityCreated with the site id
     * from the arguments.
     */
    private SiteItem viewModel;

    /**
     * Scoped to the activity, so its refresh flag is shared with the activity's other fragments.
     */
    private BooleanStateViewModel sharedViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onResult2(ResponseEvent responseObj) {
        // Only details replies are handled. An ErrorInfo payload reaches the catch and is only
        // printed.
        if(responseObj == null) return;
        try {
            if (CommonUtils.isEqual(responseObj.getRequestId(), SiteDetailsRequest.requestCode)) {
                // checking if any error has occurred
                if (responseObj.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                if(responseObj.getData() instanceof SiteDTO) {
                    SiteDTO site = (SiteDTO) responseObj.getData();
                    // The fresh SiteDTO is written to the local database through the repository
                    // singleton.
                    SiteRepository2 repo = SiteRepository2.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
                    repo.save(site);
                }
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        Long siteId = null;
        // Without a site_id argument, siteId stays null and the factory receives null.
        if (args != null && args.containsKey("site_id")) {
            siteId = args.getLong("site_id", 0L);
        }

        SiteItem.SiteViewModelFactory factory =
                new SiteItem.SiteViewModelFactory(requireActivity().getApplication(), siteId);

        viewModel = new ViewModelProvider(this, factory).get(SiteItem.class);
        binding.setSite(viewModel);

        // This must come before loadSite, which observes the flag's LiveData.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(BooleanStateViewModel.class);


        setupClickListeners();
        loadSite();
    }

    private void openMap() {

        // The phone number of the currently loaded site is dialed. If no site is loaded yet, null
        // is passed to the dialer helper.
        Site site = viewModel.getSite().getValue();
        String mobileNumber = site != null ? site.getPhone() : null;
        DialerHelper.dialNumber(context, mobileNumber);
    }

    private void setupClickListeners() {
        // A tap on the email text view dials the site's phone through openMap.
        binding.emailText.setOnClickListener(this::onMapClick);
    }

    private void onMapClick(View view) {
        openMap();
    }

    private void onImageClick(Site site, View view) {
        ImageViewerLauncher.openImageViewer(context, site.getImageUrl());
    }

    private void loadSite() {
        observeSite(viewModel.getSite());
        observeSyncFlag(sharedViewModel.getState());
    }

    private void fetchSite() {
        SiteDetailsRequest request = new SiteDetailsRequest(context, this);
        // A request is sent only once a site is loaded, using that site's id. Otherwise the call
        // does nothing.
        if (viewModel.getSite().getValue() != null) {
            request.loadSite(viewModel.getSite().getValue().getId());
        }
    }

    private void observeSyncFlag(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), this::onSyncChanged);
    }

    private void observeSite(LiveData<Site> productData) {
        productData.observe(getViewLifecycleOwner(), this::showSiteDetails);
    }

    private void onSyncChanged(Boolean sync) {
        // Resetting the flag to FALSE makes each true value cause one fetch, and the FALSE
        // emission that follows does nothing.
        if(sync) {
            fetchSite();
            sharedViewModel.setState(Boolean.FALSE);
        }
    }

    private void showSiteDetails(Site site) {
        // Each Site emission, including null, rebuilds the menu. The logo is loaded only when
        // there is an image URL.
        showMenu(site);
        loadImage(site);
    }

    private void loadImage(Site site) {
        // A null site or blank URL leaves the logo and its click handler unchanged. A failed load
        // shows the sync-problem drawable.
        if (site != null && CommonUtils.isNotBlank(site.getImageUrl())) {
            Picasso.get().load(CommonUtils.nullToEmpty(site.getImageUrl()))
                    .error(R.drawable.baseline_sync_problem_24)
                    .transform(new CircleTransform())
                    .into(binding.logoImage);
            binding.logoImage.setOnClickListener(v -> onImageClick(site, v));
        }
    }

    private void showMenu(Site site) {
        // The menu list is cast to a raw ArrayList for MenuFragment.newInstance, and replace swaps
        // out any earlier menu child.
        ArrayList menuItems = (ArrayList) SiteMenuBuilder.buildSiteMenuItems(getContext(), site);
        MenuFragment menuFragment = MenuFragment.newInstance(menuItems);

        FragmentTransaction ft =
                getChildFragmentManager().beginTransaction();
        ft.replace(R.id.menu_fragment_container, menuFragment);
        ft.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        (((HomeActivity) requireActivity())).showBottomNavigation();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.site_details_fragment,
                container,
                false
        );
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }
}
