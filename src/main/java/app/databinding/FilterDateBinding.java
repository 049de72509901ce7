/*
 * Binds a date filter layout that nests two included layouts and shows the current filter's date
 * in titleView. Data flows from a TimelineFilterViewModel through its filter LiveData to the
 * current LocationFilter and its date, and executeBindings re-reads that whole chain whenever any
 * link is marked dirty, then hands the date to TextViewBinder. Setters and change callbacks only
 * set bits in mDirtyFlags under the object's lock, and executeBindings takes and clears those bits
 * in one step, so a change made while it runs is kept for the next pass. Both includes are handed
 * to executeBindingsOn at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.location.ui.LocationFilter;
import app.location.ui.TimelineFilterViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class FilterDateBinding extends BaseTrainingDetailBinding   {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Five binding slots; slot 1 is the view holding the two includes, which land in slots 3 and
    // 4, each with its layout name and resource.
    includedLayouts = new IncludedLayouts(5);
    includedLayouts.setIncludes(1, 
      new String[] {"filter_top_layout",  "filter_spinner_layout"},
      new int[] {3,  4},
      new int[] { R.layout.filter_top_layout,  R.layout.filter_spinner_layout});
    viewsWithIds = null;
  }

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final NestedScrollView scrollView;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): footerInclude
      flag 1 (0x2L): headerInclude
      flag 2 (0x4L): dataLiveData
      flag 3 (0x8L): selectedItem
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): selectedItem.date
      flag 6 (0x40L): null
  flag mapping end*/

  public FilterDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  private FilterDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Count 4 matches observed indices 0 to 3 in onFieldChange; bindings[4] is cast to the spinner
    // include, bindings[3] to the action include and bindings[2] to the title view.
    super(bindingComponent, root, 4
              , (SpinnerFieldBinding) bindings[4]
              , (ActionButtonBinding) bindings[3]
              , (TextView) bindings[2]
              );
    // Making this binding the container of each include routes the includes' rebind requests here,
    // so they run inside executeBindingsOn below.
    setContainedBinding(this.headerInclude);
    setContainedBinding(this.footerInclude);
    // views
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.container = (LinearLayout) bindings[1];
    this.container.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The owner must reach both includes too, or their own LiveData bindings would have no owner to
   * observe with.
   */
  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.footerInclude.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      if (footerInclude.hasPendingBindings()) {
          return true;
      }
      if (headerInclude.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Sets only flag 6 (0x40), not every bit; that flag lies inside the 0x7c mask, so the whole
    // chain is re-read, and it is also the only flag that resets the header's selected value.
    synchronized(this) {
            mDirtyFlags = 0x40L;
    }
      footerInclude.invalidateAll();
      headerInclude.invalidateAll();
    requestRebind();
  }

  /**
   * Example: a new view model sets flag 4 (0x10); 0x10 & 0x7c is non-zero, so the chain and title
   * are rebound, while 0x10 & 0x40 is zero and the header text is left alone.
   */
  @Override
  public void setViewModel(@Nullable TimelineFilterViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches the index a field is observed under: 0 and 1 the includes, 2 the LiveData,
    // 3 the LocationFilter; any other index reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeFilterPanel((ActionButtonBinding) object, fieldId);
      case 1 :
        return onChangeHeaderPanel((SpinnerFieldBinding) object, fieldId);
      case 2 :
        return onChangeDataLiveData((LiveData<LocationFilter>) object, fieldId);
      case 3 :
        return onChangeSelectedItem((LocationFilter) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFilterPanel(ActionButtonBinding FilterPanel, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  private boolean onChangeHeaderPanel(SpinnerFieldBinding HeaderPanel, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  private boolean onChangeDataLiveData(LiveData<LocationFilter> DataLiveData, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }

  private boolean onChangeSelectedItem(LocationFilter SelectedItem, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      else if (fieldId == 51) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TimelineFilterViewModel viewModel = this.viewModel;
    LiveData<LocationFilter> dataLiveData = null;
    LocationFilter selectedItem = null;
    Calendar date = null;

    // 0x7c covers flags 2 to 6; flags 0 and 1, changes inside the includes, skip this block
    // because executeBindingsOn handles them.
    if ((dirtyFlags & 0x7cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFilter()
                    dataLiveData = viewModel.getFilter();
                }
                // Re-registering on each pass moves the observer to the current LiveData; a null
                // value drops the old registration.
                updateLiveDataRegistration(2, dataLiveData);


                if (dataLiveData != null) {
                    // read viewModel.filter.getValue()
                    selectedItem = dataLiveData.getValue();
                }
                // Observes the LocationFilter itself so its property changes arrive as local field
                // 3; null unregisters it.
                updateRegistration(3, selectedItem);


                if (selectedItem != null) {
                    // read viewModel.filter.getValue().date
                    date = selectedItem.getDate();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // Runs only after invalidateAll, setting the header include's value from the
                // device string resource.
                this.headerInclude.setSelectedValue(getRoot().getResources().getString(R.string.device));
        }
        if ((dirtyFlags & 0x7cL) != 0) {

            TextViewBinder.bindDateValue(this.titleView, date);
        }
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((TimelineFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
