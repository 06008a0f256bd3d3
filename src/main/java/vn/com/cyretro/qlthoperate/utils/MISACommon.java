/*
 * Static helpers shared by the app's screens: Vietnamese accent stripping, Calendar-based date
 * boundaries, parsing and formatting of dates, numbers and percents, keyboard, status-bar, tab and
 * alert styling, analytics logging, and inserting contacts. Much of it reads session values from
 * the MISACache singleton by string key. saveTeacherLinkAcount writes TEACHER_ACCOUNT and
 * SCHOOL_LEVEL; getTeacherLinkAcountObject, getClassIDForTeacher, logEventFirebase and
 * getSchoolType read them back later. clearCache removes a fixed set of login keys. Many methods
 * catch exceptions and pass them to handleException, which only logs, so failures usually come
 * back as "", null, false, -1 or the current date instead of being thrown.
 */
package vn.com.cyretro.qlthoperate.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.browser.customtabs.CustomTabsIntent;
import com.bumptech.glide.Glide;
import com.multidots.fingerprintauth.FingerPrintUtils;
import com.tapadoo.alerter.Alerter;
import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.app.MISAApplication;
import vn.com.cyretro.qlthoperate.base.BaseActivity2;
import vn.com.cyretro.qlthoperate.base.BuildSettings;
import vn.com.cyretro.qlthoperate.customview.CircleImageView;
import vn.com.cyretro.qlthoperate.enties.ClassTeaching;
import vn.com.cyretro.qlthoperate.enties.LogoutEvent;
import vn.com.cyretro.qlthoperate.enties.OnRestartApp;
import vn.com.cyretro.qlthoperate.enties.SchoolType;
import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.enties.dailyactivities.HolidayResult;
import vn.com.cyretro.qlthoperate.enties.param.SearchLogin;
import vn.com.cyretro.qlthoperate.worker.network.GsonHelper;

/**
 * Class dùng chung
 */
public class MISACommon {
    /**
     * Each pair holds one base letter's precomposed Vietnamese accented forms. The upper pattern
     * is the lower class string upper-cased, and upper-casing leaves the brackets alone. In this
     * class they are read only by replaceUnicodeHasCapital.
     */
    static Pattern upperAAccentPattern = Pattern.compile("[àáãạảăằắẵặẳâầấẫậẩ]".toUpperCase());
    static Pattern lowerAAccentPattern = Pattern.compile("[àáãạảăằắẵặẳâầấẫậẩ]");
    static Pattern upperEAccentPattern = Pattern.compile("[èéẽẹẻêềếễệể]".toUpperCase());
    static Pattern lowerEAccentPattern = Pattern.compile("[èéẽẹẻêềếễệể]");
    static Pattern upperIAccentPattern = Pattern.compile("[ìíĩịỉ]".toUpperCase());
    static Pattern lowerIAccentPattern = Pattern.compile("[ìíĩịỉ]");
    static Pattern upperOAccentPattern = Pattern.compile("[òóõọỏôồốỗộổơờớỡợở]".toUpperCase());
    static Pattern lowerOAccentPattern = Pattern.compile("[òóõọỏôồốỗộổơờớỡợở]");
    static Pattern upperUAccentPattern = Pattern.compile("[ùúũụủưừứữựử]".toUpperCase());
    static Pattern lowerUAccentPattern = Pattern.compile("[ùúũụủưừứữựử]");
    static Pattern upperYAccentPattern = Pattern.compile("[ỳýỹỵỷ]".toUpperCase());
    static Pattern lowerYAccentPattern = Pattern.compile("[ỳýỹỵỷ]");
    static Pattern upperDStrokePattern = Pattern.compile("[đ]".toUpperCase());
    static Pattern lowerDStrokePattern = Pattern.compile("[đ]");

    /**
     * Reads versionName from the package's own PackageInfo. If the lookup fails, the exception is
     * logged and "" is returned.
     */
    public static String getAppVersionName(Context context) {
        String result = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            result = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Xử lý exception
     * @param exc
     */
    public static void handleException(Exception exc) {
        // Logs under this class's simple name as the tag.
        handleException(exc, MISACommon.class.getSimpleName());
    }

    /**
     * Prints the stack trace and logs the message under traceNum. String.valueOf turns a null
     * message into "null". Nothing is rethrown, so every caller goes on with its fallback value.
     */
    public static void handleException(Exception exc, String traceNum) {
        exc.printStackTrace();
        Log.e(traceNum, String.valueOf(exc.getMessage()));
    }

    /**
     * wrap tab width
     * @param tabLayout
     */
    public static void wrapTab(TabLayout tabLayout) {
        // The TabLayout's first child is taken as the strip that holds the tab views. Each tab
        // loses its minimum width and horizontal padding, so it shrinks to fit its content. Tabs
        // after the first get a left margin of convertDpToPixel(35).
        View firstTab = tabLayout.getChildAt(0);
        if (firstTab instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) firstTab;
            int tabsCount = viewGroup.getChildCount();
            for (int j = 0; j < tabsCount; j++) {
                View tabView = viewGroup.getChildAt(j);
                tabView.setMinimumWidth(0);
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                if (firstTab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    //do not set margin is the first tab
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    if (j != 0) {
                        layoutParams.leftMargin = convertDpToPixel(35);
                    }
                }
            }
        }
    }

