/*
 * Holds a single site record under the JSON key "Site", with a capital S, rather than a "content"
 * list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SiteDTO;
import com.google.gson.annotations.SerializedName;

public class SiteDetailsResponseData {
  @SerializedName(value = "Site")
  private SiteDTO site;

  public SiteDTO getSite() {
    return site;
  }

  public void setSite(SiteDTO site) {
    this.site = site;
  }
}
