// Stand-in for VolleyPlus's Request (not served): only the members the app calls.
package com.android.volley;

import com.android.volley.error.AuthFailureError;

import java.util.Map;

public abstract class Request<T> {

    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    final int method;
    final String url;
    final Response.ErrorListener errorListener;

    protected Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Form fields sent as the body; null sends no body. */
    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    /** Hands the answer's body to the caller's listener; runs on the main thread. */
    protected abstract void deliverResponse(String body);
}
