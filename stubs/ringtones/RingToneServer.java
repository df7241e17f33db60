/*
 * Stand-in for the ringtone server behind BuildConfig.Base_URL, which can't be had here. It listens
 * on 127.0.0.1, serves POST <path of Base_URL>getRingToneByCategory, reads the JSON body's
 * category_id and answers status, message and the matching rows of ringtones.json beside it.
 * Start: java ringtones.RingToneServer <port>
 */
package ringtones;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.ixterix.fartsound.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class RingToneServer {
    /** The path of BuildConfig.Base_URL, which callers put behind this server's address. */
    public static final String BASE_PATH = URI.create(BuildConfig.Base_URL).getPath();
    public static final String PATH = BASE_PATH + "getRingToneByCategory";

    public static HttpServer start(int port) throws IOException {
        JsonArray ringtones;
        try (Reader reader = new InputStreamReader(RingToneServer.class.getResourceAsStream("ringtones.json"), StandardCharsets.UTF_8)) {
            ringtones = JsonParser.parseReader(reader).getAsJsonArray();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> answer(exchange, ringtones));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonArray ringtones) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        String category = null;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            JsonElement id = body.isJsonObject() ? body.getAsJsonObject().get("category_id") : null;
            if (id != null && id.isJsonPrimitive()) {
                category = id.getAsString();
            }
        } catch (JsonParseException e) {
            // Not JSON: no category.
        }
        JsonArray rows = new JsonArray();
        for (JsonElement ringtone : ringtones) {
            if (ringtone.getAsJsonObject().get("category_id").getAsString().equals(category)) {
                rows.add(ringtone);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", rows.size() > 0);
        reply.addProperty("message", rows.size() > 0 ? rows.size() + " ringtones found" : "No ringtones for this category");
        reply.add("data", rows);

        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Ringtone server at http://127.0.0.1:" + args[0] + PATH);
    }
}
