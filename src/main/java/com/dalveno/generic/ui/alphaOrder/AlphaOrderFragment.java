/*
 * Shows a dialog where the user picks products and quantities, with each product's depot stock
 * next to it. The arguments carry a TaskBundle holding a market id, the product list, the earlier
 * selection and a version. onActivityCreated unpacks that bundle, copies the selection into
 * workingSelection and builds the adapter around it. It then observes the view model's stock
 * LiveData and sends a DepotStockListService request. onResult2 pushes the response into the view
 * model, and the observer hands it to the adapter. Row edits come back through quantityListener,
 * and saving passes workingSelection to the SelectionCallback.
 */
package com.dalveno.generic.ui.alphaOrder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.DepotStockListByMarketDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.model.ProductDetail;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SearchListBinding9;

import app.alphaorder.DepotStockViewModel;

import app.depotstock.DepotStockListService;

import app.model3.TaskBundle;

import app.model4.ProductItem;

public class AlphaOrderFragment extends DialogFragment implements RetrofitResponseListener {

  private SearchListBinding9 binding;
  private AlphaOrderFragment.SelectionCallback callback;
  private ProductStockAdapter adapter;
  private List<ProductDetail> items;
  private List<ProductDetail> originalItems;
  private List<ProductItem> selectedItems;
  /**
   * Editable selection; the adapter receives this same list instance, so edits made by
   * quantityListener show up when the adapter rebinds its rows.
   */
  private List<ProductItem> workingSelection;
  private Context context;
  private DepotStockViewModel viewModel;
  private Long marketId;
  private ProductStockAdapter.QuantityChangeListener quantityListener;

  {
    // Set in an instance initializer so the listener exists before setupRecyclerView hands it to
    // the adapter.
    quantityListener =
        new ProductStockAdapter.QuantityChangeListener() {

          // Linear search by product id that returns the first match, skipping null entries and
          // entries without a product; gives -1 when the argument or the list is null or nothing
          // matches.
          private int indexOf(ProductDetail productDetail) {
            if (productDetail != null && workingSelection != null) {
              for (int i = 0; i < workingSelection.size(); i++) {
                ProductItem pd = workingSelection.get(i);
                if (pd != null) {
                  ProductDetail product = pd.getProductDetail();
                  if (product != null) {
                    if (CommonUtils.isEqual(
                        product.getProductId(), productDetail.getProductId())) {
                      return i;
                    }
                  }
                }
              }
            }
            return -1;
          }

          @Override
          public void onQuantityChanged(
              ProductDetail product, Boolean selectionFlag, Double quantity) {
            // Defensive guard: onActivityCreated normally creates the list before any row can call
            // back.
            if (workingSelection == null) {
              workingSelection = new ArrayList<>();
            }
            if (quantity == null) {
              quantity = 0D;
            }
            int index = indexOf(product);
            // Auto-unboxed, so a null flag would throw; the adapter only passes true or false.
            // Example: checking product 7 with 3 adds a new entry with quantity 3; entering 5
            // later finds the same index and overwrites it with 5.
            if (selectionFlag) {
              if (index == -1) {
                ProductItem item = new ProductItem();
                item.setParty(product);
                item.setQuantity(quantity);
                workingSelection.add(item);
              } else {
                ProductItem oldItem = workingSelection.get(index);
                ProductItem item = oldItem == null ? new ProductItem() : oldItem;
                // existing item
                if (item.getProductDetail() == null) {
                  item.setParty(product);
                }
                item.setQuantity(quantity);
                // A previously soft-deleted entry is revived instead of a duplicate being added.
                if (item.getDeleted() != null) {
                  item.setDeleted(false);
                }
              }
            } else {
              if (index != -1) {
                ProductItem oldItem = workingSelection.get(index);
                // Entries that carry a deleted flag are only marked deleted and stay in the list;
                // entries whose flag is null are removed outright.
                if (oldItem != null && oldItem.getDeleted() != null) {
                  oldItem.setDeleted(true);
                } else {
                  workingSelection.remove(index);
                }
              }
            }
          }
        };
  }

  /**
   * Hands over the working list itself, not a copy, and dismisses only when a callback is set;
   * without one the click does nothing.
   */
  private void onSaveClicked(View v) {
    if (callback != null) {
      callback.onSelected(workingSelection);
      dismiss();
    }
  }

  private void onClearClicked(View v) {
    resetData();
  }

