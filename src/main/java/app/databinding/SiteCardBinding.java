/*
 * Fills a card with a site's address, code and name. setItem stores the Site, sets dirty bit 0x1,
 * notifies variable id 240 and schedules a rebind; executeBindings reads the three strings and
 * writes them, with titleView getting the address in the address template, subtitleView the code
 * in the code template and valueView the plain name. A null site leaves all three strings null,
 * and they are still bound.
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

import app.binding.TextViewBinder;
import app.model.Site;
import com.dalveno.seliconPlus.everest.R;

public class SiteCardBinding extends ItemThreeTextBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // The site image is located by id into index 4; the card root at 0 and the text views at 1 to
    // 3 come from binding tags.
    viewIdMap.put(R.id.iv_site, 4);
  }
  @NonNull private final CardView cardView;
  private long dirtyFlags = -1L;

  public SiteCardBinding(@NonNull DataBindingComponent root, @NonNull View view) {
    this(root, view, ViewDataBinding.mapBindings(root, view, 5, includedLayouts, viewIdMap));
  }

  private SiteCardBinding(@NonNull DataBindingComponent root, @NonNull View view, @NonNull Object[] bindings) {
    // The casts follow the superclass parameter order: the image from index 4, then the text views
    // from indices 3, 2 and 1.
    super(root, view, 0, (ImageView) bindings[4],
      (TextView) bindings[3], (TextView) bindings[2],
      (TextView) bindings[1]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    // Clears the mapping tags on the root and the three text views that this class writes.
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable Site item) {
    this.item = item;
    synchronized (this) {
      // Example: 0x2 from construction becomes 0x3, and executeBindings clears it to 0 after
      // writing the three views.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(240);
    super.requestRebind();
  }

  @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together under the lock keeps a setItem made meanwhile from
    // being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Site item = this.item;
    java.lang.String itemAddress = null;
    java.lang.String itemCode = null;
    java.lang.String itemName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if (item != null) {
        // read item.code
        itemCode = item.getCode();
        // read item.address
        itemAddress = item.getAddress();
        // read item.name
        itemName = item.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The view named titleView receives the address, not the name; the name goes to valueView.
      TextViewBinder.bindTemplateString(this.titleView, this.titleView.getResources().getString(R.string.common_address_tv), itemAddress);
      TextViewBinder.bindTemplateString(this.subtitleView, this.subtitleView.getResources().getString(R.string.common_code_tv), itemCode);
      TextViewBinder.bindText(this.valueView, itemName);
    }
  }

  @Override
    public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
    public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a Site throws ClassCastException.
        if (240 == variableId) {
            setItem((Site) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
