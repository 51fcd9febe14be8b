/*
 * Two constants each carry a label string. parseOf turns a label back into its constant, comparing
 * without regard to case, and falls back to F when nothing matches, null input included.
 */
package com.pelvano.intercheck.model.enums;

public enum DrugType {

    F("PHARMACOLOGICAL_SPECIALTY"),
    P("ACTIVE_INGREDIEND");

    private String value;

    DrugType(String value) {
        this.value = value;
    }

    public static DrugType parseOf(String value) {
        DrugType type = F; //default value
        for(DrugType t : values()) {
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
