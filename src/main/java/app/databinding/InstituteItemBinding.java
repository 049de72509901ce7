/*
 * Binds a list-row layout to a DoctorVisit. setViewModel stores the visit and marks bit 0x1.
 * executeBindings copies the doctor name, the institute text and the date into three text views
 * and hides the rows whose data is missing. The dirty mask is copied and cleared under the
 * object's lock, so a setter that runs during a pass leaves its bit for the next pass.
 * invalidateAll sets bit 0x2, which forces a full rebind, as does the starting value -1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.binding.TextViewBinder;
import app.model.DoctorVisit;
import app.util.UiHelper;

public class InstituteItemBinding extends SingleLayoutBinding2 {
  private static final ViewDataBinding.IncludedLayouts includeBinding = null;

  private static final SparseIntArray viewIdMap = null;

  private final TextView titleText;

  private final TextView instituteText;

  private final TextView dateText;

  private long dirtyFlags = -1L;

  public InstituteItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers four views: index 0 is the container passed to the superclass, and
    // indices 1 to 3 are the title, institute and date text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeBinding, viewIdMap));
  }

  private InstituteItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // Clears the tags that identified these views during mapBindings.
    this.container.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.instituteText = (TextView) bindings[2];
    this.instituteText.setTag(null);
    this.dateText = (TextView) bindings[3];
    this.dateText.setTag(null);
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
        // 2 is bit 0x2, the full-invalidation bit, which is part of the 0x3 mask in
        // executeBindings.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(DoctorVisit viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 284 is the property id that setVariable routes here. Notifying it tells observers of this
    // binding that the view model changed.
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The view model is read once into a local, so the whole pass works from one reference even if
    // setViewModel runs meanwhile.
    final DoctorVisit viewModelVariable = this.viewModel;
    java.lang.String instituteDisplayText = null;
    java.lang.Object viewModelDoctor = null;
    Calendar viewModelDate = null;
    java.lang.String viewModelDoctorName = null;
    java.lang.Long viewModelInstituteId = null;
    java.lang.String viewModelInstituteName = null;
    boolean viewModelDoctorNotNull = false;
    boolean viewModelInstituteIdNotNull = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null view model, every derived value stays null or false. Both the title and
      // institute rows are then hidden, and the text bindings receive null. The institute line is
      // built from whatever UiHelper.textOrDummy returns for a null name.
      if (viewModelVariable != null) {
        viewModelDoctor = viewModelVariable.getDoctor();
        viewModelDate = viewModelVariable.getDate();
        viewModelInstituteId = viewModelVariable.getInstituteId();
        viewModelInstituteName = viewModelVariable.getInstituteName();
        viewModelDoctorName = viewModelVariable.getDoctorName();
      }

      viewModelDoctorNotNull = viewModelDoctor != null;
      viewModelInstituteIdNotNull = viewModelInstituteId != null;
      // The institute_tv resource is a format template filled with the processed institute name.
      // The visibility of this row depends on the institute id, not on the name.
      instituteDisplayText = instituteText.getResources().getString(R.string.institute_tv, UiHelper.textOrDummy(getRoot().getContext(), viewModelInstituteName));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Title visibility follows whether getDoctor returned an object, while the title text
        // comes from getDoctorName.
        TextViewBinder.setVisibilityByFlag(this.titleText, viewModelDoctorNotNull);
        TextViewBinder.setVisibilityByFlag(this.instituteText, viewModelInstituteIdNotNull);
        TextViewBinder.bindText(this.titleText, viewModelDoctorName);
        TextViewBinder.bindText(this.instituteText, instituteDisplayText);
        TextViewBinder.bindFormattedDate(this.dateText, viewModelDate);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (284 == variableId) {
      setViewModel((DoctorVisit) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
