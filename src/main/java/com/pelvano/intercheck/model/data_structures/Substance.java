/*
 * JSON:API substance model that inherits the string id. The constants are ids kept as strings, for
 * comparison with getId.
 */
package com.pelvano.intercheck.model.data_structures;

public class Substance extends BaseModel {

    public static final String SUBSTANCE_JUICE_ID = "901";
    public static final String SUBSTANCE_SMOKE_ID = "902";
    public static final String SUBSTANCE_ALCOHOL_ID = "903";
    public static final String SUBSTANCE_CAFFEINE_ID = "904";
}
