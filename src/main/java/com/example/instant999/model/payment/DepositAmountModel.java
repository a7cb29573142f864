/*
 * Jackson maps the deposit reply: a success flag, a message to show, and a nested Result holding
 * the balance after the deposit. NON_NULL skips null fields when an instance is written back.
 */
package com.example.instant999.model.payment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of a deposit.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DepositAmountModel {

    @JsonProperty("success")
    private Boolean success;
    @JsonProperty("message")
    private String message;
    @JsonProperty("result")
    private DepositAmountModel.Result result;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DepositAmountModel.Result getResult() {
        return result;
    }

    /**
     * The wallet balance after the deposit.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Result {

        /**
         * Boxed Integer, so a reply without amount leaves it null, and unboxing that null would
         * throw NullPointerException.
         */
        @JsonProperty("amount")
        private Integer amount;

        public Integer getAmount() {
            return amount;
        }
    }
}
