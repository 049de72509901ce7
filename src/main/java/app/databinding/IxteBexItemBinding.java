package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.IxteBexDTO;
import com.dalveno.seliconPlus.everest.R;

/**
 * Binds one doctor order row from a IxteBexDTO; nothing is observed, so it changes only
 * through setIxteBex or invalidateAll.
 */
public class IxteBexItemBinding extends IxteBexBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, mapBindings fills slots only from tagged views; the count of 7 is the root
   * plus six text views.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final TextView nameText;
  private final TextView userText;
  private final TextView orderTimeText;
  private final TextView instituteText;
  private final TextView chamberText;
  private final TextView netPayableText;
  private long mDirtyFlags = -1;

  public IxteBexItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
      sIncludes, sViewsWithIds));
  }

  private IxteBexItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.userText = (TextView) bindings[2];
    this.userText.setTag(null);
    this.orderTimeText = (TextView) bindings[3];
    this.orderTimeText.setTag(null);
    this.instituteText = (TextView) bindings[4];
    this.instituteText.setTag(null);
    this.chamberText = (TextView) bindings[5];
    this.chamberText.setTag(null);
    this.netPayableText = (TextView) bindings[6];
    this.netPayableText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setIxteBex(IxteBexDTO IxteBex) {
    this.mIxteBex = IxteBex;
    synchronized (this) {
      // Bit 0x1 marks a new order; invalidateAll uses 0x2, and executeBindings tests both through
      // the 0x3 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String IxteBexOrderTime = null;
    IxteBexDTO IxteBex = this.mIxteBex;

    java.lang.String ixteBexChamberName = null;
    java.lang.String ixteBexNameLabelLabel = null;
    java.lang.Double ixteBexInstituteValue = null;
    java.lang.String ixteBexChamberLabelLabel = null;
    java.lang.String ixteBexDoctorName = null;
    java.util.Calendar ixteBexOrderDate = null;
    com.dalveno.generic.dto.UserDTO ixteBexUser = null;
    java.lang.String ixteBexInstituteLabel = null;
    com.dalveno.generic.dto.ChamberDTO ixteBexChamber = null;
    com.dalveno.generic.dto.InstituteDTO ixteBexInstituteName = null;
    com.dalveno.generic.dto.DoctorDTO ixteBexDoctor = null;
    java.lang.String ixteBexUserLabel = null;
    java.lang.String ixteBexOrderTimeLabel = null;
    java.lang.String ixteBexOrderTimeLabel2 = null;
    java.lang.String ixteBexChamberLabelLabel2 = null;
    java.lang.String ixteBexInstituteLabel2 = null;

    // All values start null, so a null order still runs every formatter and binder below with
    // nulls.
    if ((dirtyFlags & 0x3L) != 0) {

      if (IxteBex != null) {
        // read IxteBex.orderTime
        IxteBexOrderTime = IxteBex.getOrderTime();
        // read IxteBex.chamber
        ixteBexChamber = IxteBex.getChamber();
        // read IxteBex.institute
        ixteBexInstituteName = IxteBex.getInstitute();
        // read IxteBex.user
        ixteBexUser = IxteBex.getUser();
        // read IxteBex.doctor
        ixteBexDoctor = IxteBex.getDoctor();
        // read IxteBex.netPayable
        ixteBexInstituteValue = IxteBex.getNetPayable();
      }
      // read DateUtils.parseIsoDateTimeAlt(IxteBex.orderTime)
      ixteBexOrderDate = DateUtils.parseIsoDateTimeAlt(IxteBexOrderTime);
      // read UserPrefs.formatUserNameAndCode(getRoot().getContext(), IxteBex.user)
      ixteBexUserLabel = UserPrefs.formatUserNameAndCode(getRoot().getContext(), ixteBexUser);

      if (ixteBexChamber != null) {
        // read IxteBex.chamber.getName()
        ixteBexChamberName = ixteBexChamber.getName();
      }

      if (ixteBexInstituteName != null) {
        // read IxteBex.institute.getName()
        ixteBexNameLabelLabel = ixteBexInstituteName.getName();
      }

      if (ixteBexDoctor != null) {
        // read IxteBex.doctor.getName()
        ixteBexDoctorName = ixteBexDoctor.getName();
      }
      // read DateUtils.dateTime12(parsed order time)
      ixteBexOrderTimeLabel = DateUtils.dateTime12(ixteBexOrderDate);
      // read UiHelper.textOrDummy(getRoot().getContext(), IxteBex.institute.name)
      ixteBexInstituteLabel = UiHelper.textOrDummy(getRoot().getContext(), ixteBexNameLabelLabel);
      // read UiHelper.textOrDummy(getRoot().getContext(), IxteBex.chamber.name)
      ixteBexChamberLabelLabel = UiHelper.textOrDummy(getRoot().getContext(), ixteBexChamberName);
      // read R.string.order_time_tv formatted with the order time
      ixteBexOrderTimeLabel2 = orderTimeText.getResources().getString(R.string.order_time_tv, ixteBexOrderTimeLabel);
      // read R.string.chamber_tv formatted with the chamber name
      ixteBexChamberLabelLabel2 = chamberText.getResources().getString(R.string.chamber_tv, ixteBexChamberLabelLabel);
      // read R.string.institute_tv formatted with the institute name
      ixteBexInstituteLabel2 = instituteText.getResources().getString(R.string.institute_tv, ixteBexInstituteLabel);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Doctor name, order time, institute and chamber lines use bindTextOrHide, so each row hides
      // the lines it has no text for.
      TextViewBinder.bindTextOrHide(this.nameText, ixteBexDoctorName);
      TextViewBinder.bindTemplateString(this.userText,
        this.userText.getResources().getString(R.string.user_tv), ixteBexUserLabel);
      TextViewBinder.bindTextOrHide(this.orderTimeText, ixteBexOrderTimeLabel2);
      TextViewBinder.bindTextOrHide(this.instituteText, ixteBexInstituteLabel2);
      TextViewBinder.bindTextOrHide(this.chamberText, ixteBexChamberLabelLabel2);
      // netPayable is a boxed Double and may be null when the order is null.
      TextViewBinder.bindFormattedNumber(this.netPayableText, ixteBexInstituteValue);
    }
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
      // Setting only 0x2 is enough because every block checks 0x3, so one pass rebinds every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setIxteBex((IxteBexDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
