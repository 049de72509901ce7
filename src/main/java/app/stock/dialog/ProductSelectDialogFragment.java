/*
 * Lets the user pick products and quantities for a stock bundle, backed by stock and sample-stock
 * lists that arrive page by page. onActivityCreated unpacks a serialized StockBundle from the
 * arguments, records each selected item's quantity and deleted flag, and builds pendingItems,
 * which the ProductSelectionAdapter edits through adapterListener. onResult2 receives responses
 * for the StockList and SampleStockListLoader request ids, records the fetched flags and merges
 * pages into StockViewModel. The LiveData observers pass lists to the adapter only once the
 * matching flag is set. Done hands pendingItems to the listener; Cancel restores the recorded
 * values before dismissing.
 */
package app.stock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchListBinding3;
import app.model3.StockBundle;
import app.model4.ProductItem;
import app.mapper.ProductMapper;
import app.model.ProductDetail;
import app.samplestock.SampleStockListLoader;
import app.salescenter.StockList;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SampleStockDTO;
import com.dalveno.generic.dto.StockDTO;
import com.dalveno.generic.response.CustomPaginatedListResponse;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductSelectDialogFragment extends DialogFragment implements RetrofitResponseListener {
  private SearchListBinding3 binding;
  private Context context;
  private OrderProductDialogFragment.SelectionListener listener;
  /**
   * The caller's list from the arguments. Only its items' fields are changed here, through
   * pendingItems, and Cancel puts them back.
   */
  private List<ProductItem> selectedItems;
  private List<ProductDetail> availableProducts;
  /**
   * Holds the same bundle records as availableProducts; mapSampleStocks uses their ids to decide
   * which sample stocks become rows.
   */
  private List<ProductDetail> selectedProducts;
  private ProductSelectionAdapter adapter;
  private StockViewModel viewModel;

  private List<SampleStockDTO> sampleStocks;
  /**
   * Working selection, shared by reference with the adapter. It starts as a shallow copy of
   * selectedItems, so its first items are the caller's objects.
   */
  private List<ProductItem> pendingItems;
  /**
   * Parallel to selectedItems by index: entry i holds item i's quantity, and originalDeleted holds
   * its deleted flag, as they were when the dialog opened.
   */
  private List<Double> originalQuantities;
  private List<Boolean> originalDeleted;

  private ProductSelectionAdapter.OnQuantityChangedListener adapterListener = new ProductSelectionAdapter.OnQuantityChangedListener() {

    // Linear search by product id that returns the first match, or -1 when the product or list is
    // null or nothing matches.
    private int indexOfItem(ProductDetail product) {
      if (product != null && pendingItems != null) {
        for (int index = 0; index < pendingItems.size(); index++) {
          ProductItem item = pendingItems.get(index);
          if (item == null) continue;
          ProductDetail temp = item.getProduct();
          if (temp == null) continue;
          if (CommonUtils.isSameId(temp.getProductId(), product.getProductId())) {
            return index;
          }
        }
      }
      return -1;
    }

    @Override
    public void onQuantityChanged(ProductDetail product, Boolean isChecked, Double quantity) {
      if (pendingItems == null) pendingItems = new ArrayList<>();
      // A null quantity is stored as 0, so a checked item never holds null.
      if (quantity == null) quantity = 0d;
      int index = indexOfItem(product);
      if (isChecked) {
        if (index == -1) {
          // add item
          ProductItem item = new ProductItem();
          item.setProduct(product);
          item.setQuantity(quantity);
          pendingItems.add(item);
        } else {
          // update item
          ProductItem item = pendingItems.get(index);
          if (item == null) item = new ProductItem();
          if (item.getProduct() == null) item.setProduct(product);
          item.setQuantity(quantity);
          // Setting a present deleted flag back to false revives an item that was marked deleted
          // when unchecked earlier.
          if (item.getDeleted() != null) item.setDeleted(false);
        }
      } else {
        if (index != -1) {
          ProductItem item = pendingItems.get(index);
          if (item != null && item.getDeleted() != null) {
            item.setDeleted(true);
          } else {
            pendingItems.remove(index);
          }
        }
      }
    }
  };

  private void setupRecycler() {
    LinearLayoutManager lm = new LinearLayoutManager(context);
    lm.setOrientation(RecyclerView.VERTICAL);
    DividerItemDecoration id = new DividerItemDecoration(context, lm.getOrientation());
    binding.recyclerView.setLayoutManager(lm);
    binding.recyclerView.addItemDecoration(id);
    // The adapter keeps pendingItems by reference, so this must run after pendingItems is built in
    // onActivityCreated.
    adapter = new ProductSelectionAdapter(context, adapterListener, availableProducts, pendingItems,
        viewModel.canCheckSample());
    binding.recyclerView.setAdapter(adapter);
  }

  private void loadStocks() {
    // Clearing quantities and resetting the view model first makes later pages merge into null
    // lists, and it keeps the observers from passing data on until new fetched flags arrive.
    if (adapter != null) adapter.clearQuantities();
    viewModel.reset();
    // This fragment is passed as the response listener, so each page comes back through onResult2.
    SampleStockListLoader sl = new SampleStockListLoader(context, this);
    sl.setPaginated(true);
    sl.request();
  }

  private void observeData() {
    observeStocks(viewModel.getStocks());
    observeSamples(viewModel.getSampleStocks());
  }

  private void observeSamples(LiveData<List<SampleStockDTO>> data) {
    data.observe(getViewLifecycleOwner(), t -> onSampleStocksChanged(t));
  }

  private void observeStocks(LiveData<List<StockDTO>> data) {
    data.observe(getViewLifecycleOwner(), t -> onStocksChanged(t));
  }

  private List<ProductDetail> mapSampleStocks(List<SampleStockDTO> sampleStocks) {
    // Example: with selected ids {7, 9}, stocks for product 7 with quantity 5, product 9 with
    // quantity 0 and product 4 with quantity 2 yield one row, for product 7. A null stock list
    // returns null rather than an empty list.
    Set<Long> mySampleIdSet = new HashSet<>();
    if (selectedProducts != null) {
      for (ProductDetail pd : selectedProducts) mySampleIdSet.add(pd.getProductId());
    }
    List<ProductDetail> pdList = null;
    if (sampleStocks != null) {
      pdList = new ArrayList<>();
      for (SampleStockDTO stock : sampleStocks) {
        if (stock == null) continue;
        // The negated comparison drops null, zero and negative quantities.
        if (stock.getQuantity() == null || !(stock.getQuantity() > 0)) continue;
        if (stock.getProduct() == null) continue;
        if (mySampleIdSet.contains(stock.getProduct().getId())) {
          pdList.add(ProductMapper.toProductModel(stock.getProduct()));
        }
      }
    }
    return pdList;
  }

  private void onCancelClick(View view) {
    if (selectedItems != null && originalQuantities != null && originalDeleted != null) {
      // Bounded by both sizes. Items added during this dialog exist only in pendingItems and need
      // no restoring.
      for (int i = 0; i < selectedItems.size() && i < originalQuantities.size(); i++) {
        ProductItem item = selectedItems.get(i);
        if (item == null) continue;
        item.setQuantity(originalQuantities.get(i));
        item.setDeleted(originalDeleted.get(i));
      }
    }
    dismiss();
  }

  private void onDoneClick(View view) {
    // With no listener set, the button does nothing and the dialog stays open.
    if (listener != null) {
      listener.onSelected(pendingItems);
      dismiss();
    }
  }

  private void onRetryClick(View view) {
    loadStocks();
  }

  private void onSampleStocksChanged(List<SampleStockDTO> stockList) {
    // onResult2 sets allStocksFetched from the sample-stock response, so this waits until that
    // loader reports its last page before filling the adapter.
    boolean finished = viewModel.isAllStocksFetched();
    if (!finished) return;
    if (adapter != null) {
      adapter.setAllProducts(mapSampleStocks(stockList));
      adapter.setSampleStocks(stockList);
    }
  }

  private void onStocksChanged(List<StockDTO> stockList) {
    // onResult2 sets allSamplesFetched from the StockList response, and that flag gates passing
    // stocks to the adapter.
    boolean finished = viewModel.isAllSamplesFetched();
    if (!finished) return;
    if (adapter != null) {
      adapter.setStocks(stockList);
    }
  }

  /**
   * Use this factory method to create a new instance of this fragment using the provided
   * parameters.
   */
  public static ProductSelectDialogFragment newInstance(Long bundleId,
      List<ProductDetail> availableProducts, List<ProductItem> selectedItems,
      List<SampleStockDTO> sampleStocks) {
    // All arguments travel in one serializable StockBundle under FRAGMENT_DATA_HOLDER, which
    // onActivityCreated reads back.
    ProductSelectDialogFragment fragment = new ProductSelectDialogFragment();
    Bundle args = new Bundle();
    StockBundle bundle = new StockBundle();
    bundle.setBundleId(bundleId);
    bundle.setRecords(availableProducts);
    bundle.setDetails(selectedItems);
    bundle.setSamples(sampleStocks);
    args.putSerializable("FRAGMENT_DATA_HOLDER", bundle);
    fragment.setArguments(args);
    return fragment;
  }

  // loading is shown only when samples can be viewed without the stock check
  private void updateFetchFlags() {
    boolean loading = false;
    if (viewModel.canCheckSample() && viewModel.canViewSample()) {
      loading = false;
    } else if (!viewModel.canCheckSample() && viewModel.canViewSample()) {
      loading = true;
    } else if ((!viewModel.canViewSample() && !viewModel.canViewSample())
        || (viewModel.canCheckSample() && !viewModel.canViewSample())) {
      loading = false;
    } else {
      return;
    }
    viewModel.setLoading(loading);
  }

  public void setListener(OrderProductDialogFragment.SelectionListener listener) {
    this.listener = listener;
  }

  @Override
  public void onResult2(ResponseEvent responseEvent) {
    if (responseEvent == null) return;
    if (CommonUtils.isSameRequest(responseEvent.getRequestId(), StockList.requestId)) {
      try {
        // An ErrorInfo payload becomes an exception, so the catch skips the flag update and the
        // merge and leaves the view model as it was; a failed cast ends up in the same catch.
        if (responseEvent.getData() instanceof ErrorInfo) throw new Exception();
        CustomPaginatedListResponse response =
            (CustomPaginatedListResponse) responseEvent.getData();
        viewModel.setAllSamplesFetched(response.isAllDataFetched());
        viewModel.mergeStocks(response.getList());
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (CommonUtils.isSameRequest(responseEvent.getRequestId(),
        SampleStockListLoader.requestId)) {
      try {
        if (responseEvent.getData() instanceof ErrorInfo) throw new Exception();
        CustomPaginatedListResponse response =
            (CustomPaginatedListResponse) responseEvent.getData();
        viewModel.setAllStocksFetched(response.isAllDataFetched());
        viewModel.mergeSampleStocks(response.getList());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate(inflater, R.layout.dcr_product_dialog_fragment, container, false);
    // Binds layout expressions to the view lifecycle, so LiveData used in the layout stops
    // updating once the view is destroyed.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // Removes the dialog title bar and keeps the soft keyboard hidden when the dialog opens.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      }
    }
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ViewModelProvider mProvider = new ViewModelProvider(this);
    // Scoped to this fragment, so the stock lists and flags survive configuration changes for as
    // long as the fragment does.
    viewModel = mProvider.get(StockViewModel.class);
    binding.setModel(viewModel);
    // configure searchView
    binding.searchView.onActionViewExpanded();
    binding.searchView.clearFocus();
    binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String newText) {
        if (adapter != null) {
          adapter.getFilter().filter(newText);
        }
        return false;
      }

      @Override
      public boolean onQueryTextChange(String query) {
        // Typing does not filter; only submitting does. Clearing the text brings back the whole
        // list.
        if (adapter != null && query.isEmpty()) adapter.getFilter().filter(query);
        return false;
      }
    });
    Bundle args = getArguments();
    if (args != null) {
      StockBundle serObj = (StockBundle) args.getSerializable("FRAGMENT_DATA_HOLDER");
      if (serObj != null) {
        selectedProducts = serObj.getRecords();
        availableProducts = serObj.getRecords();
        selectedItems = serObj.getDetails();
        sampleStocks = serObj.getSamples();
      }
    }
    // Reads the permission and setting flags from viewModel, so it must follow the view model
    // lookup above.
    updateFetchFlags();
    if (availableProducts == null) availableProducts = new ArrayList<>();
    if (selectedItems == null) selectedItems = new ArrayList<>();
    // A copy is used so Cancel leaves the caller's selected list untouched; the items' quantity
    // and deleted flag are recorded here and restored on Cancel.
    pendingItems = new ArrayList<>(selectedItems);
    originalQuantities = new ArrayList<>();
    originalDeleted = new ArrayList<>();
    for (ProductItem item : selectedItems) {
      originalQuantities.add(item == null ? null : item.getQuantity());
      originalDeleted.add(item == null ? null : item.getDeleted());
    }
    setupRecycler();
    // When sample stocks are passed in, the fetch is skipped. Setting the flag first lets the
    // observer registered below pass its check and deliver this list straight to the adapter.
    if (CommonUtils.isNotEmpty(sampleStocks)) {
      viewModel.setAllStocksFetched(true);
      viewModel.setSampleStocks(sampleStocks);
    }
    binding.cancelButton.setOnClickListener(view -> onCancelClick(view));
    binding.okButton.setOnClickListener(view -> onDoneClick(view));
    binding.clearButton.setOnClickListener(view -> onRetryClick(view));
    // Registered last, after the adapter exists; a value already set is delivered once the view
    // lifecycle starts.
    observeData();
  }
}
