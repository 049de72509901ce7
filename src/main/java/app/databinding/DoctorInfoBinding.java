/*
 * Binds one summary object to a layout that shows a total count line. setSummary stores the value,
 * sets its dirty bit and requests a rebind. executeBindings later snapshots the bits, turns the
 * summary's amount into an integer and writes it into the count view through TextViewBinder. The
 * parent class constructor receives the other views; only the root layout and the count view are
 * kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model3.PlanNode;

import com.dalveno.seliconPlus.everest.R;

public class DoctorInfoBinding extends InvoiceSummaryBinding2 {

	/**
	 * No included layouts are used. sViewsWithIds maps layout ids to slots 2 to 6 of the bindings
	 * array.
	 */
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_product_name_and_code, 2);
		sViewsWithIds.put(R.id.ll_doctor_info, 3);
		sViewsWithIds.put(R.id.tv_total_doctor, 4);
		sViewsWithIds.put(R.id.tv_total_doctor_quantity, 5);
		sViewsWithIds.put(R.id.rv_doctor, 6);
	}
	// views
	private final LinearLayout rootLayout2;
	private final TextView totalCountView;

	public DoctorInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// There are seven slots. Slot 0 is the root layout and slot 1 the count view, both found
		// by their binding tags; slots 2 to 6 are the views listed in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private DoctorInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local observable fields are registered, which is why onFieldChange always returns
		// false.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[3]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			);
		this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
		// Clearing the tag removes the marker that mapBindings used to find this view.
		this.rootLayout2.setTag(null);
		this.totalCountView = (android.widget.TextView) bindings[1];
		this.totalCountView.setTag(null);
		setRootTag(root);
		// invalidateAll replaces the all-ones initial flags with the full-rebind bit 0x2 and
		// schedules the first bind.
		invalidateAll();
	}
	private long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	public void setSummary(PlanNode summary) {
		this.summary = summary;
		synchronized(this) {
			// Bit 0x1 marks the summary as changed. The lock keeps this in step with the
			// snapshot-and-clear in executeBindings.
			mDirtyFlags |= 0x1L;
		}
		// 284 is the same id that setVariable dispatches on.
		notifyPropertyChanged(284);
		super.requestRebind();
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared under the lock, so a setter that runs during
			// binding sets fresh bits and causes another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PlanNode summary = this.summary;
		int totalCount = 0;
		java.lang.Double summaryAmount = null;

		// Mask 0x3 covers both the summary bit and the full-rebind bit. For example, an amount of
		// 12.9 gives 12 through intValue, and a null summary or null amount gives 0.
		if ((dirtyFlags & 0x3L) != 0) {
				summaryAmount = (summary) != null ? summary.getAmount() : null;
				totalCount = (summaryAmount) != null ? summaryAmount.intValue() : 0;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBinder.bindTemplateInteger(this.totalCountView, this.totalCountView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.total_calls_tv), totalCount);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Returns true while any dirty bit is still set.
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
    // Any other id returns false, so the caller knows this binding has no such variable. A value
    // of the wrong type fails the cast.
    if (284 == variableId) {
      setSummary((PlanNode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
