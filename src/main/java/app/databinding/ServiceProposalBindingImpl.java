/*
 * Keeps a proposal detail screen in step with two view models and three plain values. The five
 * setters and the six observed LiveData sources each set their own bit in one shared dirty mask.
 * executeBindings reads and clears that mask, recomputes only the values behind the set bits, and
 * pushes them into views through BindingAdapters. Bits 0x1 to 0x20 are LiveData slots 0 to 5, bits
 * 0x40 to 0x400 are the five variables, and 0x800 is part of every test, so it forces a full pass.
 * Every read or write of the mask happens while holding the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import doctor.donation.DoctorServiceProposal;
import doctor.donation.PaymentDetails;
import doctor.donation.ProposalLimits;
import doctor.donation.SpecialSupportHolder;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.doctorDonation.DoctorPaymentMethodDto;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalTypeDto;
import com.dalveno.seliconPlus.everest.R;
import app.model.Chamber;
import app.model.ContactDetail;
import app.model.OrderRecord;
import app.model.ProductPrice;
import app.model.ShipmentRecord;
import app.doctor.proposal.ui.ProposalCreateViewModel;
import app.doctor.proposal.ui.ProposalSelectionViewModel;
import app.binding.BindingAdapters;
import app.enums.Recurrence;

import java.util.Calendar;
import java.util.List;

/**
 * Most views go to FormDetailBinding through its constructor; the views that only this class binds
 * are kept as private fields below.
 */
public class ServiceProposalBindingImpl extends FormDetailBinding {

    /**
     * Null means the layout has no included layouts whose bindings need to be created.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding tag;
     * slots 60 to 87 sit above the tagged views in 0 to 59.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Each slot number here must match the index the constructor casts from, or a view lands
        // in the wrong parameter or field.
        VIEW_ID_MAP.put(R.id.tvUserTitle, 60);
        VIEW_ID_MAP.put(R.id.userBar, 61);
        VIEW_ID_MAP.put(R.id.tvUserCodeTitle, 62);
        VIEW_ID_MAP.put(R.id.tvDoctorSectionTitle, 63);
        VIEW_ID_MAP.put(R.id.tvDoctorSectionBar, 64);
        VIEW_ID_MAP.put(R.id.tvChamberTitle, 65);
        VIEW_ID_MAP.put(R.id.tvHospitalNameTitle, 66);
        VIEW_ID_MAP.put(R.id.tvHospitalAddressTitle, 67);
        VIEW_ID_MAP.put(R.id.tvHospitalDesignationTitle, 68);
        VIEW_ID_MAP.put(R.id.tvPatientPerDayTitle, 69);
        VIEW_ID_MAP.put(R.id.tvChemistTitle, 70);
        VIEW_ID_MAP.put(R.id.llSelectedChemist, 71);
        VIEW_ID_MAP.put(R.id.tvBrandTitle, 72);
        VIEW_ID_MAP.put(R.id.llProductBrand, 73);
        VIEW_ID_MAP.put(R.id.tvPracticeDaysTitle, 74);
        VIEW_ID_MAP.put(R.id.llPracticeDays, 75);
        VIEW_ID_MAP.put(R.id.tvProposalDetails, 76);
        VIEW_ID_MAP.put(R.id.tvProposalSectionBar, 77);
        VIEW_ID_MAP.put(R.id.tvUnderstandingWithDoc, 78);
        VIEW_ID_MAP.put(R.id.tvUnderstandingWithDocSectionBar, 79);
        VIEW_ID_MAP.put(R.id.tvRxTargetTitle, 80);
        VIEW_ID_MAP.put(R.id.llRxTarget, 81);
        VIEW_ID_MAP.put(R.id.tvSpecialSupportTitle, 82);
        VIEW_ID_MAP.put(R.id.tvSpecialSupportBar, 83);
        VIEW_ID_MAP.put(R.id.llSpecialSupport, 84);
        VIEW_ID_MAP.put(R.id.tvLastThreeMonthsTitle, 85);
        VIEW_ID_MAP.put(R.id.tvLastThreeMonthPerformanceBar, 86);
        VIEW_ID_MAP.put(R.id.btn_submit, 87);
    }
    // views
    private final TextView tvProposalTypeName;
    /**
     * These are views whose binding tags mapBindings found; each one is read from a fixed index in
     * the bindings array.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout clChamberSection;
    private final androidx.constraintlayout.widget.Group groupHospitalName;
    private final androidx.constraintlayout.widget.Group groupChamberName;
    private final androidx.constraintlayout.widget.Group groupChemistName;
    private final androidx.constraintlayout.widget.Group groupProductBrand;
    private final androidx.constraintlayout.widget.Group groupPracticeDays;
    private final androidx.constraintlayout.widget.Group groupRxTarget;
    private final androidx.constraintlayout.widget.Group groupJoiningDate;
    private final androidx.constraintlayout.widget.Group groupSpecialSupport;
    private final TextView tvPatientPerDay;
    private final androidx.constraintlayout.widget.ConstraintLayout clDoctorDonation;
    private final TextView tvUserName;
    private final TextView tvPatientCount;
    private final TextView tvPracticeMonth;
    private final TextView tvStartMonth;
    private final TextView tvEndMonth;
    private final androidx.constraintlayout.widget.ConstraintLayout clLastThreeMonths;
    private final TextView tvLastThreeMonthsCount;
    private final TextView tvLastThreeMonthsAmount;
    private final androidx.constraintlayout.widget.ConstraintLayout clSpecialSupport;
    private final androidx.constraintlayout.widget.ConstraintLayout clRxTarget;
    private final androidx.constraintlayout.widget.ConstraintLayout clSpecialSupportArea;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x800
     * before the first bind.
     */
    private long dirtyFlags = -1L;

