/*
 * Represents a JSON:API "stopp_criteria" resource with a description, substance, system and
 * StoppType system code; it reports the STOPP kind and groups by the code's text resource.
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.enums.StoppType;

@Type("stopp_criteria")
public class StoppCriteria extends InappropriatenessCriteria {

  @JsonProperty("description")
  private String description;
  @JsonProperty("substance")
  private String substance;
  @JsonProperty("system")
  private String system;
  /**
   * This field has no setter, so only deserialization fills it.
   */
  @JsonProperty("system_code")
  private StoppType systemCode;

  public String getDescription() {
    return description;
  }

  @Override
  public int getGroupByValue() {
    // Criteria that share a code share a key; a null code falls back to
    // R.string.algorithm_answer_na, which puts all uncoded criteria in one group.
    return systemCode != null ? systemCode.getTextResId() : R.string.algorithm_answer_na;
  }

  public String getSubstance() {
    return substance;
  }

  public String getSystem() {
    return system;
  }

  @Override
  public InappropriatenessType getType() {
    return InappropriatenessType.STOPP;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setSubstance(String substance) {
    this.substance = substance;
  }

  public void setSystem(String system) {
    this.system = system;
  }
}
