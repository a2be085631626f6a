package app.config;

import kotlin.collections.CollectionsKt;

/**
 * Static lists of numeric ad slot ids grouped by use.
 */
public final class AdSlotIds {
    public static final AdSlotIds INSTANCE = new AdSlotIds();
    /**
     * Non-final groups can be reassigned at runtime, while final ones keep their list for the life
     * of the process.
     */
    public static java.util.List<Long> slotIdGroup01 = CollectionsKt.listOf(
            7411000728L,
            7411000729L,
            7411000730L,
            7411000731L,
            7411000732L
    );
    /**
     * This group lists ids in descending order, so the order here is deliberate rather than
     * sorted.
     */
    public static final java.util.List<Long> slotIdGroup02 = CollectionsKt.listOf(
            7411000746L,
            7411000745L,
            7411000744L,
            7411000743L
    );
    /**
     * Two-entry groups also run from higher to lower id in most cases.
     */
    public static final java.util.List<Long> slotIdGroup03 = CollectionsKt.listOf(7411000749L, 7411000748L);
    public static final java.util.List<Long> slotIdGroup04 = CollectionsKt.listOf(7411000742L, 7411000741L);
    public static java.util.List<Long> slotIdGroup05 = CollectionsKt.listOf(7411000734L, 7411000733L);
    /**
     * This group mixes an id far below the others with a nearby one.
     */
    public static java.util.List<Long> slotIdGroup06 = CollectionsKt.listOf(7411000442L, 7411000754L);
    public static java.util.List<Long> slotIdGroup07 = CollectionsKt.listOf(7411000752L, 7411000751L);
    public static java.util.List<Long> slotIdGroup08 = CollectionsKt.listOf(7411000740L, 7411000739L);
    public static java.util.List<Long> slotIdGroup09 = CollectionsKt.listOf(7411000737L, 7411000736L);
    public static java.util.List<Long> slotIdGroup10 = CollectionsKt.listOf(7411000735L);
    public static java.util.List<Long> slotIdGroup11 = CollectionsKt.listOf(7411000750L, 7411000738L);
    public static java.util.List<Long> slotIdGroup12 = CollectionsKt.listOf(7411000747L);
    public static java.util.List<Long> slotIdGroup13 = CollectionsKt.listOf(7411000758L);
    /**
     * Final group, held fixed for the life of the process.
     */
    public static final java.util.List<Long> slotIdGroup14 = CollectionsKt.listOf(
            7411000696L,
            7411000695L,
            7411000694L,
            7411000693L
    );
    public static final java.util.List<Long> slotIdGroup15 = CollectionsKt.listOf(
            7411000700L,
            7411000699L,
            7411000698L,
            7411000697L
    );
    public static final java.util.List<Long> slotIdGroup16 = CollectionsKt.listOf(7411000692L);
    public static final java.util.List<Long> slotIdGroup17 = CollectionsKt.listOf(7411000635L);
    public static java.util.List<Long> slotIdGroup18 = CollectionsKt.listOf(7411000722L);
    public static java.util.List<Long> slotIdGroup19 = CollectionsKt.listOf(7411000720L);
    public static java.util.List<Long> slotIdGroup20 = CollectionsKt.listOf(7411000716L);
    public static java.util.List<Long> slotIdGroup21 = CollectionsKt.listOf(7411000718L);
    public static java.util.List<Long> slotIdGroup22 = CollectionsKt.listOf(7411000714L);
    public static java.util.List<Long> slotIdGroup23 = CollectionsKt.listOf(7411000759L);
    public static java.util.List<Long> slotIdGroup24 = CollectionsKt.listOf(7411000761L);
    public static java.util.List<Long> slotIdGroup25 = CollectionsKt.listOf(7411000763L);
    public static java.util.List<Long> slotIdGroup26 = CollectionsKt.listOf(7411000765L);
    public static java.util.List<Long> slotIdGroup27 = CollectionsKt.listOf(7411000767L);
    public static java.util.List<Long> slotIdGroup28 = CollectionsKt.listOf(7411000769L);
    public static java.util.List<Long> slotIdGroup29 = CollectionsKt.listOf(7411000708L);
    public static java.util.List<Long> slotIdGroup30 = CollectionsKt.listOf(7411000712L, 7411000710L);
    public static java.util.List<Long> slotIdGroup31 = CollectionsKt.listOf(7411000724L, 7411000726L);
    public static java.util.List<Long> slotIdGroup32 = CollectionsKt.listOf(7411000756L);
}
