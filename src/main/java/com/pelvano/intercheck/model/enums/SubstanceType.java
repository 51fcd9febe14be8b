/*
 * Substance kinds whose JSON form and lookup label are "substance" and "aic". parseOf compares
 * without regard to case and returns ACTIVE_INGREDIEND for unmatched or null input. The constant
 * names are the same as the labels carried by DrugType's constants.
 */
package com.pelvano.intercheck.model.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum SubstanceType {

    @JsonProperty("substance")
    ACTIVE_INGREDIEND("substance"),
    @JsonProperty("aic")
    PHARMACOLOGICAL_SPECIALTY("aic");

    private String value;

    SubstanceType(String value) {
        this.value = value;
    }

    public static SubstanceType parseOf(String value) {
        SubstanceType type = ACTIVE_INGREDIEND; //default value
        for(SubstanceType t : values()) {
            if(t.getValue().equalsIgnoreCase(value)) {
                type = t;
                break;
            }
        }
        return type;
    }

    public String getValue() {
        return value;
    }
}
