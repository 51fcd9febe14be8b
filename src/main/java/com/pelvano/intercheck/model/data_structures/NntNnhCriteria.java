/*
 * Represents the JSON:API resource "nnt_nnh_criteria", pairing a substance with a file path.
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("nnt_nnh_criteria")
public class NntNnhCriteria extends BaseModel {

  @JsonProperty("file")
  private String file;
  @JsonProperty("substance")
  private String substance;

  public String getFile() {
    // Only one leading slash is removed: "/a.pdf" gives "a.pdf" and "//a.pdf" gives "/a.pdf"; a
    // null file throws NullPointerException here.
    if (file.startsWith("/")) {
      return file.substring(1);
    }
    return file;
  }

  public String getSubstance() {
    return substance;
  }

  public void setFile(String file) {
    this.file = file;
  }

  public void setSubstance(String substance) {
    this.substance = substance;
  }
}
