/*
 * Hands out ad ids for named ad positions, cycling through each position's list one id per call.
 * Each enum constant overrides getIds to return a list held in HashConstants. The shared nextAdId
 * method reads that list, picks the id at a stored index, then saves the following index so the
 * next call continues the round. The index lives in Android shared preferences, one preferences
 * file per constant, so the rotation carries across process restarts.
 */
package ad.slot;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.HashConstants;

import java.util.List;
import java.util.Objects;

/**
 * Every constant supplies its id list by overriding the abstract getIds. A constant's name()
 * becomes part of its preferences key, so renaming a constant makes its rotation start over at
 * index 0.
 */
public enum AdPosition {

    冷启动 {
        @Override
        public List<String> getIds() {
            return HashConstants.coldStartIds;
        }
    },

    热启动 {
        @Override
        public List<String> getIds() {
            return HashConstants.hotStartIds;
        }
    },

    首次安装开屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.firstInstallSplashIds;
        }
    },

    阅读页插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.readerInterstitialIds;
        }
    },

    漫画详情插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.comicDetailInterstitialIds;
        }
    },

    分类插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.categoryInterstitialIds;
        }
    },

    免费插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.freeInterstitialIds;
        }
    },

    小说插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.novelInterstitialIds;
        }
    },

    Vip插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.vipInterstitialIds;
        }
    },

    耽美插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.danmeiInterstitialIds;
        }
    },

    韩漫插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.koreanComicInterstitialIds;
        }
    },

    书架插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.bookshelfInterstitialIds;
        }
    },

    搜索插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.searchInterstitialIds;
        }
    },

    查看更多插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.viewMoreInterstitialIds;
        }
    },

    福利中心插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.welfareCenterInterstitialIds;
        }
    },

    卸载插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.uninstallInterstitialIds;
        }
    },

    应用外解锁插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.outsideUnlockInterstitialIds;
        }
    },

    阅读页Banner {
        @Override
        public List<String> getIds() {
            return HashConstants.readerBannerIds;
        }
    },

    章节底部信息流 {
        @Override
        public List<String> getIds() {
            return HashConstants.chapterBottomFeedIds;
        }
    },

    搜索页信息流 {
        @Override
        public List<String> getIds() {
            return HashConstants.searchPageFeedIds;
        }
    },

    退出信息流 {
        @Override
        public List<String> getIds() {
            return HashConstants.exitFeedIds;
        }
    },

    催更打赏 {
        @Override
        public List<String> getIds() {
            return HashConstants.urgeUpdateTipIds;
        }
    },

    免费漫画点击开始阅读 {
        @Override
        public List<String> getIds() {
            return HashConstants.freeComicStartReadingIds;
        }
    },

    视频任务 {
        @Override
        public List<String> getIds() {
            return HashConstants.videoTaskIds;
        }
    },

    金币翻倍 {
        @Override
        public List<String> getIds() {
            return HashConstants.coinDoubleIds;
        }
    },

    签到翻倍 {
        @Override
        public List<String> getIds() {
            return HashConstants.checkInDoubleIds;
        }
    },

    首页点击存纸条 {
        @Override
        public List<String> getIds() {
            return HashConstants.homeSaveNoteIds;
        }
    },

    存放男生纸条 {
        @Override
        public List<String> getIds() {
            return HashConstants.saveBoyNoteIds;
        }
    },

    存放女生纸条 {
        @Override
        public List<String> getIds() {
            return HashConstants.saveGirlNoteIds;
        }
    },

    抽取男生纸条 {
        @Override
        public List<String> getIds() {
            return HashConstants.drawBoyNoteIds;
        }
    },

    抽取女生纸条 {
        @Override
        public List<String> getIds() {
            return HashConstants.drawGirlNoteIds;
        }
    },

    盲盒立即领取 {
        @Override
        public List<String> getIds() {
            return HashConstants.blindBoxClaimIds;
        }
    },

    新人金币翻倍 {
        @Override
        public List<String> getIds() {
            return HashConstants.newUserCoinDoubleIds;
        }
    },

    章节解锁 {
        @Override
        public List<String> getIds() {
            return HashConstants.chapterUnlockIds;
        }
    },

    免费漫画每隔2章 {
        @Override
        public List<String> getIds() {
            return HashConstants.freeComicEveryTwoChaptersIds;
        }
    },

    卸载激励视频 {
        @Override
        public List<String> getIds() {
            return HashConstants.uninstallRewardVideoIds;
        }
    },

    应用外解锁激励 {
        @Override
        public List<String> getIds() {
            return HashConstants.outsideUnlockRewardIds;
        }
    }
    ;

    /**
     * Source of the ids that nextAdId rotates through. That method calls it several times for one
     * pick and relies on the size and order being the same across those calls.
     */
    public abstract List<String> getIds();

    /**
     * Returns the ids of this position in turn, keeping the index of the next one
     * in shared preferences named after the position.
     */
    public final String nextAdId(Context ctx) {
        // Fails fast with a NullPointerException carrying the message "ctx", before any list or
        // preferences access.
        Objects.requireNonNull(ctx, "ctx");
        // A position with no ids yields an empty string and leaves its stored index untouched.
        if (getIds().isEmpty()) {
            return "";
        }
        // The same string names both the preferences file and the int entry inside it, so each
        // constant keeps its own counter that no other position shares.
        String key = "AdSuyiPosition_" + name();
        // With nothing stored yet, the rotation starts at index 0.
        int position = ctx.getSharedPreferences(key, Context.MODE_PRIVATE).getInt(key, 0);
        // A stored index past the end, for example 4 when the list has 3 ids, falls back to the
        // first id instead of making get throw.
        if (position >= getIds().size()) {
            position = 0;
        }
        String id = getIds().get(position);
        // The index to store wraps to 0 after the last id. With 3 ids and position 2, the call
        // returns the third id and stores 0, so successive calls run 0, 1, 2, 0, and so on.
        int next = position + 1;
        if (next >= getIds().size()) {
            next = 0;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next call in the same process already sees the new index.
        SharedPreferences.Editor edit = ctx.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        edit.putInt(key, next);
        edit.apply();
        // The returned id is the one at the index read before the increment, not the one just
        // stored.
        return id;
    }
}
