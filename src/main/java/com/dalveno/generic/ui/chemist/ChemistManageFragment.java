/*
 * Runs the add-or-edit form for a chemist, as chosen by the TYPE argument. onActivityCreated gets
 * a ChemistFormViewModel, reads the arguments and creates the photo and reverse-geocoding helpers.
 * It then starts a GoogleApiClient whose onConnected begins fused location updates, binds clicks,
 * places the market and segment child fragments and subscribes to the view model's LiveData.
 * District, thana and union picking share one dialog path, keyed by the mode field, with results
 * routed back through onResult2 by request id. On submit, validateForm gates buildChemistDto, and
 * the DTO goes to ChemistAddTask for a new chemist or ChemistAddRequest for an edit. A successful
 * response triggers a ChemistDetailsTask fetch, whose result is saved through ChemistRepository2
 * before a closing dialog is shown.
 */
package com.dalveno.generic.ui.chemist;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.ChemistMarketDTO;
import com.dalveno.generic.dto.ChemistProductLineDTO;
import com.dalveno.generic.dto.ProductLineDTO;
import com.dalveno.generic.dto.UserProductLineDTO;
import com.dalveno.generic.dto.geoMarket.GeoMarketDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.squareup.picasso.Picasso;

import app.chemist.ChemistAddTask;
import app.chemist.ChemistDetailsTask;
import app.chemist.ChemistAddRequest;

import app.databinding.FormContentBinding;

import app.model.OrderRecord;
import app.model.ItemRecord;
import app.model.RangeRecord;
import app.model.SlotRecord;
import app.model.ContactRecord;
import app.model.DistributionRoute;
import app.model.ShipmentRecord;
import app.model.PriceRecord;
import app.model.Beat;
import app.model.Segment;
import app.model.StatusRecord;

import app.geomarket.GeoMarketFetcher;

import app.mapper.ChemistSubSegmentMapper;
import app.mapper.ChemistTypeMapper;
import app.mapper.DistributionRouteMapper;
import app.mapper.MarketMapper;
import app.mapper.SalesCenterMapper;
import app.mapper.UserProductLineMapper;

import app.model3.EntityRef;
import app.model3.ImageRecord;

import app.helper.PhotoListener;
import app.helper.PhotoManager;

import app.picker.MultiSelectDialogFragment;

import app.repository.ChemistRepository2;

import app.subsegment.SubSegmentFragment;

import app.util.CommonUtils;
import app.util.ReverseGeocoder;
import app.util.UiHelper;

import app.chemist.ui.ChemistFormViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements RetrofitResponseListener so that the geo fetcher, the add and update requests and the
 * details task all report back through onResult2. The two GoogleApiClient interfaces let a
 * connection start the fused location stream.
 */
