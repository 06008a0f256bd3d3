package vn.com.cyretro.qlthoperate.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import vn.com.cyretro.qlthoperate.app.MISAApplication;

public class MISACache {
    private static MISACache _Cache;
    private SharedPreferences _sharedPreferences;
    /**
     * Shared by every write method and replaced on each call.
     */
    private SharedPreferences.Editor _editor;

    /**
     * Reads the application context. The first getInstance() call must come after MISAApplication
     * has its instance.
     */
    private MISACache() {

        _sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MISAApplication.getInstance().getApplicationContext());
    }

    public static synchronized MISACache getInstance() {
        if (_Cache == null) {
            _Cache = new MISACache();
        }
        return _Cache;
    }

    /**
     * Xóa value theo key
     */
    public void clearValue(String key) {
        try {
            _editor = _sharedPreferences.edit();
            _editor.remove(key);
            _editor.apply();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * kiểm tra xem Key đã tồn tại hay chưa
     */
    public boolean contains(String key) {
        return _sharedPreferences.contains(key);
    }

    /**
     * lấy về kiểu Boolean
     */
    public boolean getBooleanValue(String key) {
        // Returns false when the key is absent. Reading a key stored under another type throws
        // ClassCastException, and these getters do not catch it.
        return _sharedPreferences.getBoolean(key, false);
    }

    public int getIntValue(String key, int defaultValue) {
        return _sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * lấy về kiểu Long
     */
    public long getLongValue(String key) {
        // Returns -1 when the key is absent, so a stored -1 looks the same as a missing key. Use
        // contains() to tell them apart.
        return _sharedPreferences.getLong(key, -1);
    }

    /**
     * lấy về kiểu String
     */
    public String getStringValue(String key) {
        return _sharedPreferences.getString(key, null);
    }

    /**
     * Ghi kiểu dữ liệu boolean với tên Key tương ứng
     */
    public void putBooleanValue(String key, boolean value) {
        try {
            _editor = _sharedPreferences.edit();
            // Two apply() calls on one editor. The first removes the key and the second stores the
            // new value. Both update the in-memory map at once and reach disk later.
            _editor.remove(key);
            _editor.apply();
            _editor.putBoolean(key, value);
            _editor.apply();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void putIntValue(String key, int value) {
        try {
            _editor = _sharedPreferences.edit();
            _editor.remove(key);
            _editor.apply();
            _editor.putInt(key, value);
            _editor.apply();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Ghi kiểu dữ liệu long với tên Key tương ứng
     */
    public void putLongValue(String key, long value) {
        try {
            _editor = _sharedPreferences.edit();
            _editor.remove(key);
            _editor.apply();
            _editor.putLong(key, value);
            _editor.apply();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Ghi kiểu dữ liệu String với tên Key tương ứng
     */
    public void putStringValue(String key, String value) {
        try {
            _editor = _sharedPreferences.edit();
            _editor.remove(key);
            _editor.apply();
            // A null value makes putString act as remove. The key ends up absent, so
            // getStringValue returns null or the given default.
            _editor.putString(key, value);
            _editor.apply();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy về kiểu String với tên Key tương ứng, có value default nếu không tìm thấy
     */
    public String getStringValue(String key, String defaultValue) {
        return _sharedPreferences.getString(key, defaultValue);
    }
}
