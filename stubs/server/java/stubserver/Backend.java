// Backend stand-in: answers the app's API calls on 127.0.0.1 from the files in its data dir and its in-memory state.
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Backend {
    /**
     * Moshi reads untyped JSON into maps, lists, Doubles, Strings and Booleans, and writes the
     * same shapes back out.
     */
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    /**
     * Loaded once in the constructor. Domains are keyed by the path segment before "domain.json",
     * users by access token, and products by coinProductId.
     */
    private final Map<String, Object> domains;
    private final Map<String, Object> users;
    private final Map<String, Object> products;
    private final Path dataDir;
    private final Object texts;
    // user id -> push key, user id -> consent fields, trade id -> trade
    private final Map<String, String> pushKeys = new HashMap<>();
    private final Map<String, Map<String, Object>> consents = new HashMap<>();
    /**
     * Insertion-ordered, so trades keep the order in which payments created them.
     */
    private final Map<String, Map<String, Object>> trades = new LinkedHashMap<>();
    private int nextTrade = 5001;
    private int nextTransaction = 9001;
    private HttpServer server;
    private String origin;

    @SuppressWarnings("unchecked")
    public Backend(Path dataDir) throws IOException {
        // Each file must exist and parse, or construction fails with the exception.
        domains = (Map<String, Object>) read(dataDir, "domains.json");
        users = (Map<String, Object>) read(dataDir, "users.json");
        products = (Map<String, Object>) read(dataDir, "products.json");
        this.dataDir = dataDir;
        texts = read(dataDir, "texts-zh-TW.json");
    }

    private Object read(Path dir, String name) throws IOException {
        return json.fromJson(Files.readString(dir.resolve(name)));
    }

    /** Starts on an ephemeral port and returns the origin, e.g. "http://127.0.0.1:41234". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context covers every path; handle picks the route.
        server.createContext("/", this::handle);
        server.start();
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
        return origin;
    }

    public void stop() {
        server.stop(0);
    }

    public String origin() {
        return origin;
    }

    /**
     * Synchronized like handle, so a caller never reads while a request is changing the maps.
     */
    public synchronized String pushKey(String userId) {
        return pushKeys.get(userId);
    }

    public synchronized Map<String, Object> consent(String userId) {
        return consents.get(userId);
    }

    /**
     * Returns the stored map itself, so later requests change what the caller holds.
     */
    public synchronized Map<String, Object> trade(String tradeId) {
        return trades.get(tradeId);
    }

    /**
     * Takes one request at a time because every route reads or changes the same maps and counters.
     * The body is read in full before the route is chosen. Routes match on method plus path
     * suffix, so any prefix before the suffix is accepted. The first matching branch wins.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        // Splitting on "/" keeps a leading empty segment. For example, "/api/demo/domain.json"
        // gives ["", "api", "demo", "domain.json"], and seg[length - 2] is "demo". The length
        // check keeps that index in range.
        String[] seg = path.split("/");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> out = new LinkedHashMap<>();
        if (method.equals("GET") && path.endsWith("/domain.json") && seg.length >= 3) {
            Object domain = domains.get(seg[seg.length - 2]);
            if (domain == null) {
                send(ex, 404, null);
                return;
            }
            out.put("domain", domain);
        } else if (method.equals("GET") && path.endsWith("api/localized")) {
            out.put("text", texts);
        } else if (method.equals("GET") && path.endsWith("balcony-api/app/version")) {
            version(out);
        } else if ((method.equals("POST") || method.equals("PUT")) && path.endsWith("balcony-api/app/push")
                || method.equals("PUT") && path.endsWith("balcony-api/app/logout")) {
            push(method, path, ex.getRequestHeaders().getFirst("Authorization"), fields(body), out);
        } else if (method.equals("POST") && path.endsWith("v1/app/payment")) {
            payment(fields(body), out);
        } else if (method.equals("GET") && path.endsWith("/inquiry") && seg.length >= 3) {
            // The raw path keeps percent-escapes, so the segment is decoded before lookup. For
            // example, "/x/5001/inquiry" looks up trade "5001".
            inquiry(URLDecoder.decode(seg[seg.length - 2], StandardCharsets.UTF_8), out);
        } else if (method.equals("POST") && path.endsWith("v1/app/android/transaction")) {
            transaction(fields(body), out);
        } else {
            send(ex, 404, null);
            return;
        }
        // Every matched route answers 200, and failures are reported only in the JSON "result"
        // field. Only unmatched routes and unknown domains get 404.
        send(ex, 200, json.toJson(out));
    }

    // The release notice the operator sets in release.json, read on each request; its "error" code answers FAIL.
    @SuppressWarnings("unchecked")
    private void version(Map<String, Object> out) throws IOException {
        // Read afresh on each request, so edits to release.json take effect without a restart.
        // Removing "error" keeps it out of the "data" sent on success.
        Map<String, Object> release = (Map<String, Object>) read(dataDir, "release.json");
        Object error = release.remove("error");
        if (error != null) {
            out.put("result", "FAIL");
            out.put("error", Map.of("code", error));
        } else {
            out.put("result", "SUCCESS");
            out.put("data", release);
        }
    }

    private void push(String method, String path, String authorization, Map<String, Object> in, Map<String, Object> out) {
        // "Bearer " is seven characters, and what follows is looked up as a token in users. A
        // missing or differently shaped header answers FAIL.
        Map<String, Object> user = authorization != null && authorization.startsWith("Bearer ")
                ? user(authorization.substring(7)) : null;
        if (user == null) {
            out.put("result", "FAIL");
            return;
        }
        // Normalised through number, so a stored 42.0 becomes the key "42".
        String userId = String.valueOf(number(user.get("userId")));
        if (path.endsWith("logout")) {
            pushKeys.remove(userId);
        } else if (method.equals("POST")) {
            // POST replaces any earlier key for the user. A body without "pushKey" stores the text
            // "null".
            pushKeys.put(userId, String.valueOf(in.get("pushKey")));
        } else {
            // PUT stores the whole request body as the consent, replacing the previous one.
            consents.put(userId, in);
        }
        out.put("result", "SUCCESS");
    }

    @SuppressWarnings("unchecked")
    private void payment(Map<String, Object> in, Map<String, Object> out) {
        // Here the token comes from the JSON body rather than an Authorization header.
        Map<String, Object> user = user((String) in.get("accessToken"));
        Map<String, Object> product = (Map<String, Object>) products.get(in.get("coinProductId"));
        if (user == null || product == null) {
            out.put("result", "ERROR");
            return;
        }
        // Ids come from the counter: the first payment gets "5001", the next "5002".
        String tradeId = String.valueOf(nextTrade++);
        // Copies every request field, so values like redirectUrl and paymentMenu are kept and
        // later returned by inquiry. The puts below then overwrite any same-named fields the
        // client sent.
        Map<String, Object> trade = new LinkedHashMap<>(in);
        trade.put("tradeId", tradeId);
        trade.put("status", "RESERVE");
        trade.put("userId", number(user.get("userId")));
        trade.put("userEmail", user.get("email"));
        // Price and coin counts always come from the product, never from the request.
        trade.put("amount", number(product.get("price")));
        trade.put("currency", product.get("currency"));
        trade.put("chargeCoin", number(product.get("coins")));
        trade.put("chargeBonusCoin", number(product.get("bonusCoins")));
        trades.put(tradeId, trade);
        out.put("result", "SUCCESS");
        out.put("data", pick(trade, "tradeId", "userEmail", "userId", "amount", "currency"));
    }

    private void inquiry(String tradeId, Map<String, Object> out) {
        Map<String, Object> trade = trades.get(tradeId);
        if (trade == null) {
            out.put("result", "ERROR");
            return;
        }
        out.put("result", "SUCCESS");
        Map<String, Object> data = pick(trade, "status", "currency", "amount", "redirectUrl", "paymentMenu");
        // Transaction fields are exposed only once the transaction route has marked the trade
        // COMPLETE.
        if ("COMPLETE".equals(trade.get("status"))) {
            data.putAll(pick(trade, "transactionId", "chargeCoin", "chargeBonusCoin"));
        }
        out.put("data", data);
    }

    private void transaction(Map<String, Object> in, Map<String, Object> out) {
        Map<String, Object> trade = trades.get(String.valueOf(in.get("tradeId")));
        Object token = in.get("token");
        // Only a trade still in RESERVE with a non-empty token completes. A second transaction for
        // the same trade gets ERROR because its status is already COMPLETE.
        if (trade == null || !"RESERVE".equals(trade.get("status")) || token == null || "".equals(token)) {
            out.put("result", "ERROR");
            return;
        }
        trade.put("status", "COMPLETE");
        // Transaction ids run from "9001", one per completed trade.
        trade.put("transactionId", String.valueOf(nextTransaction++));
        Map<String, Object> data = pick(trade, "paymentMenu", "transactionId", "chargeCoin", "chargeBonusCoin", "amount", "currency");
        // The stored redirectUrl goes out under the key "url".
        data.put("url", trade.get("redirectUrl"));
        out.put("result", "SUCCESS");
        out.put("transactionData", data);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> user(String token) {
        return (Map<String, Object>) users.get(token);
    }

    /**
     * Keeps the given key order, and a key absent from the source is put with null.
     */
    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) {
            map.put(key, from.get(key));
        }
        return map;
    }

    // Moshi reads every JSON number as a Double; whole numbers go back out without ".0".
    private static Object number(Object value) {
        // For example, 1500.0 comes back as the long 1500, while 1.5 stays a double. A non-number
        // value throws ClassCastException.
        double d = ((Number) value).doubleValue();
        return d == Math.rint(d) ? (Object) (long) d : (Object) d;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> fields(String body) throws IOException {
        // An empty body yields an empty map, so handlers see missing fields rather than a parse
        // error.
        return body.isEmpty() ? new LinkedHashMap<>() : (Map<String, Object>) json.fromJson(body);
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // With HttpExchange, a length of 0 means a chunked body of unknown size, so -1 is passed
        // to say there is no body.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Starts the stand-in for manual tries: args[0] = data dir (default stubs/server/data). */
    public static void main(String[] args) throws IOException {
        // The default path is resolved against the working directory.
        Backend backend = new Backend(Paths.get(args.length > 0 ? args[0] : "stubs/server/data"));
        System.out.println(backend.start());
    }
}
