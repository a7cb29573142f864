package com.example.instant999.model.game;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user and the wallet balance, as the wallet call replies and PrefManager keeps them. The balance is
 * whole points as text.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GetWalletModel {

    @JsonProperty("success")
    private Boolean success;
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("mobile")
    private String mobile;
    /**
     * Whole points as text, e.g. "5000"; parse it before any arithmetic.
     */
    @JsonProperty("wallet")
    private String wallet;

    public Boolean getSuccess() {
        return success;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWallet() {
        return wallet;
    }

    /**
     * The only setter, so the balance is the one field that can change after parsing; pass whole
     * points as text.
     */
    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
