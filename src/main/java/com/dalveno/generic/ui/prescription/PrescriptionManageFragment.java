/*
 * Drives a prescription capture form whose arguments choose how it starts: blank, for a given
 * doctor, from a saved QueueRecord draft, or from a server PrescriptionDTO to edit. Everything the
 * user picks lives in the fragment-scoped PrescriptionViewModel. LiveData observers redraw
 * spinners, product rows and the image whenever that state changes, and click handlers open
 * pickers and dialogs that write back into the view model. Submitting runs validateForm, uploads a
 * new local image first when needed, then sends a single, multiple-Rx or edit request. Request
 * answers come back through onResult2, which clears the local draft and image on success or stores
 * the form as a draft on failure, while a Google API client feeds fused location fixes into the
 * view model's latitude and longitude.
 */
package com.dalveno.generic.ui.prescription;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.CompetitorProductDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorSpecialityDTO;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.MultipleRxSubmitDTO;
import com.dalveno.generic.dto.PrescriptionDTO;
import com.dalveno.generic.dto.PrescriptionDetailDTO;
import com.dalveno.generic.dto.PrescriptionTypeDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.SpecialityDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.doctor.DoctorListDialogFragment;
import com.dalveno.seliconPlus.everest.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import app.databinding.FilterFormBinding;
import app.databinding.ImageTextRowBinding;

import app.stock.dialog.QuantityDialogFragment;

import app.doctor.SelectionViewModel;

import app.enums.ActivityType;
import app.enums.PlaceType;

import app.helper.ImageFileCompressor;
import app.helper.ImageViewerLauncher;
import app.helper.PhotoManager;
import app.helper.PrescriptionMapper;

import app.model4.Market;
import app.model4.ProductItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.logging.AppLogger;

import app.model3.EntityRef;

import app.mapper.ChamberMapper;
import app.mapper.DoctorDesignationMapper;
import app.mapper.InstituteDepartmentMapper;
import app.mapper.InstituteMapper;
import app.mapper.PrescriptionTypeMapper;
import app.mapper.SpecialityMapper;

import app.model.Chamber;
import app.model.StoreContact;
import app.model.ContactDetail;
import app.model.Institute;
import app.model.InstituteDepartment;
import app.model.QueueRecord;
import app.model.OrderSummary;
import app.model.ProductDetail;
import app.model.NoteRecord;

import app.picker.SingleSelectDialogFragment;

import app.repository.DoctorRepository;
import app.repository.LookupRepository;

import app.doctor.service.DoctorDesignationUpdate;
import app.doctor.service.DoctorSpecialityUpdate;

import app.prescription.MultipleRxSubmitService;
import app.prescription.PrescriptionAddRequest;
import app.prescription.PrescriptionSubmitService;

import app.settings.FileUploader;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.viewmodel.PrescriptionSharedViewModel;
import app.viewmodel.PrescriptionViewModel;

/**
 * Acts as its own listener in three roles: server request answers arrive in onResult2, and the
 * GoogleApiClient connection callbacks start fused location updates once connected; those
 * callbacks use context, binding and requireActivity, so they expect the fragment to still be
 * attached when answers arrive.
 */
