package com.pelvano.intercheck.model.events;

import com.pelvano.intercheck.model.data_structures.Drug;

/**
 * A null drug asks for the substance choice page.
 */
public class AddDrugEvent {
    private Drug drug;

    public AddDrugEvent(Drug drug) {
        this.drug = drug;
    }

    public Drug getDrug() {
        return drug;
    }
}
