/*
 * Represents a JSON:API resource of type "evaluation_dips" that extends EvaluationBase with three
 * text fields and the answers q7 to q10. getListAnswers joins the inherited q1–q6 with these four
 * into one ten-item list, and getColor turns the inherited getSum() into one of four colors.
 * writeToParcel writes the base state first and then this class's fields, and the Parcel
 * constructor reads them back in the same order, so the two must change together.
 */
package com.pelvano.intercheck.model.data_structures;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.R;

import java.util.ArrayList;
import java.util.List;

@Type("evaluation_dips")
public class EvaluationDips extends EvaluationBase {

  @JsonProperty("aic")
  private String aic;
  @JsonProperty("pharma_speciality")
  private String pharmaSpeciality;
  @JsonProperty("substance")
  private String substance;
  /**
   * A JSON key that is absent leaves its int answer at 0.
   */
  @JsonProperty("q7")
  private int q7;
  @JsonProperty("q8")
  private int q8;
  @JsonProperty("q9")
  private int q9;
  @JsonProperty("q10")
  private int q10;

  public EvaluationDips() {
  }

  public String getAic() {
    return aic;
  }

  @Override
  public int getColor(Context context) {
    int color = ContextCompat.getColor(context, R.color.intercheck_green);
    // Bands are below 2 green, 2–4 yellow, 5–8 orange and above 8 red; a sum of 6 fails the first
    // two tests and returns orange. Every int falls in one band, so the initial green is always
    // replaced, and getSum() is called again at each test.
    if (getSum() < 2) {
      color = ContextCompat.getColor(context, R.color.intercheck_green);
    } else if (getSum() <= 4) {
      color = ContextCompat.getColor(context, R.color.intercheck_yellow);
    } else if (getSum() <= 8) {
      color = ContextCompat.getColor(context, R.color.intercheck_orange);
    } else if (getSum() > 8) {
      color = ContextCompat.getColor(context, R.color.intercheck_red);
    }
    return color;
  }

  @Override
  public List<Integer> getListAnswers() {
    // An anonymous ArrayList subclass fills itself in its instance initialiser; index 0 holds q1
    // and index 9 holds q10, so callers can read answers by position.
    return new ArrayList<Integer>() {{
      add(getQ1());
      add(getQ2());
      add(getQ3());
      add(getQ4());
      add(getQ5());
      add(getQ6());
      add(getQ7());
      add(getQ8());
      add(getQ9());
      add(getQ10());
    }};
  }

  public String getPharmaSpeciality() {
    return pharmaSpeciality;
  }

  public int getQ10() {
    return q10;
  }

  public int getQ7() {
    return q7;
  }

  public int getQ8() {
    return q8;
  }

  public int getQ9() {
    return q9;
  }

  public String getSubstance() {
    return substance;
  }

  public void setAic(String aic) {
    this.aic = aic;
  }

  public void setPharmaSpeciality(String pharmaSpeciality) {
    this.pharmaSpeciality = pharmaSpeciality;
  }

  public void setQ10(int q10) {
    this.q10 = q10;
  }

  public void setQ7(int q7) {
    this.q7 = q7;
  }

  public void setQ8(int q8) {
    this.q8 = q8;
  }

  public void setQ9(int q9) {
    this.q9 = q9;
  }

  public void setSubstance(String substance) {
    this.substance = substance;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Base fields go first because the Parcel constructor calls super(in) before reading its own
    // fields.
    super.writeToParcel(dest, flags);
    dest.writeString(this.aic);
    dest.writeString(this.pharmaSpeciality);
    dest.writeString(this.substance);
    dest.writeInt(this.q7);
    dest.writeInt(this.q8);
    dest.writeInt(this.q9);
    dest.writeInt(this.q10);
  }

  protected EvaluationDips(Parcel in) {
    super(in);
    this.aic = in.readString();
    this.pharmaSpeciality = in.readString();
    this.substance = in.readString();
    this.q7 = in.readInt();
    this.q8 = in.readInt();
    this.q9 = in.readInt();
    this.q10 = in.readInt();
  }

  public static final Parcelable.Creator<EvaluationDips> CREATOR = new Parcelable.Creator<EvaluationDips>() {
    @Override
    public EvaluationDips createFromParcel(Parcel source) {
      return new EvaluationDips(source);
    }

    @Override
    public EvaluationDips[] newArray(int size) {
      return new EvaluationDips[size];
    }
  };
}
