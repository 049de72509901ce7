/*
 * Binds a layout made of a list with a search field. The constructor resolves the cancel and done
 * buttons, the search view and the list, and hands them to the parent class. A view model can be
 * set through setViewModel or setVariable, but it is only stored: executeBindings writes nothing
 * to any view and just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productbrand.ProductBrandViewModel;

import com.dalveno.seliconPlus.everest.R;

public class SearchListBinding2 extends ListSearchBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.btn_cancel, 1);
		sViewsWithIds.put(R.id.btn_done, 2);
		sViewsWithIds.put(R.id.search_view, 3);
		sViewsWithIds.put(R.id.recycler_view, 4);
	}
	// views
	private final LinearLayout rootLayout;

	public SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// There are five slots. Slot 0 is the tagged root layout and slots 1 to 4 come from
		// sViewsWithIds. The search view sits in slot 3 but is passed to the parent after the list
		// in slot 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Button) bindings[1]
			, (Button) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
			, (androidx.appcompat.widget.SearchView) bindings[3]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	private long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	public void setViewModel(ProductBrandViewModel viewModel) {
		// No dirty bit is set and no rebind is requested, because executeBindings reads nothing
		// from the model.
		this.mViewModel = viewModel;
	}
	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flags ends the pending state that hasPendingBindings reports.
			mDirtyFlags = 0;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 284 is the only id accepted here, and it is routed to setViewModel.
    if (284 == variableId) {
      setViewModel((ProductBrandViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
