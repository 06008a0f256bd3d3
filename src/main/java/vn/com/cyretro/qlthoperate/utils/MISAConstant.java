/*
 * Holds shared constants: string keys for cached values and intent extras, date and time patterns,
 * locale codes, page sizes and delays, request header names and a token template, external
 * addresses, and a twelve-entry color array. The color array is built with Color.parseColor when
 * the class is first initialized, so a malformed hex string there would make that initialization
 * fail. Most fields are static final. ClientSecret and the pass-code keys are plain static, so any
 * code can reassign them, and every later reader then sees the new string.
 */
package vn.com.cyretro.qlthoperate.utils;

import android.graphics.Color;

public class MISAConstant {

    /**
     * params CACHE
     */
    public static final String CACHE_AVATAR = "CACHE_AVATAR";
    /**
     * Each key's text equals its constant name, except TWO_FACTOR_AUTHEN. If a text is edited, any
     * values already stored under the old text are no longer found through the new key.
     */
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    public static final String PASSWORD = "PASSWORD";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_NAME_TEACHER = "USER_NAME_TEACHER";
    public static final String COMPANY_CODE = "COMPANY_CODE";
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String LOGIN_AUTHEN = "LOGIN_AUTHEN";
    /**
     * Camel-case text, so unlike the keys around it this one differs from its constant name.
     */
    public static final String TWO_FACTOR_AUTHEN = "twoFactorAuthen";
    public static final String USER_LOGIN_CURRENT_ID = "USER_LOGIN_CURRENT_ID";
    public static final String DATE_START = "DATE_START";
    public static final String DATE_END = "DATE_END";
    public static final String CLASS_ID= "CLASS_ID";
    public static final String STUDY_IN_WEEK = "STUDY_IN_WEEK";
    /**
     * TYPE_LOGIN and TypeLogin are two different keys, "TYPE_LOGIN" and "TypeLogin". Data written
     * under one is not read back under the other.
     */
    public static final String TYPE_LOGIN = "TYPE_LOGIN";
    public static final String TypeLogin = "TypeLogin";
    public static final String TEACHER_ACCOUNT = "TEACHER_ACCOUNT";
    public static final String DATA_ANOTHER_WAY = "DATA_ANOTHER_WAY";
    public static final String DATA_APP_USERNAME = "DATA_APP_USERNAME";
    public static final String CACHE_TIME_TABLE_CLASS_FILTER = "CACHE_TIME_TABLE_CLASS_FILTER";
    public static final String CACHE_TIME_TABLE_GRADE_FILTER = "CACHE_TIME_TABLE_GRADE_FILTER";

    public static final String Locale_English_Language = "en";
    public static final String Locale_English_Country = "US";
    public static final String Locale_Vietnam_Language = "vi";
    public static final String Locale_Vietnam_Country = "VN";
    public static final String Locale_German_Language = "de";
    public static final String Locale_German_Country = "DE";
    /**
     * The publish locale reuses the Vietnamese pair, so it resolves to language "vi" and country
     * "VN".
     */
    public static final String locale_Country_Publish = Locale_Vietnam_Country;
    public static final String locale_Language_Publish = Locale_Vietnam_Language;
    public static final String KEY_Language = "KEY_Language";
    public static final long TimeOut = 1;
    public static final long TIME_SHOW_TOAST = 3000;


    /** param intent */
    public static final String KEY_PASS_WORD = "KEY_PASS_WORD";
    /**
     * These keys are plain strings equal to their names. Sender and receiver must use the same
     * constant for the extra to be found.
     */
    public static final String KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER";
    public static final String KEY_CHECK_PHONE = "KEY_CHECK_PHONE";

    public static final String KEY_INFO_DILIGENCE_STUDENT = "KEY_INFO_DILIGENCE_STUDENT";

