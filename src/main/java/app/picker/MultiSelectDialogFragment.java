/*
 * Shows a searchable list with a check box per entry in a dialog, and returns the selected entries
 * to an OnResultListener. Items, selected entries and the multiple flag arrive in a SelectionState
 * argument. onActivityCreated copies the selection into a list it shares with
 * CheckableListAdapter, and checkedListener edits that list in place. Unchecking keeps an entry
 * that has an owner id and flags it with enabled true; other entries are removed. With multiple
 * set, each check change trims the list and confirms at once; otherwise the OK button confirms.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import app.databinding.SearchListBinding11;
import app.model3.EntityRef;
import app.model3.SelectionState;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectDialogFragment extends DialogFragment {

  private Context context;
  private SearchListBinding11 binding;

  private MultiSelectViewModel viewModel;
  private CheckableListAdapter adapter;
  private OnResultListener listener;
  private OnItemSelectedListener itemListener;
  private OnSearchListener searchListener;

  /**
   * Stays null until onActivityCreated unless setItems was called first.
   */
  private List<EntityRef> items;
  /**
   * A copy of the argument selection, shared by reference with the adapter and changed in place by
   * checkedListener.
   */
  private List<EntityRef> selectedItems;
  private boolean multiple;
  private boolean checkable;
  private int selectedPosition;

  /**
   * Main-thread handler that delays search callbacks; searchRunnable is the pending one, cancelled
   * on each new submit and in onDestroyView.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private Runnable searchRunnable;

  private void confirm() {
    if (listener != null) {
      // The listener gets the live list, including owner-backed entries flagged with enabled true.
      listener.onResult(this.selectedItems, this.selectedPosition);
    }
    dismiss();
  }

  // Cancel button pressed
  private void onCancel(View view) {
    dismiss();
  }

  // OK button pressed
  private void onConfirm(View view) {
    confirm();
  }

  private CheckableListAdapter.OnItemCheckedListener checkedListener =
      new CheckableListAdapter.OnItemCheckedListener() {

        // Matches by id and returns the first index, or -1 for a null item or when nothing
        // matches.
        private int findIndex(EntityRef item) {
          if (item != null && selectedItems != null) {
            for (int i = 0; i < selectedItems.size(); i++) {
              EntityRef selectedItem = selectedItems.get(i);
              if (selectedItem != null && CommonUtils.isSameId(item.getId(), selectedItem.getId())) {
                return i;
              }
            }
          }
          return -1;
        }

        @Override
        public void onItemChecked(EntityRef item, Boolean checked) {
          if (selectedItems == null) {
            selectedItems = new ArrayList<>();
          }

          int pos = findIndex(item);
          if (checked) {
            // A new entry is appended; a matched one has enabled cleared to null, which the
            // adapter counts as selected.
            if (pos == -1) {
              selectedItems.add(item);
            } else {
              EntityRef entityRef = selectedItems.get(pos);
              // if in DB, then no need to set
              if (entityRef == null) {
                selectedItems.set(pos, item);
                entityRef = item;
              }
              entityRef.setEnabled(null);
            }
          } else {
            if (pos != -1) {
              EntityRef entityRef = selectedItems.get(pos);
              // only remove if not in DB
              if (entityRef != null && entityRef.getOwnerId() != null) {
                entityRef.setEnabled(true);
              } else {
                selectedItems.remove(pos);
              }
            }
          }

          // pos marks the entry to keep; when the item was appended, pos is -1 and becomes the
          // last index. Walking down from the end keeps the lower indices valid while removing.
          // Example: with [A with owner id, B without], checking C appends it at 2 and pos becomes
          // 2; then B is removed and A is flagged enabled true, leaving [A, C].
          if (multiple) {
            // remove other items not in database
            if (CommonUtils.isNotEmpty(selectedItems)) {
              if (pos == -1) {
                pos = selectedItems.size() - 1;
              }
              for (int i = selectedItems.size() - 1; i >= 0; i--) {
                if (i != pos) {
                  EntityRef selectedItem = selectedItems.get(i);
                  if (selectedItem == null || selectedItem.getOwnerId() == null) {
                    selectedItems.remove(i);
                  } else {
                    selectedItem.setEnabled(true);
                  }
                }
              }
            }

            // Dismisses right after the change, so in this mode one check ends the dialog.
            confirm();

            // Selected item
            if (itemListener != null) {
              EntityRef selectedItem = null;
              // The item listener gets the first remaining entry, or the tapped item when the list
              // ended up empty.
              if (CommonUtils.isNotEmpty(selectedItems)) {
                selectedItem = selectedItems.get(0);
              } else {
                selectedItem = item;
              }
              itemListener.onItemSelected(selectedItem);
            }
          }
        }
      };

  public MultiSelectDialogFragment() {
    // Empty constructor is required for DialogFragment
    // Make sure not to add arguments to the constructor
    // Use `newInstance` instead as shown below
  }

  /**
   * The lists and the flag travel as one Serializable SelectionState, so they are restored along
   * with the fragment's arguments.
   */
  public static MultiSelectDialogFragment newInstance(List<EntityRef> items, List<EntityRef> selectedItems, boolean multiple) {
    MultiSelectDialogFragment frag = new MultiSelectDialogFragment();

    Bundle args = new Bundle();
    SelectionState holder = new SelectionState();
    holder.setItems(items);
    holder.setSelected(selectedItems);
    holder.setMultiSelect(multiple);
    args.putSerializable("FRAGMENT_DATA_HOLDER", holder);
    frag.setArguments(args);

    return frag;
  }

  public static MultiSelectDialogFragment newInstance(List<EntityRef> items, List<EntityRef> selectedItems) {
    // Defaults multiple to false, so checks only edit the list until OK is pressed.
    return newInstance(items, selectedItems, false);
  }

  public void setOnResultListener(OnResultListener listener) {
    this.listener = listener;
  }

  public void setOnSearchListener(OnSearchListener listener) {
    this.searchListener = listener;
  }

  /**
   * Read only when the adapter is built in onActivityCreated, so it must be called before then to
   * take effect.
   */
  public void setCheckable(boolean isCheckable) {
    this.checkable = isCheckable;
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.itemListener = listener;
  }

  public void setItems(List<EntityRef> items) {
    this.items = items;
    if (adapter != null) {
      // Once the adapter exists, this also resets its visible list and any active filter.
      adapter.setItems(items);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    viewModel = ViewModelProviders.of(this).get(MultiSelectViewModel.class);

    // Keeps the search field expanded without leaving it focused.
    binding.searchView.onActionViewExpanded();
    binding.searchView.clearFocus();
    binding.searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {

          private void runSearch(String query) {
            if (searchListener != null) {
              searchListener.onSearch(query);
            }
          }

          @Override
          public boolean onQueryTextSubmit(String query) {
            // With a search listener, submits are debounced: a new submit within 1000 ms replaces
            // the pending one, and a null query is sent as an empty string; without one, the
            // adapter filters locally.
            if (searchListener != null) {
              if (searchRunnable != null) {
                // Remove previous search
                handler.removeCallbacks(searchRunnable);
              }

              String finalQuery = query == null ? "" : query;
              searchRunnable = () -> runSearch(finalQuery);
              // delay the search by one second
              handler.postDelayed(searchRunnable, 1000);
            } else if (adapter != null) {
              adapter.getFilter().filter(query);
            }
            // Returning false leaves the SearchView's default submit handling in place.
            return false;
          }

          @Override
          public boolean onQueryTextChange(String query) {
            // Typing alone does nothing; searches run only on submit.
            return false;
          }
        });

    Bundle bundle = getArguments();
    if (bundle != null) {
      SelectionState holder = (SelectionState) bundle.getSerializable("FRAGMENT_DATA_HOLDER");
      if (holder != null) {
        // Items given through setItems before the dialog was shown are kept.
        if (items == null) items = holder.getItems();
        if (holder.getSelected() != null) {
          // Copied so that checks never change the caller's list.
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
    binding.resultList.setHasFixedSize(true);
    binding.resultList.setLayoutManager(linearLayoutManager);
    binding.resultList.addItemDecoration(decoration);

    // Set adapter of recycler view
    adapter = new CheckableListAdapter(context, checkedListener, items, selectedItems);
    adapter.setCheckable(checkable);
    // The multiple flag drives the row binding's enabled variable.
    adapter.setShowDescription(multiple);
    // Below, positiveButton dismisses without a result and negativeButton confirms.
    binding.resultList.setAdapter(adapter);

    // Set first click handler
    binding.positiveButton.setOnClickListener(
        v -> onCancel(v));

    // Set second click handler
    binding.negativeButton.setOnClickListener(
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
        (SearchListBinding11) DataBindingUtil.inflate(
            inflater, R.layout.common_dialog_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    Dialog dialog = getDialog();

    // Remove title bar
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // Requested in onCreateView, before the dialog's content is set, which requestFeature
        // requires.
        window.requestFeature(Window.FEATURE_NO_TITLE);
      }
    }
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops a pending search so it cannot call the listener after the view is gone.
    if (searchRunnable != null) {
      handler.removeCallbacks(searchRunnable);
    }
  }

  /**
   * Receives the shared selection list and selectedPosition.
   */
  public interface OnResultListener {
    void onResult(List<EntityRef> selectedItems, int selectedPosition);
  }

  public interface OnItemSelectedListener {
    void onItemSelected(EntityRef item);
  }

  public interface OnSearchListener {
    void onSearch(String query);
  }
}
