package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import adapter.BindingAdapters;

public class ListItemBinding3 extends GuidedTitleBinding {

  private static final ViewDataBinding.i_2 sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The guideline has an id but is never bound; it is kept only so that it can be looked up.
    sViewsWithIds.put(R.id.gl, 4);
  }

  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ListItemBinding3(androidx.databinding.f_2 bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  private ListItemBinding3(androidx.databinding.f_2 bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Guideline) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    O(root);
    z();
  }

  @Override
  public boolean x() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void z() {
    synchronized (this) {
      // 0x8 is the full-rebind bit; each setter mask includes it, so the first pass sets every
      // view.
      mDirtyFlags = 8L;
    }
    H();
  }

  @Override
  protected boolean D(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    d(58);
    super.H();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    d(254);
    super.H();
  }

  @Override
  protected void l() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // showSubtitle has no setter here and no dirty bit, so it is bound only on a full rebind (mask
    // 0x9 reduces to bit 0x8 in practice).
    boolean showSubtitle = this.showSubtitle;
    String subtitle = this.subtitle;
    String title = this.title;
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.setVisible(iconImage, showSubtitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // titleText gets the subtitle and subtitleText gets the title; the masks follow that swap
      // (0x2 subtitle, 0x4 title).
      BindingAdapters.setTextValue(this.titleText, subtitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setText(this.subtitleText, title);
    }
  }
}
