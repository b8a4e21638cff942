// Stand-in for VolleyPlus's RequestQueue (not served): each added request is sent with
// HttpURLConnection on its own thread, and its answer (or error) is delivered on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RequestQueue {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> Request<T> add(final Request<T> request) {
        // Each call starts its own daemon thread and sends the request at once, unlike Volley,
        // whose add() puts the request on a queue served by a cache thread and a fixed pool of
        // network dispatcher threads.
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = perform(request);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.deliverResponse(body);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.errorListener.onErrorResponse(
                                    e instanceof VolleyError ? (VolleyError) e : new VolleyError(e));
                        }
                    });
                }
            }
        });
        worker.setDaemon(true);
        worker.start();
        return request;
    }

    private static String perform(Request<?> request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setRequestMethod(request.method == Request.Method.POST ? "POST" : "GET");
            Map<String, String> params = request.getParams();
            if (params != null) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> field : params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(field.getValue(), "UTF-8"));
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new VolleyError("HTTP " + status + " from " + request.url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
