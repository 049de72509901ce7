/*
 * Collects each section of a doctor service proposal (type, market, doctor details, payment,
 * targets, special support, previous performance) in its own LiveData, and buildRequest flattens
 * whatever is present into a DoctorServiceProposalCreateRequest. Every setter posts its value, so
 * writers may run on any thread, while reads through getValue see only values already delivered to
 * the main thread. Choosing a different proposal type and calling setSaved both go through
 * resetForm, which clears the market and every section but keeps the type. ProposalAddDialog
 * writes the market here and observes saved to close itself.
 */
package app.doctor.proposal.ui;

import app.model.OrderRecord;
import app.model.ShipmentRecord;
import app.model.ProductPrice;
import app.model3.EntityRef;

import doctor.donation.DoctorServiceProposal;
import doctor.donation.PaymentDetails;
import doctor.donation.PreviousPerformanceStore;
import doctor.donation.ProposalLimits;
import doctor.donation.SpecialSupportHolder;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.doctorDonation.DoctorPaymentMethodDto;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalTypeDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity-scoped state of a doctor service proposal being built, turned into a create request by
 * buildRequest.
 */
public class ProposalCreateViewModel extends AndroidViewModel {
    /**
     * Only stored and exposed to observers; buildRequest takes the payment method id from payment
     * instead.
     */
    private MutableLiveData<List<DoctorPaymentMethodDto>> paymentMethods = new MutableLiveData<>();
    /**
     * Written only through changeProposalType, and cleared by neither resetForm nor clearAll.
     */
    private MutableLiveData<DoctorServiceProposalTypeDto> proposalType = new MutableLiveData<>();

    /**
     * Starts with no value, so observers of getSaved are first called on the first setSaved.
     */
    private MutableLiveData<Boolean> saved = new MutableLiveData<>();
    private MutableLiveData<ShipmentRecord> market = new MutableLiveData<>();
    private MutableLiveData<DoctorServiceProposal> doctorDetails = new MutableLiveData<>();
    private MutableLiveData<PaymentDetails> payment = new MutableLiveData<>();
    private MutableLiveData<ProposalLimits> targets = new MutableLiveData<>();
    private MutableLiveData<SpecialSupportHolder> specialSupport = new MutableLiveData<>();

    private MutableLiveData<PreviousPerformanceStore> previousPerformance = new MutableLiveData<>();

    public ProposalCreateViewModel(Application application) {
        super(application);
    }

    /**
     * Like every setter here, this uses postValue. The value reaches getValue and observers only
     * when the main thread runs the post, and several posts before that keep only the last one.
     */
    public void setSpecialSupport(SpecialSupportHolder specialSupport) {
        this.specialSupport.postValue(specialSupport);
    }

    public void setTargets(ProposalLimits targets) {
        this.targets.postValue(targets);
    }

    public LiveData<Boolean> getSaved() {
        return saved;
    }

    public LiveData<List<DoctorPaymentMethodDto>> getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * Every section is optional: a null section leaves its request fields unset.
     */
    public DoctorServiceProposalCreateRequest buildRequest() {
        // A fresh request is built on each call, and the fields of absent sections are never set
        // on it.
        DoctorServiceProposalCreateRequest request = new DoctorServiceProposalCreateRequest();

        if (this.getProposalType().getValue() != null) {
            request.setProposalTypeId(this.getProposalType().getValue().getId());
        }

        if (this.getMarket().getValue() != null) {
            // The market is sent as the carrier id of the chosen ShipmentRecord.
            request.setMarketId(this.getMarket().getValue().getCarrierId());
        }

        // Read once into a local so every field below comes from the same snapshot.
        DoctorServiceProposal doctorServiceProposal = this.getDoctorDetails().getValue();
        if (doctorServiceProposal != null) {
            // Donor and schedule are assumed non-null whenever doctor details are present.
            request.setDoctorId(doctorServiceProposal.getDonor().getOwnerId());
            request.setChamberId(doctorServiceProposal.getSchedule().getId());

            // Field values are copied from the source fields exactly as paired here; changing a
            // source getter changes what the server receives.
            request.setPatientPerDay(doctorServiceProposal.getCount());
            request.setHospitalName(doctorServiceProposal.getNote());
            request.setHospitalAddress(doctorServiceProposal.getContactName());
            request.setHospitalDesignation(doctorServiceProposal.getContactPhone());

            if (CommonUtils.isNotEmpty(doctorServiceProposal.getDonationItems())) {
                // Filled from each item's count. For items with counts 5, null and 7 plus one null
                // item, the list is [5, 7].
                List<Long> adjacentChemistIds = new ArrayList<>();
                for (OrderRecord item : doctorServiceProposal.getDonationItems()) {
                    // Null items and items with a null count are skipped, so the list can be
                    // shorter than the input.
                    if (item != null && item.getCount() != null)
                        adjacentChemistIds.add(item.getCount());
                }
                // Set even if every item was skipped, so the request can carry an empty list; a
                // null or empty source list leaves the field unset instead.
                request.setAdjacentChemistIds(adjacentChemistIds);
            }

            // Sent whenever doctor details exist, whether or not any donation items were present.
            request.setAdjacentChemistsFromText(doctorServiceProposal.getStatus());

            if (CommonUtils.isNotEmpty(doctorServiceProposal.getSupportItems())) {
                List<Long> ids = new ArrayList<>();
                for (ProductPrice productPrice : doctorServiceProposal.getSupportItems()) {
                    // Entries are not null-checked here, unlike the donation items above.
                    ids.add(productPrice.getProductId());
                }
                request.setRxHabitBrandIds(ids);
            }

            request.setPracticingDays(doctorServiceProposal.getPracticingDays());
        }

        PaymentDetails paymentDetails = this.getPayment().getValue();
        // Without payment details, none of the frequency, method, amount, description or month
        // fields are set.
        if (paymentDetails != null) {
            request.setPaymentFrequency(paymentDetails.getPaymentType());
            // A payment with no method leaves the method id unset, while amount and reference are
            // still copied.
            if (paymentDetails.getPaymentMethod() != null) {
                request.setPaymentMethodId(paymentDetails.getPaymentMethod().getId());
            }
            request.setPaymentAmount(paymentDetails.getAmount());
            request.setDescription(paymentDetails.getReference());

            // Months are sent as year-month only, so the day in the stored calendars does not
            // matter.
            final String PART_PATTERN = "yyyy-MM";
            request.setStartingMonth(DateUtils.formatCalendarWithPattern(PART_PATTERN, paymentDetails.getStartDate()));
            request.setEndingMonth(DateUtils.formatCalendarWithPattern(PART_PATTERN, paymentDetails.getEndDate()));
        }

        ProposalLimits proposalLimits = this.getTargets().getValue();
        if (proposalLimits != null) {
            request.setTargetRxPerDay(proposalLimits.getMaxCount());
            request.setExpectedBusiness(proposalLimits.getMaxAmount());
            // toRxTargets returns null for a missing or empty target list, so rxTargets is then
            // set to null rather than to an empty list.
            request.setRxTargets(this.toRxTargets(proposalLimits.getTargets()));
        }

        // The special support and previous performance lists are forwarded unfiltered.
        SpecialSupportHolder specialSupport = this.getSpecialSupport().getValue();
        if (specialSupport != null) {
            request.setSpecialSupportProvidedDoctors(specialSupport.getItems());
        }

        PreviousPerformanceStore previousPerformance = this.getPreviousPerformance().getValue();
        if (previousPerformance != null) {
            request.setPreviousPerformances(previousPerformance.getPerformanceList());
        }
        return request;
    }

