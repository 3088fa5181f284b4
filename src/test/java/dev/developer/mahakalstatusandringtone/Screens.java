package dev.developer.mahakalstatusandringtone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dev.developer.mahakalstatusandringtone.activity.ChooseLanguageActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: reaches the app's screens the way a user does. */
final class Screens {
    private Screens() {
    }

    /** Opens ChooseLanguageActivity for the section isFrom, taps a language and returns what it started. */
    static Intent chosen(String isFrom, int languageViewId) {
        ChooseLanguageActivity choose = Robolectric.buildActivity(ChooseLanguageActivity.class,
                new Intent().putExtra("isFrom", isFrom)).setup().get();
        choose.findViewById(languageViewId).performClick();
        return shadowOf(choose).getNextStartedActivity();
    }

    /** Starts the screen that the language choice opens for isFrom and the language tapped. */
    static ActivityController<? extends Activity> open(String isFrom, int languageViewId) {
        Intent intent = chosen(isFrom, languageViewId);
        try {
            return Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the list to position, lays it out and returns that row. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the visible, non-empty TextViews below root. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView && ((TextView) root).length() > 0) {
                texts.add(((TextView) root).getText().toString());
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** Advances the main looper's clock until done holds, for work that other threads deliver. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
