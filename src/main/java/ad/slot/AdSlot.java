/*
 * Lists the app's ad placements, ties each one to its own list of numeric ad IDs from AdSlotIds,
 * and hands those IDs out in rotation. nextAdId reads a per-placement index from
 * SharedPreferences, returns the ID at that index and stores the following index, wrapping to the
 * start. Successive calls therefore cycle through the list, and the cycle survives app restarts.
 */
package ad.slot;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.config.AdSlotIds;

/**
 * Each constant's name() also forms its preference key, so renaming a constant restarts its
 * rotation from the first ID.
 */
public enum AdSlot {
    /**
     * Each constant returns the AdSlotIds list itself rather than a copy, so any change to that
     * list is seen by the next nextAdId call.
     */
    阅读页插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.readerInterstitialIds;
        }
    },
    漫画详情插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.comicDetailInterstitialIds;
        }
    },
    分类插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.categoryInterstitialIds;
        }
    },
    免费插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.freeInterstitialIds;
        }
    },
    小说插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.novelInterstitialIds;
        }
    },
    Vip插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.vipInterstitialIds;
        }
    },
    耽美插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.danmeiInterstitialIds;
        }
    },
    韩漫插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.koreanComicInterstitialIds;
        }
    },
    书架插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.bookshelfInterstitialIds;
        }
    },
    搜索插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.searchInterstitialIds;
        }
    },
    查看更多插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.viewMoreInterstitialIds;
        }
    },
    福利中心插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.welfareCenterInterstitialIds;
        }
    },
    卸载插屏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.uninstallInterstitialIds;
        }
    },
    阅读页Banner() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.readerBannerIds;
        }
    },
    章节底部信息流() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.chapterBottomFeedIds;
        }
    },
    搜索页信息流() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.searchPageFeedIds;
        }
    },
    退出信息流() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.exitFeedIds;
        }
    },
    催更打赏() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.urgeUpdateTipIds;
        }
    },
    免费漫画点击开始阅读() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.freeComicStartReadingIds;
        }
    },
    视频任务() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.videoTaskIds;
        }
    },
    金币翻倍() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.coinDoubleIds;
        }
    },
    签到翻倍() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.checkInDoubleIds;
        }
    },
    首页点击存纸条() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.homeSaveNoteIds;
        }
    },
    存放男生纸条() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.saveBoyNoteIds;
        }
    },
    存放女生纸条() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.saveGirlNoteIds;
        }
    },
    抽取男生纸条() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.drawBoyNoteIds;
        }
    },
    抽取女生纸条() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.drawGirlNoteIds;
        }
    },
    盲盒立即领取() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.blindBoxClaimIds;
        }
    },
    新人金币翻倍() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.newUserCoinDoubleIds;
        }
    },
    章节解锁() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.chapterUnlockIds;
        }
    },
    免费漫画每隔2章() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.freeComicEveryTwoChaptersIds;
        }
    },
    卸载激励视频() {
        /* 获取广告ID */
        @Override
        public List<Long> getAdIds() {
            return AdSlotIds.uninstallRewardVideoIds;
        }
    };

    /**
     * Must return a non-null list, because nextAdId calls it several times per invocation and
     * assumes the same contents each time.
     */
    public abstract List<Long> getAdIds();

    // 获取下一个广告ID
    public final long nextAdId(Context context) {
        // An empty list yields 0 without reading or writing preferences.
        if (getAdIds().isEmpty()) {
            return 0;
        }
        // The key doubles as the preferences file name, so each placement gets its own file
        // holding a single int, for example AdKsPosition_搜索插屏.
        String key = "AdKsPosition_" + name();
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // A missing key on first use reads as 0, so rotation starts at the first ID.
        int position = sharedPreferences.getInt(key, 0);
        // Resets a stale index left over from a longer list, so a stored 5 with a 3-item list
        // becomes 0.
        if (position >= getAdIds().size()) {
            position = 0;
        }
        long adId = getAdIds().get(position);
        // Advances with wrap-around: with 3 IDs and position 2, the ID at index 2 is returned and
        // 0 is stored, while position 0 stores 1.
        int next = position + 1;
        if (next >= getAdIds().size()) {
            next = 0;
        }
        // Uses the same file and key as the read above, so the next call picks up where this one
        // stopped.
        SharedPreferences.Editor edit = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        edit.putInt(key, next);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following call in the same process already sees the new index.
        edit.apply();
        return adId;
    }
}
