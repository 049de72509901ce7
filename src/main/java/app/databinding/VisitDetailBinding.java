/*
 * Binds a doctor-visit detail screen to a DoctorVisitDetailsViewModel set as variable 284. It
 * fills text rows, three image cards, two approval buttons and an included header layout. Changes
 * arrive through setDashboard or through two LiveData sources, the visit and the approval state,
 * whose observers set bits in mDirtyFlags. executeBindings reads those bits once and recomputes
 * only the groups of views that depend on them. The header is a nested binding, so invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import app.doctorvisit.ui.DoctorVisitDetailsViewModel;

import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitDTO;
import com.dalveno.generic.dto.DoctorVisitDetailDTO;
import com.dalveno.generic.dto.DoctorVisitTypeDTO;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import app.util.DateUtil;
import app.util.DisplayTextUtil;
import app.helper.UserTextFormatter;

import java.util.List;

public class VisitDetailBinding extends DashboardCardsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the content LinearLayout, holds an included title_list_layout whose binding lands in
    // slot 19 and becomes the header. 33 is the total slot count that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    sIncludes.setIncludes(1
        , new String[] {"title_list_layout"}
        , new int[] {19}
        , new int[] {R.layout.title_list_layout});
    // These views have no binding tag and are found by id. Each put maps a view id to the array
    // slot the constructor reads, here slots 20 to 32.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_doctor_product_brand, 20);
    sViewsWithIds.put(R.id.ll_promoted_product_brand, 21);
    sViewsWithIds.put(R.id.ll_details, 22);
    sViewsWithIds.put(R.id.ll_promised_product_brand, 23);
    sViewsWithIds.put(R.id.giftImageTitle, 24);
    sViewsWithIds.put(R.id.giftImage, 25);
    sViewsWithIds.put(R.id.giftProgress, 26);
    sViewsWithIds.put(R.id.sampleImageTitle, 27);
    sViewsWithIds.put(R.id.sampleImage, 28);
    sViewsWithIds.put(R.id.sampleProgress, 29);
    sViewsWithIds.put(R.id.dcrImageTitle, 30);
    sViewsWithIds.put(R.id.dcrImage, 31);
    sViewsWithIds.put(R.id.dcrImageProgress, 32);
  }

  // views
  @NonNull
  private final ScrollView scrollView;

  @NonNull
  private final LinearLayout contentLayout;

  @NonNull
  private final TextView chamberView;

  @NonNull
  private final CardView cardView;

  @NonNull
  private final TextView remarksView;

  @NonNull
  private final TextView instituteView;

  @NonNull
  private final TextView visitedOnView;

  @NonNull
  private final TextView scheduledOnView;

  @NonNull
  private final TextView visitTypeView;

  @NonNull
  private final TextView shiftView;

  @NonNull
  private final TextView marketView;

  /**
   * Dirty bits are 0x1 for the visit LiveData, 0x2 for the header binding, 0x4 for the approval
   * LiveData, 0x8 for the dashboard variable and 0x10 for full invalidation. The value -1 marks
   * everything pending before the first pass.
   */
  private long mDirtyFlags = -1L;

  public VisitDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated view tree once and returns an array indexed by slot, which
    // the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private VisitDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of local observable fields and matches ids 0 to 2 in onFieldChange. Each
    // array index here must match the slot the layout and sViewsWithIds give that view.
    super(bindingComponent, root, 3
        , (ImageLabelBinding) bindings[19]
        , (Button) bindings[17]
        , (Button) bindings[18]
        , (CardView) bindings[16]
        , (CardView) bindings[14]
        , (CardView) bindings[15]
        , (ImageView) bindings[31]
        , (ProgressBar) bindings[32]
        , (TextView) bindings[30]
        , (ImageView) bindings[25]
        , (TextView) bindings[24]
        , (ProgressBar) bindings[26]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[21]
        , (ImageView) bindings[28]
        , (TextView) bindings[27]
        , (ProgressBar) bindings[29]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
    );
    // Makes this binding the container of the header, so rebind requests from the header go
    // through this binding.
    setContainedBinding(this.header);
    // Each bound view's tag held the data-binding marker that mapBindings used to find it, and it
    // is cleared once the view has been captured.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.cardOne.setTag(null);
    this.cardTwo.setTag(null);
    this.cardThree.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.chamberView = (TextView) bindings[10];
    this.chamberView.setTag(null);
    this.cardView = (CardView) bindings[12];
    this.cardView.setTag(null);
    this.remarksView = (TextView) bindings[13];
    this.remarksView.setTag(null);
    this.instituteView = (TextView) bindings[4];
    this.instituteView.setTag(null);
    this.visitedOnView = (TextView) bindings[5];
    this.visitedOnView.setTag(null);
    this.scheduledOnView = (TextView) bindings[6];
    this.scheduledOnView.setTag(null);
    this.visitTypeView = (TextView) bindings[7];
    this.visitTypeView.setTag(null);
    this.shiftView = (TextView) bindings[8];
    this.shiftView.setTag(null);
    this.marketView = (TextView) bindings[9];
    this.marketView.setTag(null);
    this.valueOne.setTag(null);
    this.valueTwo.setTag(null);
    this.valueThree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included header keeps its own dirty flags, so pending work there also counts as pending
    // here.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x10 is set, but every mask tested in executeBindings includes that bit, so a full
      // invalidation recomputes every view.
      mDirtyFlags = 0x10L;
    }
    // The header is invalidated separately because its flags live in its own binding.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given at registration: 0 is the visit LiveData, 1 is the header
    // binding and 2 is the approval LiveData. An unknown slot returns false, so no rebind is
    // requested.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelVisit((LiveData<DoctorVisitDTO>) object, fieldId);
      case 1:
        return onChangeTitleBinding((ImageLabelBinding) object, fieldId);
      case 2:
        return onChangeViewModelBoolean((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelVisit(LiveData<DoctorVisitDTO> ViewModelVisit, int fieldId) {
    // Only fieldId 0 is acted on, and it marks the visit bit. Returning true asks the framework
    // for a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleBinding(ImageLabelBinding TitleBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBoolean(LiveData<Boolean> ViewModelBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the header's own LiveData observers follow the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 284 is the only variable id this layout declares, and any other id is reported as not set.
    if (284 == variableId) {
      setDashboard((DoctorVisitDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDashboard(@Nullable DoctorVisitDetailsViewModel Dashboard) {
    // The 0x8 bit makes the next executeBindings re-read both LiveData sources from the new view
    // model and re-query the promised-brand flag. notifyPropertyChanged(284) tells observers of
    // this binding that the variable changed.
    this.mDashboard = Dashboard;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a change that arrives while views are being
    // updated sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DoctorVisitDetailsViewModel Dashboard = mDashboard;
    String sampleImageId;
    String visitedOnText;
    String chamberText;
    Boolean approvalState;
    String visitTypeText;
    Boolean isApproved;
    String visitImageUrl;
    boolean promisedBrandAllowed;
    String createdByText;
    String instituteText;
    String remarksText;
    String scheduledOnText;
    String giftImageId;
    String doctorText;
    String marketText;
    String shiftText;
    // 0x1d combines the visit, approval, dashboard and full-invalidate bits, so a header-only
    // change (0x2) skips this block. Example: if only the approval LiveData changed, dirtyFlags is
    // 0x4. The block is entered, the 0x18 and 0x19 tests fail and leave the texts null, and the
    // 0x1c test reads the approval state. Later only the two buttons are written, so those nulls
    // never reach the text views.
    if ((0x1dL & dirtyFlags) != 0L) {
      // The promised-brand flag is read straight from the view model, not from LiveData, so it
      // refreshes only when the view model is set or everything is invalidated.
      if ((dirtyFlags & 0x18L) != 0L && Dashboard != null) {
        promisedBrandAllowed = Dashboard.isPromisedBrandAllowed();
      } else {
        promisedBrandAllowed = false;
      }
      if ((dirtyFlags & 0x19L) != 0L) {
        LiveData<DoctorVisitDTO> visitData;
        if (Dashboard != null) {
          visitData = Dashboard.getVisit();
        } else {
          visitData = null;
        }
        // Registers the visit LiveData as local field 0 so its updates reach
        // onChangeViewModelVisit. This runs on every pass that re-reads the visit, so the observer
        // follows the current view model's LiveData.
        updateLiveDataRegistration(0, visitData);
        DoctorVisitDTO visit;
        if (visitData != null) {
          visit = visitData.getValue();
        } else {
          visit = null;
        }
        InstituteDTO institute;
        DoctorDTO doctor;
        String scheduledOn;
        DailyShiftDTO shift;
        ChamberDTO chamber;
        String visitedAt;
        MarketDTO market;
        UserDTO user;
        List<DoctorVisitDetailDTO> detailList;
        String remarks;
        // With no visit, every extracted field is null and the text rows are built from those
        // nulls.
        if (visit != null) {
          institute = visit.getInstitute();
          isApproved = visit.getIsApproved();
          doctor = visit.getDoctor();
          scheduledOn = visit.getScheduledOn();
          giftImageId = visit.getGiftImageId();
          detailList = visit.getDetailList();
          visitImageUrl = visit.getVisitImageUrl();
          remarks = visit.getRemarks();
          sampleImageId = visit.getSampleImageId();
          shift = visit.getShift();
          chamber = visit.getChamber();
          visitedAt = visit.getVisitedAt();
          market = visit.getMarket();
          user = visit.getUser();
        } else {
          remarks = null;
          sampleImageId = null;
          detailList = null;
          user = null;
          institute = null;
          isApproved = null;
          doctor = null;
          scheduledOn = null;
          giftImageId = null;
          visitImageUrl = null;
          shift = null;
          chamber = null;
          visitedAt = null;
          market = null;
        }
        String instituteName = institute != null ? institute.getName() : null;
        String doctorName = doctor != null ? doctor.getName() : null;
        String scheduledOnDate = DateUtil.formatDate(scheduledOn);
        // Each nullable value goes through DisplayTextUtil.textOrDummy before it is placed in its
        // string resource, so the rows use that helper's result rather than a raw null.
        remarksText = DisplayTextUtil.textOrDummy(getRoot().getContext(), remarks);
        String visitedAtDate = DateUtil.formatDateTime12Parsed(visitedAt);
        createdByText = UserTextFormatter.formatUserNameAndCode(getRoot().getContext(), user);
        DoctorVisitDetailDTO firstDetail;
        if (detailList != null) {
          // getFromList returns null when index 0 is out of range, so an empty detail list leaves
          // the visit type without a value.
          firstDetail = getFromList(detailList, 0);
        } else {
          firstDetail = null;
        }
        String shiftName = shift != null ? shift.getName() : null;
        String chamberName = chamber != null ? chamber.getName() : null;
        String marketName = market != null ? market.getName() : null;
        String instituteDisplay = DisplayTextUtil.textOrDummy(getRoot().getContext(), instituteName);
        String doctorDisplay = DisplayTextUtil.textOrDummy(getRoot().getContext(), doctorName);
        String scheduledOnDisplay = DisplayTextUtil.textOrDummy(getRoot().getContext(), scheduledOnDate);
        String visitedAtDisplay = DisplayTextUtil.textOrDummy(getRoot().getContext(), visitedAtDate);
        String shiftDisplay = DisplayTextUtil.textOrDummy(getRoot().getContext(), shiftName);
        String chamberDisplay = DisplayTextUtil.textOrDummy(getRoot().getContext(), chamberName);
        String marketDisplay = DisplayTextUtil.textOrDummy(getRoot().getContext(), marketName);
        DoctorVisitTypeDTO doctorVisitType;
        if (firstDetail != null) {
          doctorVisitType = firstDetail.getDoctorVisitType();
        } else {
          doctorVisitType = null;
        }
        // Each row is a labelled string resource with the display value as its format argument,
        // resolved through the target view's resources.
        instituteText = instituteView.getResources().getString(R.string.institute_tv, instituteDisplay);
        doctorText = valueOne.getResources().getString(R.string.doctor_tv, doctorDisplay);
        scheduledOnText = scheduledOnView.getResources().getString(R.string.scheduled_on_tv, scheduledOnDisplay);
        visitedOnText = visitedOnView.getResources().getString(R.string.visited_on_tv, visitedAtDisplay);
        shiftText = shiftView.getResources().getString(R.string.shift_tv, shiftDisplay);
        chamberText = chamberView.getResources().getString(R.string.chamber_tv, chamberDisplay);
        marketText = marketView.getResources().getString(R.string.common_market_tv, marketDisplay);
        String visitTypeName = doctorVisitType != null ? doctorVisitType.getName() : null;
        String visitTypeDisplay = DisplayTextUtil.textOrDummy(getRoot().getContext(), visitTypeName);
        visitTypeText = visitTypeView.getResources().getString(R.string.visit_type_tv, visitTypeDisplay);
      } else {
        scheduledOnText = null;
        instituteText = null;
        visitTypeText = null;
        doctorText = null;
        visitedOnText = null;
        shiftText = null;
        chamberText = null;
        sampleImageId = null;
        marketText = null;
        isApproved = null;
        giftImageId = null;
        visitImageUrl = null;
        remarksText = null;
        createdByText = null;
      }
      // 0x1c covers the approval, dashboard and full-invalidate bits. The approval LiveData is
      // registered as local field 2, and its value stays null without a view model or a set value.
      if ((dirtyFlags & 0x1cL) != 0L) {
        LiveData<Boolean> approvalData;
        if (Dashboard != null) {
          approvalData = Dashboard.getApprovalState();
        } else {
          approvalData = null;
        }
        updateLiveDataRegistration(2, approvalData);
        if (approvalData != null) {
          approvalState = approvalData.getValue();
        } else {
          approvalState = null;
        }
      } else {
        approvalState = null;
      }
    } else {
      visitImageUrl = null;
      giftImageId = null;
      remarksText = null;
      doctorText = null;
      instituteText = null;
      visitedOnText = null;
      scheduledOnText = null;
      visitTypeText = null;
      chamberText = null;
      sampleImageId = null;
      shiftText = null;
      approvalState = null;
      marketText = null;
      promisedBrandAllowed = false;
      isApproved = null;
      createdByText = null;
    }
    // The header's label and selected state never change, so they are written only on full
    // invalidation.
    if ((dirtyFlags & 0x10L) != 0L) {
      header.setLabel(getRoot().getResources().getString(R.string.accompany_with));
      header.setSelected(false);
    }
    if ((0x1cL & dirtyFlags) != 0L) {
      // Both buttons take the same approval flag, so they are shown or hidden together.
      BindingAdapters.setVisibilityByFlag(this.primaryButton, approvalState);
      BindingAdapters.setVisibilityByFlag(this.secondaryButton, approvalState);
    }
    // Every visit-derived view is written together whenever the visit, the view model or
    // everything changed. In the no-visit case, the nulls computed above are what reach these
    // adapters.
    if ((0x19L & dirtyFlags) != 0L) {
      BindingAdapters.setVisibilityIfPresent(this.cardOne, visitImageUrl);
      BindingAdapters.setVisibilityIfPresent(this.cardTwo, giftImageId);
      BindingAdapters.setVisibilityIfPresent(this.cardThree, sampleImageId);
      TextBindingAdapter.setText(this.chamberView, chamberText);
      TextBindingAdapter.setText(this.remarksView, remarksText);
      BindingAdapters.bindTitle(this.instituteView, instituteText);
      TextBindingAdapter.setText(this.visitedOnView, visitedOnText);
      TextBindingAdapter.setText(this.scheduledOnView, scheduledOnText);
      TextBindingAdapter.setText(this.visitTypeView, visitTypeText);
      TextBindingAdapter.setText(this.shiftView, shiftText);
      TextBindingAdapter.setText(this.marketView, marketText);
      BindingAdapters.bindTitle(this.valueOne, doctorText);
      BindingAdapters.bindApprovalState(this.valueTwo, isApproved);
      // The created-by row passes the template resource and the formatted user text to the adapter
      // as separate arguments.
      BindingAdapters.bindTemplateString(this.valueThree, this.valueThree.getResources().getString(R.string.created_by_tv), createdByText);
    }
    if ((dirtyFlags & 0x18L) != 0L) {
      BindingAdapters.setVisibilityByFlag(this.cardView, promisedBrandAllowed);
    }
    // Runs the included header's pending bindings in the same pass, after this binding's own
    // views.
    executeBindingsOn(header);
  }
}
