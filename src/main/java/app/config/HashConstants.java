/*
 * Holds string ad position ids grouped by placement, one final static list per use: cold-start,
 * hot-start and first-install lists, per-screen interstitials, banners, feeds, and reward or note
 * videos. Each list whose name also appears in AdSlotIds has the same length there, so an index in
 * range for one is in range for the other. Unlike several AdSlotIds fields, every field here is
 * final and cannot be reassigned.
 */
package app.config;

import kotlin.collections.CollectionsKt;

public final class HashConstants {
    public static final HashConstants INSTANCE = null;
    /**
     * Three entries, the only start list with more than one, so valid indices are 0 to 2.
     */
    public static final java.util.List<String> coldStartIds = CollectionsKt.listOf(
            "d05429de22c3e6771f",
            "139c974b7a5ef33189",
            "22624351e70a69cc0d"
    );
    /**
     * Single entry, so only index 0 is valid.
     */
    public static final java.util.List<String> hotStartIds = CollectionsKt.listOf("0d29ca699b95222f09");
    /**
     * One entry, and like the two lists above it has no numeric counterpart in AdSlotIds.
     */
    public static final java.util.List<String> firstInstallSplashIds = CollectionsKt.listOf("7db80d08b18c7308dd");
    /**
     * Five entries, the same length as AdSlotIds.readerInterstitialIds.
     */
    public static final java.util.List<String> readerInterstitialIds = CollectionsKt.listOf(
            "77f225fee3a8909614",
            "cdd013d09a97440f50",
            "a527e368f67522179a",
            "7dea9a5cfedc474666",
            "7106f94fa81c254e1f"
    );
    /**
     * Four entries, matching AdSlotIds.comicDetailInterstitialIds.
     */
    public static final java.util.List<String> comicDetailInterstitialIds = CollectionsKt.listOf(
            "3b93c10bea1cca299c",
            "60afc4e51c4605bca0",
            "98f9bb312ac95612d7",
            "4444be60607681bd7f"
    );
    /**
     * This and the following interstitial lists through bookshelfInterstitialIds hold two entries
     * each, as their AdSlotIds namesakes do.
     */
    public static final java.util.List<String> categoryInterstitialIds = CollectionsKt.listOf(
            "208e2e7dc831bf888a",
            "58688d132008035436"
    );
    public static final java.util.List<String> freeInterstitialIds = CollectionsKt.listOf(
            "240ae1192509b0ce33",
            "1feeccb618110c907d"
    );
    public static final java.util.List<String> novelInterstitialIds = CollectionsKt.listOf(
            "e2e2c8e7c9212c6ff7",
            "8c00e907f41f69067d"
    );
    public static final java.util.List<String> vipInterstitialIds = CollectionsKt.listOf(
            "4c748688d0a807040c",
            "d099b1aac043ecab50"
    );
    public static final java.util.List<String> danmeiInterstitialIds = CollectionsKt.listOf(
            "bd36a28aa9559e6b87",
            "b8a48353cb28fc8342"
    );
    public static final java.util.List<String> koreanComicInterstitialIds = CollectionsKt.listOf(
            "57381d097d73fdcf76",
            "ea9858dddf46f8bc88"
    );
    public static final java.util.List<String> bookshelfInterstitialIds = CollectionsKt.listOf(
            "7f3a2e4e90f496905b",
            "6b81ac12af2b223cbf"
    );
    /**
     * One entry, both here and in AdSlotIds.searchInterstitialIds.
     */
    public static final java.util.List<String> searchInterstitialIds = CollectionsKt.listOf("8bca184ff001622cef");
    public static final java.util.List<String> viewMoreInterstitialIds = CollectionsKt.listOf(
            "c651ccb9bbac7b42d8",
            "551fff635dd0b4cf3a"
    );
    public static final java.util.List<String> welfareCenterInterstitialIds = CollectionsKt.listOf("c571d24172aa82ed34");
    public static final java.util.List<String> uninstallInterstitialIds = CollectionsKt.listOf("c7ea484ef203281553");
    /**
     * No list of this name exists in AdSlotIds, so nothing pairs with it by index.
     */
    public static final java.util.List<String> outsideUnlockInterstitialIds = CollectionsKt.listOf("7e66d567ceafd58aa6");
    /**
     * Four entries, as in AdSlotIds.readerBannerIds; chapterBottomFeedIds below also has four.
     */
    public static final java.util.List<String> readerBannerIds = CollectionsKt.listOf(
            "df4933f4f7387b0d3c",
            "0b0f02477af428ac61",
            "e84a8e1937bb91b056",
            "800cd55c528b502de8"
    );
    public static final java.util.List<String> chapterBottomFeedIds = CollectionsKt.listOf(
            "cc6a10589c11b26d0c",
            "364298e2befc85b178",
            "1108ae63c118056e0b",
            "c2927458cdd61bdfe6"
    );
    /**
     * From here to the end each list holds one entry, except chapterUnlockIds and
     * freeComicEveryTwoChaptersIds, which hold two.
     */
    public static final java.util.List<String> searchPageFeedIds = CollectionsKt.listOf("204f162df157b1a9b9");
    public static final java.util.List<String> exitFeedIds = CollectionsKt.listOf("b8037d6093eca5106a");
    public static final java.util.List<String> urgeUpdateTipIds = CollectionsKt.listOf("6bca1dedace7beac1d");
    public static final java.util.List<String> freeComicStartReadingIds = CollectionsKt.listOf("f52ab3123ab688e19a");
    public static final java.util.List<String> videoTaskIds = CollectionsKt.listOf("128d9e37ed90e65f84");
    public static final java.util.List<String> coinDoubleIds = CollectionsKt.listOf("319e7708df743293ef");
    public static final java.util.List<String> checkInDoubleIds = CollectionsKt.listOf("3f4e4688792d316cfc");
    public static final java.util.List<String> homeSaveNoteIds = CollectionsKt.listOf("a9827c2ae53c5489c8");
    public static final java.util.List<String> saveBoyNoteIds = CollectionsKt.listOf("b1c80b30ecefc23047");
    public static final java.util.List<String> saveGirlNoteIds = CollectionsKt.listOf("d8e4eeda63d04ba8da");
    public static final java.util.List<String> drawBoyNoteIds = CollectionsKt.listOf("022957be0b05cdf359");
    public static final java.util.List<String> drawGirlNoteIds = CollectionsKt.listOf("f5be9d5b9db5728b67");
    public static final java.util.List<String> blindBoxClaimIds = CollectionsKt.listOf("dcd7d79fcb0e11467e");
    public static final java.util.List<String> newUserCoinDoubleIds = CollectionsKt.listOf("2a8b0fd2693b880a0e");
    /**
     * Two entries, as in AdSlotIds.chapterUnlockIds, so index 0 or 1.
     */
    public static final java.util.List<String> chapterUnlockIds = CollectionsKt.listOf(
            "8c7cb2b97b5a0e2cdc",
            "250c03e144bb5c591d"
    );
    public static final java.util.List<String> freeComicEveryTwoChaptersIds = CollectionsKt.listOf(
            "aa6e0df73f7d19744d",
            "d54769907aa17d8d0d"
    );
    /**
     * Matches AdSlotIds.uninstallRewardVideoIds with one entry.
     */
    public static final java.util.List<String> uninstallRewardVideoIds = CollectionsKt.listOf("504493fa9f808c5cf1");
    /**
     * The second list without an AdSlotIds counterpart, alongside outsideUnlockInterstitialIds.
     */
    public static final java.util.List<String> outsideUnlockRewardIds = CollectionsKt.listOf("b830cc0a2d3ecf9ccf");
}
