/*
 * Binds one schedule record to a column of six text views under a root container. setModel stores
 * the record, sets bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings reads
 * every needed getter once from the model, then writes a plain title, a formatted date and four
 * templated lines. Each templated line is shown or hidden according to whether a separate Long
 * value is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.model.ScheduleRecord;

import java.util.Calendar;

public class VisitDetailBinding3 extends ItemListBinding2 {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags = -1L;
	private final TextView tvTitle;
	private final TextView tvChemist;
	private final TextView tvSite;
	private final TextView tvDoctor;
	private final TextView tvEmployee;
	private final TextView tvDate;
	
	static {
		sIncludes = null;
		// With no includes and no id map, all seven slots are found through the tags in the
		// layout.
		sViewsWithIds = null;
	}
	
	public VisitDetailBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	
	private VisitDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is the root container held by the superclass; slots 1 to 6 are the text views
		// kept here.
		super(bindingComponent, root, 0, ((LinearLayout) (bindings[0])));
		this.container.setTag(null);
		this.tvTitle = ((TextView) bindings[1]);
		this.tvTitle.setTag(null);
		this.tvChemist = ((TextView) bindings[2]);
		this.tvChemist.setTag(null);
		this.tvSite = ((TextView) bindings[3]);
		this.tvSite.setTag(null);
		this.tvDoctor = ((TextView) bindings[4]);
		this.tvDoctor.setTag(null);
		this.tvEmployee = ((TextView) bindings[5]);
		this.tvEmployee.setTag(null);
		this.tvDate = ((TextView) bindings[6]);
		this.tvDate.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 is a full refresh and bit 1 a new model; both fall inside the mask 3 used by
			// executeBindings.
			mDirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void setModel(ScheduleRecord model) {
		this.model = model;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		// Property id 284 is also the id that setVariable routes to this setter.
		notifyPropertyChanged(284);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Long duration = null;
		java.lang.Long startMillis = null;
		java.lang.Long endMillis = null;
		java.lang.String reason = null;
		java.lang.Long interval = null;
		java.lang.String zone = null;
		java.lang.String location = null;
		Calendar startDate = null;
		java.lang.String label = null;
		java.lang.String owner = null;
		boolean durationNotNull = false;
		boolean startMillisNotNull = false;
		boolean endMillisNotNull = false;
		boolean intervalNotNull = false;
		ScheduleRecord model = this.model;
		// A null model leaves every value null, so every flag below stays false and all four
		// templated lines are hidden.
		if ((dirtyFlags & 3) != 0) {
			if (model != null) {
				duration = model.getDuration();
				startDate = model.getStartDate();
				startMillis = model.getStartMillis();
				endMillis = model.getEndMillis();
				reason = model.getReason();
				interval = model.getInterval();
				zone = model.getZone();
				location = model.getLocation();
				owner = model.getOwner();
				label = model.getLabel();
			}
			// Only presence matters, not the number itself: a duration of 0 still counts as
			// present.
			if (duration != null) {
				durationNotNull = true;
			}
			if (startMillis != null) {
				startMillisNotNull = true;
			}
			if (endMillis != null) {
				endMillisNotNull = true;
			}
			if (interval != null) {
				intervalNotNull = true;
			}
		}
		if ((dirtyFlags & 3) != 0) {
			BindingAdapters.bindText(this.tvTitle, location);
			// Each templated line takes its visibility from a Long getter and its text from a
			// separate String. tvChemist pairs startMillis with label, tvSite pairs endMillis with
			// reason, tvDoctor pairs duration with owner, and tvEmployee pairs interval with zone.
			BindingAdapters.setVisibilityByFlag(this.tvChemist, startMillisNotNull);
			BindingAdapters.bindTemplateString(this.tvChemist, this.tvChemist.getResources().getString(com.dalveno.seliconPlus.everest.R.string.chemist_tv), label);
			BindingAdapters.setVisibilityByFlag(this.tvSite, endMillisNotNull);
			BindingAdapters.bindTemplateString(this.tvSite, this.tvSite.getResources().getString(com.dalveno.seliconPlus.everest.R.string.site_tv), reason);
			BindingAdapters.setVisibilityByFlag(this.tvDoctor, durationNotNull);
			BindingAdapters.bindTemplateString(this.tvDoctor, this.tvDoctor.getResources().getString(com.dalveno.seliconPlus.everest.R.string.doctor_tv), owner);
			BindingAdapters.setVisibilityByFlag(this.tvEmployee, intervalNotNull);
			BindingAdapters.bindTemplateString(this.tvEmployee, this.tvEmployee.getResources().getString(com.dalveno.seliconPlus.everest.R.string.employee_tv), zone);
			// The date text comes from getStartDate and is null when no model is set.
			BindingAdapters.bindFormattedDate(this.tvDate, startDate);
		}
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false; a value of another type for id 284 fails at the cast.
    if (284 == variableId) {
      setModel((ScheduleRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
