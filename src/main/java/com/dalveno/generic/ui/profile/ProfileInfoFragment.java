/*
 * Shows the signed-in user's profile screen: the avatar, each market membership with up to three
 * parent markets, a menu list, the credit limit and the user's active vehicles. onActivityCreated
 * creates the view model and then sends the credit-limit and vehicle requests. Every response
 * comes back through onResult2, which routes it by request id and stores the result in the view
 * model. The vehicle LiveData then redraws the vehicle list. Changing the avatar goes from a row
 * click to an options dialog, then to a PhotoManager, then to onActivityResult, and finally to the
 * PhotoListener, which shows the bitmap and uploads the image path.
 */
package com.dalveno.generic.ui.profile;

import viewmodel.CardItemViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import app.util.CommonUtils;
import app.util.UiHelper;
import app.util.CircleTransform;

import com.dalveno.generic.dto.CreditLimitDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserMarketDTO;
import com.dalveno.generic.dto.vehicle.UserVehicleDTO;
import com.dalveno.generic.dto.vehicle.UserVehicleSearchCriteriaDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.databinding.CardListItemBinding;
import app.databinding.LabelValueBinding2;
import app.databinding.LabelValueBinding3;
import app.databinding.ProfileImageEditDialogBinding;
import app.databinding.VehicleItemBinding2;

import app.user.service.CreditLimitService;
import app.user.service.ProfileImageUploadService;
import app.user.service.VehicleRequestService;

import app.helper.UserPrefs;
import app.helper.PhotoManager;
import app.helper.PhotoListener;
import app.helper.ImageViewerLauncher;
import app.helper.PermissionUtils;

import app.enums.Permission;

import app.model3.MenuEntry;
import app.model3.ImageRecord;

import app.profile.ProfileMenuAdapter;

