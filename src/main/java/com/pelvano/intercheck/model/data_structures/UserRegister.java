/*
 * Request body for creating an account, sent as a JSON:API resource of type "user_register". The
 * full constructor marks the privacy terms as accepted and flattens the operator type to an int
 * under "type_of_use". The specialization goes out under the key "idocc".
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.model.enums.OperatorType;

@Type(value = "user_register")
public class UserRegister extends BaseModel {
    @JsonProperty("name")
    private String name;

    @JsonProperty("surname")
    private String surname;

    @JsonProperty("idocc")
    private int specializationId;

    @JsonProperty("email")
    private String email;

    @JsonProperty("password")
    private String password;

    @JsonProperty("phone")
    private String phone;

    @JsonProperty("institution_area")
    private String institutionArea;

    @JsonProperty("privacy_accepted")
    private boolean privacyAccepted;

    @JsonProperty("type_of_use")
    private int typeOfUse;

    public UserRegister() {
    }

    public UserRegister(String name, String surname, int specializationId, String email, String password, String phone, String institutionArea, OperatorType operatorType) {
        this.name = name;
        this.surname = surname;
        this.specializationId = specializationId;
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.institutionArea = institutionArea;
        privacyAccepted = true;
        // operatorType must be non-null, or getValue throws NullPointerException. Unlike User,
        // which keeps the OperatorType enum, this class stores only its integer value.
        typeOfUse = operatorType.getValue();
    }
}
