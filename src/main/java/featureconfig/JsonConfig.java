package featureconfig;

import com.google.firebase.abt.AbtException;

import configstore.ConfigCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Firebase Remote Config's activation state (private in the library) under the name that TaggedDispatcher uses: the fetched-config cache and the listener told of the experiment entries. */
public abstract class JsonConfig {
    public ConfigCache cache;
    public Listener listener;

    public interface Listener {
        void onEntriesParsed(List<Map<String, String>> entries);
    }

    /** Each entry object becomes a map of its keys to their string values. */
    public static List<Map<String, String>> parseEntries(JSONArray entries) throws JSONException, AbtException {
        List<Map<String, String>> result = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = entry.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, entry.getString(key));
            }
            result.add(map);
        }
        return result;
    }
}
