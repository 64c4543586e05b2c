package transport;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/** datatransport's CctTransportBackend state and its request/response pair (package-private in the library) under the names that TaggedDispatcher's upload branch uses. */
public abstract class UploadBackend {
    public int readTimeout;
    public DataEncoder encoder;

    /** One upload: the endpoint, an optional API key and the body to encode. */
    public static final class Request {
        public final URL url;
        public final String apiKey;
        public final Object body;

        public Request(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    /** The outcome: status code, redirect location (or null) and the wait before the next request. */
    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
