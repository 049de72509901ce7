package com.dalveno.generic.ui.rxSurvey;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dalveno.generic.GlideImageLoader;
import app.databinding.InfoTextBinding;
import app.databinding.LinearSummaryBinding;
import app.databinding.SubmitFormBinding2;
import app.filter.SharedFilterViewModel;
import app.filter.RxSurveyDetailsViewModel;
import app.helper.ImageViewerLauncher;
import app.mapper.UserMapper;
import app.model.CustomerProfile;
import app.model3.ProductRecord;
import app.rxsurvey.ApproveRxSurvey;
import app.rxsurvey.RxSurveyDetails;
import app.util.CommonUtils;
import app.util.UiHelper;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.RxSurveyAccompanyWithDTO;
import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.generic.dto.RxSurveyDetailDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.bumptech.glide.Priority;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a single rx survey
 *
 */
public class RxSurveyDetailsFragment extends Fragment
		implements RetrofitResponseListener {

	private SubmitFormBinding2 binding;
	private Context context;
	private RxSurveyDetailsViewModel viewModel;
	private SharedFilterViewModel sharedViewModel;
	private Long surveyId;
	private boolean dataLoaded = false;

	public RxSurveyDetailsFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(inflater, R.layout.rx_survey_details_fragment, container, false);
		binding.setLifecycleOwner(getViewLifecycleOwner());
		return binding.getRoot();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	/**
	 * A null item is passed to showDoctor as a null doctor, which it ignores.
	 */
	private void showSurveyDetails(RxSurveyDTO item) {
		showDoctor(item != null ? item.getDoctor() : null);
		showProducts(item);
		showAccompanyWith(item);
		showImage(item);
	}

	/**
	 * Shows doctor
	 *
	 * @param doctor doctor
	 */
	private void showDoctor(DoctorDTO doctor) {
		if (doctor != null) {
			SpannableStringBuilder builder = new SpannableStringBuilder();
			builder.append(doctor.getName());
			builder.setSpan(
					new ForegroundColorSpan(
							androidx.core.content.ContextCompat
									.getColor(this.context, R.color.colorTextTitle)),
					0, doctor.getName().length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(
					new AbsoluteSizeSpan(13, true),
					0, doctor.getName().length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			int nameEndIndex = builder.length();
			builder.append(" ");
			// Together with the space added before it, this leaves two spaces between the name and
			// the bracketed code.
			builder.append(" (" + doctor.getCode() + ")");
			builder.setSpan(
					new ForegroundColorSpan(
							androidx.core.content.ContextCompat
									.getColor(this.context, R.color.colorTextTitle)),
					nameEndIndex, builder.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(
					new AbsoluteSizeSpan(13, true),
					nameEndIndex, builder.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			binding.messageText.setText(builder);
		}
	}

	/**
	 * Shows image
	 *
	 * @param item item
	 */
	private void showImage(RxSurveyDTO item) {
		// Images are loaded only for a non-blank path, and only then does tapping the image open
		// the viewer.
		if (item != null && CommonUtils.isNotBlank(item.getImage())) {
			com.bumptech.glide.request.RequestOptions options1 = new com.bumptech.glide.request.RequestOptions()
					.centerCrop()
					.priority(Priority.HIGH);
			String imageURL = CommonUtils.formatImagePath(item.getImage());
			GlideImageLoader imageLoader = new GlideImageLoader(binding.logoImage, binding.progressBar);
			imageLoader.loadImage(imageURL, options1);

			binding.logoImage.setOnClickListener(view -> openImage(item, view));
		}
	}

	/**
	 * Shows rx survey products
	 *
	 * @param item rx survey
	 */
	private void showProducts(RxSurveyDTO item) {
		// Clears the old rows first, so new data replaces the rows instead of adding to them.
		binding.progressLayout.removeAllViews();
		if (item != null) {
			List<ProductRecord> productRecords = new ArrayList<>();
			if (CommonUtils.isNotEmpty(item.getDetailList())) {
				for (RxSurveyDetailDTO detail : item.getDetailList()) {
					if (detail != null) {
						ProductRecord productRecord = new ProductRecord();
						// A detail with both a product and a competitor product uses the product;
						// a detail with neither is skipped.
						if (detail.getProduct() != null) {
							productRecord.setTitle(detail.getProduct().getName());
							productRecord.setSubtitle(detail.getProduct().getCode());
							productRecord.setRank(detail.getCount());
						} else if (detail.getCompetitorProduct() != null) {
							productRecord.setTitle(detail.getCompetitorProduct().getName());
							productRecord.setSubtitle(detail.getCompetitorProduct().getCode());
							productRecord.setRank(detail.getCount());
							if (detail.getCompetitorProduct().getCompetitor() != null) {
								// The competitor name is kept in the url field and shown as the
								// row's subtitle.
								productRecord.setUrl(detail.getCompetitorProduct().getCompetitor().getName());
							}
						} else {
							continue;
						}
						productRecords.add(productRecord);
					}
				}
			}
			if (CommonUtils.isNotEmpty(productRecords)) {
				InfoTextBinding productTextBinding;
				for (ProductRecord productRecord : productRecords) {
					// Rows whose active flag is explicitly false are left out; a null active flag
					// still shows.
					if (productRecord != null && CommonUtils.isNotFalse(productRecord.isActive())) {
						productTextBinding = DataBindingUtil
								.inflate(LayoutInflater.from(this.context),
										R.layout.product_details_with_name_list_item,
										null, false);
						productTextBinding.setLabel(
								(productRecord.getRank() != null) ? productRecord.getRank().toString() : "");
						productTextBinding.setHint(productRecord.getTitle());
						productTextBinding.setTitle(productRecord.getSubtitle());
						// The code is shown in brackets after the title, in a smaller grey style;
						// for example "Name (C12)".
						String formattedTitle = "(" + productRecord.getSubtitle() + ")";
						productTextBinding.setSubtitle(productRecord.getUrl());
						SpannableStringBuilder builder = new SpannableStringBuilder();
						builder.append(productRecord.getTitle());
						builder.setSpan(
								new ForegroundColorSpan(
										androidx.core.content.ContextCompat
												.getColor(this.context,
														R.color.colorTitleTextDarkBlack)),
								0, productRecord.getTitle().length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						builder.setSpan(
								new AbsoluteSizeSpan(14, true),
								0, productRecord.getTitle().length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						int titleEndIndex = builder.length();
						builder.append(" " + formattedTitle);
						builder.setSpan(
								new ForegroundColorSpan(
										androidx.core.content.ContextCompat
												.getColor(this.context,
														R.color.colorTextGray)),
								titleEndIndex, builder.length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						builder.setSpan(
								new AbsoluteSizeSpan(11, true),
								titleEndIndex, builder.length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						productTextBinding.valueView.setText(builder);
						binding.progressLayout.addView(productTextBinding.getRoot());
					}
				}
			}
		}
	}

	/**
	 * Shows accompany withs
	 *
	 * @param item rx survey
	 */

	private void showAccompanyWith(RxSurveyDTO item) {
		// Cleared first so a refresh does not repeat the list of people.
		binding.contentLayout.removeAllViews();
		if (item != null && CommonUtils.isNotEmpty(item.getAccompanyWithList())) {
			List<RxSurveyAccompanyWithDTO> surveyAccompanyWithDtoList = item.getAccompanyWithList();
			List<UserDTO> accompanyWithList = new ArrayList<>();
			if (CommonUtils.isNotEmpty(surveyAccompanyWithDtoList)) {
				for (RxSurveyAccompanyWithDTO accompanyWith : surveyAccompanyWithDtoList) {

					// Entries without a user are dropped before mapping.
					if (accompanyWith.getAccompanyWith() != null){
						accompanyWithList
								.add(accompanyWith.getAccompanyWith());
					}
				}
			}
			if (CommonUtils.isNotEmpty(accompanyWithList)) {
				List<CustomerProfile> userList = UserMapper
						.toUserList(accompanyWithList);
				LinearSummaryBinding listItemBinding;
				for (CustomerProfile user : userList) {
					if (user != null) {
						listItemBinding = DataBindingUtil
								.inflate(LayoutInflater.from(this.context),
										R.layout.user_and_role_list_item,
										null, false);
						listItemBinding.setSummary(user);
						binding.contentLayout.addView(listItemBinding.getRoot());
					}
				}
			}
		}
	}

	private void observeData() {
		LiveData<RxSurveyDTO> data = viewModel.getSurveyData();
		observeSurvey(data);
		LiveData<Boolean> status = sharedViewModel.getResetEvent();
		observeStatus(status);
	}

	private void observeStatus(LiveData<Boolean> status) {
		// Bound to the view lifecycle so observers are removed with the view and not added twice
		// after it is recreated.
		status.observe(getViewLifecycleOwner(), item -> RxSurveyDetailsFragment.this
				.onStatusChanged(item));
	}

	/**
	 * Observes survey and updates ui
	 *
	 * @param data survey
	 */
	private void observeSurvey(LiveData<RxSurveyDTO> data) {
		data.observe(getViewLifecycleOwner(), item -> RxSurveyDetailsFragment.this.showSurveyDetails(item));
	}

	private void navigateToEdit() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("RX_SURVEY",
				(Serializable) viewModel.getSurveyData().getValue());
		Navigation.findNavController(binding.getRoot())
				.navigate(R.id.dest_rx_survey_edit, bundle);
	}

	/**
	 * Approves or rejects rx survey
	 *
	 * @param isApprove true for approve
	 */
	private void updateApproval(boolean isApprove) {
		// Does nothing until a survey with an id has loaded.
		if (viewModel.getSurveyData().getValue() != null && viewModel.getSurveyData().getValue().getId() != null) {
			ApproveRxSurvey approveRxSurvey = new ApproveRxSurvey(this.context, this);
			approveRxSurvey.approve(viewModel.getSurveyData().getValue().getId(), isApprove);
		}
	}

	private void readArguments() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			// A missing ID gives -1; without arguments surveyId stays null.
			surveyId = bundle.getLong("ID", -1L);
		}
	}

	private void setClickListeners() {
		binding.saveButton.setOnClickListener(view -> onApproveClick(view));
		binding.cancelButton.setOnClickListener(view -> onRejectClick(view));
		binding.resetButton.setOnClickListener(view -> onEditClick(view));
	}

	private void fetchDetails() {
		new RxSurveyDetails(this.context, this).fetch(surveyId);
	}

	private void onApproveClick(View v) {
		updateApproval(true);
	}

	private void onRejectClick(View v) {
		updateApproval(false);
	}

	private void onEditClick(View v) {
		navigateToEdit();
	}

	private void openImage(RxSurveyDTO item, View v) {

		ImageViewerLauncher.openImageViewer(context, item.getImage());
	}

	private void onStatusChanged(Boolean status) {
		// Unboxing throws if a null status is ever posted.
		if (status) {
			fetchDetails();
			// The reset flag is cleared after the reload so the same event does not trigger
			// another fetch.
			sharedViewModel.postResetEvent(false);
		}
	}

	@Override
	public void onResult2(ResponseEvent event) {
		if (event == null) {
			return;
		}

		if (CommonUtils.isEqual(event.getRequestId(),
				RxSurveyDetails.requestId)) {
			try {
				if (event.getData() instanceof ErrorInfo) {
					// An ErrorInfo result is routed to the catch, so a failed load leaves the old
					// data in place.
					throw new Exception();
				} else {
					RxSurveyDTO data = (RxSurveyDTO) event.getData();
					viewModel.setSurvey(data);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (CommonUtils
				.isEqual(event.getRequestId(), ApproveRxSurvey.requestId)) {
			try {
				if (event.getData() instanceof ErrorInfo) {
					throw new Exception();
				} else {
					Boolean data = (Boolean) event.getData();

					UiHelper.showBackDialog(this.context,
							binding.getRoot(),
							R.string.dialog_title_success,
							((CommonUtils.isTrue(data))
									? R.string.rx_survey_approved_successfully
									: ((CommonUtils
									.isFalse(
											data))
									? R.string.rx_survey_rejected_successfully
									: R.string.operation_successful)));
					// Tells every observer that shares this activity's view model, this fragment
					// included, to reload the details.
					sharedViewModel.postResetEvent(true);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		viewModel = new ViewModelProvider(this).get(RxSurveyDetailsViewModel.class);
		sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
		binding.setViewModel(viewModel);
		readArguments();
		setClickListeners();
		observeData();
		// Avoids a second fetch when the activity is recreated while this fragment instance is
		// kept; observers are still attached each time.
		if (!dataLoaded) {
			fetchDetails();
		}
		dataLoaded = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		((HomeActivity) requireActivity()).showBottomNavigation();
	}
}