    public ServiceProposalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 88 views (indices 0 to 87) into one array, finding tagged views by tag and
        // the rest through VIEW_ID_MAP, then passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, INCLUDES, VIEW_ID_MAP));
    }
    private ServiceProposalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, which matches LiveData registrations 0 to
        // 5 in executeBindings. Arguments are matched by position, so this cast order must follow
        // FormDetailBinding's constructor parameter order exactly.
        super(bindingComponent, root, 6
                , (TextView) bindings[29], (TextView) bindings[28]
                , (Button) bindings[87], (ImageView) bindings[30]
                , (ImageView) bindings[12], (ImageView) bindings[45]
                , (ImageView) bindings[52], (LinearLayout) bindings[59]
                , (LinearLayout) bindings[75], (LinearLayout) bindings[73]
                , (LinearLayout) bindings[81], (LinearLayout) bindings[71]
                , (LinearLayout) bindings[84], (ScrollView) bindings[0]
                , (TextView) bindings[31], (TextView) bindings[9], (TextView) bindings[56]
                , (TextView) bindings[46], (TextView) bindings[57], (TextView) bindings[53]
                , (TextView) bindings[37], (TextView) bindings[72], (TextView) bindings[65]
                , (TextView) bindings[70], (TextView) bindings[39], (TextView) bindings[22]
                , (TextView) bindings[21], (View) bindings[64], (TextView) bindings[63]
                , (TextView) bindings[43], (TextView) bindings[50], (TextView) bindings[25]
                , (TextView) bindings[67], (TextView) bindings[26], (TextView) bindings[68]
                , (TextView) bindings[24], (TextView) bindings[66], (View) bindings[86]
                , (TextView) bindings[85], (TextView) bindings[11], (TextView) bindings[10]
                , (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[27]
                , (TextView) bindings[69], (TextView) bindings[35], (TextView) bindings[33]
                , (TextView) bindings[34], (TextView) bindings[74], (TextView) bindings[76]
                , (View) bindings[77], (TextView) bindings[48], (TextView) bindings[80]
                , (View) bindings[83], (TextView) bindings[82], (TextView) bindings[41]
                , (TextView) bindings[78], (View) bindings[79], (TextView) bindings[62]
                , (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8]
                , (TextView) bindings[3], (TextView) bindings[60], (View) bindings[61]);
        // Clears the tag that mapBindings used to find each bound view, now that the reference is
        // held in a field.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.firstLayout.setTag(null);
        // Views kept only by this class are taken from the same array. Indices 1, 2, 13 to 20, 23,
        // 32 and so on are the ones not passed to the base constructor.
        this.tvProposalTypeName = (TextView) bindings[1];
        this.tvProposalTypeName.setTag(null);
        this.clChamberSection = (ConstraintLayout) bindings[13];
        this.clChamberSection.setTag(null);
        this.groupHospitalName = (Group) bindings[14];
        this.groupHospitalName.setTag(null);
        this.groupChamberName = (Group) bindings[15];
        this.groupChamberName.setTag(null);
        this.groupChemistName = (Group) bindings[16];
        this.groupChemistName.setTag(null);
        this.groupProductBrand = (Group) bindings[17];
        this.groupProductBrand.setTag(null);
        this.groupPracticeDays = (Group) bindings[18];
        this.groupPracticeDays.setTag(null);
        this.groupRxTarget = (Group) bindings[19];
        this.groupRxTarget.setTag(null);
        this.groupJoiningDate = (Group) bindings[2];
        this.groupJoiningDate.setTag(null);
        this.groupSpecialSupport = (Group) bindings[20];
        this.groupSpecialSupport.setTag(null);
        this.tvPatientPerDay = (TextView) bindings[23];
        this.tvPatientPerDay.setTag(null);
        this.clDoctorDonation = (ConstraintLayout) bindings[32];
        this.clDoctorDonation.setTag(null);
        this.tvUserName = (TextView) bindings[36];
        this.tvUserName.setTag(null);
        this.tvPatientCount = (TextView) bindings[38];
        this.tvPatientCount.setTag(null);
        this.tvPracticeMonth = (TextView) bindings[40];
        this.tvPracticeMonth.setTag(null);
        this.tvStartMonth = (TextView) bindings[42];
        this.tvStartMonth.setTag(null);
        this.tvEndMonth = (TextView) bindings[44];
        this.tvEndMonth.setTag(null);
        this.clLastThreeMonths = (ConstraintLayout) bindings[47];
        this.clLastThreeMonths.setTag(null);
        this.tvLastThreeMonthsCount = (TextView) bindings[49];
        this.tvLastThreeMonthsCount.setTag(null);
        this.tvLastThreeMonthsAmount = (TextView) bindings[51];
        this.tvLastThreeMonthsAmount.setTag(null);
        this.clSpecialSupport = (ConstraintLayout) bindings[54];
        this.clSpecialSupport.setTag(null);
        this.clRxTarget = (ConstraintLayout) bindings[55];
        this.clRxTarget.setTag(null);
        this.clSpecialSupportArea = (ConstraintLayout) bindings[58];
        this.clSpecialSupportArea.setTag(null);
        this.mainScrollView.setTag(null);
        this.firstLabel.setTag(null);
        this.firstValue.setTag(null);
        this.secondLabel.setTag(null);
        this.secondValue.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdValue.setTag(null);
        this.fourthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.sixthValue.setTag(null);
        this.seventhLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.eighthValue.setTag(null);
        this.ninthLabel.setTag(null);
        this.tenthLabel.setTag(null);
        this.eleventhLabel.setTag(null);
        this.twelfthValue.setTag(null);
        this.thirteenthLabel.setTag(null);
        this.thirteenthValue.setTag(null);
        this.fourteenthLabel.setTag(null);
        this.fourteenthValue.setTag(null);
        this.fifteenthValue.setTag(null);
        this.sixteenthLabel.setTag(null);
        this.sixteenthValue.setTag(null);
        this.eighteenthLabel.setTag(null);
        this.nineteenthValue.setTag(null);
        this.twentyFirstValue.setTag(null);
        this.twentySecondLabel.setTag(null);
        this.twentySecondValue.setTag(null);
        this.twentyThirdLabel.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, in which every 0x800-gated block runs and every LiveData is
        // registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x800 already selects every block in
            // executeBindings, so any other pending bits are redundant.
            dirtyFlags = 0x800L;
        }
        // The bind itself happens later in executeBindings; this call only asks for it to be
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x1000 or 0x2000, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so that callers can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // Each id checked here is the same one the matching setter passes to notifyPropertyChanged
        // below.
        if (183 == variableId) {
            setSelectedItem((ProposalCreateViewModel) variable);
        }
        else if (59 == variableId) {
            setTitle((String) variable);
        }
        else if (233 == variableId) {
            // The Boolean is unboxed for the boolean setter, so passing null for this id or for
            // the loading id throws NullPointerException; a value of the wrong type throws
            // ClassCastException.
            setEditable((Boolean) variable);
        }
        else if (214 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (284 == variableId) {
            setSelectedStatus((ProposalSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the mask and clears it while holding the lock. A change that arrives
        // during the bind then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read once into locals, so a setter running mid-bind cannot mix old and new
        // values in one pass.
        ProposalCreateViewModel model = this.selectedItem;
        String searchedText = this.title;
        boolean isEditable = this.isEditable;
        boolean isLoading = this.isLoading;
        ProposalSelectionViewModel selectedStatus = this.selectedStatus;

        // Every derived value starts as null, false or 0. A block that does not run therefore
        // leaves its views' inputs unset, and each apply block below runs only under a mask its
        // compute block also covers.
        String doctorDonationTypeName = null;
        DoctorServiceProposalTypeDto selectedType = null;

        SpecialSupportHolder specialSupportHolder = null;
        int specialDynamicCount = 0;

        DoctorServiceProposal doctorServiceProposal = null;
        Integer recurrence = null;
        String hospitalName = null;
        String chamberContactName = null;
        String chamberContactPhone = null;
        String updatePatientCount = null;
        List<OrderRecord> orderRecords = null;
        String chamberName = null;
        String firstName = null;
        String lastName = null;
        boolean isChamberNull = false;
        boolean updatePatient = false;
        boolean haveChamberDetails = false;

        ShipmentRecord shipmentRecord = null;
        String serviceLevel = null;
        String trackingCode = null;
        boolean isShipmentNull = false;

        PaymentDetails donation = null;
        DoctorPaymentMethodDto paymentMethod = null;
        Double amount = null;
        String reference = null;
        Calendar startDate = null;
        Calendar endDate = null;
        String paymentMethodName = null;
        String donationTypeName = null;
        boolean isTypeNull = false;

        ProposalLimits proposalLimits = null;
        Double maxAmount = null;
        Integer maxCount = null;
        boolean isLimitsNull = false;

        String userName = null;
        String userCode = null;
        String mobile = null;
        String joiningDate = null;

        // 0x97f is bits 0x1 to 0x40, 0x100 and 0x800: any LiveData change, a new model, an
        // editable change or a full invalidation needs the model to be read again.
        if ((dirtyFlags & 0x97fL) != 0) {

            // 0x841 combines invalidate, new model, and a change in LiveData slot 0.
            if ((dirtyFlags & 0x841L) != 0) {

                // A null model gives a null LiveData, which releases slot 0's previous observer.
                LiveData<DoctorServiceProposalTypeDto> data = (model != null) ? model.getProposalType() : null;
                // Attaches a listener for slot 0 and drops the one on any previous LiveData. When
                // the value changes, onFieldChange is called with local id 0, but LiveData updates
                // only arrive once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, data);

                // Reads the current value directly; a LiveData that has never been set yields
                // null, which leaves the type name null.
                selectedType = (data != null) ? data.getValue() : null;

                if (selectedType != null) {
                    doctorDonationTypeName = selectedType.getName();
                }
            }

            // 0x942 also contains the editable bit 0x100, because showSpecialSupportEmpty below
            // depends on both this holder and isEditable.
            if ((dirtyFlags & 0x942L) != 0) {
                LiveData<SpecialSupportHolder> data = (model != null) ? model.getSpecialSupport() : null;
                updateLiveDataRegistration(1, data);
                specialSupportHolder = (data != null) ? data.getValue() : null;

                // Encodes "holder is missing" as 1. For example, a null holder gives 1, and with
                // isEditable true that makes showSpecialSupportEmpty true.
                specialDynamicCount = (specialSupportHolder == null) ? 1 : 0;
                // remember whether the special support data was missing
                if ((dirtyFlags & 0x942L) != 0) {
                    dirtyFlags |= (specialDynamicCount) > 0 ? 0x2000L : 0x1000L;
                }

            }

            // Bit 0x4 marks a change in slot 2, which holds the doctor details.
            if ((dirtyFlags & 0x844L) != 0) {
                LiveData<DoctorServiceProposal> data = (model != null) ? model.getDoctorDetails() : null;
                updateLiveDataRegistration(2, data);

                doctorServiceProposal = (data != null) ? data.getValue() : null;

                int specialDynamicTotal = 0;
                Chamber chamber = null;
                List<DoctorServiceProposalCreateRequest.PracticingDay> practicingDays = null;
                List<ProductPrice> specialDynamics = null;
                ContactDetail contact = null;

                // A null proposal leaves every field below null and both counts at 0, so
                // updatePatient and haveChamberDetails stay false.
                if (doctorServiceProposal != null) {
                    chamber = doctorServiceProposal.getSchedule();
                    hospitalName = doctorServiceProposal.getNote();
                    chamberContactName = doctorServiceProposal.getContactName();
                    chamberContactPhone = doctorServiceProposal.getContactPhone();
                    updatePatientCount = doctorServiceProposal.getStatus();
                    practicingDays = doctorServiceProposal.getPracticingDays();
                    specialDynamics = doctorServiceProposal.getSupportItems();
                    orderRecords = doctorServiceProposal.getDonationItems();

                    contact = doctorServiceProposal.getDonor();

                    recurrence = doctorServiceProposal.getCount();
                }

                // This flag is true only when the whole proposal is null, not when just its
                // schedule is missing.
                isChamberNull = (doctorServiceProposal == null);

                // specialDynamicTotal counts practicing days and practicingTotal counts support
                // items; the two names are crossed, but the code is correct as written.
                if (practicingDays != null) {
                    specialDynamicTotal = practicingDays.size();
                }
                int practicingTotal = 0;

                if (specialDynamics != null) {
                    practicingTotal = specialDynamics.size();
                }

                if (chamber != null) {
                    chamberName = chamber.getName();
                }

                if (contact != null) {
                    firstName = contact.getFirstName();
                    lastName = contact.getLastName();
                }

                // For example, 3 practicing days and no support items give updatePatient true and
                // haveChamberDetails false.
                updatePatient = specialDynamicTotal > 0;
                haveChamberDetails = practicingTotal > 0;
            }

            // Bit 0x8 marks a change in slot 3, which is filled from getMarket.
            if ((dirtyFlags & 0x848L) != 0) {
                LiveData<ShipmentRecord> data = (model != null) ? model.getMarket() : null;
                updateLiveDataRegistration(3, data);

                shipmentRecord = (data != null) ? data.getValue() : null;

                if (shipmentRecord != null) {
                    serviceLevel = shipmentRecord.getServiceLevel();
                    trackingCode = shipmentRecord.getTrackingCode();
                }

                // True when the LiveData is missing or empty. It is used below as the visibility
                // flag for firstValue.
                isShipmentNull = (shipmentRecord == null);
            }

            // Bit 0x10 marks a change in slot 4, which holds the payment details.
            if ((dirtyFlags & 0x850L) != 0) {

                LiveData<PaymentDetails> data = (model != null) ? model.getPayment() : null;
                updateLiveDataRegistration(4, data);

                donation = (data != null) ? data.getValue() : null;
                // The payment type is held only as a local, because only its display name reaches
                // the views.
                Recurrence type = null;

                if (donation != null) {
                    paymentMethod = donation.getPaymentMethod();
                    amount = donation.getAmount();
                    reference = donation.getReference();
                    type = donation.getPaymentType();
                    startDate = donation.getStartDate();
                    endDate = donation.getEndDate();
                }

                // Set from the payment object being null, not from its type, despite the name.
                isTypeNull = (donation == null);

                // Skipped when donation is null, because paymentMethod then stays null.
                if (paymentMethod != null) {
                    paymentMethodName = paymentMethod.getName();
                }

                if (type != null) {
                    donationTypeName = type.getDisplayName();
                }
            }

            // Bit 0x20 marks a change in slot 5, which is filled from getTargets.
            if ((dirtyFlags & 0x860L) != 0) {
                LiveData<ProposalLimits> data = (model != null) ? model.getTargets() : null;
                updateLiveDataRegistration(5, data);

                proposalLimits = (data != null) ? data.getValue() : null;

                if (proposalLimits != null) {
                    maxAmount = proposalLimits.getMaxAmount();
                    maxCount = proposalLimits.getMaxCount();
                }

                // A limits object can be present while its maxAmount or maxCount is null. Each of
                // those is checked separately by the visibility calls below.
                isLimitsNull = (proposalLimits == null);
            }
        }

        // Each mask pairs a variable's own bit with 0x800, so these parts rebind on their own
        // change or on a full invalidation.
        long searchTextDirty = dirtyFlags & 0x880L;
        long editableDirty = dirtyFlags & 0x900L;
        long loadingDirty = dirtyFlags & 0xA00L;
        long userDirty = dirtyFlags & 0xC00L;

        if (userDirty != 0) {
            // When the status model or its user is null, all four user strings stay null and go to
            // their views as null.
            UserDTO user = (selectedStatus != null) ? selectedStatus.getUser() : null;

            if (user != null) {
                userName = user.getName();
                joiningDate = user.getJoiningDate();
                userCode = user.getCode();
                mobile = user.getMobile();
            }
        }

        // Uses the same mask as the block that computes specialDynamicCount, so the count is only
        // trusted when it was just recomputed.
        long specialSupportEmptyDirty = dirtyFlags & 0x942L;
        // Evaluates to isEditable only when the holder was re-read and found missing; otherwise it
        // is false. For example, a present holder gives 0, which yields false whatever isEditable
        // is.
        boolean showSpecialSupportEmpty = specialSupportEmptyDirty != 0 && specialDynamicCount != 0 ? isEditable : false;

        // Uses the same mask as the doctor-details compute block, so every value applied here
        // comes from this pass.
        if ((dirtyFlags & 0x844L) != 0) {

            // Here and below, hospitalName is filled from getNote and updatePatientCount from
            // getStatus; the views receive those values.
            BindingAdapters.bindStringOrHide(this.titleText, hospitalName);
            BindingAdapters.setVisibilityIfPresent(this.subtitleText, hospitalName);
            BindingAdapters.setVisibilityIfPresent(this.firstImage, doctorServiceProposal);
            BindingAdapters.setVisibilityIfPresent(this.clChamberSection, doctorServiceProposal);
            BindingAdapters.setVisibilityIfPresent(this.groupHospitalName, updatePatientCount);
            BindingAdapters.setVisibilityIfPresent(this.groupChamberName, chamberContactName);
            BindingAdapters.setVisibilityIfPresent(this.groupChemistName, chamberContactPhone);
            BindingAdapters.setVisibilityIfPresent(this.groupProductBrand, recurrence);
            BindingAdapters.setVisibilityIfPresent(this.groupPracticeDays, orderRecords);
            // Support items decide groupRxTarget and practicing days decide groupSpecialSupport,
            // as computed above.
            BindingAdapters.setVisibilityByFlag(this.groupRxTarget, haveChamberDetails);
            BindingAdapters.setVisibilityByFlag(this.groupSpecialSupport, updatePatient);
            BindingAdapters.bindStringOrHide(this.tvPatientPerDay, chamberName);
            BindingAdapters.setVisibilityByFlag(this.firstLabel, isChamberNull);
            // Fills the string resource template with firstName; the adapter receives the raw
            // resource string and the possibly null name.
            BindingAdapters.bindOptionalTemplateObject(this.sixthValue, this.sixthValue.getResources().getString(R.string.common_bracket_tv), firstName);

            BindingAdapters.bindStringOrHide(this.seventhLabel, lastName);
            BindingAdapters.bindStringOrHide(this.ninthLabel, chamberContactName);
            BindingAdapters.bindStringOrHide(this.tenthLabel, chamberContactPhone);
            BindingAdapters.bindStringOrHide(this.eleventhLabel, updatePatientCount);

            // recurrence holds getCount as an Integer, so a missing count reaches the adapter as
            // null, not 0.
            BindingAdapters.bindValueOrHide(this.fourteenthValue, recurrence);

        }
        // Bit 0x8 selects this shipment block, which matches the mask of the compute block for
        // slot 3.
        if ((dirtyFlags & 0x848L) != 0) {

            BindingAdapters.setVisibilityIfPresent(this.secondImage, shipmentRecord);
            // firstValue gets its visibility here and its text from the title block further down,
            // so both inputs decide what it shows.
            BindingAdapters.setVisibilityByFlag(this.firstValue, isShipmentNull);

            BindingAdapters.bindStringOrHide(this.twelfthValue, trackingCode);

            // serviceLevel goes into the colon template, and trackingCode goes to its own view.
            BindingAdapters.bindOptionalTemplateObject(this.thirteenthLabel, this.thirteenthLabel.getResources().getString(R.string.colon_tv), serviceLevel);
        }
        // Bit 0x10 selects this payment block; amount, startDate and endDate are null when the
        // payment is missing.
        if ((dirtyFlags & 0x850L) != 0) {

            BindingAdapters.setVisibilityIfPresent(this.thirdImage, donation);
            BindingAdapters.setVisibilityIfPresent(this.clDoctorDonation, donation);
            BindingAdapters.bindStringOrHide(this.tvUserName, paymentMethodName);
            BindingAdapters.bindValueOrHide(this.tvPatientCount, amount);
            BindingAdapters.bindStringOrHide(this.tvPracticeMonth, reference);
            // In Java date-format terms, this pattern gives a full month name, a comma and a
            // four-digit year.
            BindingAdapters.bindPatternDate(this.tvStartMonth, startDate, "MMMM, yyyy");
            BindingAdapters.bindPatternDate(this.tvEndMonth, endDate, "MMMM, yyyy");

            // Shown or hidden by the payment being null, while its neighbours follow their
            // individual fields.
            BindingAdapters.setVisibilityByFlag(this.secondValue, isTypeNull);
            BindingAdapters.setVisibilityIfPresent(this.fourthLabel, amount);
            BindingAdapters.setVisibilityIfPresent(this.sixthLabel, reference);
            BindingAdapters.setVisibilityIfPresent(this.eighthLabel, endDate);

            BindingAdapters.setVisibilityIfPresent(this.fifteenthValue, paymentMethod);
            BindingAdapters.setVisibilityIfPresent(this.sixteenthLabel, donationTypeName);

            BindingAdapters.bindStringOrHide(this.sixteenthValue, donationTypeName);

            BindingAdapters.setVisibilityIfPresent(this.nineteenthValue, startDate);

        }
        // Bit 0x20 selects this limits block, which matches the mask of the compute block for slot
        // 5.
        if ((dirtyFlags & 0x860L) != 0) {

            BindingAdapters.setVisibilityIfPresent(this.fourthImage, proposalLimits);
            BindingAdapters.setVisibilityIfPresent(this.clLastThreeMonths, proposalLimits);
            BindingAdapters.bindValueOrHide(this.tvLastThreeMonthsCount, maxCount);
            BindingAdapters.bindValueOrHide(this.tvLastThreeMonthsAmount, maxAmount);

            // The two limit values are Double and Integer, so null and zero reach the adapters as
            // different inputs.
            BindingAdapters.setVisibilityByFlag(this.thirdValue, isLimitsNull);
            BindingAdapters.setVisibilityIfPresent(this.eighthValue, maxAmount);
            BindingAdapters.setVisibilityIfPresent(this.eighteenthLabel, maxCount);
        }
        // The same isLoading value drives two views through two different adapters: one checks
        // that a value is present, the other reads it as a flag.
        if (loadingDirty != 0) {
            BindingAdapters.setVisibilityIfPresent(this.firstLayout, isLoading);
            BindingAdapters.setVisibilityByFlag(this.clSpecialSupportArea, isLoading);
        }
        // Applies the type name computed under the same 0x841 mask.
        if ((dirtyFlags & 0x841L) != 0) {
            BindingAdapters.bindStringOrHide(this.tvProposalTypeName, doctorDonationTypeName);
        }
        // Every view here depends only on selectedStatus, so changes in the model's LiveData never
        // touch them.
        if (userDirty != 0) {
            BindingAdapters.setVisibilityIfPresent(this.groupJoiningDate, joiningDate);
            BindingAdapters.setVisibilityIfPresent(this.thirteenthValue, mobile);
            BindingAdapters.bindStringOrHide(this.fourteenthLabel, mobile);
            BindingAdapters.bindStringOrHide(this.twentyFirstValue, userCode);
            BindingAdapters.setVisibilityIfPresent(this.twentySecondLabel, joiningDate);
            // joiningDate is a String, so this adapter receives it unparsed. The same string also
            // drives the visibility of groupJoiningDate and twentySecondLabel.
            BindingAdapters.bindDatePattern(this.twentySecondValue, joiningDate);

            BindingAdapters.bindStringOrHide(this.twentyThirdLabel, userName);
        }
        // Runs on an editable change alone; the 0x942 blocks above handle the part that depends on
        // both editable and the holder.
        if (editableDirty != 0) {
            BindingAdapters.setVisibilityByFlag(this.clSpecialSupport, isEditable);
        }
        // 0x842 is a subset of 0x942, so specialSupportHolder has always been recomputed when this
        // runs.
        if ((dirtyFlags & 0x842L) != 0) {
            BindingAdapters.setVisibilityIfPresent(this.clRxTarget, specialSupportHolder);
            BindingAdapters.setVisibilityIfPresent(this.secondLabel, specialSupportHolder);
        }
        if (searchTextDirty != 0) {
            // Fills the select template with the title string; a null title is passed to the
            // adapter unchanged.
            BindingAdapters.bindTemplateString(this.firstValue, this.firstValue.getResources().getString(R.string.service_proposal_select_tv), searchedText);
        }
        // When this mask is clear, showSpecialSupportEmpty is not applied, because its false
        // default would otherwise hide thirdLabel by mistake.
        if (specialSupportEmptyDirty != 0) {
            BindingAdapters.setVisibilityByFlag(this.thirdLabel, showSpecialSupportEmpty);
        }
    }
    // setters
    @Override
    public void setSelectedItem(ProposalCreateViewModel Model) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x40 is in every LiveData mask, which means all six sources are registered
        // again against the new model.
        super.selectedItem = Model;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Notifies listeners observing this binding with the same id setVariable uses for this
        // variable.
        notifyPropertyChanged(183);
        // Only schedules the pass; several setters called in a row are merged into one
        // executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setTitle(String searchedText) {
        super.title = searchedText;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean isEditable) {
        // Bit 0x100 makes the model block run as well as the editable block, because the special
        // support flag depends on editable.
        super.isEditable = isEditable;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Bit 0x200 only triggers the two loading visibility calls.
        super.isLoading = isLoading;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setSelectedStatus(ProposalSelectionViewModel selectedStatus) {
        // Bit 0x400 only triggers the user block.
        super.selectedStatus = selectedStatus;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. The casts are
        // unchecked, and they hold only while each slot keeps the LiveData type it was registered
        // with.
        return switch (localFieldId) {
            case 0 -> onChangeProposalType((LiveData<DoctorServiceProposalTypeDto>) object, fieldId);
            case 1 -> onChangeSpecialSupport((LiveData<SpecialSupportHolder>) object, fieldId);
            case 2 -> onChangeDoctorServiceProposal((LiveData<DoctorServiceProposal>) object, fieldId);
            case 3 -> onChangeShipmentRecord((LiveData<ShipmentRecord>) object, fieldId);
            case 4 -> onChangePaymentDetails((LiveData<PaymentDetails>) object, fieldId);
            case 5 -> onChangeProposalLimits((LiveData<ProposalLimits>) object, fieldId);
            // An unknown slot returns false, so no rebind is requested.
            default -> false;
        };
    }
    private boolean onChangeProposalType(LiveData<DoctorServiceProposalTypeDto> field, int fieldId) {
        // LiveData listeners report fieldId 0, meaning the whole value changed; any other id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                // Returning true tells the base binding that data changed, so it requests a rebind
                // that picks up bit 0x1.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSpecialSupport(LiveData<SpecialSupportHolder> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 reaches the 0x942 and 0x842 blocks, which covers the holder
                    // visibility and the empty-support flag.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDoctorServiceProposal(LiveData<DoctorServiceProposal> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 re-runs only the doctor details compute and apply blocks.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShipmentRecord(LiveData<ShipmentRecord> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x8 re-runs only the shipment blocks.
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePaymentDetails(LiveData<PaymentDetails> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x10 re-runs only the payment blocks.
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProposalLimits(LiveData<ProposalLimits> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x20 re-runs only the limits blocks.
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
}
