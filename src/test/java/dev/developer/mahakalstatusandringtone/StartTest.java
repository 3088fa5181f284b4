/*
 * Robolectric tests drive the home screen and the language chooser through their click handlers
 * and check which activity each step starts. A home section click must open
 * ChooseLanguageActivity, naming its section in the "isFrom" extra. Screens.chosen must map each
 * section key and language view to that pair's screen. The home screen must request storage only
 * while it is not granted. The chooser, opened without a section, must start nothing, and up must
 * finish it.
 */
package dev.developer.mahakalstatusandringtone;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import dev.developer.mahakalstatusandringtone.activity.ChooseLanguageActivity;
import dev.developer.mahakalstatusandringtone.activity.EnglishAartiActivity;
import dev.developer.mahakalstatusandringtone.activity.EnglishJyotActivity;
import dev.developer.mahakalstatusandringtone.activity.EnglishRingtoneActivity;
import dev.developer.mahakalstatusandringtone.activity.EnglishShivnamesActivity;
import dev.developer.mahakalstatusandringtone.activity.GujaratiAartiActivity;
import dev.developer.mahakalstatusandringtone.activity.HindiAartiActivity;
import dev.developer.mahakalstatusandringtone.activity.HindiJyotActivity;
import dev.developer.mahakalstatusandringtone.activity.HindiRingtoneActivity;
import dev.developer.mahakalstatusandringtone.activity.HindiShivnamesActivity;
import dev.developer.mahakalstatusandringtone.activity.JyotActivity;
import dev.developer.mahakalstatusandringtone.activity.MainActivity;
import dev.developer.mahakalstatusandringtone.activity.RingtoneActivity;
import dev.developer.mahakalstatusandringtone.activity.ShivnamesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen and the language choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void homeOpensTheLanguageChoiceForEachSection() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The views and keys arrays are paired by index, so both must keep the same order and
        // length.
        int[] views = {R.id.shivnamesSection, R.id.jyotirlingaSection, R.id.ringtoneSection, R.id.aartiSection};
        String[] keys = {"108", "Jyotirlinga", "ring", "aarti"};
        for (int i = 0; i < views.length; i++) {
            home.findViewById(views[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started. If a click started nothing, next is null and
            // getComponent throws.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(ChooseLanguageActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(keys[i], next.getStringExtra("isFrom"));
        }
    }

    @Test
    public void homeAsksForStorageOnlyWhileItIsNotGranted() {
        // No permission has been granted yet, so building the activity must have requested exactly
        // one permission.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);

        // The grant is made on the application shadow before a fresh activity is built, because
        // the first activity has already made its request. The new activity's shadow starts with
        // no recorded request, so null means it asked for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void eachLanguageOpensTheScreenOfItsSection() {
        // Each row holds a section key, a language view id and the expected activity class. Rows
        // pair by position with the casts below.
        Object[][] routes = {
                {"108", R.id.englishTextview, EnglishShivnamesActivity.class},
                {"108", R.id.hindiTextview, HindiShivnamesActivity.class},
                {"108", R.id.gujaratiTextview, ShivnamesActivity.class},
                {"Jyotirlinga", R.id.englishTextview, EnglishJyotActivity.class},
                {"Jyotirlinga", R.id.hindiTextview, HindiJyotActivity.class},
                {"Jyotirlinga", R.id.gujaratiTextview, JyotActivity.class},
                {"ring", R.id.englishTextview, EnglishRingtoneActivity.class},
                {"ring", R.id.hindiTextview, HindiRingtoneActivity.class},
                {"ring", R.id.gujaratiTextview, RingtoneActivity.class},
                {"aarti", R.id.englishTextview, EnglishAartiActivity.class},
                {"aarti", R.id.hindiTextview, HindiAartiActivity.class},
                {"aarti", R.id.gujaratiTextview, GujaratiAartiActivity.class},
        };
        for (Object[] route : routes) {
            // Only the started component's class name is compared, so extras and flags on the
            // returned intent go unchecked.
            assertEquals(((Class<?>) route[2]).getName(),
                    Screens.chosen((String) route[0], (Integer) route[1]).getComponent().getClassName());
        }
    }

    @Test
    public void withoutASectionNoLanguageOpensAnythingAndUpGoesBack() {
        // The chooser is built with no starting intent extra, so it has no "isFrom" section.
        ChooseLanguageActivity choose = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        for (int id : new int[]{R.id.englishTextview, R.id.hindiTextview, R.id.gujaratiTextview}) {
            choose.findViewById(id).performClick();
        }
        // One check covers all three clicks, because any intent they started would still be queued
        // here.
        assertNull(shadowOf(choose).getNextStartedActivity());

        // Up must report it was handled and leave the chooser finishing.
        assertTrue(choose.onSupportNavigateUp());
        assertTrue(choose.isFinishing());
    }
}