    /**
     * format date
     */
    public static final String DATE_FORMAT = "dd/MM/yyyy";
    /**
     * M_Y_FORMAT pads the month to two digits, so month 3 prints as "03/". The single M in
     * M_YYYY_FORMAT leaves it unpadded, so the same month prints as "3/".
     */
    public static final String M_Y_FORMAT = "MM/yyyy";
    public static final String M_YYYY_FORMAT = "M/yyyy";
    public static final String DAY_MONTH = "dd/MM";
    /**
     * Lowercase hh is the 12-hour clock, and pattern letter a adds the AM/PM marker. Under an
     * English locale 14:05 formats as "02:05 PM", while TIME_FORMAT_24 gives "14:05".
     */
    public static final String TIME_FORMAT = "hh:mm a";
    public static final String TIME_FORMAT_24 = "HH:mm";
    public static final String DATETIME_FORMAT = "dd/MM/yyyy hh:mm a";
    public static final String DATETIME_FORMAT_24 = "dd/MM/yyyy HH:mm";
    /**
     * Time comes before the date here, joined by " - ". DATETIME_FORMAT_24_HOURS below puts a
     * single space between them instead.
     */
    public static final String DATETIME_FORMAT_MINUTE_HOUR = "HH:mm - dd/MM/yyyy";
    public static final String DATETIME_FORMAT_24_HOURS = "HH:mm dd/MM/yyyy";
    public static final String DATETIME_FORMAT_BILL = "dd/MM/yyyy (hh:mm a)";
    /**
     * Same pattern text as TIME_FORMAT, so both produce identical output.
     */
    public static final String HOUR_MINUTE = "hh:mm a";
    /**
     * định dạng của server máy chủ
     */
    public static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    /**
     * SERVER_FORMAT above quotes 'T' as a literal and puts a dot before the three millisecond
     * digits SSS. This pattern is day-first and puts a space before SSS, so strings in one layout
     * do not parse with the other.
     */
    public static final String MSB_FORMAT_DATE = "dd/MM/yyyy HH:mm:ss SSS";
    //format về kiểu năm trước rồi ngày ở sau
    public static final String YEAR_MONTH_DAY_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Date part only. YEAR_MONTH_DAY_TIME above and ISO below share one identical date-time
     * pattern text, and neither has a zone field.
     */
    public static final String YEAR_MONTH_DAY = "yyyy-MM-dd";
    public static final String DATETIME_FORMAT_ISMAC = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_MM_DD_YYYY = "MM/dd/yyyy";
    /**
     * This is a month-first 12-hour pattern with an AM/PM marker, not the yyyy-MM-dd'T' form held
     * by ISO.
     */
    public static final String ISO_FORMAT = "MM/dd/yyyy hh:mm:ss a";


    /**
     * sở lượng size 1 lần load data
     */
    public static final int PAGE_SIZE = 20;
    /**
     * A separate page size of 15 alongside PAGE_SIZE of 20; changing one leaves the other as it
     * is.
     */
    public static final int GET_SCHOOL_PAGE_SIZE = 15;

    /**
     * thời gian delay gọi service
     */
    public static final int TIME_DELAY_CALL_SERVICE = 600;

    public static final String ClientId = "YOUR_CLIENT_ID";

    /**
     * Not final, unlike ClientId, so it can be replaced at runtime.
     */
    public static String ClientSecret = "YOUR_CLIENT_SECRET";

    public static final String ContentType = "Content-Type";
    public static final String Authorization = "Authorization";
    /**
     * Format template: String.format(Bearer, token) with token "abc" yields "Bearer abc", the
     * value to pair with the Authorization header name above.
     */
    public static final String Bearer = "Bearer %s";
    /**
     * clientVersion
     */
    public static final String CLIENT_VERSION = "56";

    /**
     * url thêm vào đầu đường dẫn ảnh
     */
    public static final String URLServerPrefixImage = "school.example";

    /**
     * Identical text to YEAR_MONTH_DAY_TIME; ISO_FORMAT, despite its name, holds a different
     * month-first pattern.
     */
    public static final String ISO ="yyyy-MM-dd'T'HH:mm:ss";


    //GradeID
    public static final String GradeID = "GradeID";
    //userID of parent int school
    public static final String UserIDParent = "UserIDParent";
    //ListGrade
    public static final String ListGrade = "ListGrade";


    // tên công ty trả về
    public static final String OrganizationName = "OrganizationName";
    //  tên giáo viên
    public static final String Name_Teacher = "Name_Teacher";


    //Pass code
    public static String IsUsePassCode = "IsUsePassCode";
    /**
     * The pass-code keys are not final, so a reassignment at runtime changes the key that every
     * later reader uses.
     */
    public static String  PassCode =  "PassCode";
    public static String PassCodeType =  "PassCodeType";
    public static String IsUseFinger =  "IsUseFinger";
    public static String IsPassCode =  "IsPassCode";

    public static final String KEY_PROFILE = "KEY_PROFILE";
    public static final String KEY_MESSAGE = "KEY_MESSAGE";
    public static final String KEY_APPAUTHENTICATOR = "KEY_APPAUTHENTICATOR";
    public static final String SEARCH_LOGIN = "SEARCH_LOGIN" ;
    public static final String CACHE_LECTURE_TEACHER = "CACHE_LECTURE_TEACHER";

