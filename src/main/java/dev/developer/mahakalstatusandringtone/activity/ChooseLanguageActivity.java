/*
 * Shows a three-option language screen that sends the user on to a content screen chosen by two
 * inputs: the "isFrom" extra read once in onCreate and the language text view that is tapped.
 * onCreate starts loading a full-screen ad that shows as soon as it loads. It then reads the
 * extra, wires the three click listeners and sets up the toolbar. The listeners rely on isFrom
 * already holding its final value, which is true because getIntentIfAvailable runs inside
 * onCreate, before any tap can reach them. The ad is kept in a field so onDestroy can free it.
 */
package dev.developer.mahakalstatusandringtone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dev.developer.mahakalstatusandringtone.R;

public class ChooseLanguageActivity extends AppCompatActivity {
    //TextView variables
    private TextView hindiTextview,englishTextview,gujaratiTextview;

    //Toolbar toolbar variable
    private Toolbar toolbar;

    //isFrom String variable
    private String isFrom = "";
    /**
     * Created in onCreate and used until onDestroy calls destroy on it.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            // Left empty, so a failed load only means no ad appears and the screen keeps working.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad the moment loading finishes, with no link to any user action, so it
                // appears whenever the load completes rather than at a fixed point.
                interstitialAd.show();

            }
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        //get intent if available
        getIntentIfAvailable();

        //set screen view
        setScreenView();

        //set toolbar
        setToolbar();
    }

    /**
     * get intent if available
     */

    private void getIntentIfAvailable() {
        //get intent
        Intent intent = getIntent();

        // check if the bundle is available or not
        if (intent.getExtras() != null){
            // isFrom keeps its "" default when the intent carries no extras, so none of the four
            // branches in the click listeners match and taps do nothing.
            isFrom = intent.getExtras().getString("isFrom");
        }
    }

    /**
     * set screen view
     */

    private void setScreenView() {
        //find view by id
        hindiTextview = findViewById(R.id.hindiTextview);
        englishTextview = findViewById(R.id.englishTextview);
        gujaratiTextview = findViewById(R.id.gujaratiTextview);

        //on gujarati textview click then
        gujaratiTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching ignores case, so "RING" or "Ring" both pick the ringtone branch, and a
                // value other than the four keys leaves the tap without effect. Each branch starts
                // the new screen without finishing this one, so pressing back returns here.
                if(isFrom.equalsIgnoreCase("108")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, ShivnamesActivity.class);
                    startActivity(intent);
                }
                else if(isFrom.equalsIgnoreCase("Jyotirlinga")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, JyotActivity.class);
                    startActivity(intent);
                }
                else if(isFrom.equalsIgnoreCase("ring")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, RingtoneActivity.class);
                    startActivity(intent);
                }else if(isFrom.equalsIgnoreCase("aarti")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, GujaratiAartiActivity.class);
                    startActivity(intent);
                }

            }
        });
        // Uses the same four keys as the Gujarati listener, each routed to the Hindi screen for
        // that section.
        hindiTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFrom.equalsIgnoreCase("108")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, HindiShivnamesActivity.class);
                    startActivity(intent);
                }
                else if(isFrom.equalsIgnoreCase("Jyotirlinga")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, HindiJyotActivity.class);
                    startActivity(intent);
                }
                else if(isFrom.equalsIgnoreCase("ring")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, HindiRingtoneActivity.class);
                    startActivity(intent);
                }else if(isFrom.equalsIgnoreCase("aarti")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, HindiAartiActivity.class);
                    startActivity(intent);
                }

            }
        });
        // The English counterpart; for example, isFrom "Jyotirlinga" leads to EnglishJyotActivity
        // and "aarti" leads to EnglishAartiActivity.
        englishTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFrom.equalsIgnoreCase("108")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, EnglishShivnamesActivity.class);
                    startActivity(intent);
                }
                else if(isFrom.equalsIgnoreCase("Jyotirlinga")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, EnglishJyotActivity.class);
                    startActivity(intent);
                }
                else if(isFrom.equalsIgnoreCase("ring")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, EnglishRingtoneActivity.class);
                    startActivity(intent);
                }else if(isFrom.equalsIgnoreCase("aarti")){
                    Intent intent = new Intent(ChooseLanguageActivity.this, EnglishAartiActivity.class);
                    startActivity(intent);
                }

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
        toolbar.setTitle("Choose Language");

        //set support action bar
        setSupportActionBar(toolbar);

        //get support action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //get support action bar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    @Override
    protected void onDestroy() {
        // Frees the ad's resources before the activity is torn down; the null check skips this
        // when the ad was never created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Navigate up support
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the normal back handling so it returns to the
        // previous screen; returning true reports the navigation as handled.
        onBackPressed();
        return true;
    }
}
