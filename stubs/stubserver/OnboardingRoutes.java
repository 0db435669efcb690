package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The onboarding's endpoints: the event's custom profile fields ("metadata" in the seed, per event,
 * each with the user types it is asked of and its values per language), the user's values of them
 * (kept on the user under "metadata"), the user's contact-sharing setting and phone number.
 */
final class OnboardingRoutes {

    private static final String API = "/1";

    private OnboardingRoutes() {
    }

    static void add(StubServer s) {
        s.route("GET", API + "/metadata/container/{cid}/type/{type}", r -> {
            s.me(r);
            JsonArray fields = new JsonArray();
            for (JsonElement f : s.listOf("metadata", r.longParam("cid"))) {
                JsonObject field = f.getAsJsonObject();
                if (field.getAsJsonArray("user_type_ids").contains(new JsonPrimitive(r.longParam("type")))) {
                    JsonObject shown = field.deepCopy();
                    shown.remove("user_type_ids");
                    shown.remove("values");
                    fields.add(shown);
                }
            }
            return StubServer.data(fields);
        });
        s.route("GET", API + "/metadata/{mid}/container/{cid}/values", r -> {
            s.me(r);
            JsonObject values = field(s, r).getAsJsonObject("values");
            String language = r.exchange.getRequestHeaders().getFirst("Accept-language");
            return StubServer.data(values == null ? new JsonArray() : valuesIn(values, language));
        });
        s.route("GET", API + "/metadata/{mid}/container/{cid}/thing/{tid}/values", r -> {
            JsonObject own = own(s, r);
            return StubServer.data(own.has(r.params.get("mid")) ? own.get(r.params.get("mid")) : new JsonArray());
        });
        s.route("PUT", API + "/metadata/{mid}/container/{cid}/thing/{tid}/values",
                r -> store(s, r, r.jsonBody().getAsJsonArray("values")));
        s.route("PUT", API + "/metadata/{mid}/container/{cid}/thing/{tid}/value", r -> {
            JsonArray one = new JsonArray();
            one.add(r.jsonBody().get("value"));
            return store(s, r, one);
        });
        s.route("DELETE", API + "/metadata/{mid}/container/{cid}/thing/{tid}/values", r -> {
            own(s, r).remove(r.params.get("mid"));
            return StubServer.data(StubServer.message("Values deleted"));
        });
        s.route("GET", API + "/container/{cid}/thing/user_id/contact_sharing", r -> {
            JsonObject info = new JsonObject();
            info.add("contact_sharing", s.me(r).get("contact_sharing"));
            return StubServer.data(info);
        });
        s.route("PUT", API + "/container/{cid}/thing/user_id/contact_sharing", r -> {
            JsonObject me = s.me(r);
            JsonElement choice = r.jsonBody().get("contact_sharing");
            if (choice == null || !sharingOptions(s, r.longParam("cid")).contains(choice)) {
                throw new StubServer.Failure(400, "Not a contact sharing option");
            }
            me.add("contact_sharing", choice);
            return StubServer.data(new JsonPrimitive("Contact sharing saved"));
        });
        s.route("PUT", API + "/container/{cid}/thing/user_id/phone_number", r -> {
            JsonObject me = s.me(r);
            me.addProperty("phone_number", StubServer.str(r.jsonBody(), "phone_number"));
            return new StubServer.Answer(200, StubServer.withoutPassword(me));
        });
    }

    /** The event's field the path names. */
    private static JsonObject field(StubServer s, StubServer.Request r) {
        for (JsonElement f : s.listOf("metadata", r.longParam("cid"))) {
            if (f.getAsJsonObject().get("metadata_id").getAsLong() == r.longParam("mid")) return f.getAsJsonObject();
        }
        throw new StubServer.Failure(404, "No field " + r.params.get("mid"));
    }

    /** A field's values in the language, or in its first one; the keys are the same in each. */
    private static JsonArray valuesIn(JsonObject values, String language) {
        String in = language != null && values.has(language) ? language : values.keySet().iterator().next();
        return values.getAsJsonArray(in);
    }

    /** The options the event's config allows, e.g. "private". */
    private static JsonArray sharingOptions(StubServer s, long containerId) {
        for (JsonElement c : s.state.getAsJsonArray("containers")) {
            if (c.getAsJsonObject().get("id").getAsLong() == containerId) {
                return c.getAsJsonObject().getAsJsonObject("config").getAsJsonObject("container_config")
                        .getAsJsonObject("general").getAsJsonArray("contact_sharing_options");
            }
        }
        throw new StubServer.Failure(404, "No event " + containerId);
    }

    /** The signed-in user's values by field id; only the user may read or change them. */
    private static JsonObject own(StubServer s, StubServer.Request r) {
        JsonObject me = s.me(r);
        if (me.get("id").getAsLong() != r.longParam("tid")) throw new StubServer.Failure(403, "Not your values");
        field(s, r);
        if (!me.has("metadata")) me.add("metadata", new JsonObject());
        return me.getAsJsonObject("metadata");
    }

    /** Replaces the user's values of the field; a choice field takes only its own value keys. */
    private static StubServer.Answer store(StubServer s, StubServer.Request r, JsonArray values) {
        JsonObject own = own(s, r);
        JsonObject field = field(s, r);
        if (field.get("type").getAsString().endsWith("choice")) {
            for (JsonElement value : values) {
                boolean known = false;
                for (JsonElement choice : valuesIn(field.getAsJsonObject("values"), null)) {
                    known |= choice.getAsJsonObject().get("key").equals(value);
                }
                if (!known) throw new StubServer.Failure(400, "No value " + value + " in field " + r.params.get("mid"));
            }
        }
        own.add(r.params.get("mid"), values);
        return StubServer.data(StubServer.message("Values saved"));
    }
}
