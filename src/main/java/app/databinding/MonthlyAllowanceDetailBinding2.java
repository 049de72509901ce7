package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

/**
 * Binding for one daily allowance row. It has two variables: position (bit 0) and expenseRecord
 * (bit 1). Bit 2 forces a full rebind.
 */
public class MonthlyAllowanceDetailBinding2 extends AllowanceDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These six views are mapped by id into slots 13 to 18. Slots 0 to 12 come from tagged views,
    // for 19 slots in all.
    sViewsWithIds.put(R.id.cardContent, 13);
    sViewsWithIds.put(R.id.llShiftAndPlace, 14);
    sViewsWithIds.put(R.id.tvTotalDaLabel, 15);
    sViewsWithIds.put(R.id.barrierAboveDivider, 16);
    sViewsWithIds.put(R.id.divider, 17);
    sViewsWithIds.put(R.id.llExpense, 18);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView cardView;
  @NonNull
  private final android.widget.TextView dcrAllowanceView;
  @NonNull
  private final android.widget.TextView vehicleAllowanceView;
  @NonNull
  private final android.widget.TextView daView;
  @NonNull
  private final android.widget.TextView holidayAllowanceView;

  public MonthlyAllowanceDetailBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private MonthlyAllowanceDetailBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The cast order must match the superclass constructor's field order. Slot indices must match
    // the layout tags, or the casts fail at runtime.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.Barrier) bindings[16],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
        (android.view.View) bindings[17],
        (android.widget.LinearLayout) bindings[9],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.LinearLayout) bindings[11],
        (android.widget.LinearLayout) bindings[5],
        (android.widget.LinearLayout) bindings[18],
        (android.widget.LinearLayout) bindings[14],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[3]
    );
    this.row1.setTag(null);
    this.row2.setTag(null);
    this.row3.setTag(null);
    this.row4.setTag(null);
    // The root card and the four amount views are held only here. They are not exposed by the
    // superclass.
    this.cardView =   (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.dcrAllowanceView = (android.widget.TextView) bindings[10];
    this.dcrAllowanceView.setTag(null);
    this.vehicleAllowanceView = (android.widget.TextView) bindings[12];
    this.vehicleAllowanceView.setTag(null);
    this.daView = (android.widget.TextView) bindings[6];
    this.daView.setTag(null);
    this.holidayAllowanceView = (android.widget.TextView) bindings[8];
    this.holidayAllowanceView.setTag(null);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    this.labelThree.setTag(null);
    this.labelFive.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is bit 2, which both masks (0b110 and 0b101) contain, so every view is refreshed.
      mDirtyFlags = 0x4L;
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    return false;
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer position) {
    this.position = position;
    synchronized (this) {
      mDirtyFlags |= 0b1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setExpenseRecord(
      @Nullable com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceDetailsDTO.DailyExpenseRecordDto expenseRecord) {
    this.expenseRecord = expenseRecord;
    synchronized (this) {
      mDirtyFlags |= 0b10L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the pending flags atomically, so a setter running concurrently schedules
    // another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = this.position;
    com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceDetailsDTO.DailyExpenseRecordDto expenseRecord = this.expenseRecord;
    boolean shouldShowVehicleAllowance = false;
    boolean shouldShowDALine = false;
    boolean shouldShowDcrLine = false;
    boolean shouldShowHolidayLine = false;
    java.lang.String expenseRecordClaimDate = null;
    java.lang.String expenseRecordTourType = null;
    double expenseRecordDailyTotalExpenseAmount = 0;
    double expenseRecordVehicleAllowance = 0;
    double expenseRecordHolidayAllowance = 0;
    double expenseRecordDcrAllowance = 0;
    double expenseRecordDa = 0;

    // Runs when the record changed or on a full refresh. A null record yields null strings and 0
    // amounts, which hides all four allowance rows.
    if ((dirtyFlags & 0b110l) != 0) {

      // read expenseRecord.claimDate
      expenseRecordClaimDate = (expenseRecord) != null ? expenseRecord.getClaimDate() : null;
      // read expenseRecord.tourType
      expenseRecordTourType = (expenseRecord) != null ? expenseRecord.getTourType() : null;
      // read expenseRecord.dailyTotalExpenseAmount
      expenseRecordDailyTotalExpenseAmount = (expenseRecord) != null ? expenseRecord.getDailyTotalExpenseAmount() : 0;
      // read expenseRecord.vehicleAllowance
      expenseRecordVehicleAllowance = (expenseRecord) != null ? expenseRecord.getVehicleAllowance() : 0;
      // read expenseRecord.holidayAllowance
      expenseRecordHolidayAllowance = (expenseRecord) != null ? expenseRecord.getHolidayAllowance() : 0;
      // read expenseRecord.dcrAllowance
      expenseRecordDcrAllowance = (expenseRecord) != null ? expenseRecord.getDcrAllowance() : 0;
      // read expenseRecord.da
      expenseRecordDa = (expenseRecord) != null ? expenseRecord.getDa() : 0;


      // read !(expenseRecord.vehicleAllowance == 0.0  )
      shouldShowVehicleAllowance = !(expenseRecordVehicleAllowance == 0.0  );
      // read !(expenseRecord.da == 0.0  )
      shouldShowDALine = !(expenseRecordDa == 0.0  );
      // read !(expenseRecord.dcrAllowance == 0.0  )
      shouldShowDcrLine = !(expenseRecordDcrAllowance == 0.0  );
      // read !(expenseRecord.holidayAllowance == 0.0  )
      shouldShowHolidayLine = !(expenseRecordHolidayAllowance == 0.0  );
    }
    if ((dirtyFlags & 0b110l) != 0) {
      app.binding.TextViewBinder.setVisibilityByFlag(this.row1, shouldShowDcrLine);
      app.binding.TextViewBinder.setVisibilityByFlag(this.row2, shouldShowHolidayLine);
      app.binding.TextViewBinder.setVisibilityByFlag(this.row3, shouldShowVehicleAllowance);
      app.binding.TextViewBinder.setVisibilityByFlag(this.row4, shouldShowDALine);
      app.binding.TextViewBinder.bindAmountLabel(this.dcrAllowanceView, expenseRecordDcrAllowance);
      app.binding.TextViewBinder.bindAmountLabel(this.vehicleAllowanceView, expenseRecordVehicleAllowance);
      app.binding.TextViewBinder.bindAmountLabel(this.daView, expenseRecordDa);
      app.binding.TextViewBinder.bindAmountLabel(this.holidayAllowanceView, expenseRecordHolidayAllowance);
      // The claim date is parsed with the pattern yyyy-MM-dd and shown with MMM d, EEE. For
      // example, 2020-01-05 would display as "Jan 5, Sun".
      app.binding.TextViewBinder.bindOptionalFormatted(this.labelOne, "yyyy-MM-dd", "MMM d, EEE", expenseRecordClaimDate);
      app.binding.TextViewBinder.bindOptionalTemplateObject(this.labelThree, this.labelThree.getResources().getString(R.string.common_taka_tv), expenseRecordDailyTotalExpenseAmount);
      // The tour-type label is hidden when there is no string to show.
      app.binding.TextViewBinder.bindStringOrHide(this.labelFive, expenseRecordTourType);
    }
    // The position label depends only on position or a full refresh.
    if ((dirtyFlags & 0b101l) != 0) {
      app.binding.TextViewBinder.bindInteger(this.labelTwo, position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): expenseRecord
      flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setExpenseRecord((com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceDetailsDTO.DailyExpenseRecordDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
