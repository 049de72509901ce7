/*
 * Carries the ServerTimeResponseData payload of a BaseMicroServiceResponse reply, which Gson reads
 * from the lowercase JSON key "data".
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ServerTimeResponse extends BaseMicroServiceResponse {
  @SerializedName(value = "data")
  private ServerTimeResponseData data;

  public ServerTimeResponseData getData() {
    return data;
  }

  public void setData(ServerTimeResponseData data) {
    this.data = data;
  }
}