public class ChemistManageFragment extends Fragment implements RetrofitResponseListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Assigned in onCreateView. Every method that touches views depends on it, so none of them may
     * run before the view exists.
     */
    private FormContentBinding binding;
    private ChemistFormViewModel viewModel;
    /**
     * Set in onAttach. onCreate already reads it for the guid, which relies on the Fragment
     * lifecycle calling onAttach first.
     */
    private Context context;
    /**
     * Created in initHelpers and shut down and nulled in onDestroy. reverseGeocode checks for
     * null, so lookups stop after destruction.
     */
    private ReverseGeocoder locationHelper;
    // 1 = district, 2 = thana, 3 = union
    private int mode;
    /**
     * Holds the most recent geo result list. findGeoMarket searches it to recover the parent
     * district and thana of an item picked in the dialog.
     */
    private List<GeoMarketDTO> geoMarkets;
    /**
     * The request methods set this to true. The next loaded result then opens a new dialog and
     * clears it again. While it is false, results from searches typed into an open dialog only
     * refresh that dialog.
     */
    private boolean showProgress;
    /**
     * The geo dialog that is currently open. Search results go to it only while it is non-null,
     * and onGeoItemSelected clears it after a pick.
     */
    private MultiSelectDialogFragment geoDialog;
    private GeoMarketFetcher geoLoader;
    /**
     * Generated once per fragment instance in onCreate, so every DTO this instance builds carries
     * the same guid.
     */
    private String guid;
    /**
     * This client and the callback below are replaced on each onConnected, and their updates are
     * removed in onDestroy.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Built in setupLocationClient before connect() is called, so onConnected always finds it set.
     */
    private LocationRequest locationRequest;
    private PhotoManager imagePicker;

    /**
     * When the picker finishes encoding, the picker's current bitmap and the encoded path are
     * wrapped in an ImageRecord and stored through setLocation. That LiveData feeds
     * showChemistImage, and its title becomes the DTO image at submit.
     */
    private PhotoListener imageListener = new PhotoListener() {
        @Override
        public void onImageEncoded(String path, String name, String extension) {
            // Exceptions are printed and swallowed, so a failed encode leaves the previously
            // stored image unchanged.
            try {
                if (imagePicker != null) {
                    Bitmap bitmap = imagePicker.getBitmap();
                    if (bitmap != null) {
                        ImageRecord image = new ImageRecord();
                        image.setImage(bitmap);
                        image.setTitle(path);
                        viewModel.setLocation(image);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {
        }
    };
    /**
     * Built at most once, and only when a context is available. Its connect() leads to
     * onConnected, which starts location updates.
     */
    private GoogleApiClient googleApiClient;

    // actions
    private void openCamera() {
        // The camera result comes back through onActivityResult with request code 901, which is
        // forwarded to the picker's onCameraResult.
        this.imagePicker.openCamera();
    }


    private void openGallery() {
        // The gallery result arrives under request code 902 and is forwarded with its Intent to
        // onGalleryResult.
        this.imagePicker.openGallery();
    }


    /**
     * Coordinates picked in this dialog go to onLocationUpdated. That call replaces any stored
     * location and also overwrites the address.
     */
    private void showLocationUpdateDialog() {
        ChemistLocationDialogFragment dialog = ChemistLocationDialogFragment.newInstance();
        dialog.setLocationListener((latitude, longitude) -> onLocationUpdated(latitude, longitude));
        dialog.show(getChildFragmentManager(), "chemist_location_update");
    }

    /**
     * Each of the three request methods sets the geo level, raises showProgress and loads with an
     * empty query. The raised flag makes the first result open a fresh dialog instead of
     * refreshing an old one.
     */
    private void requestDistricts() {
        this.mode = 1;
        this.showProgress = true;
        loadGeoMarkets("");
    }

    private void requestThanas() {
        this.mode = 2;
        this.showProgress = true;
        loadGeoMarkets("");
    }

    private void requestUnions() {
        this.mode = 3;
        this.showProgress = true;
        loadGeoMarkets("");
    }

    /**
     * Shows a selection dialog over source with target preselected. The multiple flag is passed
     * straight to newInstance, and the result goes to the given listener.
     */
    private void showMultiSelectDialog(String tag, boolean multiple, List<EntityRef> source, List<EntityRef> target, MultiSelectDialogFragment.OnResultListener listener) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        MultiSelectDialogFragment dialog = MultiSelectDialogFragment.newInstance(source, target, multiple);
        dialog.show(transaction, tag);
        dialog.setOnResultListener(listener);
    }


    /**
     * Both the interval and the fastest interval are 10000 ms, so fixes are requested about every
     * 10 seconds at high accuracy. The client is built only once, but connect() runs on every
     * call.
     */
    private void setupLocationClient() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(10000);

        if (context != null && googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    /**
     * The picker needs the attached context and the fragment itself. imageListener is handed to it
     * so that encoded images reach the view model.
     */
    private void initHelpers() {
        this.imagePicker = new PhotoManager(context, this, imageListener);
        this.locationHelper = new ReverseGeocoder();
    }

    /**
     * The child fragments are first built from whatever the view model holds at this point. The
     * observers for the market and sub-segment lists rebuild them when data arrives.
     */
    private void initSubFragments() {
        updateTitle();
        showMarketFragment();
        showSegmentFragment();
    }

    /**
     * TYPE defaults to 0, and CHEMIST_ID is read only when TYPE is 1. For example, TYPE=1 with
     * CHEMIST_ID=42 stores type 1 and id 42, and the chemist-id observer then calls
     * loadChemistDetail(42). With TYPE 0 the loading flag is raised, and the first usable location
     * fix clears it.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int type = arguments.getInt("TYPE", 0);
            viewModel.setSelectedType(type);
            // type 1 edits an existing chemist
            if (type == 1 && arguments.containsKey("CHEMIST_ID")) {
                Long chemistId = arguments.getLong("CHEMIST_ID");
                viewModel.setChemistId(chemistId);
            }
        }
        if (viewModel.getSelectedType() == 0) {
            binding.setLoading(true);
        }
    }

    /**
     * Casts the host to HomeActivity, so this fragment only works inside that activity. Edit mode
     * (type 1) gets the edit title, and every other type gets the add title.
     */
    private void updateTitle() {
        ((HomeActivity) requireActivity())
                .setToolbarTitleRes(
                        viewModel.getSelectedType() == 1 ? R.string.navigation_chemist_edit : R.string.navigation_chemist_add
                );
    }

    /**
     * Replaces whatever sits in the market container. Only the first market in the list is passed
     * as the preselection, and a pick in the child goes to addMarketToChemist.
     */
    private void showMarketFragment() {
        List<ShipmentRecord> list = viewModel.getMarketList().getValue();
        final ShipmentRecord selected = CommonUtils.hasItems(list) ? list.get(0) : null;
        final MarketLevelFragment mktFragment = MarketLevelFragment.newInstanceWithLevel(viewModel.getMarketLevel(), selected);
        mktFragment.setSelectionListener(market -> addMarketToChemist(market));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, mktFragment);
        transaction.commit();
    }

    private void showSegmentFragment() {
        // The unit list is mapped into sub-segment records for the child. Segment changes are
        // stored as the product list and sub-segment changes as the item list, and validateForm
        // compares those two lists.
        SubSegmentFragment fragment = SubSegmentFragment.newInstance(false, true, ChemistSubSegmentMapper.toSubSegmentRecordList(viewModel.getUnitList().getValue()), false);
        fragment.setListener(new SubSegmentFragment.Listener() {
            @Override
            public void onSegmentsChanged(List<Segment> list) {
                ChemistManageFragment.this.viewModel.setProductList(list);
            }

            @Override
            public void onSubSegmentsChanged(List<StatusRecord> list) {
                viewModel.setItemListFromUnits(list);
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.segment_sub_segment_fragment_container, fragment);
        transaction.commit();
    }


    private ChemistDTO buildChemistDto() {
        ChemistDTO chemist = new ChemistDTO();
        chemist.setGuid(guid);
        chemist.setId(viewModel.getChemistId().getValue());
        chemist.setName(CommonUtils.trimText(viewModel.getNameText().get()));
        chemist.setCode(CommonUtils.trimText(viewModel.getOwnerText().get()));
        chemist.setAddress(CommonUtils.trimText(viewModel.getAddressText().get()));
        chemist.setPhone(CommonUtils.trimText(viewModel.getPhoneText().get()));
        chemist.setMobile(CommonUtils.trimText(viewModel.getEmailText().get()));
        chemist.setOwnerName(CommonUtils.trimText(viewModel.getContactText().get()));
        chemist.setCreditLimit(CommonUtils.toDouble(viewModel.getCodeText().get()));
        chemist.setLatitude(viewModel.getLatitude());
        chemist.setLongitude(viewModel.getLongitude());

        // Each market becomes its own ChemistMarketDTO. With a null or empty market list the DTO's
        // market list is never set.
        List<ShipmentRecord> markets = viewModel.getMarketList().getValue();
        if (CommonUtils.hasItems(markets)) {
            List<ChemistMarketDTO> chemistMarketList = new ArrayList<>();
            for (ShipmentRecord market : markets) {
                ChemistMarketDTO chemistMarketDTO = new ChemistMarketDTO();
                chemistMarketDTO.setMarket(MarketMapper.toMarketDTO(market));
                chemistMarketList.add(chemistMarketDTO);
            }
            chemist.setChemistMarketList(chemistMarketList);
        }

        // geo
        chemist.setDivision(CommonUtils.trimText(viewModel.getStateText().get()));
        chemist.setDistrict(CommonUtils.trimText(viewModel.getTerritoryText().get()));
        chemist.setThana(CommonUtils.trimText(viewModel.getTinText().get()));
        chemist.setUnion(CommonUtils.trimText(viewModel.getPanText().get()));

        final List<UserProductLineDTO> userProductLineList = viewModel.getProductLines();

        // a user with exactly one product line assigns it directly
        boolean useUserProductLine = CommonUtils.sizeOf(userProductLineList) == 1;
        final List<EntityRef> source = viewModel.getSegmentOptions().getValue();

        // Three cases decide the product lines. With exactly one user product line, say id 7, the
        // result is one entry for id 7, whatever the picker holds. With more lines and picker
        // options 3 and 5, the result has two entries. With neither, the list is null rather than
        // empty, and a null single line gives an empty list.
        List<ChemistProductLineDTO> list;
        if (useUserProductLine) {
            list = new ArrayList<>();
            UserProductLineDTO upl = userProductLineList.get(0);
            if (upl != null && upl.getProductLine() != null) {
                ChemistProductLineDTO clp = new ChemistProductLineDTO();
                ProductLineDTO pl = new ProductLineDTO();
                pl.setId(upl.getProductLine().getId());
                clp.setProductLine(pl);
                list.add(clp);
            }
            // use selected options
        } else if (CommonUtils.hasItems(source)) {
            list = new ArrayList<>();
            for (EntityRef item : source) {
                if (item == null) {
                    continue;
                }
                ChemistProductLineDTO pl = new ChemistProductLineDTO();
                ProductLineDTO dto = new ProductLineDTO();
                dto.setId(item.getId());
                pl.setProductLine(dto);
                list.add(pl);
            }
        } else {
            list = null;
        }
        chemist.setChemistProductLineList(list);

        // The selected beat is sent as the sales center, the selected territory as the
        // distribution route, the item list as sub-segments and the selected segment as the
        // chemist type.
        chemist.setSalesCenter(SalesCenterMapper.toSalesCenterDto(viewModel.getSelectedBeat().getValue()));
        chemist.setDistributionRoute(DistributionRouteMapper.toDistributionRouteDto(viewModel.getSelectedTerritory().getValue()));
        chemist.setChemistSubSegmentList(ChemistSubSegmentMapper.toChemistSubSegmentDTOList(viewModel.getItemList().getValue()));
        chemist.setChemistType(ChemistTypeMapper.toChemistTypeDTO(viewModel.getSelectedSegment().getValue()));

        // image
        if (viewModel.getLocation().getValue() != null) {
            chemist.setImage(viewModel.getLocation().getValue().getTitle());
        }

        return chemist;
    }

    /**
     * Rebuilds the header container from scratch with one TextView per non-null option. A null or
     * empty list just leaves the container cleared.
     */
    private void showProductLineList(List<EntityRef> selectedItems) {
        binding.headerRow.container.removeAllViews();
        if (!CommonUtils.hasItems(selectedItems)) {
            return;
        }
        for (EntityRef item : selectedItems) {
            if (item == null) {
                continue;
            }
            TextView tv = new TextView(context);
            tv.setText(item.getName());
            binding.headerRow.container.addView(tv);
        }
    }

    /**
     * Opens in single-select mode. The choices come from the user's product lines, and the current
     * segment options are preselected. The chosen list is stored through setSegmentOptionsList.
     */
    private void showProductLinePicker() {
        showMultiSelectDialog(
                "product_line",
                false,
                UserProductLineMapper.toLookupList(viewModel.getProductLines()),
                viewModel.getSegmentOptions().getValue(),
                (list, position) -> onProductLinesSelected(list, position)
        );
    }

    private void onProductLinesSelected(List<EntityRef> list, int position) {
        viewModel.setSegmentOptionsList(list);
    }

    /**
     * The placeholder is inserted into the list that was passed in. The guard skips the insert
     * when index 0 already holds null, so the same list delivered again is not padded twice. For
     * example, [A,B] becomes [null,A,B] and stays that way on a rerun, while an empty list becomes
     * [null].
     */
    private void setupDistributionRouteSpinner(List<DistributionRoute> list) {
        List<DistributionRoute> finalList = list == null ? new ArrayList<>() : list;
        // first entry is the "please select" placeholder
        if (finalList.isEmpty() || finalList.get(0) != null) {
            finalList.add(0, null);
        }
        // idList runs parallel to nameList, so findPosition can turn the stored territory's id
        // into a spinner index. The placeholder's id is null.
        List<Long> idList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        for (DistributionRoute item : finalList) {
            String name;
            if (item == null) {
                name = getResources().getString(R.string.common_please_select);
                idList.add(null);
            } else {
                name = UiHelper.textOrDummy(context, item.getName());
                idList.add(item.getId());
            }
            nameList.add(name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, nameList);
        binding.footerRow.spinner.setAdapter(adapter);
        int index;
        // If the stored territory has id 9 and the list is [null, 5, 9], the index is 2. The
        // single-option rule below still overrides this, so with [null, R1] the index is 1
        // whatever was stored.
        if (viewModel.getSelectedTerritory().getValue() != null) {
            index = UiHelper.findPosition(idList, viewModel.getSelectedTerritory().getValue().getId());
        } else index = 0;

        // a single real option gets selected automatically
        index = finalList.size() == 2 ? 1 : index;
        binding.footerRow.spinner.setSelection(index);
        // Each pick stores finalList.get(i). Choosing the placeholder therefore stores null, which
        // validateForm rejects whenever real routes exist.
        binding.footerRow.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                viewModel.setSelectedTerritory(finalList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Names come from getEmail and ids from getPhone, and the stored segment is matched on
     * getPhone. Unlike the route and sales-center spinners, a single real option is not selected
     * automatically here.
     */
    private void setupChemistTypeSpinner(List<ContactRecord> list) {
        List<ContactRecord> finalList = list == null ? new ArrayList<>() : list;
        // first entry is the "please select" placeholder
        if (finalList.isEmpty() || finalList.get(0) != null) {
            finalList.add(0, null);
        }
        List<Long> idList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        for (ContactRecord item : finalList) {
            String name;
            if (item == null) {
                name = getResources().getString(R.string.common_please_select);
                idList.add(null);
            } else {
                name = UiHelper.textOrDummy(context, item.getEmail());
                idList.add(item.getPhone());
            }
            nameList.add(name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, nameList);
        binding.toolbarRow.spinner.setAdapter(adapter);
        int index;
        if (viewModel.getSelectedSegment().getValue() != null) {
            index = UiHelper.findPosition(idList, viewModel.getSelectedSegment().getValue().getPhone());
        } else index = 0;

        binding.toolbarRow.spinner.setSelection(index);
        binding.toolbarRow.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                viewModel.setSelectedSegment(finalList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * No id list is kept, so a previously stored beat is not restored. The index is 1 only when
     * exactly one real option exists, and 0 otherwise.
     */
    private void setupSalesCenterSpinner(List<Beat> list) {
        List<Beat> finalList = list == null ? new ArrayList<>() : list;
        // first entry is the "please select" placeholder
        if (finalList.isEmpty() || finalList.get(0) != null) {
            finalList.add(0, null);
        }
        List<String> nameList = new ArrayList<>();
        for (Beat item : finalList) {
            String name;
            if (item == null) {
                name = getResources().getString(R.string.common_please_select);
            } else {
                name = UiHelper.textOrDummy(context, item.getName());
            }
            nameList.add(name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, nameList);
        binding.bottomRow.spinner.setAdapter(adapter);
        // a single real option gets selected automatically
        int index = finalList.size() == 2 ? 1 : 0;
        binding.bottomRow.spinner.setSelection(index);
        // Each pick goes to setSelectedBeat. observeSalesCenter passes that value on to
        // loadTerritories, so changing the sales center reloads the distribution routes.
        binding.bottomRow.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                viewModel.setSelectedBeat(finalList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * A thana and union belong to one district, so both are cleared when the district changes. For
     * example, if district 4 is stored, picking 4 again keeps them, and picking 6 clears them.
     * With no previous district, any pick counts as a change.
     */
    private void onDistrictSelected(EntityRef item) {
        EntityRef oldValue = viewModel.getSelectedMarket();
        boolean changed = oldValue == null || !CommonUtils.isSameId(oldValue.getId(), item.getId());

        setDistrict(item);
        if (changed) {
            setThana(null);
            setUnion(null);
        }
    }

    /**
     * The picked thana's GeoMarketDTO also carries its district, which is written as well. This
     * lets a thana be picked before any district. The union is cleared only when the thana id
     * differs from the stored one.
     */
    private void onThanaSelected(EntityRef item, GeoMarketDTO parent) {
        EntityRef oldValue = viewModel.getSelectedGeo();
        boolean changed = oldValue == null || !CommonUtils.isSameId(oldValue.getId(), item.getId());

        setThana(item);

        if (parent != null && parent.getDistrict() != null) {
            EntityRef district = toGeoItem(parent.getDistrict());
            setDistrict(district);
        }
        if (changed) {
            setUnion(null);
        }
    }

    /**
     * Fills the thana and district from the union's parent record when they are present. Nothing
     * is cleared, because a union fixes both of its ancestors.
     */
    private void onUnionSelected(EntityRef item, GeoMarketDTO parent) {
        setUnion(item);
        if (parent != null) {
            if (parent.getThana() != null) {
                EntityRef thana = toGeoItem(parent.getThana());
                setThana(thana);
            }
            if (parent.getDistrict() != null) {
                EntityRef district = toGeoItem(parent.getDistrict());
                setDistrict(district);
            }
        }
    }

    /**
     * The response arrives in onResult2 under ChemistDetailsTask.requestCode. It is saved locally
     * there, and a dialog is shown only after a submit.
     */
    private void syncChemist(Long chemistId) {
        new ChemistDetailsTask(context, this)
                .fetchDetails(chemistId);
    }

    /**
     * setUnion stores the union through setSelectedRoute, so that selection is read here as the
     * union id. When geo is disabled the id is always null.
     */
    private void submitNewChemist() {
        ChemistDTO dto = buildChemistDto();
        boolean geoEnabled = viewModel.isGeoEnabled();
        Long unionId;
        if (geoEnabled) {
            EntityRef union = viewModel.getSelectedRoute();
            unionId = union == null ? null : union.getId();
        } else unionId = null;
        dto.setUnionId(unionId);
        new ChemistAddTask(context, this)
                .addChemist(dto);
    }

    /**
     * Same as an add, except that division is also nulled when geo is enabled. The request goes
     * through ChemistAddRequest, and its response is handled like an add in onResult2.
     */
    private void submitChemistUpdate() {
        ChemistDTO dto = buildChemistDto();
        boolean geoEnabled = viewModel.isGeoEnabled();
        if (geoEnabled) {
            EntityRef union = viewModel.getSelectedRoute();
            dto.setUnionId(union == null ? null : union.getId());
            dto.setDivision(null);
        } else {
            dto.setUnionId(null);
        }
        new ChemistAddRequest(context, this)
                .add(dto);
    }

    /**
     * Must run after the view exists, because each observer uses getViewLifecycleOwner. Some
     * observers form chains. A chemist id leads to loadChemistDetail, and the detail then reaches
     * onFormStateChanged. A beat leads to loadTerritories, which fills the territory list and then
     * the route spinner.
     */
    private void observeViewModel() {
        observeChemistId(viewModel.getChemistId());
        observeFormState(viewModel.getChemistDetail());
        observeChemistMarkets(viewModel.getGeoList());
        observeProductLines(viewModel.getSegmentOptions());
        observeChemistProductLines(viewModel.getDistrictList());
        observeSalesCenters(viewModel.getRouteList());
        observeSalesCenter(viewModel.getSelectedBeat());

        // dropdowns & segments
        observeDistributionRoutes(viewModel.getTerritoryList());
        observeChemistTypes(viewModel.getSegmentList());
        observeDistributionRoute(viewModel.getSelectedTerritory());
        observeSegmentSelections(viewModel.getProductList());
        observeSubSegments(viewModel.getItemList());
        observeChemistSubSegments(viewModel.getUnitList());

        // image
        observeImage(viewModel.getLocation());

        // market level
        observeMarketLevel(viewModel.getMarketLevelInfo());
    }

    private void observeProductLines(LiveData<List<EntityRef>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::showProductLineList);
    }

    /**
     * onMarketLevelChanged does nothing. validateForm reads the market level directly when it
     * builds its warning.
     */
    private void observeMarketLevel(LiveData<PriceRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), ChemistManageFragment::onMarketLevelChanged);
    }

    /**
     * Wiring as written: the name input opens the district picker, the email input the thana
     * picker and the phone input the union picker. The avatar opens the location dialog, the
     * second and third action icons open the gallery and camera, and the header image opens the
     * product-line picker.
     */
    private void bindClickListeners() {
        binding.headerRow.imageView.setOnClickListener(this::onProductLineClick);
        binding.actionBar.thirdIcon.setOnClickListener(this::onCameraClick);
        binding.actionBar.secondIcon.setOnClickListener(this::onGalleryClick);
        binding.avatar.setOnClickListener(this::onLocationClick);
        binding.saveButton.setOnClickListener(this::onSubmitClick);
        binding.nameInput.setOnClickListener(this::onDistrictClick);
        binding.emailInput.setOnClickListener(this::onThanaClick);
        binding.phoneInput.setOnClickListener(this::onUnionClick);
    }

    private void observeDistributionRoutes(LiveData<List<DistributionRoute>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::setupDistributionRouteSpinner);
    }


    /**
     * A change here stores the geo markets and rebuilds the market child fragment.
     */
    private void observeChemistMarkets(LiveData<List<ItemRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onChemistMarketsChanged);
    }

    private void observeFormState(LiveData<OrderRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onFormStateChanged);
    }

    private void observeChemistTypes(LiveData<List<ContactRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::setupChemistTypeSpinner);
    }

    private void observeSalesCenters(LiveData<List<Beat>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::setupSalesCenterSpinner);
    }

    private void observeImage(LiveData<ImageRecord> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::showChemistImage);
    }

    private void observeSubSegments(LiveData<List<StatusRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), ChemistManageFragment::onSubSegmentsChanged);
    }

    private void observeSegmentSelections(LiveData<List<Segment>> liveData) {
        liveData.observe(getViewLifecycleOwner(), ChemistManageFragment::onSegmentSelectionsChanged);
    }

    private void observeChemistSubSegments(LiveData<List<SlotRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onChemistSubSegmentsChanged);
    }

    /**
     * Product lines loaded for the chemist are passed straight into setSegmentOptions.
     */
    private void observeChemistProductLines(LiveData<List<RangeRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), viewModel::setSegmentOptions);
    }

    private void observeSalesCenter(LiveData<Beat> liveData) {
        liveData.observe(getViewLifecycleOwner(), viewModel::loadTerritories);
    }

    private void observeDistributionRoute(LiveData<DistributionRoute> liveData) {
        liveData.observe(getViewLifecycleOwner(), ChemistManageFragment::onDistributionRouteChanged);
    }

    private void observeChemistId(LiveData<Long> liveData) {
        // Each new chemist id, including the one set from the arguments, triggers
        // loadChemistDetail.
        liveData.observe(getViewLifecycleOwner(), viewModel::loadChemistDetail);
    }


    // events
    private void onProductLineClick(View view) {
        showProductLinePicker();
    }

    private void onCameraClick(View view) {
        openCamera();
    }

    private void onGalleryClick(View view) {
        openGallery();
    }

    private void onLocationClick(View view) {
        showLocationUpdateDialog();
    }

    private void onSubmitClick(View view) {
        onSubmitClicked();
    }

    private void onDistrictClick(View view) {
        requestDistricts();
    }

    private void onThanaClick(View view) {
        requestThanas();
    }

    private void onUnionClick(View view) {
        requestUnions();
    }

    /**
     * Replaces the whole list with one element, so a chemist holds at most one market at a time.
     */
    private void addMarketToChemist(ShipmentRecord market) {
        viewModel.setMarketList(Collections.singletonList(market));
    }

    /**
     * Writes only a non-empty result, and only when overwrite is set or the field is empty. For
     * example, a manual pick replaces "Old Rd", while an automatic fix keeps it.
     */
    private void onAddressResolved(boolean overwrite, String resolvedAddress) {
        if (CommonUtils.hasText(resolvedAddress) && (overwrite || CommonUtils.isEmptyText(viewModel.getAddressText().get()))) {
            viewModel.getAddressText().set(resolvedAddress);
        }
    }

    /**
     * Manual coordinates always replace the stored ones and may overwrite the address. Automatic
     * fixes do neither once a location exists.
     */
    private void onLocationUpdated(double latitude, double longitude) {
        viewModel.setLatitude(latitude);
        viewModel.setLongitude(longitude);
        UiHelper.showToastFromResource(context, R.string.location_updated);
        reverseGeocode(latitude, longitude, true);
    }


    private Long toId(EntityRef item) {
        return item == null ? null : item.getId();
    }

    private EntityRef toGeoItem(GeoMarketDTO geoMarketDTO) {
        if (geoMarketDTO == null) {
            return null;
        }
        return new EntityRef(geoMarketDTO.getId(), geoMarketDTO.getName());
    }

    /**
     * Skips null entries and returns an empty list, never null, for a null or empty input.
     */
    private List<EntityRef> toGeoItems(List<GeoMarketDTO> items) {
        List<EntityRef> result = new ArrayList<>();
        if (!CommonUtils.hasItems(items)) return result;
        for (GeoMarketDTO geoMarket : items) {
            if (geoMarket == null) continue;
            result.add(toGeoItem(geoMarket));
        }
        return result;
    }

    /**
     * Does a linear search of the last loaded list. It returns null for a null id, an empty list
     * or no match, and the callers then skip filling in the parents.
     */
    private GeoMarketDTO findGeoMarket(Long id) {
        if (id == null || !CommonUtils.hasItems(geoMarkets)) return null;
        for (GeoMarketDTO geoMarket : geoMarkets) {
            if (geoMarket == null) continue;
            if (CommonUtils.isSameId(geoMarket.getId(), id)) {
                return geoMarket;
            }
        }
        return null;
    }


    // helper
    private void setDistrict(EntityRef item) {
        viewModel.setSelectedMarket(item);
        viewModel.getTerritoryText().set(
                item == null ? null : item.getName()
        );
    }

    private void setThana(EntityRef item) {
        viewModel.setSelectedGeo(item);
        viewModel.getTinText().set(
                item == null ? null : item.getName()
        );
    }

    private void setUnion(EntityRef item) {
        viewModel.setSelectedRoute(item);
        viewModel.getPanText().set(
                item == null ? null : item.getName()
        );
    }


    /**
     * Also serves as the dialog tag. Any mode other than 2 or 3 falls back to district.
     */
    private String getGeoLevelKey() {
        String level;
        if (mode == 2) {
            level = "geo_thana";
        } else if (mode == 3) {
            level = "geo_union";
        } else level = "geo_district";
        return level;
    }

    private EntityRef getCurrentGeoSelection() {
        EntityRef selectedGeoOption;
        if (mode == 2) {
            selectedGeoOption = viewModel.getSelectedGeo();
        } else if (mode == 3) {
            selectedGeoOption = viewModel.getSelectedRoute();
        } else {
            selectedGeoOption = viewModel.getSelectedMarket();
        }
        return selectedGeoOption;
    }


    /**
     * The current choice for this level is preselected. Typed searches rerun loadGeoMarkets, and
     * since showProgress is false by then, the results refresh this dialog instead of opening
     * another.
     */
    private void showGeoSelectionDialog(List<EntityRef> items) {
        List<EntityRef> selectedItems = new ArrayList<>();
        EntityRef selectedGeoOption = getCurrentGeoSelection();
        if (selectedGeoOption != null) {
            selectedItems.add(selectedGeoOption);
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        geoDialog = MultiSelectDialogFragment.newInstance(items, selectedItems, true);
        geoDialog.setOnSearchListener(query -> loadGeoMarkets(query));
        geoDialog.setOnItemSelectedListener(item -> onGeoItemSelected(item));
        geoDialog.show(ft, getGeoLevelKey());
    }

    /**
     * The parent record is looked up before the branch, so a thana or union can fill in its
     * ancestors. geoDialog is cleared so that later results no longer target it.
     */
    private void onGeoItemSelected(EntityRef item) {
        if (item == null) {
            return;
        }
        GeoMarketDTO parent = findGeoMarket(item.getId());
        if (mode == 2) {
            onThanaSelected(item, parent);
        } else if (mode == 3) {
            onUnionSelected(item, parent);
        } else {
            onDistrictSelected(item);
        }
        geoDialog = null;
    }

    /**
     * A new fetcher is made for each call. A thana search is scoped by the district id, and a
     * union search by both district and thana. Either id may be null when nothing is chosen yet,
     * and the progress dialog is shown only for the first load of a level.
     */
    private void loadGeoMarkets(String query) {
        geoLoader = new GeoMarketFetcher(context, this);
        geoLoader.setProgressDialogVisibility(showProgress);
        switch (mode) {
            case 2: {
                Long districtId = toId(viewModel.getSelectedMarket());
                geoLoader.searchByDistrict(query, districtId);
                break;
            }
            case 3: {
                Long districtId = toId(viewModel.getSelectedMarket());
                Long thanaId = toId(viewModel.getSelectedGeo());
                geoLoader.searchByThana(query, districtId, thanaId);
                break;
            }
            default: {
                geoLoader.searchByKey(query);
            }
        }
    }

    // callbacks
    private void onGeoMarketsLoaded(ResponseEvent event) {
        if (event.getData() instanceof ErrorInfo) {
            showProgress = false;
            UiHelper.showToastFromResource(context, R.string.geo_market_list_load_failed);
            return;
        }
        List<GeoMarketDTO> items = new ArrayList<>();
        if (event.getData() instanceof List) {
            items = (List<GeoMarketDTO>) event.getData();
        }
        this.geoMarkets = items;
        List<EntityRef> transformed = toGeoItems(items);

        // first load opens the dialog, later loads (search) refresh it
        if (showProgress) {
            showProgress = false;
            showGeoSelectionDialog(transformed);
        } else if (geoDialog != null) {
            geoDialog.setItems(transformed);
        }
    }

    private void onChemistMarketsChanged(List<ItemRecord> list) {
        viewModel.setGeoMarkets(list);
        showMarketFragment();
    }

    private void onChemistSubSegmentsChanged(List<SlotRecord> list) {
        // Stores the sub-segment slots and rebuilds the segment child fragment, which maps the
        // unit list again.
        viewModel.setItemList(list);
        showSegmentFragment();
    }

    /**
     * The loading flag stays raised while no coordinates exist. The type spinner is rebuilt so
     * that the segment restored from the detail becomes its selection.
     */
    private void onFormStateChanged(OrderRecord chemist) {
        viewModel.populateFromDetail(chemist);
        binding.setLoading(CommonUtils.isLocationEmpty(viewModel.getLatitude(), viewModel.getLongitude()));
        setupChemistTypeSpinner(viewModel.getSegmentList().getValue());
    }

    /**
     * These four static handlers are empty. The values they receive are read directly elsewhere,
     * mostly in buildChemistDto and validateForm.
     */
    private static void onMarketLevelChanged(PriceRecord marketLevel) {
    }

    private static void onSegmentSelectionsChanged(List<Segment> list) {
    }

    private static void onDistributionRouteChanged(DistributionRoute distributionRoute) {
    }

    private static void onSubSegmentsChanged(List<StatusRecord> list) {
    }

    /**
     * A non-empty note is loaded with Picasso, with an error drawable as fallback. Otherwise a
     * bitmap is shown if one exists. If neither exists, the icon keeps its current image.
     */
    private void showChemistImage(ImageRecord image) {
        if (image == null) {
            return;
        }
        if (CommonUtils.hasText(image.getNote())) {
            Picasso.get()
                    .load(CommonUtils.trimText(image.getNote()))
                    .error(R.drawable.baseline_sync_problem_24)
                    .into(binding.actionBar.firstIcon);
        } else if (image.getImage() != null) {
            binding.actionBar.firstIcon.setImageBitmap(image.getImage());
        }
    }

    /**
     * This non-overwriting variant is used for automatic fixes, so a typed address is kept.
     */
    private void reverseGeocodeLocation(double latitude, double longitude) {
        reverseGeocode(latitude, longitude, false);
    }

    /**
     * Skips the lookup when an address exists and overwriting is off. After onDestroy the helper
     * is null, so no lookup runs.
     */
    private void reverseGeocode(double latitude, double longitude, boolean overwrite) {
        if (locationHelper == null) return;
        boolean hasAddress = CommonUtils.hasText(viewModel.getAddressText().get());
        if (overwrite || !hasAddress) {
            locationHelper.fetchAddress(context, latitude, longitude, resolvedAddress -> onAddressResolved(overwrite, resolvedAddress));
        }
    }

    private void onSubmitClicked() {
        if (validateForm()) {
            // Type 1 is treated as an update, and every other type is sent as a new chemist.
            if (viewModel.getSelectedType() == 1) {
                submitChemistUpdate();
            } else submitNewChemist();
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false. That
     * order decides which message the user sees. The code field is required only when automatic
     * codes are off.
     */
    private boolean validateForm() {
        if (CommonUtils.isEmptyText(viewModel.getNameText().get())) {
            UiHelper.showToastFromResource(this.context, R.string.name_select_warning);
            return false;
        }
        if (!viewModel.isAutoCodeEnabled() && CommonUtils.isEmptyText(viewModel.getOwnerText().get())) {
            UiHelper.showToastFromResource(this.context, R.string.code_select_warning);
            return false;
        }
        if (CommonUtils.isEmptyText(viewModel.getAddressText().get())) {
            UiHelper.showToastFromResource(this.context, R.string.address_select_warning);
            return false;
        }
        if (CommonUtils.isEmptyText(viewModel.getEmailText().get())) {
            UiHelper.showToastFromResource(this.context, R.string.mobile_select_warning);
            return false;
        }
        if (CommonUtils.isEmptyText(viewModel.getContactText().get())) {
            UiHelper.showToastFromResource(this.context, R.string.owner_name_select_warning);
            return false;
        }
        if (viewModel.isTypeRequired() && viewModel.getSelectedSegment().getValue() == null) {
            UiHelper.showToastFromResource(this.context, R.string.chemist_type_select_warning);
            return false;
        }
        if (viewModel.isCreditLimitRequired() && CommonUtils.isEmptyText(viewModel.getCodeText().get())) {
            UiHelper.showToastFromResource(this.context, R.string.credit_limit_select_warning);
            return false;
        }
        if (CommonUtils.isEmptyList(viewModel.getMarketList().getValue())) {
            UiHelper.showToastFromResource(this.context, R.string.market_select_warning);
            return false;
        }
        // The warning names the required level through the market level's getCurrency. If no level
        // is loaded, an empty string is used instead.
        if (viewModel.needsMarketSelection(viewModel.getMarketList().getValue())) {
            PriceRecord marketLevel = viewModel.getMarketLevelInfo().getValue();
            String levelName = marketLevel == null ? "" : marketLevel.getCurrency();
            UiHelper.showToastFormatted(this.context, R.string.chemist_market_level_select_warning, levelName);
            return false;
        }
        // With geo enabled, district, thana and union texts are all required. With geo disabled,
        // division is also required. When district is ignored, both branches are skipped.
        if (viewModel.isGeoEnabled() && !viewModel.isDistrictIgnored()) {
            if (CommonUtils.isEmptyText(viewModel.getTerritoryText().get())) {
                UiHelper.showToastFromResource(this.context, R.string.validation_district);
                return false;
            }
            if (CommonUtils.isEmptyText(viewModel.getTinText().get())) {
                UiHelper.showToastFromResource(this.context, R.string.validation_thana);
                return false;
            }
            if (CommonUtils.isEmptyText(viewModel.getPanText().get())) {
                UiHelper.showToastFromResource(this.context, R.string.validation_union);
                return false;
            }
        } else if (!viewModel.isGeoEnabled() && !viewModel.isDistrictIgnored()) {
            if (CommonUtils.isEmptyText(viewModel.getStateText().get())) {
                UiHelper.showToastFromResource(this.context, R.string.validation_division);
                return false;
            }
            if (CommonUtils.isEmptyText(viewModel.getTerritoryText().get())) {
                UiHelper.showToastFromResource(this.context, R.string.validation_district);
                return false;
            }
            if (CommonUtils.isEmptyText(viewModel.getTinText().get())) {
                UiHelper.showToastFromResource(this.context, R.string.validation_thana);
                return false;
            }
            if (CommonUtils.isEmptyText(viewModel.getPanText().get())) {
                UiHelper.showToastFromResource(this.context, R.string.validation_union);
                return false;
            }
        }
        // A sales center and a route are required only when their lists offer real options.
        if (UiHelper.hasOptions(viewModel.getRouteList().getValue()) && viewModel.getSelectedBeat().getValue() == null) {
            UiHelper.showToastFromResource(this.context, R.string.validation_sales_center);
            return false;
        }
        if (UiHelper.hasOptions(viewModel.getTerritoryList().getValue()) && viewModel.getSelectedTerritory().getValue() == null) {
            UiHelper.showToastFromResource(this.context, R.string.validation_distribution_route);
            return false;
        }
        // For example, segments [A,B] with sub-segments [x] fail the size check. Segments [A,B]
        // with [x, null] fail the position check, and the message names B.
        if (viewModel.isSegmentEnabled() && viewModel.isSubSegmentEnabled()) {
            List<Segment> segments = viewModel.getProductList().getValue();
            List<StatusRecord> subSegments = viewModel.getItemList().getValue();
            if (CommonUtils.sizeOf(subSegments) < CommonUtils.sizeOf(segments)) {
                UiHelper.showToastFromResource(this.context, R.string.validation_sub_segment);
                return false;
            }
            // every segment needs a sub segment at the same position
            if (CommonUtils.hasItems(segments) && CommonUtils.hasItems(subSegments)) {
                for (int i = 0; i < segments.size(); i++) {
                    Segment segment = segments.get(i);
                    String segmentName = segment != null ? segment.getName() : null;
                    StatusRecord subSegment = subSegments.get(i);
                    if (subSegment == null || subSegment.getLineNo() == null) {
                        UiHelper.showToast(this.context, UiHelper.formatResource(this.context, R.string.validation_please_set_tv, segmentName));
                        return false;
                    }
                }
            }
        }
        // An image counts as present if it has a note, such as a loaded URL, or a non-empty title,
        // such as a freshly encoded path.
        if (viewModel.isImageRequired()) {
            ImageRecord image = viewModel.getLocation().getValue();
            if (image == null || (image.getNote() == null && CommonUtils.isEmptyText(image.getTitle()))) {
                UiHelper.showToastFromResource(this.context, R.string.image_validation);
                return false;
            }
        }
        // Coordinates are checked last. They come from a location fix or from the manual location
        // dialog.
        if (CommonUtils.isLocationEmpty(viewModel.getLatitude(), viewModel.getLongitude())) {
            UiHelper.showToastFromResource(this.context, R.string.location_validation);
            return false;
        }
        return true;
    }


    /**
     * Either fine or coarse permission is enough to start. Without both, no updates are requested.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {

            // Removing the previous callback first keeps a reconnect from leaving two update
            // streams running.
            if (fusedLocationClient != null && locationCallback != null)
                fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    // Fixes at zero are skipped. The first other fix fills an empty location and
                    // triggers a non-overwriting address lookup. Later fixes never move a location
                    // that is already stored, but every accepted fix clears the loading flag.
                    for (Location location : locationResult.getLocations()) {
                        if (location == null) {
                            continue;
                        }
                        double latitude = location.getLatitude(), longitude = location.getLongitude();
                        // ignore zero coordinates
                        if (!CommonUtils.isNotEqual(latitude, 0.0) || !CommonUtils.isNotEqual(longitude, 0.0)) {
                            continue;
                        }
                        // only fill in a location when none is set yet
                        if (CommonUtils.isLocationEmpty(viewModel.getLatitude(), viewModel.getLongitude())) {
                            viewModel.setLatitude(latitude);
                            viewModel.setLongitude(longitude);
                            reverseGeocodeLocation(latitude, longitude);
                        }
                        binding.setLoading(false);
                    }
                }
            };
            // A null looper lets the fused client deliver on its default looper. Updates continue
            // every 10 seconds until a later connection replaces them or onDestroy removes them.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the context already set in onAttach. The guid is created once per fragment
        // instance.
        guid = CommonUtils.generateGuid(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chemist_manage_fragment, container, false);
        // Ties binding expressions to the view lifecycle so that LiveData bound in the layout
        // updates only while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * The view model must exist before readArguments. Observers are attached last, so they receive
     * the values set during setup. Edit mode also fetches the chemist's details from the server.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChemistFormViewModel.class);
        binding.setViewModel(viewModel);
        readArguments();
        initHelpers();
        setupLocationClient();
        bindClickListeners();
        initSubFragments();
        observeViewModel();
        // check chemist edit
        if (viewModel.getSelectedType() == 1) {
            syncChemist(viewModel.getChemistId().getValue());
        }
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        // Responses are matched by request id. Anything not matched below is ignored.
        if (CommonUtils.isSameKey(event.getRequestId(), GeoMarketFetcher.requestId)) {
            onGeoMarketsLoaded(event);
            return;
        }
        // add or update chemist result
        if (
                CommonUtils.isSameKey(event.getRequestId(), ChemistAddTask.requestCode) ||
                        CommonUtils.isSameKey(event.getRequestId(), ChemistAddRequest.requestId)
        ) {
            // An ErrorInfo jumps to the catch and ends quietly, with no dialog. On success, the
            // ready flag is set and the details are fetched by the returned id. That id is null
            // when the data is not a Long.
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                Long insertedId;
                if (event.getData() instanceof Long) {
                    insertedId = (Long) event.getData();
                } else insertedId = null;
                // the following details fetch shows the result dialog
                viewModel.setReady(true);
                syncChemist(insertedId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // fetch chemist details
        if (CommonUtils.isSameKey(event.getRequestId(), ChemistDetailsTask.requestCode)) {
            // The fetched chemist is saved through the repository. The dialog appears only when
            // ready was set by a submit, so the initial edit-mode load just stores the data. A
            // failure after a submit still shows the success title, but with the sync-problem
            // message.
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                if (!(event.getData() instanceof ChemistDTO)) throw new Exception();
                ChemistDTO chemist = (ChemistDTO) event.getData();
                DalveNoApplication application = ((DalveNoApplication) requireActivity().getApplication());
                ChemistRepository2.getInstance(application.getDatabase()).save(chemist);
                if (viewModel.isReady()) {
                    UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                if (viewModel.isReady()) {
                    UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful_sync_problem);
                }
            }
        }
    }

    /**
     * Stops location updates, disconnects the client if it is connected or connecting, and shuts
     * down the geocoder. The geocoder field is nulled so that late callbacks skip their lookups.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
            googleApiClient.disconnect();
        }
        if (locationHelper != null) {
            locationHelper.shutdown();
            locationHelper = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    /**
     * Code 901 forwards a camera result without its Intent, and 902 forwards a gallery result only
     * when data is present. Results that are not RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 901) {
            if (resultCode == Activity.RESULT_OK) {
                if (imagePicker != null) {
                    imagePicker.onCameraResult();
                }
            }
        } else if (requestCode == 902) {
            if (resultCode == Activity.RESULT_OK) {
                if (imagePicker != null && data != null) {
                    imagePicker.onGalleryResult(data);
                }
            }
        }
    }
}
