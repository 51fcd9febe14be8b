/*
 * Holds the data shared by patient evaluation visits: patient id, visit date, six integer answers
 * and their stored sum. These values are mapped from JSON and passed between Android components as
 * a Parcelable. getColor turns the sum into a green or red display color, and getListAnswers is
 * the hook subclasses override to expose their answers. writeToParcel and the Parcel constructor
 * must stay in step, since values are read back purely by position.
 */
package com.pelvano.intercheck.model.data_structures;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelvano.intercheck.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EvaluationBase extends BaseModel implements Parcelable {

    @JsonProperty("id_patient") public String patientId;
    @JsonProperty("d_visit") public Date visitDate;

    @JsonProperty("q1") public int q1;
    @JsonProperty("q2") public int q2;
    @JsonProperty("q3") public int q3;
    @JsonProperty("q4") public int q4;
    @JsonProperty("q5") public int q5;
    @JsonProperty("q6") public int q6;
    /**
     * Taken as given from the JSON or the setter; nothing here recomputes it from q1 to q6.
     */
    @JsonProperty("sum") public int sum;

    /**
     * Integer.parseInt throws NumberFormatException for a null or non-numeric code. Code 21 gives
     * InvalidParametersError, 40 gives InvalidPatientError, and any other number, such as 20,
     * falls back to UnauthorizedError.
     */
    public static Throwable manageErrors(String code) {
        Throwable error = new ApiError.UnauthorizedError();

        switch (Integer.parseInt(code)) {
            case ApiError.INVALID_PARAMETRS:
                error = new ApiError.InvalidParametersError();
                break;
            case ApiError.INVALID_PATIENT:
                error = new ApiError.InvalidPatientError();
                break;
        }
        return error;
    }

    public EvaluationBase(){}

    /**
     * A sum of 3 or less gives green and 4 or more gives red; for example, sum 3 is green and sum
     * 4 is red.
     */
    public int getColor(Context context) {
        int color = ContextCompat.getColor(context,  R.color.intercheck_green);
        if (getSum() > 3) {
            color = ContextCompat.getColor(context,  R.color.intercheck_red);
        }
        return color;
    }

    /**
     * The base version has no answers and returns an empty list.
     */
    public List<Integer> getListAnswers() {
        return new ArrayList<>();
    }


    // getter and setter
    public String getPatientId() { return patientId; }

    public int getQ1() {
        return q1;
    }

    public int getQ2() {
        return q2;
    }

    public int getQ3() {
        return q3;
    }

    public int getQ4() {
        return q4;
    }

    public int getQ5() {
        return q5;
    }

    public int getQ6() {
        return q6;
    }

    public int getSum() {
        return sum;
    }

    public Date getVisitDate() {
        return visitDate;
    }

    public void setPatientId(String patientId) { this.patientId = patientId; }

    public void setQ1(int q1) {
        this.q1 = q1;
    }

    public void setQ2(int q2) {
        this.q2 = q2;
    }

    public void setQ3(int q3) {
        this.q3 = q3;
    }

    public void setQ4(int q4) {
        this.q4 = q4;
    }

    public void setQ5(int q5) {
        this.q5 = q5;
    }

    public void setQ6(int q6) {
        this.q6 = q6;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setVisitDate(Date visitDate) {
        this.visitDate = visitDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of fields here defines the parcel format. visitDate must be non-null, because
        // its millisecond time is written without a check.
        dest.writeString(getId());
        dest.writeLong(visitDate.getTime());
        dest.writeString(patientId);
        dest.writeInt(q1);
        dest.writeInt(q2);
        dest.writeInt(q3);
        dest.writeInt(q4);
        dest.writeInt(q5);
        dest.writeInt(q6);
        dest.writeInt(sum);

    }

    /**
     * Reads in exactly the order writeToParcel writes: id, visit time, patient id, q1 to q6, then
     * sum.
     */
    protected EvaluationBase(Parcel in) {
        setId(in.readString());
        visitDate = new Date(in.readLong());
        patientId = in.readString();
        q1 = in.readInt();
        q2 = in.readInt();
        q3 = in.readInt();
        q4 = in.readInt();
        q5 = in.readInt();
        q6 = in.readInt();
        sum = in.readInt();

    }

    /**
     * Always builds an EvaluationBase, so a subclass needs its own CREATOR to come back as its own
     * type.
     */
    public static final Creator<EvaluationBase> CREATOR = new Creator<EvaluationBase>() {
        @Override
        public EvaluationBase createFromParcel(Parcel in) {
            return new EvaluationBase(in);
        }

        @Override
        public EvaluationBase[] newArray(int size) {
            return new EvaluationBase[size];
        }
    };
}
