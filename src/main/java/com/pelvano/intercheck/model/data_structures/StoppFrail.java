/*
 * Represents a JSON:API "stopp_frail_criteria" resource shaped like StoppCriteria, but reported as
 * STOPP_FRAIL and with a setter for its StoppType code. Two nested static classes describe a
 * separate JSON shape: a "generics" object holding a subtitle, a system and a list of item
 * strings.
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.enums.StoppType;

import java.util.List;

@Type("stopp_frail_criteria")
public class StoppFrail extends InappropriatenessCriteria {

  @JsonProperty("description")
  private String description;
  @JsonProperty("substance")
  private String substance;
  @JsonProperty("system")
  private String system;
  @JsonProperty("system_code")
  private StoppType systemCode;

  public String getDescription() {
    return description;
  }

  @Override
  public int getGroupByValue() {
    // The code's text resource id is the grouping key; with no code this returns
    // R.string.algorithm_answer_na, so all uncoded criteria group together.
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
    return InappropriatenessType.STOPP_FRAIL;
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

  public void setSystemCode(StoppType systemCode) {
    this.systemCode = systemCode;
  }

  /**
   * Wraps the top-level "generics" key; having no setters, its fields are filled by Jackson
   * through their annotations.
   */
  public static class StoppFrailGenerics {

    @JsonProperty("generics")
    private StoppFrailGenericsData generics;

    public StoppFrailGenericsData getGenerics() {
      return generics;
    }
  }

  public static class StoppFrailGenericsData {

    @JsonProperty("subtitle")
    private String subtitle;
    @JsonProperty("system")
    private String system;
    @JsonProperty("items")
    private List<String> items;

    public List<String> getItems() {
      return items;
    }

    public String getSubtitle() {
      return subtitle;
    }

    public String getSystem() {
      return system;
    }
  }
}
