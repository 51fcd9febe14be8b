/*
 * Represents a JSON:API "therapy" resource holding a visit date, a note and the drug entries read
 * from the "drugs" key.
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.Date;
import java.util.List;

@Type("therapy")
public class Therapy extends BaseModel {

  @JsonProperty("d_visit")
  private Date date;
  @JsonProperty("note")
  private String note;
  @JsonProperty("drugs")
  private List<TherapyItem> therapyItems;

  /**
   * Uses the same mapping as Patient.manageErrors plus two codes: "60" gives InvaliTherapyError
   * and "62" gives TherapyWithSameDateVisitError. Other numbers give UnauthorizedError, and
   * non-numeric text throws NumberFormatException.
   */
  public static Throwable manageErrors(String code) {
    Throwable noValidParametersError = new ApiError.UnauthorizedError();
    switch (Integer.parseInt(code)) {
      case 21:
        noValidParametersError = new ApiError.InvalidParametersError();
        break;
      case 22:
        noValidParametersError = new ApiError.NoValidParametersError();
        break;
      case 60:
        noValidParametersError = new ApiError.InvaliTherapyError();
        break;
      case 62:
        noValidParametersError = new ApiError.TherapyWithSameDateVisitError();
        break;
    }
    return noValidParametersError;
  }

  public Date getDate() {
    return date;
  }

  public String getNote() {
    return note;
  }

  /**
   * No setter exists, so this list comes only from deserialization and is null when the "drugs"
   * key is absent.
   */
  public List<TherapyItem> getTherapyItems() {
    return therapyItems;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public void setNote(String note) {
    this.note = note;
  }
}
