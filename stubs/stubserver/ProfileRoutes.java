package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

/**
 * The profiles' endpoints: the signed-in user's own profile (fields, picture, contact sharing,
 * phone number, QR scan id), other users as the user may see them (contact details by their
 * contact_sharing setting, the connection between the two, meetings with them) and the interest
 * lists. Interest comes from the state's "match_answers" ({container_id, thing_id, to_thing_id,
 * answer "yes" or "no"}), badge scans from its "scans" ({container_id, thing_id, to_thing_id}),
 * meetings from its "meetings" (the API's form plus container_id); uploaded pictures are kept in
 * "pictures" (name: base64).
 */
final class ProfileRoutes {

    private static final String API = "/1";
    private static final String ME = API + "/container/{cid}/thing/user_id";
    private static final String[] FIELDS = {"first_name", "last_name", "headline", "company_name", "job_title", "location", "summary"};
    private static final String[] PRIVATE_FIELDS = {"password", "containers", "email", "phone_number", "contact_sharing", "editing_blocked"};
    private static final int PAGE_SIZE = 20;

    private ProfileRoutes() {
    }

    static void add(StubServer s) {
        s.route("PATCH", ME, r -> patchMe(s, r));
        s.route("POST", API + "/thing/user_id/picture", r -> picture(s, r));
        s.route("GET", "/pictures/{name}", r -> {
            JsonObject pictures = s.state.getAsJsonObject("pictures");
            JsonElement picture = pictures == null ? null : pictures.get(r.params.get("name"));
            if (picture == null) throw new StubServer.Failure(404, "No picture");
            return new StubServer.Answer(200, Base64.getDecoder().decode(picture.getAsString()));
        });
        s.route("PATCH", ME + "/phone_number", r -> {
            JsonObject me = s.me(r);
            me.addProperty("phone_number", StubServer.str(r.jsonBody(), "phone_number"));
            return StubServer.data(StubServer.withoutPassword(me));
        });
        for (String type : new String[]{"interested", "interested_in_you", "skipped", "scanned", "scanned_you"}) {
            s.route("GET", ME + "/" + type, r -> interestList(s, r, type));
        }
        s.route("GET", API + "/container/{cid}/thing/{tid}", r -> {
            s.me(r);
            return StubServer.data(shown(s.thing(r.longParam("tid"))));
        });
        s.route("GET", API + "/container/{cid}/thing/{tid}/contact_details", r -> contactDetails(s, r));
        s.route("DELETE", API + "/thing/{tid}/connection", r -> {
            long me = id(s.me(r));
            if (me != r.longParam("tid")) throw new StubServer.Failure(403, "Not your connections");
            String to = r.query.get("to_thing_id");
            JsonArray answers = list(s, "match_answers");
            for (int i = answers.size() - 1; i >= 0; i--) {
                JsonObject answer = answers.get(i).getAsJsonObject();
                long from = answer.get("thing_id").getAsLong();
                long other = answer.get("to_thing_id").getAsLong();
                if ((from == me && (to == null || other == Long.parseLong(to))) || (other == me && to != null && from == Long.parseLong(to))) {
                    answers.remove(i);
                }
            }
            return StubServer.data(StubServer.message("Connection removed"));
        });
    }

    /** Changes the fields the body names; the name follows the first and last name. */
    private static StubServer.Answer patchMe(StubServer s, StubServer.Request r) {
        JsonObject me = s.me(r);
        if (me.has("editing_blocked") && me.get("editing_blocked").getAsBoolean()) {
            throw new StubServer.Failure(403, "Profile editing is disabled");
        }
        JsonObject body = r.jsonBody();
        String first = body.has("first_name") ? StubServer.str(body, "first_name") : StubServer.str(me, "first_name");
        if (first == null || first.trim().isEmpty()) throw new StubServer.Failure(400, "A first name is needed");
        for (String field : FIELDS) {
            if (body.has(field)) me.add(field, body.get(field));
        }
        String last = StubServer.str(me, "last_name");
        me.addProperty("name", (first.trim() + " " + (last == null ? "" : last.trim())).trim());
        return StubServer.data(StubServer.withoutPassword(me));
    }

