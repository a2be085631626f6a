/*
 * Shows a vertically paged list of video URLs that only VIP users can load and play. initData sets
 * up the list, its adapter and a snap helper, and watches user info so that a VIP user triggers a
 * page load through VideoViewModel. onSuccess decodes each response into URLs and appends the new
 * ones to the adapter. When scrolling settles, the fragment takes the player, mask and progress
 * views from the snapped item, pauses the old player and points the new one at that item's URL.
 * The lifecycle and hidden-state hooks pause or resume whichever player is current.
 */
package app.mivetix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;
import com.brileno.comic.mvvm.model.bean.UserInfo;
import com.brileno.comic.mvvm.view.activity.Vip2Activity;
import com.brileno.comic.mvvm.view.widget.player.MPVV;
import com.brileno.comic.mvvm.view.widget.player.VideoListener;
import com.shulin.tools.bean.Bean;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.comic.main.R;
import app.config.AppState;
import app.comic.main.databinding.FragmentYouliaoBinding;
import app.ui.binding.VideoPlayerBinding;
import app.data.VideoListCallback;
import app.vip.adapter.VideoItemAdapter;
import app.ad.helper.TextCodecKt;
import app.ad.helper.VipChecker;
import app.comic.main.ui.viewmodel.VideoViewModel;
import app.base.ui.BaseFragment;
import app.base.mvvm.view.ViewModelLocator;
import app.base.util.CommonParams;
import app.base.common.util.Navigator;
import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * player, cover and progressBar all belong to the item the list is snapped on, and position is
 * that item's index in adapter.items. Listeners and lifecycle callbacks read and replace these
 * fields, so they must change together.
 */
public final class YouliaoFragment extends BaseFragment<FragmentYouliaoBinding> implements VideoListCallback {
    // RecyclerView 的布局管理器
    public LinearLayoutManager layoutManager;

    // 适配器，处理视频项的显示
    public VideoItemAdapter adapter;
    // SnapHelper，用于实现 RecyclerView 的滚动对齐效果
    public PagerSnapHelper snapHelper;
    // 当前视频的位置
    public int position;
    // 当前加载的页码
    public int page = 1;

    // 视频的 URL 列表
    public List<String> urlList = new ArrayList<>();
    // 视频播放器视图
    public MPVV player;
    // 视频列表的 ViewModel
    public VideoViewModel videoViewModel;
    // 控制视频的覆盖视图
    public View cover;
    // 加载进度条
    public ProgressBar progressBar;

    // 标志当前页面是否隐藏
    public boolean hidden;
    // 标志当前用户是否为 VIP
    public boolean isVip;

    @Override
    public void initListeners() {
        // 启用刷新和加载更多功能
        getMBinding().sl.setRefreshEnabled(true);
        getMBinding().sl.setLoadMoreEnabled(true);
        // The fragment is the click listener here, so taps on the VIP button reach onClick below.
        getMBinding().vipButton.setOnClickListener(this);

        // 设置 RecyclerView 刷新和加载更多的监听器
        getMBinding().sl.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // 处理刷新操作，如果用户是 VIP，重新加载第一页
                if (isVip) {
                    // Refresh resets to page 1, but onSuccess appends only unseen URLs, so already
                    // loaded items stay in the list. For a non-VIP user the gesture does nothing
                    // and page is left as it was.
                    page = 1;
                    videoViewModel.loadPage(page, 30);
                }
            }

