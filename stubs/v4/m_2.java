// Stand-in for the Facebook SDK (not available here): its app gatekeepers manager under R8's name; nothing is fetched, so the gatekeepers are empty.
package v4;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class m_2 {
    public static final m_2 a = new m_2();
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static long e;

    public JSONObject a() {
        return new JSONObject();
    }

    public static void d(String applicationId, JSONObject gateKeepers) {
    }

    public void e() {
    }

    public interface a_2 {
        void a();
    }
}
