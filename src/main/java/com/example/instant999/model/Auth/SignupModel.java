package com.example.instant999.model.Auth;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of the account, bet and bank calls. On a successful login or OTP check, message carries the session token.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SignupModel {

    /**
     * Boxed, so a reply without the key leaves it null; check for null before unboxing it.
     */
    @JsonProperty("success")
    private Boolean success;
    @JsonProperty("message")
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
