/*
 * Serializable holder for one market entry: a time string, a name string and an int image value,
 * all set by the constructor and replaceable through setters.
 */
package com.example.instant999.model.Home;

import java.io.Serializable;

public class GameTypeModel implements Serializable {

    private String markettime,marketItemName;
    /**
     * Plain int; nothing here checks or resolves it.
     */
    private int marketItemImage;
    /**
     * Arguments come in the order time, name, image; the assignments below use a different order,
     * which has no effect.
     */
    public GameTypeModel(String markettime, String marketItemName, int marketItemImage){
        this.markettime = markettime;
        this.marketItemImage = marketItemImage;
        this.marketItemName = marketItemName;
    }

    public String getMarkettime() {
        return markettime;
    }

    public void setMarkettime(String markettime) {
        this.markettime = markettime;
    }

    public String getMarketItemName() {
        return marketItemName;
    }

    public void setMarketItemName(String marketItemName) {
        this.marketItemName = marketItemName;
    }

    public int getMarketItemImage() {
        return marketItemImage;
    }

    public void setMarketItemImage(int marketItemImage) {
        this.marketItemImage = marketItemImage;
    }
}
