// Small working replacement for com.muzakki.ahmad.widget.CollapsingToolbarLayout, which no
// registry here serves: a frame that shows the title and the subtitle it is given over its
// content. It does not collapse.
package com.muzakki.ahmad.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CollapsingToolbarLayout extends FrameLayout {
    private final LinearLayout caption;
    private final TextView title;
    private final TextView subtitle;

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        caption = new LinearLayout(context);
        caption.setOrientation(LinearLayout.VERTICAL);
        caption.setBackgroundColor(0x99000000);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        caption.setPadding(padding, padding / 2, padding, padding / 2);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);
        subtitle = new TextView(context);
        subtitle.setTextColor(Color.WHITE);
        subtitle.setTextSize(16);
        caption.addView(title);
        caption.addView(subtitle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the inflated children, so the caption is drawn over them.
        addView(caption, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setSubtitle(CharSequence text) {
        subtitle.setText(text);
    }
}
