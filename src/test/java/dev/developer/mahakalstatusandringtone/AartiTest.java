/*
 * Checks the three aarti screens reached through the language choice. Each screen must show the
 * first entry of its language's aarti array. Its floating button toggles playback of one clip
 * through the static HindiRingtoneActivity.mediaPlayer, and destroying the screen must leave that
 * field null. Screens are started from the intents the language taps produce, so the tests follow
 * the same path a user does.
 */
package dev.developer.mahakalstatusandringtone;

import static dev.developer.mahakalstatusandringtone.Screens.open;
import static dev.developer.mahakalstatusandringtone.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.design.widget.FloatingActionButton;

import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.activity.HindiRingtoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The aarti screens: the text, and the button that plays and stops it. */
@RunWith(RobolectricTestRunner.class)
public class AartiTest {
    /**
     * These are the language views of the choice screen, in the same order as the text arrays in
     * the first test.
     */
    private static final int[] LANGUAGES = {R.id.englishTextview, R.id.hindiTextview, R.id.gujaratiTextview};

    @Before
    public void clipsLastAMinute() {
        // ShadowMediaPlayer needs media info for a source before it can load it. Every clip is
        // reported as 60,000 ms long with 0 ms preparation delay, so a started clip counts as
        // playing at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @Test
    public void eachScreenShowsTheAartiOfItsLanguage() {
        String[][] texts = {Constant.englishaarti, Constant.hindiaarti, Constant.gujaratiaarti};
        for (int i = 0; i < LANGUAGES.length; i++) {
            Activity screen = open("aarti", LANGUAGES[i]).get();
            // Only entry 0 is compared, trimmed, so whitespace around the constant does not count.
            assertEquals(texts[i][0].trim(), text(screen.getWindow().getDecorView(), R.id.aartiTextView));
        }
    }

    @Test
    public void theButtonPlaysAndStopsAndLeavingTheScreenStops() {
        for (int language : LANGUAGES) {
            ActivityController<? extends Activity> visit = open("aarti", language);
            FloatingActionButton fab = visit.get().findViewById(R.id.fab);

            fab.performClick();
            // The player is a static field shared with the ringtone screens, so it is read from
            // HindiRingtoneActivity rather than from the aarti screen.
            MediaPlayer player = HindiRingtoneActivity.mediaPlayer;
            assertTrue(player.isPlaying());
            assertEquals(R.raw.om_jay_shiv_omkara, shadowOf(player).getSourceResId());
            assertEquals(R.drawable.pause, shadowOf(fab.getDrawable()).getCreatedFromResId());

            fab.performClick();
            // The second tap stops and releases the player. The static field is nulled, and the
            // old instance reaches END, the state after release().
            assertNull(HindiRingtoneActivity.mediaPlayer);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            assertEquals(R.drawable.ic_play, shadowOf(fab.getDrawable()).getCreatedFromResId());

            // The third tap starts playback again, so the destroy below must find a live player
            // and clear it.
            fab.performClick();
            visit.pause().stop().destroy();
            assertNull(HindiRingtoneActivity.mediaPlayer);

            // A new visit starts stopped: its first tap plays.
            ActivityController<? extends Activity> nextVisit = open("aarti", language);
            nextVisit.get().findViewById(R.id.fab).performClick();
            assertTrue(HindiRingtoneActivity.mediaPlayer.isPlaying());
            nextVisit.pause().stop().destroy();
        }
    }
}
