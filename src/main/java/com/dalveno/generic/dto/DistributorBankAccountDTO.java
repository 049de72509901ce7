/*
 * Extends a bank account with its linked distributor, named "Distributor" for both Gson and
 * Jackson. Unknown JSON properties are skipped when Jackson reads it, and null fields are left out
 * when Jackson writes it.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Distributor bank account
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
    "LastTimestamp" })
public class DistributorBankAccountDTO extends BankAccountDTO {

  @SerializedName("Distributor")
  private DistributorDTO mDistributor;

  /**
   * @return the mDistributor
   */
  @JsonProperty("Distributor")
  public DistributorDTO getDistributor() {
    return mDistributor;
  }

  /**
   * @param distributor the mDistributor to set
   */
  public DistributorBankAccountDTO setDistributor(DistributorDTO distributor) {
    // Returning this lets calls chain, as in new DistributorBankAccountDTO().setDistributor(d).
    mDistributor = distributor;
    return this;
  }
}