public class PrescriptionManageFragment extends Fragment implements RetrofitResponseListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

  private FilterFormBinding binding;
  private PrescriptionViewModel viewModel;
  private PrescriptionSharedViewModel sharedViewModel;
  /**
   * Set in onAttach and used for dialogs, adapters, text views and requests built later; the
   * methods here use this field rather than requireContext.
   */
  private Context context;
  /**
   * Set once the arguments have been applied, so a view recreated on the same fragment instance
   * (for example on return from the back stack) does not reapply them over what the user changed
   * since.
   */
  private boolean initialized = false;
  /**
   * Built in initLocationClient with high accuracy and a 10000 ms interval and fastest interval,
   * then read in onConnected; it stays null when initLocationClient returns early.
   */
  private LocationRequest locationRequest;
  /**
   * Created at most once per fragment instance, connected on each onActivityCreated, and
   * disconnected in onDestroy only if it is connected or connecting.
   */
  private GoogleApiClient googleApiClient;
  private FusedLocationProviderClient fusedLocationClient;
  /**
   * Replaced on each onConnected after the previous callback's updates are removed, so a reconnect
   * leaves a single callback writing coordinates.
   */
  private LocationCallback locationCallback;
  /**
   * Created in onCreate with the view model's saved state and the key "selected_image_path"; it
   * does camera capture and gallery picking and receives the results that onActivityResult
   * forwards.
   */
  private PhotoManager imagePicker;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to this fragment, so the form state outlives view recreation but is not shared with
    // other screens; the shared view model below is the activity-scoped one.
    viewModel = new ViewModelProvider(this).get(PrescriptionViewModel.class);
    // Needs the view model first, since the photo manager keeps its chosen path in that view
    // model's saved state.
    imagePicker = new PhotoManager(this, viewModel.getSavedState(), "selected_image_path");
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.prescription_manage_fragment, container, false);
    // Using the view lifecycle makes data-bound expressions stop updating once this view is
    // destroyed, even while the fragment itself is kept.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding.setViewModel(viewModel);
    // Activity-scoped and shared with other screens; this fragment only writes a reset request to
    // it after a successful edit.
    sharedViewModel = new ViewModelProvider(requireActivity()).get(PrescriptionSharedViewModel.class);
    int type = 0;
    if (!initialized) {
      Long doctorId = null;
      Bundle bundle = getArguments();
      if (bundle != null) {
        // TYPE picks the start: 1 and 5 read DOCTOR_ID (default -1), 3 restores a serialized
        // QueueRecord draft, 4 loads a serialized PrescriptionDTO for editing, and any other value
        // starts with no doctor. The value is also stored as the step, which later chooses the
        // toolbar title, the submit request and the success dialog.
        type = bundle.getInt("TYPE", 0);
        viewModel.setStep(type);
        if (type == 1 || type == 5) {
          doctorId = bundle.getLong("DOCTOR_ID", -1L);
        } else if (type == 3) {
          QueueRecord storedPrescription =
              (QueueRecord) bundle.getSerializable("PRESCRIPTION_KEY");
          applyDraft(storedPrescription);
        } else if (type == 4) {
          PrescriptionDTO storedPrescription =
              (PrescriptionDTO) bundle.getSerializable("PRESCRIPTION_KEY");
          applyPrescription(storedPrescription);
        }
      }
      // With no arguments doctorId is still null here. Types 3 and 4 keep the doctor id set by
      // applyDraft or applyPrescription.
      if (type != 3 && type != 4) {
        viewModel.setSelectedDoctorId(doctorId);
      }
      initialized = true;
    }
    // The multiple-Rx mode is turned off for edits (step 4); in that mode the binding's loading
    // flag is set and the title uses the multiple-Rx survey string, otherwise the common image
    // title.
    boolean multipleRx = viewModel.getSubmitMultipleRx() && viewModel.getStep() != 4;
    binding.setLoading(multipleRx);
    int titleResId = multipleRx ? R.string.multiple_rx_survey_image_title : R.string.common_image;
    binding.setTitle(context.getResources().getString(titleResId));
    // These run on every onActivityCreated, not only the first, because observers are bound to the
    // new view lifecycle and click listeners to the new binding.
    initLocationClient();
    setClickListeners();
    observeData();
    initToolbar();
  }

  /**
   * Copies a server prescription into the view model for editing; the visit id set here is sent
   * back as the DTO id by buildPrescriptionDto, and the chamber is taken only when a doctor is
   * present, matching how the DTO builders send a chamber only under a doctor.
   */
  private void applyPrescription(PrescriptionDTO prescription) {
    if (prescription == null) {
      return;
    }
    viewModel.setVisitId(prescription.getId());
    // The captured time string is parsed with the alternate ISO parser into the selected date,
    // which buildPrescriptionDto formats back with formatIsoDateTime.
    viewModel.setSelectedDate(DateUtils.parseIsoDateTimeAlt(prescription.getCapturedAt()));
    if (prescription.getDoctor() != null) {
      viewModel.setSelectedDoctorId(prescription.getDoctor().getId());
      viewModel.setSelectedChamber(ChamberMapper.toModel(prescription.getChamber()));
    }
    viewModel.setSelectedInstitute(InstituteMapper.toModel(prescription.getInstitute()));
    viewModel.setSelectedInstituteDepartment(InstituteDepartmentMapper.toModel(prescription.getDepartment()));
    viewModel.setSelectedInstituteChamberType(PlaceType.findByName(prescription.getCapturedFrom()));
    viewModel.setSelectedPrescriptionType(
        PrescriptionTypeMapper.toPrescriptionType(prescription.getPrescriptionType()));
    viewModel.setSelectedImagePath(CommonUtils.nullIfEmpty(prescription.getImage()));
    // Details are split by which reference they carry: one with a product goes to the products
    // list, one with only a competitor product to the competitor list, and a null entry or one
    // with neither is dropped. Example: details [P1, C7, neither] give products [P1] and
    // competitors [C7].
    List<PrescriptionDetailDTO> detailList = prescription.getDetailList();
    List<PrescriptionDetailDTO> details = new ArrayList<>();
    List<PrescriptionDetailDTO> competitorDetails = new ArrayList<>();
    if (CommonUtils.isNotEmpty(detailList)) {
      for (PrescriptionDetailDTO detail : detailList) {
        if (detail != null) {
          if (detail.getProduct() != null) {
            details.add(detail);
          } else if (detail.getCompetitorProduct() != null) {
            competitorDetails.add(detail);
          }
        }
      }
    }
    viewModel.setSelectedProducts(PrescriptionMapper.toDetailModels(details));
    viewModel.setSelectedCompetitorProducts(PrescriptionMapper.toDetailModels(competitorDetails));
    viewModel.setLatitude(prescription.getLatitude());
    viewModel.setLongitude(prescription.getLongitude());
  }

  /**
   * Restores a draft written by collectSaveData, reading each QueueRecord field from the one it
   * was written to: retry count holds the doctor id, started-at and result code the chamber id and
   * name, timeout and queue name the institute, deliveries and payload the department, exchange
   * name the place type, priority and routing key the prescription type. Null fields are skipped
   * so the view model keeps its defaults.
   */
  private void applyDraft(QueueRecord draft) {
    if (draft == null) {
      return;
    }
    // The draft id is kept so collectSaveData writes the same record id back and deleteLocalData
    // removes this draft after a successful submit or a discard.
    viewModel.setDraftId(draft.getRecordId());
    if (draft.getCaption() != null) {
      viewModel.setDeviceId(draft.getCaption());
    }
    if (draft.getCreatedOn() != null) {
      viewModel.setSelectedDate(draft.getCreatedOn());
    }
    // The chamber is restored only together with a doctor, the same pairing the DTO builders use
    // when sending.
    if (draft.getRetryCount() != null) {
      viewModel.setSelectedDoctorId(draft.getRetryCount());
      if (draft.getStartedAt() != null) {
        // Only id and name were stored, so a bare Chamber is rebuilt; setupChamberSpinner later
        // matches it by id against the doctor's loaded chambers.
        Chamber chamber = new Chamber();
        chamber.setId(draft.getStartedAt());
        chamber.setName(draft.getResultCode());
        viewModel.setSelectedChamber(chamber);
      }
    }
    if (draft.getTimeoutMs() != null) {
      Institute institute = new Institute();
      institute.setId(draft.getTimeoutMs());
      institute.setName(draft.getQueueName());
      viewModel.setSelectedInstitute(institute);
    }
    if (draft.getDeliveries() != null) {
      InstituteDepartment institutionDepartment = new InstituteDepartment();
      institutionDepartment.setId(draft.getDeliveries());
      institutionDepartment.setName(draft.getPayload());
      viewModel.setSelectedInstituteDepartment(institutionDepartment);
    }
    if (draft.getExchangeName() != null) {
      PlaceType type = PlaceType.findByName(draft.getExchangeName());
      viewModel.setSelectedInstituteChamberType(type);
    }
    if (draft.getPriority() != null) {
      // Rebuilt from the stored customer id and status; setupTypeSpinner finds it among the loaded
      // types by customer id.
      OrderSummary prescriptionType = new OrderSummary();
      prescriptionType.setCustomerId(draft.getPriority());
      prescriptionType.setStatus(draft.getRoutingKey());
      viewModel.setSelectedPrescriptionType(prescriptionType);
    }
    // Restoring the image id lets uploadImageThenSubmit skip the upload for an image that was
    // already uploaded before the draft was saved.
    viewModel.setImageId(draft.getExpiresAt());
    viewModel.setSelectedImagePath(CommonUtils.nullIfEmpty(draft.getHeaders()));
    viewModel.setGalleryImagePath(CommonUtils.nullIfEmpty(draft.getCorrelationId()));
    // The stored product id strings, written with CommonUtils.joinIds, are handed to the view
    // model's searches, which rebuild the selected product lists.
    viewModel.searchProducts(draft.getFormatHint());
    // A draft saved without multiple-Rx groups has no content type; Gson returns null for a null
    // string, so the map stays null.
    Map<Integer, List<ProductItem>> map =
        new Gson()
            .fromJson(
                draft.getContentType(),
                new TypeToken<Map<Integer, List<ProductItem>>>() {}.getType());
    viewModel.setSelectedMultipleRxProducts(map);
    viewModel.searchCompetitorProducts(draft.getReplyTo());
  }

  private void initToolbar() {
    setToolbarTitle();
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).hideBottomNavigation();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops location updates and disconnects the client here, since the callback writes into the
    // view model and the client holds this fragment as its listener.
    if (fusedLocationClient != null) {
      fusedLocationClient.removeLocationUpdates(locationCallback);
    }
    if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
      this.googleApiClient.disconnect();
    }
  }

  /**
   * Dispatches by request id. For the three submit requests an ErrorInfo answer is turned into an
   * exception so the catch branch handles it: single and multiple-Rx failures save the form as a
   * draft through collectSaveData, while an edit failure saves nothing. The two doctor updates
   * write new values into the local doctor table only on success.
   */
  @Override
  public void onResult2(ResponseEvent response) {
    if (response == null) {
      return;
    }
    // On success the local draft and image are deleted first; at step 5 a non-cancellable dialog
    // leads to the dashboard, any other step shows the back dialog.
    if (CommonUtils.isEqual(response.getRequestId(), PrescriptionSubmitService.requestCode)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        deleteLocalData();
        if (viewModel.getStep() == 5) {
          new AlertDialog.Builder(context)
              .setCancelable(false)
              .setTitle(R.string.dialog_title_success)
              .setMessage(R.string.prescription_submit_successful)
              .setPositiveButton(R.string.action_dialog_ok, this::onSubmitDialogOk)
              .create()
              .show();
        } else {
          UiHelper.showBackDialog(
              context,
              binding.getRoot(),
              R.string.dialog_title_success,
              R.string.prescription_submit_successful);
        }
      } catch (Exception ex) {
        collectSaveData();
        ex.printStackTrace();
      }
    } else if (CommonUtils.isEqual(response.getRequestId(), MultipleRxSubmitService.requestCode)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        deleteLocalData();
        if (viewModel.getStep() == 5) {
          new AlertDialog.Builder(context)
              .setCancelable(false)
              .setTitle(R.string.dialog_title_success)
              .setMessage(R.string.prescription_submit_successful)
              .setPositiveButton(R.string.action_dialog_ok, this::onMultipleRxSubmitDialogOk)
              .create()
              .show();
        } else {
          UiHelper.showBackDialog(
              context,
              binding.getRoot(),
              R.string.dialog_title_success,
              R.string.prescription_submit_successful);
        }
      } catch (Exception ex) {
        collectSaveData();
        ex.printStackTrace();
      }
    } else if (CommonUtils.isEqual(response.getRequestId(), PrescriptionAddRequest.requestId)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        deleteLocalData();
        UiHelper.showBackDialog(
                context,
                binding.getRoot(),
                R.string.dialog_title_success,
                R.string.edit_successful);
        // Asks other screens sharing the activity view model to reset, after the edit was stored
        // on the server.
        sharedViewModel.setResetRequested(Boolean.TRUE);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    } else if (CommonUtils.isEqual(response.getRequestId(), DoctorSpecialityUpdate.requestCode)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // Builds both forms of the chosen specialities: the display names, joined for the doctor's
        // info text, and DoctorSpecialityDTO objects serialized to JSON by Gson; null entries are
        // skipped.
        List<String> specialityNames = new ArrayList<>();
        List<DoctorSpecialityDTO> list = new ArrayList<>();
        if (CommonUtils.isNotEmpty(viewModel.getSelectedSpecialities().getValue())) {
          for (EntityRef speciality : viewModel.getSelectedSpecialities().getValue()) {
            if (speciality == null) {
              continue;
            }
            specialityNames.add(speciality.getName());
            SpecialityDTO m = new SpecialityDTO();
            m.setId(speciality.getId());
            m.setName(speciality.getName());
            DoctorSpecialityDTO ds = new DoctorSpecialityDTO();
            ds.setSpeciality(m);
            list.add(ds);
          }
        }
        if (viewModel.getSelectedDoctor().getValue() != null) {
          Gson gson = new Gson();
          DoctorRepository r = DoctorRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
          r.updateInfo(
              viewModel.getSelectedDoctor().getValue().getOwnerId(),
              CommonUtils.joinNames(specialityNames),
              gson.toJson(list));
          // Clearing the selection after the local write means a later picker call starts from
          // nothing; it is cleared only when a doctor is selected.
          viewModel.setSelectedSpecialities(null);
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    } else if (CommonUtils.isEqual(response.getRequestId(), DoctorDesignationUpdate.requestCode)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // Only the first selected designation is used, the same one fetchDesignations sent as the
        // designation id; the mapper's store id and phone are then written as the doctor's status.
        if (CommonUtils.isNotEmpty(viewModel.getSelectedDoctorDesignations().getValue())) {
          EntityRef designationRef =
              viewModel.getSelectedDoctorDesignations().getValue().get(0);
          StoreContact designation = DoctorDesignationMapper.designationFromValue(designationRef);
          if (designation != null && viewModel.getSelectedDoctor().getValue() != null) {
            DoctorRepository r =
                DoctorRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
            r.updateStatus(
                viewModel.getSelectedDoctor().getValue().getOwnerId(),
                designation.getStoreId(),
                designation.getPhone());
            viewModel.setSelectedDoctorDesignations(null);
          }
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Chooses the request by the view model's multiple-Rx flag; edits (step 4) never reach this
   * method, since both callers send them to submitEdit instead.
   */
  private void submitPrescription() {
    if (viewModel.getSubmitMultipleRx()) {
      submitMultipleRx();
    } else {
      submitSingleRx();
    }
  }

  private void submitMultipleRx() {
    MultipleRxSubmitDTO dto = buildMultipleRxDto();
    new MultipleRxSubmitService(context, this).submitMultipleRx(dto);
  }

  private void submitEdit() {
    PrescriptionDTO dto = buildPrescriptionDto();
    new PrescriptionAddRequest(context, this).addPrescription(dto);
  }

  private void submitSingleRx() {
    PrescriptionDTO dto = buildPrescriptionDto();
    new PrescriptionSubmitService(context, this).submitPrescription(dto);
  }

  /**
   * Builds the same header as buildPrescriptionDto (doctor with chamber, institute with department
   * and captured-from, prescription type, image id, location) but without guid, id or captured
   * date, and with one detail list per non-empty product group instead of flat product lists.
   */
  private MultipleRxSubmitDTO buildMultipleRxDto() {
    MultipleRxSubmitDTO dto = new MultipleRxSubmitDTO();
    Calendar cal = viewModel.getSelectedDate().getValue();
    ContactDetail doctor = viewModel.getSelectedDoctor().getValue();
    if (doctor != null) {
      DoctorDTO d = new DoctorDTO();
      d.setId(doctor.getOwnerId());
      dto.setDoctor(d);
      Chamber chamber = viewModel.getSelectedChamber().getValue();
      if (chamber != null) {
        ChamberDTO c = new ChamberDTO();
        c.setId(chamber.getId());
        dto.setChamber(c);
      }
    }
    // Department and captured-from go only with an institute, so a department left selected while
    // no institute is set is not sent.
    Institute institute = viewModel.getSelectedInstitute().getValue();
    if (institute != null) {
      InstituteDTO i = new InstituteDTO();
      i.setId(institute.getId());
      dto.setInstitute(i);
      InstituteDepartment department = viewModel.getSelectedInstituteDepartment().getValue();
      if (department != null) {
        dto.setDepartment(InstituteDepartmentMapper.toDto(department));
      }
      PlaceType type = viewModel.getSelectedInstituteChamberType().getValue();
      if (type != null) {
        dto.setCapturedFrom(type.getName());
      }
    }
    OrderSummary prescriptionType = viewModel.getSelectedPrescriptionType().getValue();
    if (prescriptionType != null) {
      PrescriptionTypeDTO p = new PrescriptionTypeDTO();
      p.setId(prescriptionType.getCustomerId());
      dto.setPrescriptionType(p);
    }
    // The image is sent as the numeric id returned by the upload, as a string; with no id no image
    // is sent even if a path is selected.
    Long imageId = viewModel.getImageId();
    if (imageId != null) {
      dto.setImage(imageId.toString());
    }
    Map<Integer, List<ProductItem>> productMap = viewModel.getSelectedMultipleRxProducts().getValue();
    if (productMap != null) {
      List<List<PrescriptionDetailDTO>> detailList = new ArrayList<>();
      // Groups follow the map's iteration order and null or empty groups are skipped, so the sent
      // list can be shorter than the map; validateForm rejects empty groups before submit outside
      // edits.
      for (Map.Entry<Integer, List<ProductItem>> entry : productMap.entrySet()) {
        List<ProductItem> list = entry.getValue();
        if (!CommonUtils.isNotEmpty(list)) {
          continue;
        }
        List<PrescriptionDetailDTO> details = toDetailDtos(list);
        detailList.add(details);
      }
      dto.setRxDetailList(detailList);
    }
    dto.setLatitude(viewModel.getLatitude());
    dto.setLongitude(viewModel.getLongitude());
    return dto;
  }

  /**
   * guid is the draft's device id and id the visit id from applyPrescription, so a new
   * prescription carries a null id and an edit carries the server id.
   */
  private PrescriptionDTO buildPrescriptionDto() {
    PrescriptionDTO dto = new PrescriptionDTO();
    dto.setGuid(viewModel.getDeviceId());
    dto.setId(viewModel.getVisitId());
    Calendar cal = viewModel.getSelectedDate().getValue();
    if (cal != null) {
      dto.setCapturedAt(DateUtils.formatIsoDateTime(cal));
    }
    ContactDetail doctor = viewModel.getSelectedDoctor().getValue();
    if (doctor != null) {
      DoctorDTO d = new DoctorDTO();
      d.setId(doctor.getOwnerId());
      dto.setDoctor(d);
      Chamber chamber = viewModel.getSelectedChamber().getValue();
      if (chamber != null) {
        ChamberDTO c = new ChamberDTO();
        c.setId(chamber.getId());
        dto.setChamber(c);
      }
    }
    Institute institute = viewModel.getSelectedInstitute().getValue();
    if (institute != null) {
      InstituteDTO i = new InstituteDTO();
      i.setId(institute.getId());
      dto.setInstitute(i);
      InstituteDepartment department = viewModel.getSelectedInstituteDepartment().getValue();
      if (department != null) {
        dto.setDepartment(InstituteDepartmentMapper.toDto(department));
      }
      PlaceType type = viewModel.getSelectedInstituteChamberType().getValue();
      if (type != null) {
        dto.setCapturedFrom(type.getName());
      }
    }
    OrderSummary prescriptionType = viewModel.getSelectedPrescriptionType().getValue();
    if (prescriptionType != null) {
      PrescriptionTypeDTO p = new PrescriptionTypeDTO();
      p.setId(prescriptionType.getCustomerId());
      dto.setPrescriptionType(p);
    }
    Long imageId = viewModel.getImageId();
    if (imageId != null) {
      dto.setImage(imageId.toString());
    }
    // Products and competitor products share one detail list and are told apart by which reference
    // is set, the same rule applyPrescription uses to split them. Items flagged deleted are still
    // sent with their flag so saved rows can be removed; null items and items without a product
    // detail are skipped.
    List<PrescriptionDetailDTO> detailList = new ArrayList<>();
    List<ProductItem> list = viewModel.getSelectedProducts().getValue();
    if (CommonUtils.isNotEmpty(list)) {
      for (ProductItem item : list) {
        if (item == null) {
          continue;
        }
        ProductDetail pd = item.getProductDetail();
        if (pd == null) {
          continue;
        }
        PrescriptionDetailDTO detailDto = new PrescriptionDetailDTO();
        detailDto.setId(item.getId());
        detailDto.setDeleted(item.getDeleted());
        ProductDTO p = new ProductDTO();
        p.setId(pd.getProductId());
        detailDto.setProduct(p);
        detailList.add(detailDto);
      }
    }
    list = viewModel.getSelectedCompetitorProducts().getValue();
    if (CommonUtils.isNotEmpty(list)) {
      for (ProductItem item : list) {
        if (item == null) {
          continue;
        }
        ProductDetail pd = item.getProductDetail();
        if (pd == null) {
          continue;
        }
        PrescriptionDetailDTO detailDto = new PrescriptionDetailDTO();
        detailDto.setId(item.getId());
        detailDto.setDeleted(item.getDeleted());
        CompetitorProductDTO cp = new CompetitorProductDTO();
        cp.setId(pd.getProductId());
        detailDto.setCompetitorProduct(cp);
        detailList.add(detailDto);
      }
    }
    dto.setDetailList(detailList);
    dto.setLatitude(viewModel.getLatitude());
    dto.setLongitude(viewModel.getLongitude());
    return dto;
  }

  /**
   * Same conversion as the product loop in buildPrescriptionDto, used per multiple-Rx group: null
   * items and items without a product detail are dropped, and row id and deleted flag are carried
   * over.
   */
  private static List<PrescriptionDetailDTO> toDetailDtos(List<ProductItem> productItems) {
    List<PrescriptionDetailDTO> detailList = new ArrayList<>();
    for (ProductItem item : productItems) {
      if (item == null) {
        continue;
      }
      ProductDetail pd = item.getProductDetail();
      if (pd == null) {
        continue;
      }
      PrescriptionDetailDTO detailDto = new PrescriptionDetailDTO();
      detailDto.setId(item.getId());
      detailDto.setDeleted(item.getDeleted());
      ProductDTO p = new ProductDTO();
      p.setId(pd.getProductId());
      detailDto.setProduct(p);
      detailList.add(detailDto);
    }
    return detailList;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The first two branches forward successful results to the photo manager, the second only when
    // data is present; 1286 is the request started by requestStoragePermission and is handled only
    // on Android 11 (API 30) and up, where all-files access exists.
    if (requestCode == 901) {
      if (resultCode == Activity.RESULT_OK && imagePicker != null) {
        imagePicker.loadCapturedImage();
      }
    } else if (requestCode == 902) {
      if (resultCode == Activity.RESULT_OK && imagePicker != null && data != null) {
        imagePicker.processPickedImage(data);
      }
    } else if (requestCode == 1286 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      if (Environment.isExternalStorageManager()) {
        captureImage();
      } else {
        UiHelper.showOkDialog(
            context, R.string.dialog_title_warning, R.string.permission_allow_all_file_access);
      }
    }
  }

  @Override
  public void onConnected(Bundle bundle) {
    // Needs fine or coarse location permission; with neither it returns without requesting updates
    // and does not ask for permission itself.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    // Removes the earlier callback first so a reconnect does not leave two callbacks writing
    // coordinates.
    if (fusedLocationClient != null && locationCallback != null)
      fusedLocationClient.removeLocationUpdates(locationCallback);
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    locationCallback =
        new LocationCallback() {
          @Override
          public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
              return;
            }
            // Same guard as initLocationClient, checked on every result so fixes stop being stored
            // once CommonUtils.isNull holds for the form-valid value.
            if (CommonUtils.isNull(viewModel.getFormValid())) {
              return;
            }
            for (Location location : locationResult.getLocations()) {
              if (location == null) {
                continue;
              }
              double lat = location.getLatitude();
              double lon = location.getLongitude();
              // A fix with latitude or longitude equal to 0 is ignored; when one result carries
              // several locations, the last acceptable one is what remains stored.
              if (CommonUtils.isNotEqual(lat, 0d) && CommonUtils.isNotEqual(lon, 0d)) {
                viewModel.setLatitude(lat);
                viewModel.setLongitude(lon);
              }
            }
          }
        };
    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
  }

  @Override
  public void onConnectionSuspended(int i) {
    // ignore
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    // ignore
  }

  private void initLocationClient() {
    // Returns before building anything when CommonUtils.isNull holds for the view model's
    // form-valid value, so no location updates are requested and latitude and longitude keep their
    // restored values.
    if (CommonUtils.isNull(viewModel.getFormValid())) {
      return;
    }
    this.locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setInterval(10000L);
    locationRequest.setFastestInterval(10000L);
    // The client is built only once and only with a context; connect is then called on each run,
    // and the connection answer arrives in onConnected or onConnectionFailed.
    if (context != null && googleApiClient == null) {
      googleApiClient =
          new GoogleApiClient.Builder(context)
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
   * Every observer is bound to the view lifecycle owner, so the previous view's observers go away
   * with it and each LiveData that already holds a value delivers it to the new view once it
   * starts.
   */
  private void observeData() {
    observeDoctor(viewModel.getSelectedDoctor());
    observeChambers(viewModel.getDoctorChambers());
    observeInstitutes(viewModel.getInstitutes());
    observeInstitute(viewModel.getSelectedInstitute());
    observeDepartments(viewModel.getInstituteDepartments());
    observeDepartment(viewModel.getSelectedInstituteDepartment());
    observeChamberTypes(viewModel.getChamberTypes());
    observeChamberType(viewModel.getSelectedInstituteChamberType());
    observeMarkets(viewModel.getMarkets());
    observePrescriptionTypes(viewModel.getPrescriptionTypes());
    observeImagePath(viewModel.getSelectedImagePath());
    observeProducts(viewModel.getProducts());
    observeSelectedProducts(viewModel.getSelectedProducts());
    observeCompetitorProducts(viewModel.getCompetitorProducts());
    observeSelectedCompetitorProducts(viewModel.getSelectedCompetitorProducts());
    observeDesignations(viewModel.getDoctors());
    observeSpecialities(viewModel.getSpecialities());
    observeSelectedDesignations(viewModel.getSelectedDoctorDesignations());
    observeSelectedSpecialities(viewModel.getSelectedSpecialities());
    observeProductMap(viewModel.getSelectedMultipleRxProducts());
  }

  private void observeDoctor(LiveData<ContactDetail> source) {
    source.observe(getViewLifecycleOwner(), this::applyDoctor);
  }

  private void observeChambers(LiveData<List<Chamber>> chambers) {
    chambers.observe(getViewLifecycleOwner(), this::setupChamberSpinner);
  }

  private void observeInstitutes(LiveData<List<Institute>> institutes) {
    institutes.observe(getViewLifecycleOwner(), this::setupInstituteSpinnerList);
  }

  private void observeInstitute(LiveData<Institute> source) {
    source.observe(getViewLifecycleOwner(), this::onInstituteChanged);
  }

  private void observeDepartments(LiveData<List<InstituteDepartment>> departments) {
    departments.observe(getViewLifecycleOwner(), this::setupInstituteSpinner);
  }

  private void observeDepartment(LiveData<InstituteDepartment> department) {
    department.observe(getViewLifecycleOwner(), PrescriptionManageFragment::onDepartmentChanged);
  }

  private void observeChamberTypes(LiveData<List<PlaceType>> types) {
    types.observe(getViewLifecycleOwner(), this::setupChamberTypeSpinner);
  }

  private void observeChamberType(LiveData<PlaceType> source) {
    source.observe(getViewLifecycleOwner(), PrescriptionManageFragment::onChamberTypeChanged);
  }

  private void observeMarkets(LiveData<List<Market>> markets) {
    markets.observe(getViewLifecycleOwner(), this::setupMarketSpinner);
  }

  private void observePrescriptionTypes(LiveData<List<OrderSummary>> types) {
    types.observe(getViewLifecycleOwner(), this::setupTypeSpinner);
  }

  private void observeImagePath(LiveData<String> source) {
    source.observe(getViewLifecycleOwner(), this::renderImage);
  }

  private void observeProducts(LiveData<List<ProductDetail>> products) {
    products.observe(getViewLifecycleOwner(), PrescriptionManageFragment::onProductsLoaded);
  }

  private void observeSelectedProducts(LiveData<List<ProductItem>> products) {
    products.observe(getViewLifecycleOwner(), this::renderProducts);
  }

  private void observeCompetitorProducts(LiveData<List<ProductDetail>> products) {
    products.observe(getViewLifecycleOwner(), PrescriptionManageFragment::onCompetitorProductsLoaded);
  }

  private void observeSelectedCompetitorProducts(LiveData<List<ProductItem>> products) {
    products.observe(getViewLifecycleOwner(), this::renderCompetitorProducts);
  }

  private void observeDesignations(LiveData<List<StoreContact>> designations) {
    designations.observe(getViewLifecycleOwner(), PrescriptionManageFragment::onDesignationsLoaded);
  }

  private void observeSpecialities(LiveData<List<NoteRecord>> specialities) {
    specialities.observe(getViewLifecycleOwner(), PrescriptionManageFragment::onSpecialitiesLoaded);
  }

  private void observeSelectedDesignations(LiveData<List<EntityRef>> source) {
    source.observe(getViewLifecycleOwner(), PrescriptionManageFragment::onSelectedDesignationsChanged);
  }

  private void observeSelectedSpecialities(LiveData<List<EntityRef>> source) {
    source.observe(getViewLifecycleOwner(), PrescriptionManageFragment::onSelectedSpecialitiesChanged);
  }

  private void observeProductMap(LiveData<Map<Integer, List<ProductItem>>> productMap) {
    productMap.observe(getViewLifecycleOwner(), this::renderRxProducts);
  }

  private static void onDepartmentChanged(InstituteDepartment department) {

  }

  private static void onChamberTypeChanged(PlaceType type) {

  }

  private static void onProductsLoaded(List<ProductDetail> products) {

  }

  private static void onCompetitorProductsLoaded(List<ProductDetail> products) {

  }

  private static void onDesignationsLoaded(List<StoreContact> designations) {

  }

  private static void onSpecialitiesLoaded(List<NoteRecord> specialities) {

  }

  private static void onSelectedDesignationsChanged(List<EntityRef> designations) {

  }

  private static void onSelectedSpecialitiesChanged(List<EntityRef> specialities) {

  }

  /**
   * Inserts a null placeholder at index 0 of the received list itself, unless index 0 is already
   * null, so a second call with the same list adds no second placeholder. With exactly one real
   * type (size 2 after insertion) that type is preselected, and a stored type found by customer id
   * overrides this. Example: types [A, B] with B stored give [null, A, B] and position 2.
   */
  private void setupTypeSpinner(List<OrderSummary> prescriptionTypes) {
    List<OrderSummary> list = prescriptionTypes;
    if (list == null) list = new ArrayList<>();
    if (list.isEmpty() || list.get(0) != null) list.add(0, null);
    List<String> options = new ArrayList<>();
    for (OrderSummary o : list) {
      String option =
          o == null
              ? getResources().getString(R.string.prescription_type_select)
              : UiHelper.textOrDummy(context, o.getStatus());
      options.add(option);
    }
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, options);
    binding.spinnerStatus.setAdapter(adapter);
    int selectPosition = list.size() == 2 ? 1 : 0;
    OrderSummary t = viewModel.getSelectedPrescriptionType().getValue();
    if (t != null) {
      for (int i = 0; i < list.size(); i++) {
        OrderSummary o = list.get(i);
        if (o == null) continue;
        if (CommonUtils.isSameValue(t.getCustomerId(), o.getCustomerId())) {
          selectPosition = i;
        }
      }
    }
    binding.spinnerStatus.setSelection(selectPosition);
    List<OrderSummary> options1 = list;
    binding.spinnerStatus.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Selecting the placeholder row stores null, which the required-type check in
            // validateForm treats as no type.
            viewModel.setSelectedPrescriptionType(options1.get(i));
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
            // ignore
          }
        });
  }

  /**
   * Same placeholder rule, but no stored market is looked up: the single market is preselected
   * when there is exactly one, otherwise the placeholder.
   */
  private void setupMarketSpinner(List<Market> markets) {
    List<Market> list = markets;
    if (list == null) list = new ArrayList<>();
    if (list.isEmpty() || list.get(0) != null) list.add(0, null);
    List<String> options = new ArrayList<>();
    for (Market o : list) {
      String option =
          o == null
              ? getResources().getString(R.string.market_select)
              : UiHelper.textOrDummy(context, o.getName());
      options.add(option);
    }
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, options);
    binding.spinnerRegion.setAdapter(adapter);
    int selectPosition = list.size() == 2 ? 1 : 0;
    binding.spinnerRegion.setSelection(selectPosition);
    List<Market> options1 = list;
    binding.spinnerRegion.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            viewModel.setSelectedMarket(options1.get(i));
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
            // ignore
          }
        });
  }

  /**
   * Looks up the stored department by id in a parallel id list whose index 0 is null; a single
   * department (size 2) then overrides the lookup. Example: departments [D4] with D9 stored end at
   * position 1, D4.
   */
  private void setupInstituteSpinner(List<InstituteDepartment> institutions) {
    List<InstituteDepartment> list = institutions;
    if (list == null) list = new ArrayList<>();
    if (list.isEmpty() || list.get(0) != null) list.add(0, null);
    List<Long> ids = new ArrayList<>();
    List<String> options = new ArrayList<>();
    for (InstituteDepartment i : list) {
      String option;
      if (i == null) {
        ids.add(null);
        option = getResources().getString(R.string.common_please_select);
      } else {
        ids.add(i.getId());
        option = UiHelper.textOrDummy(context, i.getName());
      }
      options.add(option);
    }
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, options);
    binding.rightSection.spinner.setAdapter(adapter);
    int selectPosition = 0;
    if (viewModel.getSelectedInstituteDepartment().getValue() != null) {
      selectPosition =
          UiHelper.findPosition(ids, viewModel.getSelectedInstituteDepartment().getValue().getId());
    }
    if (list.size() == 2) {
      selectPosition = 1;
    }
    binding.rightSection.spinner.setSelection(selectPosition);
    List<InstituteDepartment> options1 = list;
    binding.rightSection.spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            viewModel.setSelectedInstituteDepartment(options1.get(i));
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
            // ignore
          }
        });
  }

  /**
   * The stored institute is matched by id in a parallel id list; unlike departments, a single
   * institute is not preselected.
   */
  private void setupInstituteSpinnerList(List<Institute> institutes) {
    List<Institute> list = institutes;
    if (list == null) list = new ArrayList<>();
    if (list.isEmpty() || list.get(0) != null) list.add(0, null);
    List<Long> ids = new ArrayList<>();
    List<String> options = new ArrayList<>();
    for (Institute i : list) {
      String option;
      if (i == null) {
        ids.add(null);
        option = getResources().getString(R.string.institute_select);
      } else {
        ids.add(i.getId());
        option = UiHelper.textOrDummy(context, i.getName());
      }
      options.add(option);
    }
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, options);
    binding.spinnerCategory.setAdapter(adapter);
    int selectPosition = 0;
    if (viewModel.getSelectedInstitute().getValue() != null) {
      selectPosition = UiHelper.findPosition(ids, viewModel.getSelectedInstitute().getValue().getId());
    }
    binding.spinnerCategory.setSelection(selectPosition);
    List<Institute> options1 = list;
    binding.spinnerCategory.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            viewModel.setSelectedInstitute(options1.get(i));
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
            // ignore
          }
        });
  }

  /**
   * The stored type is looked up by display name among the option strings, so two types with the
   * same display name cannot be told apart; a single type (size 2) then overrides the lookup.
   */
  private void setupChamberTypeSpinner(List<PlaceType> types) {
    List<PlaceType> list = types;
    if (list == null) list = new ArrayList<>();
    if (list.isEmpty() || list.get(0) != null) list.add(0, null);
    List<String> options = new ArrayList<>();
    for (PlaceType t : list) {
      String option =
          t == null
              ? getResources().getString(R.string.common_please_select)
              : UiHelper.textOrDummy(context, t.getDisplayName());
      options.add(option);
    }
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, options);
    binding.leftSection.spinner.setAdapter(adapter);
    int selectPosition = 0;
    if (viewModel.getSelectedInstituteChamberType().getValue() != null) {
      selectPosition = UiHelper.findPositionOrZero(options, viewModel.getSelectedInstituteChamberType().getValue().getDisplayName());
    }
    if (list.size() == 2) {
      selectPosition = 1;
    }
    binding.leftSection.spinner.setSelection(selectPosition);
    List<PlaceType> options1 = list;
    binding.leftSection.spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            viewModel.setSelectedInstituteChamberType(options1.get(i));
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
            // ignore
          }
        });
  }

  /**
   * Records whether the path is an HTTP URL, which showImage, deleteLocalData and
   * uploadImageThenSubmit read later. URLs load through Picasso with an error drawable, file paths
   * load through Glide after layout, and a value that is neither leaves the image view as it is.
   */
  private void renderImage(String imagePath) {
    boolean isUrl = PhotoManager.isHttpUrl(imagePath);
    viewModel.setRemoteImage(isUrl);
    if (isUrl) {
      Picasso.get()
          .load(CommonUtils.nullIfEmpty(imagePath))
          .error(R.drawable.baseline_sync_problem_24)
          .into(binding.iconStart);
    } else if (CommonUtils.isFilePath(imagePath)) {
      // Wait for layout so the image view has its final size
      binding.iconStart.post(() -> loadLocalImage(imagePath));
    }
  }

  private void loadLocalImage(String imagePath) {
    // Width and height are read after layout via the post in renderImage, so Glide decodes at the
    // view's size rather than the file's full size.
    int w = binding.iconStart.getWidth();
    int h = binding.iconStart.getHeight();
    Glide.with(context)
        .load(imagePath)
        .override(w, h)
        .fitCenter()
        .into(binding.iconStart);
  }

  /**
   * Rebuilds one text row per visible product. The position is taken before any skip, so it stays
   * the item's index in the full list, including null, deleted and detail-less entries, which is
   * what removeProductAt removes by. Example: [A deleted, B] shows only B, with position 1.
   */
  private void renderProducts(List<ProductItem> products) {
    binding.actionsLayout.removeAllViews();
    if (!CommonUtils.isNotEmpty(products)) {
      return;
    }
    int rowCount = 0;
    for (ProductItem item : products) {
      int count = rowCount++;
      if (item == null) {
        continue;
      }
      if (CommonUtils.isTrue(item.getDeleted())) {
        continue;
      }
      ProductDetail detail = item.getProductDetail();
      if (detail == null) {
        continue;
      }
      TextView tv = new TextView(context);
      tv.setText(UiHelper.textOrDummy(context, detail.getUnit()));
      binding.actionsLayout.addView(tv);
      tv.setOnLongClickListener(v -> onProductLongClick(count, item, v));
    }
  }

  private boolean onProductLongClick(int position, ProductItem item, View v) {
    confirmRemoveProduct(position, item);
    return true;
  }

  /**
   * Same row rules as renderProducts for the competitor list; the captured position is the index
   * that removeCompetitorProductAt removes by.
   */
  private void renderCompetitorProducts(List<ProductItem> products) {
    binding.contentLayout.removeAllViews();
    if (!CommonUtils.isNotEmpty(products)) {
      return;
    }
    int rowCount = 0;
    for (ProductItem item : products) {
      int count = rowCount++;
      if (item == null) {
        continue;
      }
      if (CommonUtils.isTrue(item.getDeleted())) {
        continue;
      }
      ProductDetail detail = item.getProductDetail();
      if (detail == null) {
        continue;
      }
      TextView tv = new TextView(context);
      tv.setText(UiHelper.textOrDummy(context, detail.getUnit()));
      binding.contentLayout.addView(tv);
      tv.setOnLongClickListener(v -> onCompetitorLongClick(count, item, v));
    }
  }

  private boolean onCompetitorLongClick(int position, ProductItem item, View v) {
    showCompetitorOptions(position, item);
    return true;
  }

  /**
   * Draws one card per group in map iteration order, titled with a 1-based counter. The counter,
   * not the map key, is what the row and picker listeners pass on, so getMultipleRxProducts and
   * putMultipleRxProduct receive the card's position.
   */
  private void renderRxProducts(Map<Integer, List<ProductItem>> productItemMap) {
    binding.footerLayout.removeAllViews();
    Map<Integer, List<ProductItem>> map = productItemMap == null ? new HashMap<>() : productItemMap;
    int counter = 1;
    for (Map.Entry<Integer, List<ProductItem>> e : map.entrySet()) {
      LayoutInflater layoutInflater = LayoutInflater.from(context);
      ImageTextRowBinding viewBinding =
          DataBindingUtil.inflate(
              layoutInflater, R.layout.add_rx_product_item, /* parent= */ null, /* attachToParent= */
              false);
      viewBinding.setTitle(
          UiHelper.formatResource(context, R.string.prescription_rx_products_tv, counter));
      List<ProductItem> products = e.getValue();
      int rowCount = 0;
      if (products != null) {
        for (ProductItem item : products) {
          int count = rowCount++;
          if (item == null) {
            continue;
          }
          if (CommonUtils.isTrue(item.getDeleted())) {
            continue;
          }
          ProductDetail detail = item.getProductDetail();
          if (detail == null) {
            continue;
          }
          TextView tv = new TextView(context);
          tv.setText(UiHelper.textOrDummy(context, detail.getUnit()));
          viewBinding.container.addView(tv);
          // The counter is copied into an effectively final local so each lambda keeps its own
          // card number rather than the changing counter.
          int id = counter;
          tv.setOnLongClickListener(v -> onProductLongClick(id, count, item, v));
        }
        // The picker button of a card is wired only when the group's list is not null.
        int id = counter;
        viewBinding.icon.setOnClickListener(v -> onProductPickerClick(id, v));
      }
      binding.footerLayout.addView(viewBinding.getRoot());
      counter++;
    }
  }

  private void onProductPickerClick(int rootCount, View v) {
    showProductPickerForType(rootCount, false);
  }

  private boolean onProductLongClick(
      int rootCount, int rowCount, ProductItem item, View v) {
    showProductOptions(rootCount, rowCount, item);
    return true;
  }

  private void confirmRemoveProduct(int i, ProductItem item) {
    try {
      UiHelper.showDeleteWarning(
          context,
          item.getProductDetail().getUnit(),
          (dialog, id) -> removeProductAt(item, i, dialog, id));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * An item with a server id is only flagged deleted, so buildPrescriptionDto still sends it with
   * the flag; an item never saved is removed by its index. The list is changed in place without a
   * new LiveData value, so the rows are redrawn here directly.
   */
  private void removeProductAt(ProductItem item, int position, DialogInterface dialog, int id) {
    if (item.getId() != null) {
      item.setDeleted(Boolean.TRUE);
    } else {
      viewModel.getSelectedProducts().getValue().remove(position);
    }
    renderProducts(viewModel.getSelectedProducts().getValue());
  }

  private void showProductOptions(int rootCount, int rowCount, ProductItem item) {
    try {
      List<ProductItem> list = viewModel.getMultipleRxProducts(rootCount);
      UiHelper.showDeleteWarning(
          context,
          item.getProductDetail().getUnit(),
          (dialog, id) -> removeRxProductAt(item, list, rowCount, rootCount, dialog, id));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Same rule for an item of a group: a saved item is flagged, an unsaved one is removed only when
   * the index is inside the list, and the list is then stored back under the group's number.
   */
  private void removeRxProductAt(
      ProductItem item,
      List<ProductItem> list,
      int rowCount,
      int rootCount,
      DialogInterface dialog,
      int id) {
    if (item.getId() != null) {
      item.setDeleted(Boolean.TRUE);
    } else if (CommonUtils.isNotEmpty(list) && list.size() > rowCount) {
      list.remove(rowCount);
    }
    viewModel.putMultipleRxProduct(rootCount, list);
  }

  private void showDateFromCalendar() {
    showDatePicker(viewModel.getSelectedDate().getValue());
  }

  /**
   * Starts on the stored date or today. The chosen date is set on a fresh Calendar of the current
   * moment, so its time of day is when the user picked it, and that time is what formatIsoDateTime
   * later sends.
   */
  private void showDatePicker(Calendar calendar) {
    DatePickerDialog.OnDateSetListener onDateSetListener =
        new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
            c.set(Calendar.DAY_OF_MONTH, day);
            viewModel.setSelectedDate(c);
          }
        };
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }
    DatePickerDialog dialog =
        new DatePickerDialog(
            context,
            onDateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));
    dialog.show();
  }

  /**
   * Checks run in a fixed order and the first failure shows one toast and returns false, so the
   * user sees one problem at a time. Some rules go through CommonUtils.isRequired on a setting,
   * others read a boolean setting directly.
   */
  private boolean validateForm() {
    if (CommonUtils.isRequired(viewModel.getPrescriptionDoctorRequired())
        && viewModel.getSelectedDoctor().getValue() == null) {
      UiHelper.showToastFromResource(context, R.string.prescription_doctor_select_warning);
      return false;
    }
    // The chamber rule reads the view model's chamber-selected flag rather than the chamber value
    // itself.
    if (CommonUtils.isRequired(viewModel.getPrescriptionChamberRequired())
        && !CommonUtils.isTrue(viewModel.getChamberSelected().getValue())) {
      UiHelper.showToastFromResource(context, R.string.prescription_chamber_select_warning);
      return false;
    }
    if (CommonUtils.isRequired(viewModel.getPrescriptionInstituteRequired())
        && viewModel.getSelectedInstitute().getValue() == null) {
      UiHelper.showToastFromResource(context, R.string.prescription_institute_select_warning);
      return false;
    }
    if (CommonUtils.isRequired(viewModel.getPrescriptionDoctorOrInstituteRequired())
        && viewModel.getSelectedDoctor().getValue() == null
        && viewModel.getSelectedInstitute().getValue() == null) {
      UiHelper.showToastFromResource(context, R.string.prescription_doctor_institute_select_warning);
      return false;
    }
    if (CommonUtils.isRequired(viewModel.getPrescriptionChamberOrInstituteRequired())
        && viewModel.getSelectedChamber().getValue() == null
        && viewModel.getSelectedInstitute().getValue() == null) {
      UiHelper.showToastFromResource(context, R.string.prescription_chamber_institute_select_warning);
      return false;
    }
    // Department and captured-from are demanded only once an institute is chosen, matching the DTO
    // builders, which send them only with an institute.
    if (viewModel.getPrescriptionInstituteDepartmentRequired()
        && viewModel.getSelectedInstitute().getValue() != null
        && viewModel.getSelectedInstituteDepartment().getValue() == null) {
      UiHelper.showToastFromResource(context, R.string.prescription_institute_department_required);
      return false;
    }
    if (viewModel.getPrescriptionCapturedFromRequired()
        && viewModel.getSelectedInstitute().getValue() != null
        && viewModel.getSelectedInstituteChamberType().getValue() == null) {
      UiHelper.showToastFromResource(context, R.string.prescription_captured_from_required);
      return false;
    }
    // The location check applies to every step, edits included.
    if (CommonUtils.isInvalidLocation(viewModel.getLatitude(), viewModel.getLongitude())) {
      UiHelper.showToastFromResource(context, R.string.location_validation);
      return false;
    }
    if (viewModel.getPrescriptionTypeRequired()
        && viewModel.getSelectedPrescriptionType().getValue() == null) {
      UiHelper.showToastFromResource(context, R.string.prescription_type_mandatory);
      return false;
    }
    // Either a picked URI or a stored path satisfies the image rule; the check fails only when
    // both are blank.
    if (CommonUtils.isRequired(viewModel.getImageRequired())
        && (CommonUtils.isBlank(viewModel.getImageUri().getValue())
            && CommonUtils.isBlank(viewModel.getSelectedImagePath().getValue()))) {
      UiHelper.showToastFromResource(context, R.string.image_validation);
      return false;
    }
    // In multiple-Rx mode the product rule concerns groups and applies only outside edits: there
    // must be at least one group and no empty group, and the toast names the first empty group's
    // 1-based position. The flat product-list rule is checked only outside multiple-Rx mode.
    if (viewModel.getSubmitMultipleRx()) {
      boolean edit = viewModel.getStep() != 4;
      if (edit) {
        if (viewModel.hasNoMultipleRx()) {
          UiHelper.showToastFromResource(context, R.string.product_validation);
          return false;
        }
        int count = countEmptyGroups(viewModel.getSelectedMultipleRxProducts().getValue());
        if (count > 0) {
          UiHelper.showToastFormatted(context, R.string.multiple_rx_product_validation_tv, count);
          return false;
        }
      }
    } else if (CommonUtils.isRequired(viewModel.getProductRequired())
        && CommonUtils.isEmpty(viewModel.getSelectedProducts().getValue())) {
      UiHelper.showToastFromResource(context, R.string.product_validation);
      return false;
    }
    if (CommonUtils.isRequired(viewModel.getCompetitorProductRequired())
        && CommonUtils.isEmpty(viewModel.getSelectedCompetitorProducts().getValue())) {
      UiHelper.showToastFromResource(context, R.string.competitor_product_validation);
      return false;
    }
    // Outside edits, the designation and speciality settings demand that the selected doctor's
    // phone and mobile values, the ones shown in the header and footer rows, are not blank.
    if (viewModel.getStep() != 4
        && viewModel.getUpdateDoctorDesignationFromRx()
        && viewModel.getSelectedDoctor().getValue() != null
        && CommonUtils.isBlank(viewModel.getSelectedDoctor().getValue().getPhone())) {
      UiHelper.showToastFromResource(context, R.string.prescription_designation_required);
      return false;
    }
    if (viewModel.getStep() != 4
        && viewModel.getUpdateDoctorSpecialityFromRx()
        && viewModel.getSelectedDoctor().getValue() != null
        && CommonUtils.isBlank(viewModel.getSelectedDoctor().getValue().getMobile())) {
      UiHelper.showToastFromResource(context, R.string.prescription_speciality_required);
      return false;
    }
    return true;
  }

  /** Returns the 1-based position of the first empty product group, or 0 if none is empty. */
  private int countEmptyGroups(Map<Integer, List<ProductItem>> productList) {
    int counter = 0;
    if (productList != null) {
      // Example: groups in iteration order [a], [], [b] give 2; [a], [b] give 0, and so do a null
      // or empty map.
      for (Map.Entry<Integer, List<ProductItem>> e : productList.entrySet()) {
        counter++;
        if (CommonUtils.isEmpty(e.getValue())) {
          return counter;
        }
      }
    }
    return 0;
  }

  private void saveAndShowMessage() {
    collectSaveData();
    UiHelper.showBackDialog(
        context,
        binding.getRoot(),
        R.string.dialog_title_success,
        R.string.prescription_save_successful);
  }

  /**
   * Writes the form as a QueueRecord through LookupRepository, in the field layout applyDraft
   * reads back. Products are stored only as product ids joined by CommonUtils.joinIds, so row ids
   * and deleted flags are not kept and deleted items are included.
   */
  private void collectSaveData() {
    QueueRecord draft = new QueueRecord();
    draft.setRecordId(viewModel.getDraftId());
    draft.setCaption(viewModel.getDeviceId());
    draft.setCreatedOn(viewModel.getSelectedDate().getValue());
    ContactDetail doctor = viewModel.getSelectedDoctor().getValue();
    if (doctor != null) {
      draft.setRetryCount(doctor.getOwnerId());
      draft.setLastError(doctor.getLastName());
    }
    Chamber chamber = viewModel.getSelectedChamber().getValue();
    if (chamber != null) {
      draft.setStartedAt(chamber.getId());
      draft.setResultCode(chamber.getName());
    }
    Institute institute = viewModel.getSelectedInstitute().getValue();
    if (institute != null) {
      draft.setTimeoutMs(institute.getId());
      draft.setQueueName(institute.getName());
    }
    InstituteDepartment institutionDepartment =
        viewModel.getSelectedInstituteDepartment().getValue();
    if (institutionDepartment != null) {
      draft.setDeliveries(institutionDepartment.getId());
      draft.setPayload(institutionDepartment.getName());
    }
    PlaceType type = viewModel.getSelectedInstituteChamberType().getValue();
    if (type != null) {
      draft.setExchangeName(type.getName());
    }
    OrderSummary prescriptionType = viewModel.getSelectedPrescriptionType().getValue();
    if (prescriptionType != null) {
      draft.setPriority(prescriptionType.getCustomerId());
      draft.setRoutingKey(prescriptionType.getStatus());
    }
    // The image id is stored only when the upload already returned one, so a restored draft does
    // not upload the same image again.
    if (viewModel.getImageId() != null) {
      draft.setExpiresAt(viewModel.getImageId());
    }
    draft.setHeaders(viewModel.getSelectedImagePath().getValue());
    List<ProductItem> products = viewModel.getSelectedProducts().getValue();
    List<Long> productIds = null;
    if (CommonUtils.isNotEmpty(products)) {
      productIds = new ArrayList<>();
      for (ProductItem item : products) {
        if (item == null) {
          continue;
        }
        ProductDetail detail = item.getProductDetail();
        if (detail == null) {
          continue;
        }
        productIds.add(detail.getProductId());
      }
    }
    // With no selected products the field is null, which applyDraft hands on to the product search
    // as it is.
    draft.setFormatHint(productIds == null ? null : CommonUtils.joinIds(productIds));
    productIds = null;
    products = viewModel.getSelectedCompetitorProducts().getValue();
    if (CommonUtils.isNotEmpty(products)) {
      productIds = new ArrayList<>();
      for (ProductItem item : products) {
        if (item == null) {
          continue;
        }
        ProductDetail detail = item.getProductDetail();
        if (detail == null) {
          continue;
        }
        productIds.add(detail.getProductId());
      }
    }
    draft.setReplyTo(productIds == null ? null : CommonUtils.joinIds(productIds));
    // The multiple-Rx groups are stored as Gson JSON only when there is at least one group and
    // none is empty; otherwise the content type stays unset and applyDraft restores no groups.
    Map<Integer, List<ProductItem>> map = viewModel.getSelectedMultipleRxProducts().getValue();
    int count = countEmptyGroups(map);
    if (map != null && !map.isEmpty() && count == 0) {
      Gson gson = new Gson();
      draft.setContentType(gson.toJson(map));
    }
    LookupRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase())
        .saveRecord(draft);
  }

  private void deleteLocalData() {
    String link = viewModel.getSelectedImagePath().getValue();
    // Local files are deleted unless the image came from a URL. The flag forces deletion anyway,
    // and a photo of the device's gallery is deleted only when the flag is set.
    if (!viewModel.isRemoteImage() || viewModel.getDeleteGalleryImageAfterSubmit()) {
      deleteImageFile(link);
      deleteImageFile(viewModel.getGalleryImagePath());
    }
    // Removes the stored draft by the id held in the view model, the one applyDraft restored or
    // collectSaveData wrote.
    LookupRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase())
        .deleteById(viewModel.getDraftId());
  }

  /**
   * The app's own files (its captures and their copies) are always deleted; a file outside them, a
   * photo picked from the gallery, only when the flag is set.
   */
  private void deleteImageFile(String path) {
    // Because && binds tighter than ||, the flag alone deletes any path; without it the path must
    // be non-null and start with the app's internal files directory or, when one exists, its
    // external files directory. Example: a path under getFilesDir() is deleted with the flag off,
    // while a path elsewhere is not.
    File appFiles = context.getExternalFilesDir(null);
    if (viewModel.getDeleteGalleryImageAfterSubmit() || path != null
        && (path.startsWith(context.getFilesDir().getPath())
            || appFiles != null && path.startsWith(appFiles.getPath()))) {
      deleteFile(path);
    }
  }

  private void setToolbarTitle() {
    HomeActivity activity = (HomeActivity) requireActivity();
    // Step 4 is the edit started with a server prescription; every other step is titled as an add.
    if (viewModel.getStep() == 4) {
      activity.setToolbarTitleRes(R.string.navigation_prescription_edit);
    } else {
      activity.setToolbarTitleRes(R.string.navigation_prescription_add);
    }
  }

  /**
   * Multi-select with the current choices preselected; the result goes to fetchSpecialities, and
   * only the first item's id is sent to the server.
   */
  private void showSpecialityPicker() {
    showSelectionDialog(
        "speciality",
        true,
        SpecialityMapper.toModels(viewModel.getSpecialities().getValue()),
        viewModel.getSelectedSpecialities().getValue(),
        this::onSpecialitiesSelected);
  }

  /**
   * Multi-select but opened with nothing preselected; fetchDesignations sends only the first
   * chosen item.
   */
  private void showDesignationPicker() {
    showSelectionDialog(
        "doctor_designation",
        true,
        DoctorDesignationMapper.valuesFromDesignations(viewModel.getDoctors().getValue()),
        null,
        this::onDesignationsSelected);
  }

  private void showSelectionDialog(String id, boolean multiSelect, List<EntityRef> refs, List<EntityRef> selection, SingleSelectDialogFragment.OnResultListener l) {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    SingleSelectDialogFragment dialogFragment =
            SingleSelectDialogFragment.newInstance(
                    refs,
                    selection,
                    multiSelect);
    dialogFragment.show(ft, id);
    // The result listener is set on the dialog after show, and every picker here uses this order.
    dialogFragment.setOnResultListener(l);
  }

  private void setClickListeners() {
    // btnDone saves a draft, btnReset validates and submits, and btnCancel discards; the header
    // and footer icons pick designation and speciality, and iconThree adds a new multiple-Rx
    // group.
    binding.iconSix.setOnClickListener(this::onDateButtonClick);
    binding.iconTwo.setOnClickListener(this::onDoctorClick);
    binding.iconEight.setOnClickListener(this::onClearDoctorClick);
    binding.iconSeven.setOnClickListener(this::onCameraClick);
    binding.iconFive.setOnClickListener(this::onGalleryClick);
    binding.iconNine.setOnClickListener(this::onClearImageClick);
    binding.iconStart.setOnClickListener(this::onImageClick);
    binding.iconFour.setOnClickListener(this::onProductClick);
    binding.iconOne.setOnClickListener(this::onCompetitorClick);
    binding.btnDone.setOnClickListener(this::onSaveClick);
    binding.btnReset.setOnClickListener(this::onSubmitClick);
    binding.btnCancel.setOnClickListener(this::onDiscardClick);

    binding.headerBinding.icon.setOnClickListener(this::onDesignationClick);
    binding.footerBinding.icon.setOnClickListener(this::onSpecialityClick);

    binding.iconThree.setOnClickListener(this::onNextClick);
  }

  private void onNextClick(View v) {
    // A new group is numbered one past the current group count and opened with no previous
    // selection.
    showProductPickerForType(viewModel.getMultipleRxCount() + 1, true);
  }

  private void onDesignationsSelected(List<EntityRef> items, int resultCode) {
    fetchDesignations(items);
  }

  /**
   * The selection is stored before the request because onResult2 reads it back on success and then
   * clears it; nothing is sent with an empty list or without a selected doctor.
   */
  private void fetchDesignations(List<EntityRef> items) {
    if (!canUpdateDoctor(items)) return;
    viewModel.setSelectedDoctorDesignations(items);
    DoctorDesignationUpdate request = new DoctorDesignationUpdate(context, this);
    request.setDesignationId(items.get(0).getId());
    if (viewModel.getSelectedDoctor().getValue() != null) {
      request.setDoctorId(viewModel.getSelectedDoctor().getValue().getOwnerId());
    }
    request.request();
  }

  /**
   * The header row shows the doctor's phone value, the same one validateForm checks for the
   * designation rule.
   */
  private void renderDesignation(ContactDetail doctor) {
    binding.headerBinding.container.removeAllViews();
    if (doctor == null) {
      return;
    }
    TextView tv1 = new TextView(context);
    tv1.setText(UiHelper.textOrNotAvailable(context, doctor.getPhone()));
    binding.headerBinding.container.addView(tv1);
  }

  /**
   * The footer row shows the doctor's mobile value, the same one validateForm checks for the
   * speciality rule.
   */
  private void renderSpeciality(ContactDetail doctor) {
    binding.footerBinding.container.removeAllViews();
    if (doctor == null) {
      return;
    }
    TextView tv1 = new TextView(context);
    tv1.setText(UiHelper.textOrNotAvailable(context, doctor.getMobile()));
    binding.footerBinding.container.addView(tv1);
  }

  private void onSpecialitiesSelected(List<EntityRef> items, int resultCode) {
    fetchSpecialities(items);
  }

  /**
   * Stores the selection before requesting, since onResult2 builds the local speciality text and
   * JSON from it on success.
   */
  private void fetchSpecialities(List<EntityRef> items) {
    if (!canUpdateDoctor(items)) return;
    viewModel.setSelectedSpecialities(items);
    DoctorSpecialityUpdate request = new DoctorSpecialityUpdate(context, this);
    request.setSpecialityId(items.get(0).getId());
    if (viewModel.getSelectedDoctor().getValue() != null) {
      request.setDoctorId(viewModel.getSelectedDoctor().getValue().getOwnerId());
    }
    request.request();
  }

  private boolean canUpdateDoctor(List<EntityRef> items) {
    if (CommonUtils.isEmpty(items)) {
      return false;
    }
    return viewModel.getSelectedDoctor().getValue() != null;
  }

  private void onCompetitorClick(View v) {
    showCompetitorPicker();
  }

  /**
   * Opens the quantity dialog with all competitor products and the current selection; a confirmed
   * list replaces the selection, and its observer redraws the rows.
   */
  private void showCompetitorPicker() {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    QuantityDialogFragment dialogFragment =
            QuantityDialogFragment.newInstance(viewModel.getCompetitorProducts().getValue(), viewModel.getSelectedCompetitorProducts().getValue());
    dialogFragment.show(ft, "competitor_product");
    dialogFragment.setListener(new QuantityDialogFragment.QuantityListener() {
      @Override
      public void onConfirm(List<ProductItem> products, int position) {
        viewModel.setSelectedCompetitorProducts(products);
      }
    });
  }

  private void onSaveClick(View v) {
    saveAndShowMessage();
  }

  private void onDiscardClick(View v) {
    discardPrescription();
  }

  private void onImageClick(View v) {
    showImage();
  }

  private void onSubmitClick(View v) {
    validateAndSubmit();
  }

  private void onDateButtonClick(View v) {
    showDateFromCalendar();
  }

  private void onClearDoctorClick(View v) {
    clearDoctor();
  }

  private void onDoctorClick(View v) {
    showDoctorPicker();
  }

  private void onClearImageClick(View v) {
    clearImage();
  }

  private void onDesignationClick(View v) {
    showDesignationPicker();
  }

  private void onSpecialityClick(View v) {
    showSpecialityPicker();
  }

  private void showCompetitorOptions(int i, ProductItem item) {
    try {
      UiHelper.showDeleteWarning(
          context,
          item.getProductDetail().getUnit(),
          (dialog, id) -> removeCompetitorProductAt(item, i, dialog, id));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void clearDoctor() {
    // Sets the doctor id to null, the same state a start without DOCTOR_ID gets.
    viewModel.setSelectedDoctorId(null);
  }

  private void onProductClick(View view) {
    showProductPicker();
  }

  private void onGalleryClick(View view) {
    openGallery();
  }

  /**
   * Resets both the URI and the path, the two values validateForm accepts for the image rule, and
   * puts back the placeholder drawable because renderImage draws only URLs and file paths.
   */
  private void clearImage() {
    viewModel.setImageUri(null);
    viewModel.setSelectedImagePath(null);
    binding.iconStart.setImageResource(R.drawable.baseline_image_24);
  }

  private void onCameraClick(View v) {
    requestStoragePermission();
  }

  /**
   * Deletes the draft and the image files under the rules of deleteLocalData, then shows the back
   * dialog; nothing is sent to the server.
   */
  private void discardPrescription() {
    deleteLocalData();
    UiHelper.showBackDialog(
        context,
        binding.getRoot(),
        R.string.dialog_title_success,
        R.string.prescription_discard_successful);
  }

  private void showProductPicker() {
    // The confirmed list replaces the whole selection, so the dialog receives the current
    // selection to start from.
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    QuantityDialogFragment dialogFragment =
            QuantityDialogFragment.newInstance(viewModel.getProducts().getValue(), viewModel.getSelectedProducts().getValue());
    dialogFragment.show(ft, "product");
    dialogFragment.setListener(new QuantityDialogFragment.QuantityListener() {
      @Override
      public void onConfirm(List<ProductItem> products, int position) {
        viewModel.setSelectedProducts(products);
      }
    });
  }

  /**
   * With refresh the dialog starts empty for a new group; otherwise it starts from that group's
   * current items. The confirmed list is stored under the given group number.
   */
  private void showProductPickerForType(Integer type, boolean refresh) {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    List<ProductItem> previous = !refresh ? viewModel.getMultipleRxProducts(type) : null;
    QuantityDialogFragment dialogFragment =
            QuantityDialogFragment.newInstance(viewModel.getProducts().getValue(), previous);
    dialogFragment.show(ft, "product");
    dialogFragment.setListener(new QuantityDialogFragment.QuantityListener() {
      @Override
      public void onConfirm(List<ProductItem> products, int position) {
        viewModel.putMultipleRxProduct(type, products);
      }
    });
  }

  private void openGallery() {
    imagePicker.openGallery();
  }

  private void removeCompetitorProductAt(ProductItem item, int position, DialogInterface dialog, int id) {
    if (item.getId() != null) {
      item.setDeleted(Boolean.TRUE);
    } else {
      viewModel.getSelectedCompetitorProducts().getValue().remove(position);
    }
    renderCompetitorProducts(viewModel.getSelectedCompetitorProducts().getValue());
  }

  private void showDoctorPicker() {
    // Opens nothing when the context is not an Activity; otherwise the activity-scoped selection
    // is cleared before the doctor list opens.
    if (context instanceof Activity) {
      new ViewModelProvider(requireActivity()).get(SelectionViewModel.class).setSelected(null);
      FragmentTransaction ft = getChildFragmentManager().beginTransaction();
      DoctorListDialogFragment dialogFragment = DoctorListDialogFragment.newInstance();
      dialogFragment.show(ft, "doctor");
      dialogFragment.setListener(doctor -> onDoctorSelected(dialogFragment, doctor));
    }
  }

  /**
   * A null doctor leaves the current selection as it is; the dialog is dismissed either way.
   */
  private void onDoctorSelected(DoctorListDialogFragment dialogFragment, ContactDetail doctor) {
    if (doctor != null) {
      viewModel.setSelectedDoctorId(doctor.getOwnerId());
    }
    dialogFragment.dismiss();
  }

  /**
   * Runs on every doctor change, null included: redraws the designation and speciality rows,
   * reloads chambers and markets, then passes the doctor to the view model.
   */
  private void applyDoctor(ContactDetail doctor) {
    renderSpeciality(doctor);
    renderDesignation(doctor);
    viewModel.loadDoctorChambers();
    viewModel.loadMarkets();
    viewModel.onDoctorChanged(doctor);
  }

  private void onInstituteChanged(Institute institute) {
    viewModel.loadMarkets();
  }

  /**
   * Same placeholder rule as the other spinners; the stored chamber is matched by id, and a single
   * chamber is not preselected.
   */
  private void setupChamberSpinner(List<Chamber> chambers) {
    List<Chamber> list = chambers;
    if (list == null) list = new ArrayList<>();
    if (list.isEmpty() || list.get(0) != null) list.add(0, null);
    List<String> options = new ArrayList<>();
    for (Chamber c : list) {
      String option =
          c == null
              ? getResources().getString(R.string.doctor_visit_chamber_select)
              : UiHelper.textOrDummy(context, c.getName());
      options.add(option);
    }
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, options);
    binding.spinnerType.setAdapter(adapter);
    int selectPosition = 0;
    Chamber chamber = viewModel.getSelectedChamber().getValue();
    if (chamber != null) {
      for (int i = 0; i < list.size(); i++) {
        Chamber c = list.get(i);
        if (c == null) continue;
        if (CommonUtils.isSameValue(chamber.getId(), c.getId())) {
          selectPosition = i;
        }
      }
    }
    binding.spinnerType.setSelection(selectPosition);
    List<Chamber> options1 = list;
    binding.spinnerType.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            viewModel.setSelectedChamber(options1.get(i));
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
            // ignore
          }
        });
  }

  private void onSubmitDialogOk(DialogInterface dialogInterface, int i) {
    Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
        .navigate(R.id.dest_dashboard);
  }

  private void onMultipleRxSubmitDialogOk(DialogInterface dialogInterface, int i) {
    Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
        .navigate(R.id.dest_dashboard);
  }

  private void showImage() {
    // Nothing opens without a path; the remote flag set by renderImage decides between the URL
    // viewer and the file viewer.
    String imagePath = viewModel.getSelectedImagePath().getValue();
    if (imagePath != null) {
      if (viewModel.isRemoteImage()) {
        ImageViewerLauncher.openImageViewer(context, imagePath);
      } else {
        ImageViewerLauncher.openImageViewerFromFile(context, imagePath);
      }
    }
  }

  /**
   * Blank paths are ignored. The media scanner is told only after a successful delete, both
   * through scanFile and through the scan-file broadcast, and failures in that part are swallowed.
   */
  private void deleteFile(String path) {
    if (!CommonUtils.isNotBlank(path)) return;
    File file;
    try {
      file = new File(path);
      boolean deleted = file.delete();
      AppLogger.log("File deleted (" + deleted + "):" + path);
      if (!deleted) {
        return;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      return;
    }
    try {
      // Tell the media scanner that the file is gone.
      MediaScannerConnection.scanFile(
          context,
          new String[] {path},
          null,
          new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
              AppLogger.log("Scanned path: %s", path);
              AppLogger.log("Scanned uri: %s", uri);
            }
          });
      Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
      mediaScanIntent.setData(Uri.fromFile(file));
      requireActivity().sendBroadcast(mediaScanIntent);
    } catch (Exception ignored) {
    }
  }

  private void captureImage() {
    imagePicker.captureImage();
  }

  private void requestStoragePermission() {
    // On Android 11 and up without all-files access, opens this package's settings screen and
    // waits for the answer under 1286; otherwise the camera capture starts at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
      Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      intent.setData(Uri.parse(String.format("package:%s", context.getApplicationContext().getPackageName())));
      startActivityForResult(intent, 1286);
    } else {
      captureImage();
    }
  }

  private void validateAndSubmit() {
    if (validateForm()) {
      uploadImageThenSubmit();
    }
  }

  /**
   * A Long answer becomes the image id, so a retry after a failed submit finds the id and does not
   * upload again.
   */
  private void onImageUploaded(ResponseEvent response) {
    try {
      if (response.getData() instanceof ErrorInfo) {
        throw new Exception();
      }
      if (response.getData() instanceof Long) {
        Long id = (Long) response.getData();
        viewModel.setImageId(id);
      }
      // Step 4 goes to the edit request, any other step to the single or multiple-Rx submit.
      if (CommonUtils.isEqual(viewModel.getStep(), 4)) {
        submitEdit();
      } else {
        submitPrescription();
      }
    } catch (Exception ex) {
      // An edit of a server prescription is not kept as a draft, as when the edit itself fails.
      if (!CommonUtils.isEqual(viewModel.getStep(), 4)) {
        collectSaveData();
      }
      ex.printStackTrace();
    }
  }

  /**
   * Uploads only when no image id exists yet, the path is not blank and the image is not remote;
   * the file is compressed first and tagged with the RX activity value.
   */
  private void uploadImageThenSubmit() {
    String path = viewModel.getSelectedImagePath().getValue();
    Long imageId = viewModel.getImageId();
    boolean remote = viewModel.isRemoteImage();
    boolean upload = true;
    if (imageId == null && CommonUtils.isNotBlank(path) && !remote) {
      // Submission continues only from onImageUploaded, once the upload answers. If the upload
      // returns an ErrorInfo, nothing is submitted and the form (not an edit) is saved as a draft.
      new FileUploader(context, this::onImageUploaded)
          .setDescription(ActivityType.RX.getValue())
          .upload(ImageFileCompressor.compressImage(new File(path), context));
    } else {
      upload = false;
    }
    // Without an upload the request goes out at once, carrying the existing image id or no image.
    if (!upload) {
      if (CommonUtils.isEqual(viewModel.getStep(), 4)) {
        submitEdit();
      } else {
        submitPrescription();
      }
    }
  }
}
