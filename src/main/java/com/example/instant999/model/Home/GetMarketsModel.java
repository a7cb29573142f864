package com.example.instant999.model.Home;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;
import java.util.List;

/**
 * Reply listing markets, starline markets or starline rates.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GetMarketsModel {

    @JsonProperty("success")
    private Boolean success;
    /**
     * Null when the reply has no result key, which differs from an empty list.
     */
    @JsonProperty("result")
    private List<GetMarketsModel.Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<GetMarketsModel.Result> getResult() {
        return result;
    }

    /**
     * A market, a starline market, a starline rate or a starline game, by the keys the reply holds. Times
     * of day are "HH:mm:ss"; days is the number of the last weekday the market runs (Monday is 1).
     * Serializable so an Intent can carry it.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Result implements Serializable {

        @JsonProperty("id")
        private Integer id;
        @JsonProperty("name")
        private String name;
        /**
         * Open bid time as "HH:mm:ss" text; the home tab and the game menu compare it with the
         * clock.
         */
        @JsonProperty("obt")
        private String obt;
        @JsonProperty("ort")
        private String ort;
        /**
         * Close bid time, in the same "HH:mm:ss" form as obt.
         */
        @JsonProperty("cbt")
        private String cbt;
        @JsonProperty("crt")
        private String crt;
        /**
         * Text, not a number: parse it before comparing with a weekday value from 1 to 7, e.g. "7"
         * for a market that runs through Sunday.
         */
        @JsonProperty("days")
        private String days;
        /**
         * This item's own result text, not the reply's result list, which shares the key name.
         */
        @JsonProperty("result")
        private String result;
        @JsonProperty("open_time")
        private String open_time;
        /**
         * Sessions must stay Serializable too, because this list travels inside the Result when an
         * Intent carries it; null when the item has no sessions key.
         */
        @JsonProperty("sessions")
        private List<GetMarketsModel.Sessions> sessions;
        @JsonProperty("rate")
        private String rate;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getObt() {
            return obt;
        }

        public String getOrt() {
            return ort;
        }

        public String getCbt() {
            return cbt;
        }

        public String getCrt() {
            return crt;
        }

        public String getDays() {
            return days;
        }

        public String getResult() {
            return result;
        }

        public String getOpen_time() {
            return open_time;
        }

        public List<GetMarketsModel.Sessions> getSessions() {
            return sessions;
        }

        public String getRate() {
            return rate;
        }
    }

    /**
     * One starline session. Serializable so an Intent can carry it.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Sessions implements Serializable {

        @JsonProperty("id")
        private Integer id;
        /**
         * Kept as text; parse it before comparing it with the clock.
         */
        @JsonProperty("session_time")
        private String session_time;
        @JsonProperty("starline_market_id")
        private Integer starline_market_id;

        public Integer getId() {
            return id;
        }

        public String getSession_time() {
            return session_time;
        }

        public Integer getStarline_market_id() {
            return starline_market_id;
        }
    }
}
