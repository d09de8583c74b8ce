/*
 * Result codes for this API area, each paired with the HTTP status that goes with it. Entries
 * without an explicit code fall back to 200.
 */
package com.sellarel.api.obj.lsnetwork;

import org.apache.http.HttpStatus;

public enum StatusType {

    OK,
    INVALID_VERSION,
    INTERNAL_ERROR(HttpStatus.SC_INTERNAL_SERVER_ERROR),
    UNKNOWN_ERROR(HttpStatus.SC_INTERNAL_SERVER_ERROR),
    BAD_REQUEST(HttpStatus.SC_BAD_REQUEST),
    UNAUTHORIZED(HttpStatus.SC_UNAUTHORIZED),
    /**
     * UNAUTHORIZED above gives 401, while this one gives 403.
     */
    NOT_AUTHORIZED(HttpStatus.SC_FORBIDDEN),
    COULD_NOT_SERIALIZE(HttpStatus.SC_INTERNAL_SERVER_ERROR),
    SERIALIZER_NOT_IMPLEMENTED(HttpStatus.SC_INTERNAL_SERVER_ERROR),
    /**
     * Maps to 501 Not Implemented rather than 404.
     */
    ACTION_NOT_FOUND(HttpStatus.SC_NOT_IMPLEMENTED),
    INCORRECT_REQUEST_TYPE(HttpStatus.SC_METHOD_NOT_ALLOWED),
    INVALID_URL_PARAMETERS(HttpStatus.SC_BAD_REQUEST),
    INVALID_PARAMETERS,
    UNKNOWN_ERROR_DURING_SAVE_JOB,
    INVALID_CREDIT_CARD,
    FOUND_JOB_IN_PROGRESS,
    TERMS_AND_CONDITIONS_ERROR,
    ERROR_CALL_BASE,
    BLOCKED_BY_ZONE_JOB_BLOCK,
    INCOMPLETE_AIRPORT_INFORMATION,
    JOB_NOT_FOUND(HttpStatus.SC_NOT_FOUND),
    COULD_NOT_CANCEL_JOB,
    COULD_NOT_REQUEST_PRICES,
    DESTINATION_AFFILIATE_IS_BLOCKED,
    NOT_ASSIGNED_TO_AFFILIATE,
    AFFILIATE_NOT_FOUND,
    JOB_IS_ALREADY_CANCELLED,
    REQUEST_ID_NOT_FOUND(HttpStatus.SC_NOT_FOUND),
    NO_CONTENT(HttpStatus.SC_NO_CONTENT),
    PAYMENT_REQUIRED(HttpStatus.SC_PAYMENT_REQUIRED);

    private final int statusCode;

    /**
     * Delegates to the int constructor with SC_OK, so error-named entries such as
     * INVALID_PARAMETERS or JOB_IS_ALREADY_CANCELLED still report 200.
     */
    StatusType(){
        this(HttpStatus.SC_OK);
    }
    StatusType(int statusCode){
        this.statusCode = statusCode;
    }

    /**
     * Returns the code fixed at construction; the final field cannot change after the enum is
     * initialised.
     */
    public int getStatusCode(){
        return statusCode;
    }
}
