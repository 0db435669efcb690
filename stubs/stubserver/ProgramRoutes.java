package stubserver;

import static stubserver.StubServer.data;
import static stubserver.StubServer.message;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Failure;
import stubserver.StubServer.Request;

/**
 * Part of the REST server replacement: the event program. The sessions are the seed's one
 * "sessions" store {event id: [...]}, each in the API's session form plus what the server keeps
 * about users: "participants" (the ids of those who joined), "ratings" {user id: rating},
 * "recommended_to" (user ids), "attendee_types" (the user types that may join; any when absent),
 * and the ids of its track and location ("session_track_id", "session_location_id"), from which
 * the program's filters come. An event's "sessions_limit" caps the sessions a user joins there.
 */
final class ProgramRoutes {

    private static final String API = "/1";

    private ProgramRoutes() {
    }

    static void add(StubServer s) {
        s.route("GET", API + "/session/container/{cid}", r -> {
            long me = me(s, r);
            List<JsonObject> program = new ArrayList<>();
            for (JsonElement e : s.listOf("sessions", r.longParam("cid"))) program.add(seenBy(e.getAsJsonObject(), me));
            program.sort(Comparator.comparingLong(session -> session.get("date_start").getAsLong()));
            JsonArray result = new JsonArray();
            program.forEach(result::add);
            return data(result);
        });
        s.route("GET", API + "/session/track/container/{cid}", r -> named(s, r, "session_track_id", "session_track_name"));
        s.route("GET", API + "/session/location/container/{cid}", r -> named(s, r, "session_location_id", "session_location"));
        s.route("GET", API + "/session/container/{cid}/tag/filter", r -> {
            me(s, r);
            Map<String, JsonElement> tags = new LinkedHashMap<>();
            for (JsonElement e : s.listOf("sessions", r.longParam("cid"))) {
                JsonObject session = e.getAsJsonObject();
                if (session.has("tags")) session.getAsJsonArray("tags").forEach(t -> tags.put(t.getAsJsonObject().get("tag").getAsString(), t));
            }
            JsonArray result = new JsonArray();
            tags.values().forEach(result::add);
            return data(result);
        });
        s.route("GET", API + "/session/{sid}", r -> data(seenBy(session(s, r.params.get("sid")), me(s, r))));
        s.route("GET", API + "/session/{sid}/sponsor", r -> {
            me(s, r);
            JsonArray sponsors = new JsonArray();
            JsonObject session = session(s, r.params.get("sid"));
            if (session.has("sponsors")) {
                for (JsonElement sponsor : session.getAsJsonArray("sponsors")) {
                    sponsors.add(StubServer.withoutPassword(s.thing(sponsor.getAsJsonObject().get("thing_id").getAsLong())));
                }
            }
            return data(sponsors);
        });
        s.route("PUT", API + "/session/{sid}/attendee/attendee/{tid}", r -> join(s, r));
        s.route("DELETE", API + "/session/{sid}/attendee/attendee/{tid}", r -> {
            list(session(s, r.params.get("sid")), "participants").remove(new JsonPrimitive(attendee(s, r)));
            return data(message("Session removed from your schedule"));
        });
        s.route("POST", API + "/session/{sid}/thing/{tid}/feedback", r -> rate(s, r));
        s.route("POST", API + "/session/{sid}/recommendation/skip", r -> {
            list(session(s, r.params.get("sid")), "recommended_to").remove(new JsonPrimitive(me(s, r)));
            return data(message("Recommendation skipped"));
        });
    }

    /** Whether the session's list of user ids (e.g. its "participants") holds the user. */
    static boolean holds(JsonObject session, String key, long userId) {
        return session.has(key) && session.getAsJsonArray(key).contains(new JsonPrimitive(userId));
    }

