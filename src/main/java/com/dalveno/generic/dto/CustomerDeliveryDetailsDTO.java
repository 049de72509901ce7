/*
 * Customer-side variant of DeliveryDetailsDTO that adds no fields. Its annotations make Jackson
 * skip unknown keys, omit nulls and write the listed inherited keys first.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class CustomerDeliveryDetailsDTO extends DeliveryDetailsDTO {

}
