/*
 * Jackson maps the wallet transaction history reply onto this class: a success flag and a list of
 * Result rows. Amounts are boxed Integers and the date, status, type and details are plain text.
 * NON_NULL on both classes leaves null fields out when an instance is written back to JSON.
 */
package com.example.instant999.model.payment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * Reply listing the wallet's transactions.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WalletHistoryModel {

    @JsonProperty("success")
    private Boolean success;
    /**
     * Null when the reply has no result key; callers iterating it must check first or get
     * NullPointerException.
     */
    @JsonProperty("result")
    private List<WalletHistoryModel.Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<WalletHistoryModel.Result> getResult() {
        return result;
    }

    /**
     * One wallet transaction with the balance before and after it.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Result {

        @JsonProperty("date")
        private String date;
        @JsonProperty("status")
        private String status;
        @JsonProperty("amount")
        private Integer amount;
        /**
         * Boxed Integer, null if the key is missing; nothing here checks it against amount and
         * currentAmount.
         */
        @JsonProperty("previous_amount")
        private Integer previousAmount;
        @JsonProperty("current_amount")
        private Integer currentAmount;
        /**
         * Plain text as sent; nothing in this class maps it to a fixed set of values.
         */
        @JsonProperty("transaction_type")
        private String transactionType;
        @JsonProperty("details")
        private String details;

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public Integer getAmount() {
            return amount;
        }

        public Integer getPreviousAmount() {
            return previousAmount;
        }

        public Integer getCurrentAmount() {
            return currentAmount;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getDetails() {
            return details;
        }
    }
}
