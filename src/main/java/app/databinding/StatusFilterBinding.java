/*
 * Binds a scrolling filter layout that has four included filter layouts and a fragment container,
 * but holds no data variable. The only values it pushes are two label strings from resources, set
 * on the first and second includes during a full invalidation. Changes reported by the four
 * includes only mark dirty bits, so executeBindings otherwise just forwards to each include's
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class StatusFilterBinding extends HeaderPagerBinding {

  /**
   * Seven slots in all. View slot 1 holds four included layouts at slots 2 to 5. VIEW_IDS maps the
   * container id to slot 6.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  @NonNull
  private final androidx.core.widget.NestedScrollView scrollContainer;

  @NonNull
  private final LinearLayout filterLayout;

  /**
   * Bits 0x1 to 0x8 are changes in include slots 0 to 3, and 0x20 is a full invalidation. 0x20 is
   * the only bit that executeBindings tests.
   */
  private long dirtyFlags = -1L;
  static  {
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);

    INCLUDES.setIncludes(1,new String[]{"filter_top_layout","filter_status_layout","filter_spinner_layout","filter_spinner_layout"},new int[]{2,3,4,5},new int[]{R.layout.filter_top_layout,R.layout.filter_status_layout,R.layout.filter_spinner_layout,R.layout.filter_spinner_layout});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.market_fragment_container, 6);
  }

  public StatusFilterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  private StatusFilterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      final Object[] bindings) {
    // 4 matches the four observable slots in onFieldChange. The views are cast from their
    // mapBindings positions.
    super(bindingComponent, root, 4
        , (SpinnerBinding) bindings[3]
        , (ActionButtonBinding) bindings[2]
        , (FragmentContainerView) bindings[6]
        , (SpinnerFieldBinding) bindings[5]
        , (SpinnerFieldBinding) bindings[4]
        );
    // The includes are registered as contained, so that executeBindingsOn can drive them from this
    // binding.
    setContainedBinding(header);
    setContainedBinding(body);
    this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollContainer.setTag(null);
    this.filterLayout = (LinearLayout) bindings[1];
    this.filterLayout.setTag(null);
    setContainedBinding(first);
    setContainedBinding(second);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Each handler reacts only to field id 0. Any other id returns false and requests no rebind.
   */
  private boolean onChangeOwnerState(final SpinnerBinding object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatusState(final ActionButtonBinding object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTopState(final SpinnerFieldBinding object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSpinnerState(final SpinnerFieldBinding object_, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 0 is the top state, slot 1 the spinner, slot 2 the status and slot 3 the owner. An
   * unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopState((SpinnerFieldBinding) object, fieldId);
      case 1 :
        return onChangeSpinnerState((SpinnerFieldBinding) object, fieldId);
      case 2 :
        return onChangeStatusState((ActionButtonBinding) object, fieldId);
      case 3 :
        return onChangeOwnerState((SpinnerBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Each of the four includes gets the owner explicitly.
   */
  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.body.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
    this.second.setLifecycleOwner(lifecycleOwner);
    this.first.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so bits that arrive during the pass are
    // kept.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Runs only after invalidateAll, for example from the constructor. Include-change bits 0x1 to
    // 0x8 skip this block and leave both labels as they were.
    if ((dirtyFlags & 0x20L) != 0) {
      this.first.setSelectedValue(getRoot().getResources().getString(R.string.site_owner_type));
      this.second.setSelectedValue(getRoot().getResources().getString(R.string.site_type));
    }
    ViewDataBinding.executeBindingsOn(this.body);
    ViewDataBinding.executeBindingsOn(this.header);
    ViewDataBinding.executeBindingsOn(this.second);
    ViewDataBinding.executeBindingsOn(this.first);
  }

  /**
   * The binding is pending if its own bits are set or if any of the four includes is pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.body.hasPendingBindings()) {
      return true;
    }
    if (this.header.hasPendingBindings()) {
      return true;
    }
    if (this.second.hasPendingBindings()) {
      return true;
    }
    if (this.first.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Sets the bits to exactly 0x20, invalidates every include and requests a rebind, so the labels
   * are read again on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x20L;
    }
    this.body.invalidateAll();
    this.header.invalidateAll();
    this.second.invalidateAll();
    this.first.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
