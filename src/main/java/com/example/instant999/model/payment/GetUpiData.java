/*
 * Jackson maps the reply that gives the UPI ids; unlike the other replies it has no success flag,
 * only two text fields that stay null when absent.
 */
package com.example.instant999.model.payment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply giving the UPI id to pay deposits to.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GetUpiData {

    @JsonProperty("upi")
    private String upi;
    @JsonProperty("upi_manual")
    private String upi_manual;

    public String getUpi() {
        return upi;
    }

    public String getUpi_manual() {
        return upi_manual;
    }
}
