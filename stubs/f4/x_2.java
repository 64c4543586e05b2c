// Stand-in for the Facebook SDK (not available here): GraphRequest under R8's name; no request is sent and every response is empty.
package f4;

import android.os.Bundle;

import org.json.JSONObject;

public class x_2 {
    public static final Companion j = new Companion();

    public Response c() {
        return new Response();
    }

    public static final class Companion {
        public x_2 j(String graphPath, Bundle parameters, Object callback) {
            return new x_2();
        }
    }

    public static final class Response {
        public JSONObject b;
    }
}
