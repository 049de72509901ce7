/*
 * Binds a title, a visibility flag and a view model to a summary layout with two progress
 * indicators and three text fields. Each setter stores its value, sets its dirty bit and requests
 * a rebind. executeBindings snapshots the bits and works only on the parts whose bits are set: it
 * reads the view model's total-count and refresh LiveData, registers them for observation and
 * pushes their current values into views. When an observed LiveData changes, onFieldChange maps
 * its local id to a dirty bit, which leads to another executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class SummaryBinding2 extends ProductWiseInvoiceSummaryBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 6 to 12 are views found by id; slots 0 to 5 are found by their binding tags.
		sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tvDate, 6);
		sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.search_view, 7);
		sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.nestedScrollView, 8);
		sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.glMiddle, 9);
		sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tvTotalTargetLabel, 10);
		sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tvAchievementLabel, 11);
		sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.recyclerView, 12);
	}
	// views
	private final LinearLayout rootLayout;

	public SummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private SummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields are declared, matching the LiveData registrations at ids 0 and 1 in
		// executeBindings.
		super(bindingComponent, root, 2
			, (androidx.constraintlayout.widget.Guideline) bindings[9]
			, (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
			, (androidx.core.widget.NestedScrollView) bindings[8]
			, (androidx.recyclerview.widget.RecyclerView) bindings[12]
			, (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
			, (androidx.appcompat.widget.SearchView) bindings[7]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[3]
			);
		// These are the tagged views that executeBindings writes to. Clearing their tags drops the
		// markers that mapBindings used to find them.
		this.progressIndicator.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.loadingIndicator.setTag(null);
		this.priceText.setTag(null);
		this.taxText.setTag(null);
		this.amountText.setTag(null);
		setRootTag(root);
		// Only the full-rebind bit 0x20 is set, so the first pass binds everything.
		invalidateAll();
	}
	// bits: 0x1 total count, 0x2 refresh state, 0x4 title, 0x8 visible, 0x10 view model, 0x20 full rebind
	private long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	public void setTitle(java.lang.String title) {
		this.title = title;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		// Each setter notifies with the id that setVariable dispatches on: 134 for the title, 215
		// for visible and 284 for the view model.
		notifyPropertyChanged(134);
		super.requestRebind();
	}
	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(215);
		super.requestRebind();
	}
	@Override
	public void setViewModel(app.invoicesummary.InvoiceSummaryViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(284);
		super.requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		if (134 == variableId) {
			setTitle((java.lang.String) variable);
		}
		else if (215 == variableId) {
			// The variable must be a non-null Boolean here, because a null value throws
			// NullPointerException when it is unboxed to the boolean parameter.
			setVisible((java.lang.Boolean) variable);
		}
		else if (284 == variableId) {
			setViewModel((app.invoicesummary.InvoiceSummaryViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The fields are read into locals once, so the whole pass uses one consistent set of
		// values.
		java.lang.String title = this.title;
		boolean visible = this.visible;
		app.invoicesummary.InvoiceSummaryViewModel viewModel = this.viewModel;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshLiveData = null;
		androidx.lifecycle.LiveData<com.dalveno.generic.dto.microservice.TotalCountOfInvoiceSummaryDto> viewModelTotalCountLiveData = null;
		com.dalveno.generic.dto.microservice.TotalCountOfInvoiceSummaryDto viewModelTotalCountLiveDataE = null;
		java.lang.Boolean viewModelRefreshLiveDataE = null;
		// These zero defaults are what the views show when the view model, its LiveData or the
		// LiveData's current value is null.
		double viewModelTotalCountLiveDataEAmount = 0.0f;
		int viewModelTotalCountLiveDataECount = 0;

		// Mask 0x33 covers total count, refresh, view model and full rebind; if none of these is
		// set, no LiveData is touched. For example, after only setTitle the flags are 0x4, so 0x4
		// & 0x33 is 0 and only the title branch below runs.
		if ((dirtyFlags & 0x33L) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {
				if (viewModel != null) {
					viewModelTotalCountLiveData = viewModel.getTotalCountLiveData();
				}
				// Registration runs even when the LiveData is null, so it replaces whatever was
				// registered at id 0 before. Id 0 routes later changes to updateTotalCount.
				updateLiveDataRegistration(0, viewModelTotalCountLiveData);
				if (viewModelTotalCountLiveData != null) {
					viewModelTotalCountLiveDataE = viewModelTotalCountLiveData.getValue();
				}
				if (viewModelTotalCountLiveDataE != null) {
					viewModelTotalCountLiveDataEAmount = viewModelTotalCountLiveDataE.getAmount();
					viewModelTotalCountLiveDataECount = viewModelTotalCountLiveDataE.getCount();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {
				if (viewModel != null) {
					viewModelRefreshLiveData = viewModel.getRefreshLiveData();
				}
				// Id 1 routes later changes of the refresh LiveData to updateRefreshing.
				updateLiveDataRegistration(1, viewModelRefreshLiveData);
				if (viewModelRefreshLiveData != null) {
					viewModelRefreshLiveDataE = viewModelRefreshLiveData.getValue();
				}
			}
		}
		// Mask 0x28 is the visible bit plus the full-rebind bit.
		if ((dirtyFlags & 0x28L) != 0) {
			TextViewBinder.bindVisibility(this.progressIndicator, visible);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			// The refresh value stays null when there is no view model, no LiveData or no current
			// value, and it is passed as is.
			TextViewBinder.bindVisibility(this.loadingIndicator, viewModelRefreshLiveDataE);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			TextViewBinder.bindAmountOrZero(this.priceText, viewModelTotalCountLiveDataEAmount);
			TextViewBinder.bindIntegerText(this.amountText, viewModelTotalCountLiveDataECount);
		}
		// Mask 0x24 is the title bit plus the full-rebind bit.
		if ((dirtyFlags & 0x24L) != 0) {
			TextViewBinder.bindStringOrHide(this.taxText, title);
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
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the id given to updateLiveDataRegistration. Returning true tells the
		// base binding that a rebind is needed.
		switch(localFieldId) {
			case 0 :
				return updateTotalCount((androidx.lifecycle.LiveData<com.dalveno.generic.dto.microservice.TotalCountOfInvoiceSummaryDto>) object, fieldId);
			case 1 :
				return updateRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean updateTotalCount(androidx.lifecycle.LiveData<com.dalveno.generic.dto.microservice.TotalCountOfInvoiceSummaryDto> totalCount, int fieldId) {
		// Only fieldId 0 sets bit 0x1; any other id leaves the flags unchanged and returns false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean updateRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> refreshing, int fieldId) {
		// The refresh LiveData follows the same rule, setting bit 0x2 for fieldId 0.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
}
