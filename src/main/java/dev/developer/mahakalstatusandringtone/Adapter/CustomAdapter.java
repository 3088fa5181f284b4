/*
 * Shows a list of ringtone names and gives each row a popup menu to share the clip, set it as the
 * ringtone, or play it. The row index picks the clip, not the Ring item: each action switches on
 * positions 0 to 14 to a fixed raw resource, and the Ring only supplies the label. Sharing copies
 * the raw resource into a folder on external storage and sends it through a chooser. Setting
 * copies the clip into another folder, adds it to MediaStore and makes it the default ringtone.
 * Playback uses the static MediaPlayer in HindiRingtoneActivity, which this adapter releases and
 * replaces on each play.
 */
package dev.developer.mahakalstatusandringtone.Adapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.activity.HindiRingtoneActivity;
import dev.developer.mahakalstatusandringtone.modelclass.Ring;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    /**
     * Items shown by the adapter; its size is the row count, but only each item's name is read.
     */
    private ArrayList<Ring> list;
    /**
     * Used for the popup, toasts, system services, raw resources and starting the settings and
     * share screens.
     */
    private Context context;
    /**
     * Target file name and source URI for setRingtone, which overwrites both per position. They
     * persist between calls, so these initial values are used only if the first call comes with a
     * position outside 0 to 14.
     */
    private String fileName = "shiv_shankar_ko.mp3";
    private String fileUri = "android.resource://com.example.shivringtones/raw/shiv_shankar_ko";

    public CustomAdapter(ArrayList<Ring> list, Context context) {

        this.list = list;
        this.context = context;
    }

    @Override
    public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Creating a view to inflate the layout on the recycler view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_items, parent, false);
        //Returning the view
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the label comes from the list item; the clip is chosen later from the bind-time
        // position captured in the listener below.
        Ring ring = list.get(position);
        holder.textViewHead.setText(ring.getRingname());
        holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to this row's options view, and its handlers use the
                // position captured when the row was bound.
                PopupMenu popup = new PopupMenu(context, holder.buttonViewOption);
                //Inflating the Popup using xml file
                popup.inflate(R.menu.options_menu);
                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.share:
                                copyShareRingtoneToSdcard(position, true);
                                break;
                            case R.id.ringtone:
                                // From API 23, changing the default ringtone needs the
                                // user-granted write-settings permission. Without it the user is
                                // sent to that screen and must pick the option again after
                                // granting.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                    if (Settings.System.canWrite(context)) {
                                        setRingtone(position);
                                    } else {
                                        // The package: data URI opens the setting page for this
                                        // app, and FLAG_ACTIVITY_NEW_TASK lets the start work from
                                        // a context that is not an Activity.
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).setData(Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }
                                } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                                    setRingtone(position);
                                } else {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).setData(Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                                break;
                            case R.id.play:
                                playRingtone(position);
                                break;
                        }
                        return false;
                    }
                });

                popup.show();//showing popup menu
            }
        });//closing the setOnClickListener method
    }

    /**
     * Copies the clip for position into the Lord Shiv folder on external storage, adds that file
     * to MediaStore as a ringtone and makes it the default ringtone, then reports the outcome with
     * a toast. Example: position 4 sets fileName to bam_bam.mp3, writes <external storage>/Lord
     * Shiv/bam_bam.mp3 and inserts it with the title Shiva4.
     */
    private void setRingtone(int position) {
        // A position outside 0 to 14 matches no case and falls through with the current
        // fileName/fileUri.
        switch (position) {

            case 0:
                fileName = "man_mera_mandir.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/man_mera_mandir";
                break;
            case 1:
                fileName = "shivshankar.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/shivshankar";
                break;
            case 2:
                fileName = "omnamahshivay.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/omnamahshivay";
                break;
            case 3:
                fileName = "shambhu_sharane.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/shambhu_sharane";
                break;
            case 4:
                fileName = "bam_bam.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/bam_bam";
                break;
            case 5:
                fileName = "jayjayshivshankar.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/jayjayshivshankar";
                break;
            case 6:
                fileName = "ekbarshree.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/ekbarshree";
                break;
            case 7:
                fileName = "bhakto_ko.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/bhakto_ko";
                break;
            case 8:
                fileName = "shankarshivbhole.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/shankarshivbhole";
                break;
            case 9:
                fileName = "nagar_me.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/nagar_me";
                break;
            case 10:
                fileName = "maha_mrityunjay.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/maha_mrityunjay";
                break;
            case 11:
                fileName = "aisi_subah.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/aisi_subah";
                break;
            case 12:
                fileName = "kaun_bahubali.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/kaun_bahubali";
                break;
            case 13:
                fileName = "shivtandav.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/shivtandav";
                break;
            case 14:
                fileName = "boloharhar.mp3";
                fileUri = "android.resource://com.example.lordshivaapplication/raw/boloharhar";
                break;
        }
        // The ringer is switched to normal mode, taking the device out of silent or vibrate,
        // before any file work.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

        // The target path is the external storage root plus /Lord Shiv and fileName; an existing
        // file of that name is overwritten by the copy below.
        File ringtoneFile = new File(Environment.getExternalStorageDirectory() + "/Lord Shiv", fileName);

        // Make sure the parent directory exists.
        if (!ringtoneFile.getParentFile().exists())
            ringtoneFile.getParentFile().mkdirs();

        if (!ringtoneFile.exists()) {

            // Make it, if it doesn't exist
            try {
                ringtoneFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // fileUri is an android.resource URI, so the content resolver opens it from that package's
        // raw resources.
        Uri uri = Uri.parse(fileUri);
        ContentResolver resolver = context.getContentResolver();
        // Stays null only if the open throws, and that path returns, so af is set from here on.
        AssetFileDescriptor af = null;
        try {
            af = resolver.openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            // Without the clip there is nothing to copy or add, so the failure toast is shown.
            e.printStackTrace();
            Toast.makeText(context, "Ringtone feature is not working", Toast.LENGTH_LONG).show();
            return;
        }

        // A failure while copying is only logged. The MediaStore insert below still runs, with
        // SIZE taken from whatever length the file then has.
        try {
            byte[] buffer = new byte[1024];
            // createInputStream reads just the range the descriptor covers, so only this clip's
            // bytes are copied.
            FileInputStream fis = af.createInputStream();

            FileOutputStream fos = new FileOutputStream(ringtoneFile);

            int read = -1;

            try {
                // Copies in 1024-byte chunks until read returns -1; a 2500-byte clip goes as 1024,
                // 1024 and 452 bytes.
                while ((read = fis.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);
                }
            } finally {
                // The finally block closes both streams whether or not the copy loop threw.
                fos.close();
                fis.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Describes the copied file for the MediaStore insert; DATA is its absolute path and SIZE
        // is read after the copy.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
        // Titles are numbered by row, so position 0 becomes Shiva0 and position 14 becomes
        // Shiva14.
        values.put(MediaStore.MediaColumns.TITLE, "Shiva" + position);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.MediaColumns.SIZE, ringtoneFile.length());
        values.put(MediaStore.Audio.Media.ARTIST, context.getString(R.string.app_name));
        // These flags list the entry as a ringtone and not as a notification, alarm or music
        // track.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        try {
            // The success toast is shown only once the insert and the default change are done.
            // If either fails, the failure toast is shown instead.
            // getContentUriForPath picks the internal or external audio table from the file path.
            Uri newUri = resolver.insert(MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);
            // A null Uri means nothing was added; as the default it would make the ringtone silent.
            if (newUri == null) {
                throw new IllegalStateException("MediaStore did not add " + ringtoneFile);
            }
            // Writes the system default ringtone setting, which is the step that needs the
            // write-settings permission checked in the menu handler.
            RingtoneManager.setActualDefaultRingtoneUri(context.getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
            Toast.makeText(context, "Your Ringtone set successfully", Toast.LENGTH_LONG).show();
        } catch (Throwable t) {
            Toast.makeText(context, "Ringtone feature is not working", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Plays the clip for position from raw resources, releasing any earlier player first so the
     * previous clip stops before the new one starts. A position outside 0 to 14 does nothing and
     * leaves the current player running.
     */
    private void playRingtone(int position) {
        switch (position) {

            case 0:
                releaseMediaPlayer();
                // MediaPlayer.create returns a prepared player, so start can follow at once; the
                // player is stored in the static field shared with HindiRingtoneActivity.
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.man_mera_mandir);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 1:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.shivshankar);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 2:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.omnamahshivay);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 3:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.shambhu_sharane);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 4:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.bam_bam);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 5:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.jayjayshivshankar);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 6:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.ekbarshree);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 7:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.bhakto_ko);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 8:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.shankarshivbhole);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 9:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.nagar_me);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 10:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.maha_mrityunjay);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 11:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.aisi_subah);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 12:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.kaun_bahubali);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 13:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.shivtandav);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
            case 14:
                releaseMediaPlayer();
                HindiRingtoneActivity.mediaPlayer = MediaPlayer.create(context, R.raw.boloharhar);
                HindiRingtoneActivity.mediaPlayer.start();
                break;
        }
    }

    /**
     * Copies the clip for position into the Lord Shiva folder on external storage through
     * CopyRAWtoSDCard, which shares it when share is true. This folder is separate from the /Lord
     * Shiv folder that setRingtone writes to.
     */
    private void copyShareRingtoneToSdcard(int position, boolean share) {
        try {
            String dir = Environment.getExternalStorageDirectory() + "/Lord Shiva";
            /*check file exits or not, if not then create*/
            File file = new File(dir);
            if (!file.exists())
                file.mkdir();

            // mkdirs returns false when the folder already exists, so isDirectory is what lets an
            // existing folder pass; if neither holds, nothing is copied.
            boolean success = file.mkdirs();
            if (success || file.isDirectory()) {
                switch (position) {
                    case 0:
                        // Example: position 0 copies man_mera_mandir to <external storage>/Lord
                        // Shiva/man_mera_mandir.mp3. Positions outside 0 to 14 copy nothing and
                        // show no message.
                        CopyRAWtoSDCard(R.raw.man_mera_mandir, dir + File.separator + "man_mera_mandir.mp3", share);
                        break;
                    case 1:
                        CopyRAWtoSDCard(R.raw.shivshankar, dir + File.separator + "shivshankar.mp3", share);
                        break;
                    case 2:
                        CopyRAWtoSDCard(R.raw.omnamahshivay, dir + File.separator + "omnamahshivay.mp3", share);
                        break;
                    case 3:
                        CopyRAWtoSDCard(R.raw.shambhu_sharane, dir + File.separator + "shambhu_sharane.mp3", share);
                        break;
                    case 4:
                        CopyRAWtoSDCard(R.raw.bam_bam, dir + File.separator + "bam_bam.mp3", share);
                        break;
                    case 5:
                        CopyRAWtoSDCard(R.raw.jayjayshivshankar, dir + File.separator + "jayjayshivshankar.mp3", share);
                        break;
                    case 6:
                        CopyRAWtoSDCard(R.raw.ekbarshree, dir + File.separator + "ekbarshree.mp3", share);
                        break;
                    case 7:
                        CopyRAWtoSDCard(R.raw.bhakto_ko, dir + File.separator + "bhakto_ko.mp3", share);
                        break;
                    case 8:
                        CopyRAWtoSDCard(R.raw.shankarshivbhole, dir + File.separator + "shankarshivbhole.mp3", share);
                        break;
                    case 9:
                        CopyRAWtoSDCard(R.raw.nagar_me, dir + File.separator + "nagar_me.mp3", share);
                        break;
                    case 10:
                        CopyRAWtoSDCard(R.raw.maha_mrityunjay, dir + File.separator + "maha_mrityunjay.mp3", share);
                        break;
                    case 11:
                        CopyRAWtoSDCard(R.raw.aisi_subah, dir + File.separator + "aisi_subah.mp3", share);
                        break;
                    case 12:
                        CopyRAWtoSDCard(R.raw.kaun_bahubali, dir + File.separator + "kaun_bahubali.mp3", share);
                        break;
                    case 13:
                        CopyRAWtoSDCard(R.raw.shivtandav, dir + File.separator + "shivtandav.mp3", share);
                        break;
                    case 14:
                        CopyRAWtoSDCard(R.raw.boloharhar, dir + File.separator + "boloharhar.mp3", share);
                        break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows past index 14 still appear. For them, play and share match no case, and setRingtone
     * reuses its last clip.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static inner class holding the two views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //views
        public TextView textViewHead;
        /**
         * A TextView used as the tap target that opens the options popup.
         */
        public TextView buttonViewOption;

        //view holder constructor
        public ViewHolder(View itemView) {
            super(itemView);
            //text view
            textViewHead = itemView.findViewById(R.id.textViewHead);
            //button
            buttonViewOption = itemView.findViewById(R.id.textViewOptions);
        }
    }

    /**
     * Copies raw resource id to path. It then opens a share chooser with the file or, when share
     * is false, makes that file the default ringtone. Any failure is logged and shows the
     * storage-permission toast instead of being thrown.
     */
    @SuppressWarnings("deprecation")
    private void CopyRAWtoSDCard(int id, String path, boolean share) throws IOException {
        try {

            File file = new File(path);
            // If the file cannot be created, the exception reaches the outer catch and shows the
            // permission toast before any stream is opened.
            if (!file.exists())
                file.createNewFile();

            InputStream in = context.getResources().openRawResource(id);
            FileOutputStream out = new FileOutputStream(path);
            byte[] buff = new byte[1024];
            int read;

            try {
                // Copies until read returns -1 at the end of the resource; read returns 0 only for
                // an empty buffer, so testing > 0 stops at the same point.
                while ((read = in.read(buff)) > 0) {
                    out.write(buff, 0, read);
                }
                Uri contentUri = Uri.fromFile(file);
                if (share) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("audio/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // The chooser lets the user pick the app that receives the audio file.
                    context.startActivity(Intent.createChooser(shareIntent, "Share Lord Shiva : Mahadev Wallpaper"));
                } else {
                    // With share false, the file URI itself becomes the default ringtone, without
                    // the MediaStore entry that setRingtone adds.
                    RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, contentUri);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(context, "Write External Storage permission allows us to Set & Share Ringtone. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
            } finally {
                // Both streams are closed even when copying or sharing failed; an exception from
                // close goes to the outer catch.
                in.close();
                out.close();
            }

        } catch (Exception e) {
            Toast.makeText(context, "Write External Storage permission allows us to Set & Share Ringtone. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Resets and releases the shared player if one exists. The static field still points at the
     * released player afterwards, and playRingtone assigns a new one right after each call.
     */
    private void releaseMediaPlayer() {
        if (HindiRingtoneActivity.mediaPlayer != null) {
            HindiRingtoneActivity.mediaPlayer.reset();
            HindiRingtoneActivity.mediaPlayer.release();
        }
    }
}
