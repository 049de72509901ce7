package com.dalveno.generic.ui.tourPlan.v3;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CircleTransform;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.tourplan.service.ApproveTourPlanService;
import app.tourplan.service.ApproveTourPlanSimpleService;
import app.tourplan.service.SaveTourPlanInfoService;
import app.tourplan.service.TourPlanListV2Service;

import app.databinding.ImageTextBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.OrderFormBinding;
import app.databinding.TextPairBinding3;
import app.databinding.TourPlanAccompanyBinding3;
import app.databinding.TourPlanBinding3;

import app.helper.ApprovalViewBuilder;
import app.helper.UserPrefs;

import app.model3.TourPlanDay;
import app.model3.YearMonth;

import app.tourplan.v3.AccompanyWithDialog;
import app.tourplan.v3.RouteManageDialogFragment;
import app.tourplan.v3.StartEndPointDialogFragment;
import app.tourplan.v3.TourPlanFilterDialog;
import app.tourplan.v3.TourPlanViewModel;

import com.dalveno.generic.dto.ApprovePlanDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.dto.TourPlanInfoDTO;
import com.dalveno.generic.dto.TourPlanStartEndPointDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.TourPlanListOthers;
import com.dalveno.generic.response.TourPlanListV2ResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class TourPlanCalendarFragment extends Fragment implements RetrofitResponseListener {

  private TourPlanViewModel viewModel;
  private HorizontalCalendarAdapter adapter;

  private Context context;

  private boolean initialized = false;
  private boolean infoLoaded = false;

  private OrderFormBinding binding;

  // Adapter callback
  private final HorizontalCalendarAdapter.OnDateSelectedListener dayClickListener =
      this::onDaySelected;

  private void onDaySelected(TourPlanDay day) {
    if (day != null) {
      if (day.getDate() != null) {
        // The tapped day's own calendar is copied, so the selected date keeps its year and month.
        int date = day.getDate().get(Calendar.DAY_OF_MONTH);
        final Calendar c = (Calendar) day.getDate().clone();
        c.set(Calendar.DATE, date);
        viewModel.setSelectedDate(c);
      }
      viewModel.setSelectedCalendarDay(day);
      viewModel.refreshDay(day);
    }
  }

  // =========================================================
  // Accompany Dialog Handling
  // =========================================================

  private boolean onAccompanyLongClick(
      boolean canDelete,
      TourPlanAccompanyWithDTO dto,
      List<TourPlanAccompanyWithDTO> dtoList,
      int position,
      TourPlanDay day,
      View v) {
    if (canDelete) {
      final String name =
          (dto.getAccompanyWith() != null
                  && CommonUtils.isNotEmpty(dto.getAccompanyWith().getName()))
              ? dto.getAccompanyWith().getName()
              : "";
      UiHelper.showDeleteWarning(
          context,
          name,
          (d, w) -> {
            // An entry with no id has never been saved, so it is removed from the list outright. A
            // saved entry is only marked deleted, so the save request still sends it and rendering
            // skips it.
            if (dto.getId() == null) {
              // The index is captured when the row is rendered, so removing an item shifts the
              // entries after it; those rows are rebuilt by refreshDay before they can be
              // long-pressed again.
              dtoList.remove(position);
            } else {
              dto.setDeleted(Boolean.TRUE);
            }
            day.setAccompanies(dtoList);
            viewModel.refreshDay(day);
          });
    }
    return true;
  }

  // =========================================================
  // Actions
  // =========================================================

  private void approvePlan() {
    sendApprovalRequest(Boolean.TRUE);
  }

  private void rejectPlan() {
    sendApprovalRequest(Boolean.FALSE);
  }

  private void refreshTourPlans() {
    viewModel.clearSelection();
    fetchTourPlanList();
  }

  private static void collapseRouteRow(TourPlanBinding3 v, View it) {
    v.firstImage.setVisibility(View.GONE);
    v.secondText.setVisibility(View.GONE);
    v.secondImage.setVisibility(View.VISIBLE);
    v.secondLayout.setVisibility(View.VISIBLE);
  }

  private static void expandRouteRow(TourPlanBinding3 v, View iv) {
    v.firstImage.setVisibility(View.VISIBLE);
    v.secondText.setVisibility(View.VISIBLE);
    v.secondImage.setVisibility(View.GONE);
    v.secondLayout.setVisibility(View.GONE);
  }

  private void showAccompanyDialog() {
    // Dialogs open only when the attached context is an Activity.
    if (context instanceof Activity) {
      FragmentTransaction ft = getChildFragmentManager().beginTransaction();
      AccompanyWithDialog dialog = AccompanyWithDialog.newInstance(viewModel.getSelectedDate());
      dialog.show(ft, "Accompany With");
    }
  }

  private void showFilterDialog() {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    TourPlanFilterDialog dialog = TourPlanFilterDialog.newInstance();
    dialog.show(ft, "filter");
  }

  private void showRouteManageDialog(boolean showButton) {
    if (context instanceof Activity) {
      FragmentTransaction ft = getChildFragmentManager().beginTransaction();
      RouteManageDialogFragment dialog =
          RouteManageDialogFragment.newInstance(viewModel.getSelectedDate(), showButton);
      dialog.show(ft, "Route Manage");
    }
  }

  // =========================================================
  // Route Click
  // =========================================================

  private void onRouteClick(View v) {
    showRouteManageDialog(false);
  }

  // =========================================================
  // Route List Handling
  // =========================================================

  private void onRouteDeleteConfirmed(
      TourPlanDTO dto, List<TourPlanDTO> dtoList, int position, TourPlanDay day, DialogInterface d,
      int w) {
    // Same rule as for accompany entries: unsaved routes are removed, and saved ones are marked
    // deleted so the save request still carries the deletion.
    if (dto.getId() == null) {
      dtoList.remove(position);
    } else {
      dto.setDeleted(Boolean.TRUE);
    }
    day.setTourPlans(dtoList);
    viewModel.refreshDay(day);
  }

  private boolean onRouteLongClick(
      boolean canDelete, TourPlanDTO dto, List<TourPlanDTO> dtoList, int position, TourPlanDay day,
      View v) {
    if (canDelete) {
      final String name =
          (dto.getMarket() != null && CommonUtils.isNotEmpty(dto.getMarket().getName()))
              ? dto.getMarket().getName()
              : "";
      UiHelper.showDeleteWarning(
          context, name, (d, w) -> onRouteDeleteConfirmed(dto, dtoList, position, day, d, w));
    }
    return true;
  }

  private void onRouteEditClicked(View v) {
    showRouteManageDialog(true);
  }

  private void onRouteAddClicked(View v) {
    showRouteManageDialog(true);
  }

  // =========================================================
  // Start/End Point Dialog Handling
  // =========================================================

  private void showStartPointDialog(boolean isStart) {
    if (context instanceof Activity) {
      FragmentTransaction ft = getChildFragmentManager().beginTransaction();
      StartEndPointDialogFragment dialog =
          StartEndPointDialogFragment.newInstance(viewModel.getSelectedDate(), isStart);
      dialog.show(ft, "Start Point");
    }
  }

  // =========================================================
  // Start/End Points
  // =========================================================

  private void onStartEndPointDeleteConfirmed(
      boolean isStart, TourPlanStartEndPointDTO dto, TourPlanDay day, DialogInterface d, int w) {
    // Only the chosen half of the shared start/end record is cleared; the other point on the same
    // day stays.
    if (isStart) {
      dto.setStartDoctor(null);
      dto.setStartChemist(null);
    } else {
      dto.setEndDoctor(null);
      dto.setEndChemist(null);
    }
    day.setStartEndPoint(dto);
    viewModel.refreshDay(day);
  }

  private boolean onStartEndPointLongClick(
      boolean canDelete,
      String name,
      boolean isStart,
      TourPlanStartEndPointDTO dto,
      TourPlanDay day,
      View v) {

    if (canDelete) {
      UiHelper.showDeleteWarning(
          context, name, (d, w) -> onStartEndPointDeleteConfirmed(isStart, dto, day, d, w));
    }
    return true;
  }

  private void onStartPointEditClicked(View v) {
    showStartPointDialog(true);
  }

  private void onEndPointEditClicked(View v) {
    showStartPointDialog(false);
  }

  private void onStartPointAddClicked(View v) {
    showStartPointDialog(true);
  }

  private void onEndPointAddClicked(View v) {
    showStartPointDialog(false);
  }

  private void onAccompanyEditClicked(View v) {
    showAccompanyDialog();
  }

  private void onAccompanyAddClicked(View v) {
    showAccompanyDialog();
  }

  // =========================================================
  // Network Requests
  // =========================================================

  private void setupDayList() {
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
    binding.mItemList.setLayoutManager(layoutManager);

    adapter = new HorizontalCalendarAdapter(context, dayClickListener);
    binding.mItemList.setAdapter(adapter);
  }

  private void fetchTourPlanList() {
    TourPlanListV2Service service = new TourPlanListV2Service(context, this);
    service.setUserId(viewModel.getSelectedId());
    service.setVariant(2);
    // Type 2 asks for date mode 2 and every other type asks for mode 1.
    int dateMode = viewModel.getType() != 2 ? 1 : 2;
    service.setDateMode(dateMode);
    YearMonth ym = viewModel.getSelectedDay().getValue();
    // Without a month selected, no date is sent and the service's own default is used.
    if (ym != null) {
      service.setDate(ym.toCalendar());
    }
    service.request();
  }

  private void sendApprovalRequest(Boolean approve) {
    ApprovePlanDTO dto = new ApprovePlanDTO();
    YearMonth ym = viewModel.getSelectedDay().getValue();
    if (ym != null) {
      dto.setMonth(ym.getMonth());
      dto.setYear(ym.getYear());
    }
    UserDTO user = new UserDTO();
    // The user who was picked in the view model takes priority, and the signed-in user stored in
    // preferences is the fallback.
    user.setId(
        viewModel.getSelectedId() != null
            ? viewModel.getSelectedId()
            : UserPrefs.getUserId(context));
    dto.setUser(user);
    dto.setApproved(approve);
    ApproveTourPlanService service = new ApproveTourPlanService(context, this);
    service.approveTourPlan(dto, approve);
  }

  private void sendSubmitRequest() {
    ApprovePlanDTO dto = new ApprovePlanDTO();
    YearMonth ym = viewModel.getSelectedDay().getValue();
    if (ym != null) {
      dto.setMonth(ym.getMonth());
      dto.setYear(ym.getYear());
    }
    UserDTO user = new UserDTO();
    user.setId(
        viewModel.getSelectedId() != null
            ? viewModel.getSelectedId()
            : UserPrefs.getUserId(context));
    dto.setUser(user);
    ApproveTourPlanSimpleService service = new ApproveTourPlanSimpleService(context, this);
    service.approveTourPlanSimple(dto);
  }

  private void saveTourPlan() {
    SaveTourPlanInfoService service = new SaveTourPlanInfoService(context, this);
    TourPlanInfoDTO dto = buildTourPlanInfo();
    service.saveTourPlanInfo(dto);
  }

  private TourPlanInfoDTO buildTourPlanInfo() {
    TourPlanInfoDTO info = new TourPlanInfoDTO();

    UserDTO user = new UserDTO();
    user.setId(
        viewModel.getSelectedId() != null
            ? viewModel.getSelectedId()
            : UserPrefs.getUserId(context));

    // Entries marked deleted are still collected here, so the server receives the deletions as
    // well as new and edited items.
    List<TourPlanDTO> tourPlanList = new ArrayList<>();
    List<TourPlanAccompanyWithDTO> accompanyWithList = new ArrayList<>();
    List<TourPlanStartEndPointDTO> startEndPointList = new ArrayList<>();

    List<TourPlanDay> dayList = viewModel.getCalendarDays().getValue();
    if (CommonUtils.hasItems(dayList)) {
      for (TourPlanDay d : dayList) {
        if (d != null) {
          List<TourPlanDTO> tourPlans = d.getTourPlans();
          List<TourPlanAccompanyWithDTO> accompanies = d.getAccompanies();

          if (CommonUtils.hasItems(tourPlans)) {
            for (TourPlanDTO dd : tourPlans) {
              if (dd != null) {
                // Every plan, accompany and start/end entry is stamped with its day's ISO date and
                // the acting user right before sending. These objects are the same ones the view
                // model holds, so they are changed in place.
                dd.setTourDate(DateUtils.formatIsoDate(d.getDate()));
                dd.setUser(user);
                tourPlanList.add(dd);
              }
            }
          }
          if (CommonUtils.hasItems(accompanies)) {
            for (TourPlanAccompanyWithDTO dd : accompanies) {
              if (dd != null) {
                dd.setTourDate(DateUtils.formatIsoDate(d.getDate()));
                dd.setUser(user);
                accompanyWithList.add(dd);
              }
            }
          }
          if (d.getStartEndPoint() != null) {
            TourPlanStartEndPointDTO dd = d.getStartEndPoint();
            dd.setTourDate(DateUtils.formatIsoDate(d.getDate()));
            dd.setUser(user);
            startEndPointList.add(dd);
          }
        }
      }
    }

    info.setTourPlanList(tourPlanList);
    info.setAccompanyWithList(accompanyWithList);
    info.setStartEndPointList(startEndPointList);

    return info;
  }

  // =========================================================
  // Options A/B/C
  // =========================================================

  private void onOptionAOn(View v) {
    viewModel.setFlagA(Boolean.TRUE);
  }

  private void onOptionAOff(View v) {
    viewModel.setFlagA(Boolean.FALSE);
  }

  private void onOptionBOn(View v) {
    viewModel.setFlagB(Boolean.TRUE);
  }

  private void onOptionBOff(View v) {
    viewModel.setFlagB(Boolean.FALSE);
  }

  private void onOptionCOn(View v) {
    viewModel.setFlagC(Boolean.TRUE);
  }

  private void onOptionCOff(View v) {
    viewModel.setFlagC(Boolean.FALSE);
  }

  private void onSaveButtonClicked(View v) {
    onSaveTourPlanClicked();
  }

  private void onSubmitButtonClicked(View v) {
    onSubmitTourPlanClicked();
  }

  private void onApproveClicked(View v) {
    approvePlan();
  }

  private void onRejectClicked(View v) {
    rejectPlan();
  }

  private void bindClickListeners() {
    binding.mFooterBinding.cancelButton.setOnClickListener(this::onApproveClicked);
    binding.mFooterBinding.confirmButton.setOnClickListener(this::onRejectClicked);

    // The save button submits the plan and the cancel button saves it.
    binding.mSaveButton.setOnClickListener(this::onSubmitButtonClicked);
    binding.mCancelButton.setOnClickListener(this::onSaveButtonClicked);

    binding.mRow6.setOnClickListener(this::onStartPointEditClicked);
    binding.mRow4.setOnClickListener(this::onEndPointEditClicked);
    binding.mIcon6.setOnClickListener(this::onStartPointAddClicked);
    binding.mIcon5.setOnClickListener(this::onEndPointAddClicked);
    binding.mRow3.setOnClickListener(this::onAccompanyEditClicked);
    binding.mIcon4.setOnClickListener(this::onAccompanyAddClicked);
    binding.mIcon3.setOnClickListener(this::onRouteEditClicked);
    binding.mRow5.setOnClickListener(this::onRouteAddClicked);

    binding.mIcon1.setOnClickListener(this::onOptionAOn);
    binding.mIcon2.setOnClickListener(this::onOptionAOff);
    binding.mIcon10.setOnClickListener(this::onOptionBOn);
    binding.mIcon9.setOnClickListener(this::onOptionBOff);
    binding.mIcon8.setOnClickListener(this::onOptionCOn);
    binding.mIcon7.setOnClickListener(this::onOptionCOff);
  }

  // =========================================================
  // ViewModel observers
  // =========================================================

  private void observeViewModel() {
    observeCalendar(viewModel.getSelectedDay());
    observeTourPlanInfo(viewModel.getTourPlanInfo());
    observeSelectedDay(viewModel.getSelectedCalendarDay());
    observeTourPlanList(viewModel.getCalendarDays());
    observeSummary(viewModel.getSummary());
    observeApprovalList(viewModel.getOthers());
    observeFlagC(viewModel.getFlagC());
    observeFlagD(viewModel.getFlagD());
    observeFlagB(viewModel.getFlagB());
    observeFlagA(viewModel.getFlagA());
  }

  private void initCalendarDate() {
    // Type 2 takes its month from the arguments, so only other types, on first setup only, default
    // to the current month.
    if (!initialized && viewModel.getType() != 2) {
      Calendar c = Calendar.getInstance();
      viewModel.setSelectedDay(YearMonth.fromCalendar(c));
    }
  }

  private static void onCalendarChanged(YearMonth ym) {
    // no-op
  }

  private void observeCalendar(LiveData<YearMonth> d) {
    d.observe(getViewLifecycleOwner(), TourPlanCalendarFragment::onCalendarChanged);
  }

  private void observeFlagA(LiveData<Boolean> d) {
    d.observe(getViewLifecycleOwner(), this::onDayPlanChanged);
  }

  private void onDayPlanChanged(Boolean b) {
    TourPlanDay selectedDay = viewModel.getSelectedCalendarDay().getValue();
    renderRoutes(selectedDay);
  }

  private void observeFlagB(LiveData<Boolean> d) {
    d.observe(getViewLifecycleOwner(), this::onDayPlanRefreshed);
  }

  private void onDayPlanRefreshed(Boolean b) {
    TourPlanDay selectedDay = viewModel.getSelectedCalendarDay().getValue();
    renderRoutes(selectedDay);
  }

  private void observeFlagC(LiveData<Boolean> d) {
    d.observe(getViewLifecycleOwner(), this::onRefreshRequested);
  }

  /**
   * Reacts only to a TRUE value. It clears flag D and the info guard before reloading so the fresh
   * response repopulates tour plan info.
   */
  private void onRefreshRequested(Boolean flagC) {
    if (flagC) {
      viewModel.setFlagD(Boolean.FALSE);
      infoLoaded = false;
      refreshTourPlans();
    }
  }

  private void observeFlagD(LiveData<Boolean> d) {
    d.observe(getViewLifecycleOwner(), TourPlanCalendarFragment::onFlagChanged);
  }

  private static void onFlagChanged(Boolean b) {
    // no-op
  }

  private void observeTourPlanList(LiveData<List<TourPlanDay>> d) {
    d.observe(getViewLifecycleOwner(), this::onTourPlanListChanged);
  }

  private void onTourPlanListChanged(List<TourPlanDay> list) {
    highlightCurrentDay(list);
    updateDayList(list);
  }

  private void observeApprovalList(LiveData<TourPlanListOthers> d) {
    d.observe(getViewLifecycleOwner(), TourPlanCalendarFragment.this::renderApprovalList);
  }

  private void observeSelectedDay(LiveData<TourPlanDay> d) {
    d.observe(getViewLifecycleOwner(), TourPlanCalendarFragment.this::onSelectedDayChanged);
  }

  private void observeSummary(LiveData<Map<String, String>> d) {
    d.observe(getViewLifecycleOwner(), TourPlanCalendarFragment.this::renderSummary);
  }

  private void onSelectedDayChanged(TourPlanDay day) {
    if (adapter != null) {
      adapter.notifyDateChanged(day);
    }

    renderAccompanyList(day);
    renderStartEndPoints(day, true);
    renderStartEndPoints(day, false);
    renderRoutes(day);
    updateFlags(day);
  }

  private void observeTourPlanInfo(LiveData<TourPlanInfoDTO> d) {
    d.observe(getViewLifecycleOwner(), TourPlanCalendarFragment.this::onTourPlanInfoLoaded);
  }

  private void onTourPlanInfoLoaded(TourPlanInfoDTO d) {
    // Only the first emission after a reset fills the days of the month; later emissions of the
    // same info are ignored.
    if (!infoLoaded) {
      viewModel.populateDays(d);
      infoLoaded = true;
    }
  }

  // =========================================================
  // Render / UI
  // =========================================================

  private void updateDayList(List<TourPlanDay> list) {
    if (adapter != null) {
      adapter.setItems(list);

      YearMonth ym = viewModel.getSelectedDay().getValue();
      if (ym != null) {
        int day = ym.getDay();
        // Scrolls so the target day sits about four items from the left edge instead of at the
        // very start. For example, day 10 scrolls to position 6, and days 1 to 4 scroll to
        // position 0.
        int position = (day > 4) ? (day - 4) : 0;
        viewModel.setSelectedDate(ym.toCalendar());
        scrollToDay(position);
      }
    }
  }

  private void scrollToDay(int position) {
    // Positions outside the adapter's range are dropped so that setTargetPosition is never given
    // an index that does not exist.
    if (position >= 0 && position < adapter.getItemCount()) {
      // Posting waits until the RecyclerView has laid out the items just set; a smooth scroll
      // started before layout has nothing to scroll to.
      binding.mItemList.post(() -> scrollToPosition(position));
    }
  }

  private void scrollToPosition(int position) {
    RecyclerView.SmoothScroller smoothScroller =
        new LinearSmoothScroller(requireContext()) {
          @Override
          protected int getHorizontalSnapPreference() {
            return SNAP_TO_START; // scroll until item reaches start
          }
        };

    smoothScroller.setTargetPosition(position);
    LinearLayoutManager lm = (LinearLayoutManager) binding.mItemList.getLayoutManager();
    if (lm != null) {
      lm.startSmoothScroll(smoothScroller);
    }
  }

  private void highlightCurrentDay(List<TourPlanDay> dayList) {
    if (dayList != null) {
      YearMonth ym = viewModel.getSelectedDay().getValue();
      if (ym == null) {
        ym = YearMonth.now();
      }
      // A YearMonth without a day falls back to the first of the month, so the highlight always
      // has a valid position to use.
      if (!ym.hasDay()) {
        ym.setDay(1);
      }

      try {
        // Days are stored one per list slot starting at index 0, so day 1 maps to position 0. A
        // day beyond the list size throws and is ignored by the empty catch, leaving the previous
        // selection as it was.
        int currentPosition = ym.getDay() - 1;
        TourPlanDay d = dayList.get(currentPosition);
        viewModel.setSelectedCalendarDay(d);
        viewModel.refreshDay(d);
        for (int i = 0; i < dayList.size(); i++) {
          dayList.get(i).setSelected(currentPosition == i);
        }
        adapter.setSelectedPosition(currentPosition);
      } catch (Exception ignored) {}
    }
  }

  private void updateFlags(TourPlanDay day) {
    if (day != null) {
      viewModel.setFlagA(CommonUtils.hasItems(day.getAccompanies()));
      viewModel.setFlagB(CommonUtils.isTrue(day.getFlagB()));
      viewModel.setFlagC(CommonUtils.isTrue(day.getFlagC()));
    }
  }

  private void renderAccompanyList(TourPlanDay day) {
    binding.mRow2.removeAllViews();

    boolean accompanyEmpty = true;

    if (day != null) {
      List<TourPlanAccompanyWithDTO> dtoList = day.getAccompanies();
      if (CommonUtils.hasItems(dtoList)) {
        int m = dtoList.size();

        for (int i = 0; i < m; i++) {
          TourPlanAccompanyWithDTO dto = dtoList.get(i);
          if (dto != null) {
            if (CommonUtils.isNotTrue(dto.getDeleted())) {
              final TourPlanAccompanyBinding3 v =
                  DataBindingUtil.inflate(
                      LayoutInflater.from(context), R.layout.accompany_with_list_item, null, false);
              v.setAccompany(dto);
              // Deleting is allowed only while both flag B and flag A are TRUE. Their values are
              // read once at render time, so the long-press uses whatever they were when the row
              // was built.
              boolean canDelete =
                  CommonUtils.isTrue(viewModel.getFlagB().getValue())
                      && CommonUtils.isTrue(viewModel.getFlagA().getValue());
              final int position = i;
              v.container.setOnLongClickListener(
                  vv -> this.onAccompanyLongClick(canDelete, dto, dtoList, position, day, vv));
              binding.mRow2.addView(v.getRoot());
              accompanyEmpty = false;
            }
          }
        }
      }
    }

    viewModel.setAccompanyListEmpty(accompanyEmpty);
  }

  private void renderApprovalList(TourPlanListOthers others) {
    binding.mHeaderBinding.container.removeAllViews();
    if (others != null) {
      ApprovalViewBuilder.addApprovalViews(
          context, binding.mHeaderBinding.container, others.getApprovalList());
    }
  }

  private void renderRoutes(TourPlanDay day) {
    binding.mRow10.removeAllViews();

    if (day != null) {
      List<TourPlanDTO> dtoList = day.getTourPlans();
      if (CommonUtils.hasItems(dtoList)) {
        int m = dtoList.size();

        for (int i = 0; i < m; i++) {
          TourPlanDTO dto = dtoList.get(i);
          if (dto != null) {
            if (CommonUtils.isNotTrue(dto.getDeleted())) {
              final TourPlanBinding3 v =
                  DataBindingUtil.inflate(
                      LayoutInflater.from(context), R.layout.tour_plan_rout_list_item, null, false);
              v.setTourPlan(dto);

              int doctorCount = 0;
              if (CommonUtils.hasItems(dto.getDoctorList())) {
                doctorCount = dto.getDoctorList().size();
                for (DoctorDTO doctor : dto.getDoctorList()) {
                  if (doctor != null) {
                    addDoctorOrChemistRow(
                        v.thirdLayout,
                        doctor.getName(),
                        getDegreeNames(doctor.getDoctorDegreeList()),
                        doctor.getImage(),
                        true);
                  }
                }
              }

              int chemistCount = 0;
              if (CommonUtils.hasItems(dto.getChemistList())) {
                chemistCount = dto.getChemistList().size();
                for (ChemistDTO chemist : dto.getChemistList()) {
                  if (chemist != null) {
                    addDoctorOrChemistRow(
                        v.firstLayout,
                        chemist.getName(),
                        chemist.getAddress(),
                        chemist.getImage(),
                        false);
                  }
                }
              }

              // With nothing to list, both the expand and collapse controls and the summary are
              // hidden.
              if ((doctorCount == 0) && (chemistCount == 0)) {
                v.firstImage.setVisibility(View.GONE);
                v.secondText.setVisibility(View.GONE);
                v.secondImage.setVisibility(View.GONE);
                v.secondLayout.setVisibility(View.GONE);
              }

              // The summary line always uses plural "Doctors" and singular "Chemist", whatever the
              // counts are.
              String summaryText = doctorCount + " Doctors, " + chemistCount + " Chemist";
              v.secondText.setText(summaryText);

              setTitleWithCount(
                  R.color.colorListTitleText, "Doctors", R.color.colorListTitleCountText,
                  v.thirdText, doctorCount);
              setTitleWithCount(
                  R.color.colorListTitleText, "Chemist", R.color.colorListTitleCountText,
                  v.firstText, chemistCount);

              v.firstImage.setOnClickListener(vv -> collapseRouteRow(v, vv));
              v.secondImage.setOnClickListener(vv -> expandRouteRow(v, vv));

              // Same delete rule as accompany rows, evaluated once per render.
              boolean canDelete =
                  CommonUtils.isTrue(viewModel.getFlagB().getValue())
                      && CommonUtils.isTrue(viewModel.getFlagA().getValue());
              final int position = i;

              v.fourthLayout.setOnLongClickListener(
                  vv -> this.onRouteLongClick(canDelete, dto, dtoList, position, day, vv));

              v.fourthLayout.setOnClickListener(this::onRouteClick);

              binding.mRow10.addView(v.getRoot());
            }
          }
        }
      }
    }
  }

  private String getDegreeNames(List<DoctorDegreeDTO> doctorDegreeList) {
    List<String> degrees = new ArrayList<>();
    if (CommonUtils.hasItems(doctorDegreeList)) {
      // This replacement list is equally empty; the method returns the join of whatever degree
      // names were found.
      degrees = new ArrayList<>();
      for (DoctorDegreeDTO dto : doctorDegreeList) {
        if (dto != null && dto.getDegree() != null) {
          degrees.add(dto.getDegree().getName());
        }
      }
    }
    return CommonUtils.joinWithComma(degrees);
  }

  // Title in the title color, followed by the count in brackets in the count color
  private void setTitleWithCount(
      int titleColor, String title, int countColor, TextView textView, int count) {
    if (textView != null) {
      String countText = "" + count;
      SpannableStringBuilder builder = new SpannableStringBuilder();
      if (CommonUtils.hasText(title)) {
        SpannableString titleSpan = new SpannableString(title);
        titleSpan.setSpan(new RelativeSizeSpan(1.1F), 0, title.length(), 0);
        titleSpan.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(context, titleColor)),
            0,
            title.length(),
            0);
        builder.append(titleSpan);
      }
      if (CommonUtils.hasText(countText)) {
        builder.append(" ");
        String bracketedCount = "(" + countText + ")";
        SpannableString countSpan = new SpannableString(bracketedCount);
        countSpan.setSpan(new RelativeSizeSpan(0.9F), 0, bracketedCount.length(), 0);
        countSpan.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(context, countColor)),
            0,
            bracketedCount.length(),
            0);
        builder.append(countSpan);
      }
      textView.setText(builder);
    }
  }

  private void addDoctorOrChemistRow(
      LinearLayout layout, String title, String subtitle, String imageUrl, boolean doctor) {
    final ImageTextBinding3 v =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.tour_plan_doctor_or_chemist_list_item, null,
            false);

    int defaultImage = doctor ? R.drawable.ic_doctor_new : R.drawable.ic_chemist;

    Picasso.get()
        .load(CommonUtils.toImageUrl(imageUrl))
        .placeholder(defaultImage)
        .error(R.drawable.baseline_sync_problem_24)
        .transform(new CircleTransform())
        .into(v.icon);

    v.setTitle(title);
    v.setSubtitle(subtitle);

    layout.addView(v.getRoot());
  }

  private void renderStartEndPoints(TourPlanDay day, final boolean start) {
    if (start) {
      binding.mRow12.removeAllViews();
    } else {
      binding.mRow8.removeAllViews();
    }

    if (day != null) {

      TourPlanStartEndPointDTO dto = day.getStartEndPoint();

      if (dto != null) {

        final ImageTextBinding v =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.starting_or_end_point_doctor_or_chemist_list_item,
                null,
                false);

        boolean isStartingValid = false;
        boolean isEndingValid = false;
        if (dto.getStartDoctor() != null || dto.getStartChemist() != null) {
          isStartingValid = true;
        }
        if (dto.getEndDoctor() != null || dto.getEndChemist() != null) {
          isEndingValid = true;
        }
        boolean isDoctor;
        String imageUrl;

        String text;

        // The start row falls through to the end point when there is no valid start point, and the
        // end row always shows the end point, so with only an end point set both rows show it.
        if (start && isStartingValid) {
          isDoctor = dto.getStartDoctor() != null;
          // When isDoctor is false, the valid-point check above guarantees the chemist is
          // non-null.
          text = isDoctor ? dto.getStartDoctor().getName() : dto.getStartChemist().getName();
          imageUrl = isDoctor ? dto.getStartDoctor().getImage() : dto.getStartChemist().getImage();
        } else {
          if (isEndingValid) {
            isDoctor = dto.getEndDoctor() != null;
            text = isDoctor ? dto.getEndDoctor().getName() : dto.getEndChemist().getName();
            imageUrl = isDoctor ? dto.getEndDoctor().getImage() : dto.getEndChemist().getImage();
          } else {
            // With neither point set, the row still shows with empty text and the chemist
            // placeholder image.
            imageUrl = "";
            isDoctor = false;
            text = "";
          }
        }

        int defaultImage = isDoctor ? R.drawable.ic_doctor_new : R.drawable.ic_chemist;

        v.setText(text);

        Picasso.get()
            .load(CommonUtils.toImageUrl(imageUrl))
            .placeholder(defaultImage)
            .error(R.drawable.baseline_sync_problem_24)
            .transform(new CircleTransform())
            .into(v.iconView);

        boolean canDelete =
            CommonUtils.isTrue(viewModel.getFlagB().getValue())
                && CommonUtils.isTrue(viewModel.getFlagA().getValue());
        v.labelView.setOnLongClickListener(
            vv -> onStartEndPointLongClick(canDelete, text, start, dto, day, vv));

        if (start) {
          binding.mRow12.addView(v.getRoot());
        } else {
          binding.mRow8.addView(v.getRoot());
        }
      }
    }
  }

  private void renderSummary(Map<String, String> summary) {
    binding.mRow13.removeAllViews();
    if (CommonUtils.hasEntries(summary)) {
      // Rows appear in the map's own iteration order.
      for (String key : summary.keySet()) {
        final TextPairBinding3 v =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.key_value_table_item, null, false);
        v.setPrimaryText(key);
        v.setSecondaryText(summary.get(key));
        binding.mRow13.addView(v.getRoot());
      }
    }
  }

  private void onSaveTourPlanClicked() {
    saveTourPlan();
  }

  private void onSubmitTourPlanClicked() {
    sendSubmitRequest();
  }

  private void readArguments() {
    int type = 0;
    Long fieldForceId = null;
    Bundle args = getArguments();
    if (args != null) {
      type = args.getInt("TYPE", 0);
      // A field force id is read only for type 3, and a passed-in calendar is used only for type
      // 2.
      if ((type == 3) && args.containsKey("FIELD_FORCE_ID")) {
        fieldForceId = args.getLong("FIELD_FORCE_ID");
      }
      if ((type == 2) && !initialized && args.containsKey("CALENDAR_KEY")) {
        Calendar calendar = (Calendar) args.getSerializable("CALENDAR_KEY");
        viewModel.setSelectedDay(YearMonth.fromCalendar(calendar));
      }
    }
    viewModel.setType(type);
    viewModel.setSelectedId(fieldForceId);
  }

  // =========================================================
  // Lifecycle
  // =========================================================

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.tour_plan_calendar_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to the activity, so the view model is shared with the dialogs opened from this
    // fragment and outlives this view.
    this.viewModel = new ViewModelProvider(requireActivity()).get(TourPlanViewModel.class);
    binding.setViewModel(viewModel);
    readArguments();
    initCalendarDate();
    viewModel.buildMonthDays();
    bindClickListeners();
    observeViewModel();
    // The list is fetched only on first creation; a recreated view reuses the data the shared view
    // model already holds.
    if (!initialized) {
      refreshTourPlans();
    }
    initialized = true;
    // The adapter is created after observers are attached; list emissions that arrive earlier skip
    // updateDayList because the adapter is still null.
    setupDayList();
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).hideBottomNavigation();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.tour_plan_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_filter) {
      showFilterDialog();
      return true;
    }
    return false;
  }

  // =========================================================
  // Retrofit Callback
  // =========================================================

  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) return;
    try {
      if (CommonUtils.isEqual(event.getRequestId(), TourPlanListV2Service.requestTag)) {
        if (event.getData() instanceof ErrorInfo) {
          // Throwing here moves every error response into the shared catch, which only prints the
          // stack trace, so a failed request shows no success dialog and no other message.
          throw new Exception();
        }
        // Any ErrorInfo payload has already been thrown out above, so a list response is cast
        // directly; a payload of another type would throw ClassCastException and be swallowed by
        // the catch below, leaving the view unchanged.
        TourPlanListV2ResponseData data = (TourPlanListV2ResponseData) event.getData();
        // Clearing the flag before the view model takes the new response lets the next tour plan
        // info emission be written back to the view model once more.
        infoLoaded = false;
        viewModel.setTourPlanData(data);

      } else if (CommonUtils.isEqual(event.getRequestId(), SaveTourPlanInfoService.requestTag)) {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        UiHelper.showBackDialog(
            context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);

      } else if (CommonUtils.isEqual(event.getRequestId(), ApproveTourPlanService.requestTag)) {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }

        // A TRUE payload means approved, FALSE means rejected, and null or anything else falls
        // through to the generic success text.
        Boolean variant = (Boolean) event.getData();

        int stringResId;
        if (CommonUtils.isTrue(variant)) {
          stringResId = R.string.approve_successful;
        } else if (CommonUtils.isFalse(variant)) {
          stringResId = R.string.reject_successful;
        } else {
          stringResId = R.string.operation_successful;
        }

        UiHelper.showBackDialog(
            context, binding.getRoot(), R.string.dialog_title_success, stringResId);

      } else if (CommonUtils.isEqual(
          event.getRequestId(), ApproveTourPlanSimpleService.requestTag)) {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        UiHelper.showBackDialog(
            context, binding.getRoot(), R.string.dialog_title_success, R.string.reset_successful);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
