package dev.developer.mahakalstatusandringtone.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.PermissionUtils;

/**
 * Home screen: one view per section, each opening ChooseLanguageActivity with that section's
 * "isFrom" key. Asks for storage access, which sharing and setting a ringtone write to.
 */
public class MainActivity extends AppCompatActivity {
    //request code of the storage permission
    public static final int REQUEST_STORAGE = 1;

    //Toolbar toolbar variable
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //set toolbar
        setToolbar();

        //set screen view
        setScreenView();

        //ask for storage access if it is not granted yet
        PermissionUtils.requestPermission(this, REQUEST_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * set screen view
     */

    private void setScreenView() {
        // The keys are the ones ChooseLanguageActivity compares.
        openLanguageChoice(findViewById(R.id.shivnamesSection), "108");
        openLanguageChoice(findViewById(R.id.jyotirlingaSection), "Jyotirlinga");
        openLanguageChoice(findViewById(R.id.ringtoneSection), "ring");
        openLanguageChoice(findViewById(R.id.aartiSection), "aarti");
    }

    /**
     * A tap on the view opens ChooseLanguageActivity for the section isFrom.
     */
    private void openLanguageChoice(TextView sectionTextview, final String isFrom) {
        sectionTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ChooseLanguageActivity.class);
                intent.putExtra("isFrom", isFrom);
                startActivity(intent);
            }
        });
    }

    /**
     * set toolbar
     */

    private void setToolbar() {
        //find view by id
        toolbar = findViewById(R.id.toolbar);

        //set toolbar title
        toolbar.setTitle(R.string.app_name);

        //set support action bar
        setSupportActionBar(toolbar);
    }
}
