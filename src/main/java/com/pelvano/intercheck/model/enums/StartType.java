/*
 * START categories keyed by three-letter codes. Jackson maps each JSON code to the constant its
 * annotation names, and each constant carries the Android string resource id of its display text,
 * read through getTextResId. Because the annotation fixes the JSON code, renaming a constant does
 * not change what is read.
 */
package com.pelvano.intercheck.model.enums;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelvano.intercheck.R;

public enum StartType {

    @JsonProperty("ANA")
    ANA(R.string.start_ana),
    @JsonProperty("FAA")
    FAA(R.string.start_faa),
    @JsonProperty("SCV")
    SCV(R.string.start_scv),
    @JsonProperty("SEN")
    SEN(R.string.start_sen),
    @JsonProperty("SGI")
    SGI(R.string.start_sgi),
    @JsonProperty("SMS")
    SMS(R.string.start_sms),
    @JsonProperty("SNC")
    SNC(R.string.start_snc),
    @JsonProperty("SRE")
    SRE(R.string.start_sre),
    @JsonProperty("SRS")
    SRS(R.string.start_srs),
    @JsonProperty("SUG")
    SUG(R.string.start_sug),
    @JsonProperty("VAC")
    VAC(R.string.start_vac);

    /**
     * Resource id passed to the constructor; resolve it through a Context to get the text.
     */
    private int textResId;

    StartType(int textResId) {
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }
}
