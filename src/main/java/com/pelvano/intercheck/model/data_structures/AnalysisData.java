/*
 * Carries the date of one analysis together with its drugs and risk texts; the fields are set only
 * through the three-argument constructor and have no setters.
 */
package com.pelvano.intercheck.model.data_structures;

import java.util.Date;
import java.util.List;

public class AnalysisData {

    private Date analysisDate;

    private List<Drug> drugs;

    private List<String> risks;

    /**
     * Leaves all three fields null.
     */
    public AnalysisData() {
    }

    public Date getAnalysisDate() {
        return analysisDate;
    }

    public List<Drug> getDrugs() {
        return drugs;
    }

    public List<String> getRisks() {
        return risks;
    }

    public AnalysisData(Date analysisDate, List<Drug> drugs, List<String> risks) {
        this.analysisDate = analysisDate;
        this.drugs = drugs;
        this.risks = risks;
    }
}
