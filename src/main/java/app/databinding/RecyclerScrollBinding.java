/*
 * Wraps a RecyclerView in a nested scroll view and accepts an ItemListViewModel under variable id
 * 284 without binding anything from it. setItems only stores the model and executeBindings only
 * clears the dirty flags, so a rebind changes no view. The flags still drive hasPendingBindings,
 * which reports true from construction until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.ItemListViewModel;
import com.dalveno.seliconPlus.everest.R;

public class RecyclerScrollBinding extends RecyclerBinding3 {

  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // The recycler is found by its id and placed at index 1; index 0 is the scroll view root.
    viewIdMap.put(R.id.recycler_view, 1);
  }
  @NonNull private final NestedScrollView scrollLayout;
  private long dirtyFlags = -1L;

  public RecyclerScrollBinding(@NonNull DataBindingComponent root, @NonNull View view) {
    this(root, view, ViewDataBinding.mapBindings(root, view, 2, includedLayouts, viewIdMap));
  }

  private RecyclerScrollBinding(@NonNull DataBindingComponent root, @NonNull View view, @NonNull Object[] bindings) {
    super(root, view, 0, (RecyclerView) bindings[1]);
    this.scrollLayout = (NestedScrollView) bindings[0];
    this.scrollLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItems(@Nullable ItemListViewModel items) {
    // No dirty bit, notification or rebind follows, as executeBindings reads nothing from this
    // field.
    this.itemsList = items;
  }

  @Override
    protected void executeBindings() {
    // Only resets the flags, so hasPendingBindings turns false once a bind pass runs.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
    public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
    public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any other id; a value of another type throws ClassCastException.
    if (284 == variableId) {
      setItems((ItemListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
