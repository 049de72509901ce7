/*
 * Lets the user check products in a searchable list and confirm them as a selection. The arguments
 * carry the product list and the caller's selected items in a serialized ReportBundle.
 * onActivityCreated unpacks them, copies the items into pendingItems through serialization where
 * possible, and gives that list to a ProductQuantityAdapter. The adapter reports checkbox taps to
 * adapterListener, which adds, revives, marks deleted or removes pending items and gives each
 * checked item quantity 1. Submit passes pendingItems and the quantity field to the
 * QuantityListener, and Cancel only dismisses.
 */
package app.stock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchListBinding8;
import app.model3.ReportBundle;
import app.model4.ProductItem;
import app.model.ProductDetail;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class QuantityDialogFragment extends DialogFragment {
  private SearchListBinding8 binding;
  private Context context;
  private QuantityListener listener;
  private List<ProductDetail> products;
  private List<ProductItem> pendingItems;
  private List<ProductItem> selectedItems;
  private ProductQuantityAdapter adapter;
  private QuantityViewModel viewModel;
  private int quantity;

  private ProductQuantityAdapter.SelectionListener adapterListener =
      new ProductQuantityAdapter.SelectionListener() {

        // Returns the index of the first pending item with the same product id, or -1 when the
        // product or list is null or nothing matches.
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
        public void onItemChecked(ProductDetail product, Boolean isChecked) {
          if (pendingItems == null) pendingItems = new ArrayList<>();
          int index = indexOfItem(product);
          // Example: checking product 5 with nothing pending appends an item for 5 with quantity
          // 1. Unchecking it removes that item if its deleted flag is null; otherwise the item
          // stays, flagged deleted.
          if (isChecked) {
            if (index == -1) {
              // add item
              ProductItem item = new ProductItem();
              item.setProduct(product);
              item.setQuantity(1d);
              pendingItems.add(item);
            } else {
              // update item
              ProductItem item = pendingItems.get(index);
              if (item == null) item = new ProductItem();
              if (item.getProduct() == null) item.setProduct(product);
              item.setQuantity(1d);
              // A present deleted flag goes back to false, so unchecking again marks it deleted.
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

  private void onCancelClick(View view) {
    // No restore is done here, because copyItems normally gives pendingItems its own item objects.
    dismiss();
  }

  @SuppressWarnings("unchecked")
  private static List<ProductItem> copyItems(List<ProductItem> items) {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(new ArrayList<>(items));
      out.close();
      ObjectInputStream in =
          new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
      return (List<ProductItem>) in.readObject();
    } catch (IOException | ClassNotFoundException e) {
      return new ArrayList<>(items);
    }
  }

  private void onDoneClick(View view) {
    // Without a listener, the submit button does nothing and the dialog stays open.
    if (listener != null) {
      listener.onConfirm(pendingItems, quantity);
      dismiss();
    }
  }

  public static QuantityDialogFragment newInstance(List<ProductDetail> products,
      List<ProductItem> selectedItems) {
    QuantityDialogFragment fragment = new QuantityDialogFragment();
    Bundle args = new Bundle();
    ReportBundle bundle = new ReportBundle();
    bundle.setRecords(products);
    bundle.setDetails(selectedItems);
    args.putSerializable("FRAGMENT_DATA_HOLDER", bundle);
    fragment.setArguments(args);
    return fragment;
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
    binding =
        DataBindingUtil.inflate(inflater, R.layout.product_quantity_dialog_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.requestFeature(Window.FEATURE_NO_TITLE);
      }
    }
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = ViewModelProviders.of(this).get(QuantityViewModel.class);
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
      ReportBundle serObj =
          (ReportBundle) args.getSerializable("FRAGMENT_DATA_HOLDER");
      if (serObj != null) {
        products = serObj.getRecords();
        selectedItems = serObj.getDetails();
      }
    }
    // Empty lists replace missing arguments, so the copy and the adapter never receive null.
    if (products == null) products = new ArrayList<>();
    if (selectedItems == null) selectedItems = new ArrayList<>();
    // Must come before the adapter, which keeps this list to decide which rows are checked; edits
    // made through adapterListener therefore appear on the next rebind.
    pendingItems = copyItems(selectedItems);
    LinearLayoutManager lm = new LinearLayoutManager(context);
    lm.setOrientation(RecyclerView.VERTICAL);
    DividerItemDecoration id = new DividerItemDecoration(context, lm.getOrientation());
    // Tells the RecyclerView that item changes do not alter its own size, so it can skip resizing
    // itself.
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setLayoutManager(lm);
    binding.recyclerView.addItemDecoration(id);
    adapter = new ProductQuantityAdapter(context, adapterListener, products, pendingItems);
    binding.recyclerView.setAdapter(adapter);
    binding.cancelButton.setOnClickListener(view -> onCancelClick(view));
    binding.submitButton.setOnClickListener(view -> onDoneClick(view));
  }

  public void setListener(QuantityListener listener) {
    this.listener = listener;
  }

  public interface QuantityListener {
    /**
     * items is the pending selection and can include entries flagged deleted.
     */
    void onConfirm(List<ProductItem> items, int quantity);
  }
}
