package com.dalveno.generic.dto;

/**
 * Type of patient a doctor sees in a market.
 */
public class PatientTypeDTO extends BaseEntityDTO {
}