    /** Keeps the multipart body's file as the user's picture, served under /pictures/. */
    private static StubServer.Answer picture(StubServer s, StubServer.Request r) {
        JsonObject me = s.me(r);
        byte[] file = filePart(r);
        if (file == null || file.length == 0) throw new StubServer.Failure(400, "No picture");
        if (!s.state.has("pictures")) s.state.add("pictures", new JsonObject());
        JsonObject pictures = s.state.getAsJsonObject("pictures");
        String name = id(me) + "-" + (pictures.size() + 1) + ".jpg";
        pictures.addProperty(name, Base64.getEncoder().encodeToString(file));
        String url = "http://127.0.0.1:" + StubServer.PORT + "/pictures/" + name;
        me.addProperty("picture_url", url);
        JsonObject result = new JsonObject();
        result.addProperty("picture_url", url);
        return StubServer.data(result);
    }

    /** The content of the first part of a multipart/form-data body. */
    private static byte[] filePart(StubServer.Request r) {
        String type = String.valueOf(r.exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) return null;
        byte[] body = r.body;
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the body
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary));
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 0 || end < 0) return null;
        byte[] file = new byte[end - start - 4];
        System.arraycopy(body, start + 4, file, 0, file.length);
        return file;
    }

    /** Another user as everyone may see them: contact details go through contact_details. */
    private static JsonObject shown(JsonObject thing) {
        JsonObject copy = thing.deepCopy();
        for (String field : PRIVATE_FIELDS) copy.remove(field);
        return copy;
    }

    /** Phone and email as the user's setting allows: public to all, connection to connections, private (the default) to none. */
    private static StubServer.Answer contactDetails(StubServer s, StubServer.Request r) {
        long me = id(s.me(r));
        JsonObject thing = s.thing(r.longParam("tid"));
        String sharing = thing.has("contact_sharing") ? StubServer.str(thing, "contact_sharing") : "private";
        boolean shared = me == id(thing) || "public".equals(sharing)
                || ("connection".equals(sharing) && "connected".equals(ChatRoutes.status(s, r.longParam("cid"), me, id(thing))));
        JsonObject result = new JsonObject();
        result.addProperty("thing_id", id(thing));
        result.addProperty("contact_sharing", sharing);
        if (shared) {
            result.add("phone_number", thing.get("phone_number"));
            result.add("email", thing.get("email"));
        }
        return StubServer.data(result);
    }

    /** Whom a list holds for the user, a page at a time, filtered by name when searched. */
    private static StubServer.Answer interestList(StubServer s, StubServer.Request r, String type) {
        long me = id(s.me(r));
        long cid = r.longParam("cid");
        JsonArray ids = new JsonArray();
        if (type.startsWith("scanned")) {
            for (JsonElement scan : list(s, "scans")) {
                JsonObject o = scan.getAsJsonObject();
                if (o.get("container_id").getAsLong() != cid) continue;
                long from = o.get("thing_id").getAsLong();
                long to = o.get("to_thing_id").getAsLong();
                if (type.equals("scanned") && from == me) ids.add(to);
                if (type.equals("scanned_you") && to == me) ids.add(from);
            }
        } else {
            for (JsonElement thing : s.state.getAsJsonArray("things")) {
                long other = id(thing.getAsJsonObject());
                String mine = ChatRoutes.answerOf(s, cid, me, other);
                boolean listed = type.equals("interested") ? "yes".equals(mine)
                        : type.equals("skipped") ? "no".equals(mine)
                        : mine == null && "yes".equals(ChatRoutes.answerOf(s, cid, other, me));
                if (listed) ids.add(other);
            }
        }
        String search = r.query.get("search");
        JsonArray matching = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject thing = s.thing(id.getAsLong());
            String name = String.valueOf(StubServer.str(thing, "name")).toLowerCase(Locale.ROOT);
            if (search == null || name.contains(search.toLowerCase(Locale.ROOT))) matching.add(shown(thing));
        }
        int page = r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1;
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < matching.size() && i < page * PAGE_SIZE; i++) {
            result.add(matching.get(i));
        }
        return StubServer.data(result);
    }

    /** A top-level array of the state, made when the seed has none. */
    private static JsonArray list(StubServer s, String name) {
        if (!s.state.has(name)) s.state.add(name, new JsonArray());
        return s.state.getAsJsonArray(name);
    }

    private static long id(JsonObject thing) {
        return thing.get("id").getAsLong();
    }
}
