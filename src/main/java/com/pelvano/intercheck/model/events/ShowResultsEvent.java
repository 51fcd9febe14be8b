/*
 * Event naming which report to show, an interaction result or an ABC score, through the nested
 * ReportType enum.
 */
package com.pelvano.intercheck.model.events;

public class ShowResultsEvent {
    private ReportType type;

    public ShowResultsEvent(ReportType type) {
        this.type = type;
    }

    public ReportType getType() {
        return type;
    }

    public enum ReportType {
        INTERACTION_RESULT,
        ABC_SCORE
    }
}
