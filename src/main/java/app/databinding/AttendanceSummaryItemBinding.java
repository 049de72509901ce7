/*
 * Binds one attendance-by-market summary row. setData stores the DTO and marks it dirty, and
 * executeBindings later writes the attended count, the formatted market and the user count into
 * the three text views inherited from AttendanceSummaryBinding2. The setters and executeBindings
 * share one long of dirty bits, guarded by synchronized(this). Bit 0x1 means new data and bit 0x2
 * means a full refresh requested by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.NameCodeFormatter;

import com.dalveno.generic.dto.AttendanceSummaryByMarketDTO;
import com.dalveno.generic.dto.MarketDTO;

public class AttendanceSummaryItemBinding extends AttendanceSummaryBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final LinearLayout container;

  private long mDirtyFlags = -1L;
  public AttendanceSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four view slots are mapped: slot 0 is the root container and slots 1 to 3 are the text views
    // handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AttendanceSummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.countView.setTag(null);
    this.amountView.setTag(null);
    this.dateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setData(AttendanceSummaryByMarketDTO Data) {
    this.data = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the same lock the setters use, so a setData arriving
    // during a pass sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer dataUserCount = null;
    Integer dataAttendedCount = null;
    String marketTemplateDataMarket = null;
    MarketDTO dataMarket = null;
    AttendanceSummaryByMarketDTO data = this.data;

    // Mask 0x3 covers both the data bit and the full-refresh bit. After construction the flags are
    // 0x2, and 0x2 & 0x3 is nonzero, so all three views are written even when data is still null,
    // in which case they receive null values.
    if ((dirtyFlags & 0x3L) != 0) {
        if(data != null) {
            dataUserCount = data.getUserCount();
            dataAttendedCount = data.getAttendedCount();
            dataMarket = data.getMarket();
        }
            // The formatter runs even without data and then receives a null market.
            marketTemplateDataMarket = NameCodeFormatter.formatMarket(dataMarket);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBinder.bindIntegerText(this.countView, dataAttendedCount);
        TextViewBinder.bindText(this.amountView, marketTemplateDataMarket);
        TextViewBinder.bindIntegerText(this.dateView, dataUserCount);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 284 is accepted; any other id returns false, telling the caller the variable does
    // not belong to this layout.
    if (284 == variableId) {
      setData((AttendanceSummaryByMarketDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
