/*
 * Groups several enums of display and identifier strings: API paths and phrases for log
 * descriptions, business types for login, social, setting, app-open and principal features,
 * business groups, success or failure outcomes, and education-department types. Each constant
 * carries one or two strings set by its constructor and read through getters. Every enum also has
 * public setters. Each constant is a single shared instance, so a setter call changes the string
 * for every later reader in the process. In the two-string enums the constructor stores its first
 * argument in value and its second in name.
 */
package vn.com.cyretro.qlthoperate.utils;

public class FireBaseCommonEnum {
    /**
     * Mô tả dùng khi log firebase
     */
    public enum LogFirebaseDescription {
        /**
         * Values are relative API paths with no leading slash, and getValue returns them
         * unchanged; for example ChangePassword.getValue() gives the path that ends in
         * ChangePassword.
         */
        Register("api/Account/MISAID/Register"),
        LoginTwoVerify("api/Account/MISAID/LoginTwoVerify"),
        LoginTeacher("api/User/Teacher/Login"),
        SendOTPMISAID("api/Account/MISAID/SendOTPMISAID"),
        ConfirmMISAID("api/Account/MISAID/ConfirmMISAID"),
        ResetPassWordTeacher("api/User/Teacher/Reset"),
        ForgotTeacher("api/User/Teacher/Forgot"),
        VerifyOTPTeacher("api/User/Teacher/Verify"),
        ChangePassword("api/Account/ChangePassword"),
        ChangePasswordMISAID("api/Account/MISAID/ChangePasswordMISAID"),
        ChangePasswordLocalTeacher("api/Account/ChangePasswordLocalTeacher"),
        ConnectStringeeV2("api/Stringee/ConnectStringeeV2"),
        InsertPost("api/Post/Insert"),
        ConnectStringee("api/Stringee/ConnectStringee"),
        GetContactByClassIDForConversation("api/Conversation/GetContactByClassIDForConversation"),

        /**
         * These two hold Vietnamese phrases instead of paths, so code reading getValue cannot
         * assume that every value in this enum is an API path.
         */
        FromDashBoard("Từ dasboard"),
        FromSetting("Từ setting");
        private String value;

        LogFirebaseDescription(String text) {
            this.value = text;
        }

        public String getValue() {
            return value;
        }

        /**
         * Overwrites the string on the shared constant, so a later lookup of the same constant,
         * for example through valueOf, also returns the changed value.
         */
        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Loai nghiep vu
     */
    public enum LoginBusinessType {
        /**
         * The first argument is the Vietnamese label and the second repeats the constant name
         * exactly, for every entry in this enum.
         */
        apiLogin("API Đăng nhập", "apiLogin"),// service api
        register("Đăng ký", "register"),// nghiep vu
        apiRegister("API đăng ký", "apiRegister"), //service api
        apiOTPRegister("API OTP đăng ký", "apiOTPRegister"), //service api
        forgotPass("API OTP quên mật khẩu", "forgotPass"), //service api
        apiOTPForgotPass("API Nhập xác nhận OTP", "apiOTPForgotPass"), //service api
        apiConfirmForgotPass("API Đổi mật khẩu", "apiConfirmForgotPass"), //service api
        changePassword("Quên mật khẩu", "changePassword");//nghiep vu

        private String value;
        private String name;

