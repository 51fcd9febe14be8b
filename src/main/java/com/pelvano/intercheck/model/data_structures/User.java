/*
 * Models an account as a JSON:API resource of type "user". Each field maps to its JSON key, and
 * some keys differ from the Java names. The nested UserPermissions holds one boolean flag per
 * feature, read from the "permissions" object. needDataUpdate reports when the operator type is
 * absent or UNKNOWN. LoginAndRegistrationCodes turns a numeric error code string from login or
 * registration into an ApiError instance, with an unauthorized error as the fallback.
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.model.enums.OperatorType;
import com.pelvano.intercheck.model.enums.UserType;

@Type(value = "user")
public class User extends BaseModel {
    @JsonProperty("name")
    private String name;

    @JsonProperty("surname")
    private String surname;

    @JsonProperty("username")
    private String username;

    @JsonProperty("password")
    private String password;

    /**
     * Holds a numeric id under the key "specialization", not a text label.
     */
    @JsonProperty("specialization")
    private int specializationId;

    @JsonProperty("is_pending")
    private boolean isPending;

    /**
     * The JSON key is "institution_area" while the Java name is city; UserRegister sends the same
     * key from its institutionArea field.
     */
    @JsonProperty("institution_area")
    private String city;

    @JsonProperty("email")
    private String email;

    @JsonProperty("type")
    private UserType type;

    @JsonProperty("type_of_use")
    private OperatorType operatorType;

    @JsonProperty("permissions")
    private UserPermissions permissions;

    @JsonProperty("phone")
    private String phone;

    public User() {
    }

    /**
     * Sets every field except isPending, permissions and phone. These stay false, null and null
     * until their setters run.
     */
    public User(String name, String surname, String username, String email, String password, int specializationId, String city, UserType type, OperatorType operatorType) {
        this.name = name;
        this.surname = surname;
        this.username = username;
        this.password = password;
        this.specializationId = specializationId;
        this.city = city;
        this.email = email;
        this.type = type;
        this.operatorType = operatorType;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public OperatorType getOperatorType() {
        return operatorType;
    }

    public String getPassword() {
        return password;
    }

    public UserPermissions getPermissions() {
        return permissions;
    }

    public String getPhone() {
        return phone;
    }

    public int getSpecializationId() {
        return specializationId;
    }

    public String getSurname() {
        return surname;
    }

    public UserType getType() {
        return type;
    }

    public boolean isPending() {
        return isPending;
    }

    /**
     * True when the operator type was never set or arrived as UNKNOWN. For example, a user whose
     * JSON has no "type_of_use" key keeps null here and so needs an update.
     */
    public boolean needDataUpdate(){
        return operatorType == null || operatorType == OperatorType.UNKNOWN;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatorType(OperatorType operatorType) {
        this.operatorType = operatorType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    public void setPermissions(UserPermissions permissions) {
        this.permissions = permissions;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSpecializationId(int specialization) {
        this.specializationId = specialization;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setType(UserType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Password and phone are not included in the output. type may be null, in which case
        // "null" is printed in its place.
        return "User{" +
                "id=" + getId() +
                ", name='" + name +
                "', surname='" + surname +
                "', specialization='" + specializationId +
                "', city='" + city +
                "', email='" + email +
                "', type='" + (type != null ? type.getValue() : null) +
                "', operatorType ='" + getOperatorType() +
                "'}";
    }

    /**
     * Flags read from the nested "permissions" JSON object, one public boolean per feature.
     */
    public class UserPermissions {
        @JsonProperty("nnt_nnh")
        public boolean nntNnh;

        @JsonProperty("stopp_frail")
        public boolean stoppFrail;

        @JsonProperty("interazioni")
        public boolean interactions;
        public boolean acb;
        public boolean beers;
        public boolean sstopp;

        @JsonProperty("fiale")
        public boolean vial;

        public UserPermissions() {
        }
    }

    public static class LoginAndRegistrationCodes {
        /**
         * Starts from UnauthorizedError and replaces it only when the parsed number matches a
         * listed case. For example, "33" gives UserIsPending while "40" stays UnauthorizedError.
         * Integer.parseInt throws NumberFormatException for null or non-numeric text. Leading
         * zeros still parse, so "033" also gives UserIsPending.
         */
        public static Throwable manageErrors(String errorCode) {
            Throwable e = new ApiError.UnauthorizedError();

            // The cases are not in numeric order, and that is fine because each ends with break. A
            // new case also needs a break, or it falls into the next assignment.
            switch (Integer.parseInt(errorCode)) {
                case 10:
                    e = new ApiError.InvalidCredentials();
                    break;
                case 21:
                    e = new ApiError.InvalidParametersError();
                    break;
                case 22:
                    e = new ApiError.NoValidParametersError();
                    break;
                case 33:
                    e = new ApiError.UserIsPending();
                    break;
                case 51:
                    e = new ApiError.EmailAlreadyTakenError();
                    break;
                case 31:
                    e = new ApiError.InvalidAccessCodeError();
                    break;
                case 11:
                    e = new ApiError.TokenCreationError();
                    break;
                case 32:
                    e = new ApiError.AccessCodeAlreadyUsedError();
                    break;
            }

            return e;
        }
    }
}
