package com.dalveno.generic.dto;

/**
 * Generic group of a product brand.
 */
public class GenericGroupDTO extends BaseEntityDTO {
}
