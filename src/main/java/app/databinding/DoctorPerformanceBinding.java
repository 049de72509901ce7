/*
 * Binds one title string and one previous-performance record onto a layout of rows, each row
 * wrapped in a constraint Group. The setters store each value in an inherited field, set a dirty
 * bit and request a rebind. executeBindings then takes and clears those bits under the object lock
 * and refreshes only the views whose inputs changed. Each performance value drives both its row
 * group's visibility and its value text view. setVariable reaches the same setters by numeric
 * variable ID.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto;

import app.binding.TextViewBinder;

public class DoctorPerformanceBinding extends PreviousPerformanceBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
  /**
   * Places the seven title views, found by their view IDs, in slots 16 to 22 of the 23-slot
   * bindings array; slots 0 to 15 hold the root, the groups and the value views.
   */
  private static final SparseIntArray viewIds;
  static {
      viewIds = new SparseIntArray();
      viewIds.put(com.dalveno.seliconPlus.everest.R.id.tvTargetTitle, 16);
      viewIds.put(com.dalveno.seliconPlus.everest.R.id.tvSalesTitle, 17);
      viewIds.put(com.dalveno.seliconPlus.everest.R.id.tvAchievementTitle, 18);
      viewIds.put(com.dalveno.seliconPlus.everest.R.id.tvDccSalesTitle, 19);
      viewIds.put(com.dalveno.seliconPlus.everest.R.id.tvDccPercentageTitle, 20);
      viewIds.put(com.dalveno.seliconPlus.everest.R.id.tvNoOfDccTitle, 21);
      viewIds.put(com.dalveno.seliconPlus.everest.R.id.tvRemarksTitle, 22);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final Group targetGroup;
  @NonNull
  private final Group salesGroup;
  @NonNull
  private final Group achievementGroup;
  @NonNull
  private final Group dccSalesGroup;
  @NonNull
  private final Group dccPercentageGroup;
  @NonNull
  private final Group noOfDccGroup;
  @NonNull
  private final Group remarksGroup;
  /**
   * Bit 0x1 marks the title, 0x2 the performance record and 0x4 a full invalidation; the initial
   * all-ones value is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DoctorPerformanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root view once and fills a 23-element array whose slot indices match
      // viewIds and the casts in the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 23, bindingInfo, viewIds));
  }
  private DoctorPerformanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order of these casts must match the superclass constructor's parameters; since every
      // argument is a TextView, swapping two slots would bind the wrong view with no compile
      // error.
      super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.targetGroup = (Group) bindings[1];
        this.targetGroup.setTag(null);
        this.salesGroup = (Group) bindings[2];
        this.salesGroup.setTag(null);
        this.achievementGroup = (Group) bindings[3];
        this.achievementGroup.setTag(null);
        this.dccSalesGroup = (Group) bindings[4];
        this.dccSalesGroup.setTag(null);
        this.dccPercentageGroup = (Group) bindings[5];
        this.dccPercentageGroup.setTag(null);
        this.noOfDccGroup = (Group) bindings[6];
        this.noOfDccGroup.setTag(null);
        this.remarksGroup = (Group) bindings[7];
        this.remarksGroup.setTag(null);
        // These value views are inherited fields set by the superclass constructor, so their tags
        // can only be cleared after super returns.
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        // Setting the full-invalidation bit makes the first binding pass fill every view even
        // before any setter is called.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here because 0x4 passes both the 0x6 and the 0x5 checks in
        // executeBindings, so any earlier bits are covered.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so field-change callbacks never mark anything
    // dirty.
    return false;
  }


  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        this.mDirtyFlags |= 0x1L;
    }
    // 140 is the ID that setVariable routes to setTitle.
    notifyPropertyChanged(140);
    super.requestRebind();
  }
  @Override
  public void setPreviousPerformance(@Nullable DoctorServiceProposalDetailDto.PreviousPerformanceDto PreviousPerformance) {
    this.mPreviousPerformance = PreviousPerformance;
    synchronized(this) {
        // Only bit 0x2 is set, so the next pass refreshes the performance rows but skips the title
        // view.
        this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags;
        // Taking and resetting the bits under the lock means a setter called during this pass sets
        // fresh bits and requests another pass rather than being lost.
        this.mDirtyFlags = 0;
    }
    java.lang.String title = this.mTitle;
    com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto.PreviousPerformanceDto previousPerformance = this.mPreviousPerformance;
    java.lang.Double ptPreviousPerformanceAchievement = null;
    java.lang.String ptPreviousPerformanceRemarks = null;
    java.lang.Double ptPreviousPerformanceTarget = null;
    java.lang.Integer ptPreviousPerformanceNumberOfDcc = null;
    java.lang.Double ptPreviousPerformanceSales = null;
    java.lang.Double ptPreviousPerformanceDccSales = null;
    java.lang.Double ptPreviousPerformanceDccPercent = null;

        // Mask 0x6 matches a new performance record (0x2) or a full invalidation (0x4). After only
        // setTitle the flags are 0x1, and 0x1 & 0x6 is 0, so these reads and the row updates are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // When the record is null, every value stays null and those nulls are passed on to
                // each group and text view below.
                if (previousPerformance != null) {
                    // read previousPerformance.achievement
                    ptPreviousPerformanceAchievement = previousPerformance.getAchievement();
                    // read previousPerformance.remarks
                    ptPreviousPerformanceRemarks = previousPerformance.getRemarks();
                    // read previousPerformance.target
                    ptPreviousPerformanceTarget = previousPerformance.getTarget();
                    // read previousPerformance.numberOfDcc
                    ptPreviousPerformanceNumberOfDcc = previousPerformance.getNumberOfDcc();
                    // read previousPerformance.sales
                    ptPreviousPerformanceSales = previousPerformance.getSales();
                    // read previousPerformance.dccSales
                    ptPreviousPerformanceDccSales = previousPerformance.getDccSales();
                    // read previousPerformance.dccPercent
                    ptPreviousPerformanceDccPercent = previousPerformance.getDccPercent();
                }
        }
  if((dirtyFlags & 0x6L) != 0) {
    TextViewBinder.setVisibilityIfPresent(this.targetGroup, ptPreviousPerformanceTarget);
    TextViewBinder.setVisibilityIfPresent(this.salesGroup, ptPreviousPerformanceSales);
    TextViewBinder.setVisibilityIfPresent(this.achievementGroup, ptPreviousPerformanceAchievement);
    TextViewBinder.setVisibilityIfPresent(this.dccSalesGroup, ptPreviousPerformanceDccSales);
    TextViewBinder.setVisibilityIfPresent(this.dccPercentageGroup, ptPreviousPerformanceDccPercent);
    TextViewBinder.setVisibilityIfPresent(this.noOfDccGroup, ptPreviousPerformanceNumberOfDcc);
    TextViewBinder.setVisibilityIfPresent(this.remarksGroup, ptPreviousPerformanceRemarks);
    TextViewBinder.bindValueOrHide(this.textView2, ptPreviousPerformanceAchievement);
    TextViewBinder.bindAmount(this.textView3, ptPreviousPerformanceDccPercent);
    TextViewBinder.bindValueOrHide(this.textView6, ptPreviousPerformanceDccSales);
    TextViewBinder.bindValueOrHide(this.textView9, ptPreviousPerformanceNumberOfDcc);
    TextViewBinder.bindStringOrHide(this.textView11, ptPreviousPerformanceRemarks);
    TextViewBinder.bindValueOrHide(this.textView13, ptPreviousPerformanceSales);
    TextViewBinder.bindValueOrHide(this.textView15, ptPreviousPerformanceTarget);
  }
  // Mask 0x5 matches a new title (0x1) or a full invalidation (0x4); a performance-only change,
  // 0x2, leaves this view untouched.
  if ((dirtyFlags & 0x5L) != 0) {
    TextViewBinder.bindOptionalFormatted(this.textView7, "yyyy-MM", "MMMM, yyyy", title);
  }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (140 == variableId) {
      setTitle((String) variable);
    }
    else if (284 == variableId) {
      setPreviousPerformance((DoctorServiceProposalDetailDto.PreviousPerformanceDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
