/*
 * Binds a list screen with a progress bar, a title, two counters and a container whose visibility
 * depends on a chain of view-model LiveData. Four plain variables (count, title, show-empty flag
 * and the DoctorListViewModel) are set through setters that mark bits in mDirtyFlags. Four
 * LiveData sources from the view model mark further bits through onFieldChange. executeBindings
 * reads the bits, adds branch bits of its own to decide which LiveData to read next, and updates
 * only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.doctor.DoctorListViewModel;
import app.model2.ReportHolder;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class VisitListBinding extends ProgressListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These two views carry no binding tag and are found by id into slots 7 and 8.
    sViewsWithIds.put(R.id.tv_refresh, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout constraintLayout;

  @NonNull
  private final LinearLayout linearLayout;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final TextView countView;

  @NonNull
  private final TextView doctorCountView;

  /**
   * Bits 0x1 to 0x8 are the items, doctor count, loading and empty LiveData. 0x10 is count, 0x20
   * title, 0x40 show-empty, 0x80 the view model and 0x100 full invalidation. Bits 0x200 to 0x1000
   * are set only inside executeBindings to record which branch was taken.
   */
  private long mDirtyFlags = -1L;

  public VisitListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VisitListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed LiveData slots and matches the cases in onFieldChange.
    super(bindingComponent, root, 4,
        (ProgressBar) bindings[2],
        (LinearLayout) bindings[5],
        (RecyclerView) bindings[8],
        (TextView) bindings[7]
    );
    progress.setTag(null);
    container.setTag(null);
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[1];
    this.constraintLayout.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.countView = (TextView) bindings[4];
    this.countView.setTag(null);
    this.doctorCountView = (TextView) bindings[6];
    this.doctorCountView.setTag(null);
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
      // 256 is 0x100, the full-invalidation bit. Every mask in executeBindings includes it except
      // the 0x400 and 0x1000 branch tests.
      mDirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is items, 1 doctor count, 2
    // loading and 3 empty.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelItems((LiveData<List<ReportHolder>>) object, fieldId);
      case 1:
        return onChangeViewModelCount((LiveData<Integer>) object, fieldId);
      case 2:
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 3:
        return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelItems(LiveData<List<ReportHolder>> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCount(LiveData<Integer> ViewModelCount, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setCount(int Count) {
    this.mCount = Count;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(161);
    super.requestRebind();
  }

  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  public void setShowEmpty(boolean ShowEmpty) {
    this.mShowEmpty = ShowEmpty;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(225);
    super.requestRebind();
  }

  @Override
  public void setProgressState(DoctorListViewModel ProgressState) {
    this.mProgress = ProgressState;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    int Count = mCount;
    String Title = mTitle;
    boolean ShowEmpty = mShowEmpty;
    DoctorListViewModel ProgressState = mProgress;
    // The count label is shown exactly when the empty-state views are hidden. It is computed only
    // when show-empty or everything changed.
    boolean ShowCount = (dirtyFlags & 0x140L) != 0L ? !ShowEmpty : false;
    int itemsSize;
    Integer doctorCount;
    boolean hasDoctorCount;
    if ((0x18fL & dirtyFlags) != 0L) {
      // 0x181 covers the items LiveData, the view model and full invalidation. A null view model,
      // LiveData or list gives a size of 0.
      if ((dirtyFlags & 0x181L) != 0L) {
        LiveData<List<ReportHolder>> itemsData;
        if (ProgressState != null) {
          itemsData = ProgressState.getDoctors();
        } else {
          itemsData = null;
        }
        // Registering the items LiveData as slot 0 routes later list updates to
        // onChangeViewModelItems.
        updateLiveDataRegistration(0, itemsData);
        List<ReportHolder> items;
        if (itemsData != null) {
          items = itemsData.getValue();
        } else {
          items = null;
        }
        if (items != null) {
          itemsSize = items.size();
        } else {
          itemsSize = 0;
        }
      } else {
        itemsSize = 0;
      }
      long countFlags = dirtyFlags & 0x18eL;
      if (countFlags != 0L) {
        LiveData<Integer> countData;
        if (ProgressState != null) {
          countData = ProgressState.getDoctorCount();
        } else {
          countData = null;
        }
        updateLiveDataRegistration(1, countData);
        if (countData != null) {
          doctorCount = countData.getValue();
        } else {
          doctorCount = null;
        }
        // safeUnbox turns a null count into 0, so a missing count is treated as not positive. The
        // result sets branch bit 0x400 when the count is positive and 0x200 otherwise, and only
        // 0x400 leads to reading the empty LiveData.
        hasDoctorCount = ViewDataBinding.safeUnbox(doctorCount) > 0;
        if (countFlags != 0L) {
          if (hasDoctorCount) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
      } else {
        hasDoctorCount = false;
        doctorCount = null;
      }
    } else {
      itemsSize = 0;
      hasDoctorCount = false;
      doctorCount = null;
    }
    boolean notEmpty;
    // Example: with doctor count 5, empty false and loading false, 0x400 is set and notEmpty
    // becomes true. 0x1000 is then set, notLoading becomes true and the container is shown. With
    // count 0, 0x200 is set instead, neither the empty nor the loading LiveData is read, and the
    // container is hidden.
    if ((dirtyFlags & 0x400L) != 0L) {
      LiveData<Boolean> emptyData;
      if (ProgressState != null) {
        emptyData = ProgressState.getEmptyVisible();
      } else {
        emptyData = null;
      }
      updateLiveDataRegistration(3, emptyData);
      notEmpty = !ViewDataBinding.safeUnbox(emptyData != null ? emptyData.getValue() : null);
    } else {
      notEmpty = false;
    }
    long emptyFlags = dirtyFlags & 0x18eL;
    if (emptyFlags != 0L) {
      if (!hasDoctorCount) {
        notEmpty = false;
      }
      if (emptyFlags != 0L) {
        if (notEmpty) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
    } else {
      notEmpty = false;
    }
    boolean notLoading;
    if ((dirtyFlags & 0x1000L) != 0L) {
      LiveData<Boolean> loadingData;
      if (ProgressState != null) {
        loadingData = ProgressState.getProgressVisible();
      } else {
        loadingData = null;
      }
      updateLiveDataRegistration(2, loadingData);
      notLoading = !ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
    } else {
      notLoading = false;
    }
    // containerFlags reuses the 0x18e mask. In the next expression the ternary groups as
    // (containerFlags != 0L && notEmpty) ? notLoading : false.
    long containerFlags = dirtyFlags & 0x18eL;
    // the container is shown only with a positive count that is neither empty nor loading
    boolean ShowContainer = containerFlags != 0L && notEmpty ? notLoading : false;
    if ((0x110L & dirtyFlags) != 0L) {
      // The progress bar takes the plain count variable, not either LiveData count.
      this.progress.setProgress(Count);
    }
    if (containerFlags != 0L) {
      BindingAdapters.setVisibilityByFlag(this.container, ShowContainer);
    }
    if ((0x140L & dirtyFlags) != 0L) {
      // The empty-state layout and the title follow the show-empty flag, while the count label
      // uses its inverse.
      BindingAdapters.setVisibilityByFlag(this.constraintLayout, ShowEmpty);
      BindingAdapters.setVisibilityByFlag(this.titleView, ShowEmpty);
      BindingAdapters.setVisibilityByFlag(this.countView, ShowCount);
    }
    if ((0x120L & dirtyFlags) != 0L) {
      BindingAdapters.bindTitle(this.titleView, Title);
    }
    if ((0x181L & dirtyFlags) != 0L) {
      // countView shows the size of the items list. The doctor count LiveData goes to
      // doctorCountView below.
      BindingAdapters.bindIntegerText(this.countView, itemsSize);
    }
    if ((dirtyFlags & 0x182L) != 0L) {
      BindingAdapters.bindIntegerText(this.doctorCountView, doctorCount);
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 161, 162, 225 and 284 map to count, title, show-empty and the view model.
    // safeUnbox turns a null Integer or Boolean into 0 or false.
    if (161 == variableId) {
      setCount(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
    }
    else if (162 == variableId) {
      setTitle((String) variable);
    }
    else if (225 == variableId) {
      setShowEmpty(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
    }
    else if (284 == variableId) {
      setProgressState((DoctorListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
