/*
 * Lists the Beers categories. Each is bound to the JSON string Jackson uses for it and to a string
 * resource id for its label.
 */
package com.pelvano.intercheck.model.enums;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelvano.intercheck.R;

public enum BeersType {

    @JsonProperty("standard")
    STANDARD(R.string.beers_standard_type),
    @JsonProperty("caution")
    CAUTION(R.string.beers_caution_type),
    @JsonProperty("drug_diseases")
    DRUG_DISEASES(R.string.beers_drug_diseases),
    @JsonProperty("dosage_renal")
    DOSAGE_RENAL(R.string.beers_dosage_renal_type);

    /**
     * Holds an R.string id, not the text; the label must be looked up through a Context.
     */
    private int textResId;
    BeersType(int textId) {
        textResId = textId;
    }

    public int getTextResId() {
        return textResId;
    }
}
