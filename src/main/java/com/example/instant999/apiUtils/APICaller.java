/*
 * Each post joins baseUrl and a path, so setBaseUrl must run before any call. The shared mapper
 * skips JSON keys the model lacks, and APIManager reuses it to write request bodies. For every
 * post, exactly one callback method runs, always on the main thread.
 */
package com.example.instant999.apiUtils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.instant999.Utils.PrefManager;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends one request to the server off the main thread, reads the reply into the model the caller
 * expects and hands it to the callback on the main thread. A transport or parse error calls
 * onFailure(). The stored token, once there is one, goes with every request.
 */
public class APICaller {

    public interface APICallBack {
        <T> Class<T> onSuccess(T t);

        void onFailure();
    }

    /**
     * Unknown keys are ignored, so extra fields in a reply do not turn it into a failure.
     * Package-private so APIManager can serialize bodies with it.
     */
    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    /**
     * A cached pool gives no order between concurrent posts; replies may reach their callbacks in
     * any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Null until setBaseUrl. Paths have no leading slash, so the base must end with one.
     */
    private static String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * POSTs the JSON body to the path under the server's address.
     */
    static <M> void post(String path, String body, Class<M> model, APICallBack callBack) {
        // Read on the calling thread when the request is made; an empty token means no
        // Authorization header is sent.
        String token = PrefManager.getString("token", "");
        EXECUTOR.execute(() -> {
            M response;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                // A connect or read time-out throws into the catch below and ends in onFailure.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                if (!token.isEmpty()) {
                    connection.setRequestProperty("Authorization", "Bearer " + token);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Codes of 400 and above read the error stream, so a JSON error body still parses
                // into the model and reaches onSuccess, not onFailure.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                String reply = read(in);
                Log.d("APICaller", path + " " + code + " " + reply);
                response = MAPPER.readValue(reply, model);
            } catch (Exception e) {
                Log.e("APICaller", path, e);
                // Returning here keeps onSuccess from also being posted.
                MAIN.post(callBack::onFailure);
                return;
            }
            MAIN.post(() -> callBack.onSuccess(response));
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        // A missing stream, for example when there is no error body, is treated as a failure.
        if (in == null) {
            throw new java.io.IOException("empty reply");
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8 KB chunks until read signals end of stream, then decodes the whole reply as
            // UTF-8.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
