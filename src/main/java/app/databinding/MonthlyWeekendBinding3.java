/*
 * Binds one monthly-weekend card to a MonthlyWeekendListDto item and a selected flag. The item
 * fills the name (combined with the user code through UserPrefs.formatNameAndCode), the role, the
 * month, a created-at line built from a string resource template, and an approval indicator. The
 * selected flag drives the visibility of the name and role views. Each setter ORs its bit and
 * requests a rebind, and executeBindings runs only the block whose mask matches, so toggling
 * selection does not re-read the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public class MonthlyWeekendBinding3 extends MonthlyWeekendItemBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // Only the chip container has an id; slots 0 to 5 of the 7-entry array are found by their tags
    // and kept as fields here.
    viewIds.put(R.id.layoutDateChips, 6);
  }

  // views
  private final MaterialCardView cardView;

  private final TextView nameView;

  private final TextView roleView;

  private final TextView monthView;

  private final TextView dateView;

  private final TextView approvedView;

  // variables
  // 0x1: item, 0x2: selected, 0x4: full rebind
  private long dirtyFlags = -1L;

  public MonthlyWeekendBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  private MonthlyWeekendBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6, the chip container, goes to the super class; nothing in this binding fills it.
    super(bindingComponent, root, 0
        , (FlexboxLayout) bindings[6]
    );
    // initialize views
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.roleView = (TextView) bindings[2];
    this.roleView.setTag(null);
    this.monthView = (TextView) bindings[3];
    this.monthView.setTag(null);
    this.dateView = (TextView) bindings[4];
    this.dateView.setTag(null);
    this.approvedView = (TextView) bindings[5];
    this.approvedView.setTag(null);
    // set root
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(MonthlyWeekendListDto item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    synchronized (this) {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // read and clear the pending flags
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0x0;
    }
    // These stay null when item is null, so every text binder then receives null.
    String userCode = null;
    String userRole = null;
    String userName = null;
    String yearMonth = null;
    String createdAt = null;
    Boolean isApproved = null;
    // read from variables
    MonthlyWeekendListDto item = this.item;
    boolean selected = this.selected;
    // prepare values
    if ((dirtyFlags & 0x5) != 0) {
      if (item != null) {
        yearMonth = item.getYearMonth();
        createdAt = item.getCreatedAt();
        userRole = item.getUserRole();
        userName = item.getUserName();
        userCode = item.getUserCode();
        isApproved = item.getIsApproved();
      }
      // Runs even when item is null, passing a null name and code, and takes the context from the
      // root view.
      userName = UserPrefs.formatNameAndCode(getRoot().getContext(), userName, userCode);
    }
    // execute bindings
    if ((dirtyFlags & 0x6) != 0) {
      // Mask 0x6 is selected (0x2) or full rebind (0x4); setSelected(true) alone gives flags 0x2,
      // so only visibility changes and the 0x5 text block is skipped.
      TextViewBinder.setVisibilityByFlag(nameView, selected);
      TextViewBinder.setVisibilityByFlag(roleView, selected);
    }

    if ((dirtyFlags & 0x5) != 0) {
      // Mask 0x5 is item (0x1) or full rebind, so setItem alone refreshes the text without
      // touching visibility.
      TextViewBinder.setText(nameView, userName);
      TextViewBinder.setText(roleView, userRole);
      TextViewBinder.bindMonthString(monthView, yearMonth);
      // The created-at line comes from the R.string.created_at_tv template, with createdAt filled
      // in by bindTemplateText.
      TextViewBinder.bindTemplateText(dateView, dateView.getResources().getString(R.string.created_at_tv), createdAt);
      // The Boolean is passed as is, which is null when there is no item.
      TextViewBinder.bindApprovalState(approvedView, isApproved);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-rebind bit 0x4 satisfies both masks, so text and visibility are both applied.
      dirtyFlags = 0x4;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 69 and 110 route to the item and selected setters, the same ids those setters notify
        // with.
        if (69 == variableId) {
            setItem((MonthlyWeekendListDto) variable);
        }
        else if (110 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