            @Override
            public void onLoadMore() {
                // 处理加载更多操作，如果用户是 VIP，加载下一页
                if (isVip) {
                    // page is incremented before the request, so load-more from page 2 asks for
                    // page 3 with 30 items.
                    page++;
                    videoViewModel.loadPage(page, 30);
                }
            }
        });

        // 设置 RecyclerView 滚动监听器，处理滚动到新的视频时停止当前播放并重新绑定播放器
        getMBinding().rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The player is swapped only once scrolling has stopped, which gives one swap per
                // page turn rather than many during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        if (player != null) {
                            // The previous item is paused before the fields are repointed, so two
                            // items never play at once.
                            player.pause();
                        }
                        player = VideoPlayerBinding.bind(snapView).videoView;
                        cover = VideoPlayerBinding.bind(snapView).maskView;
                        progressBar = VideoPlayerBinding.bind(snapView).progressBar;
                        // The snapped child's adapter position becomes the index bindPlayer uses
                        // to read its URL.
                        position = getMBinding().rv.getChildAdapterPosition(snapView);

                        // 重新绑定播放器
                        bindPlayer();
                    }
                }
            }
        });

        // 为适配器设置监听器，首次准备好时绑定播放器
        if (adapter != null) {
            // The listener is set only if the adapter exists at this point, and initData is where
            // the adapter is created. Because of the player == null check, it binds only the first
            // prepared item; later items are bound through the scroll listener.
            adapter.setOnPreparedListener(new VideoItemAdapter.OnVideoClickListener() {
                @Override
                public void onVideoClick(VideoPlayerBinding videoBinding) {
                    if (player == null) {
                        player = videoBinding.videoView;
                        cover = videoBinding.maskView;
                        progressBar = videoBinding.progressBar;
                        // The first item to be bound is taken to be index 0.
                        position = 0;

                        // 重新绑定播放器
                        bindPlayer();
                    }
                }
            });
        }
    }

    // 绑定播放器并设置视频源
    public final void bindPlayer() {
        if (player != null) {
            // The mask stays visible until the video is prepared and comes back on reset, which
            // hides a blank player surface.
            player.setOnPlayListener(new VideoListener() {
                @Override
                public void onPrepared() {
                    if (cover != null) {
                        cover.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onReset() {
                    super.onReset();
                    if (cover != null) {
                        cover.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        if (player != null) {
            // The URL comes from adapter.items at position. If the adapter or its items are null,
            // setUrl receives null.
            player.setUrl(adapter != null && adapter.items != null ? (String) adapter.items.get(position) : null);
        }
    }

    @Override
    public void initData() {
        Context context = getContext();
        if (context != null) {
            // 观察用户的 VIP 状态
            AppState.userInfoLiveData.observe(this, new Observer<Bean<UserInfo>>() {
                @Override
                public void onChanged(Bean<UserInfo> bean) {
                    UserInfo data = bean.getData();
                    // VIP status comes from VipChecker, not from the bean's data. Each emission
                    // for a VIP user reloads the current page (for example page 3, not page 1),
                    // and the duplicate filter in onSuccess keeps repeated URLs out of the list.
                    if (VipChecker.isVip()) {
                        isVip = true;
                        updateVipVisibility();
                        videoViewModel.loadPage(page, 30);
                    } else {
                        isVip = false;
                        updateVipVisibility();
                    }
                }
            });

            videoViewModel = ViewModelLocator.getViewModel(this, VideoViewModel.class);
            // 设置 RecyclerView 布局管理器和适配器
            layoutManager = new LinearLayoutManager(getActivity());
            getMBinding().rv.setLayoutManager(layoutManager);
            adapter = new VideoItemAdapter(context);
            getMBinding().rv.setAdapter(adapter);
            snapHelper = new PagerSnapHelper();
            // The snap helper makes each fling settle on a single item, which the scroll listener
            // relies on through findSnapView.
            snapHelper.attachToRecyclerView(getMBinding().rv);
            getMBinding().sl.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // VIP 用户在页面恢复时继续播放
        if (!hidden && isVip) {
            if (player != null) {
                player.play();
            }
        }
        // Shows or hides the overlay, and for a VIP user whose page is not hidden it calls play
        // again.
        updateVipVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 在页面暂停时暂停播放
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is stored before play or pause so that updateVipVisibility below sees the new
        // value.
        this.hidden = hidden;
        // 根据页面是否隐藏来暂停或继续播放
        if (hidden) {
            if (player != null) {
                player.pause();
            }
        } else {
            if (player != null && isVip) {
                player.play();
            }
            updateVipVisibility();
        }
    }

    // 根据用户是否为 VIP 来更新视图的可见性
    public final void updateVipVisibility() {
        if (isVip) {
            // The overlay is removed for VIP users and covers the list for everyone else. Playback
            // starts only while the fragment is visible.
            getMBinding().view.setVisibility(View.GONE);
            if (!hidden) {
                if (player != null) {
                    player.play();
                }
            }
        } else {
            getMBinding().view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FragmentYouliaoBinding inflateBinding() {
        // 创建并返回视图绑定实例
        return FragmentYouliaoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSuccess(Bean<String> t) {
        // 处理 API 请求成功返回的数据
        if (t.getCode() == 200) {
            // Only code 200 is handled. Any other code leaves urlList and the adapter unchanged.
            String data = t.getData();
            // The body is decoded with TextCodecKt, then parsed as a JSON array of strings. If the
            // result is null, nothing is appended, but the adapter is still refreshed.
            String decodeStr = data != null ? TextCodecKt.decode(data) : null;
            List<String> list = CommonParams.fromJson(decodeStr, new TypeToken<List<String>>() {});
            if (list != null) {
                // URLs are checked only against earlier results. With urlList [a] and a response
                // [a, b], only b is added; a response [b, b] would add b twice.
                List<String> groupFilter = list.stream()
                        .filter(url -> !urlList.contains(url))
                        .collect(Collectors.toList());
                urlList.addAll(groupFilter);
            }
            if (adapter != null) {
                // The adapter gets the whole accumulated list, followed by a full redraw.
                adapter.setData(urlList);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // 处理点击事件，进入 VIP 页面
        if (view.getId() == R.id.vip_button) {
            // The VIP button opens Vip2Activity with the source tag "youLiao" and an empty
            // comicId.
            Bundle bundle = new Bundle();
            bundle.putString("form", "youLiao");
            bundle.putString("comicId", "");
            Navigator.navigate(Vip2Activity.class, bundle);
            FragmentActivity activity = getActivity();
            Map<String, Object> data = new HashMap<>();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            String time = simpleDateFormat.format(date);
            data.put("time", time);
        }
    }
}