        /**
         * Arguments cross over: the parameter called name lands in value and the one called value
         * lands in name, so apiLogin gives getValue() = "API Đăng nhập" and getName() =
         * "apiLogin".
         */
        LoginBusinessType(String name, String value) {
            this.value = name;
            this.name = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Loai nghiep vu
     */
    public enum SocialBusinessType {
        /**
         * Unlike the other entries, dashBroad passes the identifier first, so it yields getValue()
         * = "dashBroad" and getName() = "Trang chủ"; newfeed passes the same string twice, so both
         * getters agree.
         */
        dashBroad("dashBroad", "Trang chủ"),// nghiep vu
        newfeed("newfeed", "newfeed"),// nghiep vu
        reviewNewfeed("Xem bài viết", "reviewNewfeed"),// nghiep vu
        newfeedDetail("Chi tiết bài viết", "newfeedDetail"),// nghiep vu
        /**
         * The label keeps a trailing space, so an exact comparison against the text without that
         * space does not match.
         */
        newfeedGroup("Nhóm ", "newfeedGroup"),// nghiep vu
        createPost("Đăng bài", "createPost"),// nghiep vu
        comment("Bình luận", "comment"),// nghiep vu
        like("Thích", "like"),// nghiep vu
        createEvent("Tạo sự kiện", "createEvent"),// nghiep vu
        likeListPost("Danh sách thích bài viết", "likeListPost");// nghiep vu


        private String value;
        private String name;

        /**
         * Same crossed assignment as LoginBusinessType: for like, getValue() returns "Thích" and
         * getName() returns "like".
         */
        SocialBusinessType(String name, String value) {
            this.value = name;
            this.name = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Loại nghiệp vụ cài đặt
     */
    public enum SettingBusinessType {
        /**
         * For every entry here the second argument equals the constant name, so getName() matches
         * name() until setName is called.
         */
        changePassword("Đổi password", "changePassword"),
        addChild("Thêm con", "addChild"),
        registerSISAP("Đăng ký dịch vụ SISAP", "registerSISAP"),
        group("Nhóm", "group"),
        codeSecurity("Mã bảo vệ", "codeSecurity"),
        notificationFromMisa("Thông báo từ vendor", "notificationFromMisa"),
        rateApp("Đánh giá ứng dụng", "rateApp"),
        rateSuggestionForApp("Góp ý nhà phát triển", "rateSuggestionForApp"),
        productInfo("Giới thiệu cho bạn", "productInfo"),
        shareForFriend("Thông tin sản phẩm", "shareForFriend"),
        changeInfo("Đổi thông tin tài khoản", "changeInfo"),
        help("Hỗ trợ", "help");

        private String value;
        private String name;

        SettingBusinessType(String name, String value) {
            this.value = name;
            this.name = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Loại nghiệp vụ mở ứng dụng
     */
    public enum OpenAppBusinessType {
        /**
         * Single constant; getValue() returns "mở ứng dụng" and getName() returns "openApp".
         */
        openApp("mở ứng dụng", "openApp");

        private String value;
        private String name;

        OpenAppBusinessType(String name, String value) {
            this.value = name;
            this.name = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Loại nhóm nghiệp vụ trong app
     */
    public enum BusinessGroup {
        /**
         * One-string enum: getValue returns the Vietnamese group label, and the English identifier
         * is only available through name().
         */
        Login("Đăng nhập"),
        Business("Nghiệp vụ"),
        Chat("Chat"),
        Social("Mạng xã hội"),
        Notification("Thông báo"),
        Setting("Cài đặt"),
        ListContact("Danh bạ"),
        Common("Chung");
        private String value;

        BusinessGroup(String text) {
            this.value = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    public enum ActionType {
        /**
         * getValue returns the Vietnamese outcome text, not the lowercase constant name.
         */
        success("Thành công"),
        failed("Thất bại");

        private String value;

        ActionType(String text) {
            this.value = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Loại các nghiệp vụ của hiệu trưởng
     */
    public enum PrincipalBusinessType {
        /**
         * Each second argument repeats the constant name exactly, spelling included, so getName()
         * for Dreakdown returns "Dreakdown".
         */
        ChildrenRecord("Hồ sơ trẻ", "ChildrenRecord"),
        Diligence("Chuyên cần", "Diligence"),
        Dreakdown("Sự cố y tế", "Dreakdown"),
        TimeTable("Thời khóa biểu", "TimeTable"),
        LectureSchedule("Lịch báo giảng", "LectureSchedule"),
        StatusSchoolFee("Học phí", "StatusSchoolFee"),
        QualityStatistic("Thống kê chất lượng", "QualityStatistic"),
        MenuDay("Thực đơn hàng ngày", "MenuDay"),
        PlanWeek("Kế hoạch tuần", "PlanWeek"),
        EducationalQualityStatistic("Chất lượng giáo dục", "EducationalQualityStatistic");

        private String value;
        private String name;

        PrincipalBusinessType(String name, String value) {
            this.value = name;
            this.name = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Loại các nghiệp vụ phòng giáo dục
     */
    public enum DepartmentOfEducationBusinessType {
        /**
         * Here the stored text equals the constant name, so getValue() and name() agree until
         * setValue changes it.
         */
        Fluctuations("Fluctuations"),
        EducationScale("EducationScale"),
        Nutrition("Nutrition");

        private String value;

        DepartmentOfEducationBusinessType(String text) {
            this.value = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
