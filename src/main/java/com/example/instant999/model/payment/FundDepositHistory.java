/*
 * Jackson maps a request-history reply onto this class; deposit and withdraw lists share the same
 * shape, a success flag and a list of Result rows. NON_NULL on both classes leaves null fields out
 * when written back.
 */
package com.example.instant999.model.payment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * Reply listing deposit or withdraw requests.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FundDepositHistory {

    @JsonProperty("success")
    private Boolean success;
    @JsonProperty("result")
    private List<FundDepositHistory.Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<FundDepositHistory.Result> getResult() {
        return result;
    }

    /**
     * One request. status is "Pending", "Approved" or "Cancelled".
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Result {

        @JsonProperty("date")
        private String date;
        /**
         * Whole points as a boxed Integer; a missing key leaves it null.
         */
        @JsonProperty("amount")
        private Integer amount;
        /**
         * Kept as the server's text; nothing in this class maps it to an enum.
         */
        @JsonProperty("status")
        private String status;

        public String getDate() {
            return date;
        }

        public Integer getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
