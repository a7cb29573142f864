/*
 * Jackson fills this model from the market-rates reply. The success flag tells whether result is
 * usable, and the list keeps the server's order. Each Result pairs an id and name with a rate.
 */
package com.example.instant999.model.Home;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * Reply listing the game rates, in the order the rates screen reads them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MarketRatesModel {

    @JsonProperty("success")
    private Boolean success;
    @JsonProperty("result")
    private List<MarketRatesModel.Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<MarketRatesModel.Result> getResult() {
        return result;
    }

    /**
     * One game rate.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Result {

        @JsonProperty("id")
        private Integer id;
        @JsonProperty("name")
        private String name;
        /**
         * Kept as text, exactly as the server sends it.
         */
        @JsonProperty("rate")
        private String rate;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRate() {
            return rate;
        }
    }
}
