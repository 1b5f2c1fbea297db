// Stand-in for the maker's networking library (com.privoza.networklibs, not served): a small working
// replacement that makes its HTTP calls through Retrofit (served), with only the members the app
// uses. A client of the server set in server.ServerConfig for one of the app's Retrofit service
// interfaces (customService), with the default timeouts.
package com.privoza.networklibs.core.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import json.JsonName;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.ServerConfig;

public class RestClient<T> {

    private static final int DEFAULT_TIMEOUT_SECONDS = 30;

    private final T customService;

    RestClient(Class<T> serviceClass, int timeoutSeconds) {
        customService = retrofit(baseUrl(), timeoutSeconds).create(serviceClass);
    }

    public static <T> RestClient<T> getInstance(Class<T> serviceClass) {
        return new RestClient<>(serviceClass, DEFAULT_TIMEOUT_SECONDS);
    }

    public T getCustomService() {
        return customService;
    }

    /** Gson that reads and writes a field under its @JsonName when it has one. */
    static Gson gson() {
        return new GsonBuilder()
                .setFieldNamingStrategy(field -> {
                    JsonName name = field.getAnnotation(JsonName.class);
                    return name != null ? name.value() : field.getName();
                })
                .create();
    }

    static Retrofit retrofit(String baseUrl, int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .validateEagerly(ServerConfig.isDebug())
                // Answers come back on the main thread, as on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    static String baseUrl() {
        String baseUrl = ServerConfig.getBaseUrl();
        if (baseUrl == null) {
            throw new IllegalStateException("ServerConfig.setServerName must be called first");
        }
        return baseUrl;
    }
}
