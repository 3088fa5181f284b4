/*
 * Checks the jyotirlinga screens. Each language list holds twelve rows that show only the name.
 * Tapping a row's picture starts a details screen with four extras, taken from that language's
 * arrays at the row's index. The details screens are also started directly with hand-built
 * intents, to check that they show the description, title, subtitle and picture for the given
 * position, and that without extras they show no text and no picture.
 */
package dev.developer.mahakalstatusandringtone;

import static dev.developer.mahakalstatusandringtone.Screens.idleUntil;
import static dev.developer.mahakalstatusandringtone.Screens.open;
import static dev.developer.mahakalstatusandringtone.Screens.row;
import static dev.developer.mahakalstatusandringtone.Screens.text;
import static dev.developer.mahakalstatusandringtone.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.activity.EnglishJyotirlingadetailsActivity;
import dev.developer.mahakalstatusandringtone.activity.HindiJyotirlingadetailsActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jyotirlinga lists and their details screens. */
@RunWith(RobolectricTestRunner.class)
public class JyotirlingaTest {

    @Test
    public void eachListShowsTheTwelveAndATapOnAPictureOpensItsDetails() {
        // English and Gujarati both expect EnglishJyotirlingadetailsActivity; only Hindi has its
        // own details class.
        checkList(R.id.englishTextview, R.id.englishjyotrecycler_view, EnglishJyotirlingadetailsActivity.class,
                Constant.jyotirlinganameenglish, Constant.englishdescription, Constant.placename);
        checkList(R.id.hindiTextview, R.id.hindijyotrecycler_view, HindiJyotirlingadetailsActivity.class,
                Constant.jyotirlinganamehindi, Constant.hindidescription, Constant.placenamehindi);
        checkList(R.id.gujaratiTextview, R.id.gujjyotrecycler_view, EnglishJyotirlingadetailsActivity.class,
                Constant.jyotirlinganameguj, Constant.gujratidescription, Constant.placenamegujarati);
    }

    private static void checkList(int language, int listId, Class<?> details,
                                  String[] names, String[] descriptions, String[] places) {
        // "Jyotirlinga" is the section key MainActivity sends; each language has its own
        // RecyclerView id.
        RecyclerView list = open("Jyotirlinga", language).get().findViewById(listId);
        assertEquals(12, list.getAdapter().getItemCount());
        // Positions 0 and 11 are the first and last of the twelve rows, so both ends of every
        // array are exercised.
        for (int position : new int[]{0, 11}) {
            View row = row(list, position).itemView;
            // The name must be the row's only visible, non-empty text, because Screens.texts skips
            // hidden and empty views.
            assertEquals(Collections.singletonList(names[position]), texts(row));
            row.findViewById(R.id.templeimageview).performClick();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(details.getName(), intent.getComponent().getClassName());
            // "detail" carries the description, "hindiname" the place, "data" the name and
            // "position" the index. The -1 default makes a missing position fail.
            assertEquals(descriptions[position], intent.getStringExtra("detail"));
            assertEquals(places[position], intent.getStringExtra("hindiname"));
            assertEquals(names[position], intent.getStringExtra("data"));
            assertEquals(position, intent.getIntExtra("position", -1));
        }
    }

    @Test
    public void detailsShowThePictureTextTitleAndSubtitleOfTheirPosition() throws Exception {
        // Both details classes get the same English extras at index 5, so this test checks how
        // extras map to views, not the language.
        for (Class<? extends Activity> details : Arrays.asList(
                EnglishJyotirlingadetailsActivity.class, HindiJyotirlingadetailsActivity.class)) {
            Intent intent = new Intent().putExtra("detail", Constant.englishdescription[5])
                    .putExtra("data", Constant.jyotirlinganameenglish[5])
                    .putExtra("hindiname", Constant.placename[5]).putExtra("position", 5);
            // setup() runs the screen through create, start and resume before anything is read.
            Activity screen = Robolectric.buildActivity(details, intent).setup().get();
            assertEquals(Constant.englishdescription[5], text(screen.getWindow().getDecorView(), R.id.placedetailtextview));
            // The collapsing header must show exactly the name and then the place, in that order.
            assertEquals(Arrays.asList(Constant.jyotirlinganameenglish[5], Constant.placename[5]),
                    texts(screen.findViewById(R.id.collapsing)));
            ImageView picture = screen.findViewById(R.id.templeimageview);
            // The picture may be set only after setup returns. idleUntil advances the main looper
            // in 100 ms steps, at most 250 times, until a drawable is present.
            idleUntil(() -> picture.getDrawable() != null);
            // Constant.jyotirlinga[5] is decoded here the same way, and sameAs then compares
            // pixels, not bitmap identity.
            Bitmap expected = BitmapFactory.decodeResource(screen.getResources(), Constant.jyotirlinga[5]);
            Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
            assertTrue(expected.sameAs(shown));
        }
    }

    @Test
    public void detailsStayEmptyWithoutExtras() {
        for (Class<? extends Activity> details : Arrays.asList(
                EnglishJyotirlingadetailsActivity.class, HindiJyotirlingadetailsActivity.class)) {
            // Without extras, setup must still succeed, no TextView may show any text, and the
            // picture must stay empty.
            Activity screen = Robolectric.buildActivity(details).setup().get();
            assertEquals(Collections.emptyList(), texts(screen.getWindow().getDecorView()));
            assertNull(((ImageView) screen.findViewById(R.id.templeimageview)).getDrawable());
        }
    }
}
