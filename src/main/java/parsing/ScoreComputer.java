package parsing;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Lottie's ValueParser (package-private in the library) under the name that the code implements. */
public interface ScoreComputer {
    Object compute(JsonReader reader, float scale) throws IOException;
}
