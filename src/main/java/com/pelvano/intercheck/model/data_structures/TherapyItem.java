/*
 * Holds one entry of a therapy's drug list, identified only by its aic string.
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TherapyItem extends BaseModel {

  @JsonProperty("aic")
  private String aic;

  public String getAic() {
    return aic;
  }

  public void setAic(String aic) {
    this.aic = aic;
  }
}
