/*
 * Binds a visit plan summary screen to two view models. The list model's LiveData flags and visit
 * plan date drive the cancel, submit, save and add buttons, a container and two date labels. The
 * detail model's editable and selectable-date flags further gate the save and add buttons. Setters
 * and LiveData callbacks only OR bits into dirtyFlags under the instance lock and request a
 * rebind. executeBindings then snapshots and clears those bits, reads only the values the set bits
 * affect, and writes only the views that depend on them. Six LiveData slots, 0 to 5, are observed,
 * matching the count given to the superclass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.TextViewBinder;
import app.model3.VisitPlan;
import app.visitplan.PromotionalPlanViewModel;
import app.visitplan.VisitPlanViewModel;

import java.util.Calendar;

public class ExpenseSummaryBinding
    extends ServiceActionBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Maps ids of views that carry no binding tag to their slots in the bindings array: the scroll
   * view to 8 and the recycler view to 9.
   */
  private static final SparseIntArray SPARSE_VIEW_IDS;

  private final ConstraintLayout rootLayout;

  private final LinearLayout containerLayout;

  private final TextView firstLabel;

  private final TextView secondLabel;

  /**
   * Pending-change bits: 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 mark LiveData slots 0 to 5, 0x40 a new
   * detail model, 0x80 a new list model and 0x100 a full invalidation; bits from 0x200 up are only
   * set on the local copy inside executeBindings.
   */
  private long dirtyFlags = -1;

