/*
 * Binds one card showing a QueueRecord: a 12-hour time, a date with the month name, and two
 * formatted text lines whose visibility depends on whether the retry count and the timeout are
 * present. The record arrives through setItem or setVariable, which mark it dirty and request a
 * rebind. executeBindings then reads all fields at once and pushes them to the views through
 * BindingAdapters. No field of the record is observed, so changes inside an already-set record
 * reach the views only after setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.BindingAdapters;
import app.model.QueueRecord;
import app.util.DateUtil;
import app.util.DisplayTextUtil;

import java.util.Calendar;

public class PrescriptionCardBinding extends AbstractCardImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The image view has no binding expression, so it is found by id and becomes slot 5. Slots 0
    // to 4 are the card and the four text views.
    sViewsWithIds.put(R.id.iv_prescription, 5);
  }

  // views
  private final TextView dayView;
  private final TextView monthView;
  private final TextView doctorView;
  private final TextView instituteView;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full invalidation. The field starts at -1 so
   * all bits read dirty until invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public PrescriptionCardBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PrescriptionCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares zero local observable fields, which matches onFieldChange ignoring every
    // notification.
    super(bindingComponent, root, 0, (CardView) bindings[0],
        (ImageView) bindings[5]);
    this.cardView.setTag(null);
    this.dayView = (TextView) bindings[1];
    this.dayView.setTag(null);
    this.monthView = (TextView) bindings[2];
    this.monthView.setTag(null);
    this.doctorView = (TextView) bindings[3];
    this.doctorView.setTag(null);
    this.instituteView = (TextView) bindings[4];
    this.instituteView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setItem(@Nullable QueueRecord Item) {
    // Null is allowed here; executeBindings then passes null values on.
    this.item = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QueueRecord Item = this.item;
    Long iTEMGetRetryCount = null;
    Long iTEMGetTimeoutMs = null;
    Calendar iTEMGetCreatedOn = null;
    String iTEMGetQueueName = null;
    String iTEMGetLastError = null;
    boolean iTEMGetRetryCountNull = false;
    boolean iTEMGetTimeoutMsNull = false;
    String iTEMGetCreatedOnFormatDateMonthNameYear = null;
    String iTEMGetCreatedOnFormatTime12 = null;
    String itemQueueNameTextOrDummy = null;
    String itemLastErrorTextOrDummy = null;
    String androidStringInstituteTvInstituteText = null;
    String androidStringDoctorTvDoctorText = null;

    // Either bit triggers a full recompute, since the card has only one variable and nothing finer
    // to track. For example, setItem sets 0x1, and 0x1 & 0x3 is nonzero, so every field is read
    // again.
    if ((dirtyFlags & 0x3L) != 0) {

      if (Item != null) {
        iTEMGetRetryCount = Item.getRetryCount();
        iTEMGetTimeoutMs = Item.getTimeoutMs();
        iTEMGetCreatedOn = Item.getCreatedOn();
        iTEMGetQueueName = Item.getQueueName();
        iTEMGetLastError = Item.getLastError();
      }

      // True when the retry count is present; it becomes the visibility flag for the doctor line.
      // The timeout flag below does the same for the institute line.
      iTEMGetRetryCountNull = (iTEMGetRetryCount) != (null);
      iTEMGetTimeoutMsNull = (iTEMGetTimeoutMs) != (null);
      iTEMGetCreatedOnFormatDateMonthNameYear =
          DateUtil.formatDateMonthNameYear(iTEMGetCreatedOn);
      iTEMGetCreatedOnFormatTime12 =
          DateUtil.formatTime12(iTEMGetCreatedOn);
      // The display helper receives the root view's context together with the raw text, which may
      // be null.
      itemQueueNameTextOrDummy =
          DisplayTextUtil.textOrDummy(getRoot().getContext(), iTEMGetQueueName);
      itemLastErrorTextOrDummy =
          DisplayTextUtil.textOrDummy(getRoot().getContext(), iTEMGetLastError);

      // The resource strings take the helper's result as their format argument. As a result, the
      // institute line carries the queue name and the doctor line carries the last error.
      androidStringInstituteTvInstituteText = this.instituteView.getResources().getString(R.string.institute_tv, itemQueueNameTextOrDummy);
      androidStringDoctorTvDoctorText = this.doctorView.getResources().getString(R.string.doctor_tv, itemLastErrorTextOrDummy);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindText(this.dayView, iTEMGetCreatedOnFormatTime12);
      BindingAdapters.bindText(this.monthView, iTEMGetCreatedOnFormatDateMonthNameYear);
      // Each line's visibility comes from a record field, not from whether its text is empty.
      BindingAdapters.setVisibilityByFlag(this.doctorView, iTEMGetRetryCountNull);
      BindingAdapters.bindText(this.doctorView, androidStringDoctorTvDoctorText);
      BindingAdapters.setVisibilityByFlag(this.instituteView, iTEMGetTimeoutMsNull);
      BindingAdapters.bindText(this.instituteView, androidStringInstituteTvInstituteText);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted. Any other id returns false and leaves the item unchanged.
        if (284 == variableId) {
            setItem((QueueRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
