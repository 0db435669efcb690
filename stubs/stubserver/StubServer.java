package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the event platform's REST server, which can't be had: a small in-memory server on
 * this machine's loopback. It starts from a seed file (stubs/server-seed.json: the app's config,
 * its translations, two events and a few users), answers from what it holds and stores what is
 * posted. The app reaches it through res/values/settings.xml. Each area's endpoints (sign-in, chats,
 * meetings and so on) are added in a class of its own beside this one (e.g.
 * {@code ChatRoutes.add(this)}), called from addRoutes.
 *
 * <p>Run alone: {@code java -cp <classes> stubserver.StubServer [seed file]}.
 */
public final class StubServer {

    public static final int PORT = 8089;
    /** The API's path prefix, as in the app's base URL. */
    private static final String API = "/1";

    private static StubServer running;

    private final HttpServer http;
    private final Path seedFile;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();

    JsonObject state;
    /** Access token -> user id, for the tokens this server handed out. */
    private final Map<String, Long> tokens = new HashMap<>();

    private StubServer(Path seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        http.createContext("/", this::handle);
        addRoutes();
        http.start();
    }

    /** Starts the server once per process; later calls return the running one. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            String seed = System.getProperty("stubserver.seed", "stubs/server-seed.json");
            running = new StubServer(Paths.get(seed));
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 0) System.setProperty("stubserver.seed", args[0]);
        start();
        System.out.println("stub server on http://127.0.0.1:" + PORT + API + "/");
    }

    /** Forgets everything posted and every token: back to the seed. */
    public synchronized void reset() throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(reader).getAsJsonObject();
        }
        tokens.clear();
    }

    private void addRoutes() {
        // Start-up: config, translations, sign-in and the signed-in user's data.
        route("GET", API + "/config", this::config);
        route("GET", "/translations/{token}/application/{app}/{locale}", r -> translations(r, "application"));
        route("GET", "/translations/{token}/mobile_default/{locale}", r -> translations(r, "mobile_default"));
        route("GET", "/translations/{token}/mobile_specific/{locale}", r -> translations(r, "mobile_specific"));
        route("POST", API + "/login", this::login);
        route("GET", API + "/thing/user_id", this::meWithToken);
        route("GET", API + "/thing/user_id/container", this::myContainers);
        route("GET", API + "/container/{cid}", r -> data(container(r.longParam("cid"))));
        route("GET", API + "/container/{cid}/thing/{tid}/permission/edit/detail", this::editPermission);
        route("PUT", API + "/container/{cid}/thing/{tid}/onboarding", this::onboardingSeen);
        route("GET", "/files/{name}", this::file);
        route("GET", API + "/userfeed/container/{cid}/thing/user_id", r -> {
            long me = me(r).get("id").getAsLong();
            JsonArray feed = listOf("home_feed", r.longParam("cid")).deepCopy();
            // the badge block carries the signed-in user's own scan id
            for (JsonElement block : feed) {
                if ("qr_code".equals(str(block.getAsJsonObject(), "content_type"))) {
                    block.getAsJsonObject().addProperty("scan_id", MoreRoutes.scanId(r.longParam("cid"), me));
                }
            }
            return data(feed);
        });
        WebRoutes.add(this);
        OnboardingRoutes.add(this);
        MoreRoutes.add(this);
        MeetingRoutes.add(this);
        LoginRoutes.add(this);
        ChatRoutes.add(this);
        MenuRoutes.add(this);
        ListRoutes.add(this);
        ProfileRoutes.add(this);
        ScanRoutes.add(this);
        ProgramRoutes.add(this);
        SwipeRoutes.add(this);
        AdRoutes.add(this);
    }

    // ---------------------------------------------------------------- endpoints

    /** The app's config, or with container_name the configuration of that event. */
    private Answer config(Request r) {
        if (!r.authorization().startsWith(state.get("app_authorization").getAsString())) {
            return Answer.error(401, "Unknown application");
        }
        String containerName = r.query.get("container_name");
        if (containerName == null) {
            JsonObject result = new JsonObject();
            result.add("application", state.get("application"));
            return data(result);
        }
        for (JsonElement c : state.getAsJsonArray("containers")) {
            // the app asks by the event's name without its spaces
            if (containerName.equals(str(c.getAsJsonObject(), "short_name")) || containerName.equals(str(c.getAsJsonObject(), "name").replace(" ", ""))) {
                return data(c.getAsJsonObject().get("config"));
            }
        }
        return Answer.error(404, "No event named " + containerName);
    }

    private Answer translations(Request r, String set) {
        JsonObject general = state.getAsJsonObject("application").getAsJsonObject("general_settings");
        if (!r.params.get("token").equals(str(general, "token"))
                || (r.params.containsKey("app") && !r.params.get("app").equals(str(general, "application_id")))) {
            return Answer.error(403, "Unknown translations token");
        }
        JsonObject locales = state.getAsJsonObject("translations").getAsJsonObject(set);
        JsonElement texts = locales == null ? null : locales.get(r.params.get("locale"));
        return texts == null ? Answer.error(404, "No translations") : new Answer(200, texts);
    }

    /** Authorization: "<app authorization>, Basic base64(email:password)". */
    private Answer login(Request r) {
        String authorization = r.authorization();
        int basic = authorization.indexOf("Basic ");
        if (basic < 0) return Answer.error(401, "Missing credentials");
        String credentials = new String(Base64.getDecoder().decode(authorization.substring(basic + 6).trim()),
                StandardCharsets.UTF_8);
        int colon = credentials.indexOf(':');
        String email = colon < 0 ? credentials : credentials.substring(0, colon);
        String password = colon < 0 ? "" : credentials.substring(colon + 1);
        for (JsonElement t : state.getAsJsonArray("things")) {
            JsonObject thing = t.getAsJsonObject();
            if (email.equalsIgnoreCase(str(thing, "email")) && password.equals(str(thing, "password"))) {
                JsonObject result = new JsonObject();
                result.addProperty("access_token", signIn(thing.get("id").getAsLong()));
                return data(result);
            }
        }
        return Answer.error(401, "Wrong email or password");
    }

    /** The signed-in user, with the token that signed them in, as the platform answers it. */
    private Answer meWithToken(Request r) {
        JsonObject me = withoutPassword(me(r));
        me.addProperty("access_token", bearer(r));
        me.addProperty("unread_mesages_count", ChatRoutes.unread(this, me.get("id").getAsLong()));
        return data(me);
    }

    private Answer myContainers(Request r) {
        JsonArray joined = new JsonArray();
        for (JsonElement id : me(r).getAsJsonArray("containers")) {
            joined.add(container(id.getAsLong()));
        }
        return data(joined);
    }

    private Answer editPermission(Request r) {
        JsonObject thing = thing(r.longParam("tid"));
        JsonObject result = new JsonObject();
        result.addProperty("blocked", thing.has("editing_blocked") && thing.get("editing_blocked").getAsBoolean());
        return data(result);
    }

    private Answer onboardingSeen(Request r) {
        me(r);
        JsonObject body = r.jsonBody();
        thing(r.longParam("tid")).addProperty("onboarding_seen", body.has("seen") ? body.get("seen").getAsInt() : 1);
        return data(message("Onboarding saved"));
    }

    /** Files the seed's URLs name (e.g. the event's banner, a web page, a PDF), from stubs/files/. */
    private Answer file(Request r) throws IOException {
        Path file = seedFile.resolveSibling("files").resolve(r.params.get("name")).normalize();
        if (!file.startsWith(seedFile.resolveSibling("files")) || !Files.isRegularFile(file)) {
            return Answer.error(404, "No file");
        }
        String type = URLConnection.guessContentTypeFromName(file.toString());
        return new Answer(200, Files.readAllBytes(file), type != null ? type : "image/png");
    }

    // ---------------------------------------------------------------- state

    /** Hands out a token for the user, as a successful sign-in does. */
    public synchronized String signIn(long thingId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, thingId);
        return token;
    }

    /** The signed-in user; an unknown token ends the session (412), as the platform does. */
    JsonObject me(Request r) {
        Long id = tokens.get(bearer(r));
        if (id == null) throw new Failure(412, "Session ended");
        return thing(id);
    }

    static String bearer(Request r) {
        Matcher bearer = Pattern.compile("Bearer (\\S+)").matcher(r.authorization());
        return bearer.find() ? bearer.group(1) : "";
    }

    JsonObject thing(long id) {
        for (JsonElement t : state.getAsJsonArray("things")) {
            if (t.getAsJsonObject().get("id").getAsLong() == id) return t.getAsJsonObject();
        }
        throw new Failure(404, "No user " + id);
    }

    JsonObject container(long id) {
        for (JsonElement c : state.getAsJsonArray("containers")) {
            if (c.getAsJsonObject().get("id").getAsLong() == id) {
                JsonObject container = c.getAsJsonObject().deepCopy();
                container.remove("config");
                return container;
            }
        }
        throw new Failure(404, "No event " + id);
    }

    /** A list the seed keeps per event, e.g. "home_feed": {"1": [...]}; empty when there is none. */
    JsonArray listOf(String name, long containerId) {
        JsonObject lists = state.getAsJsonObject(name);
        JsonElement list = lists == null ? null : lists.get(String.valueOf(containerId));
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    static JsonObject withoutPassword(JsonObject thing) {
        JsonObject copy = thing.deepCopy();
        copy.remove("password");
        copy.remove("containers");
        return copy;
    }

    static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static Answer data(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return new Answer(200, body);
    }

    // ---------------------------------------------------------------- HTTP

    void route(String method, String template, Endpoint endpoint) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        StringBuffer regex = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "([^/]+)");
        }
        m.appendTail(regex);
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, endpoint));
    }

    /** Requests begun and requests answered, so that a caller can tell when the server is quiet. */
    private final AtomicInteger begun = new AtomicInteger(), answered = new AtomicInteger();

    /** How many requests the running server has answered, or -1 while one is open or none runs. */
    public static int answeredSoFar() {
        StubServer server = running;
        if (server == null) return -1;
        int answered = server.answered.get();
        return server.begun.get() == answered ? answered : -1;
    }

    private void handle(HttpExchange exchange) throws IOException {
        begun.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            answered.incrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            answer = dispatch(exchange);
        } catch (Failure f) {
            answer = Answer.error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            answer = Answer.error(500, String.valueOf(e));
        }
        byte[] bytes = answer.bytes != null ? answer.bytes : gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.bytes != null ? answer.type : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Answer dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (route.method.equals(method) && m.matches()) {
                Request request = new Request(exchange);
                for (int i = 0; i < route.names.size(); i++) {
                    request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                synchronized (this) {
                    return route.endpoint.answer(request);
                }
            }
        }
        return Answer.error(404, "No endpoint " + method + " " + path);
    }

    interface Endpoint {
        Answer answer(Request request) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Endpoint endpoint;

        Route(String method, Pattern pattern, List<String> names, Endpoint endpoint) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.endpoint = endpoint;
        }
    }

    static final class Request {
        final HttpExchange exchange;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String authorization() {
            String value = exchange.getRequestHeaders().getFirst("Authorization");
            return value == null ? "" : value;
        }

        long longParam(String name) {
            return Long.parseLong(params.get(name));
        }

        JsonObject jsonBody() {
            return body.length == 0 ? new JsonObject()
                    : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static final class Answer {
        final int status;
        final JsonElement body;
        final byte[] bytes;
        final String type;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
            this.bytes = null;
            this.type = null;
        }

        Answer(int status, byte[] bytes) {
            this(status, bytes, "image/png");
        }

        Answer(int status, byte[] bytes, String type) {
            this.status = status;
            this.body = null;
            this.bytes = bytes;
            this.type = type;
        }

        static Answer error(int status, String message) {
            return new Answer(status, StubServer.message(message));
        }
    }

    /** Ends a request with an error status. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
