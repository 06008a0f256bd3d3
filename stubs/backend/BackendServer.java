package backend;

/*
 * BackendServer: a stand-in for the school's REST backend (the paths declared in
 * vn.com.cyretro.qlthoperate.worker.network.TeacherApiService), which cannot be had on this machine.
 * A small HTTP server (com.sun.net.httpserver) on 127.0.0.1 at a free port. Every answer is a
 * ServiceResult JSON object {"Status", "Data", "Message", "ErrorCode"} whose Data is a JSON string,
 * as the app parses it with GsonHelper. All answers come from the data file
 * stubs/backend/backend-data.json (class path /backend/backend-data.json):
 *   - "accounts": who can log in (api/User/Teacher/Login checks company code, user name, password;
 *     a wrong one gives Status false with ErrorCode "102", the code's UserNameAndPassWordFalse);
 *   - "tables": rows in the shapes of the app's entities (enties/...);
 *   - "routes": for each path, which table answers it, which request fields filter which row
 *     fields, text search, paging and the shape of Data (see Route below).
 * Login issues an access token and a refresh token; every route not marked "auth": false needs
 * "Authorization: Bearer <access token>", else 401. api/Account/RefreshToken trades a valid refresh
 * token for new tokens (old ones are revoked); an unknown refresh token gives 400, Status false.
 * Access tokens live backend.accessTokenSeconds seconds (system property, default 3600).
 * While the system property backend.unavailable is "true", every path answers 503, as a server
 * that is down.
 * One-time codes (account ID confirm and verify, two-step login, teacher password reset) are "123456".
 * A teacher's password can be changed (api/Account/ChangePasswordLocalTeacher, ...MISAID/ChangePasswordMISAID)
 * and reset (api/User/Teacher/Forgot, CodeForgot, Verify, Reset, or the account-ID api/Account/MISAID/Verify
 * then ResetPassword with the UserId Verify answers); the new one holds until the server stops.
 *
 * startLocal() starts it once per JVM and points the app at it by setting the system properties
 * qlth.buildType=LOCAl and qlth.localUrl=<base url> (read by BuildSettings and ApiUrls), and
 * qlth.storeUrl=<base url>store/apps/details?id= (read by the main screen's version check).
 * store/apps/details?id=<package> stands in for the app's store page: an HTML page built from the
 * data file's "store" object, its "Info" rows (label, value) as "hAyfc" blocks (the fourth is the
 * current version) and its "Description" and "WhatsNew" as the two "DWPxHb" blocks.
 * api/General/CheckClientVersionSupportV2 compares the request's VersionApp with that store version
 * (isUpdateNewVersion when older) and with its "MinimumVersion" (isForceUpdateNewVersion when older).
 *
 * Accounts (company code / user name / password, level), all with password School@123:
 *   MN-HN-01 / hieutruong.mnhn   preschool, Ha Noi        principal
 *   TH-HN-01 / hieutruong.thhn   primary, Ha Noi          principal
 *   THCS-HN-01 / hieutruong.thcshn  secondary, Ha Noi     principal
 *   THPT-HN-01 / hieutruong.thpthn  high school, Ha Noi   principal
 *   MN-DN-01 / hieutruong.mndn   preschool, Da Nang       principal
 *   TH-DN-01 / hieutruong.thdn   primary, Da Nang         principal
 *   THCS-DN-01 / hieutruong.thcsdn  secondary, Da Nang    principal
 *   SGD-HN / chuyenvien.sgdhn    department of education (Ha Noi), School.Type 1
 *   TH-DN-01 / xacthuc.thdn      primary, Da Nang, principal with two-step login: the password
 *     gives ErrorCode "122" naming the account by its phone, then api/User/Teacher/TwoFactoryTeacherLogin
 *     with that phone (or the user name) and Code "123456" logs in
 *   TH-HN-01 / phohieutruong.thhn  primary, Ha Noi, second principal (phone 0912000099): kept for
 *     tests that change or reset a password, which then holds until the JVM ends
 *   TH-HN-01 / khaosat.thhn     primary, Ha Noi, principal with an open survey (api/Survey/GetListServey)
 *   TH-HN-01 / nangcap.thhn     primary, Ha Noi, AccountStatus 1 (local account): login opens the
 *     security upgrade
 *   TH-HN-01 / 0912000066      primary, Ha Noi, a phone number not yet activated ("NotActivated"):
 *     login answers ErrorCode "106" until api/Account/MISAID/ConfirmMISAID gets that UserName with
 *     Code "123456"
 * The account-ID routes SendOTPMISAID, TryAnotherWay, Verify and ResetPassword (api/Account/MISAID/...) answer
 * the account the request names by user name, phone or UserID (Route "account"); its "Email" is its e-mail.
 * Timetables (api/NewsFeed/GetTimeTableByDate) answer the asked day's lessons (Type 3); on a day
 * missing from the school's LearningDay one item of Type 2 (weekend), on a holiday of its calendar
 * one item of Type 1 named after the holiday; a teacher has no lessons on such days. The teacher
 * the lecture-schedule picker selects first teaches every school day, morning and afternoon.
 * Two classes of each primary, secondary and high school are not yet rated
 * (Status 0 in the rating detail). The survey banner check answers PercentAllow 0.75 for
 * TH-HN-01 / hieutruong.thhn, 0 for the others. The banner's answer (ActionSurveyDeploymentSISAP) is
 * kept per account until the server stops: the banner check then answers IsShow true. So is a
 * notification marked read (api/Notification/UpdateParentNotify_SISAPIsRead). The department's
 * contacts (api/EMSGeneral/GetEMSContactData) carry its OrganizationID as OrgID; its staff filter
 * (TypeLoad -1) lists the department's own staff (table emsStaff).
 * In the school list (api/General/GetCompanyByLocationID) a school has Type 3 (principal login) and
 * the department Type 1; the login screen stores that Type as TypeLogin.
 * The paths under notify/ stand in for the server of the notification library (vn.com.cyretro.ismaclibrary),
 * which startLocal points at them (qlth.notificationUrl=<base url>notify/): notify/SendView records each view the
 * app sends (app code, user, language) in the table "libraryViews", notify/GetNotifications answers the rows of
 * "libraryNotifications" of the request's AppCode, notify/GetViews the views recorded for it.
 * The dashboard's pupil counts are the childRecords of the asked TypeLoadStudent (grade, ethnic group,
 * priority). School fees are kept per class, fee period and fee category: the totals are summed, the
 * unpaid pupils listed. Attendance, nutrition and health-incident statistics are summed from rows per
 * class, grade or incident within the asked dates. Incidents and absences are dated from the day the
 * stand-in runs: MN-HN-01's incidents of today are its dashboard card's (two Sốt, one Ngã trầy xước),
 * its others 42-45 days before, MN-DN-01's two today; MN-HN-01 and TH-HN-01 each have two pupils absent
 * today, MN-HN-01 a third 40 days before, and the absent-pupil list keeps the pupils absent within the
 * asked dates. The weekly menu and the day's activity plan
 * (api/NewsFeed/GetNewsFeedDataTeacherNew) answer the grade sent, empty lists for a grade without
 * one; the plan keeps the asked day's items unless IsLoadAllWeek.
 * TH-HN-01's quality and result statistics are kept per class (all year and first semester) and
 * added up for a grade or the school. The department's absences and transfers are dated some days
 * before today; it has 21 primary schools, one more than a page of the education scale detail.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {

    private static final String URL_PROPERTY = "backend.url";
    private static String baseUrl;

    private final JsonObject data;
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    /** Per account ("company code/user name"): what routes with "saveState" stored, read by "state". */
    private final Map<String, Map<String, JsonElement>> states = new ConcurrentHashMap<>();

    /** A logged-in account and when its access token stops being accepted. */
    private static class Session {
        final JsonObject account;
        final long expiresAt;
        String accessToken;

        Session(JsonObject account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    public BackendServer(JsonObject data) {
        this.data = data;
    }

    /**
     * Starts the stand-in once per JVM (a server started from another class loader, e.g. another
     * Robolectric sandbox, is reused), sets qlth.buildType and qlth.localUrl, returns the base URL.
     */
    public static synchronized String startLocal() {
        if (baseUrl == null) {
            baseUrl = System.getProperty(URL_PROPERTY);
        }
        if (baseUrl == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", new BackendServer(loadData())::handle);
                server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "backend-stand-in");
                    thread.setDaemon(true);
                    return thread;
                }));
                // started from a daemon thread, so the server's dispatcher thread is a daemon too
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                System.setProperty(URL_PROPERTY, baseUrl);
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        System.setProperty("qlth.buildType", "LOCAl");
        System.setProperty("qlth.localUrl", baseUrl);
        System.setProperty("qlth.storeUrl", baseUrl + "store/apps/details?id=");
        System.setProperty("qlth.notificationUrl", baseUrl + "notify/");
        return baseUrl;
    }

    static JsonObject loadData() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/backend-data.json")) {
            if (in == null) {
                throw new IOException("/backend/backend-data.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject result;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            JsonObject request = readRequest(exchange);
            JsonObject route = data.getAsJsonObject("routes").getAsJsonObject(path);
            if (Boolean.getBoolean("backend.unavailable")) {
                code = 503;
                result = serviceResult(false, null, "Service unavailable", "503");
            } else if (path.equals("store/apps/details")) {
                storePage(exchange, text(request, "id"));
                return;
            } else if (path.equals("api/User/Teacher/Login")) {
                result = login(request, false);
            } else if (path.equals("api/Account/RefreshToken")) {
                result = refresh(request);
                if (!result.get("Status").getAsBoolean()) {
                    code = 400;
                }
            } else if (path.startsWith("api/User/Teacher/") && FORGOT_STEPS.contains(path.substring(17))) {
                result = forgot(path.substring(17), request);
            } else if (route == null) {
                code = 404;
                result = serviceResult(false, null, "No such path: " + path, "404");
            } else {
                Session session = session(exchange);
                if (session == null && bool(route, "auth", true)) {
                    code = 401;
                    result = serviceResult(false, null, "Unauthorized", "401");
                } else {
                    result = new Route(route).answer(request, session == null ? null : session.account);
                }
            }
        } catch (Exception e) {
            code = 500;
            result = serviceResult(false, null, String.valueOf(e), "500");
        }
        send(exchange, code, "application/json", result.toString());
    }

    private static void send(HttpExchange exchange, int code, String contentType, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The app's store page (see the top of this file); another package's page is not found. */
    private void storePage(HttpExchange exchange, String id) throws IOException {
        JsonObject store = data.getAsJsonObject("store");
        StringBuilder html = new StringBuilder("<html><body>");
        int code = 404;
        if (text(store, "id").equals(id)) {
            code = 200;
            for (JsonElement info : store.getAsJsonArray("Info")) {
                html.append("<div class=\"hAyfc\"><div>").append(info.getAsJsonArray().get(0).getAsString())
                        .append("</div><span><div><span>").append(info.getAsJsonArray().get(1).getAsString())
                        .append("</span></div></span></div>");
            }
            for (String block : new String[]{"Description", "WhatsNew"}) {
                html.append("<div class=\"DWPxHb\"><span>").append(text(store, block)).append("</span></div>");
            }
        }
        send(exchange, code, "text/html", html.append("</body></html>").toString());
    }

    /** isUpdateNewVersion / isForceUpdateNewVersion for the request's VersionApp (see the top of this file). */
    private JsonObject checkVersion(JsonObject request) {
        JsonObject store = data.getAsJsonObject("store");
        String current = "";
        for (JsonElement info : store.getAsJsonArray("Info")) {
            if (info.getAsJsonArray().get(0).getAsString().equals("Current Version")) {
                current = info.getAsJsonArray().get(1).getAsString();
            }
        }
        double app = Double.parseDouble(text(request, "VersionApp"));
        JsonObject answer = new JsonObject();
        answer.addProperty("isForceUpdateNewVersion", app < Double.parseDouble(text(store, "MinimumVersion")));
        answer.addProperty("isUpdateNewVersion", app < Double.parseDouble(current));
        return serviceResult(true, answer.toString(), null, null);
    }

    /** The JSON body (POST) merged with the query parameters (GET). */
    private static JsonObject readRequest(HttpExchange exchange) throws IOException {
        JsonObject request = new JsonObject();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(bytes);
        String body = bytes.toString(StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            request = JsonParser.parseString(body).getAsJsonObject();
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                request.addProperty(name, value);
            }
        }
        return request;
    }

    private Session session(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        Session session = accessTokens.get(header.substring("Bearer ".length()).trim());
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return session;
    }

    /**
     * Checks the credentials; an account with "TwoStep" first answers ErrorCode "122" (TypeTwoVerify.VERIFY)
     * with its phone as the account-ID user name, which the second step may send as UserName.
     */
    private JsonObject login(JsonObject request, boolean secondStep) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            String phone = text(account.getAsJsonObject("TeacherLinkAcount"), "Mobile");
            if (text(account, "CompanyCode").equalsIgnoreCase(text(request, "CompanyCode"))
                    && (text(account, "UserName").equalsIgnoreCase(text(request, "UserName"))
                        || secondStep && phone.equals(text(request, "UserName")))
                    && text(account, "Password").equals(text(request, "Password"))) {
                if (bool(account, "NotActivated", false)) {
                    return serviceResult(false, null, "Số điện thoại chưa được kích hoạt", "106");
                }
                if (bool(account, "TwoStep", false) && !secondStep) {
                    JsonObject user = new JsonObject();
                    user.addProperty("Username", phone);
                    JsonObject ways = new JsonObject();
                    ways.addProperty("PhoneNumber", true);
                    ways.addProperty("Email", false);
                    ways.addProperty("AppAuthenticator", false);
                    JsonObject inner = new JsonObject();
                    inner.add("Default", ways);
                    inner.add("User", user);
                    JsonObject misaIdRes = new JsonObject();
                    misaIdRes.add("Data", inner);
                    JsonObject twoStep = new JsonObject();
                    twoStep.add("MisaIDRes", misaIdRes);
                    twoStep.addProperty("PhoneMisaID", text(account.getAsJsonObject("TeacherLinkAcount"), "Mobile"));
                    return serviceResult(true, twoStep.toString(), null, "122");
                }
                return serviceResult(true, loginData(account).toString(), null, null);
            }
        }
        return serviceResult(false, null, "Tên đăng nhập hoặc mật khẩu không đúng", "102");
    }

    private JsonObject refresh(JsonObject request) {
        Session old = refreshTokens.remove(text(request, "RefreshToken"));
        if (old == null) {
            return serviceResult(false, null, "Refresh token is not valid", "InvalidRefreshToken");
        }
        if (old.accessToken != null) {
            accessTokens.remove(old.accessToken);
        }
        return serviceResult(true, loginData(old.account).toString(), null, null);
    }

    private static final List<String> FORGOT_STEPS = List.of("Forgot", "CodeForgot", "Verify", "Reset");
    private final Map<String, JsonObject> forgotten = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> verified = new ConcurrentHashMap<>();

    /**
     * A teacher's forgotten password: Forgot (company code + user name or phone) opens a
     * transaction and "sends" a code; CodeForgot sends it again; Verify checks the code "123456";
     * Reset stores the new password of a verified transaction.
     */
    private JsonObject forgot(String step, JsonObject request) {
        String transaction = text(request, "TransactionID");
        if (step.equals("Forgot")) {
            for (JsonElement element : data.getAsJsonArray("accounts")) {
                JsonObject account = element.getAsJsonObject();
                JsonObject link = account.getAsJsonObject("TeacherLinkAcount");
                String user = text(request, "UserName");
                if (text(account, "CompanyCode").equalsIgnoreCase(text(request, "CompanyCode"))
                        && (text(account, "UserName").equalsIgnoreCase(user) || text(link, "Mobile").equals(user))) {
                    transaction = UUID.randomUUID().toString();
                    forgotten.put(transaction, account);
                    return serviceResult(true, forgotData(transaction, account).toString(), null, null);
                }
            }
            return serviceResult(false, null, "Không tìm thấy tài khoản", "AccountNotExist");
        }
        JsonObject account = forgotten.get(transaction);
        if (step.equals("CodeForgot") && account != null) {
            return serviceResult(true, forgotData(transaction, account).toString(), null, null);
        }
        if (step.equals("Verify") && account != null) {
            if (!text(request, "Code").equals("123456")) {
                return serviceResult(false, null, "Mã xác nhận không đúng", null);
            }
            verified.put(transaction, account);
            JsonObject response = new JsonObject();
            response.addProperty("TransactionID", transaction);
            JsonObject verify = new JsonObject();
            verify.addProperty("TokenType", "bearer");
            verify.add("User", forgotData(transaction, account).getAsJsonObject("ForgotMisaid").get("User"));
            response.add("VerifyMisaid", verify);
            return serviceResult(true, response.toString(), null, null);
        }
        account = verified.remove(transaction);
        if (step.equals("Reset") && account != null) {
            synchronized (account) {
                account.addProperty("Password", text(request, "Password"));
            }
            forgotten.remove(transaction);
            return serviceResult(true, "true", null, null);
        }
        return serviceResult(false, null, "Giao dịch không hợp lệ", "InvalidTransaction");
    }

    private static JsonObject forgotData(String transaction, JsonObject account) {
        JsonObject link = account.getAsJsonObject("TeacherLinkAcount");
        String phone = text(link, "Mobile");
        JsonObject user = new JsonObject();
        user.addProperty("Id", text(account, "UserID"));
        user.addProperty("UserName", text(account, "UserName"));
        user.addProperty("PhoneNumber", phone);
        user.addProperty("FirstName", text(link, "FullName"));
        JsonObject misaId = new JsonObject();
        misaId.addProperty("SendMethod", "Phone");
        misaId.add("User", user);
        JsonObject response = new JsonObject();
        response.addProperty("Key", text(account, "UserName"));
        response.addProperty("TransactionID", transaction);
        response.addProperty("Phone", phone.length() > 3 ? "*******" + phone.substring(phone.length() - 3) : phone);
        response.addProperty("SendMethod", 1);
        response.add("ForgotMisaid", misaId);
        return response;
    }

    /** LoginData: UserID, AccountStatus, UserInfo, TeacherLinkAcount and a new Token pair. */
    private JsonObject loginData(JsonObject account) {
        long seconds = Long.getLong("backend.accessTokenSeconds", 3600L);
        Session session = new Session(account, System.currentTimeMillis() + seconds * 1000);
        session.accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        accessTokens.put(session.accessToken, session);
        refreshTokens.put(refreshToken, session);
        JsonObject token = new JsonObject();
        token.addProperty("AccessToken", session.accessToken);
        token.addProperty("TokenType", "bearer");
        token.addProperty("ExpiresIn", String.valueOf(seconds));
        token.addProperty("RefreshToken", refreshToken);
        JsonObject loginData = new JsonObject();
        loginData.add("UserID", account.get("UserID"));
        loginData.add("AccountStatus", account.get("AccountStatus"));
        loginData.add("UserInfo", account.get("UserInfo"));
        loginData.add("TeacherLinkAcount", account.get("TeacherLinkAcount"));
        loginData.add("Token", token);
        return loginData;
    }

    /**
     * Checks OldPassword against the account and stores NewPassword. A refusal carries the code
     * (101 old password wrong, 102 new one shorter than 7, 103 new equals old) as Data ("code"
     * style) or as a DataError object {"ErrorCode", "Message"} ("dataError" style).
     */
    private static JsonObject changePassword(JsonObject request, JsonObject account, String style) {
        String oldPassword = text(request, "OldPassword");
        String newPassword = text(request, "NewPassword");
        String[] error = !text(account, "Password").equals(oldPassword) ? new String[]{"101", "Mật khẩu cũ không đúng"}
                : newPassword.length() < 7 ? new String[]{"102", "Mật khẩu mới phải có ít nhất 7 ký tự"}
                : newPassword.equals(oldPassword) ? new String[]{"103", "Mật khẩu mới phải khác mật khẩu cũ"} : null;
        if (error == null) {
            synchronized (account) {
                account.addProperty("Password", newPassword);
            }
            return serviceResult(true, "true", null, null);
        }
        JsonObject dataError = new JsonObject();
        dataError.addProperty("ErrorCode", Integer.parseInt(error[0]));
        dataError.addProperty("Message", error[1]);
        return serviceResult(false, style.equals("code") ? error[0] : dataError.toString(), null, error[0]);
    }

    /** The account whose user name, phone (TeacherLinkAcount Mobile) or UserID is the key, or null. */
    private JsonObject accountNamed(String key) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (!key.isEmpty() && (text(account, "UserName").equalsIgnoreCase(key) || text(account, "UserID").equals(key)
                    || text(account.getAsJsonObject("TeacherLinkAcount"), "Mobile").equals(key))) {
                return account;
            }
        }
        return null;
    }

    /**
     * An account's account-ID answer: "list" {"ListAccountExist": [{UserId, UserName, FirstName,
     * PhoneNumber, Email}], "ListAccountSucces": []}; "user" {"HasAuthenticator", "TokenType", "User":
     * {Id, UserName, FirstName, PhoneNumber, Email}}; "tokens" the same with a new token pair, issued
     * as login issues it.
     */
    private JsonObject accountId(String kind, JsonObject account) {
        JsonObject link = account.getAsJsonObject("TeacherLinkAcount");
        JsonObject user = new JsonObject();
        user.addProperty(kind.equals("list") ? "UserId" : "Id", text(account, "UserID"));
        user.addProperty("UserName", text(account, "UserName"));
        user.addProperty("FirstName", text(link, "FullName"));
        user.addProperty("PhoneNumber", text(link, "Mobile"));
        user.add("Email", account.get("Email"));
        JsonObject answer = kind.equals("tokens") ? loginData(account).getAsJsonObject("Token") : new JsonObject();
        if (kind.equals("list")) {
            JsonArray found = new JsonArray();
            found.add(user);
            answer.add("ListAccountExist", found);
            answer.add("ListAccountSucces", new JsonArray());
            return answer;
        }
        answer.addProperty("HasAuthenticator", false);
        answer.addProperty("TokenType", "bearer");
        answer.add("User", user);
        return answer;
    }

    static JsonObject serviceResult(boolean status, String data, String message, String errorCode) {
        JsonObject result = new JsonObject();
        result.addProperty("Status", status);
        result.addProperty("Data", data);
        result.addProperty("Message", message);
        result.addProperty("ErrorCode", errorCode);
        return result;
    }

    /**
     * One entry of "routes". Fields (all optional):
     * "auth": false for paths used before login; "require": {requestField: value} else a failure
     * with "failCode"/"failMessage"/"failData"; "changePassword": "code" or "dataError" (see changePassword); "login": true answers as login does once "require" holds; "checkVersion": true answers checkVersion; "activate": true activates the accounts named by the request's UserName once "require" holds; "data": a fixed Data value; "table": the rows to answer with;
     * "scope": row field that must equal the logged-in account's company code; "filter":
     * {requestField: rowField or [rowFields], any of which may match} (a request value that is absent,
     * empty or -1 does not filter; an array or a "a;b" / "a,b" list matches any of its items); "search": {requestField: [rowFields]}
     * (contains, ignoring case); "filterBy": {"field": requestField, "value": requestField, value: rowField}:
     * the request's "value" field filters the row field named for the request's "field" (none: no filter);
     * "where": {rowField: [values]} keeps the rows holding one of them; "pick": {requestField: {value:
     * rowField, "as": name}}: of those row fields only the one its value names stays (renamed "as");
     * "recent": true: "@today-N" in rows becomes the date N days before today;
     * "tableBy": {"field": requestField, value: table} picks the table by a
     * request value; "notFound": message of the failure (Status false) given when no row is left; "range": [fromField, toField, rowDateField] keeps rows dated within the request's (a row without that field holds at every date); "page": [skipField, takeField] or "pageIndex": [indexField (from 1),
     * sizeField]; "week": request date field: "@day1".."@day7" in rows become the dates of its week (this
     * week without it); "day": {requestField: rowField} keeps rows of that date unless the request's
     * "allWeek" field is true; "shape": "list" (default, a JSON array), "first" (the first row) or "paged"
     * ({"Data": rows, "TotalData": total}, keys renamed by "listKey" / "totalKey").
     * "offDays": table of school calendars (LearningDay, Holiday) for the "week" date, see dayOff;
     * "saveState": name under which the call stores "stateData" for the logged-in account;
     * "state": name of a stored value answered instead of "data" once the account has one;
     * "byAccount": {"company code/user name": value} answered instead of "data" to that account;
     * "mark": {"table", "key": {requestField: rowField}, "set": {field: value}}: the row of that table
     * whose rowField equals the request's value answers with "set" applied, for the logged-in account;
     * "record": table that the request is added to as a row (kept until the server stops);
     * "sum": {"fields": [rowFields], "mean": [rowFields], "by": [rowFields], "count": field}: the rows
     * left become one row of the fields' totals and the means' averages (zeros when none is left), or
     * with "by" one row for each value of those fields (its first row with the totals); "count" holds
     * the number of rows summed;
     * "join": {rowField: route}: each row's field holds what that route (these same options) answers
     * to the same request; "empty": the Data answered when no row is left;
     * "account": request field naming an account by user name, phone or UserID: that account stands in
     * for the logged-in one (none named fails with ErrorCode "AccountNotExist"); then "password": request
     * field whose value becomes its password, and "accountId": "list", "user" or "tokens" answers that
     * account's account-ID answer (see accountId).
     */
    private class Route {
        final JsonObject spec;

        Route(JsonObject spec) {
            this.spec = spec;
        }

        JsonObject answer(JsonObject request, JsonObject account) {
            if (spec.has("require")) {
                for (Map.Entry<String, JsonElement> entry : spec.getAsJsonObject("require").entrySet()) {
                    if (!text(request, entry.getKey()).equals(entry.getValue().getAsString())) {
                        return serviceResult(false, spec.has("failData") ? spec.get("failData").toString() : null,
                                text(spec, "failMessage"), text(spec, "failCode"));
                    }
                }
            }
            if (spec.has("account")) {
                account = accountNamed(text(request, text(spec, "account")));
                if (account == null) {
                    return serviceResult(false, null, "Không tìm thấy tài khoản", "AccountNotExist");
                }
                if (spec.has("password")) {
                    synchronized (account) {
                        account.addProperty("Password", text(request, text(spec, "password")));
                    }
                }
                if (spec.has("accountId")) {
                    return serviceResult(true, accountId(text(spec, "accountId"), account).toString(), null, null);
                }
            }
            if (spec.has("changePassword") && account != null) {
                return changePassword(request, account, text(spec, "changePassword"));
            }
            if (bool(spec, "login", false)) {
                return login(request, true);
            }
            if (bool(spec, "activate", false)) {
                for (JsonElement element : data.getAsJsonArray("accounts")) {
                    if (text(element.getAsJsonObject(), "UserName").equalsIgnoreCase(text(request, "UserName"))) {
                        synchronized (element) {
                            element.getAsJsonObject().remove("NotActivated");
                        }
                    }
                }
            }
            if (bool(spec, "checkVersion", false)) {
                return checkVersion(request);
            }
            String message = spec.has("message") ? text(spec, "message") : null;
            Map<String, JsonElement> state = account == null ? new ConcurrentHashMap<>()
                    : states.computeIfAbsent(text(account, "CompanyCode") + "/" + text(account, "UserName"), k -> new ConcurrentHashMap<>());
            if (spec.has("saveState")) {
                state.put(text(spec, "saveState"), spec.get("stateData"));
            }
            if (spec.has("record")) {
                JsonObject tables = data.getAsJsonObject("tables");
                synchronized (tables) {
                    JsonArray rows = tables.getAsJsonArray(text(spec, "record")).deepCopy();
                    rows.add(request);
                    tables.add(text(spec, "record"), rows);
                }
            }
            if (spec.has("mark")) {
                JsonObject mark = spec.getAsJsonObject("mark");
                JsonObject marked = (JsonObject) state.computeIfAbsent("mark:" + text(mark, "table"), k -> new JsonObject());
                for (Map.Entry<String, JsonElement> key : mark.getAsJsonObject("key").entrySet()) {
                    synchronized (marked) {
                        marked.add(key.getValue().getAsString() + "=" + text(request, key.getKey()), mark.get("set"));
                    }
                }
            }
            if (!spec.has("table")) {
                String who = account == null ? "" : text(account, "CompanyCode") + "/" + text(account, "UserName");
                JsonElement own = spec.has("byAccount") ? spec.getAsJsonObject("byAccount").get(who) : null;
                JsonElement fixed = state.getOrDefault(text(spec, "state"), own != null ? own : spec.get("data"));
                String value = fixed == null || fixed.isJsonNull() ? null
                        : fixed.isJsonPrimitive() ? fixed.getAsString() : fixed.toString();
                return serviceResult(true, value, message, null);
            }
            List<JsonObject> rows = new ArrayList<>();
            LocalDate monday = LocalDate.now();
            if (spec.has("week")) {
                String date = text(request, text(spec, "week"));
                monday = (date.length() >= 10 ? LocalDate.parse(date.substring(0, 10)) : monday).with(DayOfWeek.MONDAY);
            }
            String table = text(spec, "table");
            if (spec.has("tableBy")) {
                JsonObject tableBy = spec.getAsJsonObject("tableBy");
                String chosen = text(tableBy, text(request, text(tableBy, "field")));
                table = chosen.isEmpty() ? table : chosen;
            }
            JsonElement marked = state.get("mark:" + table);
            for (JsonElement row : data.getAsJsonObject("tables").getAsJsonArray(table)) {
                rows.add(spec.has("week") ? weekDates(row, monday).getAsJsonObject() : marked != null ? marked(row.getAsJsonObject(), marked.getAsJsonObject()) : row.getAsJsonObject());
            }
            if (bool(spec, "recent", false)) {
                rows.replaceAll(row -> weekDates(row, LocalDate.now()).getAsJsonObject());
            }
            if (spec.has("scope") && account != null) {
                String scope = text(spec, "scope");
                String company = text(account, "CompanyCode");
                rows.removeIf(row -> !text(row, scope).equalsIgnoreCase(company));
            }
            if (spec.has("filter")) {
                for (Map.Entry<String, JsonElement> entry : spec.getAsJsonObject("filter").entrySet()) {
                    List<String> wanted = values(request.get(entry.getKey()));
                    if (!wanted.isEmpty()) {
                        List<String> fields = values(entry.getValue());
                        rows.removeIf(row -> fields.stream().allMatch(field -> values(row.get(field)).stream().noneMatch(wanted::contains)));
                    }
                }
            }
            if (spec.has("filterBy")) {
                JsonObject by = spec.getAsJsonObject("filterBy");
                String field = text(by, text(request, text(by, "field")));
                List<String> wanted = values(request.get(text(by, "value")));
                if (!field.isEmpty() && !wanted.isEmpty()) {
                    rows.removeIf(row -> values(row.get(field)).stream().noneMatch(wanted::contains));
                }
            }
            if (spec.has("where")) {
                for (Map.Entry<String, JsonElement> entry : spec.getAsJsonObject("where").entrySet()) {
                    List<String> wanted = values(entry.getValue());
                    rows.removeIf(row -> values(row.get(entry.getKey())).stream().noneMatch(wanted::contains));
                }
            }
            if (spec.has("day") && !bool(request, text(spec, "allWeek"), false)) {
                for (Map.Entry<String, JsonElement> entry : spec.getAsJsonObject("day").entrySet()) {
                    String day = text(request, entry.getKey());
                    if (day.length() >= 10) {
                        rows.removeIf(row -> !text(row, entry.getValue().getAsString()).startsWith(day.substring(0, 10)));
                    }
                }
            }
            if (spec.has("offDays") && spec.has("week") && !bool(request, text(spec, "allWeek"), false)) {
                String day = text(request, text(spec, "week"));
                if (day.length() >= 10) {
                    dayOff(rows, day.substring(0, 10), account);
                }
            }
            if (spec.has("range")) {
                JsonArray range = spec.getAsJsonArray("range");
                String from = text(request, range.get(0).getAsString());
                String to = text(request, range.get(1).getAsString());
                String field = range.get(2).getAsString();
                rows.removeIf(row -> {
                    String day = text(row, field);
                    return !day.isEmpty() && (from.length() >= 10 && day.compareTo(from.substring(0, 10)) < 0
                            || to.length() >= 10 && day.substring(0, Math.min(10, day.length())).compareTo(to.substring(0, 10)) > 0);
                });
            }
            if (spec.has("search")) {
                for (Map.Entry<String, JsonElement> entry : spec.getAsJsonObject("search").entrySet()) {
                    String key = text(request, entry.getKey()).trim().toLowerCase();
                    if (!key.isEmpty()) {
                        rows.removeIf(row -> {
                            for (JsonElement field : entry.getValue().getAsJsonArray()) {
                                if (text(row, field.getAsString()).toLowerCase().contains(key)) {
                                    return false;
                                }
                            }
                            return true;
                        });
                    }
                }
            }
            if (spec.has("pick")) {
                for (Map.Entry<String, JsonElement> entry : spec.getAsJsonObject("pick").entrySet()) {
                    JsonObject choice = entry.getValue().getAsJsonObject();
                    String chosen = text(choice, text(request, entry.getKey()));
                    rows.replaceAll(row -> {
                        JsonObject copy = row.deepCopy();
                        choice.entrySet().forEach(named -> copy.remove(named.getValue().getAsString()));
                        if (!chosen.isEmpty() && row.has(chosen)) {
                            copy.add(choice.has("as") ? text(choice, "as") : chosen, row.get(chosen));
                        }
                        return copy;
                    });
                }
            }
            if (rows.isEmpty() && spec.has("notFound")) {
                return serviceResult(false, null, text(spec, "notFound"), text(spec, "failCode"));
            }
            if (spec.has("sum")) {
                rows = sum(rows, spec.getAsJsonObject("sum"));
            }
            if (spec.has("join")) {
                for (Map.Entry<String, JsonElement> join : spec.getAsJsonObject("join").entrySet()) {
                    JsonElement part = JsonParser.parseString(text(new Route(join.getValue().getAsJsonObject()).answer(request, account), "Data"));
                    rows.replaceAll(row -> {
                        JsonObject copy = row.deepCopy();
                        copy.add(join.getKey(), part);
                        return copy;
                    });
                }
            }
            int total = rows.size();
            int skip = 0;
            int take = -1;
            if (spec.has("page")) {
                JsonArray page = spec.getAsJsonArray("page");
                skip = number(request, page.get(0).getAsString(), 0);
                take = number(request, page.get(1).getAsString(), -1);
            } else if (spec.has("pageIndex")) {
                JsonArray page = spec.getAsJsonArray("pageIndex");
                take = number(request, page.get(1).getAsString(), -1);
                skip = take > 0 ? Math.max(0, number(request, page.get(0).getAsString(), 1) - 1) * take : 0;
            }
            List<JsonObject> shown = rows.subList(Math.min(skip, total), take > 0 ? Math.min(total, skip + take) : total);
            if (shown.isEmpty() && spec.has("empty")) {
                return serviceResult(true, spec.get("empty").toString(), message, null);
            }
            JsonArray array = new JsonArray();
            shown.forEach(array::add);
            String shape = spec.has("shape") ? text(spec, "shape") : "list";
            JsonElement value;
            if (shape.equals("first")) {
                value = shown.isEmpty() ? JsonNull.INSTANCE : shown.get(0);
            } else if (shape.equals("paged")) {
                JsonObject paged = new JsonObject();
                paged.add(spec.has("listKey") ? text(spec, "listKey") : "Data", array);
                paged.addProperty(spec.has("totalKey") ? text(spec, "totalKey") : "TotalData", total);
                value = paged;
            } else {
                value = array;
            }
            return serviceResult(true, value.isJsonNull() ? null : value.toString(), message, null);
        }

        /**
         * On a day off of the account's school (a holiday of the "offDays" table's row, or a weekday
         * missing from its LearningDay, Monday 2 .. Sunday 8): rows without "dayItems" are dropped;
         * with "dayItems" {"list", "date", "type", "name"} each row's list becomes one item of type 1
         * (holiday, named) or 2 (weekend). Otherwise that list keeps only the items of the day.
         */
        void dayOff(List<JsonObject> rows, String day, JsonObject account) {
            JsonObject calendar = null;
            for (JsonElement element : data.getAsJsonObject("tables").getAsJsonArray(text(spec, "offDays"))) {
                if (account != null && text(element.getAsJsonObject(), "CompanyCode").equalsIgnoreCase(text(account, "CompanyCode"))) {
                    calendar = element.getAsJsonObject();
                }
            }
            JsonObject off = null;
            if (calendar != null) {
                String weekday = String.valueOf(LocalDate.parse(day).getDayOfWeek().getValue() + 1);
                if (!text(calendar, "LearningDay").isEmpty() && !text(calendar, "LearningDay").contains(weekday)) {
                    off = new JsonObject();
                    off.addProperty("type", 2);
                    off.addProperty("name", "");
                }
                for (JsonElement holiday : calendar.getAsJsonArray("Holiday")) {
                    String from = text(holiday.getAsJsonObject(), "FromDate");
                    String to = text(holiday.getAsJsonObject(), "ToDate");
                    if (from.length() >= 10 && to.length() >= 10 && day.compareTo(from.substring(0, 10)) >= 0 && day.compareTo(to.substring(0, 10)) <= 0) {
                        off = new JsonObject();
                        off.addProperty("type", 1);
                        off.addProperty("name", text(holiday.getAsJsonObject(), "HolidayName"));
                    }
                }
            }
            if (!spec.has("dayItems")) {
                if (off != null) {
                    rows.clear();
                }
                return;
            }
            JsonObject items = spec.getAsJsonObject("dayItems");
            for (JsonObject row : rows) {
                JsonArray kept = new JsonArray();
                if (off != null) {
                    JsonObject item = new JsonObject();
                    item.add(text(items, "type"), off.get("type"));
                    item.addProperty(text(items, "date"), day + "T00:00:00");
                    item.add(text(items, "name"), off.get("name"));
                    kept.add(item);
                } else if (row.get(text(items, "list")) != null && row.get(text(items, "list")).isJsonArray()) {
                    for (JsonElement item : row.getAsJsonArray(text(items, "list"))) {
                        if (text(item.getAsJsonObject(), text(items, "date")).startsWith(day)) {
                            kept.add(item);
                        }
                    }
                }
                row.add(text(items, "list"), kept);
            }
        }
    }

    /** The row, or a copy with the fields the account's "mark" calls set on it ("rowField=value": {field: value}). */
    private static JsonObject marked(JsonObject row, JsonObject marked) {
        JsonObject copy = row;
        synchronized (marked) {
            for (Map.Entry<String, JsonElement> entry : marked.entrySet()) {
                int eq = entry.getKey().indexOf('=');
                if (text(row, entry.getKey().substring(0, eq)).equals(entry.getKey().substring(eq + 1))) {
                    copy = copy == row ? row.deepCopy() : copy;
                    for (Map.Entry<String, JsonElement> set : entry.getValue().getAsJsonObject().entrySet()) {
                        copy.add(set.getKey(), set.getValue());
                    }
                }
            }
        }
        return copy;
    }

    /** The rows summed as a route's "sum" says (see Route). */
    private static List<JsonObject> sum(List<JsonObject> rows, JsonObject sum) {
        JsonArray fields = sum.has("fields") ? sum.getAsJsonArray("fields").deepCopy() : new JsonArray();
        JsonArray means = sum.has("mean") ? sum.getAsJsonArray("mean") : new JsonArray();
        fields.addAll(means);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        if (!sum.has("by")) {
            groups.put("", zeroed(new JsonObject(), fields, sum));
        }
        for (JsonObject row : rows) {
            StringBuilder key = new StringBuilder();
            for (JsonElement field : sum.has("by") ? sum.getAsJsonArray("by") : new JsonArray()) {
                key.append(text(row, field.getAsString())).append('\n');
            }
            JsonObject group = groups.computeIfAbsent(key.toString(), k -> zeroed(row.deepCopy(), fields, sum));
            counts.merge(key.toString(), 1, Integer::sum);
            for (JsonElement field : fields) {
                String value = text(row, field.getAsString());
                add(group, field.getAsString(), value.isEmpty() ? 0 : Double.parseDouble(value));
            }
            if (sum.has("count")) {
                add(group, text(sum, "count"), 1);
            }
        }
        counts.forEach((key, count) -> means.forEach(field -> {
            JsonObject group = groups.get(key);
            double mean = group.get(field.getAsString()).getAsDouble() / count;
            group.addProperty(field.getAsString(), 0);
            add(group, field.getAsString(), Math.round(mean * 100) / 100.0);
        }));
        return new ArrayList<>(groups.values());
    }

    private static JsonObject zeroed(JsonObject row, JsonArray fields, JsonObject sum) {
        fields.forEach(field -> row.addProperty(field.getAsString(), 0));
        if (sum.has("count")) {
            row.addProperty(text(sum, "count"), 0);
        }
        return row;
    }

    private static void add(JsonObject row, String field, double value) {
        double total = row.get(field).getAsDouble() + value;
        row.addProperty(field, total == Math.rint(total) ? (Number) (long) total : total);
    }

    /**
     * A copy of a row whose "@day1".."@day7" strings become the dates of that week's Monday..Sunday,
     * and whose "@today-N" strings the date N days before the given day (for "recent", today).
     */
    private static JsonElement weekDates(JsonElement element, LocalDate monday) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), weekDates(e.getValue(), monday)));
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(weekDates(e, monday)));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsString().matches("@day[1-7]")) {
            return new JsonPrimitive(monday.plusDays(element.getAsString().charAt(4) - '1') + "T00:00:00");
        }
        if (element.isJsonPrimitive() && element.getAsString().matches("@today-[0-9]+")) {
            return new JsonPrimitive(monday.minusDays(Long.parseLong(element.getAsString().substring(7))) + "T00:00:00");
        }
        return element;
    }

    /** The values a request or row field holds: an array's items, or a "a;b" / "a,b" list. */
    private static List<String> values(JsonElement element) {
        List<String> list = new ArrayList<>();
        if (element == null || element.isJsonNull()) {
            return list;
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                list.addAll(values(item));
            }
            return list;
        }
        if (element.isJsonPrimitive()) {
            for (String item : element.getAsString().split("[;,]")) {
                String value = item.trim();
                if (((JsonPrimitive) element).isNumber()) {
                    value = new java.math.BigDecimal(value).stripTrailingZeros().toPlainString();
                }
                if (!value.isEmpty() && !value.equals("-1")) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    private static boolean bool(JsonObject object, String name, boolean otherwise) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? otherwise : value.getAsBoolean();
    }

    private static int number(JsonObject object, String name, int otherwise) {
        String value = text(object, name);
        try {
            return value.isEmpty() ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        if (value == null && object != null) {
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    value = entry.getValue();
                }
            }
        }
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Starts the stand-in on its own, e.g. to point a device build at it. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("backend stand-in at " + startLocal());
        Thread.currentThread().join();
    }
}