    /**
     * clear bacstack fragment
     * @param fragmentManager
     */
    public static void clearBackStackFragment(FragmentManager fragmentManager) {
        // popBackStack only queues an asynchronous pop, so the count read on each pass does not
        // drop inside the loop. One pop is queued per entry that exists when the loop starts.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * diable view when click
     * @param view
     */
    public static void disableView(final View view) {
        // Blocks repeated taps: the view is disabled now and re-enabled after
        // TIME_DISABLE_VIEW_DELAY. new Handler() binds to the calling thread's Looper, so this
        // must run on a thread that has one, normally the main thread.
        try {
            if (view != null) {
                view.setEnabled(false);
                view.requestFocus();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, MISAConstant.TIME_DISABLE_VIEW_DELAY);
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * gủi email
     *
     * @param context
     * @param strEmails
     */
    public static void sendEmail(Context context, String strEmails) {
        // Opens a chooser for a feedback email. strEmails is a comma-separated recipient list that
        // is split into the EXTRA_EMAIL array. The subject is feedback_subject formatted with the
        // app version, then from_email and the device brand and name, followed by
        // "(osRelease,WIDTHxHEIGHT)".
        try {
            if (strEmails != null && context != null) {
                strEmails = strEmails.trim();
                String version = getAppVersionName(context);
                String model = Build.BRAND + " " + Build.DEVICE;
                String os = Build.VERSION.RELEASE;
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display dispaly = wm.getDefaultDisplay();
                // Display.getWidth and getHeight give the current size of the app's display area
                // in pixels, so the numbers swap when the device rotates.
                String screen = Integer.toString(dispaly.getWidth()) + "x" + Integer.toString(dispaly.getHeight());
                String email = " " + context.getResources().getString(R.string.from_email)
                        + " " + model + " (" + os + "," + screen + ")";
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
// set the type to 'email'
                emailIntent.setType("message/rfc822");
// add a list of recipients
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, strEmails.split(","));
                String subject = String.format(context.getResources().getString(R.string.feedback_subject), version);
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject + email);
// call the chooser
                context.startActivity(Intent.createChooser(emailIntent, "Send mail"));
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * show toast thành công
     *
     * @param activity
     * @param message
     */
    public static void showToastSuccessful(Activity activity, final String message) {
        // The three toast helpers all go through showAlertColoured with an empty title and centred
        // content. They differ only in icon and background colour: success uses the notification
        // icon, while error and warning share the error icon.
        showAlertColoured(activity,"",message,Gravity.CENTER, R.drawable.ic_notifications_white, R.color.color_toast_success);
    }

    /**
     * show toast lỗi
     *
     * @param activity
     * @param message
     */
    public static void showToastError(Activity activity, final String message) {
        showAlertColoured(activity,"",message,Gravity.CENTER, R.drawable.ic_error, R.color.color_warning);
    }

    /**
     * show toast cảnh báo
     *
     * @param activity
     * @param message
     */
    public static void showToastWarning(Activity activity, final String message) {
        showAlertColoured(activity,"",message,Gravity.CENTER, R.drawable.ic_error, R.color.colorToastWarning);
    }

    /**
     * hien thi alert có màu khác nhau
     * @param activity
     * @param title
     * @param text
     * @param gravity
     * @param icon
     * @param backgroundColorRes
     */
    private static void showAlertColoured(Activity activity, String title, String text, int gravity,
                                          int icon, int backgroundColorRes) {
        try {
            // Shows an Alerter banner at the top of the given activity. The activity must still be
            // attached for the banner to appear.
            final Alerter builder = Alerter.create(activity);
            // The font is loaded from assets on every call. If the asset is missing,
            // createFromAsset throws and the catch drops the whole alert, so nothing is shown.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "SFCompactDisplay_Regular.ttf");
            builder.setTextTypeface(typeface);
            builder.setTextAppearance(R.style.AlertTextAppearance);
            // Blank title or text is left unset, and -1 for gravity or backgroundColorRes likewise
            // skips that option. Any failure is logged and dropped.
            if (!isNullOrEmpty(title)) {
                builder.setTitle(title);
            }
            if (gravity != -1) {
                builder.setContentGravity(gravity);
            }
            if (!isNullOrEmpty(text)) {
                builder.setText(text);
            }
            if (backgroundColorRes != -1) {
                builder.setBackgroundColorRes(backgroundColorRes);
            }
            builder.setDuration(MISAConstant.TIME_SHOW_TOAST); // 3 seconds duration
            builder.setIcon(icon);
            builder.show();
        } catch (Exception e) {
            handleException(e,"MISACommon " + " showAlertColoured");
        }

    }

    /**
     * A plain short Toast anchored at the top centre, 16 pixels down. Unlike the Alerter-based
     * helpers, it accepts any Context.
     */
    public static void showToastErrorCustom(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 16);
        toast.show();
    }

    /**
     * show a like dialog
     *
     * @param context
     */
    public static void showDialog(Context context, String[] mListPoint, final String strTitle, final String strCancel,
                                  final String strButtonClick, final ArrayList<Integer> arrayListSelected, final boolean isOK,
                                  final Callable<?> mNegativeCallback, final Callable<?> mPositiveCallBack) {
        // Two modes. When isOK is false, tapping a list item records its index and calls
        // mNegativeCallback. When isOK is true, taps on items only close the dialog, and the
        // result comes from the Cancel button (mNegativeCallback) or the action button
        // (mPositiveCallBack). Only mPositiveCallBack is null-checked. A null mNegativeCallback
        // fails inside the try and is only printed. In isOK mode, strCancel and strButtonClick
        // must be non-null because they are upper-cased outside any try.
        android.app.AlertDialog.Builder builderSingle = new android.app.AlertDialog.Builder(context);
        builderSingle.setTitle(strTitle);
        android.app.AlertDialog alertDialog;
        if (!isOK) {
            builderSingle.setItems(mListPoint, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int which)
                {
                    try {
                        // The list is cleared first so it holds only the latest choice. Tapping
                        // the third item leaves it as [2].
                        arrayListSelected.clear();
                        arrayListSelected.add(which);
                        mNegativeCallback.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            alertDialog = builderSingle.create();
        } else {
            builderSingle.setItems(mListPoint, null).setNegativeButton
                    (strCancel.toUpperCase(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                mNegativeCallback.call();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).setPositiveButton(strButtonClick.toUpperCase(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (mPositiveCallBack != null) {
                                    mPositiveCallBack.call();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                alertDialog = builderSingle.create();
        }
        // Back press and outside touches dismiss the dialog without calling either callback,
        // because no cancel listener is set.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * kiểm tra ứng dụng có đang được chay hay không
     *
     * @param mContext
     * @return
     */
    public static boolean checkAppIsRun(Context mContext) {
        // Returns true only when a running process whose name equals the package name, ignoring
        // case, has foreground importance. Processes named with a ":suffix" do not match. If the
        // process list is null, the NullPointerException is caught and false is returned.
        try {
            ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (mActivityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> mAppProcesses = mActivityManager.getRunningAppProcesses();
                final String PACKAGE_NAME = mContext.getPackageName();
                for (int i = 0; i < mAppProcesses.size(); i++) {
                    if (mAppProcesses.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                            mAppProcesses.get(i).processName.equalsIgnoreCase(PACKAGE_NAME)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception ex) {
            handleException(ex);
        }
        return false;
    }

    /**
     * convert from dp to pixel
     *
     * @param dp
     * @return
     */
    public static int convertDpToPixel(int dp) {
        // Integer division truncates the density factor. At 480 dpi it is 480/160 = 3, so 35 dp
        // gives 105 px; at 420 dpi it is 2, giving 70 px. The factor comes from system resources,
        // not from an app Context.
        return dp * (Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * tính hệ số thu nhỏ ảnh theo kích thước yêu cầu
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Finds a power-of-two sample size that keeps both decoded dimensions at or above the
        // requested size. For a 4000x3000 image and 500x500 requested, the halves are 2000x1500;
        // the size doubles to 2, then 4, and stops when 2000/4 = 500 is no longer greater than
        // 500. The result 4 decodes to 1000x750. An image already within bounds gets 1.
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * decode ảnh từ resource theo kích thước yêu cầu
     *
     * @param res
     * @param resId
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap decodeBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        // Two passes. With inJustDecodeBounds set, the first decode fills only outWidth and
        // outHeight and allocates no pixels. The flag must be cleared again before the second
        // decode, or that call would also return no bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * lấy giá trị chiều rộng của màn hình
     *
     * @param mActivity
     * @return
     */
    public static int getScreenWidth(Activity mActivity) {
        // Pixel width from the default display's metrics in the current orientation. The activity
        // must be attached to a window.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * lấy giá trị chiều cao của màn hình
     *
     * @param mActivity
     * @return
     */
    public static int getScreenHeight(Activity mActivity) {
        // Pixel height counterpart of getScreenWidth, read the same way.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * lấy kích thước chiều cao của bar ngay dưới cùng
     *
     * @param context
     * @return
     */
    public static int getHeightNavigationBar(Context context) {
        // Looks up the framework dimen by name and returns 0 when the platform does not define it.
        // The value is reported even when no bar is visible; hasNavigationBar answers that
        // separately.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * lấy kích thước chiều cao của bar status
     *
     * @param context
     * @return
     */
    public static int getHeightStatusBar(Context context) {
        // Same lookup for the status bar. Lookup failures are logged and give 0.
        int statusBarHeight = 0;
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            handleException(e);
        }
        return statusBarHeight;
    }

    /**
     * xóa cache trong hệ thống
     *
     * @param mContext
     */
    public static void glideClearCache(final Context mContext) {
        // Glide needs clearMemory on the main thread and clearDiskCache off it, so the disk part
        // runs on a new background thread. The method returns before that clearing has finished.
        Glide.get(mContext).clearMemory();
        //Handles disk portion of clearing cache
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(mContext).clearDiskCache();
                } catch (Exception ex) {
                    handleException(ex);
                }
            }
        }).start();
    }

    /**
     * menu back ve man hinh home
     *
     * @param activity
     */
    public static void goHome(Context activity) {
        // Sends the user to the launcher, leaving this app's task in the background rather than
        // finishing it. The Context should be an Activity, since no FLAG_ACTIVITY_NEW_TASK is
        // added.
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        activity.startActivity(intent);
    }

    /**
     * kiểm tra có kết nối mạng hay không
     *
     * @param context
     * @return
     */
    public static boolean checkNetwork(Context context) {
        // True when an active network exists and reports connected. This does not prove that any
        // server can be reached.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * chuyen sang man hinh goi dien
     *
     * @param phone
     */
    public static void startCallActivity(String phone, Context mContext) {
        // ACTION_DIAL only fills the number into the dialer and does not place the call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        mContext.startActivity(intent);
    }

    /**
     * chuyen sang man hinh tin nhan
     *
     * @param phone
     */
    public static void startSmsActivity(String phone, Context mContext) {
        // Opens the default messaging app with phone as the recipient. No text is prefilled.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO,Uri.parse("smsto:" + phone));
        mContext.startActivity(smsIntent);
    }

    /**
     * hide keyboard
     *
     * @param v
     * @param mActivity
     */
    public static void hideKeyBoard(View v, Context mActivity) {
        // Uses the given view's window token, so the view must be attached. A null view throws,
        // and the catch only logs it.
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * hide keyboard
     *
     * @param mActivity
     */
    public static void hideKeyBoard(Activity mActivity) {
        // Uses whichever view currently has focus. With no focused view, getCurrentFocus returns
        // null, and the resulting exception is logged instead of hiding anything.
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /***
     * hiden keyboard
     * @param mActivity
     */
    public static void showKeyBoard(Activity mActivity) {
        // Despite its name, this hides the keyboard. HIDE_IMPLICIT_ONLY closes it only if it was
        // opened implicitly, such as by the SHOW_IMPLICIT request in showKeyBoard(Activity, View).
        // A keyboard the user opened explicitly stays up.
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                if (mActivity.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * show keyboard
     *
     * @param v
     * @param mActivity
     */
    public static void showKeyBoard(View v, Context mActivity) {
        // Flag 0 is an explicit show request. The view should already hold focus, or the input
        // method ignores the request.
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, 0);
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * show keyboard
     *
     * @param mActivity
     * @param v
     */
    public static void showKeyBoard(Activity mActivity, View v) {
        // Requests the keyboard as an implicit show, so a later HIDE_IMPLICIT_ONLY call can close
        // it again.
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * lấy đối tượng search login trong cache
     * @return
     */
    public static SearchLogin getSearLoginObject() {
        // Deserializes the JSON cached under SEARCH_LOGIN with the shared Gson. Gson returns null
        // for null or empty input. Malformed JSON throws out of this method because nothing
        // catches it.
        String strSearchLogin = MISACache.getInstance().getStringValue("SEARCH_LOGIN");
        return GsonHelper.getGson().fromJson(strSearchLogin, SearchLogin.class);
    }

    /**
     * Lấy ClassID cho giáo viên
     * @return int
     */
    public static int getClassIDForTeacher() {
        // Prefers the class where the teacher is the homeroom teacher, and otherwise takes the
        // first assignment. For [class 12, class 15 as homeroom] the result is 15; with no
        // homeroom flag set it is 12. The result is -1 when there is no account, no assignments,
        // or a failure.
        try {
            TeacherLinkAcount teacherLinkAcount = getTeacherLinkAcountObject();
            if (teacherLinkAcount != null && teacherLinkAcount.getListClassTeachingAssignment() != null &&
                    teacherLinkAcount.getListClassTeachingAssignment().size() > 0) {
                int classID = teacherLinkAcount.getListClassTeachingAssignment().get(0).getClassID();
                for (ClassTeaching classTeaching : teacherLinkAcount.getListClassTeachingAssignment()) {
                    if (classTeaching.isHomeRoomTeacher()) {
                        classID = classTeaching.getClassID();
                        break;
                    }
                }
                return classID;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return -1;
    }

    /**
     * clear cache
     */
    public static void clearCache() {
        // Only these keys are removed. Other keys this class reads, such as TEACHER_ACCOUNT,
        // SEARCH_LOGIN, KEY_Language and CACHE_AVATAR, stay in the cache.
        try {
            MISACache.getInstance().clearValue("IS_LOGIN");
            MISACache.getInstance().clearValue("Name_Teacher");
            MISACache.getInstance().clearValue("USER_LOGIN_CURRENT_ID");
            MISACache.getInstance().clearValue("ACCESS_TOKEN");
            MISACache.getInstance().clearValue("REFRESH_TOKEN");
            MISACache.getInstance().clearValue("COMPANY_CODE");
            MISACache.getInstance().clearValue("OrganizationName");
            MISACache.getInstance().clearValue("SCHOOL_LEVEL");
            MISACache.getInstance().clearValue("SCHOOL_YEAR");
            MISACache.getInstance().clearValue("CACHE_LECTURE_TEACHER");
            MISACache.getInstance().clearValue("CACHE_TIME_TABLE_CLASS_FILTER");
            MISACache.getInstance().clearValue("CACHE_TIME_TABLE_GRADE_FILTER");
        } catch (Exception e) {
            MISACommon.handleException(e, " MISACommon clearCache");
        }
    }

    /**
     * Đăng xuất tài khoản có clear cache
     */
    public static void clearCacheOnLogout() {
        // The cache is cleared before LogoutEvent is posted, so subscribers that react to the
        // event already find the session keys gone.
        try {
            clearCache();
            EventBus.getDefault().post(new LogoutEvent());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * post event khởi động lại ứng dụng
     */
    public static void restartApp() {
        // Only posts OnRestartApp. Whatever subscriber handles the event does the actual restart.
        try {
            EventBus.getDefault().post(new OnRestartApp());
        } catch (Exception exc) {
            MISACommon.handleException(exc);
        }
    }

    /**
     * round so the thap phan
     *
     * @param value
     * @param places
     * @return
     */
    public static double round(double value, int places) {
        // Scales by 10^places, rounds to a whole number, and scales back: round(3.14159, 2) gives
        // 314.159, then 314, then 3.14. Math.round rounds halves upward, so round(-2.5, 0) is
        // -2.0. A negative places value throws IllegalArgumentException.
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Bundle keys used by logEventFirebase when it builds an analytics event.
     */
    public static String Version = "Version";
    public static String AppName = "AppName";
    public static String EventName = "EventName";
    public static String BusinessType = "BusinessType";
    public static String GroupType = "GroupType";
    public static String ActionType = "ActionType";
    public static String Description = "Description";
    public static String UserName = "UserName";
    public static String SchoolType = "SchoolType";
    public static String UserType = "UserType";
    public static String UserID = "UserID";
    public static String SchoolLevel = "SchoolLevel";
    public static String OrganizationID = "OrganizationID";
    public static String OrganizationName = "OrganizationName";

    /**
     * log error when has exception
     * @param businessType
     * @param actionType
     * @param groupType name view
     * @param description description
     * @param eventName event
     */
    public static void logEventFirebase(String businessType, String actionType, String groupType, String description, String eventName) {
        // Builds a bundle from the arguments plus cached session data: user name, a school-type
        // label chosen by TypeLogin, a version label by build type, fixed user-type and app-name
        // labels, the user id from KEY_SISAPID, and the school level and organization from the
        // teacher account. groupType has its spaces removed and becomes both a bundle value and
        // the logged event's name.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(BusinessType, businessType);
            bundle.putString(ActionType, actionType);
            // Example: groupType "Home Screen" is stored and later logged as "HomeScreen".
            bundle.putString(GroupType, groupType.replaceAll(" ", ""));
            bundle.putString(Description, description);
            bundle.putString(UserName, MISACache.getInstance().getStringValue("USER_NAME"));
            int typeLogin = MISACache.getInstance().getIntValue("TypeLogin", 0);
            if (typeLogin == CommonEnum.LoginType.Principal.getValue()) {
                bundle.putString(SchoolType, "Cấp trường");
            } else if (typeLogin == CommonEnum.LoginType.DepartmentOfEducation.getValue()) {
                bundle.putString(SchoolType, "Sở giáo dục");
            } else if (typeLogin == CommonEnum.LoginType.EducationDepartment.getValue()) {
                bundle.putString(SchoolType, "Phòng giáo dục");
            } else {
                bundle.putString(SchoolType, "Không xác định");
            }
            // Only TEST, PILOT and RELEASE builds get a Version entry. Any other build type sends
            // the bundle without that key.
            if(BuildSettings.buildType.getValue() == CommonEnum.EnumBuildType.TEST.getValue()){
                bundle.putString(Version,"(R56)_3.3_Test");
            }else if(BuildSettings.buildType.getValue() == CommonEnum.EnumBuildType.PILOT.getValue()){
                bundle.putString(Version,"(R56)_3.3_Pilot");
            }else if(BuildSettings.buildType.getValue() == CommonEnum.EnumBuildType.RELEASE.getValue()){
                bundle.putString(Version,"(R56)_3.3_Release");
            }
            bundle.putString(UserType, "Điều hành");
            bundle.putString(AppName, "Điều hành");
            // The prefix is added before the spaces are removed: eventName "Open Menu" is stored
            // as "Operate_OpenMenu".
            eventName = "Operate_" + eventName;
            bundle.putString(EventName, eventName.replaceAll(" ", ""));
            bundle.putString(UserID, MISACache.getInstance().getStringValue("KEY_SISAPID"));
            TeacherLinkAcount teacherLinkAcount = getTeacherLinkAcountObject();
            if (teacherLinkAcount != null) {
                bundle.putInt(SchoolLevel, teacherLinkAcount.getSchoolLevel());
                bundle.putString(OrganizationID, teacherLinkAcount.getOrganizationID());
                bundle.putString(OrganizationName, teacherLinkAcount.getOrganizationName());
            }
            // BaseActivity2.analytics must be set before this runs. If it is not, the failure is
            // caught and the event is dropped silently.
            BaseActivity2.analytics.logEvent(groupType.replaceAll(" ", ""), bundle);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /*
     * lấy url link ảnh học sinh
     *@param strStudentID
     * @return
     */
    public static String getURLImageStudent(String strStudentID) {
        // The cached company code becomes the host prefix, and the student id goes into the query.
        // The CACHE_AVATAR value is appended as temp, so a new value produces a new URL, and
        // caches keyed by URL then fetch the image again.
        try {
            String strCompanyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            String urlAvatar = String.format("http://%s.school-portal.example/Portal.ImageHandler.axd?type=2&studentid=%s&_dc=0", strCompanyCode, strStudentID);
            String cacheAvatar = MISACache.getInstance().getStringValue("CACHE_AVATAR");
            String urlLink = String.format("%s&temp=%s", urlAvatar, cacheAvatar);
            return urlLink;
        } catch (Exception exc) {
            MISACommon.handleException(exc, " MISACommon getURLImageStudent");
        }
        return "";
    }

    /**
     * lấy url link teacher
     *
     * @param strTeacherID
     * @return
     */
    public static String getURLImageTeacher(String strTeacherID) {
        // Same construction as getURLImageStudent, but with type 1 and a userid parameter for
        // teachers.
        String urlLink = "";
        try {
            String strCompanyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            String urlAvatar = String.format("http://%s.school-portal.example/Portal.ImageHandler.axd?type=1&userid=%s&_dc=0", strCompanyCode, strTeacherID);
            String cacheAvatar = MISACache.getInstance().getStringValue("CACHE_AVATAR");
            urlLink = String.format("%s&temp=%s", urlAvatar, cacheAvatar);
        } catch (Exception exc) {
            MISACommon.handleException(exc, " MISACommon getURLImageTeacher");
            return "";
        }
        return urlLink;
    }

    /**
     * kiem tra dieu kien phai la string
     * @param strValue
     * @return
     */
    public static String getStringValue(String strValue) {
        // Null or whitespace-only input becomes "". Any other value comes back untrimmed, so " a "
        // stays " a ".
        if (!isNullOrEmpty(strValue)) {
            return strValue;
        } else {
            return "";
        }
    }

    /***
     * kiem tra chuoi null hoac rong
     * @param str
     * @return
     */
    public static boolean isNullOrEmpty(String str) {
        // Trims before testing, so whitespace-only strings also count as empty.
        return str == null || str.trim().isEmpty();
    }

    public static String getStringOfNumber(float number) {
        // Drops ".0" from whole numbers: 3.0f gives "3" and 3.5f gives "3.5". Above the int range
        // the cast clamps, the difference becomes nonzero, and the float text is used instead, for
        // example "1.0E10".
        int i = (int) number;
        if ((number - i) == 0) {
            return String.valueOf(i);
        }
        return String.valueOf(number);
    }

    /**
     * localize ngôn ngữ
     *
     * @param mContext
     * @return
     */
    public static Context localizeLanguage(Context mContext) {
        // KEY_Language values "vi", "en" and "de", compared without case, pick a locale; anything
        // else, including empty, falls back to vi-VN. The choice is applied to both the given
        // context's resources and the application's resources. It also changes the process-wide
        // default Locale, which later affects any default-locale formatting.
        try {
            String strLanguage = MISACache.getInstance().getStringValue("KEY_Language");
            Locale locale;
            if (!isNullOrEmpty(strLanguage)) {
                if (strLanguage.equalsIgnoreCase("vi")) {
                    locale = new Locale("vi", "VN");
                } else if (strLanguage.equalsIgnoreCase("en")) {
                    locale = new Locale("en", "US");
                } else if (strLanguage.equalsIgnoreCase("de")) {
                    locale = new Locale("de", "DE");
                } else {
                    locale = new Locale("vi", "VN");
                }
            } else {
                locale = new Locale("vi", "VN");
            }
            Resources resources = mContext.getResources();
            Configuration configuration = resources.getConfiguration();
            Context appContext = MISAApplication.getInstance().getApplicationContext();
            Resources appResources = appContext.getResources();
            Configuration appConfiguration = appResources.getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                configuration.setLocales(localeList);
                configuration.setLocale(locale);
                // The contexts returned by createConfigurationContext are not kept. The change
                // that persists is made by the updateConfiguration calls at the end, which rewrite
                // both Resources objects in place. The same mContext is returned.
                mContext.createConfigurationContext(configuration);
                appConfiguration.setLocales(localeList);
                appConfiguration.setLocale(locale);
                appContext.createConfigurationContext(appConfiguration);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                mContext.createConfigurationContext(configuration);
                appConfiguration.setLocale(locale);
                appContext.createConfigurationContext(appConfiguration);
            } else {
                Locale.setDefault(locale);
                configuration.locale = locale;
                appConfiguration.locale = locale;
            }
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            appResources.updateConfiguration(appConfiguration, appResources.getDisplayMetrics());
        } catch (Exception ex) {
            handleException(ex);
        }
        return mContext;
    }

    /**
     * bỏ dấu trong 1 chuỗi
     *
     * @param strValue
     * @return
     */
    public static String removeVietnameseSign(String strValue) {
        // NFD splits each accented letter into a base letter plus combining marks, and the regex
        // then removes the marks. Đ and đ have no decomposition, so they are replaced explicitly:
        // "Nguyễn Đức" becomes "Nguyen Duc". A null input is caught inside the try and gives "".
        String strReturn = "";
        try {
            String strValueTemp = Normalizer.normalize(strValue, Normalizer.Form.NFD);
            Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
            strReturn = pattern.matcher(strValueTemp).replaceAll("");
        } catch (Exception ex) {
            handleException(ex);
        }
        strReturn = strReturn.replace("Đ", "D").replace("đ", "d");
        return strReturn;
    }

    /**
     * thay thế unicode có dấu thành không dấu, có viết hoa
     *
     * @param value
     * @return
     */
    public static String replaceUnicodeHasCapital(String value) {
        // Replaces only the listed precomposed Vietnamese letters and keeps their case: "Đặng Thị
        // Ánh" becomes "Dang Thi Anh". Other accented characters pass through unchanged. Null
        // input returns null.
        String result = null;
        if (value != null) {
            result = lowerAAccentPattern.matcher(value).replaceAll("a");
            result = lowerDStrokePattern.matcher(result).replaceAll("d");
            result = lowerEAccentPattern.matcher(result).replaceAll("e");
            result = lowerUAccentPattern.matcher(result).replaceAll("u");
            result = lowerOAccentPattern.matcher(result).replaceAll("o");
            result = lowerIAccentPattern.matcher(result).replaceAll("i");
            result = lowerYAccentPattern.matcher(result).replaceAll("y");
            result = upperAAccentPattern.matcher(result).replaceAll("A");
            result = upperDStrokePattern.matcher(result).replaceAll("D");
            result = upperEAccentPattern.matcher(result).replaceAll("E");
            result = upperUAccentPattern.matcher(result).replaceAll("U");
            result = upperOAccentPattern.matcher(result).replaceAll("O");
            result = upperIAccentPattern.matcher(result).replaceAll("I");
            result = upperYAccentPattern.matcher(result).replaceAll("Y");
        }
        return result;
    }

    /**
     * sao chép giá trị các field sang đối tượng mới
     *
     * @param source
     * @return
     */
    public static Object cloneOject(Object source) {
        // Makes a shallow copy. The runtime class needs an accessible no-argument constructor.
        // Only fields declared on that class itself are copied, not inherited ones, and referenced
        // objects are shared with the source. Any failure returns null.
        try {
            Object clone = source.getClass().newInstance();
            for (Field field : source.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                field.set(clone, field.get(source));
            }
            return clone;
        } catch (Exception ex) {
            handleException(ex);
            return null;
        }
    }

    /**
     * mã hóa MD5
     *
     * @param strValue
     * @return
     */
    public static String encodeMD5(String strValue) {
        try {
            // Bytes come from the platform default charset. OR-ing with 0x100 forces three hex
            // digits, and substring(1, 3) keeps the last two, which preserves leading zeros: byte
            // 0x0A becomes "10a" and then "0a". The result is 32 lowercase hex characters. Null
            // input gives "".
            byte[] digest = MessageDigest.getInstance("MD5").digest(strValue.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte item : digest) {
                builder.append(Integer.toHexString((item & 0xFF) | 0x100).substring(1, 3));
            }
            return builder.toString();
        } catch (Exception ex) {
            handleException(ex, " MISACommon encodeMD5");
            return "";
        }
    }

    /**
     * định dạng tiền
     *
     * @param strMoney
     * @return
     */
    public static String formatMoney(String strMoney) {
        if (strMoney != null) {
            try {
                // Formats with Vietnamese separators: "1234567.5" becomes "1.234.567,5".
                // NumberFormat shows at most three fraction digits by default. Text that is not a
                // number gives "".
                return NumberFormat.getInstance(new Locale("vi", "VN")).format(Double.valueOf(strMoney));
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
                return "";
            }
        }
        return "";
    }

    /**
     * chuyển chuỗi html
     *
     * @param strHtml
     * @return
     */
    public static Spanned fromHtml(String strHtml) {
        // On API 24 and later, compact mode separates block elements with single line breaks.
        // Older releases use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(strHtml, Html.FROM_HTML_MODE_COMPACT);
        }
        return Html.fromHtml(strHtml);
    }

    /**
     * Chuyển lịch sang thứ trong tuần
     *
     * @param date
     * @return
     */
    public static String convertDateForDaily(Date date, Context context) {
        // Maps DAY_OF_WEEK to the matching string resource, so the language follows the given
        // context's resources. A null date throws because nothing catches it here.
        String itemValue = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int homNay = calendar.get(Calendar.DAY_OF_WEEK);
        switch (homNay) {
            case Calendar.SUNDAY:
                itemValue = context.getString(R.string.Sunday);
                break;
            case Calendar.MONDAY:
                itemValue = context.getString(R.string.Monday);
                break;
            case Calendar.TUESDAY:
                itemValue = context.getString(R.string.Tuesday);
                break;
            case Calendar.WEDNESDAY:
                itemValue = context.getString(R.string.Webnesday);
                break;
            case Calendar.THURSDAY:
                itemValue = context.getString(R.string.Thusday);
                break;
            case Calendar.FRIDAY:
                itemValue = context.getString(R.string.Friday);
                break;
            case Calendar.SATURDAY:
                itemValue = context.getString(R.string.Saturday);
                break;
        }
        return itemValue;
    }

    /**
     * get FirstDateOfCurrentMonth
     *
     * @return
     */
    public static Date getFistDateOfCurrentMonth() {
        // Midnight on the 1st of the current month in the default time zone. Called on the 17th at
        // 14:25, it returns the 1st at 00:00:00.000.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
        return calendar.getTime();
    }

    /**
     * get LastDateOfCurrentMonth
     *
     * @return
     */
    public static Date getLastDateOfCurrentMonth() {
        // The start, not the end, of the month's last day: in a 30-day month, the 30th at 00:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
        return calendar.getTime();
    }

    /**
     * get LastDateOfPreviousMonth
     *
     * @return
     */
    public static Date getLastDayOfPreviousMonth() {
        // The month is moved back before the day is set, so getActualMaximum measures the previous
        // month. Called on the 31st after a 30-day month, the add clamps to the 30th, giving the
        // 30th at 23:59:59 with millisecond field 59.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -1);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 59);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
            return calendar.getTime();
        } catch (Exception exc) {
            handleException(exc);
        }
        return null;
    }

    /**
     * get LastFirstDateOfPreviousMonth
     *
     * @return
     */
    public static Date getLastFirstDayOfMonth() {
        // First day of the previous month at 00:00:00.000. The month shift must happen before
        // getActualMinimum is read.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
            return calendar.getTime();
        } catch (Exception exc) {
            handleException(exc);
        }
        return null;
    }

    /**
     * Get last weekend
     *
     * @return
     */
    public static Date getLastWeekend() {
        // Returns the end of the day before the current week's first day. On Sunday it goes back
        // seven days. Otherwise it goes back (DAY_OF_WEEK minus the locale's first day) plus one.
        // With Monday first, Wednesday gives 2+1 = 3 days back, a Sunday. With Sunday first,
        // Wednesday gives 4 days back, a Saturday.
        try {
            Date currentDate = new Date();
            Calendar calDate = Calendar.getInstance();
            calDate.setTime(currentDate);
            if (calDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                calDate.add(Calendar.DATE, -7);
            } else {
                int countDay = (calDate.get(Calendar.DAY_OF_WEEK) - calDate.getFirstDayOfWeek());
                calDate.add(Calendar.DATE, -countDay - 1);
            }
            calDate.set(Calendar.HOUR_OF_DAY, 23);
            calDate.set(Calendar.MINUTE, 59);
            calDate.set(Calendar.SECOND, 59);
            calDate.set(Calendar.MILLISECOND, 59);
            return calDate.getTime();
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * Get first day of week
     *
     * @return
     */
    public static Date getFirstWeek() {
        // Setting the first day to Monday before DAY_OF_WEEK makes the current week run Monday to
        // Sunday. Even on a Sunday, the result is the Monday six days earlier, at 00:00.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.clear(Calendar.MINUTE);
            calendar.clear(Calendar.SECOND);
            calendar.clear(Calendar.MILLISECOND);
            /*Get first date in the week*/
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            return calendar.getTime();
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * Get ngay cach ngay hien tai 30 ngay
     *
     * @return
     */
    public static Date getFirst30Day() {
        // Exactly 30 days before now, keeping the current time of day.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -30);
            return calendar.getTime();
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * get First date of Last week
     *
     * @return
     */
    public static Date getFirstLastWeek() {
        // Monday at 00:00 of the previous week when the locale's week starts on Monday. Sunday
        // goes back 13 days. Wednesday goes back 2+7 = 9 days. With a Sunday-first locale, the
        // same arithmetic lands on a Sunday.
        try {
            Date currentDate = new Date();
            Calendar calDate = Calendar.getInstance();
            calDate.setTime(currentDate);
            if (calDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                calDate.add(Calendar.DATE, -13);
            } else {
                int countDay = (calDate.get(Calendar.DAY_OF_WEEK) - calDate.getFirstDayOfWeek());
                calDate.add(Calendar.DATE, -countDay - 7);
            }
            calDate.set(Calendar.HOUR_OF_DAY, 0);
            calDate.clear(Calendar.MINUTE);
            calDate.clear(Calendar.SECOND);
            calDate.clear(Calendar.MILLISECOND);
            return calDate.getTime();
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * get last date end in the week
     *
     * @return
     */
    public static Date getWeekend() {
        // The Sunday that closes the current Monday-start week, at 23:59:59 with millisecond field
        // 59. On a Sunday, that is today.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 59);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            return calendar.getTime();
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * Today at 00:00:00.000 in the default time zone.
     */
    public static Date getCurrentDay() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        } catch (Exception e) {
            handleException(e, " StudentCheckActivity getCurrentDay");
        }
        return null;
    }

    /**
     * A lenient Calendar rolls hour 24 into the next day, so the result is tomorrow at 00:00,
     * which is the exclusive end of today.
     */
    public static Date getEndDay() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 24);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        } catch (Exception e) {
            handleException(e, " StudentCheckActivity getCurrentDay");
        }
        return null;
    }

    /**
     * Midnight at the start of the given date. A null date fails in setTime, and the method
     * returns null.
     */
    public static Date getStartDay(Date startDate) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        } catch (Exception e) {
            handleException(e, " StudentCheckActivity getCurrentDay");
        }
        return null;
    }

    /**
     * Milliseconds are not reset, so an input of 10:15:30.250 gives 23:59:59.250 on the same day.
     */
    public static Date getEndDay(Date endDate) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            return calendar.getTime();
        } catch (Exception e) {
            handleException(e, " StudentCheckActivity getCurrentDay");
        }
        return null;
    }

    /**
     * get Next day
     *
     * @return
     */
    public static Date getNextDay() {
        // The current moment plus one calendar day, with the time of day unchanged.
        try {
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            return calendar.getTime();
        } catch (Exception e) {
            handleException(e, " StudentCheckActivity getCurrentDay");
        }
        return null;
    }

    /**
     * Kiểm tra xem ngày có phải là ngày học hay không
     *
     * @param date
     * @return
     */
    public static boolean isStudyDate(Date date) {
        // Converts the weekday to its DayInWeek string and checks with contains whether the
        // STUDY_IN_WEEK cached text includes it. A null date or a failure gives false.
        if (date != null) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                String strDay = "";
                switch (day) {
                    case Calendar.SUNDAY:
                        strDay = CommonEnum.DayInWeek.Sunday.getString();
                        break;
                    case Calendar.MONDAY:
                        strDay = CommonEnum.DayInWeek.Monday.getString();
                        break;
                    case Calendar.TUESDAY:
                        strDay = CommonEnum.DayInWeek.Tuesday.getString();
                        break;
                    case Calendar.WEDNESDAY:
                        strDay = CommonEnum.DayInWeek.Wednesday.getString();
                        break;
                    case Calendar.THURSDAY:
                        strDay = CommonEnum.DayInWeek.Thursday.getString();
                        break;
                    case Calendar.FRIDAY:
                        strDay = CommonEnum.DayInWeek.Friday.getString();
                        break;
                    case Calendar.SATURDAY:
                        strDay = CommonEnum.DayInWeek.Saturday.getString();
                        break;
                    default:
                        break;
                }
                if (!isNullOrEmpty(strDay)) {
                    return MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(strDay);
                }
            } catch (Exception ex) {
                handleException(ex, " StudentCheckActivity isStudyDate");
            }
        }
        return false;
    }

    /**
     * get startDAy Date
     *
     * @return
     */
    public static Date getStartDate() {
        // Parses DATE_START and returns now if the key is blank. convertStringToDate catches its
        // own parse errors and returns null, so a malformed stored value returns null, not now.
        try {
            String strStartDate = MISACache.getInstance().getStringValue("DATE_START");
            if (!MISACommon.isNullOrEmpty(strStartDate)) {
                Date date = MISACommon.convertStringToDate(strStartDate,
                        "yyyy-MM-dd'T'HH:mm:ss");
                return date;
            }
        } catch (Exception e) {
            handleException(e);
            return new Date();
        }
        return new Date();
    }

    /**
     * get endDAy Date
     *
     * @return
     */
    public static Date getEndDate() {
        // Same as getStartDate, using DATE_END.
        try {
            String strEndDate = MISACache.getInstance().getStringValue("DATE_END");
            if (!MISACommon.isNullOrEmpty(strEndDate)) {
                Date date = MISACommon.convertStringToDate(strEndDate,
                        "yyyy-MM-dd'T'HH:mm:ss");
                return date;
            }
        } catch (Exception e) {
            handleException(e);
            return new Date();
        }
        return new Date();
    }

    /**
     * Kiem tra có phai ngày nghỉ hay không
     *
     * @param holidayResultList
     * @return
     */
    public static boolean isHoliday(List<HolidayResult> holidayResultList, Date date) {
        // Checks each holiday as an inclusive timestamp range. A holiday ending at 00:00 on the
        // 4th does not cover 10:00 that day. A holiday whose dates fail to parse causes a
        // NullPointerException, which ends the loop and returns false for the whole call.
        try {
            if (holidayResultList != null && date != null) {
                for (HolidayResult holiday :
                        holidayResultList) {
                    Date from = convertStringToDate(holiday.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    Date to = convertStringToDate(holiday.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    if (date.getTime() >= from.getTime() && date.getTime() <= to.getTime())
                        return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Kiem tra có phai dang nhap voi tu cach la phu huynh hay khong
     *
     * @return
     */
    public static boolean isLoginParent() {
        // Reads TYPE_LOGIN, defaulting to 1; this is a different key from the TypeLogin read in
        // logEventFirebase. It also returns true when reading fails.
        try {
            int typeLogin = MISACache.getInstance().getIntValue("TYPE_LOGIN", 1);
            if (typeLogin == CommonEnum.EnumContactType.PARENT.getValue()) return true;
        } catch (Exception e) {
            handleException(e);
            return true;
        }
        return false;
    }

    /**
     * Compares calendar days, but formatDate zeroes the time fields of both Calendar arguments in
     * place, so the caller's calendars lose their times.
     */
    public static boolean compareDate(Calendar dateCompare, Calendar dateFrom) {
        return dateCompare != null && dateFrom != null && (formatDate(dateCompare).getTime() == formatDate(dateFrom).getTime());
    }

    /**
     * Mutates the given Calendar to midnight and returns that moment. A null argument returns the
     * current time, not midnight.
     */
    public static Date formatDate(Calendar dateFrommat) {
        if (dateFrommat != null) {
            dateFrommat.set(Calendar.HOUR_OF_DAY, 0);
            dateFrommat.set(Calendar.MINUTE, 0);
            dateFrommat.set(Calendar.SECOND, 0);
            dateFrommat.set(Calendar.MILLISECOND, 0);
            Date date = dateFrommat.getTime();
            return date;
        }
        return new Date();
    }

    /**
     * lấy tên phiên bản ứng dụng
     *
     * @param context
     * @return
     */
    public static String getMISAVersionName(Context context) {
        // Returns the manifest versionName whether or not versionCode matches the nine-digit
        // pattern. The result is "" if the package lookup fails.
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pInfo != null) {
                int versionCode = pInfo.versionCode;
                String strCodeVerseion = pInfo.versionName;
                String pattern = "([0-9]{4}[0-9]{2}[0-9]{2})([0-9]{1})";
                Pattern regex = Pattern.compile(pattern);
                Matcher matcher = regex.matcher(String.valueOf(versionCode));
                if (matcher.matches() && matcher.groupCount() == 2) {
                    int subBuild = Integer.parseInt(matcher.group(2));
                    version = String.format("%s", strCodeVerseion);
                    String.format(Locale.getDefault(), "%s.0.%d", strCodeVerseion, subBuild);
                } else {
                    version = String.format("%s", strCodeVerseion);
                }
            } else {
                version = "";
            }
        } catch (PackageManager.NameNotFoundException exc) {
            MISACommon.handleException(exc);
        }
        return version;
    }

    /**
     * lay phong hoc cua giao vien
     *
     * @return strClassID
     */
    public static int getClassID() {
        // CLASS_ID is parsed only when it is all digits, so "-5" or "12a" gives 0. A digit string
        // longer than the int range makes parseInt throw, and nothing here catches it.
        String strClassID = MISACache.getInstance().getStringValue("CLASS_ID");
        if (!isNullOrEmpty(strClassID) && TextUtils.isDigitsOnly(strClassID))
            return Integer.parseInt(strClassID);
        return 0;
    }

    /***
     * lấy schoollevel của account
     * @param strShoolLevel
     * @return
     */
    public static int getSchoolLevel(String strShoolLevel) {
        // Takes the first comma-separated value: "2,3" gives 2. Empty, non-numeric or null input
        // throws to the caller.
        String[] arrSchooLevel = strShoolLevel.split(",");
        return Integer.parseInt(arrSchooLevel[0]);
    }

    /**
     * getNameScreenGA
     * @param strAgeScreen
     * @param strNameScreen
     */
    public static void getNameScreenGA(String strAgeScreen, String strNameScreen) {
        // Logs an event named strAgeScreen with one parameter under the same key, whose value is
        // the screen name. Unlike logEventFirebase, spaces are not removed.
        Bundle params = new Bundle();
        params.putString(strAgeScreen, strNameScreen);
        BaseActivity2.analytics.logEvent(strAgeScreen, params);
    }

    /**
     * Kiem tra ngay ngày nghỉ
     */
    public static boolean isWeekend(String weekend, Date date) {
        // Sunday (1) is renumbered to 8, so days run Monday=2 through Sunday=8. The result is true
        // when that number is absent from the string: with "2,3,4,5,6", a Saturday (7) gives true
        // and a Monday gives false. Blank input or a null date gives false.
        try {
            if (!isNullOrEmpty(weekend) && date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                day = day == 1 ? 8 : day;
                return !weekend.contains(day + "");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * The host and path are chosen by the build type. The file name goes in n and the role in t.
     * The CACHE_AVATAR value is appended as temp in the same way as in the student and teacher
     * URLs.
     */
    public static String getURLAvatar(String fileName, int role) {
        String strURlAvatar = "";
        String strCacheAvatar = MISACache.getInstance().getStringValue("CACHE_AVATAR");
        switch (BuildSettings.buildType) {
            case RELEASE:
                strURlAvatar = String.format("https://app.edu-platform.example/apis/r/core/Handler/ImageHandler.ashx?n=%s&t=%s&f=.jpeg", fileName, String.valueOf(role));
                break;
            case TEST:
                strURlAvatar = String.format("http://test-api.school-portal.example/Handler/ImageHandler.ashx?n=%s&t=%s&f=.jpeg", fileName, String.valueOf(role));
                break;
            case PILOT:
                strURlAvatar = String.format("https://app.edu-platform.example/apis/rc/core/Handler/ImageHandler.ashx?n=%s&t=%s&f=.jpeg", fileName, String.valueOf(role));
                break;
            default:
                strURlAvatar = String.format("http://api.school-portal.example/Handler/ImageHandler.ashx?n=%s&t=%s&f=.jpeg", fileName, String.valueOf(role));
                break;
        }
        strURlAvatar = String.format("%s&temp=%s", strURlAvatar, strCacheAvatar);
        return strURlAvatar;
    }

    /***
     * set font tablayout
     * @param tabLayout
     */
    public static void setFontTab(TabLayout tabLayout, Context mContext) {
        try {
            // Assumes the same layout as wrapTab, where the first child holds one ViewGroup per
            // tab. Every TextView inside a tab gets the medium font. A child that is not a
            // ViewGroup ends the loop through the catch, leaving later tabs unchanged.
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            int tabsCount = vg.getChildCount();
            for (int j = 0; j < tabsCount; j++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "SFCompactDisplay_Medium.ttf");
                        ((TextView) tabViewChild).setTypeface(type);
                    }
                }
            }
        } catch (Exception e) {
            handleException(e, " SchoolFeeActivity setFontTab");
        }
    }

    /**
     * compare two data
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static boolean compareDate(Date startDate, Date endDate) {
        // Exact millisecond equality, unlike the Calendar overload, which compares only the day.
        return startDate != null && endDate != null && (startDate.getTime() == endDate.getTime());
    }
    /**
     * get language locale
     *
     * @return Locale isntance.
     */
    public static Locale getLanguageLocale() {
        // The comparison is case-sensitive, unlike localizeLanguage: "EN" gives vi-VN here. Date
        // formatting and parsing in this class use this locale for month and day names.
        try {
            String language = MISACache.getInstance().getStringValue("KEY_Language");
            if (TextUtils.equals(language, "en")) {
                return new Locale("en", "US");
            } else if (TextUtils.equals(language, "de")) {
                return new Locale("de", "DE");
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return new Locale("vi", "VN");
    }

    /**
     * chuyen kieu schooll type
     *
     * @param schoolTypeListener
     */
    public static void getSchoolType(SchoolType schoolTypeListener) {
        // Dispatches on the cached SCHOOL_LEVEL written by saveTeacherLinkAcount. The three
        // pre-school levels call onPreSchool, primary calls onPrimarySchool, and any other value
        // calls onHighSchool.
        try {
            int schoolLevel = MISACache.getInstance().getIntValue("SCHOOL_LEVEL", 0);
            if (schoolLevel == (CommonEnum.SchoolLevel.PreSchool.getValue()) || schoolLevel == (CommonEnum.SchoolLevel.NurserySchool.getValue()) ||
                    schoolLevel == (CommonEnum.SchoolLevel.Kindergarten.getValue())) {
                schoolTypeListener.onPreSchool();
            } else if (schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                schoolTypeListener.onPrimarySchool();
            } else {
                schoolTypeListener.onHighSchool();
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Both the library's hardware check and API 23 or later are required.
     */
    public static boolean isDeviceHasFingerPrint(Context context) {
        return FingerPrintUtils.isSupportedHardware(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    }

    /*kiểm tra có navigation bar hay không*/
    public static boolean hasNavigationBar(Context context) {
        // Reads the framework's config_showNavigationBar flag by name and gives false when the
        // platform does not define it.
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return resources.getBoolean(id);
        }
        return false;
    }

    /**
     * kiểm tra recyclerview đang ở đầu danh sách
     *
     * @param recyclerView
     * @return
     */
    public static boolean isTopRecyclerview(RecyclerView recyclerView) {
        // True only when item 0 is fully visible. A null view gives -1 and so false. The layout
        // manager must be a LinearLayoutManager or a subclass, or the cast throws.
        int position = recyclerView != null ? ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() : -1;
        return position == 0;
    }

    /**
     * chỉ cho phép swipe refresh khi recyclerview ở đầu danh sách
     *
     * @param recyclerView
     * @param swipeRefreshLayout
     */
    public static void swipeWhenRecyclerInTop(RecyclerView recyclerView, final SwipeRefreshLayout swipeRefreshLayout) {
        // After each scroll, pull-to-refresh is enabled only when the first attached child's top
        // is at or below the list's top edge. A top of -12 disables it, and an empty list counts
        // as 0 and enables it. The state changes only when a scroll event arrives.
        if (recyclerView != null && swipeRefreshLayout != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    super.onScrollStateChanged(view, newState);
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    try {
                        int topRowVerticalPosition = (view == null || view.getChildCount() == 0) ? 0 : view.getChildAt(0).getTop();
                        swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
                    } catch (Exception ex) {
                        handleException(ex);
                    }
                }
            });
        }
    }

    /***
     * lấy list id phan quyen
     * @param edtRole
     * @return
     */
    public static List<Integer> getListRoleDictionaryKey(String edtRole) {
        // Splits on ";", skips blank pieces, and parses the rest: "1;5;;12" gives [1, 5, 12]. A
        // non-numeric piece discards the whole list and returns null, as does blank input.
        try {
            if (!isNullOrEmpty(edtRole)) {
                List<Integer> listCode = new ArrayList<>();
                String[] locationBoolean = edtRole.split(";");
                for (String strProvinceCode : locationBoolean) {
                    if (!isNullOrEmpty(strProvinceCode)) {
                        listCode.add(Integer.parseInt(strProvinceCode));
                    }
                }
                return listCode;
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return null;
    }

    public static Boolean addContactToPhone(String name, String phone, String email, CircleImageView image)
    {
        // All rows go into one applyBatch. The first inserts a raw contact with null account type
        // and name, meaning a device-local contact. Each later row back-references that insert's
        // result as its RAW_CONTACT_ID, so every row attaches to the new contact. The name is
        // stripped of accents first. Each phone is stored as mobile, the email as work. The caller
        // needs contact-write permission.
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        // Captured while the list is still empty, so it is 0, the index of the raw-contact insert
        // that every back reference points to.
        int rawContactInsertIndex = ops.size();
        name = replaceUnicodeHasCapital(name);
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.RawContacts.Data.RAW_CONTACT_ID,
                        rawContactInsertIndex)
                .withValue(ContactsContract.RawContacts.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name) // Name of the person
                .build());
        if(phone != null){
            CharSequence[] listPhone = MISACommon.getListMobileNumber_ToSend(phone);
            for (CharSequence item: listPhone) {
                ops.add(ContentProviderOperation.
                        newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.RawContacts.Data.RAW_CONTACT_ID,
                                rawContactInsertIndex)
                        .withValue(ContactsContract.CommonDataKinds.Phone.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, item.toString()) // Number of the person
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                        .build()); // Type of mobile number
            }
        }
        if(email != null){
            ops.add(ContentProviderOperation.
                    newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.RawContacts.Data.RAW_CONTACT_ID,
                            rawContactInsertIndex)
                    .withValue(ContactsContract.CommonDataKinds.Email.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, email) // Email of the person
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                    .build());
        }
        if(image != null) {
            // The image's drawable must be a non-null BitmapDrawable. Otherwise the cast or call
            // throws out of this method, because nothing catches it here.
            Bitmap imageBitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
            if ((imageBitmap != null)) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.RawContacts.Data.RAW_CONTACT_ID,
                                rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, stream.toByteArray())
                        .build()
                );
            }
        }

        Uri rawContactUri = null;
        try {
            // The first result belongs to the raw-contact insert, and its URI decides the return
            // value. RemoteException and OperationApplicationException are logged and give false.
            // Other exceptions, such as missing permission, propagate.
            ContentProviderResult[] rs = MISAApplication.getAppContext().getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            if (rs[0] !=null) {
                rawContactUri = rs[0].uri;
                Log.d("Contact", "URI added contact:" + rawContactUri);
            }
            else{
                Log.e("Error","Contact not added.");
            }
        } catch (RemoteException e) {
            Log.e("","Error (1) adding contact.");
        } catch (OperationApplicationException e) {
            Log.e("Contact","Error (2) adding contact.");
        }
        Log.d("Contact","Contact added to system contacts.");
        if(rawContactUri == null){
            Log.e("Contact","Error creating contact");
            return false;
        } else{
            return true;
        }
    }
    public static String existContactByPhone(String number){
        // Finds phone data rows whose DATA1 text exactly equals number, passed as a bound
        // argument. It returns the CONTACT_ID of the first row, or null. Formatting must match
        // exactly, so "0912 345" does not find "0912345". The cursor is closed in finally on every
        // path.
        ContentResolver contentResolver = MISAApplication.getAppContext().getContentResolver();
        String where = ContactsContract.CommonDataKinds.Phone.MIMETYPE + "= 'vnd.android.cursor.item/phone_v2'" +
                "and " + ContactsContract.CommonDataKinds.Phone.DATA1 + "=?";
        String[] whereArgs = new String[]{String.valueOf(number)};
        Cursor mCursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, where, whereArgs, null);
        try {
            if(mCursor != null && mCursor.getCount() > 0){
                mCursor.moveToNext();
                int nameId = mCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                return mCursor.getString(nameId);
            }
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return null;
    }
    public static CharSequence[] getListMobileNumber_ToSend(String phoneNumber) {
        // Runs of letters first become ",", then every slash, underscore or comma becomes ";", and
        // the result is split on ";". "111/222" gives ["111", "222"]. "111 or 222" gives ["111 ",
        // " 222"] with spaces kept. "111//222" gives an empty middle element. Input with no
        // separator returns a one-element array holding the original string.
        String pattern1 = "[\\//_,]";
        String pattern11 = "[a-zA-Z]+";
        String newPhoneNumber  ="";
        CharSequence[] listPhone = new CharSequence[] { phoneNumber };
        newPhoneNumber =  phoneNumber.replaceAll(pattern11,",");
        newPhoneNumber =  newPhoneNumber.replaceAll(pattern1,";");
        if (newPhoneNumber.contains(";")){
            listPhone =  newPhoneNumber.split(";");
            if(listPhone.length >= 0){
                return listPhone;
            }
        }
        return listPhone;
    }

    /**
     * Filter không cho nhập khoảng trắng cho edit text
     *
     */
    public static InputFilter filterListener =new InputFilter() {
        // If any inserted character is whitespace, returning "" rejects the whole inserted chunk,
        // so pasting "ab c" adds nothing. Returning null keeps the input as typed.
        public CharSequence filter(CharSequence src, int start,
                                   int end, Spanned dst, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(src.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    public static boolean isVietNam() {
        return true;
    }

    /**
     * mở url trong ứng dụng bằng chrome
     *
     * @param url
     * @param context
     */
    public static void openUrlInApp(String url, Context context) {
        // Opens the URL in a Custom Tab with a white toolbar, share item and custom animations.
        // The tab is pinned to the Chrome package, so a device without Chrome ends in a logged
        // exception and nothing opens. Empty URLs are ignored.
        try {
            if (!TextUtils.isEmpty(url)) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(context.getResources().getColor(R.color.colorWhite));
                builder.addDefaultShareMenuItem();
                builder.setStartAnimations(context, R.anim.fragment_in, R.anim.fragment_out);
                builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                CustomTabsIntent tabsIntent = builder.build();
                tabsIntent.intent.setPackage("com.android.chrome");
                tabsIntent.launchUrl(context, Uri.parse(url));
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * lấy đối tượng teacher link acount
     * @return
     */

    public static TeacherLinkAcount getTeacherLinkAcountObject(){
        // Parses the JSON stored under TEACHER_ACCOUNT on every call. It is null when nothing has
        // been stored, and malformed JSON throws to the caller.
        TeacherLinkAcount teacherLinkAcount = null;
        String strTeacherLinkAcount = MISACache.getInstance().getStringValue("TEACHER_ACCOUNT");
        teacherLinkAcount = GsonHelper.getGson().fromJson(strTeacherLinkAcount, TeacherLinkAcount.class);
        return teacherLinkAcount;
    }
    public static void saveTeacherLinkAcount(TeacherLinkAcount teacherLinkAcount){
        // Stores SCHOOL_LEVEL as its own int for getSchoolType, alongside the full JSON. A null
        // account writes nothing and keeps the previous values.
        if(teacherLinkAcount != null){
            MISACache.getInstance().putIntValue("SCHOOL_LEVEL", teacherLinkAcount.getSchoolLevel());
            String strTeacherLinkAcount = GsonHelper.getGson().toJson(teacherLinkAcount);
            MISACache.getInstance().putStringValue("TEACHER_ACCOUNT", strTeacherLinkAcount);
        }
    }

    /**
     * công thức tính % điểm trung bình
     *
     * @param numerator
     * @param denominator
     * @return
     */
    @SuppressLint("DefaultLocale")
    public static String convertToPercent(int numerator, int denominator) {
        // An exact percentage prints as an integer: 1/4 gives 100 % 4 == 0 and then "25".
        // Otherwise one decimal is shown: 1/3 gives "33.3". The locale may print a decimal comma,
        // which is replaced with a dot. The numerator must stay below Integer.MAX_VALUE/100 so
        // numerator*100 stays exact. A denominator of zero or less returns null.
        if(denominator > 0){
            if((numerator*100) % denominator == 0 ){
                return String.valueOf((int)((numerator*100.0f)/denominator));
            }else {
                return String.format("%.1f", ((float) numerator / (float) denominator)*100).replace(",", ".");
            }
        }
        return null;
    }
    @SuppressLint("DefaultLocale")
    public static String convertToPercent(double numerator, double denominator) {
        // Same rule using a floating remainder: 2.5/5 gives 250 % 5 == 0 and then "50". 1/3 gives
        // "33.3".
        if(denominator > 0){
            if((numerator*100) % denominator == 0 ){
                return String.valueOf((int)(((float) numerator*100.0f)/denominator));
            }else {
                return String.format("%.1f", ((float) numerator / denominator)*100.0).replace(",", ".");
            }
        }
        return null;
    }

    /**
     * tạo notification bar
     */
    public static void createNotificationChannel(Context context, String channelId) {
        // Does nothing below API 26. Otherwise it registers a high-importance channel named after
        // the app. Repeating a channel id does not create a second channel.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.app_name), importance);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * hiển thị full status bar
     *
     * @param activity
     */
    public static void setFullStatusBar(Activity activity) {
        // Lets content draw under a transparent status bar. API 19–20 use the translucent flag.
        // API 21 and later clear that flag and set the bar colour to transparent.
        // setSystemUiVisibility replaces every UI flag rather than adding to them, so a
        // light-status-bar flag set earlier is dropped.
        if (activity != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    setWindowFlag(activity, true);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setWindowFlag(activity, false);
                    activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            } catch (Exception ex) {
                handleException(ex, " MISACommon setFullStatusBar");
            }
        }
    }

    /**
     * hiển thị full status bar với icon tối
     *
     * @param activity
     */
    public static void setFullStatusBarLight(Activity activity) {
        // Same as setFullStatusBar, plus dark status-bar icons. The visibility flags are applied
        // only on API 23 and later. On API 19–22, only the translucent flag or the transparent
        // colour changes.
        if (activity != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    setWindowFlag(activity, true);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setWindowFlag(activity, false);
                    activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            } catch (Exception ex) {
                handleException(ex, " MISACommon setFullStatusBarLight");
            }
        }
    }

    /**
     * bật/tắt cờ translucent status
     *
     * @param activity
     * @param isOn
     */
    private static void setWindowFlag(Activity activity, boolean isOn) {
        // getAttributes returns the window's params, and setAttributes must push the edited flags
        // back for the window to apply them.
        if (activity != null) {
            try {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (isOn) {
                        attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    } else {
                        attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    }
                    window.setAttributes(attributes);
                }
            } catch (Exception ex) {
                handleException(ex, " MISACommon setWindowFlag");
            }
        }
    }

    /**
     * hiển thị loại điểm
     *
     * @param typePoint
     * @param context
     * @param textView
     */
    public static void setTypePoint(int typePoint, Context context, TextView textView) {
        // Maps a score type to its label. NoScore hides the view. Any unlisted type shows the
        // practice label.
        if (typePoint == CommonEnum.TypeScore.NoScore.getValue()) {
            textView.setVisibility(View.GONE);
        } else if (typePoint == CommonEnum.TypeScore.ScoreOral.getValue()) {
            textView.setText(context.getString(R.string.oral));
        } else if (typePoint == CommonEnum.TypeScore.Score15Minutes.getValue()) {
            textView.setText(context.getString(R.string.minutes15));
        } else if (typePoint == CommonEnum.TypeScore.ScoreSession.getValue()) {
            textView.setText(context.getString(R.string.session));
        } else if (typePoint == CommonEnum.TypeScore.ScoreSemester.getValue()) {
            textView.setText(context.getString(R.string.semester));
        } else {
            textView.setText(context.getString(R.string.pratice));
        }
    }


    //Định dạng lại ngày theo kiểu string
    public static String convertDateToString(Date convertDate, String formatDate)
    {
        // Uses the app-language locale from getLanguageLocale, so patterns such as "EEEE" produce
        // localized day names. A null date returns null. A new formatter is built per call because
        // SimpleDateFormat is not thread-safe to share.
        if (convertDate == null) return null;
        SimpleDateFormat format = new SimpleDateFormat(formatDate,getLanguageLocale());
        String strConvertDate = format.format(convertDate);
        return strConvertDate;
    }
    public static String convertDateToStringToSync(Date convertDate) {
        if (convertDate == null) return null;
        // Local time with milliseconds, followed by a "ZZZZZ" offset such as "+07:00". The offset
        // is computed for the current moment, not for convertDate.
        String strTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(convertDate);
        try {
            strTime += new SimpleDateFormat("ZZZZZ", new Locale("vi", "VN")).format(System.currentTimeMillis());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return strTime;
    }

    /**
     * Parses in the app-language locale and the default time zone. parse(String) reads only a
     * leading match, so "...T08:00:00.000+07:00" parses with the fraction and offset ignored. Any
     * failure, including null input, logs the error and returns null.
     */
    public static Date convertStringToDate(String dateString, String format) {
        Date result = null;
        SimpleDateFormat sdf = new SimpleDateFormat(format, getLanguageLocale());
        sdf.setTimeZone(TimeZone.getDefault());
        try {
            result = sdf.parse(dateString);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return result;
    }
}