static {
  INCLUDES = null;
  SPARSE_VIEW_IDS = new SparseIntArray();
  SPARSE_VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.scroll_view, 8);
  SPARSE_VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.recycler_view, 9);
}

  public ExpenseSummaryBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings fills a 10-slot array with the views under the root, placing tagged views by
    // their tag index and untagged ones through SPARSE_VIEW_IDS; the private constructor then
    // casts each slot to its view type.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, SPARSE_VIEW_IDS));
  }

  private ExpenseSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 6
        , (Button) bindings[5], (Button) bindings[4], (Button) bindings[6], (FloatingActionButton) bindings[7], (RecyclerView) bindings[9], (NestedScrollView) bindings[8]
        );
    // Clears the tags the layout used to locate bound views, once they are held in fields.
    this.cancelButton.setTag(null);
    this.saveButton.setTag(null);
    this.submitButton.setTag(null);
    this.addButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.firstLabel = (TextView) bindings[2];
    this.firstLabel.setTag(null);
    this.secondLabel = (TextView) bindings[3];
    this.secondLabel.setTag(null);
    // Attaches this binding to the root view so it can be looked up again from that view.
    setRootTag(view);
    // Sets 0x100, which every mask below includes, so the first pass refreshes every view.
    invalidateAll();
  }

  private boolean onChangeDetailEditable(LiveData<Boolean> detailEditable, int fieldId) {
    // The library reports a LiveData value change with field id 0; any other id returns false so
    // no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDetailSelectableDate(LiveData<Boolean> detailSelectableDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeListApprovable(LiveData<Boolean> listApprovable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeListDeletable(LiveData<Boolean> listDeletable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeListEditable(LiveData<Boolean> listEditable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeListSingleMonth(LiveData<Boolean> listSingleMonth, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object observable, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
    // each case must match those numbers; an unknown slot returns false.
    switch(localFieldId) {
      case 0 :
        return onChangeListSingleMonth((LiveData<Boolean>) observable, fieldId);
      case 1 :
        return onChangeListDeletable((LiveData<Boolean>) observable, fieldId);
      case 2 :
        return onChangeDetailEditable((LiveData<Boolean>) observable, fieldId);
      case 3 :
        return onChangeListApprovable((LiveData<Boolean>) observable, fieldId);
      case 4 :
        return onChangeListEditable((LiveData<Boolean>) observable, fieldId);
      case 5 :
        return onChangeDetailSelectableDate((LiveData<Boolean>) observable, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 182 selects the detail model and 284 the list model; any other id leaves state unchanged and
    // returns false.
    if (182 == variableId) {
      setDetailViewModel((PromotionalPlanViewModel) variable);
    }
    else if (284 == variableId) {
      setListViewModel((VisitPlanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailViewModel(
      PromotionalPlanViewModel detailViewModel) {
    this.detailViewModel = detailViewModel;
    synchronized(this) {
      // 0x40 is in the 0x1fe and 0x1f4 masks only, so a new detail model rereads listEditable and
      // recomputes just the save and add buttons.
      dirtyFlags |= 0x40L;
    }
    // Notifies observers of this binding that the variable changed, then schedules
    // executeBindings.
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  public void setListViewModel(
      VisitPlanViewModel listViewModel) {
    this.listViewModel = listViewModel;
    synchronized(this) {
      // 0x80 is in every mask, so a new list model refreshes all views.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  /**
   * executeBindings
   */
  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal;
    // Snapshot and clear under the lock, so bits set by setters or callbacks during this pass stay
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0L;
    }
    PromotionalPlanViewModel detailViewModel = this.detailViewModel;
    VisitPlanViewModel listViewModel = this.listViewModel;
    Boolean viewListSingleMonthValue = null;
    Calendar viewDetailDate = null;
    boolean listEditable = false;
    boolean detailEditable = false;
    boolean listDeletable = false;
    boolean listApprovable = false;
    boolean detailSelectableDate = false;

    if ((dirtyFlagsLocal & 0x1ffL) != 0) {
      // 0x181 means the single-month LiveData changed, the list model was replaced or all was
      // invalidated; a null model or LiveData leaves the value null.
      if ((dirtyFlagsLocal & 0x181L) != 0) {
        LiveData<Boolean> viewListSingleMonth = null;
        if (listViewModel != null) {
          viewListSingleMonth = listViewModel.getSingleMonth();
        }
        // Re-registering slot 0 moves observation to the current LiveData, or drops it when null,
        // so later value changes reach onChangeListSingleMonth.
        updateLiveDataRegistration(0, viewListSingleMonth);

        if (viewListSingleMonth != null) {
          viewListSingleMonthValue = viewListSingleMonth.getValue();
        }
      }
      // The date comes from the list model's visit plan group, not from LiveData, so it refreshes
      // only on a new list model or invalidation.
      if ((dirtyFlagsLocal & 0x180L) != 0) {
        VisitPlan viewListVisitPlanGroup = null;
        if (listViewModel != null) {
          viewListVisitPlanGroup = listViewModel.getVisitPlanGroup();
        }

        if (viewListVisitPlanGroup != null) {
          viewDetailDate = viewListVisitPlanGroup.getDate();
        }
      }
      // listEditable gates the other three button groups, so it is read for any pending bit except
      // the single-month one.
      if ((dirtyFlagsLocal & 0x1feL) != 0) {
        LiveData<Boolean> viewListEditable = null;
        if (listViewModel != null) {
          viewListEditable = listViewModel.getEditable();
        }
        updateLiveDataRegistration(4, viewListEditable);

        listEditable = ViewDataBinding.safeUnbox(viewListEditable != null ? viewListEditable.getValue() : null);

        // Each dependent mask gets an editable branch (0x400, 0x1000, 0x10000) or a not-editable
        // branch (0x200, 0x800, 0x8000); only the editable branch reads the dependent LiveData
        // below. Example: with only 0x2 pending and listEditable true, 0x400 is added and the
        // deletable flag is read.
        if ((dirtyFlagsLocal & 0x192L) != 0) {
          if (listEditable) {
                dirtyFlagsLocal |= 0x400L;
          }
          else {
                dirtyFlagsLocal |= 0x200L;
          }
        }
        if ((dirtyFlagsLocal & 0x198L) != 0) {
          if (listEditable) {
                dirtyFlagsLocal |= 0x1000L;
          }
          else {
                dirtyFlagsLocal |= 0x800L;
          }
        }
        if ((dirtyFlagsLocal & 0x1f4L) != 0) {
          if (listEditable) {
                dirtyFlagsLocal |= 0x10000L;
          }
          else {
                dirtyFlagsLocal |= 0x8000L;
          }
        }
      }
    }
    // The detail editable flag is read, and slot 2 re-registered, only on the editable branch of
    // the 0x1f4 mask.
    if ((dirtyFlagsLocal & 0x10000L) != 0) {
      LiveData<Boolean> viewDetailEditable = null;
      if (detailViewModel != null) {
        viewDetailEditable = detailViewModel.getEditable();
      }
      updateLiveDataRegistration(2, viewDetailEditable);

      detailEditable = ViewDataBinding.safeUnbox(viewDetailEditable != null ? viewDetailEditable.getValue() : null);
    }
    // Deletable is read only when listEditable is true; otherwise it keeps its false default.
    if ((dirtyFlagsLocal & 0x400L) != 0) {
      LiveData<Boolean> viewListDeletable = null;
      if (listViewModel != null) {
        viewListDeletable = listViewModel.getDeletable();
      }
      updateLiveDataRegistration(1, viewListDeletable);

      listDeletable = ViewDataBinding.safeUnbox(viewListDeletable != null ? viewListDeletable.getValue() : null);
    }
    if ((dirtyFlagsLocal & 0x1000L) != 0) {
      LiveData<Boolean> viewListApprovable = null;
      if (listViewModel != null) {
        viewListApprovable = listViewModel.getApprovable();
      }
      updateLiveDataRegistration(3, viewListApprovable);

      listApprovable = ViewDataBinding.safeUnbox(viewListApprovable != null ? viewListApprovable.getValue() : null);
    }
    // Forces false when the mask is not pending or listEditable is false, so the submit button
    // shows only when both list flags are true; a null LiveData value unboxes to false and hides
    // it too.
    if ((dirtyFlagsLocal & 0x192L) == 0 || !listEditable) {
      listDeletable = false;
    }
    if ((dirtyFlagsLocal & 0x198L) == 0 || !listEditable) {
      listApprovable = false;
    }
    // Save and add need listEditable and then detailEditable; 0x4000 marks the case where both
    // hold and the selectable-date flag must be read.
    if ((dirtyFlagsLocal & 0x1f4L) != 0) {
      if (!listEditable) {
        detailEditable = false;
      }
      if (detailEditable) {
            dirtyFlagsLocal |= 0x4000L;
      }
      else {
            dirtyFlagsLocal |= 0x2000L;
      }
    }
    else {
      // Nothing in 0x1f4 is pending, so the value is not used and stays false.
      detailEditable = false;
    }
    if ((dirtyFlagsLocal & 0x4000L) != 0) {
      LiveData<Boolean> viewDetailSelectableDate = null;
      if (detailViewModel != null) {
        viewDetailSelectableDate = detailViewModel.getSelectableDate();
      }
      updateLiveDataRegistration(5, viewDetailSelectableDate);

      detailSelectableDate = ViewDataBinding.safeUnbox(viewDetailSelectableDate != null ? viewDetailSelectableDate.getValue() : null);
    }
    // Example: listEditable true, detailEditable true and a selectable-date LiveData holding null
    // give false after safeUnbox, so save and add are hidden.
    if ((dirtyFlagsLocal & 0x1f4L) == 0 || !detailEditable) {
      detailSelectableDate = false;
    }

    // Each view is written only when its own mask is pending, so a change in one flag leaves
    // unrelated views untouched.
    if ((dirtyFlagsLocal & 0x198L) != 0) {
      TextViewBinder.setVisibilityByFlag(this.cancelButton, listApprovable);
    }
    if ((dirtyFlagsLocal & 0x1f4L) != 0) {
      TextViewBinder.setVisibilityByFlag(this.saveButton, detailSelectableDate);
      TextViewBinder.setVisibilityByFlag(this.addButton, detailSelectableDate);
    }
    if ((dirtyFlagsLocal & 0x192L) != 0) {
      TextViewBinder.setVisibilityByFlag(this.submitButton, listDeletable);
    }
    if ((dirtyFlagsLocal & 0x181L) != 0) {
      // Passes the boxed value, which is null when the list model or its LiveData is null.
      TextViewBinder.setVisibilityByFlag(this.containerLayout, viewListSingleMonthValue);
    }
    if ((dirtyFlagsLocal & 0x180L) != 0) {
      // Both labels take the same Calendar, which is null when the list model or its visit plan
      // group is null.
      TextViewBinder.bindDateValue(this.firstLabel, viewDetailDate);
      TextViewBinder.bindYearDate(this.secondLabel, viewDetailDate);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing; 0x100 already matches every mask, so no other bit is needed.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including after construction until the first pass runs.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
