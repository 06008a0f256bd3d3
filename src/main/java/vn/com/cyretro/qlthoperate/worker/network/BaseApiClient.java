/*
 * Builds one Retrofit proxy for TeacherApiService on an OkHttp client and exposes it to subclasses
 * as service. Each request first passes through an interceptor that adds a JSON content type. Once
 * logged in, it also adds company and bearer-token headers read from MISACache when the request is
 * sent. Auth challenges then go to TokenAuthenticator.
 */
package vn.com.cyretro.qlthoperate.worker.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import app.network.config.ApiUrls;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import vn.com.cyretro.qlthoperate.enties.TeacherLinkAcount;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public abstract class BaseApiClient {
    public TeacherApiService service;

    public BaseApiClient() {
        try {
            OkHttpClient.Builder client = new OkHttpClient.Builder();

            // Headers are read for every request, so a new ACCESS_TOKEN or login state in
            // MISACache takes effect without rebuilding the client; header() replaces any existing
            // value.
            Interceptor interceptor1 = chain -> {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder().header("Content-Type", "application/json");
                if (MISACache.getInstance().getBooleanValue("IS_LOGIN")) {
                    TeacherLinkAcount teacherLinkAcount = MISACommon.getTeacherLinkAcountObject();
                    if (teacherLinkAcount != null) {
                        // CompanyCode is added only when a teacher link account exists, while
                        // Authorization is added whenever IS_LOGIN is true.
                        requestBuilder.header("CompanyCode", teacherLinkAcount.getCompanyCode());
                    }
                    requestBuilder.header("Authorization", String.format("Bearer %s", MISACache.getInstance().getStringValue("ACCESS_TOKEN")));
                }
                request = requestBuilder.build();
                return chain.proceed(request);
            };
            client.addInterceptor(interceptor1);

            // OkHttp asks this authenticator for a retried request when a response comes back 401.
            client.authenticator(TokenAuthenticator.getInstance());
            client.retryOnConnectionFailure(true);
            //add timeOut
            client.readTimeout(1, TimeUnit.MINUTES);
            client.connectTimeout(1, TimeUnit.MINUTES);
            client.writeTimeout(1, TimeUnit.MINUTES);

            OkHttpClient requestQuery = client.build();
            Retrofit.Builder retrofit = new Retrofit.Builder();
            retrofit.baseUrl(ApiUrls.getBaseUrl());
            retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofit.addConverterFactory(GsonConverterFactory.create(GsonHelper.getGson()));
            retrofit.client(requestQuery);
            service = retrofit.build().create(TeacherApiService.class);

        } catch (Exception e) {
            // The exception is passed to handleException and the constructor returns normally,
            // leaving service null for this instance.
            MISACommon.handleException(e);
        }
    }
}
