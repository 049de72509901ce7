/*
 * Binds a doctor filter view model to a scrolling filter screen built from five included layouts
 * and two fragment containers. mapBindings puts the included bindings at indices 2 to 6 inside the
 * content layout at index 1, and the two containers, found by ID, at 7 and 8. Seven local fields
 * are observed: the five included bindings, the filter LiveData and the Order it holds;
 * onFieldChange routes each to a handler that sets a dirty bit. executeBindings re-registers the
 * LiveData and its value and drives the extra bar's checked state from the order's paid flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import app.criteria.Order;
import app.doctor.DoctorFilterViewModel;

public class FilterScreenBinding extends ScreenBinding {

  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
    private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1
        , new String[] {"filter_top_layout", "filter_status_layout", "filter_spinner_layout", "filter_spinner_layout", "filter_checkbox_layout"}
        , new int[] {2, 3, 4, 5, 6}
        , new int[] {com.dalveno.seliconPlus.everest.R.layout.filter_top_layout, com.dalveno.seliconPlus.everest.R.layout.filter_status_layout, com.dalveno.seliconPlus.everest.R.layout.filter_spinner_layout, com.dalveno.seliconPlus.everest.R.layout.filter_spinner_layout, com.dalveno.seliconPlus.everest.R.layout.filter_checkbox_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.market_fragment_container, 7);
    sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.segment_sub_segment_fragment_container, 8);
  }

  @NonNull
    private final NestedScrollView scrollView;
  @NonNull
    private final LinearLayout contentLayout;

  /**
   * Bits 0x1, 0x4, 0x8, 0x10 and 0x20 mark changes in included bindings. 0x2 marks the filter
   * LiveData, 0x40 the Order object, 0x80 a new view model, 0x100 the Order's property 260, and
   * 0x200 a full refresh.
   */
  private long mDirtyFlags = -1L;

  public FilterScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FilterScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observed local fields, matching cases 0 to 6 in onFieldChange. The slots
    // are passed in the order the superclass constructor expects, not in index order.
    super(bindingComponent, root, 7
        , (SpinnerFieldBinding) bindings[4]
        , (SpinnerBinding) bindings[3]
        , (ActionButtonBinding) bindings[2]
        , (SpinnerFieldBinding) bindings[5]
        , (FragmentContainerView) bindings[7]
        , (FragmentContainerView) bindings[8]
        , (CheckBoxItemBinding4) bindings[6]
        );
    // Each of the five included bindings is registered as contained, so its rebind requests go
    // through this screen.
    setContainedBinding(this.filterTop);
    setContainedBinding(this.filterStatus);
    setContainedBinding(this.filterApproval);
    setContainedBinding(this.filterSpinner);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setContainedBinding(this.extraBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot given at registration; executeBindings registers slots 1 and 6.
    // Returning true tells the base class a rebind is needed, and unknown slots return false.
    switch (localFieldId) {
        case 0 :
            return onChangeSpinnerFilter((ActionButtonBinding) object, fieldId);
        case 1 :
            return onChangeViewModelData((LiveData<Order>) object, fieldId);
        case 2 :
            return onChangeTopFilter((SpinnerFieldBinding) object, fieldId);
        case 3 :
            return onChangeCheckboxFilter((CheckBoxItemBinding4) object, fieldId);
        case 4 :
            return onChangeStatusFilter((SpinnerBinding) object, fieldId);
        case 5 :
            return onChangeSecondFilter((SpinnerFieldBinding) object, fieldId);
        case 6 :
            return onChangeViewModelItem((Order) object, fieldId);
      default:
        return false;
    }
  }

  /**
   * fieldId 0 means the observed object changed as a whole; any other property ID is ignored and
   * returns false.
   */
  private boolean onChangeTopFilter(SpinnerFieldBinding topFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatusFilter(SpinnerBinding statusFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSpinnerFilter(ActionButtonBinding spinnerFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSecondFilter(SpinnerFieldBinding secondFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCheckboxFilter(CheckBoxItemBinding4 checkboxFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelData(LiveData<Order> viewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The Order is the only source handled per property. A whole-object change sets 0x40 and a
   * change to property 260 sets 0x100; both fall within mask 0x3c2, so the paid flag is read
   * again.
   */
  private boolean onChangeViewModelItem(Order viewModelItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 260) {
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.filterApproval.setLifecycleOwner(lifecycleOwner);
    this.filterStatus.setLifecycleOwner(lifecycleOwner);
    this.filterTop.setLifecycleOwner(lifecycleOwner);
    this.filterSpinner.setLifecycleOwner(lifecycleOwner);
    this.extraBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable DoctorFilterViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    // 284 is also the only variable ID setVariable accepts.
    notifyPropertyChanged(284);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((DoctorFilterViewModel) variable);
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
    DoctorFilterViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<Order> viewModelFilter = null;
    boolean viewModelItemPaid = false;
    app.criteria.Order viewModelItem = null;
    java.lang.Boolean viewModelItemPaid1 = null;

    // Mask 0x3c2 covers 0x2, 0x40, 0x80, 0x100 and 0x200: a new filter value, a change on the
    // Order, a new view model or a full refresh. The included-binding bits (0x1, 0x4, 0x8, 0x10,
    // 0x20) are not in it and only make hasPendingBindings report work.
    if ((dirtyFlags & 0x3c2L) != 0) {


      if (viewModel != null) {
        // read viewModel.filter
        viewModelFilter = viewModel.getFilter();
      }
      // Registering on each such pass, before reading the value, moves the observer in slot 1 to
      // the current LiveData when the view model or its filter was replaced.
      updateLiveDataRegistration(1, viewModelFilter);


      if (viewModelFilter != null) {
        // read viewModel.filter.value
        viewModelItem = viewModelFilter.getValue();
      }
      // Registering the current Order in slot 6 makes its property changes reach
      // onChangeViewModelItem.
      updateRegistration(6, viewModelItem);


      // A missing view model, filter, value or paid flag ends as false after safeUnbox, so the
      // extra bar is unchecked in each of those cases.
      if (viewModelItem != null) {
        // read viewModel.filter.value.paid
        viewModelItemPaid1 = viewModelItem.getPaid();
      }


      // read ViewDataBinding.safeUnbox(viewModel.filter.value.paid)
      viewModelItemPaid = ViewDataBinding.safeUnbox(viewModelItemPaid1);
    }
    // Only a full refresh (0x200) sets these fixed labels; they come from string resources and
    // never depend on the view model.
    if ((dirtyFlags & 0x200L) != 0) {
      this.filterTop.setSelectedValue(getRoot().getResources().getString(R.string.doctor_category));
      this.filterSpinner.setSelectedValue(getRoot().getResources().getString(R.string.has_location));
      this.extraBar.setText(getRoot().getResources().getString(R.string.top_doctor));
    }
    if ((dirtyFlags & 0x3c2L) != 0) {
      this.extraBar.setChecked(viewModelItemPaid);
    }
    // The included bindings run their own pending bindings after this screen has pushed its values
    // into them.
    ViewDataBinding.executeBindingsOn(this.filterApproval);
    ViewDataBinding.executeBindingsOn(this.filterStatus);
    ViewDataBinding.executeBindingsOn(this.filterTop);
    ViewDataBinding.executeBindingsOn(this.filterSpinner);
    ViewDataBinding.executeBindingsOn(this.extraBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding makes the whole screen report pending bindings.
    if (filterApproval.hasPendingBindings()) {
      return true;
    }
    if (filterStatus.hasPendingBindings()) {
      return true;
    }
    if (filterTop.hasPendingBindings()) {
      return true;
    }
    if (filterSpinner.hasPendingBindings()) {
      return true;
    }
    if (extraBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags, then cascades to each included binding so they
        // redraw too.
        mDirtyFlags = 0x200L;
    }
    filterApproval.invalidateAll();
    filterStatus.invalidateAll();
    filterTop.invalidateAll();
    filterSpinner.invalidateAll();
    extraBar.invalidateAll();
    requestRebind();
  }

}
