/*
 * Operator kinds that use an integer code as their JSON form. getValue writes the code and
 * fromValue reads it back, while toOperatorType looks a constant up by its name.
 */
package com.pelvano.intercheck.model.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Lists;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Arrays;

public enum OperatorType {
    DATA_OWNER(1),
    NOT_DATA_OWNER(2),
    UNKNOWN(0);

    private final int value;

    OperatorType(int value) {
        this.value = value;
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static OperatorType fromValue(int value) {
        // Filters all constants by code and copies the matches into a list. Exactly one match is
        // returned, otherwise UNKNOWN, so fromValue(2) gives NOT_DATA_OWNER and fromValue(7) gives
        // UNKNOWN.
        ArrayList<OperatorType> operators = Lists.newArrayList(Collections2.filter(Arrays.asList(values()), operatorType -> operatorType.value == value));
        return (operators.size() == 1) ? operators.get(0) : UNKNOWN;
    }

    public static OperatorType toOperatorType(String operatorName) {
        // Matching uses toString, which is the constant name here, and is case-sensitive.
        // "DATA_OWNER" matches, but "data_owner" and null both give UNKNOWN.
        ArrayList<OperatorType> operators = Lists.newArrayList(Collections2.filter(Arrays.asList(values()), operatorType -> operatorType.toString().equals(operatorName)));
        return (operators.size() == 1) ? operators.get(0) : UNKNOWN;
    }

    @JsonValue
    public int getValue() {
        return value;
    }
}
