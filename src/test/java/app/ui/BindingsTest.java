/*
 * Checks that binding classes build against their layouts under AppTheme. Most are inflated
 * through their own inflate method. Some are bound with bind to layouts given by raw numeric ids,
 * and one footer binding is built by hand. A few views that callers find with findViewById
 * themselves are looked up the same way in the inflated layouts.
 */
package app.ui;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brileno.comic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import app.comic.main.databinding.ActivityLoginForgetPasswordBinding;
import app.comic.main.databinding.FragmentYouliaoBinding;
import app.comic.mvvm.databinding.UiHomePageLayoutBookStoreBinding;
import app.core.comic.databinding.DialogUnlockChapter2Binding;
import app.ui.binding.*;
import com.android.mobi.databinding.ItemHomeRecommendListRankingBinding;
import com.novel.comic.databinding.ActivityVipV2Binding;

/** Each binding factory inflates its layout and finds every view it keeps (a missing or mistyped one throws). */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * The ContextThemeWrapper applies AppTheme, so theme attributes the layouts refer to can be
     * resolved during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Inflates with no parent and attachToRoot false, giving a fresh root each time; it feeds the
     * bindings built with bind.
     */
    private View inflate(int layout) {
        return inflater.inflate(layout, null, false);
    }

    @Test
    public void everyFactoryFindsItsViews() {
        // Each factory is a Supplier, so nothing inflates while the list is built; the loop calls
        // them in order, and the first one that throws ends the test.
        List<Supplier<ViewBinding>> factories = Arrays.asList(
                () -> MainPagerBinding.inflate(inflater),
                () -> HomeTabBinding.inflate(inflater),
                () -> HomeBannerBinding.inflate(inflater),
                () -> ComicReadViewBinding.inflate(inflater),
                () -> ShakeDialogBinding.inflate(inflater),
                () -> ImageItemBinding.inflate(inflater),
                () -> DialogButtonsBinding.inflate(inflater),
                () -> LoadingBinding.inflate(inflater),
                () -> ItemFrameBinding.inflate(inflater),
                () -> GuidelineBinding.inflate(inflater),
                () -> DetailHeaderBinding.inflate(inflater, new FrameLayout(inflater.getContext()), true),
                () -> CategoryTagItemBinding.bind(inflate(2131427518)),
                () -> CoverTagItemBinding.bind(inflate(2131427521)),
                () -> TagCardBinding2.bind(inflate(2131427522)),
                () -> CoverItemBinding.bind(inflate(2131427523)),
                () -> ComicDetailBinding.bind(inflate(2131427525)),
                () -> ComicDetailBinding.bind(inflate(R.layout.item_home_recommend_list)),
                () -> CoverCardBinding.bind(inflate(R.layout.item_home_recommend_child_3)),
                () -> ItemHomeRecommendListRankingBinding.bind(inflate(2131427527)),
                () -> SystemMessageItemBinding.bind(inflate(2131427530)),
                () -> TitleRowBinding.bind(inflate(2131427540)),
                () -> VideoPlayerBinding.bind(inflate(2131427541)),
                () -> ImageTitleBinding.bind(inflate(2131427399).findViewById(2131231140)),
                () -> {
                    // This layout's root is itself a TextView, so the same view is passed as both
                    // the root and the view the binding keeps.
                    TextView footer = (TextView) inflate(2131427520);
                    return new ItemHomeRecommendBottomBinding(footer, footer);
                },
                () -> ActivityLoginForgetPasswordBinding.inflate(inflater),
                () -> FragmentYouliaoBinding.inflate(inflater),
                () -> UiHomePageLayoutBookStoreBinding.inflate(inflater, null, false),
                () -> DialogUnlockChapter2Binding.inflate(inflater),
                () -> DialogBlindBox2Binding.inflate(inflater),
                () -> FragmentWelfareBinding.inflate(inflater),
                () -> MiveTixFragmentBinding.inflate(inflater),
                () -> ActivityVipV2Binding.inflate(inflater));
        // A binding that was built has a non-null root, so the real check is that get() returned
        // without throwing.
        for (Supplier<ViewBinding> factory : factories) {
            assertNotNull(factory.get().getRoot());
        }
        // views the callers look up themselves in the layouts
        assertNotNull(UiHomePageLayoutBookStoreBinding.inflate(inflater, null, false).getRoot().findViewById(R.id.book_store));
        // A fresh copy of the layout is inflated for each id, and a null from findViewById fails
        // the test.
        for (int id : new int[] {2131230882, 2131230904, 2131230906, 2131230910, 2131231076, 2131231149, 2131231165, 2131231216, 2131232116, R.id.tv_channel, 2131232211}) {
            assertNotNull(inflate(2131427399).findViewById(id));
        }
        // The same check runs against a second layout and its own set of ids.
        for (int id : new int[] {2131231076, 2131231113, 2131231129, 2131231154, 2131232017, R.id.title, 2131232283}) {
            assertNotNull(inflate(2131427398).findViewById(id));
        }
    }
}
