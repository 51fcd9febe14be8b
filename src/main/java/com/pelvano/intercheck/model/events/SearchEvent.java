/*
 * Event carrying a list of drugs; the list reference is stored as given, not copied.
 */
package com.pelvano.intercheck.model.events;

import com.pelvano.intercheck.model.data_structures.Drug;

import java.util.List;

public class SearchEvent {
    private List<Drug> drugs;

    public SearchEvent(List<Drug> drugs) {
        this.drugs = drugs;
    }

    public List<Drug> getDrugs() {
        return drugs;
    }
}
