/*
 * Checks the 108-names screens for each language. Each list must have 108 rows, and the first and
 * last rows show each column's label followed by ": " and the trimmed value from the matching
 * Constant array. English and Hindi show three columns; Gujarati shows name and mantra, with both
 * meaning views gone.
 */
package dev.developer.mahakalstatusandringtone;

import static dev.developer.mahakalstatusandringtone.Screens.open;
import static dev.developer.mahakalstatusandringtone.Screens.row;
import static dev.developer.mahakalstatusandringtone.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import dev.developer.mahakalstatusandringtone.Util.Constant;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 108 names, opened from the language choice. */
@RunWith(RobolectricTestRunner.class)
public class ShivNamesTest {

    @Test
    public void englishAndHindiListTheNamesWithMantraAndMeaning() {
        checkList(R.id.englishTextview, R.id.englishnamesrecycler_view,
                new int[]{R.string.name, R.string.mantra, R.string.meaning_of_name},
                Constant.englishname, Constant.englishmantra, Constant.englishnamemeaning);
        checkList(R.id.hindiTextview, R.id.hindinamesrecycler_view,
                new int[]{R.string.hindiname, R.string.hindimantra, R.string.meaning_of_hindiname},
                Constant.hindiname, Constant.hindimantra, Constant.hindinamemeaning);
    }

    @Test
    public void gujaratiListsTheNamesWithMantraAndHidesTheMeaning() {
        View row = checkList(R.id.gujaratiTextview, R.id.gujnamesrecycler_view,
                new int[]{R.string.gujname, R.string.gujmantra}, Constant.gujname, Constant.gujmantra);
        // Gujarati passes only two columns, so the meaning views are checked separately, on the
        // last row that checkList returns.
        assertEquals(View.GONE, row.findViewById(R.id.meaningofnameTextview).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.meaningOfNameTitleTextView).getVisibility());
    }

    /** Checks the count and the first and last rows; returns the last row. */
    private static View checkList(int language, int listId, int[] labels, String[]... columns) {
        Activity screen = open("108", language).get();
        RecyclerView list = screen.findViewById(listId);
        assertEquals(108, list.getAdapter().getItemCount());
        // Index c selects a label, a title id and a value id together. columns.length decides how
        // many of the three pairs are checked, so labels must have at least as many entries as
        // columns, and there can be at most three.
        int[] titleIds = {R.id.nameTitleTextView, R.id.mantraTitleTextView, R.id.meaningOfNameTitleTextView};
        int[] valueIds = {R.id.nameTextview, R.id.mantraTextview, R.id.meaningofnameTextview};
        View row = null;
        // 0 and 107 are the first and last of the 108 rows. The loop leaves row set to the last
        // one, which is returned.
        for (int position : new int[]{0, 107}) {
            row = row(list, position).itemView;
            for (int c = 0; c < columns.length; c++) {
                // A title is its label string plus a colon and a space, for example
                // getString(R.string.name) + ": ".
                assertEquals(screen.getString(labels[c]) + ": ", text(row, titleIds[c]));
                // The label list is the failure message, so a mismatch shows which language
                // failed. Values are compared trimmed.
                assertEquals(Arrays.toString(labels), columns[c][position].trim(), text(row, valueIds[c]));
            }
        }
        return row;
    }
}
