package com.dalveno.generic.ui.fieldForce;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.CustomerProfile;

/**
 * State of the field force details screen: the profile of the member being shown.
 */
public class UserAttendanceAdapter extends ViewModel {

    private final MutableLiveData<CustomerProfile> customerProfile = new MutableLiveData<>();

    public LiveData<CustomerProfile> getCustomerProfile() {
        return customerProfile;
    }

    public void setCustomerProfile(CustomerProfile profile) {
        customerProfile.setValue(profile);
    }
}
