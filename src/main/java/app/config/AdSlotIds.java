/*
 * Holds numeric ad slot ids grouped by placement, one static list per screen or reward point, such
 * as reader, comic detail, category, check-in doubling and blind-box claim. Lists hold one to five
 * entries, so code picking an id by index must stay below the size of the list it reads. Some
 * fields are final, and the rest can be reassigned by other code at run time. listOf returns
 * fixed-size lists, so entries are not added in place.
 */
package app.config;

import kotlin.collections.CollectionsKt;

public final class AdSlotIds {
    /**
     * Singleton holder that carries no state itself, since all state lives in the static fields.
     */
    public static final AdSlotIds INSTANCE = new AdSlotIds();
    /**
     * The largest list here, with five ids and valid indices 0 to 4. The field is not final, so a
     * reference kept earlier may differ from the current field.
     */
    public static java.util.List<Long> readerInterstitialIds = CollectionsKt.listOf(
            7411000728L,
            7411000729L,
            7411000730L,
            7411000731L,
            7411000732L
    );
    public static final java.util.List<Long> comicDetailInterstitialIds = CollectionsKt.listOf(
            7411000746L,
            7411000745L,
            7411000744L,
            7411000743L
    );
    /**
     * Final two-entry list, so only indices 0 and 1 are valid.
     */
    public static final java.util.List<Long> categoryInterstitialIds = CollectionsKt.listOf(7411000749L, 7411000748L);
    public static final java.util.List<Long> freeInterstitialIds = CollectionsKt.listOf(7411000742L, 7411000741L);
    public static java.util.List<Long> novelInterstitialIds = CollectionsKt.listOf(7411000734L, 7411000733L);
    public static java.util.List<Long> vipInterstitialIds = CollectionsKt.listOf(7411000442L, 7411000754L);
    public static java.util.List<Long> danmeiInterstitialIds = CollectionsKt.listOf(7411000752L, 7411000751L);
    public static java.util.List<Long> koreanComicInterstitialIds = CollectionsKt.listOf(7411000740L, 7411000739L);
    public static java.util.List<Long> bookshelfInterstitialIds = CollectionsKt.listOf(7411000737L, 7411000736L);
    public static java.util.List<Long> searchInterstitialIds = CollectionsKt.listOf(7411000735L);
    public static java.util.List<Long> viewMoreInterstitialIds = CollectionsKt.listOf(7411000750L, 7411000738L);
    public static java.util.List<Long> welfareCenterInterstitialIds = CollectionsKt.listOf(7411000747L);
    public static java.util.List<Long> uninstallInterstitialIds = CollectionsKt.listOf(7411000758L);
    /**
     * This and the next three feed lists are final, so these fields cannot be reassigned.
     */
    public static final java.util.List<Long> readerBannerIds = CollectionsKt.listOf(
            7411000696L,
            7411000695L,
            7411000694L,
            7411000693L
    );
    public static final java.util.List<Long> chapterBottomFeedIds = CollectionsKt.listOf(
            7411000700L,
            7411000699L,
            7411000698L,
            7411000697L
    );
    public static final java.util.List<Long> searchPageFeedIds = CollectionsKt.listOf(7411000692L);
    public static final java.util.List<Long> exitFeedIds = CollectionsKt.listOf(7411000635L);
    /**
     * From here to the end every field is non-final and holds one id, except chapterUnlockIds and
     * freeComicEveryTwoChaptersIds, which hold two.
     */
    public static java.util.List<Long> urgeUpdateTipIds = CollectionsKt.listOf(7411000722L);
    public static java.util.List<Long> freeComicStartReadingIds = CollectionsKt.listOf(7411000720L);
    public static java.util.List<Long> videoTaskIds = CollectionsKt.listOf(7411000716L);
    public static java.util.List<Long> coinDoubleIds = CollectionsKt.listOf(7411000718L);
    public static java.util.List<Long> checkInDoubleIds = CollectionsKt.listOf(7411000714L);
    public static java.util.List<Long> homeSaveNoteIds = CollectionsKt.listOf(7411000759L);
    public static java.util.List<Long> saveBoyNoteIds = CollectionsKt.listOf(7411000761L);
    public static java.util.List<Long> saveGirlNoteIds = CollectionsKt.listOf(7411000763L);
    public static java.util.List<Long> drawBoyNoteIds = CollectionsKt.listOf(7411000765L);
    public static java.util.List<Long> drawGirlNoteIds = CollectionsKt.listOf(7411000767L);
    public static java.util.List<Long> blindBoxClaimIds = CollectionsKt.listOf(7411000769L);
    public static java.util.List<Long> newUserCoinDoubleIds = CollectionsKt.listOf(7411000708L);
    public static java.util.List<Long> chapterUnlockIds = CollectionsKt.listOf(7411000712L, 7411000710L);
    public static java.util.List<Long> freeComicEveryTwoChaptersIds = CollectionsKt.listOf(7411000724L, 7411000726L);
    public static java.util.List<Long> uninstallRewardVideoIds = CollectionsKt.listOf(7411000756L);
}
