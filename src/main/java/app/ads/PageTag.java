package app.ads;

/**
 * The page index each tab passes to AdManager.showTimedAd: 0 is timed slot "t", n is "tn".
 */
public class PageTag {
    public static final int HOME = 0;
    public static final int PAGE_TWO = 2;
    public static final int PAGE_THREE = 3;
}
