package com.example.instant999.model.Home;

/**
 * One row of the navigation drawer: its title and its drawable resource id.
 */
public class NavigationDrawerItem {

    private String title;
    /**
     * A drawable resource id, not an image; resolve it against a Context when the row is drawn.
     */
    private int imageIcon;

    public NavigationDrawerItem(String title, int imageIcon) {
        this.title = title;
        this.imageIcon = imageIcon;
    }

    public String getTitle() {
        return title;
    }

    public int getImageIcon() {
        return imageIcon;
    }
}
