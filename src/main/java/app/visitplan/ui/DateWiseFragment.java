/*
 * Shows a month's plans as two linked lists: a horizontal day strip on top and a vertical list of
 * day rows below. Both are fed by the calendar-days LiveData of the activity-scoped shared view
 * model. On each update it flags today's entry, refreshes both adapters (adding per-day brand
 * counts from the fragment-scoped view model) and scrolls both lists towards today. Tapping a day
 * scrolls the lower list to that day's row, and both lists take the entry for day d to sit at
 * position d - 1.
 */
package app.visitplan.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.databinding.TwoListBinding;

import app.model3.VisitPlan;

import app.visitplan.PromotionalPlanViewModel;

/** A simple {@link Fragment} subclass. */
public class DateWiseFragment extends Fragment {
  /**
   * Held from onAttach and used later to build the layout managers and adapters.
   */
  private Context context;

  // Data Binding
  private TwoListBinding binding;

  // Adapters
  private CalendarAdapter dayAdapter;
  private DateWiseAdapter visitAdapter;

  // ViewModel
  private CallPlanViewModel calendarViewModel;
  private PromotionalPlanViewModel sharedViewModel;

  public DateWiseFragment() {
    // Required empty public constructor
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Data Binding
    binding = DataBindingUtil.inflate(inflater, R.layout.call_plan_date_wise_fragment, container, false);
    // Ties the binding's own observations to the view lifecycle, so they end when the view is
    // destroyed even if the fragment lives on.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // viewModel
    calendarViewModel = new ViewModelProvider(this).get(CallPlanViewModel.class);
    // Scoped to the activity, so this fragment reads the same plan list as other fragments hosted
    // by that activity.
    sharedViewModel = new ViewModelProvider(requireActivity()).get(PromotionalPlanViewModel.class);

    // observers
    initListeners();
    // Observers are registered before the adapters exist. This holds because LiveData delivers
    // only once the view lifecycle has started, which comes after this method returns.
    observePlans();

    // customizations
    setupDayList();
    setupVisitList();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /**
   * Hides the bottom navigation on every resume; the cast requires a HomeActivity host, and any
   * other host throws ClassCastException.
   */
  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).hideBottomNavigation();
  }

  private void initListeners() {
  }

  // observers
  private void observePlans() {
    LiveData<List<VisitPlan>> data = sharedViewModel.getCalendarDays();
    observePlanData(data);
  }

  private void observePlanData(LiveData<List<VisitPlan>> data) {
    // Bound to the view lifecycle, so a re-created view does not keep an observer from the old
    // view.
    data.observe(getViewLifecycleOwner(), this::onPlansLoaded);
  }

  // event callbacks
  private void onPlansLoaded(List<VisitPlan> plans) {
    // 1. Mark today's entry
    applyDaySelection(plans);
    // 2. Update Day Ruler (Top List)
    updateDayAdapter(plans);
    // 3. Update Visit List (Bottom List)
    updateVisitAdapter(plans);
  }

  /**
   * e.g. a tap on the 15th gives position 14 in the visit list; a null date is ignored.
   */
  private void onDaySelected(Calendar selectedDate) {
    if (selectedDate != null) {
      // Day is 1-31, convert to adapter position 0-30
      int position = selectedDate.get(Calendar.DAY_OF_MONTH) - 1;
      scrollVisitListTo(position);
    }
  }

  private void applyDaySelection(List<VisitPlan> plans) {
    if (plans == null) return;

    Calendar today = Calendar.getInstance();
    int todayDate = today.get(Calendar.DAY_OF_MONTH);

    // Flag only the entry at today's position
    for (int i = 0; i < plans.size(); i++) {
      VisitPlan plan = plans.get(i);
      // Position stands in for the day: with today the 10th, only index 9 gets true and every
      // other entry is reset to false, so no flag from an earlier load lingers.
      boolean isToday = todayDate - 1 == i;
      plan.setLocked(isToday);
    }

    // Select today in the day list
    int todayPosition = todayDate - 1;
    // Needs dayAdapter, so setupDayList must have run before the first plan delivery.
    dayAdapter.setSelectedPosition(todayPosition);
  }

  /**
   * Passes dayClickListener, a field initialized when the fragment is constructed, so it is
   * already set when this runs.
   */
  private void setupDayList() {
    // Day list uses a horizontal layout
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    binding.secondList.setLayoutManager(layoutManager);

    // Init Day Adapter with Lambda Listener
    dayAdapter = new CalendarAdapter(context, dayClickListener);
    binding.secondList.setAdapter(dayAdapter);
  }

  // Lambda for Day Selection
  private final CalendarAdapter.OnDateSelectListener dayClickListener =
      this::onDaySelected;

  private void setupVisitList() {
    // Visit list uses Vertical List
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    binding.firstList.setLayoutManager(layoutManager);

    // Init Visit Adapter
    visitAdapter = new DateWiseAdapter(context);
    binding.firstList.setAdapter(visitAdapter);
  }

  private void scrollDayListTo(int position) {
    if (dayAdapter.getItemCount() >= position) {
      // Posted so the scroll runs after the list has laid out the data just handed to its adapter.
      binding.secondList.post(
          new Runnable() {
            @Override
            public void run() {
              LinearLayoutManager lm =
                  (LinearLayoutManager) binding.secondList.getLayoutManager();
              if (lm != null) {
                lm.scrollToPositionWithOffset(position, 0);
              }
            }
          });
    }
  }

  /**
   * Same posted scroll as scrollDayListTo, applied to the visit list; offset 0 puts the row at the
   * top edge.
   */
  private void scrollVisitListTo(int position) {
    if (visitAdapter.getItemCount() >= position) {
      binding.firstList.post(
          new Runnable() {
            @Override
            public void run() {
              LinearLayoutManager lm =
                  (LinearLayoutManager) binding.firstList.getLayoutManager();
              if (lm != null) {
                lm.scrollToPositionWithOffset(position, 0);
              }
            }
          });
    }
  }

  private void updateDayAdapter(List<VisitPlan> plans) {
    if (dayAdapter != null) {
      dayAdapter.setDays(plans);
      // After updating data, scroll towards today
      int todayDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
      // e.g. today the 10th targets position 6, leaving earlier days visible to its left; from the
      // 1st to the 4th the strip starts at position 0.
      int offset = 4; // Show some past days if possible
      int targetScroll = todayDate > offset ? todayDate - offset : 0;
      scrollDayListTo(targetScroll);
    }
  }

  private void updateVisitAdapter(List<VisitPlan> plans) {
    if (visitAdapter != null) {
      // Counts come from the same list just given to the day adapter, keyed by day of month.
      Map<Integer, Integer> brandCounts = calendarViewModel.countBrandsPerDay(plans);
      visitAdapter.setDayPlans(plans, brandCounts);
      
      // Scroll to today
      int todayPos = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
      scrollVisitListTo(todayPos);
    }
  }
}
