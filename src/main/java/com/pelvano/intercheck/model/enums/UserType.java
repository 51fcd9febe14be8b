/*
 * Account kinds read from JSON by a lowercase label, one label per constant. parseOf maps the same
 * labels without regard to case and returns DEBUG whenever no label matches, so an unrecognised or
 * null value is treated as DEBUG.
 */
package com.pelvano.intercheck.model.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum UserType {

    @JsonProperty("partner")
    MARIO_NEGRI("partner"),
    @JsonProperty("mylan")
    MYLAN("mylan"),
    @JsonProperty("debug")
    DEBUG("debug"),
    @JsonProperty("web")
    WEB("web");

    private String value;

    UserType(String value) {
        this.value = value;
    }

    public static UserType parseOf(String value) {
        UserType type = DEBUG; //default value
        for(UserType t : values()) {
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
