/*
 * Drives the three ringtone lists as a user would. Each list shows fifteen titles from its
 * language's array, and a row's options menu can play its clip, share it, or set it as the phone's
 * ringtone. Sharing and setting are checked by their effects: the raw clip copied byte for byte to
 * external storage, the chooser and send intents, one MediaStore insert, and the system ringtone
 * setting. One test denies the write-settings app op to check that the grant screen opens instead.
 */
package dev.developer.mahakalstatusandringtone;

import static dev.developer.mahakalstatusandringtone.Screens.open;
import static dev.developer.mahakalstatusandringtone.Screens.row;
import static dev.developer.mahakalstatusandringtone.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.activity.HindiRingtoneActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The ringtone lists and the menu of a row. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    @Before
    public void clipsLastAMinute() {
        // Every source is reported as 60 s long with no preparation delay, so ShadowMediaPlayer
        // can load and start any raw clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @Test
    public void eachScreenListsTheFifteenTitlesOfItsLanguage() {
        checkTitles(R.id.englishTextview, Constant.ringnames);
        checkTitles(R.id.hindiTextview, Constant.hindiringnames);
        checkTitles(R.id.gujaratiTextview, Constant.gujaratiringnames);
    }

    private static void checkTitles(int language, String[] titles) {
        RecyclerView list = open("ring", language).get().findViewById(R.id.recyclerView);
        assertEquals(15, list.getAdapter().getItemCount());
        // Positions 0 and 14 are the first and last of the fifteen rows.
        for (int position : new int[]{0, 14}) {
            assertEquals(titles[position], text(row(list, position).itemView, R.id.textViewHead));
        }
    }

    @Test
    public void playPlaysTheClipOfThatRow() {
        Activity screen = open("ring", R.id.englishTextview).get();
        // English row 3 must start R.raw.shambhu_sharane on the static shared player.
        choose(screen, 3, R.id.play);
        assertTrue(HindiRingtoneActivity.mediaPlayer.isPlaying());
        assertEquals(R.raw.shambhu_sharane, shadowOf(HindiRingtoneActivity.mediaPlayer).getSourceResId());
    }

    @Test
    public void shareCopiesTheClipAndOpensAChooserWithIt() throws Exception {
        Activity screen = open("ring", R.id.hindiTextview).get();
        choose(screen, 1, R.id.share);
        // Sharing Hindi row 1 must leave its clip at Lord Shiva/shivshankar.mp3 under external
        // storage.
        File copy = new File(Environment.getExternalStorageDirectory(), "Lord Shiva/shivshankar.mp3");
        assertArrayEquals(clip(screen, R.raw.shivshankar), Files.readAllBytes(copy.toPath()));
        // The share goes out wrapped in a chooser. The ACTION_SEND intent travels as its
        // EXTRA_INTENT and points at the copied file through a file URI.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(copy), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void setAsRingtoneWithoutTheGrantOpensTheGrantScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED for OP_WRITE_SETTINGS, set for this app's uid and package, denies the app
        // permission to change system settings.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Activity screen = open("ring", R.id.gujaratiTextview).get();
        choose(screen, 0, R.id.ringtone);
        Intent grant = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.getAction());
        assertEquals(Uri.parse("package:com.example.lordshivaapplication"), grant.getData());
    }

    @Test
    public void setAsRingtoneCopiesTheClipAddsItAsARingtoneAndMakesItTheDefault() throws Exception {
        // No MediaStore provider: the resolver records the insert that the app makes.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        Activity screen = open("ring", R.id.englishTextview).get();
        // Row 14, the last English title, maps to R.raw.boloharhar. Setting it copies the clip
        // into the Lord Shiv folder, which differs from the folder sharing uses.
        choose(screen, 14, R.id.ringtone);

        File copy = new File(Environment.getExternalStorageDirectory(), "Lord Shiv/boloharhar.mp3");
        assertArrayEquals(clip(screen, R.raw.boloharhar), Files.readAllBytes(copy.toPath()));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(screen.getContentResolver()).getInsertStatements();
        // Setting a ringtone must add exactly one MediaStore row. Its DATA column is the copy's
        // absolute path, and it is flagged IS_RINGTONE.
        assertEquals(1, inserts.size());
        ContentValues row = inserts.get(0).getContentValues();
        assertEquals(copy.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        String ringtone = Settings.System.getString(screen.getContentResolver(), Settings.System.RINGTONE);
        // The system ringtone must point at the inserted row; startsWith lets the stored value
        // extend the insert URI.
        assertTrue(ringtone.startsWith(inserts.get(0).getUri().toString()));
    }

    /** Opens the menu of the row at position and picks the item itemId. */
    private static void choose(Activity screen, int position, int itemId) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        row(list, position).itemView.findViewById(R.id.textViewOptions).performClick();
        // The options menu opens as a popup window whose content is a ListView of MenuItemImpl
        // entries; the application shadow tracks it as the latest popup.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItemImpl) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                // The item is matched by id, not by position, and clicked with no view; position
                // and id are both i.
                menu.performItemClick(null, i, i);
                return;
            }
        }
        // This line is reached only when the menu has no item with itemId, so the test fails
        // instead of clicking nothing.
        throw new AssertionError("no menu item " + itemId);
    }

    private static byte[] clip(Context context, int rawId) throws Exception {
        // The whole raw resource is read so that the copy on storage can be compared byte for
        // byte. try-with-resources closes the stream.
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            return in.readAllBytes();
        }
    }
}
