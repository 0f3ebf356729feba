// Stand-in for the nf data-collection library's DataCollectionClient (not served): only the members ZMYDataCollection calls.
package com.nf.datacollectlibrary;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The transport of ZMYDataCollection: events go as GET requests to requestUrl (the domain given to
 * init, used as the collection endpoint) with the tenant headers, on one shared OkHttp client.
 */
public class DataCollectionClient {
    public static String requestUrl = "";
    public static Headers headers = new Headers.Builder().build();
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private static final DataCollectionClient INSTANCE = new DataCollectionClient();
    private static String deviceId;

    private DataCollectionClient() {
    }

    public static DataCollectionClient getInstance() {
        return INSTANCE;
    }

    public static void setDomain(String domain) {
        requestUrl = domain;
    }

    /** proxyAddress travels as a header when set. */
    public static void setHeaders(String tenantCode, String appKey, String proxyAddress) {
        Headers.Builder builder = new Headers.Builder()
                .addUnsafeNonAscii("tenantCode", tenantCode)
                .addUnsafeNonAscii("appKey", appKey);
        if (proxyAddress != null && !proxyAddress.isEmpty()) builder.addUnsafeNonAscii("proxyAddress", proxyAddress);
        headers = builder.build();
    }

    /** A random id made on first use and kept in the app's preferences. */
    public static synchronized String getDeviceId() {
        if (deviceId != null) return deviceId;
        Application app = ZMYDataCollection.getDataCollectionApp();
        SharedPreferences prefs = app.getSharedPreferences("data_collection", Application.MODE_PRIVATE);
        deviceId = prefs.getString("deviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("deviceId", deviceId).apply();
        }
        return deviceId;
    }

    /** Logs the outcome of one event in debug mode. */
    public static class SendCallback implements Callback {
        private final String dataType;
        private final String origin;

        public SendCallback(DataCollectionClient client, String dataType, String origin) {
            this.dataType = dataType;
            this.origin = origin;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (ZMYDataCollection.isDebugEnable) {
                Log.d(ZMYDataCollection.DATA_COLLECTION_TAG, "__send failed " + dataType + "/" + origin + ": " + e);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            try (Response r = response) {
                if (ZMYDataCollection.isDebugEnable) {
                    Log.d(ZMYDataCollection.DATA_COLLECTION_TAG, "__sent " + dataType + "/" + origin + ": HTTP " + r.code());
                }
            }
        }
    }
}
