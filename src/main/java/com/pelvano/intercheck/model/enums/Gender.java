/*
 * Gender constants, each with a short code. Jackson reads JSON "1" as MALE and "2" as FEMALE,
 * while parseOf maps codes such as "m" or "F" without regard to case.
 */
package com.pelvano.intercheck.model.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum Gender {

    UNKNOWN(""),
    @JsonProperty("1")
    MALE("M"),
    @JsonProperty("2")
    FEMALE("F");

    private String value;

    Gender(String value){
        this.value = value;
    }

    /**
     * Unmatched or null input gives MALE. UNKNOWN comes back only when the input equals UNKNOWN's
     * own code.
     */
    public static Gender parseOf(String value) {
        Gender gender = MALE; //default value
        for(Gender g : values()) {
            if(g.getValue().equalsIgnoreCase(value)) {
                gender = g;
                break;
            }
        }
        return gender;
    }

    public String getValue() {
        return value;
    }
}
