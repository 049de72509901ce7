/*
 * Shows a doctor visit plan calendar, one row per day, for the selected date and the doctor or
 * field-force id passed in the arguments. refreshData clears the shared PromotionalPlanViewModel's
 * plans and requests the plan list. onResult2 adds the returned plans to that model. The first
 * plan change seen after a response restores each doctor's stored details from the local database,
 * then builds the calendar and lock message. The calendar-days LiveData fills the adapter and
 * scrolls to today's row. A true save flag triggers a fresh load. The header views open a filter
 * dialog or navigate to the call plan, promotional plan or doctor visit plan screens.
 */
package com.dalveno.generic.ui.doctorVisitPlan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model3.VisitPlan;
import app.databinding.VisitPlanBinding;
import app.mapper.DoctorMapper;
import app.model.ContactDetail;
import visitplan.DoctorVisitPlanListApi;
import app.repository.DoctorRepository;
import app.util.CommonUtils;
import app.visitplan.DoctorVisitPlanCalendarAdapter;
import app.visitplan.PromotionalPlanViewModel;
import app.visitplan.SelectionViewModel;
import app.visitplan.VisitPlanFilterDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class DoctorVisitPlanCalendarFragment extends Fragment implements RetrofitResponseListener {

  private VisitPlanBinding binding;
  private Context context;
  private PromotionalPlanViewModel sharedViewModel;
  private SelectionViewModel calendarViewModel;
  private DoctorVisitPlanCalendarAdapter calendarAdapter;
  private AppDatabase database;
  private boolean started = false;
  /**
   * False while a fetched plan list is still waiting to be processed by saveVisitPlans; true once
   * it has been, so later plan changes are ignored until the next response or sync.
   */
  private boolean plansLoaded = false;
  private boolean dataReady = false;

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
            DataBindingUtil.inflate(
                    inflater, R.layout.doctor_visit_plan_calendar_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  // call when events triggered from view
  private void onPromotionalPlanClick(View view) {
    navigateToPromotionalPlan();
  }

  private void onCallPlanClick(View view) {
    navigateToCallPlan();
  }

  private void onDoctorVisitPlanClick(View view) {
    navigateToDoctorVisitPlan();
  }

  // call when live-data notified
  private static void onDateChanged(Calendar date) {}

  /**
   * Only the first change after a response is processed, so rebuilding the calendar inside
   * saveVisitPlans cannot start the work again.
   */
  private void onVisitPlansChanged(List<DoctorVisitPlanDTO> plans) {
    if (!plansLoaded) {
      saveVisitPlans(plans);
    }
  }

  private void onCalendarItemsChanged(List<VisitPlan> calendarList) {
    updateCalendar(calendarList);
  }

  /**
   * A true flag resets itself to false, marks the plans as not yet processed and reloads them from
   * the server; false does nothing.
   */
  private void onSyncChanged(Boolean sync) {
    if (sync) {
      sharedViewModel.setSaveEnabled(Boolean.FALSE);
      plansLoaded = false;
      refreshData();
    }
  }

  private void navigateToCallPlan() {
    // create nav controller
    NavController nav =
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
    // add parameters
    Bundle bundle = new Bundle();
    // navigate
    nav.navigate(R.id.dest_call_plan, bundle);
  }

  private void navigateToDoctorVisitPlan() {
    // add parameters
    Bundle bundle = new Bundle();
    // Passes whether the current plans have already been processed by saveVisitPlans.
    bundle.putBoolean("DATA_CONVERTED", plansLoaded);
    bundle.putInt("TYPE", calendarViewModel.getTabIndex());
    // The keys mirror readArguments: productId travels as DOCTOR_ID and doctorId as
    // FIELD_FORCE_ID, and each is added only when set.
    if (calendarViewModel.getProductId() != null) {
      bundle.putLong("DOCTOR_ID", calendarViewModel.getProductId());
    }
    if (calendarViewModel.getDoctorId() != null) {
      bundle.putLong("FIELD_FORCE_ID", calendarViewModel.getDoctorId());
    }
    bundle.putBoolean("FROM_PP_CP", true);
    // navigate
    NavController nav =
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
    nav.navigate(R.id.dest_doctor_visit_plan, bundle);
  }

  private void navigateToPromotionalPlan() {
    // create nav controller
    NavController nav =
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
    // add parameters
    Bundle bundle = new Bundle();
    // navigate
    nav.navigate(R.id.dest_promotional_plan, bundle);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    calendarViewModel = new ViewModelProvider(this).get(SelectionViewModel.class);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(PromotionalPlanViewModel.class);
    binding.setVisitSummary(calendarViewModel);
    binding.setVisitDetail(sharedViewModel);
    // Used by fetchAndSaveDoctor to look up stored doctor records.
    database = ((DalveNoApplication) requireActivity().getApplication()).getDatabase();
    // Runs after readArguments, so the first request uses the ids that the arguments give.
    readArguments();
    refreshData();
    setClickListeners();
    observeViewModel();
    setupRecyclerView();
    started = true;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).hideBottomNavigation();
  }

  private void setupRecyclerView() {
    RecyclerView recyclerView = binding.listView;
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    calendarAdapter = new DoctorVisitPlanCalendarAdapter(context);
    recyclerView.setAdapter(calendarAdapter);
  }

  private void fetchCalendarData() {
    // Get doctor visit plan list
    DoctorVisitPlanListApi service = new DoctorVisitPlanListApi(context, this);
    // The model's doctorId slot holds the FIELD_FORCE_ID argument and is sent as the user id,
    // while productId holds DOCTOR_ID.
    service.setUserId(calendarViewModel.getDoctorId());
    service.setDoctorId(calendarViewModel.getProductId());
    service.setSelectedDate(sharedViewModel.getSelectedDate().getValue());
    service.setFilterMode(1);
    service.request();
  }

  // call when view event triggered

  private void setClickListeners() {
      binding.subtitleText.setOnClickListener(this::onFilterClick);
    binding.countText.setOnClickListener(this::onPromotionalPlanClick);
    binding.titleText.setOnClickListener(this::onCallPlanClick);
    binding.iconImage.setOnClickListener(this::onDoctorVisitPlanClick);
  }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    private void showFilterDialog() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        VisitPlanFilterDialog dialog = VisitPlanFilterDialog.newInstance();
        dialog.show(ft, "filter");
    }

  private void observeViewModel() {
    // observe selected date
    observeDate(sharedViewModel.getSelectedDate());
    // observe sync status
    observeSync(sharedViewModel.getSaveEnabled());
    // observe visit plans
    observeVisitPlans(sharedViewModel.getVisitPlans());
    // observe plan calendar items
    observeCalendarItems(sharedViewModel.getCalendarDays());
  }

  // call when live-data triggered

  private void observeDate(MutableLiveData<Calendar> liveData) {
    liveData.observe(getViewLifecycleOwner(), DoctorVisitPlanCalendarFragment::onDateChanged);
  }

  private void observeVisitPlans(LiveData<List<DoctorVisitPlanDTO>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onVisitPlansChanged);
  }

  private void observeSync(LiveData<Boolean> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onSyncChanged);
  }

  private void observeCalendarItems(LiveData<List<VisitPlan>> liveData) {
    liveData.observe(getViewLifecycleOwner(), this::onCalendarItemsChanged);
  }

  // manipulate view
  private void updateCalendar(List<VisitPlan> visitPlanList) {
    if (calendarAdapter != null) {
      calendarAdapter.setPlans(visitPlanList);
      // scroll to today
        int todayIndex = Calendar.getInstance().get(Calendar.DATE)-1; // today's date minus 1
        if(calendarAdapter.getItemCount() > todayIndex) {
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                @Override protected int getVerticalSnapPreference() {
                    // SNAP_TO_START brings today's row to the top of the list rather than just
                    // into view.
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(todayIndex);
            // The layout manager is set in setupRecyclerView, before the adapter exists, so it is
            // present whenever this line runs.
            Objects.requireNonNull(binding.listView.getLayoutManager()).startSmoothScroll(smoothScroller);
        }
    }
        }

    /**
     * TYPE 1 reads DOCTOR_ID and TYPE 2 reads FIELD_FORCE_ID; any other type, or a missing bundle
     * or key, leaves both ids null and the type at 0. Both ids are always written to the model, so
     * a previous value is cleared.
     */
    private void readArguments() {
    int type = 0;
    Long doctorId = null;
    Long fieldForceId = null;
    Bundle arguments = getArguments();
    if (arguments != null) {
      type = arguments.getInt("TYPE", 0);
      if (type == 1) {
        if (arguments.containsKey("DOCTOR_ID")) {
          doctorId = arguments.getLong("DOCTOR_ID");
        }
      } else if (type == 2) {
        if (arguments.containsKey("FIELD_FORCE_ID")) {
          fieldForceId = arguments.getLong("FIELD_FORCE_ID");
        }
      }
    }
    // set to model
    calendarViewModel.setTabIndex(type);
    calendarViewModel.setProductId(doctorId);
    calendarViewModel.setDoctorId(fieldForceId);
  }

  private void fetchAndSaveDoctor(DoctorDTO item) {
    if (item != null) {
      DoctorRepository doctorRepository = DoctorRepository.getInstance(database);
      // Each doctor gets its own observer tied to the view lifecycle, so the stored record is
      // applied whenever the repository emits it.
      LiveData<ContactDetail> doctorLiveData = doctorRepository.getById(item.getId());
      doctorLiveData.observe(getViewLifecycleOwner(), contactDetail -> saveDoctor(item, contactDetail));
    }
  }

  private static void saveDoctor(DoctorDTO item, ContactDetail contactDetail) {
    // A doctor with no stored record leaves the DTO unchanged; otherwise restoreJsonLists copies
    // the stored lists into it.
    if (contactDetail != null) {
      DoctorMapper.restoreJsonLists(contactDetail, item);
    }
  }

  /**
   * Doctor details are restored asynchronously through the observers, so the calendar is built
   * right away rather than after those lookups finish. A null list still builds the calendar and
   * marks the plans as processed.
   */
  private void saveVisitPlans(List<DoctorVisitPlanDTO> plans) {
    if (plans != null) {
      for (DoctorVisitPlanDTO item : plans) {
        fetchAndSaveDoctor(item.getDoctor());
      }
    }
    sharedViewModel.buildCalendar();
    sharedViewModel.updateLockMessage(context);
    plansLoaded = true;
  }

  /**
   * Old plans are cleared before the request, so the calendar does not mix results from two loads.
   */
  private void refreshData() {
    sharedViewModel.clearVisitPlans();
    fetchCalendarData();
  }

  // call when web-service requests complete
  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) {
      return;
    }
    // Responses with other request ids are ignored by this fragment.
    if (CommonUtils.matches(event.getRequestId(), DoctorVisitPlanListApi.requestTag)) {
      try {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // An ErrorInfo payload, or any payload that is not a List, ends up in the catch block and
        // leaves the plans as they are.
        List<DoctorVisitPlanDTO> response = (List<DoctorVisitPlanDTO>) event.getData();
        // Reset before adding, so the plan change that follows is processed by
        // onVisitPlansChanged.
        plansLoaded = false;
        sharedViewModel.addVisitPlans(response);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }


}
