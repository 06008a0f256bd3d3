/*
 * Recovers from 401 replies for OkHttp, which calls authenticate and gets back either the original
 * request re-signed with a fresh Bearer token or null to give up. One shared instance keeps a 401
 * counter, a retry counter and an isRefreshing flag. The flag is set under the lock, so only one
 * thread at a time runs refreshLogin, and others that arrive meanwhile give up at once.
 * refreshLogin posts the cached refresh token synchronously, and new tokens are written to
 * MISACache before the header is built from it. Repeated 401s, exhausted retries or any exception
 * log the user out through MISACommon.clearCacheOnLogout.
 */
package vn.com.cyretro.qlthoperate.worker.network;

import android.provider.Settings;
import android.util.Log;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import vn.com.cyretro.qlthoperate.app.MISAApplication;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.RefreshTokenParameter;
import vn.com.cyretro.qlthoperate.enties.response.LoginData;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;

public class TokenAuthenticator implements Authenticator {

    private static TokenAuthenticator instance = null;
    /**
     * Counts 401 replies across requests, not per request; reset after a successful refresh and in
     * each logout branch of authenticate.
     */
    private int unauthorizedCount = 0;
    /**
     * The refresh loop relies on this being 0 on entry, and every exit from authenticate after the
     * loop restores 0.
     */
    private int retryCount = 0;

    /**
     * Volatile because it is tested under the lock but cleared outside it by refreshLogin.
     */
    private volatile boolean isRefreshing = false;

    public static TokenAuthenticator getInstance() {
        if (instance == null) {
            instance = new TokenAuthenticator();
        }
        return instance;
    }

    /**
     * Returns null when not logged in, on a non-200 or empty reply, or on any exception; a non-200
     * reply or an exception also logs out, and every path clears isRefreshing.
     */
    private LoginData refreshLogin() {
        LoginData loginData = null;
        try {
            if (MISACache.getInstance().getBooleanValue("IS_LOGIN")) {
                RefreshTokenParameter refreshTokenParameter = new RefreshTokenParameter();
                refreshTokenParameter.setClientId("SISAPTEACHER");
                refreshTokenParameter.setClientSecret(MISAConstant.ClientSecret);
                refreshTokenParameter.setRefreshToken(MISACache.getInstance().getStringValue("REFRESH_TOKEN"));
                refreshTokenParameter.setCompanyCode(MISACache.getInstance().getStringValue("COMPANY_CODE"));
                refreshTokenParameter.setEmployeeID(MISACommon.getTeacherLinkAcountObject().getEmployeeID());
                refreshTokenParameter.setDeviceId(Settings.Secure.getString(MISAApplication.getInstance().getContentResolver(),
                        Settings.Secure.ANDROID_ID));
                // execute() blocks this OkHttp thread until the reply arrives, so the failed
                // request waits with it.
                retrofit2.Response<ServiceResult> serviceResponse = NetworkApiImpl.getInstance().refreshToken(refreshTokenParameter).execute();
                isRefreshing = false;
                if (serviceResponse.code() == 200 && serviceResponse.body() != null) {
                    ServiceResult serviceResult = serviceResponse.body();
                    if (serviceResult != null) {
                        loginData = GsonHelper.getGson().fromJson(serviceResult.getData(), LoginData.class);
                    }
                } else {
                    MISACommon.clearCacheOnLogout();
                }
            } else {
                isRefreshing = false;
            }
        } catch (Exception exception) {
            isRefreshing = false;
            MISACommon.clearCacheOnLogout();
            MISACommon.handleException(exception);
        }
        return loginData;
    }


    @Override
    public Request authenticate(Route route, Response response) {
        try {
            Log.d("AUTHEN_INTORACTOR", "authenticate: Authen");
            synchronized (this) {
                // Returning null makes OkHttp hand the 401 to the caller unretried.
                if (isRefreshing) {
                    return null;
                }
                // First 401: count 1, refresh. If the re-signed request also gets 401: count 2,
                // logout.
                if (countUnauthorized(response) >= 2) {
                    Log.d("responseCount", "authenticate: " + countUnauthorized(response));
                    // The kept instance outlives this session, so the next login starts counting anew.
                    unauthorizedCount = 0;
                    MISACommon.clearCacheOnLogout();
                    return null;
                }
                // Set inside the lock, so only one thread passes.
                isRefreshing = true;
            }
            if (MISACache.getInstance().getBooleanValue("IS_LOGIN")) {
                // This allows up to three attempts (retryCount 0, 1, 2). A success resets the
                // counters, and so does the logout after the last failed attempt.
                while (retryCount <= 2) {
                    LoginData loginData = refreshLogin();
                    if (loginData != null) {
                        unauthorizedCount = 0;
                        retryCount = 0;
                        // Stored first because the header below reads ACCESS_TOKEN back from the
                        // cache.
                        MISACache.getInstance().putStringValue("ACCESS_TOKEN", loginData.getToken().getAccessToken());
                        MISACache.getInstance().putStringValue("REFRESH_TOKEN", loginData.getToken().getRefreshToken());
                        return response.request().newBuilder()
                                .header("Authorization", String.format("Bearer %s", MISACache.getInstance().getStringValue("ACCESS_TOKEN"))).build();
                    }
                    retryCount++;
                }
                // Reached only when all three attempts returned null.
                unauthorizedCount = 0;
                retryCount = 0;
                MISACommon.clearCacheOnLogout();
            } else {
                isRefreshing = false;
            }
        } catch (Exception exception) {
            isRefreshing = false;
            unauthorizedCount = 0;
            retryCount = 0;
            MISACommon.clearCacheOnLogout();
            MISACommon.handleException(exception);
        }
        return null;
    }

    /**
     * Any other status returns the count unchanged.
     */
    private int countUnauthorized(Response response) {
        if (response.code() == 401)
            unauthorizedCount++;
        return unauthorizedCount;
    }
}
