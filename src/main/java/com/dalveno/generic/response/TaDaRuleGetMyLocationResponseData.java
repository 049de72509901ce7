/*
 * Carries the single UserDistanceWiseTaDaRuleDto of the rule lookup; Gson matches the
 * "UserDistanceWiseTaDaRule" key, so renaming myLocation or its accessors leaves the JSON
 * unchanged.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserDistanceWiseTaDaRuleDto;
import com.google.gson.annotations.SerializedName;

public class TaDaRuleGetMyLocationResponseData {
  
  @SerializedName("UserDistanceWiseTaDaRule")
  private UserDistanceWiseTaDaRuleDto myLocation;

  public UserDistanceWiseTaDaRuleDto getMyLocation() {
    return myLocation;
  }

  public void setMyLocation(UserDistanceWiseTaDaRuleDto myLocation) {
    this.myLocation = myLocation;
  }
  
  
}
