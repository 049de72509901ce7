/*
 * Lets the user pick order products and quantities in a dialog, then hands the picks to a
 * SelectionListener on confirm. newInstance packs the order id, product list, initial picks and a
 * source index into the arguments. onActivityCreated unpacks them, builds the adapter and
 * registers observers on the view model's stock and sample-stock lists. Pressing refresh calls
 * requestData, which starts a paginated loader chosen by the index. Each page comes back through
 * onResult2, is merged into the view model, and reaches the adapter through the observers only
 * while that list's all-fetched flag is set. The adapter reports checkbox and quantity changes
 * through itemSelectionCallback, which edits selectedItems in place.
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

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SampleStockDTO;
import com.dalveno.generic.dto.StockDTO;
import com.dalveno.generic.response.CustomPaginatedListResponse;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import app.databinding.SearchListBinding5;
import app.model.ProductDetail;
import app.mapper.ProductMapper;
import app.model3.TaskBundle;
import app.samplestock.SampleStockListLoader;
import app.salescenter.StockList;

import app.model4.ProductItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrderProductDialogFragment extends DialogFragment implements RetrofitResponseListener {
  private SearchListBinding5 binding;

  /**
   * List the recycler shows; after the arguments are read it is the same list object as
   * originalProducts, or a new empty list when none was passed.
   */
  private List<ProductDetail> products;
  /**
   * Product set that toAvailableProducts limits sample stocks to; it stays null when no products
   * were passed.
   */
  private List<ProductDetail> originalProducts;
  /**
   * Working picks that itemSelectionCallback edits and that go to the listener on confirm; they
   * start as a copy of initialSelected.
   */
  private List<ProductItem> selectedItems;
  private List<ProductItem> initialSelected;

  private Context context;
  private OrderProductAdapter adapter;
  private SelectionListener selectionListener;
  /**
   * Sent as the sales-center id of the stock request; when it is null, updateFetchState turns
   * submit off for source index 1.
   */
  private Long orderId;

  private SampleStockViewModel viewModel;

  /**
   * Adapter callback that keeps selectedItems in step with the rows' checkboxes and quantities,
   * creating the list first if it is still null.
   */
  private OrderProductAdapter.OrderQuantityListener itemSelectionCallback =
      new OrderProductAdapter.OrderQuantityListener() {

        // Scans the list for the entry whose product id matches through CommonUtils.isSameId,
        // skipping null entries and entries without a product; -1 means there is no match or no
        // list.
        private int indexOfSelected(ProductDetail product) {
          if (product == null || selectedItems == null) return -1;
          for (int i = 0; i < selectedItems.size(); i++) {
            ProductItem detail = selectedItems.get(i);
            if (detail == null) continue;
            ProductDetail item = detail.getProduct();
            if (item == null) continue;
            Long productId = item.getProductId();
            if (CommonUtils.isSameId(productId, product.getProductId())) return i;
          }
          return -1;
        }

        @Override
        public void onQuantityChanged(ProductDetail product, Boolean isChecked, Double quantity) {
          if (selectedItems == null) selectedItems = new ArrayList<>();
          // A missing quantity is stored as zero, so entries added through this path never carry a
          // null quantity.
          if (quantity == null) quantity = 0d;
          int index = indexOfSelected(product);
          // Checking a product that is already listed updates its entry instead of adding a second
          // one.
          if (isChecked) {
            if (index == -1) {
              // product not in list then add it to list
              ProductItem item = new ProductItem();
              item.setProduct(product);
              item.setQuantity(quantity);
              selectedItems.add(item);
            } else {
              // product available in list
              ProductItem item = selectedItems.get(index);
              if (item == null) item = new ProductItem();
              if (item.getProduct() == null) item.setProduct(product);
              item.setQuantity(quantity);
              item.setSelected(null);
            }
          } else {
            // if not checked
            if (index == -1) return;
            ProductItem item = selectedItems.get(index);
            // Entries with no quantity are dropped; entries that have a quantity stay in the list
            // and are only flagged.
            if (item == null || item.getQuantity() == null) {
              selectedItems.remove(index);
            } else {
              item.setSelected(Boolean.TRUE);
            }
          }
        }
      };

  /**
   * Receives the picks on confirm; without a listener, confirm does nothing and the dialog stays
   * open.
   */
  public interface SelectionListener {
    void onSelected(List<ProductItem> selectedItems);
  }

  /**
   * Must run after products and selectedItems are set in onActivityCreated, because the adapter
   * receives those list objects when it is built; the divider follows the layout's vertical
   * orientation.
   */
  private void setupRecycler() {
    // prepare recycler
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
            layoutManager.getOrientation()
    );

    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.addItemDecoration(dividerItemDecoration);

    adapter = new OrderProductAdapter(context, itemSelectionCallback, products, selectedItems);
    binding.recyclerView.setAdapter(adapter);
  }

  /**
   * In this class only the refresh button calls this. It clears the adapter's shown quantities and
   * resets the view model before a new load starts. Index 0 loads sample stock and index 1 loads
   * stock for the order's sales center; any other index starts nothing.
   */
  private void requestData() {
    if (adapter != null) adapter.clearAvailableQuantities();
    viewModel.reset();
    if(viewModel.getSelectedIndex() == 0){
      SampleStockListLoader request = new SampleStockListLoader(context, this);
      request.setPaginated(true);
      request.request();
    } else if (viewModel.getSelectedIndex() == 1){
      StockList request = new StockList(context, this);
      request.setSalesCenterId(orderId);
      request.setPaginated(true);
      // Asks only for the id, product id and quantity of each stock row.
      request.setResponseFields("Id,Product(Id),Quantity");
      request.request();
    }
  }

  /**
   * The observers are tied to the view lifecycle, so they stop when the view is destroyed and are
   * added again when it is recreated.
   */
  private void observeData() {
    observeStocks(viewModel.getStocks());
    observeSamples(viewModel.getSampleStocks());
  }

  private void observeSamples(LiveData<List<SampleStockDTO>> stockSamples) {
    stockSamples.observe(getViewLifecycleOwner(), list -> onSampleStockChanged(list));
  }

  private void observeStocks(LiveData<List<StockDTO>> stocks) {
    stocks.observe(getViewLifecycleOwner(), stockDTOS -> onStockChanged(stockDTOS));
  }

  /**
   * Keeps only sample stocks whose product is one of the order's products and whose quantity is
   * positive. Returns null for a null input and an empty list when nothing matches. Example: order
   * products {5, 7} with stocks (5, qty 3), (7, qty 0) and (9, qty 2) give only product 5, because
   * 7 has no stock and 9 is not in the order.
   */
  private List< ProductDetail> toAvailableProducts(List<SampleStockDTO> sampleStocks) {
    Set<Long> set = new HashSet<>();
    if (originalProducts != null) {
      for (ProductDetail detail : originalProducts) {
        set.add(detail.getProductId());
      }
    }

    List< ProductDetail> dataList = null;
    if (sampleStocks != null) {
      dataList = new ArrayList<>();
      for (SampleStockDTO item : sampleStocks) {
        if (item == null) continue;
        // A null or non-positive quantity drops the row, and the negated comparison also drops
        // NaN.
        if (item.getQuantity() == null || !(item.getQuantity() > 0)) continue;
        if (item.getProduct() == null) continue;
        if (set.contains(item.getProduct().getId())) {
          // order item
          dataList.add(ProductMapper.toProductModel(item.getProduct()));
        }
      }
    }
    return dataList;
  }

  private void onCancelClick(View view) {
    dismiss();
  }

  /**
   * The live selectedItems list is passed on, not a copy.
   */
  private void onConfirmClick(View view) {
    if (selectionListener != null) {
      selectionListener.onSelected(selectedItems);
      dismiss();
    }
  }

  private void onRefreshClick(View view) {
    requestData();
  }

  /**
   * Applied only while the stock flag is true; onResult2 sets that flag from the sample-stock
   * response's all-fetched value, so partial pages do not reach the adapter. The product list is
   * rebuilt first, and the sample quantities are applied after it.
   */
  private void onSampleStockChanged(List<SampleStockDTO> stocks) {
    if(viewModel.getStockFlag()) {
      if (adapter != null) {
        adapter.setAllProducts(toAvailableProducts(stocks));
        adapter.updateSampleStocks(stocks);
      }
    }
  }

  /**
   * Same gate for stock rows, but it uses the sample flag, which onResult2 sets from the stock
   * response's all-fetched value.
   */
  private void onStockChanged(List<StockDTO> stocks) {
    if(viewModel.getSampleFlag()) {
      if (adapter != null) adapter.updateStocks(stocks);
    }
  }

  /**
   * The source index travels in the bundle's version field and is read back as the view model's
   * selected index; the order id is also read back as the view model's selected depot id.
   */
  public static OrderProductDialogFragment newInstance(Long orderId,
                                                       List< ProductDetail > products,
                                                       List< ProductItem > selectedItems,
                                                       int selectedIndex) {
    OrderProductDialogFragment fragment = new OrderProductDialogFragment();
    Bundle args = new Bundle();
    TaskBundle taskBundle = new TaskBundle();
    taskBundle.setId(orderId);
    taskBundle.setRecords(products);
    taskBundle.setDetails(selectedItems);
    args.putSerializable("FRAGMENT_DATA_HOLDER", taskBundle);
    taskBundle.setVersion(selectedIndex);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Turns submit off when stock is chosen (index 1) but there is no order id to use as the sales
   * center; otherwise the value follows getViewSampleStockEnabled.
   */
  private void updateFetchState() {
    viewModel.setSubmitResult(orderId == null && viewModel.getSelectedIndex() == 1 ? Boolean.FALSE :
        viewModel.getViewSampleStockEnabled());
  }

  public void setSelectionListener(SelectionListener selectionListener) {
    this.selectionListener = selectionListener;
  }

  /**
   * Routes each paginated response by its request id. An ErrorInfo payload is thrown and caught
   * here, so an error response leaves the view model unchanged; any other exception is caught and
   * printed the same way.
   */
  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) return;
    try {
      if (CommonUtils.isSameRequest(event.getRequestId(), StockList.requestId)) {
        // stock
        if(event.getData() instanceof ErrorInfo) throw new Exception();
        CustomPaginatedListResponse<StockDTO> response = (CustomPaginatedListResponse<StockDTO>) event.getData();
        // The flag is set before the merge, so an observer that the merge triggers already sees
        // whether this was the last page.
        viewModel.setSampleFlag(response.isAllDataFetched());
        viewModel.mergeStocks(response.getList());
      } else if (CommonUtils.isSameRequest(event.getRequestId(), SampleStockListLoader.requestId)) {
        // sample stock
        if(event.getData() instanceof ErrorInfo) throw new Exception();
        CustomPaginatedListResponse<SampleStockDTO> response = (CustomPaginatedListResponse<SampleStockDTO>) event.getData();
        viewModel.setStockFlag(response.isAllDataFetched());
        viewModel.mergeSampleStocks(response.getList());
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // prepare view model
    viewModel = new ViewModelProvider(this).get(SampleStockViewModel.class);
    // The view model is scoped to this fragment and is created before the arguments are unpacked,
    // because that step writes into it.
    binding.setViewModel(viewModel);

    // Expands the search box without giving it focus; together with the hidden soft input, this
    // keeps the keyboard closed when the dialog opens.
    binding.searchView.onActionViewExpanded();
    binding.searchView.clearFocus();
    binding.searchView.setOnQueryTextListener(
            new SearchView.OnQueryTextListener() {
              @Override
              public boolean onQueryTextSubmit(String query) {
                // Filters on submit; while typing, only an emptied box filters, showing all again.
                if (adapter != null) adapter.getFilter().filter(query);
                return false;
              }

              @Override
              public boolean onQueryTextChange(String newText) {
                if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
                return false;
              }
            }
    );

    Bundle args = getArguments();
    if (args != null) {
      // get data from arguments
      Serializable data = args.getSerializable("FRAGMENT_DATA_HOLDER");
      if (data != null) {
        TaskBundle taskBundle = (TaskBundle) data;
        orderId =taskBundle.getId();
        viewModel.setSelectedDepotId(taskBundle.getId());
        originalProducts = taskBundle.getRecords();
        products = taskBundle.getRecords();
        initialSelected = taskBundle.getDetails();
        viewModel.setSelectedIndex(taskBundle.getVersion()); //index
        // Depends on the selected index set just above.
        updateFetchState();
      }
    }

    // prepare from other data
    if (products == null) products = new ArrayList<>();
    if (initialSelected == null) initialSelected = new ArrayList<>();
    // Copying the list means cancel leaves the caller's list unchanged. The ProductItem objects
    // are shared, though, so quantity updates on existing entries still reach the caller's items.
    selectedItems = new ArrayList<>(initialSelected);

    // The adapter must exist before the observers start; until then they skip updates because the
    // adapter is null.
    setupRecycler();

    binding.firstButton.setOnClickListener(v -> onCancelClick(v));
    binding.secondButton.setOnClickListener(v -> onConfirmClick(v));
    binding.thirdButton.setOnClickListener(v -> onRefreshClick(v));

    // register observer
    observeData();
  }

  /**
   * The stored context is used to build the adapter, the recycler layout and the loaders.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding uses the view's lifecycle, so LiveData bound in the layout stops updating when
    // the view goes away.
    binding = DataBindingUtil.inflate(inflater, R.layout.order_product_dialog_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // Window features must be requested before content is added; the dialog's content view is
        // only set after this method returns.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      }
    }

    return binding.getRoot();
  }
}
