/*
 * Shows one doctor's details: photo and badge, chambers, brands, categories, average counts,
 * contacts, special days, custom fields, images and a menu grid, with buttons to approve or
 * reject. onActivityCreated reads the doctor id, builds a per-fragment DoctorDetailViewModel and
 * two activity-scoped view models, then wires listeners and LiveData observers. Each observer
 * clears its container and rebuilds it, and several sections are parsed with Gson from JSON
 * strings held in ContactDetail fields. Approve, reject and refresh go through services that
 * answer in onResult2, which saves a refreshed doctor or shows a success dialog.
 */
package com.dalveno.generic.ui.doctor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.CircleTransform;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ContactTypeDTO;
import com.dalveno.generic.dto.DoctorContactDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorImageDTO;
import com.dalveno.generic.dto.DoctorInfoDto;
import com.dalveno.generic.dto.DoctorSubSegmentDTO;
import com.dalveno.generic.dto.SegmentDTO;
import com.dalveno.generic.dto.SubSegmentDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import app.model.Chamber;
import app.model.DoctorAssignmentEntity;
import app.model.ReportFilter;
import app.model.ContactDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.databinding.InvoiceItemBinding2;
import app.databinding.DoctorDetailsBinding3;
import app.databinding.ThreeIconBinding;
import app.databinding.ImageTitleBinding2;
import app.databinding.ImageLabelBinding;

import app.helper.AppPrefs;
import app.helper.DoctorMenu;
import app.helper.ImageViewerLauncher;

import app.repository.DoctorRepository;

import app.doctor.FilterStateViewModel;

import app.doctor.service.DoctorDetailsService;

import app.chamber.LoadingViewModel;

import app.menu.MenuGridAdapter;

import app.model3.MenuEntry;

import app.doctor.service.ApproveDisapproveService;