    /**
     * Joins the session, unless the user's type may not (403), it is full or the user has joined
     * as many of the event's sessions as it allows (409).
     */
    private static Answer join(StubServer s, Request r) {
        long me = attendee(s, r);
        JsonObject session = session(s, r.params.get("sid"));
        JsonArray participants = list(session, "participants");
        if (participants.contains(new JsonPrimitive(me))) return data(message("Session already in your schedule"));
        if (session.has("attendee_types") && !session.getAsJsonArray("attendee_types").contains(s.thing(me).get("type_id"))) {
            throw new Failure(403, "No permission to join this session");
        }
        if (session.has("max_participants") && participants.size() >= session.get("max_participants").getAsInt()) {
            throw new Failure(409, "Maximum number of attendees reached");
        }
        for (Map.Entry<String, JsonElement> event : s.state.getAsJsonObject("sessions").entrySet()) {
            if (!event.getValue().getAsJsonArray().contains(session)) continue;
            JsonObject container = s.container(Long.parseLong(event.getKey()));
            int joined = 0;
            for (JsonElement other : event.getValue().getAsJsonArray()) joined += holds(other.getAsJsonObject(), "participants", me) ? 1 : 0;
            if (container.has("sessions_limit") && joined >= container.get("sessions_limit").getAsInt()) {
                throw new Failure(409, "You have reached the limit of " + container.get("sessions_limit").getAsInt() + " sessions in your schedule");
            }
        }
        participants.add(me);
        return data(message("Session added to your schedule"));
    }

    /** A participant's rating (0 didn't go, 1 bad, 2 good) of a session that has ended. */
    private static Answer rate(StubServer s, Request r) {
        long me = attendee(s, r);
        JsonObject session = session(s, r.params.get("sid"));
        JsonElement rating = r.jsonBody().get("rating");
        if (!holds(session, "participants", me)) throw new Failure(403, "Only participants rate a session");
        if (session.get("date_end").getAsLong() * 1000 > System.currentTimeMillis()) throw new Failure(400, "The session has not ended yet");
        if (rating == null || rating.getAsInt() < 0 || rating.getAsInt() > 2) throw new Failure(400, "A rating is 0, 1 or 2");
        if (!session.has("ratings")) session.add("ratings", new JsonObject());
        session.getAsJsonObject("ratings").add(String.valueOf(me), rating);
        return data(message("Thank you for your feedback"));
    }

    /** The session in the API's form, as the user sees it: joined, rated, recommended, places taken. */
    private static JsonObject seenBy(JsonObject session, long me) {
        JsonObject seen = session.deepCopy();
        for (String key : new String[] {"participants", "ratings", "recommended_to", "attendee_types"}) seen.remove(key);
        seen.addProperty("is_attending", holds(session, "participants", me) ? 1 : 0);
        seen.addProperty("is_recommended", holds(session, "recommended_to", me) ? 1 : 0);
        seen.addProperty("participants_current", session.has("participants") ? session.getAsJsonArray("participants").size() : 0);
        JsonElement rating = session.has("ratings") ? session.getAsJsonObject("ratings").get(String.valueOf(me)) : null;
        if (rating != null) seen.add("feedback", rating);
        return seen;
    }

    /** The event's tracks or locations, {id, name}, as its sessions name them. */
    private static Answer named(StubServer s, Request r, String idKey, String nameKey) {
        me(s, r);
        Map<String, JsonObject> named = new LinkedHashMap<>();
        for (JsonElement e : s.listOf("sessions", r.longParam("cid"))) {
            JsonObject session = e.getAsJsonObject();
            if (!session.has(idKey)) continue;
            JsonObject item = new JsonObject();
            item.add("id", session.get(idKey));
            item.add("name", session.get(nameKey));
            named.put(session.get(idKey).getAsString(), item);
        }
        JsonArray result = new JsonArray();
        named.values().forEach(result::add);
        return data(result);
    }

    private static JsonObject session(StubServer s, String sessionId) {
        for (Map.Entry<String, JsonElement> event : s.state.getAsJsonObject("sessions").entrySet()) {
            for (JsonElement e : event.getValue().getAsJsonArray()) {
                if (sessionId.equals(StubServer.str(e.getAsJsonObject(), "session_id"))) return e.getAsJsonObject();
            }
        }
        throw new Failure(404, "No session " + sessionId);
    }

    private static JsonArray list(JsonObject session, String key) {
        if (!session.has(key)) session.add(key, new JsonArray());
        return session.getAsJsonArray(key);
    }

    private static long me(StubServer s, Request r) {
        return s.me(r).get("id").getAsLong();
    }

    /** The signed-in user, who may change only their own schedule and ratings. */
    private static long attendee(StubServer s, Request r) {
        long me = me(s, r);
        if (me != r.longParam("tid")) throw new Failure(403, "Not your schedule");
        return me;
    }
}
