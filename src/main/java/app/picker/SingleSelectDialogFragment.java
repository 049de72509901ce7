/*
 * Shows a searchable list in a dialog where choosing an entry replaces the selection with that one
 * entry, and returns the selection through OnResultListener when the confirming button is pressed.
 * Items, the initial selection and the multiple flag come from a SelectionState argument. A copy
 * of the selection goes to SingleSelectAdapter, and the multiple flag only sets whether that
 * adapter shows subtitles. Filtering is left to the adapter's Filter.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.SearchListBinding;
import app.model3.EntityRef;
import app.model3.SelectionState;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectDialogFragment extends DialogFragment {

  public interface OnResultListener {
    void onResult(List<EntityRef> selectedItems, int selectedPosition);
  }

  private Context context;
  private SearchListBinding binding;

  private SelectionViewModel viewModel;
  private SingleSelectAdapter adapter;
  private OnResultListener listener;

  private List<EntityRef> items;
  /**
   * Starts as a copy of the argument selection; each choice replaces it with a new one-element
   * list, while the adapter keeps the list it was built with.
   */
  private List<EntityRef> selectedItems;
  private boolean multiple;
  private int selectedPosition;

  private void confirm() {
    if (listener != null) {
      // With no choice made, this passes the initial selection copy, or an empty list.
      listener.onResult(this.selectedItems, this.selectedPosition);
    }
    dismiss();
  }

  // Cancel button pressed
  private void onCancel(View view) {
    dismiss();
  }

  private SingleSelectAdapter.OnItemChosenListener selectionListener =
      new SingleSelectAdapter.OnItemChosenListener() {
        @Override
        public void onItemChosen(EntityRef item) {
          selectedItems = new ArrayList<>();
          selectedItems.add(item);
        }
      };

  // OK button pressed
  private void onConfirm(View view) {
    confirm();
  }

  public SingleSelectDialogFragment() {
    // Empty constructor is required for DialogFragment
    // Make sure not to add arguments to the constructor
    // Use `newInstance` instead as shown below
  }

  /**
   * Packs the lists and the flag into one Serializable SelectionState under the key that
   * onActivityCreated reads.
   */
  public static SingleSelectDialogFragment newInstance(
      List<EntityRef> items, List<EntityRef> selectedItems, boolean multiple) {
    SingleSelectDialogFragment frag = new SingleSelectDialogFragment();
    Bundle args = new Bundle();
    SelectionState holder = new SelectionState();
    holder.setItems(items);
    holder.setSelected(selectedItems);
    holder.setMultiSelect(multiple);
    args.putSerializable("FRAGMENT_DATA_HOLDER", holder);
    frag.setArguments(args);
    return frag;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    viewModel = ViewModelProviders.of(this).get(SelectionViewModel.class);

    // Expands the search field but leaves it unfocused.
    binding.searchView.onActionViewExpanded();
    binding.searchView.clearFocus();
    binding.searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {
            // Each submit filters at once, with no delay and no outside search callback.
            if (adapter != null) {
              adapter.getFilter().filter(query);
            }
            return false;
          }

          @Override
          public boolean onQueryTextChange(String query) {
            // Text changes re-run the filter only when the field becomes empty, without waiting
            // for a submit.
            if (adapter != null && query.isEmpty()) adapter.getFilter().filter(query);
            return false;
          }
        });

    Bundle bundle = getArguments();
    if (bundle != null) {
      SelectionState holder = (SelectionState) bundle.getSerializable("FRAGMENT_DATA_HOLDER");
      if (holder != null) {
        // When arguments are present, items always come from them, even if a list was set earlier.
        items = holder.getItems();
        if (holder.getSelected() != null) {
          // Copied so that choices never touch the caller's list.
          selectedItems = new ArrayList<>(holder.getSelected());
        }
        multiple = holder.isMultiSelect();
      }
    }
    if (items == null) {
      items = new ArrayList<>();
    }
    if (selectedItems == null) {
      selectedItems = new ArrayList<>();
    }

    // Set layout manager and decoration
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    DividerItemDecoration decoration =
        new DividerItemDecoration(context, linearLayoutManager.getOrientation());

    // Set layout structure of recycler view
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setLayoutManager(linearLayoutManager);
    binding.recyclerView.addItemDecoration(decoration);

    // Set adapter of recycler view
    adapter = new SingleSelectAdapter(context, selectionListener, items, selectedItems);
    adapter.setShowSubtitle(multiple);
    // Below, searchButton dismisses without a result and clearButton confirms.
    binding.recyclerView.setAdapter(adapter);

    // Set first click handler
    binding.searchButton.setOnClickListener(
        v -> onCancel(v));

    // Set second click handler
    binding.clearButton.setOnClickListener(
        v -> onConfirm(v));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        (SearchListBinding)
            DataBindingUtil.inflate(
                inflater,
                R.layout.common_single_select_dialog_fragment,
                container,
                false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    Dialog dialog = getDialog();

    // Remove title bar
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // requestFeature only works before the dialog's content is set, which is why it runs here
        // in onCreateView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
      }
    }
    return binding.getRoot();
  }

  /**
   * Can be set at any point before confirm, since confirm reads the field when it runs.
   */
  public void setOnResultListener(OnResultListener listener) {
    this.listener = listener;
  }
}
