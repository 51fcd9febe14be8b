package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Meta of the login/registration replies: {"meta": {"jwt": "..."}}.
 */
public class Jwt {

    @JsonProperty("jwt")
    private String jwt;

    public String getJwt() {
        return jwt;
    }
}
