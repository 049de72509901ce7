/*
 * Shows a bottom sheet where the user edits a site filter with status, segment and region spinners
 * plus an embedded market fragment for the customer. The dialog edits a working copy held in its
 * own view model, taken from the activity-scoped shared filter when first opened, and each
 * selection writes into that copy in place. Apply hands the copy to the shared view model and
 * posts loading true, while cancel dismisses and drops the edits. Segment and region spinners are
 * rebuilt whenever their database lists emit.
 */
package app.site;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Product;
import app.databinding.HeaderPagerBinding;
import app.model.ItemEntity;
import app.model.ShipmentRecord;
import app.model.TagRecord;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SiteFilterDialogFragment extends BottomSheetDialogFragment {

  private Context context;
  private SiteFilterViewModel viewModel;
  private SiteFilterHolderViewModel sharedViewModel;
  private HeaderPagerBinding binding;

  public static SiteFilterDialogFragment newInstance() {
    return new SiteFilterDialogFragment();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Per-fragment view model for the working copy; the shared one is taken from the activity so
    // the applied filter outlives this dialog.
    viewModel = new ViewModelProvider(this).get(SiteFilterViewModel.class);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(SiteFilterHolderViewModel.class);
    // initialize viewModel with existing values
    // clone filter so updates are not reflected till user explicitly chooses to apply filter
    if (savedInstanceState == null || viewModel.getFilter().getValue() == null) {
      // Skipped when state is restored and a working copy already exists, so unapplied edits
      // survive recreation instead of being replaced by the shared filter.
      viewModel.setFilter(Product.copy(sharedViewModel.getFilter()));
    }
    // These steps use binding and context, which onCreateView and onAttach have set by now; the
    // status adapter is filled before the filter observer can select a row in it.
    populateStatusSpinner();
    addMarketFragment();
    bindClickListeners();
    observeFilterData();
  }

  /**
   * Spinner positions follow getStatusDisplayNames, which is built from the same status list as
   * getStatuses, so a position picks the status whose name() is stored in the filter.
   */
  private void populateStatusSpinner() {
    // populate status spinner
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item, viewModel.getStatusDisplayNames());
    binding.header.spinner.setAdapter(adapter);
    // handle row selection
    binding.header.spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Creates an empty filter when none is held, before the selection is written into it;
            // the other selection handlers repeat this guard.
            if (viewModel.getFilter().getValue() == null) {
              viewModel.setFilter(new Product());
            }
            // Updates the held Product in place; no new value is set on the filter LiveData, so
            // restoreFilterSelection does not rerun for this change.
            viewModel.getFilter().getValue().setName(viewModel.getStatuses().get(position).name());
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {
            // DO NOTHING
          }
        });
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    // Expanding waits for the show event, when the sheet view exists inside the dialog.
    dialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
    return dialog;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.site_list_filter_dialog_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  /** adds market fragment to screen */
  private void addMarketFragment() {
    // Seeds the market fragment with the customer already chosen, or null when there is no filter
    // or no customer.
    Product data = viewModel.getFilter().getValue();
    ShipmentRecord customer = data != null ? data.getStatus() : null;
    MarketLevelFragment marketLevelFragment = MarketLevelFragment.newInstanceForMarket(customer);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    // replace removes whatever fragment sits in the container, so running this again after
    // recreation leaves a single market fragment.
    transaction.replace(R.id.market_fragment_container, marketLevelFragment);
    transaction.commit();
    marketLevelFragment.setSelectionListener(this::onCustomerSelected);
  }

  private void observeFilterData() {
    // Observers tied to the view lifecycle stop when the view is destroyed and are registered
    // again with the next view.
    observeFilter(viewModel.getFilter());
    observeRegions(viewModel.getRegions());
    observeSegments(viewModel.getSegments());
  }

  private void observeSegments(LiveData<List<ItemEntity>> source) {
    source.observe(getViewLifecycleOwner(), this::populateSegmentSpinner);
  }

  private void observeRegions(LiveData<List<TagRecord>> source) {
    source.observe(getViewLifecycleOwner(), this::populateRegionSpinner);
  }

  private void observeFilter(LiveData<Product> source) {
    source.observe(getViewLifecycleOwner(), this::restoreFilterSelection);
  }

  /** populates segment spinner with segments */
  private void populateSegmentSpinner(List<ItemEntity> segments) {
    if (segments == null) {
      segments = new ArrayList<>();
    }
    // Puts a null entry first to stand for the all option; the check skips this when the list
    // already starts with null, as when the same list is delivered again. Example: [A, B] becomes
    // [null, A, B], shown as the all text, A's name, B's name.
    if (segments.isEmpty() || segments.get(0) != null) segments.add(0, null);
    // create a list of segment names
    List<Long> ids = new ArrayList<>();
    List<String> items = new ArrayList<>();
    for (ItemEntity obj : segments) {
      String name;
      if (obj == null) {
        name = this.getResources().getString(R.string.all);
        ids.add(null);
      } else {
        name = UiHelper.textOrDummy(this.context, obj.getName());
        ids.add(obj.getId());
      }
      items.add(name);
    }
    // create an adapter to describe how the items are displayed
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, items);
    // Apply the adapter to the spinner
    binding.first.spinner.setAdapter(adapter);
    // restore previously selected value
    int segmentPosition = 0;
    Product filter = this.viewModel.getFilter().getValue();
    if (filter != null) {
      ItemEntity segment = filter.getUnit();
      if (segment != null) {
        // Matches by id, not by object, since the stored segment need not be the same instance as
        // any loaded entry.
        segmentPosition = UiHelper.findPosition(ids, segment.getId());
      }
    }
    binding.first.spinner.setSelection(segmentPosition);
    // handle segment selection
    final List<ItemEntity> segmentList = segments;
    binding.first.spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (viewModel.getFilter().getValue() == null) {
              viewModel.setFilter(new Product());
            }
            viewModel.getFilter().getValue().setUnit(segmentList.get(position));
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {
            // DO NOTHING
          }
        });
  }

  /** populates region spinner with regions */
  private void populateRegionSpinner(List<TagRecord> regions) {
    if (regions == null) {
      regions = new ArrayList<>();
    }
    if (regions.isEmpty() || regions.get(0) != null) regions.add(0, null);
    // create a list of region names
    List<String> items = new ArrayList<>();
    for (TagRecord obj : regions) {
      String name;
      if (obj == null) {
        name = this.getResources().getString(R.string.all);
      } else {
        name = UiHelper.textOrDummy(this.context, obj.getKind());
      }
      items.add(name);
    }
    // create an adapter to describe how the items are displayed
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, items);
    // Apply the adapter to the spinner
    binding.second.spinner.setAdapter(adapter);
    // restore previous selection
    int regionPosition = 0;
    Product filter = this.viewModel.getFilter().getValue();
    if (filter != null) {
      TagRecord region = filter.getCategory();
      // Linear scan by target id that skips the null all entry; with no match or no stored target
      // id the position stays 0. Example: stored target id 7 with loaded [null, id 3, id 7]
      // selects position 2.
      if (region != null && region.getTargetId() != null) {
        for (int i = 0; i < regions.size(); i++) {
          TagRecord tempRegion = regions.get(i);
          if (tempRegion == null) continue;
          if (!CommonUtils.isEqual(region.getTargetId(), tempRegion.getTargetId())) continue;
          regionPosition = i;
          break;
        }
      }
    }
    binding.second.spinner.setSelection(regionPosition);
    // handle region selection
    final List<TagRecord> regionList = regions;
    binding.second.spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (viewModel.getFilter().getValue() == null) {
              viewModel.setFilter(new Product());
            }
            viewModel.getFilter().getValue().setCategory(regionList.get(position));
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {
            // DO NOTHING
          }
        });
  }

  /** binds click listeners with UI elements */
  private void bindClickListeners() {
    binding.body.actionIcon.setOnClickListener(this::onCancelClicked);
    binding.body.actionButton.setOnClickListener(this::onApplyClicked);
  }

  /** callback when user wants to close the fragment by clicking cancel button */
  private void onCancelClicked(View view) {
    this.dismiss();
  }

  /** callback when user wants to close the fragment by clicking apply button */
  private void onApplyClicked(View view) {
    // Passes the working Product object itself, which may be null if nothing was set, then posts
    // loading true for observers of the shared view model.
    Product data = viewModel.getFilter().getValue();
    this.sharedViewModel.setFilter(data);
    this.sharedViewModel.setLoading(true);
    this.dismiss();
  }

  /** Set the height of the bottomsheet to maximum */
  private static void expandBottomSheet(DialogInterface dialogInterface) {
    BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

    // design_bottom_sheet is the Material library's container for sheet content; the null check
    // leaves the sheet unchanged when it is absent.
    FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
    if (bottomSheet != null) {
      BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  /* Updates selected customer in viewModel */
  private void onCustomerSelected(ShipmentRecord customer) {
    if (viewModel.getFilter().getValue() == null) {
      viewModel.setFilter(new Product());
    }
    // Written in place like the spinner selections, so the filter LiveData does not emit again.
    viewModel.getFilter().getValue().setStatus(customer);
  }

  /** Initializes the selection when activity starts */
  private void restoreFilterSelection(Product filter) {
    if (filter != null) {
      String selectedStatus = filter.getName();
      List<String> statuses = viewModel.getStatusNames();
      // statusNames and the spinner's display names come from the same list in the same order, so
      // the index into statusNames is used directly as the spinner position.
      int position = UiHelper.findPositionOrZero(statuses, selectedStatus);
      binding.header.spinner.setSelection(position);
    }
  }
}
