/*
 * Maps a settings response of the form success, message, result into Java objects with Jackson,
 * where result carries deposit, withdrawal, bid-limit and app-information values. Each field and
 * accessor is tied to an explicit JSON key. Both levels keep a LinkedHashMap that the any-setter
 * fills with keys not otherwise mapped and that the any-getter writes back out. Both classes
 * implement Serializable, so a parsed instance can go through Java serialization provided its
 * extra map values are serializable too.
 */
package com.example.instant999.model.game;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Null fields are left out when this object is written back to JSON, and success, message and
 * result are written in that order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "success",
        "message",
        "result"
})
public class GetSettingModel implements Serializable {

    // Boxed Boolean, so it stays null when the key is absent; code that unboxes it must handle
    // that.
    @JsonProperty("success")
    private Boolean success;
    // Typed as Object, so message may arrive as a string, number, array or nested object, the last
    // two bound by Jackson's default as List and LinkedHashMap.
    @JsonProperty("message")
    private Object message;
    @JsonProperty("result")
    private GetSettingModel.Result result;
    // Holds top-level keys other than the three mapped ones; LinkedHashMap keeps them in arrival
    // order, and @JsonIgnore stops the map itself from appearing as a property.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new LinkedHashMap<String, Object>();

    // Annotations on both the field and the accessors name the same key, so Jackson binds each
    // pair as one property.
    @JsonProperty("success")
    public Boolean getSuccess() {
        return success;
    }

    @JsonProperty("success")
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @JsonProperty("message")
    public Object getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(Object message) {
        this.message = message;
    }

    @JsonProperty("result")
    public GetSettingModel.Result getResult() {
        return result;
    }

    @JsonProperty("result")
    public void setResult(GetSettingModel.Result result) {
        this.result = result;
    }

