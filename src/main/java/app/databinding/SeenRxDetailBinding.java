/*
 * Shows the details of one seen-Rx record. The view model given to setData exposes the selected
 * record as LiveData. executeBindings reads that record to fill the creator, date, Rx count,
 * doctor, institute, department, seen-from and approval-status texts, to toggle their rows, and to
 * drive two included layouts, a title list and an approve layout. Reading the LiveData registers
 * it in observer slot 1, so each new value sets dirty bit 0x2 and schedules another pass. Bits 0x1
 * and 0x4 track the included bindings, 0x8 a new view model and 0x10 a full refresh. The derived
 * bits 0x20 and 0x40 record whether an institute is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.binding.TextViewBinder;
import seenrx.SeenRxDetailsViewModel;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.InstituteDepartmentDTO;
import com.dalveno.generic.dto.SeenRxDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class SeenRxDetailBinding extends ListContainerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Thirteen slots are used: slots 0 to 9 are the scroll view, the detail layout and eight text
    // views. The includes inside the detail layout land in slots 10 and 11, and slot 12 is the
    // product layout found by id.
    sIncludes.setIncludes(1, 
            new String[] {"title_list_layout", "approve_layout"},
            new int[] {10, 11},
            new int[] {R.layout.title_list_layout,
                R.layout.approve_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_product, 12);
  }
  // views
  private final ScrollView scrollView;
  private final LinearLayout detailLayout;
  private final TextView createdByText;
  private final TextView createdAtText;
  private final TextView rxCountText;
  private final TextView doctorText;
  private final TextView instituteText;
  private final TextView departmentText;
  private final TextView seenFromText;
  private final TextView approvalStatusText;

  private long mDirtyFlags = -1L;
  public SeenRxDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SeenRxDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observer slots are reserved: 0 and 2 watch the included bindings and 1 watches the
    // selected-record LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
      , (app.databinding.ImageLabelBinding) bindings[10]
      , (app.databinding.ButtonBarBinding) bindings[11]
      , (android.widget.LinearLayout) bindings[12]
      );
    this.setContainedBinding(this.titleList);
    this.setContainedBinding(this.subTitleList);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.detailLayout = (LinearLayout) bindings[1];
    this.detailLayout.setTag(null);
    this.createdByText = (TextView) bindings[2];
    this.createdByText.setTag(null);
    this.createdAtText = (TextView) bindings[3];
    this.createdAtText.setTag(null);
    this.rxCountText = (TextView) bindings[4];
    this.rxCountText.setTag(null);
    this.doctorText = (TextView) bindings[5];
    this.doctorText.setTag(null);
    this.instituteText = (TextView) bindings[6];
    this.instituteText.setTag(null);
    this.departmentText = (TextView) bindings[7];
    this.departmentText.setTag(null);
    this.seenFromText = (TextView) bindings[8];
    this.seenFromText.setTag(null);
    this.approvalStatusText = (TextView) bindings[9];
    this.approvalStatusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is the only one that rewrites the approval-list label, so the label is set on the
      // first pass and after later full refreshes, not on each data change.
      mDirtyFlags = 0x10L;
    }
    titleList.invalidateAll();
    subTitleList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleList.hasPendingBindings()) {
      return true;
    }
    if (subTitleList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleList.setLifecycleOwner(lifecycleOwner);
    subTitleList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((app.databinding.ImageLabelBinding) object, fieldId);
      case 1 :
        // The LiveData registered in executeBindings reports here through slot 1; field id 0 sets
        // bit 0x2 so the record-dependent views are redrawn.
        return onChangeSeenRxData((LiveData<SeenRxDTO>) object, fieldId);
      case 2 :
        return onChangeTitleViewModel((app.databinding.ButtonBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(app.databinding.ImageLabelBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleViewModel(app.databinding.ButtonBarBinding TitleViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeenRxData(LiveData<SeenRxDTO> SeenRxData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setData(SeenRxDetailsViewModel Data) {
    this.data = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SeenRxDetailsViewModel viewModel = data;
    // Mask 0x1a covers a new record value (0x2), a new view model (0x8) and a full refresh (0x10).
    // Changes that come only from the included bindings (0x1 or 0x4) skip every text update and
    // just let the includes rebind.
    long dirtyFlagsData = dirtyFlags & 0x1aL;
    String instituteName;
    String departmentName;
    List<ApprovalDTO> approvalList;
    boolean canApprove;
    Boolean isApproved;
    String doctorName;
    boolean hasApprovals;
    String createdBy;
    String createdAt;
    boolean instituteVisible;
    String seenFrom;
    boolean doctorVisible;
    Integer rxCount;
    if (dirtyFlagsData != 0L) {
      LiveData<SeenRxDTO> seenRxData;
      if (viewModel != null) {
        seenRxData = viewModel.getSelectedSeenRx();
      } else {
        seenRxData = null;
      }
      doctorVisible = true;
      // Registering on every pass moves the observer to whichever LiveData the current view model
      // returns; a null LiveData leaves slot 1 unobserved.
      updateLiveDataRegistration(1, seenRxData);
      SeenRxDTO seenRx;
      if (seenRxData != null) {
        seenRx = seenRxData.getValue();
      } else {
        seenRx = null;
      }
      InstituteDTO institute;
      InstituteDepartmentDTO department;
      Boolean canApproveValue;
      DoctorDTO doctor;
      UserDTO user;
      // With no record, every value stays null, so the texts receive nulls and the visibility
      // flags below fall to false.
      if (seenRx != null) {
        institute = seenRx.getInstitute();
        department = seenRx.getDepartment();
        user = seenRx.getUser();
        createdAt = seenRx.getCreatedAt();
        seenFrom = seenRx.getSeenFrom();
        rxCount = seenRx.getRxCount();
        approvalList = seenRx.getApprovalList();
        canApproveValue = seenRx.getCanApprove();
        isApproved = seenRx.getIsApproved();
        doctor = seenRx.getDoctor();
      } else {
        user = null;
        doctor = null;
        institute = null;
        department = null;
        createdAt = null;
        seenFrom = null;
        rxCount = null;
        approvalList = null;
        canApproveValue = null;
        isApproved = null;
      }
      Long instituteId;
      if (institute != null) {
        instituteId = institute.getId();
        instituteName = institute.getName();
      } else {
        instituteName = null;
        instituteId = null;
      }
      departmentName = department != null ? department.getName() : null;
      createdBy = UserPrefs.formatUser(getRoot().getContext(), user);
      hasApprovals = CommonUtils.isNotEmpty(approvalList);
      // safeUnbox turns a missing canApprove into false, so the approve layout is left unchecked
      // when the record gives no value.
      canApprove = ViewDataBinding.safeUnbox(canApproveValue);
      Long doctorId;
      if (doctor != null) {
        doctorId = doctor.getId();
        doctorName = doctor.getName();
      } else {
        doctorId = null;
        doctorName = null;
      }
      // Visibility follows the ids, not the names: an institute or doctor with a null id hides its
      // row even if a name is present.
      if (instituteId != null) {
        instituteVisible = true;
      } else {
        instituteVisible = false;
      }
      // doctorVisible starts true and is only cleared here, so the doctor row shows whenever the
      // doctor has an id.
      if (doctorId == null) {
        doctorVisible = false;
      }
      // The institute result is folded into bit 0x40 (present) or 0x20 (absent) so the department
      // check below can test it outside this block.
      if (dirtyFlagsData != 0L) {
        if (instituteVisible) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    } else {
      departmentName = null;
      createdAt = null;
      createdBy = null;
      seenFrom = null;
      rxCount = null;
      instituteName = null;
      hasApprovals = false;
      instituteVisible = false;
      doctorVisible = false;
      doctorName = null;
      approvalList = null;
      isApproved = null;
      canApprove = false;
    }
    // department and seen-from rows are shown only when an institute is set
    boolean departmentVisible;
    // For example, a record with an institute id sets 0x40, and a view model whose
    // isDepartmentEnabled returns true then yields true. With no institute id, 0x20 is set instead
    // and isDepartmentEnabled is never called.
    if ((0x40L & dirtyFlags) != 0L && viewModel != null) {
      departmentVisible = viewModel.isDepartmentEnabled();
    } else {
      departmentVisible = false;
    }
    long dirtyFlagsBind = 0x1aL & dirtyFlags;
    // A pass that touched none of the record bits, or a record without an institute, keeps both
    // the department and seen-from rows hidden.
    if (dirtyFlagsBind == 0L || !instituteVisible) {
      departmentVisible = false;
    }
    if (dirtyFlagsBind != 0L) {
      // The approval-list include is visible only when the record carries a non-empty approval
      // list.
      TextViewBinder.setVisibility(this.titleList.getRoot(), hasApprovals);
      this.subTitleList.setChecked(canApprove);
      TextViewBinder.bindTemplateString(this.createdByText,
          this.createdByText.getResources().getString(R.string.created_by_tv), createdBy);
      TextViewBinder.bindTemplateDate(this.createdAtText,
          this.createdAtText.getResources().getString(R.string.created_at_tv), createdAt);
      TextViewBinder.bindTemplateInteger(this.rxCountText,
          this.rxCountText.getResources().getString(R.string.rx_count_tv), rxCount);
      TextViewBinder.setVisibility(this.doctorText, doctorVisible);
      TextViewBinder.bindTemplateString(this.doctorText,
          this.doctorText.getResources().getString(R.string.doctor_tv), doctorName);
      TextViewBinder.setVisibility(this.instituteText, instituteVisible);
      TextViewBinder.bindTemplateString(this.instituteText,
          this.instituteText.getResources().getString(R.string.institute_tv), instituteName);
      TextViewBinder.setVisibility(this.departmentText, departmentVisible);
      TextViewBinder.bindTemplateString(this.departmentText,
          this.departmentText.getResources().getString(R.string.institute_department_tv), departmentName);
      TextViewBinder.setVisibility(this.seenFromText, departmentVisible);
      TextViewBinder.bindTemplateString(this.seenFromText,
          this.seenFromText.getResources().getString(R.string.seen_from_tv), seenFrom);
      // The approval status text is derived from both the approved flag and the approval list.
      TextViewBinder.bindApprovalStatus(this.approvalStatusText, isApproved, approvalList);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.titleList.setLabel(getRoot().getResources().getString(R.string.approval_list));
    }
    // The includes run after this binding's own views on every pass, including passes triggered
    // only by their own changes.
    executeBindingsOn(titleList);
    executeBindingsOn(subTitleList);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted and routed to setData; any other id returns false.
        if (284 == variableId) {
            setData((SeenRxDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
