/*
 * Binds a service-proposal detail screen. It collects the views of an inflated layout, watches the
 * details LiveData exposed by a DoctorServiceProposalDetailViewModel, and uses TextViewBinder to
 * turn each field of the current DoctorServiceProposalDetailDto into text and visibility on those
 * views. setServiceProposal, a LiveData change and invalidateAll each set a bit in dirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and refreshes only the
 * groups they cover. An included button-bar binding is kept in step: it gets the same lifecycle
 * owner, a checked state derived from the approval flags and its own invalidation, and it is
 * executed at the end of every pass. Reads and writes of the dirtyFlags field happen inside
 * synchronized (this) blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.doctor.proposal.ui.DoctorServiceProposalDetailViewModel;
import app.enums.Recurrence;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalListDto;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalTypeDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Adds the fields this screen needs on top of ServiceProposalDetailsBinding, and implements the
 * dirty-flag bookkeeping and the binding pass over the views the superclass holds.
 */
public class ServiceProposalDetailBinding extends ServiceProposalDetailsBinding {

    /**
     * Describes the one included layout so that mapBindings can build its binding and store it in
     * a slot of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view resource ids to slots in the bindings array, for views that mapBindings must find
     * by id rather than by tag; here these are slots 46 to 66.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        // The capacity of 67 must match the count passed to mapBindings in the public constructor,
        // because both size the same bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(67);
        // The approve_layout include hangs under view index 1 (the container) and lands in slot
        // 45, which the constructor casts to ButtonBarBinding.
        INCLUDES.setIncludes(1, new String[]{"approve_layout"}, new int[]{45}, new int[]{R.layout.approve_layout});
        // Each put gives one view its own slot, and the private constructor reads that slot back
        // by the same number, so a slot renumbered here must also change there.
        VIEW_IDS = new SparseIntArray();
        // Slot 46 is cast to a TextView and passed as the second-to-last superclass argument.
        VIEW_IDS.put(R.id.tvUserTitle, 46);

        VIEW_IDS.put(R.id.userBar, 47);

        VIEW_IDS.put(R.id.tvDoctorSectionTitle, 48);

        VIEW_IDS.put(R.id.tvDoctorSectionBar, 49);

        VIEW_IDS.put(R.id.llSelectedChemist, 50);

        VIEW_IDS.put(R.id.tvBrandTitle, 51);

        VIEW_IDS.put(R.id.llProductBrand, 52);

        VIEW_IDS.put(R.id.tvPracticeDaysTitle, 53);

        VIEW_IDS.put(R.id.llPracticeDays, 54);

        VIEW_IDS.put(R.id.tvProposalDetails, 55);

        VIEW_IDS.put(R.id.tvProposalSectionBar, 56);

        VIEW_IDS.put(R.id.tvUnderstandingWithDoc, 57);

        VIEW_IDS.put(R.id.tvUnderstandingWithDocSectionBar, 58);

        VIEW_IDS.put(R.id.tvRxTargetTitle, 59);

        VIEW_IDS.put(R.id.llRxTarget, 60);

        VIEW_IDS.put(R.id.tvSpecialSupportTitle, 61);

        VIEW_IDS.put(R.id.tvSpecialSupportBar, 62);

        VIEW_IDS.put(R.id.tvLastThreeMonthsTitle, 63);

        VIEW_IDS.put(R.id.tvLastThreeMonthPerformanceBar, 64);

        VIEW_IDS.put(R.id.tvOtherDonationsDoctorsTitle, 65);

        VIEW_IDS.put(R.id.tvOtherDonationsDoctorsBar, 66);

    }

    /**
     * Fields from here to containerLayout are views only this subclass toggles, each read from a
     * fixed slot of the bindings array in the private constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout doctorLayout;
    private final androidx.constraintlayout.widget.Group hospitalNameGroup;
    private final androidx.constraintlayout.widget.Group hospitalAddressGroup;
    private final androidx.constraintlayout.widget.Group hospitalDesignationGroup;
    private final androidx.constraintlayout.widget.Group patientPerDayGroup;
    private final androidx.constraintlayout.widget.Group adjacentChemistGroup;
    private final androidx.constraintlayout.widget.Group brandsGroup;
    private final androidx.constraintlayout.widget.Group practiceDaysGroup;
    private final androidx.constraintlayout.widget.ConstraintLayout viewModelContainer;
    private final androidx.constraintlayout.widget.ConstraintLayout specialSupportLayout;
    private final android.widget.TextView proposalTypeText;
    private final androidx.constraintlayout.widget.ConstraintLayout previousPerformanceLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout otherDonationsLayout;
    private final androidx.constraintlayout.widget.Group joiningDateGroup;
    /**
     * Read from slot 1, the same view index the approve_layout include hangs under.
     */
    private final android.widget.LinearLayout containerLayout;
    // bit 0: detail data, bit 1: approve layout, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1L;

