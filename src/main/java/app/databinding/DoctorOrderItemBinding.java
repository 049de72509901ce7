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

import com.dalveno.generic.dto.DoctorOrderDTO;
import com.dalveno.seliconPlus.everest.R;

/**
 * Binds one doctor order row from a DoctorOrderDTO; nothing is observed, so it changes only
 * through setDoctorOrder or invalidateAll.
 */
public class DoctorOrderItemBinding extends DoctorOrderBinding {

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

  public DoctorOrderItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
      sIncludes, sViewsWithIds));
  }

  private DoctorOrderItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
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
  public void setDoctorOrder(DoctorOrderDTO DoctorOrder) {
    this.mDoctorOrder = DoctorOrder;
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
    java.lang.String DoctorOrderOrderTime = null;
    DoctorOrderDTO DoctorOrder = this.mDoctorOrder;

    java.lang.String doctorOrderChamberName = null;
    java.lang.String doctorOrderNameLabelLabel = null;
    java.lang.Double doctorOrderInstituteValue = null;
    java.lang.String doctorOrderChamberLabelLabel = null;
    java.lang.String doctorOrderDoctorName = null;
    java.util.Calendar doctorOrderOrderDate = null;
    com.dalveno.generic.dto.UserDTO doctorOrderUser = null;
    java.lang.String doctorOrderInstituteLabel = null;
    com.dalveno.generic.dto.ChamberDTO doctorOrderChamber = null;
    com.dalveno.generic.dto.InstituteDTO doctorOrderInstituteName = null;
    com.dalveno.generic.dto.DoctorDTO doctorOrderDoctor = null;
    java.lang.String doctorOrderUserLabel = null;
    java.lang.String doctorOrderOrderTimeLabel = null;
    java.lang.String doctorOrderOrderTimeLabel2 = null;
    java.lang.String doctorOrderChamberLabelLabel2 = null;
    java.lang.String doctorOrderInstituteLabel2 = null;

    // All values start null, so a null order still runs every formatter and binder below with
    // nulls.
    if ((dirtyFlags & 0x3L) != 0) {

      if (DoctorOrder != null) {
        // read DoctorOrder.orderTime
        DoctorOrderOrderTime = DoctorOrder.getOrderTime();
        // read DoctorOrder.chamber
        doctorOrderChamber = DoctorOrder.getChamber();
        // read DoctorOrder.institute
        doctorOrderInstituteName = DoctorOrder.getInstitute();
        // read DoctorOrder.user
        doctorOrderUser = DoctorOrder.getUser();
        // read DoctorOrder.doctor
        doctorOrderDoctor = DoctorOrder.getDoctor();
        // read DoctorOrder.netPayable
        doctorOrderInstituteValue = DoctorOrder.getNetPayable();
      }
      // read DateUtils.parseIsoDateTimeAlt(DoctorOrder.orderTime)
      doctorOrderOrderDate = DateUtils.parseIsoDateTimeAlt(DoctorOrderOrderTime);
      // read UserPrefs.formatUserNameAndCode(getRoot().getContext(), DoctorOrder.user)
      doctorOrderUserLabel = UserPrefs.formatUserNameAndCode(getRoot().getContext(), doctorOrderUser);

      if (doctorOrderChamber != null) {
        // read DoctorOrder.chamber.getName()
        doctorOrderChamberName = doctorOrderChamber.getName();
      }

      if (doctorOrderInstituteName != null) {
        // read DoctorOrder.institute.getName()
        doctorOrderNameLabelLabel = doctorOrderInstituteName.getName();
      }

      if (doctorOrderDoctor != null) {
        // read DoctorOrder.doctor.getName()
        doctorOrderDoctorName = doctorOrderDoctor.getName();
      }
      // read DateUtils.dateTime12(parsed order time)
      doctorOrderOrderTimeLabel = DateUtils.dateTime12(doctorOrderOrderDate);
      // read UiHelper.textOrDummy(getRoot().getContext(), DoctorOrder.institute.name)
      doctorOrderInstituteLabel = UiHelper.textOrDummy(getRoot().getContext(), doctorOrderNameLabelLabel);
      // read UiHelper.textOrDummy(getRoot().getContext(), DoctorOrder.chamber.name)
      doctorOrderChamberLabelLabel = UiHelper.textOrDummy(getRoot().getContext(), doctorOrderChamberName);
      // read R.string.order_time_tv formatted with the order time
      doctorOrderOrderTimeLabel2 = orderTimeText.getResources().getString(R.string.order_time_tv, doctorOrderOrderTimeLabel);
      // read R.string.chamber_tv formatted with the chamber name
      doctorOrderChamberLabelLabel2 = chamberText.getResources().getString(R.string.chamber_tv, doctorOrderChamberLabelLabel);
      // read R.string.institute_tv formatted with the institute name
      doctorOrderInstituteLabel2 = instituteText.getResources().getString(R.string.institute_tv, doctorOrderInstituteLabel);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Doctor name, order time, institute and chamber lines use bindTextOrHide, so each row hides
      // the lines it has no text for.
      TextViewBinder.bindTextOrHide(this.nameText, doctorOrderDoctorName);
      TextViewBinder.bindTemplateString(this.userText,
        this.userText.getResources().getString(R.string.user_tv), doctorOrderUserLabel);
      TextViewBinder.bindTextOrHide(this.orderTimeText, doctorOrderOrderTimeLabel2);
      TextViewBinder.bindTextOrHide(this.instituteText, doctorOrderInstituteLabel2);
      TextViewBinder.bindTextOrHide(this.chamberText, doctorOrderChamberLabelLabel2);
      // netPayable is a boxed Double and may be null when the order is null.
      TextViewBinder.bindFormattedNumber(this.netPayableText, doctorOrderInstituteValue);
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
            setDoctorOrder((DoctorOrderDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
