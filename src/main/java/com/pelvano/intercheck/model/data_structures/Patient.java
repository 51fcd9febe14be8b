/*
 * Represents a JSON:API "patient" resource with personal data and an ADR risk string. It also
 * holds a therapies list that JSON ignores and that callers fill through setTherapies or
 * addTherapies. getFullNameAndAge builds display text from the name fields, the birth date and a
 * string resource.
 */
package com.pelvano.intercheck.model.data_structures;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.enums.Gender;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.StringUtils;

@Type("patient")
public class Patient extends BaseModel {

  @JsonProperty("name")
  private String name;
  @JsonProperty("surname")
  private String surname;
  @JsonProperty("gender")
  private Gender gender;
  @JsonProperty("cf")
  private String taxCode;
  @JsonProperty("d_birth")
  private Date dateOfBirth;
  @JsonProperty("p_birth")
  private String placeOfBirth;
  @JsonProperty("adr_risk")
  private String adrRisk;
  /**
   * The list starts empty, so addTherapies works on a fresh object; deserialization never fills
   * it.
   */
  @JsonIgnore
  private List<Therapy> therapies = new ArrayList<>();

  /**
   * Maps a server error code to an ApiError: "21" gives InvalidParametersError, "22" gives
   * NoValidParametersError, and any other number gives UnauthorizedError. A non-numeric code makes
   * Integer.parseInt throw NumberFormatException.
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
    }
    return noValidParametersError;
  }

  public void addTherapies(List<Therapy> newTherapies) {
    // After setTherapies(null) the new items are dropped without notice; otherwise they are
    // appended and duplicates are kept.
    if (therapies != null) {
      therapies.addAll(newTherapies);
    }
  }

  public String getAdrRisk() {
    return adrRisk;
  }

  public Date getDateOfBirth() {
    return dateOfBirth;
  }

  @JsonIgnore
  public String getFullName() {
    // A null name or surname appears in the result as the text "null".
    return getName() + " " + getSurname();
  }

  @JsonIgnore
  public String getFullNameAndAge(Context context) {
    // Produces "Name Surname - age years", with the age from StringUtils.getAge and the last word
    // from R.string.patients_list_years.
    return getFullName() + " - " + StringUtils.getAge(this.dateOfBirth) +
      " " + context.getString(R.string.patients_list_years);
  }

  public Gender getGender() {
    return gender;
  }

  public String getName() {
    return name;
  }

  public String getPlaceOfBirth() {
    return placeOfBirth;
  }

  public String getSurname() {
    return surname;
  }

  public String getTaxCode() {
    return taxCode;
  }

  @JsonIgnore
  public List<Therapy> getTherapies() {
    return therapies;
  }

  public void setAdrRisk(String adrRisk) {
    this.adrRisk = adrRisk;
  }

  public void setDateOfBirth(Date dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public void setGender(Gender gender) {
    this.gender = gender;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPlaceOfBirth(String placeOfBirth) {
    this.placeOfBirth = placeOfBirth;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public void setTaxCode(String taxCode) {
    this.taxCode = taxCode;
  }

  @JsonIgnore
  public void setTherapies(List<Therapy> therapies) {
    this.therapies = therapies;
  }
}