    /**
     * Entry point used with an already inflated root view; it builds the slot array and hands it
     * to the private constructor.
     */
    public ServiceProposalDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills 67 slots, using INCLUDES for the
        // included layout and VIEW_IDS for views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, INCLUDES, VIEW_IDS));
    }

    /**
     * Receives the filled slot array; each cast below assumes the view in that slot has the
     * matching widget type, and a layout change that breaks this fails here with a
     * ClassCastException.
     */
    private ServiceProposalDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 is the details LiveData and id 1 is
        // the approve layout, which is exactly what onFieldChange dispatches on.
        super(bindingComponent, root, 2
                , (ButtonBarBinding) bindings[45]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[49]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[64]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[66]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[55]
                , (android.view.View) bindings[56]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[59]
                , (android.view.View) bindings[62]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[57]
                , (android.view.View) bindings[58]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[46]
                , (android.view.View) bindings[47]
        );
        // Registers the included binding as a child, so that it is tied to this binding's
        // lifecycle and rebinding.
        this.setContainedBinding(this.toolbarSection);
        // Clearing the tag removes the marker that mapBindings used to locate the view, so the tag
        // does not stay on the live view.
        this.headerLayout.setTag((Object) null);
        this.priceLayout.setTag((Object) null);
        this.summaryLayout.setTag((Object) null);
        // The container view comes from slot 1, the parent the approve_layout include is attached
        // under in INCLUDES.
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag((Object) null);
        this.doctorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.doctorLayout.setTag((Object) null);
        this.hospitalNameGroup = (androidx.constraintlayout.widget.Group) bindings[12];
        this.hospitalNameGroup.setTag((Object) null);
        this.hospitalAddressGroup = (androidx.constraintlayout.widget.Group) bindings[13];
        this.hospitalAddressGroup.setTag((Object) null);
        this.hospitalDesignationGroup = (androidx.constraintlayout.widget.Group) bindings[14];
        this.hospitalDesignationGroup.setTag((Object) null);
        this.patientPerDayGroup = (androidx.constraintlayout.widget.Group) bindings[15];
        this.patientPerDayGroup.setTag((Object) null);
        this.adjacentChemistGroup = (androidx.constraintlayout.widget.Group) bindings[16];
        this.adjacentChemistGroup.setTag((Object) null);
        this.brandsGroup = (androidx.constraintlayout.widget.Group) bindings[17];
        this.brandsGroup.setTag((Object) null);
        this.practiceDaysGroup = (androidx.constraintlayout.widget.Group) bindings[18];
        this.practiceDaysGroup.setTag((Object) null);
        this.viewModelContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.viewModelContainer.setTag((Object) null);
        this.specialSupportLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[39];
        this.specialSupportLayout.setTag((Object) null);
        this.proposalTypeText = (android.widget.TextView) bindings[4];
        this.proposalTypeText.setTag((Object) null);
        this.previousPerformanceLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[41];
        this.previousPerformanceLayout.setTag((Object) null);
        this.otherDonationsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[43];
        this.otherDonationsLayout.setTag((Object) null);
        this.joiningDateGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.joiningDateGroup.setTag((Object) null);
        this.rootScrollView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.referenceText.setTag((Object) null);
        this.typeText.setTag((Object) null);
        this.serviceText.setTag((Object) null);
        this.remarkText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.detailValueText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.quantityText.setTag((Object) null);
        this.unitText.setTag((Object) null);
        this.discountText.setTag((Object) null);
        this.taxText.setTag((Object) null);
        this.grandTotalText.setTag((Object) null);
        this.paidText.setTag((Object) null);
        this.remarkValueText.setTag((Object) null);
        this.itemNameText.setTag((Object) null);
        this.itemQuantityText.setTag((Object) null);
        this.footerNoteText.setTag((Object) null);
        this.footerDateText.setTag((Object) null);
        this.summaryAmountText.setTag((Object) null);
        this.summaryTotalText.setTag((Object) null);
        this.createdByText.setTag((Object) null);
        this.approvedByText.setTag((Object) null);
        this.rejectedByText.setTag((Object) null);
        // Marks root as belonging to this binding, which lets the view later be mapped back to it.
        this.setRootTag(root);
        // Sets dirtyFlags to full-rebind and requests a rebind, so the first binding pass fills
        // every view even before a view model is set.
        this.invalidateAll();
    }

    /**
     * Callback for local field id 1; the caller must have checked that the object is the included
     * ButtonBarBinding.
     */
    private boolean onChangeApproveLayout(ButtonBarBinding approveLayout, int fieldId) {
        // Only a fieldId of 0 marks the layout dirty; any other fieldId returns false, which means
        // no rebind is requested for that notification.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 is not part of the 0xd or 0xc masks, so this change alone skips the detail
                // and container blocks and only re-executes the included binding.
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Callback for local field id 0, which updateLiveDataRegistration attaches to the view model's
     * details LiveData.
     */
    private boolean onChangeViewModelData(LiveData<DoctorServiceProposalDetailDto> viewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 falls inside the 0xd mask, so a new details value recomputes every
                // detail-driven view but leaves viewModelContainer and the ending-month fallback
                // text alone.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes change notifications by the local field id given at registration; unknown ids fall
     * through and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked cast relies on id 0 only ever being registered with the details
                // LiveData in executeBindings.
                return onChangeViewModelData((LiveData<DoctorServiceProposalDetailDto>) object, fieldId);
            case 1:
                return onChangeApproveLayout((ButtonBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Passes the lifecycle owner on to the child as well, so LiveData in the included layout is
     * observed for the same lifetime as this binding's own.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model and marks bit 4; the details LiveData is read and observed later in
     * executeBindings, not here.
     */
    @Override
    public void setServiceProposal(DoctorServiceProposalDetailViewModel serviceProposal) {
        this.mServiceProposal = serviceProposal;
        synchronized (this) {
            // Bit 4 is inside both the 0xd and 0xc masks, so a new view model refreshes detail
            // views and viewModelContainer visibility together.
            dirtyFlags |= 4L;
        }
        // Sends the same variable id that setVariable accepts, so listeners on this binding learn
        // that the view model property changed.
        this.notifyPropertyChanged(284);
        // Only schedules a pass; views do not change until executeBindings runs.
        super.requestRebind();
    }

    /**
     * Performs one binding pass: it works out which groups are stale from the snapshot of
     * dirtyFlags, reads the current DTO and updates only those groups.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside one lock, so a change that arrives while this pass
        // is running sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model even if
        // setServiceProposal is called meanwhile.
        DoctorServiceProposalDetailViewModel serviceProposal = this.mServiceProposal;
        String createdAt = null;
        String description = null;
        Boolean approved = null;
        DoctorServiceProposalDetailDto.ItemDto paymentMethod = null;
        Double expectedBusiness = null;
        String hospitalAddress = null;
        String hospitalName = null;
        String startingYearMonth = null;
        String hospitalDesignation = null;
        Double paymentAmount = null;
        String adjacentChemistsText = null;
        String endingYearMonth = null;
        DoctorServiceProposalDetailDto.DoctorDto doctor = null;
        Integer targetRxPerDay = null;
        Integer patientPerDay = null;
        List<DoctorServiceProposalDetailDto.AdjacentChemistDto> adjacentChemistList = null;
        String paymentMethodName = null;
        String mobile = null;
        String userName = null;
        String userCode = null;
        String joiningDate = null;
        String proposalTypeName = null;
        String paymentFrequencyName = null;
        String chamberName = null;
        String doctorCode = null;
        String doctorName = null;
        String marketLevelName = null;
        // The booleans default to false and the values to null, so when the view model, LiveData
        // or DTO is missing, every section is computed as hidden or empty.
        boolean canApprove = false;
        boolean hasPracticeDays = false;
        boolean endingMonthMissing = false;
        boolean hasBrands = false;
        boolean hasPreviousPerformances = false;
        boolean hasSpecialSupportDoctors = false;
        boolean showSpecialSupportList = false;
        boolean hasOtherDonationDoctors = false;
        boolean isForwarded = false;
        boolean hasAdjacentChemists = false;

        // 0xd combines bits 1, 4 and 8. A dirtyFlags of 2 (only the approve layout changed) gives
        // 2 & 0xd = 0 and skips this block; 4 (new view model) gives 4 and runs it.
        if ((dirtyFlags & 0xdL) != 0) {

            // Always reads the LiveData from the current view model, so after a new view model is
            // set the observation moves to that model's LiveData.
            LiveData<DoctorServiceProposalDetailDto> serviceProposalViewModelData = serviceProposal != null ? serviceProposal.getDetails() : null;
            // Registers the LiveData under local field id 0, which links its updates to
            // onChangeViewModelData.
            this.updateLiveDataRegistration(0, serviceProposalViewModelData);

            // Takes the LiveData's current value; before the first value arrives this is null, and
            // the block computes everything as absent.
            DoctorServiceProposalDetailDto doctorServiceProposalDetailDto = serviceProposalViewModelData != null ? serviceProposalViewModelData.getValue() : null;
            List<DoctorServiceProposalDetailDto.ItemDto> rxHabitBrands = null;
            Boolean canApproveValue = null;
            List<DoctorServiceProposalDetailDto.PreviousPerformanceDto> previousPerformances = null;
            DoctorServiceProposalDetailDto.UserDto user = null;
            DoctorServiceProposalTypeDto proposalType = null;
            Recurrence paymentFrequency = null;
            DoctorServiceProposalDetailDto.ChamberDto chamber = null;
            List<DoctorServiceProposalDetailDto.SpecialSupportDoctorDto> specialSupportDoctors = null;
            DoctorServiceProposalDetailDto.MarketDto market = null;
            List<DoctorServiceProposalDetailDto.OtherDonationDoctorDto> otherDonationDoctors = null;
            DoctorServiceProposalListDto.UserDto forwardedBy = null;
            // Every DTO field is copied out in one place, so the rest of the block only needs null
            // checks on these locals and not on the DTO.
            if (doctorServiceProposalDetailDto != null) {
                createdAt = doctorServiceProposalDetailDto.getCreatedAt();
                description = doctorServiceProposalDetailDto.getDescription();
                approved = doctorServiceProposalDetailDto.getApproved();
                paymentMethod = doctorServiceProposalDetailDto.getPaymentMethod();
                expectedBusiness = doctorServiceProposalDetailDto.getExpectedBusiness();
                rxHabitBrands = doctorServiceProposalDetailDto.getRxHabitBrands();
                canApproveValue = doctorServiceProposalDetailDto.getCanApprove();
                hospitalAddress = doctorServiceProposalDetailDto.getHospitalAddress();
                previousPerformances = doctorServiceProposalDetailDto.getPreviousPerformances();
                user = doctorServiceProposalDetailDto.getUser();
                hospitalName = doctorServiceProposalDetailDto.getHospitalName();
                proposalType = doctorServiceProposalDetailDto.getProposalType();
                startingYearMonth = doctorServiceProposalDetailDto.getStartingYearMonth();
                hospitalDesignation = doctorServiceProposalDetailDto.getHospitalDesignation();
                paymentFrequency = doctorServiceProposalDetailDto.getPaymentFrequency();
                chamber = doctorServiceProposalDetailDto.getChamber();
                paymentAmount = doctorServiceProposalDetailDto.getPaymentAmount();
                adjacentChemistsText = doctorServiceProposalDetailDto.getAdjacentChemistsText();
                specialSupportDoctors = doctorServiceProposalDetailDto.getSpecialSupportDoctors();
                endingYearMonth = doctorServiceProposalDetailDto.getEndingYearMonth();
                market = doctorServiceProposalDetailDto.getMarket();
                doctor = doctorServiceProposalDetailDto.getDoctor();
                targetRxPerDay = doctorServiceProposalDetailDto.getTargetRxPerDay();
                otherDonationDoctors = doctorServiceProposalDetailDto.getOtherDonationDoctors();
                forwardedBy = doctorServiceProposalDetailDto.getForwardedBy();
                patientPerDay = doctorServiceProposalDetailDto.getPatientPerDay();
                adjacentChemistList = doctorServiceProposalDetailDto.getAdjacentChemistList();
            }

            // safeUnbox turns a null canApprove into false, so a DTO without that value never
            // shows the approve state.
            canApprove = ViewDataBinding.safeUnbox(canApproveValue);
            // A proposal with no ending month sets this flag, and priceText is then shown in place
            // of the formatted ending month.
            endingMonthMissing = endingYearMonth == null;
            // The condition here is the same as the enclosing check. Bits 0x20 and 0x10 are set
            // only on the local copy and record the canApprove branch for the approveAllowed test
            // below; they are never written back to the field.
            if ((dirtyFlags & 0xdL) != 0) {
                if (canApprove) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Nested values are read through null checks on their parents, so a missing sub-object
            // leaves its text null and does not throw.
            paymentMethodName = paymentMethod != null ? paymentMethod.getName() : null;
            // A null list counts as size 0. For example, null rxHabitBrands gives brandCount 0 and
            // hasBrands false, so brandsGroup is hidden.
            int brandCount = rxHabitBrands != null ? rxHabitBrands.size() : 0;
            int previousPerformanceCount = previousPerformances != null ? previousPerformances.size() : 0;
            if (user != null) {
                mobile = user.getMobile();
                userName = user.getName();
                userCode = user.getCode();
                joiningDate = user.getJoiningDate();
            }
            proposalTypeName = proposalType != null ? proposalType.getName() : null;
            paymentFrequencyName = paymentFrequency != null ? paymentFrequency.getDisplayName() : null;
            List<DoctorServiceProposalDetailDto.ChamberDto.DoctorPracticeDayDto> doctorPracticeDays = null;
            if (chamber != null) {
                chamberName = chamber.getName();
                doctorPracticeDays = chamber.getDoctorPracticeDays();
            }
            // Both counts come from the same list size, so hasSpecialSupportDoctors and
            // showSpecialSupportList always agree and the two views they drive show or hide
            // together.
            int specialSupportCount = 0;
            int specialSupportListCount = 0;
            if (specialSupportDoctors != null) {
                specialSupportCount = specialSupportDoctors.size();
                specialSupportListCount = specialSupportDoctors.size();
            }
            DoctorServiceProposalDetailDto.MarketDto.MarketLevelDto marketLevel = market != null ? market.getMarketLevel() : null;
            if (doctor != null) {
                doctorCode = doctor.getCode();
                doctorName = doctor.getName();
            }
            int otherDonationDoctorCount = otherDonationDoctors != null ? otherDonationDoctors.size() : 0;
            // A forwardedBy user with a null id still counts as not forwarded, because isForwarded
            // checks the id and not the user object.
            Long forwardedById = forwardedBy != null ? forwardedBy.getId() : null;
            int adjacentChemistCount = adjacentChemistList != null ? adjacentChemistList.size() : 0;
            hasBrands = brandCount > 0;
            hasPreviousPerformances = previousPerformanceCount > 0;
            hasSpecialSupportDoctors = specialSupportCount > 0;
            showSpecialSupportList = specialSupportListCount > 0;
            hasOtherDonationDoctors = otherDonationDoctorCount > 0;
            isForwarded = forwardedById != null;
            // Compares with != 0 where the other counts use > 0; for a list size the result is the
            // same.
            hasAdjacentChemists = adjacentChemistCount != 0;
            int practiceDayCount = doctorPracticeDays != null ? doctorPracticeDays.size() : 0;
            if (marketLevel != null) {
                marketLevelName = marketLevel.getName();
            }
            hasPracticeDays = practiceDayCount > 0;
        }

        // Operator precedence groups this as (bit 0x20 set and serviceProposal non-null) ?
        // isApprovalAllowed() : false. The view model is only asked when the DTO allows approval.
        boolean approveAllowed = (dirtyFlags & 0x20L) != 0 && serviceProposal != null ? serviceProposal.isApprovalAllowed() : false;
        long detailFlags = dirtyFlags & 0xdL;
        // Approval is shown only when the DTO's canApprove is true and the view model also allows
        // it. For example, canApprove true and isApprovalAllowed false give false.
        boolean showApprove = detailFlags != 0 ? canApprove ? approveAllowed : false : false;

        // Every view below is driven by detail data, so none of them changes when only the
        // included layout reported a change.
        if (detailFlags != 0) {
            // Sends the combined approval result to the included button bar as its checked state.
            this.toolbarSection.setChecked(showApprove);
            // headerLayout and otherDonationsLayout follow the same flag, so the two always share
            // visibility; priceLayout and previousPerformanceLayout are paired the same way.
            TextViewBinder.setVisibilityByFlag(this.headerLayout, hasOtherDonationDoctors);
            TextViewBinder.setVisibilityByFlag(this.priceLayout, hasPreviousPerformances);
            TextViewBinder.setVisibilityByFlag(this.summaryLayout, showSpecialSupportList);
            // Visibility here depends on whether the value is present, not on a count, so the
            // doctor section follows the presence of the DoctorDto.
            TextViewBinder.setVisibilityIfPresent(this.doctorLayout, doctor);
            TextViewBinder.setVisibilityIfPresent(this.hospitalNameGroup, hospitalName);
            TextViewBinder.setVisibilityIfPresent(this.hospitalAddressGroup, hospitalAddress);
            TextViewBinder.setVisibilityIfPresent(this.hospitalDesignationGroup, hospitalDesignation);
            TextViewBinder.setVisibilityIfPresent(this.patientPerDayGroup, patientPerDay);
            TextViewBinder.setVisibilityIfPresent(this.adjacentChemistGroup, adjacentChemistList);
            TextViewBinder.setVisibilityByFlag(this.brandsGroup, hasBrands);
            TextViewBinder.setVisibilityByFlag(this.practiceDaysGroup, hasPracticeDays);
            TextViewBinder.setVisibilityByFlag(this.specialSupportLayout, hasSpecialSupportDoctors);
            // The label's appearance depends on both the approved value, which may be null, and
            // whether the proposal was forwarded.
            TextViewBinder.bindForwardedState(this.proposalTypeText, approved, isForwarded);
            TextViewBinder.setVisibilityByFlag(this.previousPerformanceLayout, hasPreviousPerformances);
            TextViewBinder.setVisibilityByFlag(this.otherDonationsLayout, hasOtherDonationDoctors);
            TextViewBinder.setVisibilityIfPresent(this.joiningDateGroup, joiningDate);

            // Each template string is looked up from the view's own resources, so it follows the
            // view's current configuration.
            TextViewBinder.bindOptionalTemplate(this.titleText, this.titleText.getResources().getString(R.string.service_proposal_chemist_title_colon), adjacentChemistsText);
            // Visibility is set just before the text of the same view, so this view's visibility
            // always follows paymentAmount being present.
            TextViewBinder.setVisibilityIfPresent(this.subtitleText, paymentAmount);

            TextViewBinder.bindOptionalTemplate(this.subtitleText, this.subtitleText.getResources().getString(R.string.common_amount_colon), paymentAmount);
            TextViewBinder.bindOptionalTemplate(this.statusText, this.statusText.getResources().getString(R.string.service_proposal_doctor_chamber_colon), chamberName);
            TextViewBinder.setVisibilityByFlag(this.referenceText, hasAdjacentChemists);
            TextViewBinder.setVisibilityIfPresent(this.typeText, createdAt);

            // createdAt is parsed with the pattern yyyy-MM-dd HH:mm:ss and displayed with MMMM dd,
            // yyyy hh:mm a, after the created-at label.
            TextViewBinder.bindOptionalTemplateFormatted(this.typeText, this.typeText.getResources().getString(R.string.service_proposal_created_at_colon), "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy hh:mm a", createdAt);
            TextViewBinder.bindOptionalTemplate(this.serviceText, this.serviceText.getResources().getString(R.string.common_description_colon), description);
            TextViewBinder.bindOptionalTemplateObject(this.remarkText, this.remarkText.getResources().getString(R.string.common_bracket_tv), doctorCode);
            // Sets the doctor name on its own, with no label template.
            TextViewBinder.bindStringOrHide(this.amountText, doctorName);
            TextViewBinder.setVisibilityIfPresent(this.detailValueText, endingYearMonth);

            // The ending month is parsed as yyyy-MM and shown as MMMM, yyyy; the same view's
            // visibility was just set from whether endingYearMonth is present.
            TextViewBinder.bindOptionalTemplateFormatted(this.detailValueText, this.detailValueText.getResources().getString(R.string.service_proposal_ending_month_title_colon), "yyyy-MM", "MMMM, yyyy", endingYearMonth);
            // The reverse of the line above: priceText is visible only when the ending month is
            // missing, so exactly one of the two end-month views is shown.
            TextViewBinder.setVisibilityByFlag(this.priceText, endingMonthMissing);
            TextViewBinder.setVisibilityIfPresent(this.quantityText, expectedBusiness);

            TextViewBinder.bindOptionalTemplate(this.quantityText, this.quantityText.getResources().getString(R.string.service_understanding_with_doc_expected_business_amount_colon), expectedBusiness);
            TextViewBinder.bindOptionalTemplate(this.unitText, this.unitText.getResources().getString(R.string.service_proposal_hospital_address_colon), hospitalAddress);
            TextViewBinder.bindOptionalTemplate(this.discountText, this.discountText.getResources().getString(R.string.service_proposal_hospital_designation_colon), hospitalDesignation);
            TextViewBinder.bindOptionalTemplate(this.taxText, this.taxText.getResources().getString(R.string.service_proposal_hospital_name_colon), hospitalName);
            TextViewBinder.bindOptionalTemplate(this.grandTotalText, this.grandTotalText.getResources().getString(R.string.customer_market_level_title), marketLevelName);
            TextViewBinder.setVisibilityIfPresent(this.paidText, mobile);

            TextViewBinder.bindOptionalTemplate(this.paidText, this.paidText.getResources().getString(R.string.common_mobile_colon), mobile);
            TextViewBinder.bindOptionalTemplate(this.remarkValueText, this.remarkValueText.getResources().getString(R.string.service_proposal_patient_per_day_colon), patientPerDay);
            TextViewBinder.setVisibilityIfPresent(this.itemNameText, paymentMethod);

            TextViewBinder.bindOptionalTemplate(this.itemNameText, this.itemNameText.getResources().getString(R.string.service_proposal_payment_method_colon), paymentMethodName);
            TextViewBinder.setVisibilityIfPresent(this.itemQuantityText, paymentFrequencyName);

            TextViewBinder.bindOptionalTemplate(this.itemQuantityText, this.itemQuantityText.getResources().getString(R.string.service_proposal_payment_type_colon), paymentFrequencyName);
            // Sets the proposal type name directly; a null name is passed straight to setText.
            this.footerNoteText.setText(proposalTypeName);
            TextViewBinder.setVisibilityIfPresent(this.footerDateText, targetRxPerDay);

            TextViewBinder.bindOptionalTemplate(this.footerDateText, this.footerDateText.getResources().getString(R.string.service_understanding_with_doc_rx_target_per_day), targetRxPerDay);
            TextViewBinder.setVisibilityIfPresent(this.summaryAmountText, startingYearMonth);
            // Formats the starting month with no label template, using the same yyyy-MM to MMMM,
            // yyyy conversion as the ending month.
            TextViewBinder.bindOptionalFormatted(this.summaryTotalText, "yyyy-MM", "MMMM, yyyy", startingYearMonth);
            TextViewBinder.bindOptionalTemplate(this.createdByText, this.createdByText.getResources().getString(R.string.common_code_colon), userCode);

            TextViewBinder.setVisibilityIfPresent(this.approvedByText, joiningDate);
            // The joining date uses a day-level pattern, parsed as yyyy-MM-dd and shown as dd
            // MMMM, yyyy; joiningDateGroup and this view both depend on the same value.
            TextViewBinder.bindOptionalTemplateFormatted(this.approvedByText, this.approvedByText.getResources().getString(R.string.common_date_of_joining_colon), "yyyy-MM-dd", "dd MMMM, yyyy", joiningDate);

            TextViewBinder.bindStringOrHide(this.rejectedByText, userName);
        }
        // 0xc covers a new view model (bit 4) and a full rebind (bit 8), but not a new LiveData
        // value, because the container depends only on a view model being present.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBinder.setVisibilityIfPresent(this.viewModelContainer, serviceProposal);
        }
        // Only invalidateAll sets bit 8, so this fixed text is written on the first pass and after
        // each full rebind, but not when the data changes.
        if ((dirtyFlags & 8L) != 0) {

            // priceText gets the ending-month label together with the continuing-month text, and
            // is shown only when endingMonthMissing is true.
            TextViewBinder.bindOptionalTemplate(this.priceText,
                    this.priceText.getResources().getString(R.string.service_proposal_ending_month_title_colon),
                    this.priceText.getResources().getString(R.string.service_proposal_end_month_continues));
        }
        // Runs the child's own pending bindings at the end of every pass, after its checked state
        // has been updated above.
        ViewDataBinding.executeBindingsOn(this.toolbarSection);
    }

    /**
     * Reports pending work when this binding's flags are set or the included binding has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the child keeps and guards its own state.
        if (toolbarSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks everything stale and requests a rebind; the constructor calls it so the first pass is
     * complete.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8 rather than all bits. Because 8 lies inside the 0xd and 0xc masks,
            // every block in executeBindings still runs.
            dirtyFlags = 8L;
        }
        // Invalidates the child too, so it redraws fully on its next execution.
        toolbarSection.invalidateAll();
        requestRebind();
    }

    /**
     * Generic setter used by code that only knows the variable id; it returns whether this binding
     * recognised the id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the only variable id this binding accepts, and it is the same id
        // setServiceProposal notifies.
        if (284 == variableId) {
            setServiceProposal((DoctorServiceProposalDetailViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false so the caller can tell
            // the variable was not applied.
            variableSet = false;
        }
        return variableSet;
    }
}
