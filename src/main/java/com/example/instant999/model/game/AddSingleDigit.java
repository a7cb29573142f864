/*
 * One bid entry holding digit and amount strings plus an optional market type; PlaceBetModel reads
 * getDigit and getPoints into each bid's digits and amount keys.
 */
package com.example.instant999.model.game;

public class AddSingleDigit {
    private String digits,amount;
    private String marketType;

    /**
     * Leaves marketType null.
     */
    public AddSingleDigit(String digits, String amount) {
        this.amount = amount;
        this.digits = digits;
    }

    public AddSingleDigit(String digit, String amount, String marketType) {
        this.amount = amount;
        this.digits = digit;
        this.marketType = marketType;
    }



    public String getDigit() {
        return digits;
    }

    public void setDigit(String digit) {
        this.digits = digit;
    }

    /**
     * Returns the amount field; PlaceBetModel parses it with Integer.parseInt, so it must hold a
     * decimal integer string such as "50".
     */
    public String getPoints() {
        return amount;
    }

    public void setPoints(String points) {
        this.amount = points;
    }

    public String getMarketType() {
        return marketType;
    }
    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }
}
