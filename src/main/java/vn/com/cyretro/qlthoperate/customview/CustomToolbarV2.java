/*
 * Builds a vertical search header by inflating view_custom_toolbar_v2 into itself and keeping its
 * views private; callers reach the search field and the title row only through the getters and
 * change the rest through the setters. The clear button is wired in init, while the back arrow
 * gets a listener only in setClickBack.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

/**
 * Search header: a title row (clickable through getTitleLayout) over a search field with a clear
 * button. The back arrow shows once setClickBack gives it an activity to close.
 */
public class CustomToolbarV2 extends LinearLayout {
    private ImageView ivBack;
    private LinearLayout lnTitle;
    private TextView tvTitle;
    private EditText edtSearch;
    private ImageView ivClear;

    public CustomToolbarV2(Context context) {
        super(context);
        init(context, null);
    }

    public CustomToolbarV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomToolbarV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_custom_toolbar_v2, this, true);
        ivBack = findViewById(R.id.ivBack);
        lnTitle = findViewById(R.id.lnTitle);
        tvTitle = findViewById(R.id.tvTitle);
        edtSearch = findViewById(R.id.edtSearch);
        ivClear = findViewById(R.id.ivClear);
        // Only XML attributes set the title and hint; a toolbar built in code keeps the layout's
        // texts.
        if (attrs != null) {
            TypedArray input = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbarV2);
            try {
                tvTitle.setText(input.getString(R.styleable.CustomToolbarV2_title));
                // Reads the platform android:hint attribute through this styleable and puts it on
                // the search field; when absent it is null and clears any hint the layout gave.
                edtSearch.setHint(input.getString(R.styleable.CustomToolbarV2_android_hint));
            } finally {
                input.recycle();
            }
        }
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the text; any TextWatcher on the field sees the change, so callers
                // filtering on it get an empty query.
                edtSearch.setText("");
            }
        });
    }

    /**
     * Exposed so callers attach their own text watchers or action listeners; the toolbar itself
     * reacts only to the clear button.
     */
    public EditText getEdtSearch() {
        return edtSearch;
    }

    public LinearLayout getTitleLayout() {
        return lnTitle;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setClearVisible(boolean visible) {
        ivClear.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The listener holds the activity for as long as the view lives; each call replaces the
     * previous listener, and exceptions from onBackPressed go to MISACommon.handleException.
     */
    public void setClickBack(final Activity activity) {
        ivBack.setVisibility(VISIBLE);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    activity.onBackPressed();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }
}
