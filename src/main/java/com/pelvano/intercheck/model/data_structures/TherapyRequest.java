/*
 * Carries a therapy request as a JSON:API resource of type "therapy". It holds the patient, the
 * visit date and a note, plus a list of string ids sent under the key "ids".
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.Date;
import java.util.List;

@Type(value = "therapy")
public class TherapyRequest extends BaseModel {
    @JsonProperty("id_patient")
    private String patientId;

    @JsonProperty("d_visit")
    private Date visitDate;

    @JsonProperty("note")
    private String note;

    /**
     * getIds returns this same list object rather than a copy, so a caller that changes the
     * returned list changes this request too.
     */
    @JsonProperty("ids")
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public String getNote() {
        return note;
    }

    public String getPatientId() {
        return patientId;
    }

    public Date getVisitDate() {
        return visitDate;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitDate(Date visitDate) {
        this.visitDate = visitDate;
    }
}
