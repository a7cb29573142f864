/*
 * Jackson maps the bank-account history reply onto this class: a success flag plus a list of
 * Result rows, one per account the user has added. Every row field, the date included, stays plain
 * text exactly as sent. NON_NULL on both classes leaves null fields out when an instance is
 * written back to JSON.
 */
package com.example.instant999.model.payment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * Reply listing the bank accounts the user has added.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BankChangesHistoryModel {

    @JsonProperty("success")
    private Boolean success;
    /**
     * Null when the reply carries no result key, so iterating it unchecked would throw
     * NullPointerException.
     */
    @JsonProperty("result")
    private List<BankChangesHistoryModel.Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<BankChangesHistoryModel.Result> getResult() {
        return result;
    }

    /**
     * One bank account. Only the latest is "Active".
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Result {

        @JsonProperty("date")
        private String date;
        /**
         * Plain text; nothing here maps it to an enum or checks which row holds "Active".
         */
        @JsonProperty("status")
        private String status;
        @JsonProperty("ac_holder_name")
        private String acHolderName;
        @JsonProperty("account_no")
        private String accountNo;
        @JsonProperty("bank")
        private String bank;
        /**
         * Kept as sent, with no format check in this class.
         */
        @JsonProperty("ifsc")
        private String ifsc;

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public String getAcHolderName() {
            return acHolderName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getBank() {
            return bank;
        }

        public String getIfsc() {
            return ifsc;
        }
    }
}