public class ProfileInfoFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Set in onCreateView; every UI method here reads it, so they can only run once the view
     * exists.
     */
    private CardListItemBinding binding;
    /**
     * Created in onActivityCreated and scoped to this fragment; holds the user, vehicles, credit
     * limit and the encoded image record that the methods below read and write.
     */
    private CardItemViewModel viewModel;

    /**
     * Captured in onAttach and passed to every inflater, service and helper in this class.
     */
    private Context context;


    //region For Local Functionalities
    private void onImageOptionsClick(View view) {
        showImageOptionsDialog();
    }

    private void showProfileImage(View view) {
        // Opens the viewer with the same value that loadProfileImage hands to Picasso as the image
        // location.
        ImageViewerLauncher.openImageViewer(context, viewModel.getUserName());
    }

    private void showVehicles(List<UserVehicleDTO> vehicles) {
        // Old rows are cleared first so that each LiveData emission replaces the list instead of
        // appending to it.
        binding.details.removeAllViews();

        // Caption and footer appear only when there is at least one vehicle; a null or empty list
        // hides them and leaves the container empty.
        if (CommonUtils.isNotEmptyCollection(vehicles)) {
            binding.caption.setVisibility(View.VISIBLE);
            binding.footer.setVisibility(View.VISIBLE);

            for (UserVehicleDTO vehicle : vehicles) {
                // Inflated with attachToParent false and added explicitly below, so the row gets
                // the container's layout params without being attached twice.
                VehicleItemBinding2 itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.profile_info_vehicle_item,
                        binding.details,
                        false
                );
                itemBinding.setVehicle(vehicle);
                binding.details.addView(itemBinding.getRoot());
            }
        } else {
            binding.caption.setVisibility(View.GONE);
            binding.footer.setVisibility(View.GONE);
        }
    }

    // Function to handle "Capture Image" option
    private void onCameraOptionClick(Dialog dialog, View view) {
        takePhoto();
        dialog.dismiss();
    }

    // Function to handle "Pick from Gallery" option
    private void onGalleryOptionClick(Dialog dialog, View view) {
        pickFromGallery();
        dialog.dismiss();
    }

    // Function to handle "Cancel" option
    private static void onCancelOptionClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * A fresh PhotoManager replaces this on each camera or gallery choice; onActivityResult and
     * the callback act on whichever was created last and skip their work while it is null.
     */
    private PhotoManager imagePicker;

    private PhotoListener imagePickerCallback = new PhotoListener() {
        @Override
        public void onImageEncoded(String imagePath, String imageName, String base64String) {
            try {
                // The encoded string is stored only when the picker holds a decoded bitmap; an
                // exception here is logged, and the upload below still runs.
                if (imagePicker != null && imagePicker.getBitmap() != null) {
                    ImageRecord imageRecord = new ImageRecord();
                    imageRecord.setNote(base64String);
                    viewModel.setListener(imageRecord);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // updateProfileImage itself returns early on a blank path or a missing user.
            updateProfileImage(imagePath);
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {
            // The new picture is shown at once, cropped to a circle, without waiting for the
            // upload response.
            binding.avatar.setImageBitmap(new CircleTransform().transform(bitmap));
        }
    };
    //endregion

    private void loadProfileImage() {
        // Check if the user's image is available
        if (CommonUtils.isValidString(viewModel.getUserName())) {
            // Placeholder and error both use the default profile drawable, so a bad or unreachable
            // location leaves the default avatar; the tap-to-view listener is attached only when a
            // value exists.
            Picasso.get()
                    .load(CommonUtils.trimmed(viewModel.getUserName()))
                    .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_profile_new, null))
                    .error(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_profile_new, null))
                    .transform(new CircleTransform())
                    .into(binding.avatar);
            binding.avatar.setOnClickListener(this::showProfileImage);
        }
    }

    /**
     * Walks user, user markets, market, market level; a null at any link skips just that entry.
     * Each qualifying market adds one row to binding.actions, labelled with its level name.
     */
    private void showUserMarkets() {
        if (viewModel.getUser() != null) {
            UserDTO user = viewModel.getUser().getValue();
            if (user != null) {
                List<UserMarketDTO> userMarketList = user.getUserMarketList();
                if (CommonUtils.isNotEmptyCollection(userMarketList)) {
                    for (UserMarketDTO userMarketDTO : userMarketList) {
                        if (userMarketDTO != null) {
                            MarketDTO market = userMarketDTO.getMarket();
                            if (market != null) {
                                MarketLevelDTO marketLevel = market.getMarketLevel();
                                if (marketLevel != null) {
                                    LabelValueBinding3 itemBinding = DataBindingUtil.inflate(
                                            LayoutInflater.from(context),
                                            R.layout.profile_info_v2_market_item,
                                            binding.actions,
                                            false
                                    );
                                    itemBinding.setValue(UiHelper.formatResourceWithTwoTexts(
                                            context,
                                            R.string.profile_market_name_and_market_code_tv,
                                            market.getName(),
                                            market.getCode())
                                    );
                                    itemBinding.setLabel(marketLevel.getName());
                                    // Show up to three parent markets
                                    List<MarketDTO> parentMarketList = market.getParentList();
                                    if (CommonUtils.isNotEmptyCollection(parentMarketList)) {
                                        // index counts only parents actually added, so null
                                        // parents or parents without a level do not use up a slot;
                                        // for example, with parents [null, A, B, C, D] that all
                                        // have levels, A, B and C are shown.
                                        int index = 0;
                                        for (MarketDTO parentMarket : parentMarketList) {
                                            if (index >= 3) {
                                                break;
                                            }
                                            if (parentMarket != null) {
                                                MarketLevelDTO parentMarketLevel = parentMarket.getMarketLevel();
                                                if (parentMarketLevel != null) {
                                                    View marketNameLayout = createMarketItemView(parentMarketLevel.getName(),
                                                            parentMarket.getName(),
                                                            parentMarket.getCode()
                                                    );
                                                    itemBinding.container.addView(marketNameLayout);
                                                    index++;
                                                }
                                            }
                                        }
                                    }
                                    binding.actions.addView(itemBinding.getRoot());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Menu entries are stored per user id, and the id is null when no user is loaded; an
     * add-vehicle entry is appended only with the ADD_USER_VEHICLE permission.
     */
    private void showMenuItems() {
        UserDTO user = viewModel.getUser().getValue();
        Long userId = user != null ? user.getId() : null;
        List<MenuEntry> menuItems = UserPrefs.getMenuItems(context, userId);
        if (PermissionUtils.hasPermission(context, Permission.ADD_USER_VEHICLE)) {
            menuItems.add(new MenuEntry(R.string.profile_menu_add_vehicle_title, R.drawable.ic_plus_circle, R.id.dest_add_vehicle));
        }
        ProfileMenuAdapter menuAdapter = new ProfileMenuAdapter(context, menuItems);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(menuAdapter);
        // The overlay is cleared first so that it holds a single RecyclerView, even if this runs
        // more than once.
        binding.overlay.removeAllViews();
        binding.overlay.addView(recyclerView);
    }

    private void observeVehicles() {
        // Without the view permission, the vehicle section stays hidden and no observer is
        // registered; fetchUserVehicles makes the same check, so no request is sent either.
        if (!PermissionUtils.hasPermission(context, Permission.VIEW_USER_VEHICLE)) {
            binding.caption.setVisibility(View.GONE);
            binding.footer.setVisibility(View.GONE);
            return;
        }
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        viewModel.getUserVehicles().observe(getViewLifecycleOwner(), this::showVehicles);
    }

    private void setupListeners() {
        binding.row.setOnClickListener(this::onImageOptionsClick);
    }

    private void loadData() {
        fetchCreditLimit();
        fetchUserVehicles();
    }

    /**
     * Fetch credit limit
     */
    private void fetchCreditLimit() {
        // When the check is disabled, no request is sent and the progress indicator keeps its
        // layout state; onResult2 hides it again for the credit response, on success or error.
        if (viewModel.isCreditCheckEnabled()) {
            binding.progress.setVisibility(View.VISIBLE);
            CreditLimitService service = new CreditLimitService(context, this);
            // The service's own progress dialog is turned off because the inline progress view is
            // used instead.
            service.setProgressDialogVisibility(false);
            service.request();
        }
    }

    /**
     * update profile image
     */
    private void updateProfileImage(String imagePath) {
        if (CommonUtils.isNullOrBlank(imagePath)) return;
        // Checked before the id is read below, since the user LiveData may hold no value yet.
        if (viewModel.getUser().getValue() == null) return;

        // Only the id and image are set on the outgoing DTO.
        UserDTO dto = new UserDTO();
        dto.setId(viewModel.getUser().getValue().getId());
        dto.setImage(imagePath);

        ProfileImageUploadService profileImageUploadService = new ProfileImageUploadService(context, this);
        profileImageUploadService.uploadProfileImage(dto);
    }

    private void fetchUserVehicles() {
        if (!PermissionUtils.hasPermission(context, Permission.VIEW_USER_VEHICLE)) return;
        UserDTO user = viewModel.getUser().getValue();
        // A loaded user with an id is required because vehicles are requested per user id.
        if (user == null || user.getId() == null) {
            return;
        }
        UserVehicleSearchCriteriaDTO criteria = new UserVehicleSearchCriteriaDTO();
        // Only vehicles with status ACTIVE are requested.
        criteria.setStatusFilter("ACTIVE");
        VehicleRequestService service = new VehicleRequestService(context, this);
        service.setProgressDialogVisibility(false);
        service.loadUserVehicles(user.getId(), criteria);
    }

    private void showImageOptionsDialog() {
        Dialog dialog = new Dialog(context);

        // Inflate the dialog layout
        ProfileImageEditDialogBinding binding = ProfileImageEditDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // Set dialog width to fill 95% of the screen
        if (dialog.getWindow() != null) {
            // For example, on a 1080-pixel-wide display, 1080 × 0.95 = 1026 pixels; the int cast
            // drops any fraction.
            int screenWidth = (int) (requireContext().getResources().getDisplayMetrics().widthPixels * 0.95);
            dialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Handle capture image click
        binding.topLayout.setOnClickListener(view -> onCameraOptionClick(dialog, view));

        // Handle pick from gallery click
        binding.bottomLayout.setOnClickListener(view -> onGalleryOptionClick(dialog, view));

        // Handle cancel click
        binding.image.setOnClickListener(view -> onCancelOptionClick(dialog, view));

        dialog.show();
    }

    private View createMarketItemView(String label, String marketName, String marketCode) {
        // Inflated with a null parent; the caller adds the returned view to a market row's
        // container.
        LabelValueBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.profile_info_parent_market_name_list_item, null, false);
        itemBinding.setTitle(label);
        itemBinding.setValue(UiHelper.formatResourceWithTwoTexts(context, R.string.profile_market_name_and_market_code_tv, marketName, marketCode));
        return itemBinding.getRoot();
    }

    private void pickFromGallery() {
        imagePicker = new PhotoManager(context, this, imagePickerCallback);
        imagePicker.openGallery();
    }

    private void takePhoto() {
        imagePicker = new PhotoManager(context, this, imagePickerCallback);
        imagePicker.captureImage();
    }

    //region Http Service Response
    @Override
    public void onResult2(ResponseEvent event) {
        // Routes each response by request id; an ErrorInfo payload throws into the catch, which
        // only logs, so failures show nothing to the user. Responses with other ids are ignored.
        if (event == null) return;
        try {
            if (CommonUtils.isIntegerEqual(event.getRequestId(), ProfileImageUploadService.requestCode)) {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.profile_image_update_successful);
            } else if (CommonUtils.isIntegerEqual(event.getRequestId(), CreditLimitService.requestCode)) {
                // Hidden before the error check so the spinner stops on failure too.
                binding.progress.setVisibility(View.GONE);
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                if (event.getData() instanceof CreditLimitDTO) {
                    CreditLimitDTO limit = (CreditLimitDTO) event.getData();
                    if (limit != null) {
                        // Missing amounts default to 0.0 before reaching the view model; for
                        // example, limit 500.0 with due and booked null becomes 500.0, 0.0 and
                        // 0.0.
                        if (limit.getCreditLimit() == null) {
                            limit.setCreditLimit(0.0);
                        }
                        if (limit.getDue() == null) {
                            limit.setDue(0.0);
                        }
                        if (limit.getBookedAmount() == null) {
                            limit.setBookedAmount(0.0);
                        }
                    }
                    viewModel.setCreditLimit(limit);
                }
            } else if (CommonUtils.isIntegerEqual(event.getRequestId(), VehicleRequestService.listRequestId)) {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                if (event.getData() instanceof List) {
                    List<UserVehicleDTO> userVehicleList = (List<UserVehicleDTO>) event.getData();
                    // Setting the list emits to the observer from observeVehicles, which redraws
                    // it through showVehicles.
                    viewModel.setUserVehicles(userVehicleList);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region Overridden Functions
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist first, because every later step in this method reads it.
        viewModel = new ViewModelProvider(this).get(CardItemViewModel.class);
        binding.setViewModel(viewModel);

        setupListeners();
        // Requests are sent here; their responses arrive later through onResult2, after the steps
        // below have run.
        loadData();
        loadProfileImage();
        showUserMarkets();

        // Observe user vehicles
        observeVehicles();

        // Update menu and recycler view
        showMenuItems();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 901: captured photo, 902: picked image
        if (requestCode == 901) {
            // A captured photo is loaded only on RESULT_OK and needs no returned intent, unlike
            // the gallery branch.
            if (resultCode == Activity.RESULT_OK) {
                if (imagePicker != null) imagePicker.loadCapturedImage();
            }
        } else if (requestCode == 902) {
            // A picked image needs the returned intent, since that carries the selection.
            if (resultCode == Activity.RESULT_OK && imagePicker != null && data != null) {
                imagePicker.processPickedImage(data);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_info_fragment, container, false);
        // Lets the layout's bindings follow LiveData for as long as this view lives.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the host's bottom navigation on every resume; the host must be a HomeActivity or
        // the cast throws.
        HomeActivity activity = (HomeActivity) requireActivity();
        activity.showBottomNavigation();
    }
    //endregion

}
