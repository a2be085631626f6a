package ad.slot;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.HashConstants;

import java.util.List;
import java.util.Objects;

/**
 * Each constant's name() is also the shared preferences file and key for its rotation index, so
 * renaming or removing a constant drops or orphans that saved index.
 */
public enum AdPosition {

    冷启动 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup01;
        }
    },

    热启动 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup02;
        }
    },

    首次安装开屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup03;
        }
    },

    阅读页插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup04;
        }
    },

    漫画详情插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup05;
        }
    },

    分类插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup06;
        }
    },

    免费插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup07;
        }
    },

    小说插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup08;
        }
    },

    Vip插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup09;
        }
    },

    耽美插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup10;
        }
    },

    韩漫插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup11;
        }
    },

    书架插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup12;
        }
    },

    搜索插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup13;
        }
    },

    查看更多插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup14;
        }
    },

    福利中心插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup15;
        }
    },

    卸载插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup16;
        }
    },

    应用外解锁插屏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup17;
        }
    },

    阅读页Banner {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup18;
        }
    },

    章节底部信息流 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup19;
        }
    },

    搜索页信息流 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup20;
        }
    },

    退出信息流 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup21;
        }
    },

    催更打赏 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup22;
        }
    },

    免费漫画点击开始阅读 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup23;
        }
    },

    视频任务 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup24;
        }
    },

    金币翻倍 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup25;
        }
    },

    签到翻倍 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup26;
        }
    },

    首页点击存纸条 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup27;
        }
    },

    存放男生纸条 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup28;
        }
    },

    存放女生纸条 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup29;
        }
    },

    抽取男生纸条 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup30;
        }
    },

    抽取女生纸条 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup31;
        }
    },

    盲盒立即领取 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup32;
        }
    },

    新人金币翻倍 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup33;
        }
    },

    章节解锁 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup34;
        }
    },

    免费漫画每隔2章 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup35;
        }
    },

    卸载激励视频 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup36;
        }
    },

    应用外解锁激励 {
        @Override
        public List<String> getIds() {
            return HashConstants.hashGroup37;
        }
    }
    ;

    /**
     * nextAdId calls this several times per call, so it should return the same list each time. An
     * empty list makes nextAdId return an empty string.
     */
    public abstract List<String> getIds();

    /**
     * Returns the ids of this position in turn, keeping the index of the next one
     * in shared preferences named after the position.
     */
    public final String nextAdId(Context ctx) {
        // Fail fast on a null context, before the empty-list check could return without touching
        // it.
        Objects.requireNonNull(ctx, "ctx");
        // An empty list has no id to rotate through, and nothing is read or written for it.
        if (getIds().isEmpty()) {
            return "";
        }
        // The same string serves as both the file name and the key inside it, so each position
        // keeps its own counter.
        String key = "AdSuyiPosition_" + name();
        // With nothing stored yet, the rotation starts at index 0.
        int position = ctx.getSharedPreferences(key, Context.MODE_PRIVATE).getInt(key, 0);
        // A stored index can be out of range if the list has shrunk since it was saved, so it
        // wraps to the start rather than throwing.
        if (position >= getIds().size()) {
            position = 0;
        }
        String id = getIds().get(position);
        // Advance and wrap. With 3 ids and a stored 2, the call returns ids[2] and stores 0, so
        // the next call returns ids[0].
        int next = position + 1;
        if (next >= getIds().size()) {
            next = 0;
        }
        // apply() writes asynchronously. Two calls close together can therefore read the same
        // index and return the same id.
        SharedPreferences.Editor edit = ctx.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        edit.putInt(key, next);
        edit.apply();
        return id;
    }
}