    /**
     * Returns null, not an empty list, for null or empty input; null entries are skipped.
     */
    public List<DoctorServiceProposalCreateRequest.RxTarget> toRxTargets(List<EntityRef> targets) {
        // Stays null unless targets holds at least one element.
        List<DoctorServiceProposalCreateRequest.RxTarget> rxt = null;
        if (CommonUtils.isNotEmpty(targets)) {
            rxt = new ArrayList<>();
            // Input of [a, null, b] gives two targets. Input of only null entries gives an empty
            // list, not null, because the list is created before filtering.
            for (EntityRef ent : targets) {
                if (ent != null) {
                    DoctorServiceProposalCreateRequest.RxTarget rxTarget =
                            new DoctorServiceProposalCreateRequest.RxTarget(ent.getId(), ent.getLabel());
                    rxt.add(rxTarget);
                }
            }
        }

        return rxt;
    }

    public LiveData<PreviousPerformanceStore> getPreviousPerformance() {
        return previousPerformance;
    }

    /**
     * Getters hand out the fields typed as LiveData, so outside code can observe them but must use
     * the setters to change values.
     */
    public LiveData<DoctorServiceProposal> getDoctorDetails() {
        return doctorDetails;
    }

    public LiveData<ShipmentRecord> getMarket() {
        return market;
    }

    public LiveData<PaymentDetails> getPayment() {
        return payment;
    }

    public LiveData<DoctorServiceProposalTypeDto> getProposalType() {
        return proposalType;
    }

    public LiveData<SpecialSupportHolder> getSpecialSupport() {
        return specialSupport;
    }

    public LiveData<ProposalLimits> getTargets() {
        return targets;
    }

    /**
     * Does not clear the market or proposal type; resetForm also clears the market.
     */
    public void clearAll() {
        // Each section is posted as null, which buildRequest then treats as absent.
        setDoctorDetails(null);
        setPayment(null);
        setTargets(null);
        setSpecialSupport(null);
        setPreviousPerformance(null);
    }

    /**
     * Always resets the form first, so a true value marks a finished save with an empty form.
     */
    public void setSaved(Boolean saved) {
        resetForm();
        this.saved.postValue(saved);
    }

    public void setPaymentMethods(List<DoctorPaymentMethodDto> paymentMethods) {
        this.paymentMethods.postValue(paymentMethods);
    }

    public void setPreviousPerformance(PreviousPerformanceStore previousPerformance) {
        this.previousPerformance.postValue(previousPerformance);
    }

    public void setDoctorDetails(DoctorServiceProposal doctorDetails) {
        this.doctorDetails.postValue(doctorDetails);
    }

    public void setMarket(ShipmentRecord market) {
        this.market.postValue(market);
    }

    public void setPayment(PaymentDetails payment) {
        this.payment.postValue(payment);
    }

    /**
     * Choosing the same type keeps the entered data; any other type, or null on either side,
     * clears it.
     */
    public void changeProposalType(DoctorServiceProposalTypeDto type) {
        // The check uses the type currently held, before the new one is posted. With held id 3,
        // passing id 3 keeps the form and passing id 4 resets it.
        if (isDifferentType(type)) resetForm();
        this.proposalType.postValue(type);
    }

    private boolean isDifferentType(DoctorServiceProposalTypeDto type) {
        // A null held type counts as different, so the very first type chosen also clears any
        // market and sections set before it.
        return this.proposalType.getValue() == null ||
                type == null ||
                !this.proposalType.getValue().getId().equals(type.getId());
    }

    /**
     * Market is cleared before the rest of the form.
     */
    private void resetForm() {
        setMarket(null);
        clearAll();
    }
}
