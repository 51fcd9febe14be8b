/*
 * Base for JSON:API models; the @Id annotation marks id as the resource identifier.
 */
package com.pelvano.intercheck.model.data_structures;

import com.github.jasminb.jsonapi.annotations.Id;

public class BaseModel {

    @Id
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
