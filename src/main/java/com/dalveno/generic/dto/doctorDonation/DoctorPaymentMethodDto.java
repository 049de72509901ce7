package com.dalveno.generic.dto.doctorDonation;

import java.io.Serializable;

/**
 * A way a doctor's service payment can be made.
 */
public class DoctorPaymentMethodDto implements Serializable {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
