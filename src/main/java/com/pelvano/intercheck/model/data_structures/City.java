/*
 * Holds a name, code and region that are set once in the constructor; it declares no getters.
 */
package com.pelvano.intercheck.model.data_structures;

public class City {

    private final String name;
    private final String code;
    private final String region;

    public City(String name, String code, String region) {
        this.name = name;
        this.code = code;
        this.region = region;
    }
}
