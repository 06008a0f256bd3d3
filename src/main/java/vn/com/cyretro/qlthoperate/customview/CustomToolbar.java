/*
 * Builds the header by inflating view_custom_toolbar into itself and keeping its four child views
 * in public fields, which screens change directly or through the setters. init runs from every
 * constructor: it inflates, looks up the views, applies XML texts when attributes exist, then
 * wires the back arrow. The setters only restyle, show or hide those views, so they may be called
 * in any order after construction.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

/**
 * Screen header: back arrow, title with an optional subtitle, and an optional button on the right
 * ("more"). The texts come from app:title / app:subtitle or setTitle. The back arrow calls the
 * activity's onBackPressed unless a caller sets its own listener on ivBack.
 */
public class CustomToolbar extends LinearLayout {
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public ImageView ivMessage;

    public CustomToolbar(Context context) {
        super(context);
        init(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Attaching to this (true) makes the inflated views children of this LinearLayout, so the
        // lookups below find them under this view.
        LayoutInflater.from(context).inflate(R.layout.view_custom_toolbar, this, true);
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvSubTitle = findViewById(R.id.tvSubTitle);
        ivMessage = findViewById(R.id.ivMessage);
        // The code-only constructor passes null attrs, so a toolbar made in code keeps the
        // layout's texts until setTitle is called.
        if (attrs != null) {
            TypedArray input = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);
            try {
                // An absent app:title gives null, which TextView shows as empty text, replacing
                // any title from the inflated layout.
                tvTitle.setText(input.getString(R.styleable.CustomToolbar_title));
                String subTitle = input.getString(R.styleable.CustomToolbar_subtitle);
                // The subtitle is only made visible here, when app:subtitle is present; otherwise
                // it keeps the visibility view_custom_toolbar gives it.
                if (subTitle != null) {
                    tvSubTitle.setText(subTitle);
                    tvSubTitle.setVisibility(VISIBLE);
                }
            } finally {
                input.recycle();
            }
        }
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // getContext may be a wrapper such as a theme wrapper rather than the Activity
                    // itself, so findActivity unwraps it; with no activity found the tap does
                    // nothing.
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    /**
     * Follows getBaseContext from wrapper to wrapper until an Activity turns up; a theme wrapper
     * around an activity yields the activity on the second step, while an application context ends
     * at a non-wrapper base and gives null.
     */
    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setIconBackDrawable(Context context, int drawableRes) {
        ivBack.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    public void setTitleColor(Context context, int colorRes) {
        tvTitle.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * colorOrDrawableRes: a color or drawable resource (e.g. a gradient).
     */
    public void setToolbarBackgroundResource(Context context, int colorOrDrawableRes) {
        setBackground(ContextCompat.getDrawable(context, colorOrDrawableRes));
    }

    /**
     * color: a color value (0 = transparent).
     */
    public void setBackground(int color) {
        // An int overload, so it sits beside View.setBackground(Drawable) without replacing it;
        // the value goes to setBackgroundColor as a colour, not a resource id.
        setBackgroundColor(color);
    }

    public void setColorTitle(int color) {
        tvTitle.setTextColor(color);
    }

    public void setColorSubTitle(int color) {
        tvSubTitle.setTextColor(color);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no space in the row.
     */
    public void setMoreVisible(boolean visible) {
        ivMessage.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIconMoreDrawable(Context context, int drawableRes) {
        ivMessage.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    public void setOnclickRightButtonMore(OnClickListener listener) {
        ivMessage.setOnClickListener(listener);
    }
}