  private void onStockLoaded(List<DepotStockListByMarketDto> items) {
    if (adapter != null) {
      adapter.updateStock(items);
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.alpha_order_product_dialog_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // The window is configured here, before the dialog is shown, so that the title bar is dropped
    // and the keyboard starts hidden.
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog
            .getWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      }
    }
    return binding.getRoot();
  }

  /**
   * The version is later stored as the view model's selected index; the selection travels with the
   * bundle and is copied in onActivityCreated.
   */
  public static AlphaOrderFragment newInstance(
      Long outletId, List<ProductDetail> products, List<ProductItem> selection, int version) {
    AlphaOrderFragment fragment = new AlphaOrderFragment();
    Bundle bundle = new Bundle();
    TaskBundle taskBundle = new TaskBundle();
    taskBundle.setParentId(outletId);
    taskBundle.setRecords(products);
    taskBundle.setDetails(selection);
    bundle.putSerializable("FRAGMENT_DATA_HOLDER", taskBundle);
    taskBundle.setVersion(version);
    fragment.setArguments(bundle);
    return fragment;
  }

  private void setupRecyclerView() {
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
    mLayoutManager.setOrientation(RecyclerView.VERTICAL);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, mLayoutManager.getOrientation());
    binding.recyclerView.setLayoutManager(mLayoutManager);
    binding.recyclerView.addItemDecoration(dividerItemDecoration);
    adapter = new ProductStockAdapter(context, quantityListener, items, workingSelection);
    binding.recyclerView.setAdapter(adapter);
  }

  /**
   * Empties the adapter's stock map and the view model before a fresh request for marketId; the
   * response arrives later through onResult2. Requires viewModel to be set, so it must run after
   * onActivityCreated creates it.
   */
  private void resetData() {
    if (adapter != null) {
      adapter.clearStock();
    }
    viewModel.clear();
    DepotStockListService service = new DepotStockListService(context, this);
    service.loadByMarket(marketId);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so binding already exists here.
    viewModel = new ViewModelProvider(this).get(DepotStockViewModel.class);
    binding.setViewModel(viewModel);

    // Expands the search field and then drops its focus, so the keyboard is not raised on open.
    binding.searchView.onActionViewExpanded();
    binding.searchView.clearFocus();
    binding.searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {
            return false;
          }

          @Override
          public boolean onQueryTextChange(String query) {
            if (adapter != null) {
              // Each keystroke refilters the adapter's full source list rather than the rows
              // currently shown.
              adapter.getFilter().filter(query);
            }
            return false;
          }
        });
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      TaskBundle taskBundle = (TaskBundle) arguments.getSerializable("FRAGMENT_DATA_HOLDER");
      if (taskBundle != null) {
        marketId = taskBundle.getParentId();
        // Both fields refer to the same list from the bundle; the raw casts are unchecked.
        originalItems = (List) taskBundle.getRecords();
        items = (List) taskBundle.getRecords();
        selectedItems = (List) taskBundle.getDetails();
        viewModel.setSelectedIndex(taskBundle.getVersion());
      }
    }

    if (items == null) {
      items = new ArrayList<>();
    }
    if (selectedItems == null) {
      selectedItems = new ArrayList<>();
    }
    // A copy of the list and of each item, so edits made before save change neither the list nor
    // the items passed in through the arguments.
    workingSelection = new ArrayList<>();
    for (ProductItem item : selectedItems) {
      workingSelection.add(item == null ? null : new ProductItem(item.getId(), item.isActive(), item.getProductDetail(), item.getQuantity(), item.getItem()));
    }
    // The adapter must be built after workingSelection exists, because it stores that list
    // reference.
    this.setupRecyclerView();
    binding.cancelButton.setOnClickListener(this::onSaveClicked);
    binding.doneButton.setOnClickListener(this::onClearClicked);
    // The observer is registered before resetData sends the request, so the loaded stock reaches
    // the adapter.
    this.loadStock();
    this.resetData();
  }

  private void loadStock() {
    LiveData<List<DepotStockListByMarketDto>> items = viewModel.getItems();
    this.observeStock(items);
  }

  private void observeStock(LiveData<List<DepotStockListByMarketDto>> itemsLiveData) {
    // Tied to the view lifecycle, so updates stop once the dialog's view is destroyed.
    itemsLiveData.observe(
        getViewLifecycleOwner(),
        items -> {
          onStockLoaded(items);
        });
  }

  @Override
  public void onResult2(ResponseEvent response) {
    if (response == null) {
      return;
    }
    // Responses carrying other request ids are ignored. An ErrorInfo payload is turned into an
    // exception that is only printed, so nothing is added and the rows keep the stock they had.
    if (CommonUtils.isEqualText(response.getRequestId(), DepotStockListService.requestId)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        } else {
          List<DepotStockListByMarketDto> items = (List<DepotStockListByMarketDto>) response.getData();
          viewModel.addItems(items);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Must be called by the host before saving can deliver anything.
   */
  public void setSelectionCallback(SelectionCallback callback) {
    this.callback = callback;
  }

  public interface SelectionCallback {
    void onSelected(List<ProductItem> items);
  }

}
