/*
 * Represents an evaluation of JSON:API type evaluation_adr that exposes its six answers as a list
 * and reuses the base class's parcel format.
 */
package com.pelvano.intercheck.model.data_structures;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.jasminb.jsonapi.annotations.Type;

import java.util.ArrayList;
import java.util.List;

@Type("evaluation_adr")
public class EvaluationAdr extends EvaluationBase{

    public EvaluationAdr(){}

    @Override
    public List<Integer> getListAnswers() {
        // Builds a new list on each call in the fixed order q1 to q6, so index i holds answer i+1.
        // The double-brace form creates an anonymous ArrayList subclass.
        return new ArrayList<Integer>(){
            {
                add(getQ1());
                add(getQ2());
                add(getQ3());
                add(getQ4());
                add(getQ5());
                add(getQ6());
            }
        };
    }

    protected EvaluationAdr(Parcel in) {
        super(in);
    }

    /**
     * With its own CREATOR, unparceling returns an EvaluationAdr rather than a plain
     * EvaluationBase. The base Parcel constructor reads the fields in the order writeToParcel
     * wrote them.
     */
    public static final Parcelable.Creator<EvaluationAdr> CREATOR = new Parcelable.Creator<EvaluationAdr>() {
        @Override
        public EvaluationAdr createFromParcel(Parcel in) {
            return new EvaluationAdr(in);
        }

        @Override
        public EvaluationAdr[] newArray(int size) {
            return new EvaluationAdr[size];
        }
    };
}
