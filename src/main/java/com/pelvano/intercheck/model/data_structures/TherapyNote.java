/*
 * Holds one therapy note for a patient visit as a JSON:API resource of type "therapyNote". Jackson
 * maps each field to its own JSON key: id_patient, d_visit and note.
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.Date;

@Type(value = "therapyNote")
public class TherapyNote extends BaseModel {
    @JsonProperty("note")
    private String note;

    @JsonProperty("id_patient")
    private String patientId;

    @JsonProperty("d_visit")
    private Date visitDate;

    public TherapyNote() {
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

    public void setNote(String note) {
        this.note = note;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitDate(Date visitDate) {
        this.visitDate = visitDate;
    }

    /**
     * Sets all three fields at once. The no-argument constructor leaves them null until the
     * setters or deserialisation fill them.
     */
    public TherapyNote(String patientId, Date visitDate, String note) {
        this.patientId = patientId;
        this.visitDate = visitDate;
        this.note = note;
    }
}