    // On serialization each map entry is emitted as its own top-level key beside success, message
    // and result.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called by Jackson for each unmapped key; a repeated key replaces the earlier value because
    // Map.put overwrites.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // The order list omits allow_auto_deposit and allow_manual_deposit, so on output they follow
    // the listed keys rather than sitting next to allow_deposit.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonPropertyOrder({
            "allow_deposit",
            "allow_withdrawl",
            "deposit_stop_msg",
            "withdraw_stop_msg",
            "app.contact",
            "app.name",
            "app.url",
            "app.version",
            "maximum_bid",
            "minimum_bid",
            "minimum_deposit",
            "minimum_withdraw",
            "withdraw_msg"
    })
    public static class Result implements Serializable{
        // Every value here, including flags such as allow_deposit and limits such as minimum_bid,
        // is kept as a String, so callers must parse or compare text; a JSON number 10 for
        // minimum_bid is coerced to "10" by Jackson's default scalar handling.
        @JsonProperty("allow_deposit")
        private String allow_deposit;
        @JsonProperty("allow_auto_deposit")
        private String allow_auto_deposit;
        @JsonProperty("allow_manual_deposit")
        private String allow_manual_deposit;
        @JsonProperty("allow_withdrawl")
        private String allow_withdrawl;
        @JsonProperty("deposit_stop_msg")
        private String deposit_stop_msg;
        @JsonProperty("withdraw_stop_msg")
        private String withdraw_stop_msg;
        // The dotted name is one literal key, "app.contact", not a nested path: Jackson does not
        // split on dots, so {"app":{"contact":...}} would not fill this field.
        @JsonProperty("app.contact")
        private String appContact;
        @JsonProperty("app.name")
        private String appName;
        @JsonProperty("app.url")
        private String appUrl;
        @JsonProperty("app.version")
        private String appVersion;
        @JsonProperty("maximum_bid")
        private String maximumBid;
        @JsonProperty("minimum_bid")
        private String minimumBid;
        @JsonProperty("minimum_deposit")
        private String minimumDeposit;
        @JsonProperty("minimum_withdraw")
        private String minimumWithdraw;
        @JsonProperty("withdraw_msg")
        private String withdrawMsg;
        // Same role as the outer map, but for keys inside result; for example result
        // {"app.name":"A","theme":"dark"} sets appName to "A" and stores theme=dark here.
        @JsonIgnore
        private Map<String, Object> additionalProperties = new LinkedHashMap<String, Object>();

        // The getter and setter for these two keys are split around allow_deposit's; each pair
        // still binds through the shared @JsonProperty name.
        @JsonProperty("allow_auto_deposit")
        public String getAllow_auto_deposit() {
            return allow_auto_deposit;
        }

        @JsonProperty("allow_manual_deposit")
        public String getAllow_manual_deposit() {
            return allow_manual_deposit;
        }

        @JsonProperty("allow_deposit")
        public String getAllow_deposit() {
            return allow_deposit;
        }

        @JsonProperty("allow_deposit")
        public void setAllow_deposit(String allow_deposit) {
            this.allow_deposit = allow_deposit;
        }

        @JsonProperty("allow_auto_deposit")
        public void setAllow_auto_deposit(String allow_auto_deposit) {
            this.allow_auto_deposit = allow_auto_deposit;
        }
        @JsonProperty("allow_manual_deposit")
        public void setAllow_manual_deposit(String allow_manual_deposit) {
            this.allow_manual_deposit = allow_manual_deposit;
        }
        @JsonProperty("allow_withdrawl")
        public String getAllow_withdrawl() {
            return allow_withdrawl;
        }

        @JsonProperty("allow_withdrawl")
        public void setAllow_withdrawl(String allow_withdrawl) {
            this.allow_withdrawl = allow_withdrawl;
        }


        @JsonProperty("deposit_stop_msg")
        public String getDeposit_stop_msg() {
            return deposit_stop_msg;
        }

        @JsonProperty("deposit_stop_msg")
        public void setDeposit_stop_msg(String deposit_stop_msg) {
            this.deposit_stop_msg = deposit_stop_msg;
        }

        @JsonProperty("withdraw_stop_msg")
        public String getWithdraw_stop_msg() {
            return withdraw_stop_msg;
        }

        @JsonProperty("withdraw_stop_msg")
        public void setWithdraw_stop_msg(String withdraw_stop_msg) {
            this.withdraw_stop_msg = withdraw_stop_msg;
        }


        @JsonProperty("app.contact")
        public String getAppContact() {
            return appContact;
        }

        @JsonProperty("app.contact")
        public void setAppContact(String appContact) {
            this.appContact = appContact;
        }

        @JsonProperty("app.name")
        public String getAppName() {
            return appName;
        }

        @JsonProperty("app.name")
        public void setAppName(String appName) {
            this.appName = appName;
        }

        @JsonProperty("app.url")
        public String getAppUrl() {
            return appUrl;
        }

        @JsonProperty("app.url")
        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        @JsonProperty("app.version")
        public String getAppVersion() {
            return appVersion;
        }

        @JsonProperty("app.version")
        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        @JsonProperty("maximum_bid")
        public String getMaximumBid() {
            return maximumBid;
        }

        @JsonProperty("maximum_bid")
        public void setMaximumBid(String maximumBid) {
            this.maximumBid = maximumBid;
        }

        @JsonProperty("minimum_bid")
        public String getMinimumBid() {
            return minimumBid;
        }

        @JsonProperty("minimum_bid")
        public void setMinimumBid(String minimumBid) {
            this.minimumBid = minimumBid;
        }

        @JsonProperty("minimum_deposit")
        public String getMinimumDeposit() {
            return minimumDeposit;
        }

        @JsonProperty("minimum_deposit")
        public void setMinimumDeposit(String minimumDeposit) {
            this.minimumDeposit = minimumDeposit;
        }

        @JsonProperty("minimum_withdraw")
        public String getMinimumWithdraw() {
            return minimumWithdraw;
        }

        @JsonProperty("minimum_withdraw")
        public void setMinimumWithdraw(String minimumWithdraw) {
            this.minimumWithdraw = minimumWithdraw;
        }

        @JsonProperty("withdraw_msg")
        public String getWithdrawMsg() {
            return withdrawMsg;
        }

        @JsonProperty("withdraw_msg")
        public void setWithdrawMsg(String withdrawMsg) {
            this.withdrawMsg = withdrawMsg;
        }

        // Writes the extra keys back inside result on serialization.
        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        // Collects any result key not named above; a repeated key keeps only its last value.
        @JsonAnySetter
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

    }

}
