package com.dalveno.generic.dto;

/**
 * Therapeutic group of a product brand.
 */
public class TherapeuticGroupDTO extends BaseEntityDTO {
}