public class DoctorDetailsFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Sent as the screen class with every screen-view event logged in onResume.
     */
    private final String screenName = "DoctorDetailsFragment";

    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, so view
     * building and the analytics instance can use it.
     */
    private Context context;
    private DoctorDetailsBinding3 binding;
    private DoctorDetailViewModel viewModel;

    private FirebaseAnalytics analytics;

    /**
     * Both this and sessionViewModel are scoped to the activity, so other fragments of that
     * activity share the same instances. The loading flag of sessionViewModel triggers a refresh
     * here, and sharedViewModel receives the approve-enabled flag after a successful approval.
     */
    private FilterStateViewModel sharedViewModel;
    private LoadingViewModel sessionViewModel;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        binding = (DoctorDetailsBinding3) DataBindingUtil.inflate(
            inflater,
            R.layout.doctor_details_fragment,
            container,
            false
        );
        // Relies on context having been set by onAttach.
        analytics = FirebaseAnalytics.getInstance(context);
        // Lets binding expressions in the layout observe LiveData for the lifetime of this
        // fragment's view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // get the doctor id from the arguments
        long doctorId = 0L;
        // doctorId stays 0 when there are no arguments, and getLong also yields 0 when the
        // DOCTOR_ID key is absent.
        final Bundle arguments = getArguments();

        if (arguments != null) {
            doctorId = arguments.getLong("DOCTOR_ID", 0L);
        }

        // The factory carries the doctor id into the view model, because the default provider
        // cannot pass constructor arguments.
        DoctorDetailViewModel.Factory factory = new DoctorDetailViewModel.Factory(requireActivity()
            .getApplication(), doctorId);
        viewModel = new ViewModelProvider(this, factory).get(DoctorDetailViewModel.class);
        binding.setDoctor(viewModel);

        sharedViewModel = new ViewModelProvider(requireActivity()).get(FilterStateViewModel.class);
        sessionViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);

        // The listeners and observers below read viewModel and sessionViewModel, so they must be
        // set up after both are assigned.
        setClickListeners();
        observeViewModel();
        loadProducts(doctorId);
    }

    @Override
    public void onResume() {
        // The host must be a HomeActivity; any other activity makes the cast below throw
        // ClassCastException.
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

    private void setClickListeners() {
        // Tapping the address text or the code text both open the chamber list.
        binding.addressText.setOnClickListener(this::onChamberListClick);
        binding.codeText.setOnClickListener(this::onCodeTextClick);
        binding.actionButton.setOnClickListener(this::onDoctorManageClick);
        binding.toolbarSection.approveButton.setOnClickListener(this::onApproveClick);
        binding.toolbarSection.rejectButton.setOnClickListener(this::onRejectClick);
        binding.secondIcon.setOnClickListener(this::onChamberManageClick);
        // The third icon shows the doctor photo loaded in bindDoctorHeader. Tapping it opens that
        // same image path in the viewer through shareInfo.
        binding.thirdIcon.setOnClickListener(this::onShareClick);

    }

    //region : ui actions

    private void onChamberListClick(View view) {
        openChamberList();
    }

    private void onCodeTextClick(View view) {
        openChamberList();
    }

    private void onDoctorManageClick(View view) {
        openDoctorManage();
    }

    private void onApproveClick(View view) {
        approveDoctor();
    }

    private void onRejectClick(View view) {
        rejectDoctor();
    }

    private void onChamberManageClick(View view) {
        openChamberManage();
    }

    private void onShareClick(View view) {
        shareInfo();
    }

    private void onChamberDetailsClick(Chamber chamber, View view) {
        openChamberDetails(chamber);
    }

    private void onUpdateLocationClick(Chamber chamber, View view) {
        // Passes the view model's doctor id along with the chamber, since the update screen needs
        // both.
        openUpdateLocation(chamber, viewModel.getDoctorId());
    }

    private void onOpenMapClick(Chamber chamber, View view) {
        openMap(chamber);
    }

    private void onImageClick(DoctorImageDTO info, View view) {
        ImageViewerLauncher.openImageViewer(context, info.getImage());
    }

    //endregion

    //region : loaders

    private void observeViewModel() {
        // Doctor info and categories both redraw the header, because bindDoctorHeader needs both
        // values. Whichever of the two LiveData streams delivers last produces the badge and
        // photo.
        observeDoctorInfo(viewModel.getDoctor());
        observeBrands(viewModel.getBrands());
        observeCategories(viewModel.getCategories());
        observeChambers(viewModel.getChambers());
        observeApproval(sessionViewModel.getLoading());
    }

    private void observeApproval(LiveData<Boolean> data) {
        data.observe(
            getViewLifecycleOwner(),
            isApprovalEnabled -> onApprovalResult(isApprovalEnabled)
        );
    }

    private void observeDoctorInfo(LiveData<ContactDetail> info) {
        info.observe(getViewLifecycleOwner(), doctor -> bindDoctorInfo(doctor));
    }

    private void observeCategories(LiveData<List<ReportFilter>> data) {
        data.observe(getViewLifecycleOwner(), categories -> bindCategories(categories));
    }

    private void observeBrands(LiveData<List<DoctorAssignmentEntity>> data) {
        data.observe(getViewLifecycleOwner(), this::bindBrands);
    }

    private void observeChambers(LiveData<List<Chamber>> chambers) {
        chambers.observe(getViewLifecycleOwner(), this::bindChambers);
    }

    //endregion

    private void onApprovalResult(Boolean isApprovalEnabled) {
        // Acts only when the flag is true. Setting it back to false afterwards stops LiveData's
        // redelivery of the latest value, for example after the view is recreated, from starting a
        // second sync.
        if (isApprovalEnabled) {
            syncDoctor();
            sessionViewModel.setLoading(Boolean.FALSE);
        }
    }

    private void bindDoctorInfo(ContactDetail doctor) {
        bindDoctorHeader();
        // Sub-segments, contacts and custom fields call methods on the doctor without a null
        // check, so they are skipped while the doctor is null.
        if (doctor != null) bindSubSegments(doctor);
        // bindSpecialDays and bindImages handle a null doctor themselves. The first shows a
        // placeholder; the second just leaves its container empty.
        bindSpecialDays(doctor);
        if (doctor != null) bindContacts(doctor);
        if (doctor != null) bindCustomFields(doctor);
        bindImages(doctor);

    }

    private void bindCategories(List<ReportFilter> categories) {
        // Also called here so the header is drawn once both categories and doctor hold a value, in
        // whichever order they arrive.
        bindDoctorHeader();
        bindCategoryList(categories);
        bindAverageCounts(categories);
    }

    private void bindBrands(List<DoctorAssignmentEntity> brands) {
        // Cleared first because every emission rebuilds the whole list.
        binding.brandContainer.removeAllViews();
        if (CommonUtils.isNotEmpty(brands)) {
            // count advances only for non-null items, so the numbering stays consecutive. For [A,
            // null, B] the subtitles show 1 and 2, through index + 1 in createBrandView.
            int count = 0;
            for (DoctorAssignmentEntity item : brands) {
                if (item != null) {
                    View view = createBrandView(item, count);
                    if (view != null) {
                        binding.brandContainer.addView(view);
                    }
                    count++;
                }
            }
        } else {
            // A null or empty list gets a single placeholder text instead of brand rows.
            TextView textView = new TextView(context);
            textView.setText(R.string.dummy_string);
            binding.brandContainer.addView(textView);
        }
    }

    private void bindChambers(List<Chamber> chambers) {
        binding.chamberContainer.removeAllViews();
        if (CommonUtils.isNotEmpty(chambers)) {
            for (Chamber item : chambers) {
                if (item != null) {
                    // Inflated without a parent; the row is attached to chamberContainer at the
                    // end of this loop body.
                    InvoiceItemBinding2 itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.chamber_list_item_at_doctor_details,
                        null,
                        false
                    );
                    itemBinding.setItem(item);
                    final String chamberType = context.getString(R.string.chamber_type_colon);
                    final String practiceDay = context.getString(R.string.practice_day_colon);
                    // A comma is appended to the chamber type before it is styled by
                    // setLabeledText.
                    setLabeledText(itemBinding.valueThree, chamberType, item.getChamberType() + ",");
                    setLabeledText(
                        itemBinding.valueFive,
                        practiceDay,
                        UiHelper.toStringOrSpace(context, item.getPracticeDayCount())
                    );
                    // Each row has three tap targets: the row opens chamber details, the title
                    // opens the location update screen, and the icon opens the map.
                    itemBinding.container.setOnClickListener(view -> onChamberDetailsClick(item, view));
                    itemBinding.titleText.setOnClickListener(view -> onUpdateLocationClick(item, view));
                    itemBinding.iconImage.setOnClickListener(view -> onOpenMapClick(item, view));
                    binding.chamberContainer.addView(itemBinding.getRoot());
                }
            }
        }
    }

    private View createBrandView(DoctorAssignmentEntity item, int index) {
        if (item == null) {
            return null;
        }
        ImageTitleBinding2 binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.product_brand_list_item,
            null,
            false
        );
        binding.setTitle(item.getProductBrandName());
        binding.setChecked(false);
        binding.setSubtitle(UiHelper.formatResource(
            context,
            R.string.product_brand_item_title_tv,
            index + 1
        ));
        return binding.getRoot();
    }

    private void bindContacts(ContactDetail doctor) {
        // The string from getHouseNumber is parsed as a JSON array of DoctorContactDTO. Gson
        // returns null for a null string.
        final String json = doctor.getHouseNumber();
        final Gson gson = new Gson();
        List<DoctorContactDTO> items = gson.fromJson(
            json,
            new TypeToken<ArrayList<DoctorContactDTO>>() {
            }.getType()
        );
        // The old rows are removed only after parsing, so a Gson parse exception is thrown before
        // the container changes.
        binding.headerSection.container.removeAllViews();
        if (CommonUtils.isNotEmpty(items)) {
            for (DoctorContactDTO item : items) {
                addContactView(item);
            }
        } else {
            // The placeholder is shown when the parsed contact list has no items.
            binding.headerSection.container.addView(UiHelper.createDummyTextView(context));
        }
    }

    private void bindImages(ContactDetail doctor) {
        binding.imageContainer.removeAllViews();
        if (doctor != null) {
            // The string from getPostalCode is parsed as a JSON array of images. Entries that are
            // null or have no image path get no row.
            String json = doctor.getPostalCode();
            Gson gson = new Gson();
            List<DoctorImageDTO> items = gson.fromJson(
                json,
                new TypeToken<ArrayList<DoctorImageDTO>>() {
                }.getType()
            );
            if (CommonUtils.isNotEmpty(items)) {
                for (DoctorImageDTO item : items) {
                    if (item != null && CommonUtils.isNotNullOrEmpty(item.getImage())) {
                        ThreeIconBinding itemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.image_add_layout,
                            binding.imageContainer,
                            false
                        );
                        if (item.getImageType() != null) {
                            itemBinding.setLabel(item.getImageType().getName());
                        }
                        // A failed load shows the error drawable. An exception thrown while
                        // building the request is caught and printed, so the remaining images
                        // still get their rows.
                        try {
                            Picasso.get()
                                .load(CommonUtils.buildImageUrl(item.getImage()))
                                .error(R.drawable.baseline_sync_problem_24)
                                .into(itemBinding.firstIcon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        itemBinding.firstIcon.setOnClickListener(view -> onImageClick(
                            item,
                            view
                        ));
                        binding.imageContainer.addView(itemBinding.getRoot());
                    }
                }
            }

        }
    }

    private void bindCustomFields(ContactDetail doctor) {
        // The string from getCountryName is parsed as a JSON object of string keys to string
        // values. Gson's default map keeps the JSON key order, which becomes the display order.
        String json = doctor.getCountryName();
        Gson gson = new Gson();
        Map<String, String> items = gson.fromJson(
            json,
            new TypeToken<Map<String, String>>() {
            }.getType()
        );
        binding.customFieldContainer.removeAllViews();
        if (CommonUtils.isNotEmptyMap(items)) {
            Set<String> keySet = items.keySet();
            for (String key : keySet) {
                // Entries with a null key or an empty value produce no row. Each remaining row is
                // the additional_fields format filled with the key and the value.
                if (key != null) {
                    String value = items.get(key);
                    if (CommonUtils.isNotNullOrEmpty(value)) {
                        TextView textView = new TextView(context);
                        textView.setText(UiHelper.formatResourceWithTwoTexts(
                            context,
                            R.string.additional_fields,
                            key,
                            value
                        ));
                        binding.customFieldContainer.addView(textView);
                    }
                }
            }
        }
    }

    private void bindSpecialDays(ContactDetail doctor) {
        binding.specialDayContainer.removeAllViews();
        // A null doctor gets the placeholder and returns before any parsing.
        if (doctor == null) {
            binding.specialDayContainer.addView(UiHelper.createDummyTextView(context));
            return;
        }
        // The string from getStreetName is parsed as a JSON array of special days. Null entries
        // are skipped, and a null or empty list gets the placeholder.
        final String json = doctor.getStreetName();
        final Gson gson = new Gson();
        List<DoctorInfoDto.DoctorSpecialDayDto> items = gson.fromJson(
            json,
            new TypeToken<ArrayList<DoctorInfoDto.DoctorSpecialDayDto>>() {
            }.getType()
        );
        if (CommonUtils.isNotEmpty(items)) {
            for (DoctorInfoDto.DoctorSpecialDayDto item : items) {
                if (item != null) {
                    addSpecialDayView(item);
                }
            }
        } else {
            binding.specialDayContainer.addView(UiHelper.createDummyTextView(context));
        }
    }

    private void addContactView(DoctorContactDTO item) {
        if (item != null) {
            // get contact type name
            ContactTypeDTO contactType = item.getContactType();
            // A missing contact type gives a null name, which formatLabel passes to
            // UiHelper.textOrDummy.
            final String contactTypeName = (contactType != null) ? contactType.getName() : null;
            // get contact text
            final String value = item.getContact();
            // create the view
            TextView view = new TextView(context);
            final String text = formatLabel(contactTypeName, value);
            view.setText(text);
            binding.headerSection.container.addView(view);
        }

    }

    /**
     * Builds the text "label: value", with each part passed through UiHelper.textOrDummy. For
     * example, the label Phone with the value 123 gives "Phone: 123".
     */
    private String formatLabel(String label, String value) {
        return String.format(
            "%s: %s",
            UiHelper.textOrDummy(context, label),
            UiHelper.textOrDummy(context, value)
        );
    }

    private void addSpecialDayView(DoctorInfoDto.DoctorSpecialDayDto item) {
        if (item != null) {
            // get the special name
            DoctorInfoDto.DoctorSpecialDayDto.SpecialDayDto specialDayDto = item.getSpecialDay();
            final String specialName = (specialDayDto != null) ? specialDayDto.getName() : null;
            // get special day
            final String day = formatDate(item.getDay());
            // create the view
            TextView view = new TextView(context);
            // day is the reformatted date, or null when the DTO has no day. The label text is
            // drawn in colorTextBlack.
            final String text = formatLabel(specialName, day);
            view.setText(text);
            view.setTextColor(androidx.core.content.ContextCompat.getColor(
                    context,
                    R.color.colorTextBlack
            )
            );
            binding.specialDayContainer.addView(view);
        }
    }

    /**
     * Converts text in yyyy-MM-dd form to the dd MMM, yyyy pattern. Null or empty input returns
     * null. Text that fails to parse, or a formatter result that is empty, returns the input
     * unchanged.
     */
    private String formatDate(final String date) {
        if (CommonUtils.isNullOrEmpty(date)) {
            return null;
        }
        Date parsedDate = DateUtils.parseDateWithPattern("yyyy-MM-dd", date);
        if (parsedDate == null) {
            return date;
        }
        String parsedText = DateUtils.formatDate("dd MMM, yyyy", parsedDate);
        return CommonUtils.isNullOrEmpty(parsedText) ? date : parsedText;

    }

    private View createAverageCountView(ReportFilter item) {
        if (item == null) {
            return null;
        }
        // Inflated with a null root, so the root's layout parameters from the XML are not applied
        // by this call.
        View view = LayoutInflater.from(context).inflate(R.layout.doctor_average_count_list_item, null);
        TextView nameText = view.findViewById(R.id.tv_market);
        TextView averageRxCount = view.findViewById(R.id.tv_average_rx_count);
        nameText.setText(UiHelper.textOrDummy(context, item.getCode()));
        // The row's count value is the item's brand id, passed through UiHelper.toStringOrDummy;
        // the market text comes from its code.
        averageRxCount.setText(UiHelper.toStringOrDummy(context, item.getBrandId()));
        return view;
    }

    private void bindAverageCounts(List<ReportFilter> categories) {
        binding.averageCountContainer.removeAllViews();
        // add a view for each category's average count
        boolean hasTextViewAdded = false;
        if (CommonUtils.isNotEmpty(categories)) {
            for (ReportFilter item : categories) {
                // Only items with a non-null, non-zero brand id get a row. For brand ids [0, 5,
                // null] one row is added; if no item qualifies, a single placeholder is shown
                // instead.
                if (item != null && item.getBrandId() != null && item.getBrandId() != 0) {
                    View view = createAverageCountView(item);
                    if (view != null) {
                        binding.averageCountContainer.addView(view);
                    }
                    hasTextViewAdded = true;
                }
            }
        }
        if (!hasTextViewAdded) {
            TextView textView = new TextView(context);
            textView.setText(R.string.dummy_string);
            binding.averageCountContainer.addView(textView);
        }
    }

    private View createCategoryView(ReportFilter item) {

        if (item == null) {
            return null;
        }
        final View view = LayoutInflater.from(context)
            .inflate(
                R.layout.doctor_category_list_item, null
            );
        TextView categoryText = view.findViewById(R.id.tv_category);
        TextView marketText = view.findViewById(R.id.tv_market);
        categoryText.setText(UiHelper.textOrDummy(context, item.getNote()));
        marketText.setText(UiHelper.textOrDummy(context, item.getCode()));
        return view;
    }

    private void bindCategoryList(List<ReportFilter> categories) {
        binding.categoryContainer.removeAllViews();
        boolean hasTextViewAdded = false;
        if (CommonUtils.isNotEmpty(categories)) {
            for (ReportFilter item : categories) {
                // Items with a null parent id are skipped. Each kept item shows its note as the
                // category and its code as the market.
                if (item != null && item.getParentId() != null) {
                    View view = createCategoryView(item);
                    if (view != null) {
                        binding.categoryContainer.addView(view);
                    }
                    hasTextViewAdded = true;
                }

            }
        }
        // The flag is still false only when no item passed the parent-id check, including a null
        // or empty list.
        if (!hasTextViewAdded) {
            // create a dummy text view and then add here
            TextView textView = new TextView(context);
            textView.setText(R.string.dummy_string);
            binding.categoryContainer.addView(textView);
        }


    }

    private void bindSubSegments(ContactDetail doctor) {
        // Items without a sub-segment are skipped, and when none produce a block the container
        // stays empty with no placeholder.
        binding.subSegmentContainer.removeAllViews();
        final Gson gson = new Gson();
        final String subSegmentJson = doctor.getCityName();
        List<DoctorSubSegmentDTO> items = gson.fromJson(
            subSegmentJson,
            new TypeToken<ArrayList<DoctorSubSegmentDTO>>() {
            }.getType()
        );
        if (CommonUtils.isNotEmpty(items)) {
            for (DoctorSubSegmentDTO item : items) {
                if (item != null) {
                    SubSegmentDTO subSegmentDTO = item.getSubSegment();
                    if (subSegmentDTO != null) {
                        // get the segment
                        SegmentDTO segment = subSegmentDTO.getSegment();
                        final String segmentName = (segment != null) ? segment.getName() : null;
                        // create the view
                        ImageLabelBinding itemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.title_list_layout,
                            binding.subSegmentContainer,
                            false
                        );
                        // Each block is labeled with the segment name, which is null when the
                        // segment is missing, and holds one text view with the sub-segment name.
                        itemBinding.setLabel(segmentName);
                        itemBinding.setSelected(false);
                        // The inflated layout's inner container is emptied before the single
                        // sub-segment text is added.
                        itemBinding.container.removeAllViews();
                        // create sub segment textview
                        TextView textView = new TextView(context);
                        textView.setText(subSegmentDTO.getName());
                        itemBinding.container.addView(textView);
                        // add to the sub segment container
                        binding.subSegmentContainer.addView(itemBinding.getRoot());
                    }
                }
            }
        }
    }

    //region : private function

    private void bindDoctorHeader() {
        // Reads the current values of both LiveData directly rather than a delivered value, so it
        // can combine the two streams. It does nothing until both are non-null.
        final List<ReportFilter> categories = viewModel.getCategories()
            .getValue();
        final ContactDetail doctor = viewModel.getDoctor().getValue();
        if (doctor != null && categories != null) {
            // The badge's visibility and the photo's error drawable both follow
            // DoctorMenu.hasFlaggedItem over the categories.
            boolean isFlagEnabled = DoctorMenu.hasFlaggedItem(categories);
            binding.topDoctorBadge.setVisibility(isFlagEnabled ? View.VISIBLE : View.GONE);
            String imageName = (viewModel.getDoctor()
                .getValue() != null) ? viewModel.getDoctor().getValue()
                .getMiddleName() : null;
            // getMiddleName supplies the photo path. Picasso shows a placeholder while the image
            // loads and crops the result to a circle.
            Picasso.get()
                .load(CommonUtils.buildImageUrl(imageName))
                .error((isFlagEnabled) ? R.drawable.ic_top_doctor : R.drawable.ic_feature_doctor)
                .transform(new CircleTransform())
                .placeholder(R.drawable.ic_feature_doctor)
                .into(binding.thirdIcon);

        }
    }

    private void openChamberManage() {
        Bundle bundle = new Bundle();
        // The TYPE value differs per destination: 0 here, 1 for doctor manage and 5 for the
        // location update screen.
        bundle.putInt("TYPE", 0);
        bundle.putLong("DOCTOR_ID", viewModel.getDoctorId());
        Navigation.findNavController(binding.getRoot())
            .navigate(R.id.dest_chamber_manage, bundle);
    }

    private void openChamberDetails(Chamber chamber) {
        if (chamber == null || chamber.getId() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("CHAMBER", chamber);
        // Finds the navigation controller through the activity's nav host view rather than through
        // this fragment's root view.
        NavController navController = Navigation.findNavController(requireActivity().findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_chamber_details, bundle);
    }

    private void openChamberList() {
        Bundle bundle = new Bundle();
        bundle.putLong("DOCTOR_ID", viewModel.getDoctorId());
        Navigation.findNavController(requireActivity().findViewById(R.id.my_nav_host_fragment))
            .navigate(R.id.dest_chamber_list, bundle);
    }

    private void openMap(Chamber chamber) {
        // Navigates only when both coordinates are present; otherwise the tap does nothing.
        if (chamber.getLatitude() != null && chamber.getLongitude() != null) {
            Bundle bundle = new Bundle();
            bundle.putDouble("LATITUDE", chamber.getLatitude());
            bundle.putDouble("LONGITUDE", chamber.getLongitude());
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
                .navigate(R.id.dest_map, bundle);
        }
    }

    private void openUpdateLocation(Chamber chamber, Long doctorId) {
        if (chamber == null || chamber.getId() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("ID", chamber.getId());
        bundle.putLong("DOCTOR_ID", doctorId);
        bundle.putInt("TYPE", 5);
        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
            .navigate(R.id.dest_update_location_and_image, bundle);
    }


    private void openDoctorManage() {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 1);
        bundle.putLong("DOCTOR_ID", viewModel.getDoctorId());
        AppPrefs.setDoctorAddInformation(context, null);
        Navigation.findNavController(binding.getRoot())
            .navigate(R.id.dest_doctor_manage, bundle);
    }

    private void approveDoctor() {
        sendApproval(true);
    }

    private void rejectDoctor() {
        sendApproval(false);
    }

    /**
     * Sends the doctor's owner id with true for approve or false for reject. Nothing is sent while
     * the doctor has not loaded. The reply arrives in onResult2 under
     * ApproveDisapproveService.requestId.
     */
    private void sendApproval(Boolean status) {
        ApproveDisapproveService service = new ApproveDisapproveService(context, this);
        if (viewModel.getDoctor().getValue() != null) {
            service.approve(
                viewModel.getDoctor()
                    .getValue().getOwnerId(),
                status
            );
        }
    }

    /**
     * Fetches the doctor again; onResult2 receives the result under DoctorDetailsService.classTag
     * and saves it through DoctorRepository.
     */
    private void syncDoctor() {
        DoctorDetailsService service = new DoctorDetailsService(context, this);
        service.fetchDetails(viewModel.getDoctorId());
    }

    private void setLabeledText(final TextView textView, String label, String value) {
        // Empty parts become a single space so that each span covers at least one character.
        if (CommonUtils.isNullOrEmpty(label)) {
            label = " ";
        }
        if (CommonUtils.isNullOrEmpty(value)) {
            value = " ";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // build label
        SpannableString coloredLabel = new SpannableString(label);
        int color = androidx.core.content.ContextCompat.getColor(
            context,
            R.color.colorTextBlackNew
        );
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // The label gets the color span only; the value gets the same color plus bold, with one
        // space between them.
        coloredLabel.setSpan(colorSpan, 0, label.length(), 0);
        builder.append(coloredLabel);
        // add space
        builder.append(" ");
        // build value
        SpannableString coloredValue = new SpannableString(value);
        coloredValue.setSpan(new ForegroundColorSpan(color), 0, value.length(), 0);
        // build span for bold
        StyleSpan bol = new StyleSpan(Typeface.BOLD);
        coloredValue.setSpan(bol, 0, value.length(), 0);
        builder.append(coloredValue);
        // show the text
        textView.setText(builder);
    }

    /**
     * Builds the menu entries from DoctorMenu for this doctor id and shows them in a four-column
     * grid. Nested scrolling is off, so the grid scrolls with the enclosing layout.
     */
    private void loadProducts(final long doctorId) {
        List<MenuEntry> menuItems = DoctorMenu.buildMenuItems(
            getContext(),
            doctorId
        );

        binding.menuRecycler.setLayoutManager(new GridLayoutManager(
            context,
            4
        ));
        binding.menuRecycler.setNestedScrollingEnabled(false);
        binding.menuRecycler.setAdapter(new MenuGridAdapter(context, menuItems));
    }

    private void shareInfo() {
        ContactDetail doctor = viewModel.getDoctor()
            .getValue();
        // Uses the same getMiddleName photo path that bindDoctorHeader loads, and does nothing
        // while the doctor is unloaded.
        if (doctor != null) {
            ImageViewerLauncher.openImageViewer(context, doctor.getMiddleName());
        }
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        // Routes by request id: a doctor refresh result is saved to the repository, and an
        // approval result starts a refresh and shows a success dialog.
        if (responseEvent == null) {
            return;
        }
        if (CommonUtils.isEqual(responseEvent.getRequestId(), DoctorDetailsService.classTag)) {
            try {
                // ErrorInfo data is turned into an exception so the catch block skips the save. A
                // cast or save failure is printed the same way.
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                DalveNoApplication application = (DalveNoApplication) requireActivity().getApplication();
                DoctorDTO dtoAfterSync = (DoctorDTO) responseEvent.getData();
                DoctorRepository repository = DoctorRepository.getInstance(application.getDatabase());
                repository.save(dtoAfterSync);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(responseEvent.getRequestId(), ApproveDisapproveService.requestId)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // The refresh starts before the dialog, so the stored doctor is reloaded after the
                // status change.
                syncDoctor();
                Boolean resultToShow = (Boolean) responseEvent.getData();
                int messageId;
                // A true result shows the approve message, false shows the reject message, and any
                // other value shows a generic success message.
                if (CommonUtils.isTrue(resultToShow)) {
                    messageId = R.string.approve_successful;
                } else if (CommonUtils.isFalse(resultToShow)) {
                    messageId = R.string.reject_successful;
                } else {
                    messageId = R.string.operation_successful;
                }
                UiHelper.showBackDialog(
                        context,
                        binding.getRoot(),
                        R.string.dialog_title_success,
                        messageId
                );
                // Published to the activity-scoped view model only after the dialog is requested;
                // an ErrorInfo reply never reaches this line.
                sharedViewModel.setApproveEnabled(Boolean.TRUE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
