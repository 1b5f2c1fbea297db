/*
 * Two fixed banner height options, holding 100 and 300.
 */
package app.banner;

public enum BannerHeightBasic {
    HEIGHT_100DP(100),
    HEIGHT_300DP(300);

    private int value;

    BannerHeightBasic(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