    /**
     * Fixed external web addresses and a support mail address, kept as literal strings.
     */
    public static final String PATH_MISA_ID = "https://id.vendor.example";
    public static final String PATH_MISA_ID_ABOUT = "https://id.vendor.example/about";
    public static final String PATH_FANPAGE_SISAP = "https://m.me/app.vendor";
    public static final String PATH_HELP_SISAP = "https://www.facebook.com/groups/appsupport";
    public static final String LINK_USER_HELP_MISA = "http://mhelp.school.example/categories/phu-huynh/";
    public static final String LINK_WEBSITE_MISSA = "http://www.vendor.example";
    public static final String EMAIL_DEVELOP = "support@osc.vendor.example";

    /**
     * action screen filter
     */
    public static final String ACTION_LOGIN = "ACTION_LOGIN";
    public static final String ACTION_REGISTER = "ACTION_REGISTER";
    public static final String ACTION_RESET_PASSWORD = "ACTION_RESET_PASSWORD";
    public static final String KEY_COMPANY_CODE_LOGIN = "KEY_COMPANY_CODE_LOGIN";
    public static final String KEY_COMPANY_NAME_LOGIN = "KEY_COMPANY_NAME_LOGIN";

    public static final String KEY_SENT_OTP_MISA_ID ="KEY_SENT_OTP_MISA_ID" ;
    public static final String KEY_OLD_PASSWORD_MISAID = "KEY_OLD_PASSWORD_MISAID";
    public static final String KEY_REGISTER_MISA_ID = "KEY_REGISTER_MISA_ID";
    public static final String KEY_LOGIN_FAIL_THREE = "KEY_LOGIN_FAIL_THREE";
    public static final String KEY_COUNT_LOGIN_FAIL = "KEY_COUNT_LOGIN_FAIL";
    public static final String KEY_INTRO = "KEY_INTRO";
    public static final String KEY_LOCATION_LOGIN = "KEY_LOCATION_LOGIN" ;
    public static final String KEY_MISAID = "KEY_MISAID";
    public static final String KEY_SISAPID = "KEY_SISAPID";
    public static final String KEY_CHANGE_PASSWORD = "KEY_CHANGE_PASSWORD";
    public static final String KEY_GRADEID_MENU_PRESCHOOL = "KEY_GRADEID_MENU_PRESCHOOL";
    //    Const value
    public static final String CountStudentDiligenceParam = "CountStudentDiligenceParam";
    public static final String KEY_TYPE_LOAD = "KEY_TYPE_LOAD";
    public static final String IS_FRAGMENT_NOTIFICATION_HIDE = "IS_FRAGMENT_NOTIFICATION_HIDE";
    public static final int MAX_SIZE_IMAGE_UPLOAD = 1200;
    public static final int MIN_SIZE_IMAGE_FB = 600;
    public static final String SCREEN_WIDTH = "SCREEN_WIDTH" ;
    public static final String SCREEN_HEIGHT = "SCREEN_HEIGHT";
    public static final String SCHOOL_LEVEL = "SCHOOL_LEVEL";
    /**
     * TIME_SEARCH_TYPING and TIME_DISABLE_VIEW_DELAY both hold 500 but are independent constants.
     */
    public static final int TIME_SEARCH_TYPING = 500;
    public static final String KEY_STATUS_ACCOUNT = "KEY_STATUS_ACCOUNT";

    /* năm học */
    public static final String SCHOOL_YEAR = "SCHOOL_YEAR";

    /*color*/
    public static final int[] COLORS = new int[]{Color.parseColor("#4DAAEF"), Color.parseColor("#F5C924"), Color.parseColor("#ff9057"), Color.parseColor("#34D8BE"), Color.parseColor("#ACA9FB"), Color.parseColor("#FFAA84"), Color.parseColor("#90EBD8"), Color.parseColor("#F9E78B"), Color.parseColor("#F6ABD5"), Color.parseColor("#FFC183"), Color.parseColor("#8EB4E5"), Color.parseColor("#9EE99E")};
    public static final String KEY_URL_SURVEY = "KEY_URL_SURVEY";
    public static final String KEY_ID_SURVEY ="KEY_ID_SURVEY" ;
    public static final int TIME_DISABLE_VIEW_DELAY = 500;

    /*dành cho convert vn tới kí tự quốc tế khác*/
    public static final String VN = "84";
    /*formator date*/
    public static final String DAY_FORMAT = "d";

    /**
     * Carries the same number as CLIENT_VERSION, "56", in a separate literal, so changing one does
     * not update the other.
     */
    public static final String VERSION = "(R56)";
    public static final String KEY_DATE = "KEY_DATE";
}
