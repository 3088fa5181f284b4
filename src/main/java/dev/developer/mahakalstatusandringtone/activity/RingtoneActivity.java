package dev.developer.mahakalstatusandringtone.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import dev.developer.mahakalstatusandringtone.Adapter.CustomAdapter;
import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.modelclass.Ring;

import java.util.ArrayList;

/**
 * Gujarati ringtone list. Playback goes through the player shared in HindiRingtoneActivity, which
 * leaving this screen stops.
 */
public class RingtoneActivity extends AppCompatActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone);

        setToolbar();
        setScreenView();
    }

    private void setScreenView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);
        ArrayList<Ring> ringobjects = prepareData();

        // The adapter gets this activity as its context, as on the other ringtone screens.
        CustomAdapter adapter = new CustomAdapter(ringobjects, this);
        recyclerView.setAdapter(adapter);
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("રિંગટોન");
        // Setting ActionBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Creates one Ring per name in Constant.gujaratiringnames, in order.
     */
    private ArrayList<Ring> prepareData() {

        ArrayList<Ring> arrayList = new ArrayList<>();
        for (int i = 0; i < Constant.gujaratiringnames.length; i++) {
            Ring ringObject = new Ring();
            ringObject.setRingname(Constant.gujaratiringnames[i]);

            arrayList.add(ringObject);
        }
        return arrayList;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops whatever track the shared player holds before the screen goes away.
        if (HindiRingtoneActivity.mediaPlayer != null) {
            HindiRingtoneActivity.mediaPlayer.stop();
            HindiRingtoneActivity.mediaPlayer.release();
            HindiRingtoneActivity.mediaPlayer = null;
        }
        super.onDestroy();
    }
}
