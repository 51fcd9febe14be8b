package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.enums.StartType;

/**
 * START criterion: a description, the system it belongs to and a typed system code.
 */
@Type("start_criteria")
public class StartCriteria extends InappropriatenessCriteria {

  @JsonProperty("description")
  private String description;
  @JsonProperty("system")
  private String system;
  @JsonProperty("system_code")
  private StartType systemCode;

  public String getDescription() {
    return description;
  }

  /**
   * Groups by the text resource id of the system code, so criteria with the same code share one
   * key. A null system code falls back to R.string.algorithm_answer_na, as in StoppCriteria.
   */
  @Override
  public int getGroupByValue() {
    return systemCode != null ? systemCode.getTextResId() : R.string.algorithm_answer_na;
  }

  public String getSystem() {
    return system;
  }

  @Override
  public InappropriatenessType getType() {
    return InappropriatenessType.START;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setSystem(String system) {
    this.system = system;
  }
}
