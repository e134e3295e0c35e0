/*
 * Launches AstrolabeMainActivity on a fixed 360x640dp xhdpi screen and walks its four pager pages.
 * It checks list sizes, what each tap starts, and how gate positions 1 to 4 behave. Each test
 * first calls FrontTestSupport.reset with a boolean (false in the pay-off test) and a position
 * list like the one SwitchKeyUtils.setFreeFunPositions takes. Later calls to setFreeFunPositions
 * or login then change the gate in the middle of a test. Pages are reached by pager index: 0 home,
 * 1 the banner page, 2 articles and 3 mine.
 */
package com.zaltabex.astrolabe;

import static com.zaltabex.astrolabe.FrontTestSupport.LOGIN;
import static com.zaltabex.astrolabe.FrontTestSupport.assertNothingStarted;
import static com.zaltabex.astrolabe.FrontTestSupport.assertStarted;
import static com.zaltabex.astrolabe.FrontTestSupport.next;
import static com.zaltabex.astrolabe.FrontTestSupport.page;
import static com.zaltabex.astrolabe.FrontTestSupport.reset;
import static com.zaltabex.astrolabe.FrontTestSupport.row;
import static com.zaltabex.libbasecoreui.WebTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.zaltabex.astrolabe.activity.AstrolabeImagBigActivity;
import com.zaltabex.astrolabe.activity.ZodiacPairingActivity;
import com.zaltabex.astrolabe.adapter.HomeBannerImageAdapter;
import com.zaltabex.astrolabe.data.AstrolabeTwoData;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.module_astrolabe_fj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Front end A from its launcher, AstrolabeMainActivity: tabs, each tap to its screen or the gate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AstrolabeFrontTest {

    private AstrolabeMainActivity launch() {
        // Builds a new main activity for each test, so pager position and fragments do not carry
        // over.
        return Robolectric.buildActivity(AstrolabeMainActivity.class).setup().get();
    }

    @Test
    public void radioGroupSwitchesTheFourPagesAndSwipingIsOff() {
        reset(true, "");
        AstrolabeMainActivity activity = launch();
        ViewPager2 pager = activity.findViewById(R.id.vpMagazine);
        // Swiping is disabled, so only the radio buttons change the page.
        assertFalse(pager.isUserInputEnabled());
        // These are parallel arrays: tapping tabs[i] must show pages[i]. For example, rb_main_two
        // shows page 1. The home tab comes last, so the loop ends back on page 0.
        int[] tabs = {R.id.rb_main_two, R.id.rb_main_three, R.id.rb_main_mine, R.id.rb_main_home};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // The articles page lists 15 rows, and the zodiac banner holds 12 real images.
        assertEquals(15, ((RecyclerView) page(activity, 2).requireView().findViewById(R.id.rvArticle)).getAdapter().getItemCount());
        assertEquals(12, ((Banner<?, ?>) page(activity, 1).requireView().findViewById(R.id.banner)).getRealCount());

        // A page whose view is destroyed and made again (the fragment kept) fills its new list too.
        for (int index : new int[]{0, 2}) {
            // Detach destroys the fragment's view but keeps the fragment, and attach makes a new
            // view. commitNow applies both at once, so requireView below returns the new view.
            Fragment fragment = page(activity, index);
            activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        }
        // The new home and article views are filled again: 12 videos and 15 articles.
        assertEquals(12, ((RecyclerView) page(activity, 0).requireView().findViewById(R.id.rvHomeVideo)).getAdapter().getItemCount());
        assertEquals(15, ((RecyclerView) page(activity, 2).requireView().findViewById(R.id.rvArticle)).getAdapter().getItemCount());
    }

    @Test
    public void homeVideoGridFromAssetTapsGoThroughGatePositionTwo() {
        reset(true, "");
        AstrolabeMainActivity activity = launch();
        View home = page(activity, 0).requireView();
        RecyclerView grid = home.findViewById(R.id.rvHomeVideo);
        assertEquals(12, grid.getAdapter().getItemCount());
        // The home video grid has two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View first = row(grid, 0);
        assertEquals("白羊座性格解析", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());

        // With no free positions, tapping the first video is gated. It sends the user to login
        // with the type extra needToVip.
        first.performClick();
        assertEquals("needToVip", assertStarted(LOGIN).getStringExtra("type"));

        // Freeing position 2 lets the next video tap through the gate.
        SwitchKeyUtils.setFreeFunPositions("2");
        row(grid, 1).performClick();
        // next returns null if nothing was started, which the message below reports.
        Intent play = next();
        assertNotNull("video url route not reached", play);
        assertEquals("金牛座性格解析", play.getStringExtra("title"));
        // Row 1 carries a relative media path as its url, not a full address.
        assertEquals("media/v217742214_02.mp4", play.getStringExtra("url"));

        // The home banner opens the pairing screen without any gate in between.
        home.findViewById(R.id.ivHomeBanner).performClick();
        assertStarted(ZodiacPairingActivity.class.getName());
    }

    @Test
    public void pairingGridOpensTheListAtThePositionBehindGateOne() throws Exception {
        reset(true, "");
        // The pairing screen is built on its own, without the main activity.
        ZodiacPairingActivity pairing = Robolectric.buildActivity(ZodiacPairingActivity.class).setup().get();
        RecyclerView rv = pairing.findViewById(R.id.rv);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        ImageView cell = row(rv, 3).findViewById(R.id.ivImage);
        // Waits for the cell's image to load before tapping it.
        waitFor("the pairing cell's image", () -> cell.getDrawable() != null);
        cell.performClick();
        // While signed out, gate one sends the tap to login.
        assertStarted(LOGIN);

        // After signing in, the same tap goes to the open-VIP screen.
        FrontTestSupport.login("星友");
        row(rv, 3).findViewById(R.id.ivImage).performClick();
        assertStarted("com.zaltabex.module_user.activity.vip.OpenVipActivity");

        // With pay off, the tap goes straight to the constellation list. Its position extra equals
        // the tapped row index, 3.
        reset(false, "");
        row(rv, 3).findViewById(R.id.ivImage).performClick();
        Intent list = assertStarted("com.zaltabex.module_home.activity.ConstellationListActivity");
        assertEquals(3, list.getIntExtra("position", -1));
    }

    @Test
    public void zodiacBannerOpensTheSignsBigImageBehindGateThree() throws Exception {
        // Position 3 starts out free, so the banner tap below passes the gate.
        reset(true, "3");
        AstrolabeMainActivity activity = launch();
        activity.findViewById(R.id.rb_main_two).performClick();
        Banner<?, ?> banner = page(activity, 1).requireView().findViewById(R.id.banner);
        // ViewPager2's first child is its inner RecyclerView. The holder for the current item is
        // found there.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The holder's itemView is itself the ImageView that shows the sign.
        ImageView shown = (ImageView) pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView;
        waitFor("the shown sign's small image", () -> shown.getDrawable() != null);
        HomeBannerImageAdapter adapter = (HomeBannerImageAdapter) banner.getAdapter();
        // Creates a holder and binds entry 4 of 12 directly instead of scrolling the banner to it.
        BannerImageHolder holder = adapter.onCreateHolder(banner.getViewPager2(), 0);
        adapter.onBindView(holder, AstrolabeTwoData.getImageList().get(4), 4, 12);
        holder.imageView.performClick();
        Intent big = assertStarted(AstrolabeImagBigActivity.class.getName());
        // The big image screen receives the bound position, 4.
        assertEquals(4, big.getIntExtra("ASTROLABE_POSITION", -1));

        // 狮子座 shows its own big image, 双子座 keeps its own.
        AstrolabeImagBigActivity leo = Robolectric.buildActivity(AstrolabeImagBigActivity.class, big).setup().get();
        // Entry 4's big screen loads that entry's own big image. The next checks show entry 2
        // keeps a different big image and a different small image.
        assertEquals(R.mipmap.shizz_img_big, shadowOf(((ImageView) leo.findViewById(R.id.ivImage)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.szz_img_big, AstrolabeTwoData.getImageList().get(2).big);
        assertTrue(AstrolabeTwoData.getImageList().get(2).small != AstrolabeTwoData.getImageList().get(4).small);

        // With no free positions, the same holder's tap goes to login. The gate is checked at tap
        // time, not when the view was bound.
        reset(true, "");
        holder.imageView.performClick();
        assertStarted(LOGIN);
    }

    @Test
    public void articlesOpenInTheBrowserBehindGateFour() {
        reset(true, "");
        AstrolabeMainActivity activity = launch();
        activity.findViewById(R.id.rb_main_three).performClick();
        RecyclerView list = page(activity, 2).requireView().findViewById(R.id.rvArticle);
        // Row 1 of the articles is gated by position 4. Once that position is freed, the tap opens
        // CustomBrowserActivity with the article's address among its extras.
        row(list, 1).performClick();
        assertStarted(LOGIN);
        SwitchKeyUtils.setFreeFunPositions("4");
        row(list, 1).performClick();
        Intent browser = assertStarted("com.teldalin.custom.webView.CustomBrowserActivity");
        assertTrue(String.valueOf(browser.getExtras()).contains("https://mp.weixin.qq.com/s/lzzWtTDa4tOAZKOAtKs1Pg"));
    }

    @Test
    public void mineTabDoesEveryJob() throws Exception {
        reset(true, "");
        AstrolabeMainActivity activity = launch();
        activity.findViewById(R.id.rb_main_mine).performClick();
        // mineJobs runs every check on the mine page's view.
        FrontTestSupport.mineJobs(page(activity, 3).requireView());
    }

    @Test
    public void mineTabHidesTheUserBlockWithPayOff() {
        reset(false, "");
        AstrolabeMainActivity activity = launch();
        activity.findViewById(R.id.rb_main_mine).performClick();
        // With pay off, the user block on the mine page is hidden, and opening the page starts no
        // activity.
        assertEquals(View.GONE, page(activity, 3).requireView().findViewById(R.id.clUser).getVisibility());
        assertNothingStarted();
    }
}
