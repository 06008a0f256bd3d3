// Stand-in for com.tapadoo.alerter.Alerter (com.tapadoo.android:alerter, not served): a banner with icon, title and
// text, added on top of the activity's decor view, that hides itself after its duration or when tapped.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

public final class Alerter {
    private static final String TAG = "com.tapadoo.alerter.Alert";

    private final Activity activity;
    private final LinearLayout alert;
    private final LinearLayout textContainer;
    private final ImageView icon;
    private final TextView title;
    private final TextView text;
    private long duration = 3000L;

    private Alerter(Activity activity) {
        this.activity = activity;
        int padding = dp(16);
        alert = new LinearLayout(activity);
        alert.setTag(TAG);
        alert.setOrientation(LinearLayout.HORIZONTAL);
        alert.setGravity(Gravity.CENTER_VERTICAL);
        alert.setPadding(padding, padding + statusBarHeight(), padding, padding);
        alert.setBackgroundColor(0xFF4CAF50);
        alert.setClickable(true);
        alert.setOnClickListener(v -> hide());

        icon = new ImageView(activity);
        icon.setVisibility(View.GONE);
        alert.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

        textContainer = new LinearLayout(activity);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        containerParams.setMarginStart(padding);
        alert.addView(textContainer, containerParams);

        title = new TextView(activity);
        title.setTextColor(0xFFFFFFFF);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setVisibility(View.GONE);
        textContainer.addView(title);
        text = new TextView(activity);
        text.setTextColor(0xFFFFFFFF);
        text.setVisibility(View.GONE);
        textContainer.addView(text);
    }

    /** A new banner for the activity; a banner it still shows goes away. */
    public static Alerter create(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity cannot be null!");
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View current;
        while ((current = decorView.findViewWithTag(TAG)) != null) {
            decorView.removeView(current);
        }
        return new Alerter(activity);
    }

    public Alerter setTitle(String titleText) {
        title.setText(titleText);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setText(String textText) {
        text.setText(textText);
        text.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setTextTypeface(Typeface typeface) {
        text.setTypeface(typeface);
        return this;
    }

    public Alerter setTextAppearance(int textAppearance) {
        TextViewCompat.setTextAppearance(text, textAppearance);
        return this;
    }

    public Alerter setContentGravity(int gravity) {
        textContainer.setGravity(gravity);
        title.setGravity(gravity);
        text.setGravity(gravity);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        alert.setBackgroundColor(ContextCompat.getColor(activity, colorResId));
        return this;
    }

    public Alerter setIcon(int iconId) {
        icon.setImageResource(iconId);
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        duration = milliseconds;
        return this;
    }

    public void show() {
        // The banner is added and removed without the library's slide animations, and no show or
        // hide listener is ever called.
        activity.runOnUiThread(() -> {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            alert.postDelayed(this::hide, duration);
        });
    }

    private void hide() {
        if (alert.getParent() instanceof ViewGroup) {
            ((ViewGroup) alert.getParent()).removeView(alert);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics()));
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
