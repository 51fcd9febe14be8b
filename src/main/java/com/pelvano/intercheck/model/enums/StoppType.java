/*
 * STOPP categories keyed by three-letter JSON codes, each holding the Android string resource id
 * of its label. Several codes, such as FAA, SCV and SEN, also appear in StartType, but each enum
 * resolves them to its own string resource. So the enum used for deserialising decides which text
 * a code shows.
 */
package com.pelvano.intercheck.model.enums;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelvano.intercheck.R;

public enum StoppType {
    @JsonProperty("FAA")
    FAA(R.string.stopp_faa),

    @JsonProperty("FAN")
    FAN(R.string.stopp_fan),

    @JsonProperty("FDU")
    FDU(R.string.stopp_fdu),

    @JsonProperty("FRC")
    FRC(R.string.stopp_frc),

    @JsonProperty("SCV")
    SCV(R.string.stopp_scv),

    @JsonProperty("SEN")
    SEN(R.string.stopp_sen),

    @JsonProperty("SGI")
    SGI(R.string.stopp_sgi),

    @JsonProperty("SMS")
    SMS(R.string.stopp_sms),

    @JsonProperty("SNP")
    SNP(R.string.stopp_snp),

    @JsonProperty("SRE")
    SRE(R.string.stopp_sre),

    @JsonProperty("SUG")
    SUG(R.string.stopp_sug),

    @JsonProperty("SCO")
    SCO(R.string.stopp_sco),

    @JsonProperty("SRS")
    SRS(R.string.stopp_srs),

    @JsonProperty("MST")
    MST(R.string.stopp_mst),

    @JsonProperty("GEN")
    GEN(R.string.stopp_gen);

    /**
     * Android string resource id of this category's label, set once by the constructor.
     */
    private int textResId;

    StoppType(int textResId) {
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }
}
