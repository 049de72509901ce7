/*
 * Binds a doctor detail screen to a DoctorDetailViewModel: the view model's count and doctor
 * LiveData fill the text and visibility of the inner views, and two included layouts
 * (headerSection and toolbarSection) are bound alongside. Every change source sets one bit in
 * mDirtyFlags: included layouts 0x1 and 0x2, the count LiveData 0x4, the doctor LiveData 0x8, the
 * view model variable 0x10 and a full invalidation 0x20. A later executeBindings takes and clears
 * those bits and refreshes only the views whose mask they hit. The constructor must end with
 * invalidateAll so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextAdapter;
import app.binding.TextViewBinder;
import app.enums.MaritalStatus;
import app.enums.Religion;
import app.model.ContactDetail;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.ui.doctor.DoctorDetailViewModel;
import com.dalveno.seliconPlus.everest.R;

public class DoctorDetailBinding extends DoctorDetailsBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirty-seven binding slots, matching the count passed to mapBindings; slot 1 is the
    // LinearLayout that hosts the two included layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    // The title_list_layout include lands in slot 22 and approve_layout in slot 23; the
    // constructor casts those slots to ImageLabelBinding and ButtonBarBinding, so these indices
    // and the casts must change together.
    sIncludes.setIncludes(1, new String[] {"title_list_layout", "approve_layout"},
      new int[] {22, 23},
      new int[] {R.layout.title_list_layout,
        R.layout.approve_layout});
    // Views that have an id but no binding expression get slots 24 to 36, so mapBindings can hand
    // them to the superclass constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_start, 24);
    sViewsWithIds.put(R.id.iv_doctor, 25);
    sViewsWithIds.put(R.id.iv_badge, 26);
    sViewsWithIds.put(R.id.tv_chamber_title, 27);
    sViewsWithIds.put(R.id.ll_chamber_list, 28);
    sViewsWithIds.put(R.id.ll_product_brand, 29);
    sViewsWithIds.put(R.id.ll_category, 30);
    sViewsWithIds.put(R.id.ll_average_rx_count, 31);
    sViewsWithIds.put(R.id.segment_sub_segment_layout, 32);
    sViewsWithIds.put(R.id.ll_special_day, 33);
    sViewsWithIds.put(R.id.ll_additional_fields, 34);
    sViewsWithIds.put(R.id.ll_image, 35);
    sViewsWithIds.put(R.id.rv_menu, 36);
  }

  private final LinearLayout containerLayout;
  private final TextView nameText2;
  private final TextView designationText;
  private final ImageView doctorImage;
  private final CardView badgeCard;
  private final CardView religionCard;
  private final TextView maritalStatusText;
  private final TextView experienceText;
  private final TextView codeText2;
  private final CardView statusCard;
  private final TextView instituteText;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
   * any pass. Each read and write is guarded by synchronized(this) because change callbacks set
   * bits that executeBindings and hasPendingBindings read.
   */
  private long mDirtyFlags = -1;

  public DoctorDetailBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings walks the inflated view tree and returns the 37-slot array that the private
    // constructor unpacks.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37,
      sIncludes, sViewsWithIds));
  }

  private DoctorDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange; the
    // superclass receives the included bindings and the id-only views straight from their slots.
    super(bindingComponent, view, 4, (ButtonBarBinding) bindings[23],
      (Button) bindings[21], (ImageLabelBinding) bindings[22],
      (Guideline) bindings[24], (ImageView) bindings[26],
      (ImageView) bindings[14], (ImageView) bindings[25],
      (LinearLayout) bindings[34], (LinearLayout) bindings[31],
      (LinearLayout) bindings[30], (LinearLayout) bindings[28],
      (LinearLayout) bindings[35], (LinearLayout) bindings[29],
      (LinearLayout) bindings[33], (NestedScrollView) bindings[0],
      (RecyclerView) bindings[36], (LinearLayout) bindings[32],
      (TextView) bindings[4], (TextView) bindings[13],
      (TextView) bindings[27], (TextView) bindings[3],
      (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8],
      (TextView) bindings[2], (TextView) bindings[7]);
    // Registers each included binding as contained in this one; each setTag(null) clears the
    // marker tag that mapBindings used to find that view.
    this.setContainedBinding(toolbarSection);
    this.actionButton.setTag(null);
    this.setContainedBinding(headerSection);
    this.secondIcon.setTag(null);
    // Views bound here but not exposed by the superclass are kept in private fields, taken from
    // slots 1, 9 to 12 and 15 to 20.
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.nameText2 = (TextView) bindings[10];
    this.nameText2.setTag(null);
    this.designationText = (TextView) bindings[11];
    this.designationText.setTag(null);
    this.doctorImage = (ImageView) bindings[12];
    this.doctorImage.setTag(null);
    this.badgeCard = (CardView) bindings[15];
    this.badgeCard.setTag(null);
    this.religionCard = (CardView) bindings[16];
    this.religionCard.setTag(null);
    this.maritalStatusText = (TextView) bindings[17];
    this.maritalStatusText.setTag(null);
    this.experienceText = (TextView) bindings[18];
    this.experienceText.setTag(null);
    this.codeText2 = (TextView) bindings[19];
    this.codeText2.setTag(null);
    this.statusCard = (CardView) bindings[20];
    this.statusCard.setTag(null);
    this.instituteText = (TextView) bindings[9];
    this.instituteText.setTag(null);
    this.scrollView.setTag(null);
    this.nameText.setTag(null);
    this.codeText.setTag(null);
    this.phoneText.setTag(null);
    this.emailText.setTag(null);
    this.statusText.setTag(null);
    this.dateText.setTag(null);
    this.countText.setTag(null);
    this.notesText.setTag(null);
    // invalidateAll must come after every field is assigned, because it touches headerSection and
    // toolbarSection and requests the first full bind.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observer slot: 0 and 1 are the included layouts, 2 the count LiveData, 3
    // the doctor LiveData; any other id reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeTitleListLayout(
          (ImageLabelBinding) object, fieldId);
      case 1:
        return onChangeApproveLayout(
          (ButtonBarBinding) object, fieldId);
      case 2:
        return onChangeChamberCount((androidx.lifecycle.LiveData<Integer>) object,
          fieldId);
      case 3:
        return onChangeDoctor((androidx.lifecycle.LiveData<ContactDetail>) object,
          fieldId);
    }
    return false;
  }

  /**
   * Passes the owner on to both included bindings so their LiveData observers follow the same
   * lifecycle as this binding.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerSection.setLifecycleOwner(lifecycleOwner);
    this.toolbarSection.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeApproveLayout(ButtonBarBinding
                                          ApproveLayoutObject, int fieldId) {
    // Only fieldId 0, a change of the whole object, sets a bit and returns true, which makes the
    // library schedule a rebind. No mask in executeBindings tests 0x2 (or 0x1 for the title list),
    // so these bits only count as pending work, while the included binding refreshes itself
    // through executeBindingsOn.
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeTitleListLayout(ImageLabelBinding
                                            TitleListLayoutObject, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Sets 0x4, which the 0x34 mask in executeBindings picks up, so only the chambers count text is
   * recomputed.
   */
  private boolean onChangeChamberCount(LiveData<Integer> ChamberCount, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  /**
   * Sets 0x8, which the 0x38 mask uses to re-read every doctor field and rebind the detail views.
   */
  private boolean onChangeDoctor(LiveData<ContactDetail> Doctor, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  /**
   * Replacing the view model sets 0x10, which falls inside all three masks 0x30, 0x34 and 0x38, so
   * the next pass re-reads everything and re-registers both LiveData observers. 284 is the same
   * variable id that setVariable routes here.
   */
  @Override
  public void setDoctor(DoctorDetailViewModel Doctor) {
    this.doctor = Doctor;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step, so a change arriving during the pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean doctorCanEdit = false;
    String doctorNameLabel = null;
    String doctorGenderLabel = null;
    java.lang.Integer cCount = null;
    boolean doctorHideCategory = false;
    java.lang.String doctorThana = null;
    java.lang.String doctorEmail = null;
    java.lang.String doctorNotes = null;
    java.lang.Double doctorLatitude = null;
    java.lang.String doctorMarital = null;
    java.lang.Boolean verified = null;
    java.lang.String doctorDesignation = null;
    DoctorDetailViewModel Doctor = doctor;
    java.lang.String doctorProfession = null;
    java.lang.String doctorReligion = null;
    java.lang.String doctorInstitute = null;
    java.lang.String doctorLast = null;
    java.lang.Boolean doctorGender = null;
    java.lang.String doctorEmailLabel = null;
    java.lang.String doctorLabel = null;
    java.lang.Boolean doctorBlocked = null;
    java.lang.String doctorThanaLabel = null;
    java.lang.String doctorNotesLabel = null;
    java.lang.String doctorLastLabel = null;
    boolean doctorReligionCard = false;
    boolean doctorGeoCode = false;
    java.lang.String doctorAddress = null;
    java.lang.String doctorCode = null;
    MaritalStatus doctorMaritalStatus = null;
    Religion doctorReligions = null;
    java.lang.String doctorContact = null;
    java.lang.String doctorDegree = null;
    boolean doctorBlockedValue = false;
    java.lang.String doctorMember = null;
    java.lang.String doctorMyRx = null;
    java.lang.String doctorContactLabel = null;

    // Mask 0x30 means the view model was replaced or everything was invalidated. With a null view
    // model, canEdit stays false and hideCategory stays false, so its negation passes true to the
    // badge card's visibility binding.
    if ((dirtyFlags & 0x30L) != 0) {
      boolean DoctorHideCategoryViewModel = false;

      if (Doctor != null) {
        // read Doctor.canEditDoctor()
        doctorCanEdit = Doctor.canEditDoctor();
        // read Doctor.isHideCategory()
        DoctorHideCategoryViewModel = Doctor.isHideCategory();
      }
      // read !Doctor.hideCategory
      doctorHideCategory = !DoctorHideCategoryViewModel;
    }
    // Mask 0x34 adds the count LiveData bit. For example, dirtyFlags 0x4 gives 0x34 & 0x4 = 0x4,
    // so this block runs, while the 0x38 block is skipped (0x38 & 0x4 = 0).
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.lifecycle.LiveData<java.lang.Integer> DoctorCount = null;
      if (Doctor != null) {
        // read Doctor.count
        DoctorCount = Doctor.getCount();
      }
      // Re-points observer slot 2 at the current LiveData, moving it off any earlier instance; a
      // null view model passes null and drops the observer.
      updateLiveDataRegistration(2, DoctorCount);

      if (DoctorCount != null) {
        // read Doctor.count.getValue()
        cCount = DoctorCount.getValue();
      }
    }
    // Mask 0x38 covers a doctor LiveData change, a replaced view model or a full invalidation. The
    // locals are named independently of their getters, e.g. doctorReligion holds getCountryName()
    // and doctorGenderLabel holds getGpsNote(), so trace a view through the assignment, not the
    // local's name.
    if ((dirtyFlags & 0x38L) != 0) {
      androidx.lifecycle.LiveData<ContactDetail> DoctorDoctor = null;
      if (Doctor != null) {
        // read Doctor.doctor
        DoctorDoctor = Doctor.getDoctor();
      }
      // Slot 3 is observed the same way, so a later value change on this LiveData reaches
      // onChangeDoctor.
      updateLiveDataRegistration(3, DoctorDoctor);

      if (DoctorDoctor != null) {
        // read Doctor.doctor.getValue()
        ContactDetail
          DoctorDoctorValue = DoctorDoctor.getValue();

        // When the LiveData holds no value, every field stays null and the formatting calls below
        // still run with null input.
        if (DoctorDoctorValue != null) {
          // read Doctor.doctor.getValue().getLandmark()
          doctorThana = DoctorDoctorValue.getLandmark();
          // read Doctor.doctor.getValue().getComments()
          doctorNotes = DoctorDoctorValue.getComments();
          // read Doctor.doctor.getValue().getPhone()
          doctorDesignation = DoctorDoctorValue.getPhone();
          // read Doctor.doctor.getValue().getLastName()
          doctorLast = DoctorDoctorValue.getLastName();
          // read Doctor.doctor.getValue().getCountryName()
          doctorReligion = DoctorDoctorValue.getCountryName();
          // read Doctor.doctor.getValue().getEmail()
          doctorEmail = DoctorDoctorValue.getEmail();
          // read Doctor.doctor.getValue().getVerified()
          verified = DoctorDoctorValue.getVerified();
          // read Doctor.doctor.getValue().getGpsNote()
          doctorGenderLabel = DoctorDoctorValue.getGpsNote();
          // read Doctor.doctor.getValue().getFirstName()
          doctorProfession = DoctorDoctorValue.getFirstName();
          // read Doctor.doctor.getValue().getStateName()
          doctorMarital = DoctorDoctorValue.getStateName();
          // read Doctor.doctor.getValue().getDistrictName()
          doctorInstitute = DoctorDoctorValue.getDistrictName();
          // read Doctor.doctor.getValue().getRegistered()
          doctorGender = DoctorDoctorValue.getRegistered();
          // read Doctor.doctor.getValue().getMobile()
          doctorNameLabel = DoctorDoctorValue.getMobile();
          // read Doctor.doctor.getValue().getNationality()
          doctorEmailLabel = DoctorDoctorValue.getNationality();
          // read Doctor.doctor.getValue().getNickname()
          doctorLabel = DoctorDoctorValue.getNickname();
          // read Doctor.doctor.getValue().getBlocked()
          doctorBlocked = DoctorDoctorValue.getBlocked();
          // read Doctor.doctor.getValue().getLatitude()
          doctorLatitude = DoctorDoctorValue.getLatitude();
        }
      }
      doctorThanaLabel = UiHelper.textOrDummy(getRoot().getContext(), doctorThana);
      doctorNotesLabel = UiHelper.textOrDummy(getRoot().getContext(), doctorNotes);
      doctorLastLabel = UiHelper.textOrDummy(getRoot().getContext(), doctorLast);
      // The country name drives the religion card's visibility, and the GPS note drives both the
      // visibility and the text of nameText.
      doctorReligionCard = CommonUtils.hasValue(doctorReligion);
      doctorGeoCode = CommonUtils.hasValue(doctorGenderLabel);
      // Each template is read from resources and combined with one doctor field, e.g. the
      // common_code_tv string with the first name for phoneText.
      doctorAddress = UiHelper.formatWithText(getRoot().getContext(), nameText.getResources().getString(R.string.common_address_tv), doctorGenderLabel);
      doctorCode = UiHelper.formatWithText(getRoot().getContext(), phoneText.getResources().getString(R.string.common_code_tv), doctorProfession);
      // The state name and the district name are looked up as MaritalStatus and Religion; if a
      // lookup returns null, the matching display text stays null.
      doctorMaritalStatus = MaritalStatus.findByName(doctorMarital);
      doctorReligions = Religion.findByName(doctorInstitute);
      doctorContact = UiHelper.formatWithText(getRoot().getContext(), notesText.getResources().getString(R.string.doctor_speciality_tv), doctorNameLabel);
      doctorDegree = UiHelper.formatWithText(getRoot().getContext(), emailText.getResources().getString(R.string.doctor_degree_tv), doctorLabel);
      // safeUnbox turns a null blocked flag into false before it reaches
      // toolbarSection.setChecked.
      doctorBlockedValue = ViewDataBinding.safeUnbox(doctorBlocked);
      doctorMember = ((doctorMaritalStatus) != (null)) ? (doctorMaritalStatus.getDisplayName()) : (null);
      doctorMyRx = ((doctorReligions) != (null)) ? (doctorReligions.getDisplayName()) : (null);
    }
    // The contact label depends on no variable, so it is read only on a full invalidation (0x20).
    if ((dirtyFlags & 0x20L) != 0) {
      // read getRoot().getResources().getString(R.string.contact)
      doctorContactLabel = getRoot().getResources().getString(R.string.contact);
    }
    // Views are written in a second run over the same masks, after all values above are computed.
    if ((dirtyFlags & 0x38L) != 0) {
      this.toolbarSection.setChecked(doctorBlockedValue);
      TextViewBinder.setVisibilityByFlag(this.actionButton, verified);
      TextViewBinder.bindTemplateString(this.nameText2,
        this.nameText2.getResources().getString(R.string.doctor_religion_tv), doctorMyRx);
      TextViewBinder.bindTemplateString(this.designationText,
        this.designationText.getResources().getString(R.string.doctor_marital_status_tv), doctorMember);
      TextViewBinder.setVisibilityByFlag(this.religionCard, doctorReligionCard);
      TextAdapter.setText(this.maritalStatusText, doctorThanaLabel);
      TextViewBinder.bindAmountLabel(this.experienceText, doctorLatitude);
      TextAdapter.setText(this.codeText2, doctorNotesLabel);
      TextViewBinder.setVisibilityByFlag(this.statusCard, doctorGender);
      TextViewBinder.bindTemplateString(this.instituteText,
        this.instituteText.getResources().getString(R.string.institute_tv), doctorEmailLabel);
      TextViewBinder.setVisibilityByFlag(this.nameText, doctorGeoCode);
      TextAdapter.setText(this.nameText, doctorAddress);
      TextAdapter.setText(this.phoneText, doctorCode);
      TextAdapter.setText(this.emailText, doctorDegree);
      TextViewBinder.bindTemplateString(this.statusText,
        this.statusText.getResources().getString(R.string.doctor_designation_tv), doctorDesignation);
      TextViewBinder.bindTemplateString(this.dateText,
        this.dateText.getResources().getString(R.string.sub_speciality_tv), doctorEmail);
      TextAdapter.setText(this.countText, doctorLastLabel);
      TextAdapter.setText(this.notesText, doctorContact);
    }
    // The header label is set only on a full invalidation, so it keeps its text across view model
    // changes.
    if ((dirtyFlags & 0x20L) != 0) {
      this.headerSection.setLabel(doctorContactLabel);
    }
    // secondIcon and doctorImage both follow canEditDoctor, and badgeCard follows the negated
    // hideCategory.
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBinder.setVisibilityByFlag(this.secondIcon, doctorCanEdit);
      TextViewBinder.setVisibilityByFlag(this.doctorImage, doctorCanEdit);
      TextViewBinder.setVisibilityByFlag(this.badgeCard, doctorHideCategory);
    }
    // The chambers text uses the count LiveData's current value, which is null when the view model
    // or its LiveData is null.
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBinder.bindTemplateInteger(this.codeText,
        this.codeText.getResources().getString(R.string.chambers_tv), cCount);
    }
    // Included bindings run last and on every pass, whatever the bits, so they apply their own
    // pending changes after this binding has set their label and checked state.
    ViewDataBinding.executeBindingsOn(headerSection);
    ViewDataBinding.executeBindingsOn(toolbarSection);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has bits set or either included binding still has work.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerSection.hasPendingBindings()) {
      return true;
    }
    if (toolbarSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 alone is enough, since every mask in executeBindings includes it; the included
      // bindings are invalidated too, so the whole tree rebinds.
      mDirtyFlags = 0x20L;
    }
    headerSection.invalidateAll();
    toolbarSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 284 is known; any other id returns false so the caller sees the variable
    // was not taken.
    if (284 == variableId) {
      setDoctor((DoctorDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
