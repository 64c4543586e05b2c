// Stand-in for the catalogue server behind RemoteCatalogSource (see README): a small JDK HTTP server that
// serves the app's catalogue, with its file URLs pointing at this server, and the files it names: audio as
// short PCM WAV tones and covers as plain PNGs, both made here, and the flows' videos from the app's raw video.
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class CatalogServer {

    /** The host the shipped catalogue names for its files. */
    static final String CATALOG_HOST = "https://catalog.example/";

    /** From the project root: java stubs/catalog/CatalogServer.java [port], port 8080 by default. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, new File("."));
        System.out.println("Catalogue at http://localhost:" + server.getAddress().getPort() + "/music/v1/features.json");
    }

    /** Starts serving on the port (0 for any free one) the catalogue and video of the project at root. */
    public static HttpServer start(int port, File root) throws IOException {
        String catalog = new String(Files.readAllBytes(new File(root, "src/main/assets/gmusic.json").toPath()), StandardCharsets.UTF_8);
        byte[] video = Files.readAllBytes(new File(root, "src/main/res/raw/gradient_1_1.mp4").toPath());
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        // The catalogue is the file at its path (the app adds a random query). The files are named
        // under the address the client reached this server at.
        server.createContext("/music/v1/features.json", exchange -> {
            if (!exchange.getRequestURI().getPath().equals("/music/v1/features.json")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String own = "http://" + (host != null ? host : "localhost:" + server.getAddress().getPort()) + "/";
            send(exchange, "application/json; charset=utf-8", catalog.replace(CATALOG_HOST, own).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/gmusic/audio/", exchange -> send(exchange, "audio/wav", tone(exchange.getRequestURI().getPath())));
        server.createContext("/gmusic/art/", exchange -> send(exchange, "image/png", cover(exchange.getRequestURI().getPath())));
        server.createContext("/gmusic/video/", exchange -> send(exchange, "video/mp4", video));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /** Sends the body, or the byte range the client asked for ("bytes=from-" or "bytes=from-to"). */
    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        int from = 0;
        int to = body.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            from = Integer.parseInt(bounds[0]);
            to = bounds[1].isEmpty() ? to : Math.min(to, Integer.parseInt(bounds[1]));
            status = from > to ? 416 : 206;
            exchange.getResponseHeaders().set("Content-Range", status == 416 ? "bytes */" + body.length : "bytes " + from + "-" + to + "/" + body.length);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status);
        exchange.sendResponseHeaders(status, status == 416 ? -1 : to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            if (status != 416) {
                out.write(body, from, to - from + 1);
            }
        }
    }

    /** Five seconds of a sine tone as 16-bit mono PCM WAV; the file name picks one of 24 pitches. */
    static byte[] tone(String name) {
        int rate = 22050;
        int samples = rate * 5;
        double hz = 220 * Math.pow(2, Math.floorMod(name.hashCode(), 24) / 12.0);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put(ascii("RIFF")).putInt(36 + samples * 2).put(ascii("WAVE"));
        wav.put(ascii("fmt ")).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        wav.put(ascii("data")).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return wav.array();
    }

    /**
     * A 64x64 PNG in one colour that the file name picks, so covers tell items apart: a muted mid-light tone
     * (HSL saturation about 0.2, lightness about 0.53, hue outside 10..37), which Palette takes as the cover's
     * muted swatch and on which the player's dark texts read. Channels are multiples of 8, as Palette quantises.
     */
    static byte[] cover(String name) throws IOException {
        int size = 64;
        int rgb = java.awt.Color.HSBtoRGB((48 + Math.floorMod(name.hashCode(), 317)) / 360f, 0.3f, 0.64f) & 0xF8F8F8;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream rows = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                rows.write(0);
                for (int x = 0; x < size; x++) {
                    rows.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(ascii(type));
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(ascii(type));
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
