package configstore;

import org.json.JSONArray;

/** Firebase Remote Config's ConfigContainer under the name that TaggedDispatcher reads: its experiment entries. */
public abstract class ConfigResult {
    public JSONArray entries;
}
