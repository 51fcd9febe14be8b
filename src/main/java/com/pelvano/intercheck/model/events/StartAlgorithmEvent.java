/*
 * Requests that an algorithm be started, optionally for a patient id and with an existing
 * evaluation. The constructors chain downward, so the shorter forms fill the missing parts with
 * defaults.
 */
package com.pelvano.intercheck.model.events;

import com.pelvano.intercheck.model.data_structures.EvaluationBase;
import com.pelvano.intercheck.model.enums.Algorithm;

public class StartAlgorithmEvent {
    private Algorithm algorithm;
    private String patientId;
    private EvaluationBase evaluation;

    /**
     * Defaults the patient id to an empty string rather than null.
     */
    public StartAlgorithmEvent(Algorithm algorithm) {
        this(algorithm, "");
    }

    /**
     * Defaults the evaluation to null, so getEvaluation returns null unless the three-argument
     * constructor or setEvaluation supplies one.
     */
    public StartAlgorithmEvent(Algorithm algorithm, String patientId) {
        this(algorithm, patientId, null);
    }

    public StartAlgorithmEvent(Algorithm algorithm, String patientId, EvaluationBase evaluation) {
        this.algorithm = algorithm;
        this.patientId = patientId;
        this.evaluation = evaluation;
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public EvaluationBase getEvaluation() {
        return evaluation;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setAlgorithm(Algorithm algorithm) {
        this.algorithm = algorithm;
    }

    public void setEvaluation(EvaluationBase evaluation) {
        this.evaluation = evaluation;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
