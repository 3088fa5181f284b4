/*
 * Builds the Gujarati Shiva-names screen. onCreate sets up a toolbar with an up arrow, then fills
 * a vertical RecyclerView with one ShivaNameObject per entry of Constant.gujname, paired by index
 * with Constant.gujmantra, and hands that list to GujaratiNamesAdapter. A tap on the up arrow goes
 * back through onBackPressed.
 */
package dev.developer.mahakalstatusandringtone.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import dev.developer.mahakalstatusandringtone.Adapter.GujaratiNamesAdapter;
import dev.developer.mahakalstatusandringtone.R;
import dev.developer.mahakalstatusandringtone.Util.Constant;
import dev.developer.mahakalstatusandringtone.modelclass.ShivaNameObject;

import java.util.ArrayList;

/**
 * Lists Shiva names in Gujarati with their mantra.
 */
public class ShivnamesActivity extends AppCompatActivity {
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shivnames);

        setToolbar();

        RecyclerView recyclerView = findViewById(R.id.gujnamesrecycler_view);
        // The rows are supplied once, below, so the list's own size is declared fixed and it need
        // not be re-measured when adapter contents change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);
        ArrayList<ShivaNameObject> shivaNameObjects = prepareData();

        // The adapter receives the application context, not this activity.
        GujaratiNamesAdapter adapter = new GujaratiNamesAdapter(getApplicationContext(), shivaNameObjects);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The count comes from Constant.gujname; entry i of Constant.gujmantra belongs to the same
     * name.
     */
    private ArrayList<ShivaNameObject> prepareData() {

        ArrayList<ShivaNameObject> shivaNameObjects = new ArrayList<>();
        // Constant.gujmantra must have at least as many entries as Constant.gujname, or reading it
        // at index i throws ArrayIndexOutOfBoundsException. Any extra mantras are ignored.
        for (int i = 0; i < Constant.gujname.length; i++) {
            ShivaNameObject nameObject = new ShivaNameObject();
            nameObject.setGujname(Constant.gujname[i]);
            nameObject.setGujmantra(Constant.gujmantra[i]);

            shivaNameObjects.add(nameObject);
        }
        return shivaNameObjects;
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("શિવજીના નામ");
        // Setting ActionBar
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed. Taps on the
        // arrow arrive at onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like Back. Returning true reports the navigation as handled.
        onBackPressed();
        return true;
    }
}
