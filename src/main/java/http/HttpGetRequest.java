/*
 * Performs one blocking HTTPS GET with HttpsURLConnection and returns the status code and body
 * text as an HttpResponse. Callers give a URL and a query map, may chain addHeader calls, and then
 * call execute. execute appends the query through appendQuery, sends the stored headers and reads
 * the whole body as UTF-8.
 */
package http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

public final class HttpGetRequest {

    public final String url;
    public final Map<String, String> queryParams;
    public final HashMap headers;

    public final String appendQuery(String url, Map<String, String> queryParams) {
        String query = "";

        Iterator iterator = queryParams.entrySet().iterator();
        Map.Entry param;

        if (iterator.hasNext()) {
            param = (Map.Entry) iterator.next();
            query = query + param.getKey() + "=" + (param.getValue() != null ? param.getValue() : "");
        }

        while (iterator.hasNext()) {

            param = (Map.Entry) iterator.next();
            query = query + "&" + param.getKey() + "=" + (param.getValue() != null ? param.getValue() : "");

        }

        if (query.isEmpty()) {
            return url;
        }

        else if (url.contains("?")) {

            String parametersTail = query;

            if (!url.endsWith("&")) {
                parametersTail = "&" + parametersTail;
            }

            return url + parametersTail;
        }

        else {
            return url + "?" + query;
        }
    }

    public final HttpResponse execute() throws IOException {

        String response = null;

        int responseCode;

        InputStream responseStream = null;
        HttpsURLConnection httpsConnection = null;

        try {

            String urlWithQuery = this.appendQuery(url, queryParams);

            Log.isLoggable("FirebaseCrashlytics", 2);

            URL url = new URL(urlWithQuery);
            // The cast requires an https URL; an http URL yields a different connection class and
            // a ClassCastException.
            httpsConnection = (HttpsURLConnection) url.openConnection();

            httpsConnection.setReadTimeout(10000);
            httpsConnection.setConnectTimeout(10000);
            httpsConnection.setRequestMethod("GET");

            // set/add headers
            for (Map.Entry header : (Set<Map.Entry>) this.headers.entrySet()) {

                String key = (String) header.getKey();
                String value = (String) header.getValue();
                // addRequestProperty adds a value rather than replacing one already set for that
                // key.
                httpsConnection.addRequestProperty(key, value);

            }

            httpsConnection.connect();

            responseCode = httpsConnection.getResponseCode();

            // For error statuses HttpURLConnection's getInputStream throws an IOException, so
            // execute throws instead of returning those codes, even though responseCode was
            // already read.
            InputStream inputStream = httpsConnection.getInputStream();
            responseStream = inputStream;

            if (responseStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(responseStream, "UTF-8");
                BufferedReader reader = new BufferedReader(inputStreamReader);
                char[] buffer = new char[8 * 1024];

                StringBuilder sb = new StringBuilder();
                int numberOfDataRead = 0;

                while ((numberOfDataRead = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, numberOfDataRead);
                }

                response = sb.toString();
            }

            return new HttpResponse(responseCode, response);

        } finally {
            if (responseStream != null) {
                responseStream.close();
            }

            if (httpsConnection != null) {
                httpsConnection.disconnect();
            }

        }
    }

    public HttpGetRequest(String url, Map<String, String> queryParams) {
        this.url = url;
        this.queryParams = queryParams;
        headers = new HashMap();
    }

    public final HttpGetRequest addHeader(String key, String value) {
        // A repeated key replaces its earlier value, and returning this allows chained calls
        // before execute.
        headers.put(key, value);
        return this;
    }

}
