/*
 * Holds the state of the payment-details form and the labels for its spinners. Frequency, method
 * and the two dates are LiveData that the fragment observes, while amount and note are
 * ObservableFields for two-way data binding. The constructor builds the month and year label lists
 * once, each with a "please select" entry at index 0. The setters use postValue, so observers
 * receive new values later on the main thread.
 */
package app.doctor.proposal.ui;

import doctor.donation.PaymentDetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.doctorDonation.DoctorPaymentMethodDto;
import com.dalveno.seliconPlus.everest.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.enums.Recurrence;

public class ServiceProposalDetailsViewModel extends AndroidViewModel {
    private MutableLiveData<Recurrence> proposalType = new MutableLiveData<>();
    private MutableLiveData<DoctorPaymentMethodDto> paymentMethod = new MutableLiveData<>();
    private MutableLiveData<Calendar> endDate = new MutableLiveData<>();
    private MutableLiveData<Calendar> startDate = new MutableLiveData<>();
    private ObservableField<String> amount = new ObservableField<>();
    private ObservableField<String> note = new ObservableField<>();

    /**
     * These lists are built once in the constructor. Index 0 is always the placeholder, which the
     * fragment's position arithmetic relies on.
     */
    private List<String> months;
    private List<String> years;
    private int currentYear;

    public ServiceProposalDetailsViewModel(@NonNull Application application) {
        super(application);
        // The year is read once here. The year labels and the fragment's position-to-year
        // conversion both use this same value, so they stay consistent while the model lives.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        String str = application.getApplicationContext().getString(R.string.common_please_select);
        // DateFormatSymbols.getMonths can return a thirteenth, empty entry, so the sublist keeps
        // only January through December in the default locale.
        List<String> monthNames = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, Calendar.DECEMBER + 1);
        this.months = new ArrayList<>();
        months.add(str);
        months.addAll(monthNames);

        this.years = new ArrayList<>();
        years.add(str);
        // Locale.US makes sure the year labels use plain ASCII digits whatever the device locale
        // is.
        years.add(String.format(Locale.US, "%d", currentYear - 1));
        years.add(String.format(Locale.US, "%d", currentYear));
        years.add(String.format(Locale.US, "%d", currentYear + 1));
    }

    public ObservableField<String> getAmount() {
        return amount;
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public ObservableField<String> getNote() {
        return note;
    }

    public LiveData<Calendar> getStartDate() {
        return startDate;
    }

    public List<String> getMonths() {
        return months;
    }

    public LiveData<Recurrence> getProposalType() {
        return proposalType;
    }

    public LiveData<DoctorPaymentMethodDto> getPaymentMethod() {
        return paymentMethod;
    }

    public LiveData<Calendar> getEndDate() {
        return endDate;
    }

    public List<String> getYears() {
        return years;
    }

    /**
     * A null details object is ignored, so the current form values stay in place.
     */
    public void applyDetails(PaymentDetails details) {
        if (details == null) return;
        setProposalType(details.getPaymentType());
        setPaymentMethod(details.getPaymentMethod());
        setEndDate(details.getStartDate());
        setStartDate(details.getEndDate());
        setAmount(details.getAmount());
        setNote(details.getReference());
    }

    /**
     * A null amount leaves the field as it was. Otherwise the double is turned into text, so 150.0
     * becomes "150.0".
     */
    public void setAmount(Double v) {
        if (v != null) amount.set(String.valueOf(v));
    }

    public void setNote(String v) {
        note.set(v);
    }

    /**
     * postValue delivers the value later on the main thread, so getValue called straight
     * afterwards can still return the old date. The other LiveData setters below work the same
     * way.
     */
    public void setStartDate(Calendar v) {
        startDate.postValue(v);
    }

    public void setProposalType(Recurrence v) {
        proposalType.postValue(v);
    }

    public void setPaymentMethod(DoctorPaymentMethodDto v) {
        paymentMethod.postValue(v);
    }

    public void setEndDate(Calendar v) {
        endDate.postValue(v);
    }
}
