/*
 * Binds a sales-return row layout to eight variables: four strings, three Doubles and a boolean.
 * Each setter stores its value, sets one bit from 0x1 to 0x80 in dirtyFlags under the object's
 * lock, notifies its property id and requests a rebind. executeBindings copies and clears the
 * mask, then rewrites only the views whose mask overlaps it. Bit 0x100 is the full-invalidation
 * bit included in every mask, so invalidateAll and the starting value -1 refresh every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

import app.binding.TextViewBinder;
import app.util.UiHelper;

public class SalesReturnItemBinding extends ChipDetailBinding {
  private static final ViewDataBinding.IncludedLayouts includeBinding = null;

  /**
   * Slots 9 to 12 hold views located by view id. mapBindings is sized at 13, so indices 0 to 12
   * all fit.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.chip_bonus, 9);
    viewIdMap.put(R.id.iv_delete, 10);
    viewIdMap.put(R.id.ll_quantity, 11);
    viewIdMap.put(R.id.ll_bonus, 12);
  }
  private final LinearLayout rootLayout;

  private final TextView returnReasonText;

  /**
   * -1 sets every bit, including 0x100, so the first pass binds every view.
   */
  private long dirtyFlags = -1L;

  public SalesReturnItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includeBinding, viewIdMap));
  }

  private SalesReturnItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index order decides which view fills each superclass field. The chip at 9, the ImageView at
    // 10 and the two LinearLayouts at 11 and 12 come from viewIdMap.
    super(bindingComponent, root, 0
        , (Chip) bindings[9]
        , (TextView) bindings[6]
        , (View) bindings[8]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    // Only views with binding tags are cleared. The viewIdMap views at 9 to 12 keep their tags.
    this.titleView.setTag(null);
    this.divider.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.returnReasonText = (TextView) bindings[7];
    this.returnReasonText.setTag(null);
    this.distanceView.setTag(null);
    this.streetView.setTag(null);
    this.cityView.setTag(null);
    this.latView.setTag(null);
    this.lngView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 256 is 0x100, the bit every executeBindings mask includes, so this forces a full refresh
        // without marking any single variable.
        dirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setChipText(String ChipText) {
    this.city = ChipText;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setLatitude(Double latitude) {
    this.longitude = latitude;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setStreet(String street) {
    this.chipText = street;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  public void setDistance(Double distance) {
    this.distance = distance;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }

  @Override
  public void setLongitude(Double longitude) {
    this.latitude = longitude;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public void setCity(String city) {
    this.street = city;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(169);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Fields are copied into locals once, after the mask has been cleared, so all views in one
    // pass see the same values. A setter that runs during the pass leaves its bit for the next
    // one.
    final java.lang.String chipTextVariable = this.chipText;
    final java.lang.String cityVariable = this.city;
    final java.lang.String subtitleVariable = this.subtitle;
    final boolean selectedVariable = this.selected;
    final java.lang.Double distanceVariable = this.distance;
    final java.lang.Double latitudeVariable = this.latitude;
    final java.lang.String streetVariable = this.street;
    final java.lang.Double longitudeVariable = this.longitude;
    java.lang.String javaLangStringCityviewandroidStringCommonBracketValueSubtitle = null;
    // Example: setSubtitle sets 0x4, so mask 0x104 matches and cityView gets the subtitle inside
    // the common_bracket_value template. The text is built here and applied later under the same
    // mask, so a pass that skips building it never writes the null initial value.
    if ((dirtyFlags & 0x104L) != 0) {
      javaLangStringCityviewandroidStringCommonBracketValueSubtitle = UiHelper.formatWithText(getRoot().getContext(), cityView.getResources().getString(R.string.common_bracket_value), subtitleVariable);
    }

    if ((dirtyFlags & 0x110L) != 0) {
        // Mask 0x110 reacts to bit 0x10, which setDistance sets; the distance field's value goes
        // into titleView.
        TextViewBinder.bindTakaAmount(this.titleView, distanceVariable);
    }
    if ((dirtyFlags & 0x108L) != 0) {
        TextViewBinder.setVisibilityByFlag(this.divider, selectedVariable);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        // Resource templates are looked up on every matching pass rather than cached, so they
        // follow the resources current at bind time.
        TextViewBinder.bindTemplateString(this.returnReasonText, returnReasonText.getResources().getString(R.string.return_reason_tv), streetVariable);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        TextViewBinder.bindOptionalTemplate(this.distanceView, distanceView.getResources().getString(R.string.sales_return_bach_colon), cityVariable);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        TextViewBinder.bindAmountInWords(this.streetView, longitudeVariable);
    }
    if ((dirtyFlags & 0x104L) != 0) {
        this.cityView.setText(javaLangStringCityviewandroidStringCommonBracketValueSubtitle);
    }
    if ((dirtyFlags & 0x101L) != 0) {
        TextViewBinder.bindText(this.latView, chipTextVariable);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        TextViewBinder.bindAmountLabel(this.lngView, latitudeVariable);
    }
  }

    /**
     * Ids 20, 38, 142 and 169 need a String; ids 22, 157 and 163 need a Double, which may be null.
     * Id 212 needs a non-null Boolean, because setSelected takes a primitive. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setChipText((String) variable);
        }
        else if (22 == variableId) {
            setLatitude((Double) variable);
        }
        else if (38 == variableId) {
            setSubtitle((String) variable);
        }
        else if (142 == variableId) {
            setStreet((String) variable);
        }
        else if (157 == variableId) {
            setDistance((Double) variable);
        }
        else if (163 == variableId) {
            setLongitude((Double) variable);
        }
        else if (169 == variableId) {
            setCity((String) variable);
        }
        else if (212 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
