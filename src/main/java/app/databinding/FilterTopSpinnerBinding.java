/*
 * Binds a scrolling filter screen made of two included layouts, a top bar and a spinner field,
 * which the superclass exposes as search and footer. Invalidating this binding also invalidates
 * both children. Each pass runs the children's bindings right after its own work. The one value
 * set here is the spinner's selected text, read from a string resource on a full refresh. Changes
 * reported by the children set bits in mDirtyFlags: 1 for the top layout, 2 for the spinner and 4
 * for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FilterTopSpinnerBinding extends SearchFooterBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags = -1L;
	private final ScrollView scrollRoot;
	private final LinearLayout contentLayout;
	
	static {
		// Four slots in total; slot 1, the content layout, hosts the two includes placed at slots
		// 2 and 3.
		sIncludes = new IncludedLayouts(4);
		sIncludes.setIncludes(1, new String[] { "filter_top_layout", "filter_spinner_layout" }, new int[] { 2, 3 }, new int[] { com.dalveno.seliconPlus.everest.R.layout.filter_top_layout, com.dalveno.seliconPlus.everest.R.layout.filter_spinner_layout });
		sViewsWithIds = null;
	}
	
	public FilterTopSpinnerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	
	private FilterTopSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 2 matches the two child cases handled in onFieldChange.
		super(bindingComponent, root, 2, ((ActionButtonBinding) (bindings[2])), ((SpinnerFieldBinding) (bindings[3])));
		// Linking the children as contained bindings ties their rebinds to this binding.
		setContainedBinding(search);
		this.scrollRoot = ((ScrollView) bindings[0]);
		this.scrollRoot.setTag(null);
		this.contentLayout = ((LinearLayout) bindings[1]);
		this.contentLayout.setTag(null);
		setContainedBinding(footer);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The children get the same lifecycle owner so any LiveData they observe follows the same
		// lifecycle.
		search.setLifecycleOwner(lifecycleOwner);
		footer.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in a child also counts, because executeBindings drives both children.
		if (search.hasPendingBindings()) {
			return true;
		}
		if (footer.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4;
		}
		search.invalidateAll();
		footer.invalidateAll();
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local field 0 is the top layout and 1 is the spinner layout; any other id is
				// ignored and returns false.
				return onChangeTopLayout(((ActionButtonBinding) object), fieldId);
			case 1:
				return onChangeSpinnerLayout(((SpinnerFieldBinding) object), fieldId);
		}
		return false;
	}
	
	private boolean onChangeTopLayout(ActionButtonBinding topLayout, int fieldId) {
		// Field id 0 means the whole child changed, and only that case marks this binding dirty.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeSpinnerLayout(SpinnerFieldBinding spinnerLayout, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The label is set only on a full refresh (bit 4), so ordinary child changes do not reset
		// it.
		if ((dirtyFlags & 4) != 0) {
			footer.setSelectedValue(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_type));
		}
		// Children are executed in the same pass, so their views are current when this method
		// returns.
		ViewDataBinding.executeBindingsOn(search);
		ViewDataBinding.executeBindingsOn(footer);
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted here, so every call returns false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }
}
