package parsing;

import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Lottie's JsonUtils.valueFromObject (package-private) under the name that the code calls; it hands on to the public FloatParser at scale 1. */
public final class JsonValues {
    private JsonValues() {
    }

    public static float readFloat(JsonReader reader) throws IOException {
        return FloatParser.INSTANCE.parse(reader, 1.0f);
    }
}
