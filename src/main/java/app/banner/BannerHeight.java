/*
 * Banner size options, each holding an int height; the adaptive and both collapsible kinds all use
 * 50.
 */
package app.banner;

public enum BannerHeight {
    HEIGHT_50DP(50),
    HEIGHT_100DP(100),
    HEIGHT_250DP(250),
    HEIGHT_ADAPTIVE_BANNER(50),
    HEIGHT_COLLAPSIBLE_TOP(50),
    HEIGHT_COLLAPSIBLE_BOTTOM(50);

    private int value;

    BannerHeight(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
