/*
 * Defines integer error codes and a family of marker subclasses for failures reported by the API.
 * Because ApiError extends java.lang.Error, these are unchecked and are not caught by a catch of
 * Exception. The subclasses carry no data and differ only by class, so callers tell them apart
 * with instanceof or separate catch clauses. EvaluationBase.manageErrors shows one mapping from a
 * code string to a subclass.
 */
package com.pelvano.intercheck.model.data_structures;

public class ApiError extends Error {

    // general API errors
    public static final int AUTH_INVALID_CREDENTIAL = 10;
    public static final int AUTH_TOKEN_CREATION_ERROR = 11;
    public static final int DATA_NOT_FOUND = 20;
    public static final int INVALID_PARAMETRS = 21;
    public static final int NO_VALID_PARAMETERS = 22;
    public static final int NOT_FOUND = 23;

    // specific errors
    public static final int INVALID_ACCESS_CODE = 31;
    public static final int ACCESS_CODE_ALREADY_USED = 32;
    public static final int USER_IS_PENDING = 33;
    public static final int INVALID_USER = 30;
    public static final int INVALID_PATIENT = 40;
    public static final int INVALID_EMAIL = 50;
    public static final int EMAIL_ALREADY_TAKEN = 51;
    public static final int INVALID_THERAPY = 60;
    public static final int INVALID_THERAPY_NOTE = 61;
    public static final int THERAPY_WITH_SAME_DATE_VISIT = 62;
    public static final int INVALID_EVALUATION = 70;

    public static final int UNKNOWN_ERROR = 100;


    /**
     * Has no matching code constant; manageErrors uses it as the result for any code it does not
     * map.
     */
    public static final class UnauthorizedError extends  ApiError {}

    public static final class InvalidCredentials extends ApiError {}

    public static final class TokenCreationError extends ApiError {}

    public static final class EmailAlreadyTakenError extends ApiError {}

    public static final class InvalidAccessCodeError extends ApiError {}

    public static final class AccessCodeAlreadyUsedError extends  ApiError {}

    public static final class InvalidParametersError extends  ApiError {}

    public static final class NoValidParametersError extends  ApiError {}

    public static final class UserIsPending extends  ApiError {}

    public static final class InvalidPatientError extends  ApiError {}

    public static final class InvaliTherapyError extends  ApiError {}

    public static final class TherapyWithSameDateVisitError extends  ApiError {}

    public static final class UnknownError extends ApiError {}
}
