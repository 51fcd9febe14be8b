/*
 * Represents a JSON:API "interaction" resource between a drug and an interacting drug, with nine
 * text fields whose JSON keys differ from the field names. getColor reads the clinic relevance
 * letter to pick a color. writeToParcel writes the nine strings in field order and the Parcel
 * constructor reads them back in that order. Only these nine strings are written, so nothing kept
 * by BaseModel goes into the parcel.
 */
package com.pelvano.intercheck.model.data_structures;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.R;

@Type("interaction")
public class Interaction extends BaseModel implements Parcelable {

  /**
   * The annotation value is the JSON key, so renaming a field does not change what is read or
   * written.
   */
  @JsonProperty("principio_attivo")
  private String drug;
  @JsonProperty("principio_interagente")
  private String drugInt;
  @JsonProperty("rilevanza_clinica")
  private String clinicRelevance;
  @JsonProperty("documentazione")
  private String documentation;
  @JsonProperty("possibili_effetti")
  private String possibleEffects;
  @JsonProperty("meccanismo")
  private String mechanism;
  @JsonProperty("comportamento_clinico")
  private String clinicalBehavior;
  @JsonProperty("ulteriori_problematiche")
  private String additionalIssues;
  @JsonProperty("bibliografia")
  private String bibliography;

  public Interaction() {
  }

  /**
   * Arguments follow field order from drug to bibliography, the same order writeToParcel uses.
   */
  public Interaction(String drug, String drugInt, String clinicRelevance, String documentation,
                     String possibleEffects, String mechanism, String clinicalBehavior, String additionalIssues, String bibliography) {
    this.drug = drug;
    this.drugInt = drugInt;
    this.clinicRelevance = clinicRelevance;
    this.documentation = documentation;
    this.possibleEffects = possibleEffects;
    this.mechanism = mechanism;
    this.clinicalBehavior = clinicalBehavior;
    this.additionalIssues = additionalIssues;
    this.bibliography = bibliography;
  }

  public String getAdditionalIssues() {
    return additionalIssues;
  }

  public String getBibliography() {
    return bibliography;
  }

  public String getClinicRelevance() {
    return clinicRelevance;
  }

  public String getClinicalBehavior() {
    return clinicalBehavior;
  }

  public int getColor(Context context) {
    // Light blue remains the result when relevance is null or anything other than A to D.
    int color = ContextCompat.getColor(context, R.color.intercheck_light_blue);
    // This null check guards the equalsIgnoreCase calls below, which would otherwise throw
    // NullPointerException.
    if (getClinicRelevance() != null) {
      // Letters compare case-insensitively: "d" or "D" gives red, C orange, B yellow and A green;
      // a value such as "AB" or " A" matches none and keeps light blue.
      if (this.getClinicRelevance().equalsIgnoreCase("D")) {
        color = ContextCompat.getColor(context, R.color.intercheck_red);
      } else if (this.getClinicRelevance().equalsIgnoreCase("C")) {
        color = ContextCompat.getColor(context, R.color.intercheck_orange);
      } else if (this.getClinicRelevance().equalsIgnoreCase("B")) {
        color = ContextCompat.getColor(context, R.color.intercheck_yellow);
      } else if (this.getClinicRelevance().equalsIgnoreCase("A")) {
        color = ContextCompat.getColor(context, R.color.intercheck_green);
      }
    }
    return color;
  }

  public String getDocumentation() {
    return documentation;
  }

  public String getDrug() {
    return drug;
  }

  public String getDrugInt() {
    return drugInt;
  }

  public String getMechanism() {
    return mechanism;
  }

  public String getPossibleEffects() {
    return possibleEffects;
  }

  public void setAdditionalIssues(String additionalIssues) {
    this.additionalIssues = additionalIssues;
  }

  public void setBibliography(String bibliography) {
    this.bibliography = bibliography;
  }

  public void setClinicRelevance(String clinicRelevance) {
    this.clinicRelevance = clinicRelevance;
  }

  public void setClinicalBehavior(String clinicalBehavior) {
    this.clinicalBehavior = clinicalBehavior;
  }

  public void setDocumentation(String documentation) {
    this.documentation = documentation;
  }

  public void setDrug(String drug) {
    this.drug = drug;
  }

  public void setDrugInt(String drugInt) {
    this.drugInt = drugInt;
  }

  public void setMechanism(String mechanism) {
    this.mechanism = mechanism;
  }

  public void setPossibleEffects(String possibleEffects) {
    this.possibleEffects = possibleEffects;
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds only strings and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the reads in Interaction(Parcel); swapping two lines here swaps
    // those fields after unparcelling.
    dest.writeString(this.drug);
    dest.writeString(this.drugInt);
    dest.writeString(this.clinicRelevance);
    dest.writeString(this.documentation);
    dest.writeString(this.possibleEffects);
    dest.writeString(this.mechanism);
    dest.writeString(this.clinicalBehavior);
    dest.writeString(this.additionalIssues);
    dest.writeString(this.bibliography);
  }

  protected Interaction(Parcel in) {
    this.drug = in.readString();
    this.drugInt = in.readString();
    this.clinicRelevance = in.readString();
    this.documentation = in.readString();
    this.possibleEffects = in.readString();
    this.mechanism = in.readString();
    this.clinicalBehavior = in.readString();
    this.additionalIssues = in.readString();
    this.bibliography = in.readString();
  }

  /**
   * Parcelable needs this static CREATOR to rebuild instances; newArray only allocates an empty
   * array of the requested size.
   */
  public static final Creator<Interaction> CREATOR = new Creator<Interaction>() {
    @Override
    public Interaction createFromParcel(Parcel source) {
      return new Interaction(source);
    }

    @Override
    public Interaction[] newArray(int size) {
      return new Interaction[size];
    }
  };
}
