/*
 * Holds a bank-branch lookup response: a success flag, a free-form message and a result with the
 * IFSC code, bank, branch, two city fields and state. Jackson binds each key through the
 * @JsonProperty annotations on the fields, and only the nested Result implements Serializable.
 */
package com.example.instant999.model.AddBank;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Null fields are left out on output, and the three keys are written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "success",
        "message",
        "result"
})
public class AddBankIfscModel {

    // Boxed, so a missing key leaves it null rather than false.
    @JsonProperty("success")
    private Boolean success;
    // Typed as Object so the message key can hold any JSON type.
    @JsonProperty("message")
    private Object message;
    @JsonProperty("result")
    private AddBankIfscModel.Result result;
    // Excluded from binding; with no @JsonAnySetter in this class, the map is filled only through
    // setAdditionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new LinkedHashMap<String, Object>();

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public AddBankIfscModel.Result getResult() {
        return result;
    }

    public void setResult(AddBankIfscModel.Result result) {
        this.result = result;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Replaces the map reference, so later changes to the passed map show through
    // getAdditionalProperties.
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    // Null fields are skipped on output; the uppercase keys match the response exactly, and each
    // field's @JsonProperty pins that spelling.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonPropertyOrder({
            "IFSC",
            "BANK",
            "BRANCH",
            "CITY1",
            "CITY2",
            "STATE"
    })
    public static class Result implements Serializable {

        @JsonProperty("IFSC")
        private String IFSC;
        @JsonProperty("BANK")
        private String BANK;
        @JsonProperty("BRANCH")
        private String BRANCH;
        @JsonProperty("CITY1")
        private String CITY1;
        @JsonProperty("CITY2")
        private String CITY2;
        @JsonProperty("STATE")
        private String STATE;

        public String getIFSC() {
            return IFSC;
        }

        public void setIFSC(String IFSC) {
            this.IFSC = IFSC;
        }

        public String getBANK() {
            return BANK;
        }

        public void setBANK(String BANK) {
            this.BANK = BANK;
        }

        public String getBRANCH() {
            return BRANCH;
        }

        public void setBRANCH(String BRANCH) {
            this.BRANCH = BRANCH;
        }

        public String getCITY1() {
            return CITY1;
        }

        public void setCITY1(String CITY1) {
            this.CITY1 = CITY1;
        }

        public String getCITY2() {
            return CITY2;
        }

        public void setCITY2(String CITY2) {
            this.CITY2 = CITY2;
        }

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

    }
}
