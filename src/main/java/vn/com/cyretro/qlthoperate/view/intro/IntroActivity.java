/*
 * Intro carousel shown before login, with three slides built from parallel image, title and
 * content lists, a tab indicator and a login link. addData builds the adapter and starts a Timer
 * that advances the pager on its own, and onDestroy cancels that timer. Tapping tvLogin starts
 * LoginActivity.
 */
package vn.com.cyretro.qlthoperate.view.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.base.BaseActivity;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.login.LoginActivity;

public class IntroActivity extends BaseActivity implements View.OnClickListener {

    ViewPager viewPager;
    TabLayout tabLayout;
    TextView tvLogin;
    /**
     * AutoSlideTask also reads this list to find the last page, so it must stay the same list that
     * was given to the adapter.
     */
    private List<Integer> imageIds;
    /**
     * Background timer that drives the auto-slide; it is created in addData and cancelled in
     * onDestroy.
     */
    private Timer timer;

    /**
     * func add data vao list de set cho slider
     */
    private void addData() {
        try {
            // The three lists are parallel: index i of each list describes slide i, and the
            // adapter reads all three by position, so they must keep equal length.
            imageIds = new ArrayList<>();
            imageIds.add(R.drawable.intro11);
            imageIds.add(R.drawable.intro22);
            imageIds.add(R.drawable.intro33);
            List<String> titles = new ArrayList<>();
            titles.add(getString(R.string.title_intro1));
            titles.add(getString(R.string.title_intro2));
            titles.add(getString(R.string.title_intro3));
            List<String> contents = new ArrayList<>();
            contents.add(getString(R.string.content_intro1));
            contents.add(getString(R.string.content_intro2));
            contents.add(getString(R.string.content_intro3));
            viewPager.setAdapter(new IntroSliderAdapter(this, imageIds, titles, contents));
            // Passing true makes the tab indicator rebuild itself when the adapter's data changes.
            tabLayout.setupWithViewPager(viewPager, true);
            timer = new Timer();
            // The first advance comes after 4000 ms and then every 5000 ms at a fixed rate,
            // counted from the scheduled times rather than from when each run ends.
            timer.scheduleAtFixedRate(new AutoSlideTask(), 4000, 5000); //set tu dong tuong tac chuyen trang sau 1 thoi gian

        } catch (Exception ex) {
            MISACommon.handleException(ex, " IntroActivity addData");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intro;
    }

    /**
     * func set su kien cho man hinh
     */
    private void setListeners() {
        try {
            tvLogin.setOnClickListener(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLogin:
                // The intro is not finished here, so it stays in the back stack and pressing back
                // on login returns to it.
                startActivity(new Intent(this, LoginActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        try {
            addData();
            setListeners();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " IntroActivity initData");
        }
    }

    @Override
    protected void initData() {
        try {
            ButterKnife.bind(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling stops further ticks, so the task posts no new page changes after the
            // activity is destroyed; a change that was already posted may still run.
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the Timer's background thread, so it hands each page change to the UI thread, where
     * ViewPager must be used.
     */
    private class AutoSlideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Wraps around: with three slides, pages 0 and 1 advance to the next page, and
                    // page 2 (size - 1) returns to 0.
                    if (viewPager.getCurrentItem() < imageIds.size() - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                }
            });
        }
    }
}
