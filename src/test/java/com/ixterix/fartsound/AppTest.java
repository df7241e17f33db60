/*
 * Robolectric tests of the launcher, the grid, the sound screen, the ad fallback chain, the
 * preferences and the sound manager. Before each test, reset clears the ad classes' fill flags and
 * the static singletons, because this static state would otherwise carry from one test to the
 * next. The ad classes answer loads through runnables posted to the main looper, so tests that
 * check the outcome idle the looper after setup. The open and assertBanner helpers work as a pair:
 * open chooses which networks fill, and assertBanner checks which banner view ended up last and
 * how much room the list gave up.
 */
package com.ixterix.fartsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSettings;
import com.unity3d.services.banners.UnityBanners;
import com.utils.AppData;
import com.utils.MusicManager;
import com.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * With every fill flag false, the interstitial null and AppData and MusicManager rebuilt on
     * their next getInstance, no test depends on what ran before it.
     */
    @Before
    public void reset() {
        AdSettings.fill = false;
        com.google.android.gms.ads.AdView.fill = false;
        UnityBanners.fill = false;
        StartActivity.interstitialAd = null;
        MusicManager.musicManager = null;
        AppData.instance = null;
    }

    @Test
    public void launcherRecordsScreenSizeOpensGridAndFinishes() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest must name StartActivity as the launcher activity.
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        DisplayMetrics screen = start.getResources().getDisplayMetrics();
        assertEquals(screen.widthPixels, AppData.getInstance().Width);
        assertEquals(screen.heightPixels, AppData.getInstance().Height);
        // Only the queued Intent is checked; Robolectric does not open the grid here.
        assertEquals(MusicActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void gridShowsNineteenNumberedTilesAndATapOpensThatSound() {
        MusicActivity grid = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView list = grid.findViewById(R.id.recycleview);
        assertEquals(19, list.getAdapter().getItemCount());

        // Position 1 is the second tile: it is labelled "2" and shows fart2, so labels and
        // drawables count from one while adapter positions count from zero.
        View tile = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", ((TextView) tile.findViewById(R.id.posi_txt)).getText().toString());
        ImageView image = tile.findViewById(R.id.imageView);
        assertEquals(R.drawable.fart2, shadowOf(image.getDrawable()).getCreatedFromResId());

        image.performClick();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(Fart_Sound.class.getName(), opened.getComponent().getClassName());
        // The extra carries the zero-based position, 1 here, not the label "2".
        assertEquals(1, opened.getIntExtra("position", -1));
    }

    @Test
    public void gridSpacingKeepsEdgesAndGapsEqual() {
        MusicActivity grid = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView list = grid.findViewById(R.id.recycleview);
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        // Positions 0 and 1 form the first row: the outer left and right edges and the top and
        // bottom each get the full scaled spacing, while the gap between the two tiles is split
        // across their facing decorations and adds up to the same spacing.
        int spacing = AppData.getInstance().getWidth(50);
        View left = list.findViewHolderForAdapterPosition(0).itemView;
        View right = list.findViewHolderForAdapterPosition(1).itemView;

        assertEquals(spacing, layout.getLeftDecorationWidth(left));
        assertEquals(spacing, layout.getRightDecorationWidth(right));
        assertEquals(spacing, layout.getRightDecorationWidth(left) + layout.getLeftDecorationWidth(right));
        assertEquals(spacing, layout.getTopDecorationHeight(left));
        assertEquals(spacing, layout.getBottomDecorationHeight(right));
    }

    @Test
    public void soundButtonIsSquareAndPlaysItsSoundOnlyWhenPressed() {
        // Position 4 should map to fart5, one above the position, with fart4 as the neighbour that
        // must stay silent.
        Intent intent = new Intent(app, Fart_Sound.class).putExtra("position", 4);
        Button button = Robolectric.buildActivity(Fart_Sound.class, intent).setup().get().findViewById(R.id.fart_btn);
        // The side is getWidth(450) scaled to this screen, and the height must equal the width.
        assertEquals(AppData.getInstance().getWidth(450), button.getLayoutParams().width);
        assertEquals(button.getLayoutParams().width, button.getLayoutParams().height);

        ShadowSoundPool pool = shadowOf(MusicManager.getInstance(app).spool);
        // A MOVE event must not play anything; only ACTION_DOWN triggers the sound.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0));
        assertFalse(pool.wasResourcePlayed(R.raw.fart5));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(pool.wasResourcePlayed(R.raw.fart5));
        assertFalse(pool.wasResourcePlayed(R.raw.fart4));
    }

    @Test
    public void soundScreenWithoutExtrasPlaysTheFirstSound() {
        // With no "position" extra the screen behaves as position 0, which maps to fart1 just as
        // position 4 maps to fart5.
        Button button = Robolectric.buildActivity(Fart_Sound.class).setup().get().findViewById(R.id.fart_btn);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(shadowOf(MusicManager.getInstance(app).spool).wasResourcePlayed(R.raw.fart1));
    }

    @Test
    public void failedBannerHandsOnToTheNextNetworkAndALoadedOneMakesRoomInTheGrid() {
        // The room the list gives up once any banner loads is the AdMob banner height in pixels
        // plus getWidth(10); for example, at density 2 the 50 dp banner comes to 100 px before the
        // scaled 10 is added.
        int room = com.google.android.gms.ads.AdSize.BANNER.getHeightInPixels(app) + AppData.getInstance().getWidth(10);
        // Facebook is tried first, then AdMob, then Unity. An AdMob view left after a failed load
        // stays in the banner, so with no fill it is still the last child while the margin stays
        // 0.
        assertBanner(open(MusicActivity.class, false, false, false), com.google.android.gms.ads.AdView.class, 0);
        assertBanner(open(MusicActivity.class, true, false, false), com.facebook.ads.AdView.class, room);
        assertBanner(open(MusicActivity.class, false, true, false), com.google.android.gms.ads.AdView.class, room);
        assertBanner(open(MusicActivity.class, false, false, true), View.class, room);
    }

    @Test
    public void soundScreenBannerFallsBackToUnityAlone() {
        // Here the banner ends with only the Unity view in it, so unlike on the grid no view from
        // a failed network stays behind.
        LinearLayout banner = open(Fart_Sound.class, false, false, true).findViewById(R.id.banner_fb);
        assertEquals(1, banner.getChildCount());
        assertEquals(View.class, banner.getChildAt(0).getClass());
    }

    private Activity open(Class<? extends Activity> screen, boolean facebook, boolean admob, boolean unity) {
        AdSettings.fill = facebook;
        com.google.android.gms.ads.AdView.fill = admob;
        UnityBanners.fill = unity;
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Each failed load posts the next network's load, and idle runs newly posted tasks too, so
        // the whole fallback chain finishes before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertBanner(Activity grid, Class<?> network, int bottomMargin) {
        LinearLayout banner = grid.findViewById(R.id.banner_fb);
        // The view that was added most recently is the last child.
        assertEquals(network, banner.getChildAt(banner.getChildCount() - 1).getClass());
        View list = grid.findViewById(R.id.recycleview);
        // This cast needs the list to sit in a FrameLayout; any other parent's layout params make
        // it throw ClassCastException.
        assertEquals(bottomMargin, ((FrameLayout.LayoutParams) list.getLayoutParams()).bottomMargin);
    }

    @Test
    public void gridShowsTheInterstitialOnceItHasLoaded() {
        // Opened without the launcher, the grid has no interstitial to show.
        Robolectric.buildActivity(MusicActivity.class).setup();

        // With fill on, the load posted by StartActivity marks the ad loaded, but only after the
        // idle below runs it.
        AdSettings.fill = true;
        Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartActivity.interstitialAd.isAdLoaded());
        Robolectric.buildActivity(MusicActivity.class).setup();
        // Showing uses up the ad, so a later grid would show nothing until another load completes.
        assertFalse(StartActivity.interstitialAd.isAdLoaded());
    }

    @Test
    public void backFromTheGridFinishesIt() {
        MusicActivity grid = Robolectric.buildActivity(MusicActivity.class).setup().get();
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void settingsAreKeptInSharedPreferences() {
        // The application object must itself be a PreferenceManager, whose static methods work on
        // this application's stored settings.
        assertTrue(app instanceof PreferenceManager);
        // A store that has never been written reports a first run.
        assertTrue(PreferenceManager.GetFirstTime());
        PreferenceManager.SetId("player-7");
        PreferenceManager.SetFirstTime(false);
        PreferenceManager.SetTimer(42);

        // The store is named "tabladrum" and the id key is "ID"; reading it directly shows that
        // the value was written to SharedPreferences and not just held in memory.
        SharedPreferences stored = app.getSharedPreferences("tabladrum", Context.MODE_PRIVATE);
        assertEquals("player-7", stored.getString("ID", ""));
        assertEquals("player-7", PreferenceManager.GetId());
        assertFalse(PreferenceManager.GetFirstTime());
        assertEquals(42, PreferenceManager.GetTimer());
        assertEquals(3.14, PreferenceManager.RoundTo2Decimals(3.14159), 0);
        Locale locale = Locale.getDefault();
        // German formatting uses a comma as the decimal separator, so rounding must still give
        // 3.14 there; the finally block puts the old default back so later tests keep it.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(3.14, PreferenceManager.RoundTo2Decimals(3.14159), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void releasedSoundsAreLoadedAgainByTheNextManager() {
        MusicManager first = MusicManager.getInstance(app);
        // After release, getInstance must build a new manager that loads the sounds again instead
        // of handing back the released one.
        first.release();
        MusicManager second = MusicManager.getInstance(app);
        assertNotSame(first, second);

        // Index 18 plays fart19, the last of the 19 sounds, using the same index-plus-one mapping
        // as the screens.
        second.Fart(18);
        assertTrue(shadowOf(second.spool).wasResourcePlayed(R.raw.fart19));
    }
}
