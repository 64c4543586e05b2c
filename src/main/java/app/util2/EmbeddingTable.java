package app.util2;

import java.nio.charset.StandardCharsets;

/** The Facebook SDK's text vectorizer for its on-device models: the UTF-8 bytes of the whitespace-normalised text, one per position, zero-padded to 128. */
public final class EmbeddingTable {
    public static final EmbeddingTable instance = new EmbeddingTable();

    private static final int LENGTH = 128;

    private EmbeddingTable() {
    }

    public int[] indices(String text) {
        int[] result = new int[LENGTH];
        byte[] bytes = String.join(" ", text.trim().split("\\s+")).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < LENGTH && i < bytes.length; i++) {
            result[i] = bytes[i] & 0xff;
        }
        return result;
    }
}
