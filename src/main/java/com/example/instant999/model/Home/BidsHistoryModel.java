/*
 * Jackson fills this model from the bids-history reply. The success flag tells whether result
 * holds bids, and each Result is one bid. Keys map through @JsonProperty, so the snake_case reply
 * keys land in camelCase fields. A missing key leaves its field null, so every getter, the Integer
 * ones included, can return null.
 */
package com.example.instant999.model.Home;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * Reply listing the user's market bids.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BidsHistoryModel {

    /**
     * Boxed, so an absent key reads as null, not false.
     */
    @JsonProperty("success")
    private Boolean success;
    @JsonProperty("result")
    private List<BidsHistoryModel.Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<BidsHistoryModel.Result> getResult() {
        return result;
    }

    /**
     * One bid. bid_time is "HH:mm:ss"; win_loss is "Win", "Loss" or null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Result {

        @JsonProperty("date")
        private String date;
        @JsonProperty("bid_time")
        private String bidTime;
        /**
         * The amount, played_for and win_amount keys parse as whole numbers; a fractional value in
         * the reply would fail the parse and end in onFailure.
         */
        @JsonProperty("amount")
        private Integer amount;
        @JsonProperty("digits")
        private String digits;
        @JsonProperty("session")
        private String session;
        @JsonProperty("market")
        private String market;
        @JsonProperty("played_for")
        private Integer playedFor;
        @JsonProperty("win_amount")
        private Integer winAmount;
        /**
         * Kept as the reply's text; a bid not yet settled has no value here.
         */
        @JsonProperty("win_loss")
        private String winLoss;

        public String getDate() {
            return date;
        }

        public String getBidTime() {
            return bidTime;
        }

        public Integer getAmount() {
            return amount;
        }

        public String getDigits() {
            return digits;
        }

        public String getSession() {
            return session;
        }

        public String getMarket() {
            return market;
        }

        public Integer getPlayedFor() {
            return playedFor;
        }

        public Integer getWinAmount() {
            return winAmount;
        }

        public String getWinLoss() {
            return winLoss;
        }
    }
}
