/*
 * Shows a tutorial layout whose one button closes the screen as if Back were pressed. Views are
 * looked up through findCachedView, which builds its id-to-view map on first use and returns a
 * stored view on later lookups of the same id.
 */
package vn.com.cyretro.qlthoperate.view.tutorial;

import android.view.View;
import android.widget.Button;

import java.util.HashMap;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseActivity;

public final class TutorialLectureScheduleActivity extends BaseActivity {
    /**
     * Raw map from boxed view id to the view found for it.
     */
    private HashMap viewCache;

    @Override
    protected void initData() {
        ((Button)this.findCachedView(R.id.btnUnderStand)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TutorialLectureScheduleActivity.this.onBackPressed();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_schedule_tutorial;
    }

    @Override
    protected void initViews() {
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null result from findViewById is stored too, but get then returns null again, so an id
        // missing from the layout is looked up anew on every call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
