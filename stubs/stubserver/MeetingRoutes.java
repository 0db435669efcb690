package stubserver;

import static stubserver.StubServer.data;
import static stubserver.StubServer.message;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Failure;
import stubserver.StubServer.Request;

/**
 * Part of the REST server replacement: meetings between users. The state keeps them in a top-level
 * "meetings" array, each in the API's own form (meeting_id, location, date_start, date_end in epoch
 * seconds, timezone, status, message, type, attendees with thing_id / status / seen / feedback /
 * extended_feedback_id / extended_feedback / type_id, requestor_id, requestor, recipient_id,
 * recipient) plus the container_id, slot_id and location_id it was booked at. The seed's
 * "meeting_slots" are the bookable slots (slot_id, container_id, date_start, date_end, timezone,
 * locations), an event's "pending_meetings_limit" caps the open requests of a user,
 * "extended_feedback_items" {event id: [...]} are the reasons of a rating, and a thing's
 * "action_needed_meetings" counts the requests waiting for its answer. Sessions a user joined come
 * into the schedule from the seed's "sessions" {event id: [...]} (the API's session form plus the
 * "participants" who joined), with those recommended to them (ProgramRoutes).
 */
final class MeetingRoutes {

    private static final String API = "/1";

    private MeetingRoutes() {
    }

    static void add(StubServer s) {
        s.route("GET", API + "/container/{cid}/thing/{tid}/meeting/pending_limit", r -> {
            long me = id(s.me(r));
            JsonObject result = new JsonObject();
            int limit = limit(s, r.longParam("cid"));
            result.addProperty("pending_meetings_left", Math.max(0, limit - openRequests(s, me, r.longParam("cid"))));
            result.addProperty("pending_meetings_limit", limit);
            return data(result);
        });
        s.route("GET", API + "/meeting/dates/thing/user_id/to_thing/{tid}", r -> freeDates(s, r));
        s.route("POST", API + "/meeting", r -> request(s, r));
        s.route("PATCH", API + "/meeting/{mid}", r -> reschedule(s, r));
        s.route("PATCH", API + "/meeting/{mid}/thing/{tid}/status", r -> answer(s, r));
        s.route("GET", API + "/schedule/thing/user_id", r -> schedule(s, r));
        s.route("GET", API + "/meeting/thing/user_id", r -> {
            String me = String.valueOf(id(s.me(r)));
            JsonArray with = new JsonArray();
            for (JsonObject m : meetings(s)) {
                if (attendee(m, me) != null && attendee(m, r.query.get("search")) != null
                        && m.get("container_id").getAsString().equals(r.query.get("container_id"))) {
                    with.add(m);
                }
            }
            return data(with);
        });
        s.route("POST", API + "/meeting/{mid}/thing/{tid}/feedback", r -> rate(s, r));
        s.route("GET", API + "/extended_feedback/meeting/container/{cid}", r -> {
            s.me(r);
            return data(s.listOf("extended_feedback_items", r.longParam("cid")));
        });
    }

    // ---------------------------------------------------------------- endpoints

    /** The days with slots that both users have free, each slot with its free locations. */
    private static Answer freeDates(StubServer s, Request r) {
        long me = id(s.me(r));
        long other = r.longParam("tid");
        String except = r.query.getOrDefault("meeting_ids", "");
        String containers = r.query.get("allowed_containers");
        String tz = r.query.get("tz");
        Map<String, JsonObject> days = new LinkedHashMap<>();
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement e : s.state.getAsJsonArray("meeting_slots")) slots.add(e.getAsJsonObject());
        slots.sort(Comparator.comparingLong(slot -> slot.get("date_start").getAsLong()));
        for (JsonObject slot : slots) {
            if ((containers != null && !containers.isEmpty() && !containers.equals(slot.get("container_id").getAsString()))
                    || slot.get("date_start").getAsLong() * 1000 < System.currentTimeMillis()
                    || busy(s, me, slot, except) || busy(s, other, slot, except)) {
                continue;
            }
            JsonArray locations = new JsonArray();
            for (JsonElement l : slot.getAsJsonArray("locations")) {
                JsonObject location = l.getAsJsonObject().deepCopy();
                if (taken(s, slot, location.get("location_id").getAsLong(), except)) continue;
                location.add("slot_id", slot.get("slot_id"));
                location.add("container_id", slot.get("container_id"));
                locations.add(location);
            }
            if (locations.size() == 0) continue;
            ZoneId zone = ZoneId.of(tz == null || tz.isEmpty() ? str(slot, "timezone") : tz);
            ZonedDateTime start = Instant.ofEpochSecond(slot.get("date_start").getAsLong()).atZone(zone);
            String date = start.toLocalDate().toString();
            JsonObject day = days.computeIfAbsent(date, d -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", d);
                o.addProperty("date_long", start.toLocalDate().atStartOfDay(zone).toEpochSecond());
                o.add("timeslots", new JsonArray());
                return o;
            });
            JsonObject timeslot = new JsonObject();
            timeslot.addProperty("time_start", start.format(DateTimeFormatter.ofPattern("HH:mm")));
            timeslot.addProperty("time_end", Instant.ofEpochSecond(slot.get("date_end").getAsLong()).atZone(zone)
                    .format(DateTimeFormatter.ofPattern("HH:mm")));
            timeslot.addProperty("timezone", zone.getId());
            timeslot.add("locations", locations);
            day.getAsJsonArray("timeslots").add(timeslot);
        }
        JsonArray result = new JsonArray();
        days.values().forEach(result::add);
        return data(result);
    }

    /** A new request: pending for the receivers, within the requestor's limit of open requests. */
    private static Answer request(StubServer s, Request r) {
        JsonObject me = s.me(r);
        JsonObject body = r.jsonBody();
        long containerId = body.get("container_id").getAsLong();
        if (body.get("requestor_id").getAsLong() != id(me)) throw new Failure(403, "Not your request");
        if (openRequests(s, id(me), containerId) >= limit(s, containerId)) {
            throw new Failure(400, "Pending meeting limit reached");
        }
        JsonObject meeting = new JsonObject();
        int meetingId = 1;
        for (JsonObject m : meetings(s)) meetingId = Math.max(meetingId, m.get("meeting_id").getAsInt() + 1);
        meeting.addProperty("meeting_id", meetingId);
        meeting.addProperty("container_id", containerId);
        meeting.addProperty("type", "regular");
        JsonArray attendees = new JsonArray();
        for (JsonElement receiver : body.getAsJsonArray("receivers")) {
            JsonObject attendee = new JsonObject();
            attendee.addProperty("thing_id", receiver.getAsString());
            attendee.add("type_id", s.thing(receiver.getAsLong()).get("type_id"));
            attendees.add(attendee);
        }
        meeting.add("attendees", attendees);
        book(s, meeting, me, body);
        s.state.getAsJsonArray("meetings").add(meeting);
        countActionNeeded(s);
        JsonObject result = new JsonObject();
        result.addProperty("meeting_id", meetingId);
        return data(result);
    }

    /** Another slot or place: the one who moves it asks the others again. */
    private static Answer reschedule(StubServer s, Request r) {
        JsonObject me = s.me(r);
        JsonObject meeting = meeting(s, r.longParam("mid"));
        if (attendee(meeting, String.valueOf(id(me))) == null) throw new Failure(403, "Not your meeting");
        book(s, meeting, me, r.jsonBody());
        countActionNeeded(s);
        return data(message("Meeting rescheduled"));
    }

    /** An attendee accepts or declines; one decline ends the meeting, all accepting confirm it. */
    private static Answer answer(StubServer s, Request r) {
        String me = String.valueOf(id(s.me(r)));
        if (!me.equals(r.params.get("tid"))) throw new Failure(403, "Answer for yourself");
        JsonObject meeting = meeting(s, r.longParam("mid"));
        JsonObject attendee = attendee(meeting, me);
        String status = str(r.jsonBody(), "status");
        if (attendee == null) throw new Failure(403, "Not your meeting");
        if (ended(meeting) || !"accepted".equals(status) && !"declined".equals(status)) {
            throw new Failure(400, "The meeting can't be answered");
        }
        attendee.addProperty("status", status);
        boolean allAccepted = true;
        for (JsonElement a : meeting.getAsJsonArray("attendees")) {
            allAccepted &= "accepted".equals(str(a.getAsJsonObject(), "status"));
        }
        meeting.addProperty("status", "declined".equals(status) ? "declined" : allAccepted ? "accepted" : "pending");
        countActionNeeded(s);
        return data(message("Meeting " + status));
    }

    /** My meetings at the event and the sessions I joined, by start; reading them marks them seen. */
    private static Answer schedule(StubServer s, Request r) {
        String me = String.valueOf(id(s.me(r)));
        String containerId = r.query.get("container_id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : meetings(s)) {
            JsonObject mine = attendee(m, me);
            if (mine == null || !m.get("container_id").getAsString().equals(containerId)) continue;
            mine.addProperty("seen", true);
            boolean requestor = me.equals(str(m, "requestor_id"));
            JsonObject item = new JsonObject();
            item.addProperty("id", m.get("meeting_id").getAsString());
            item.addProperty("type", "meeting");
            item.add("meeting_type", m.get("type"));
            item.add("title", m.get(requestor ? "recipient" : "requestor"));
            item.addProperty("is_requestor", requestor ? 1 : 0);
            for (String key : new String[] {"location", "status", "requestor_id", "recipient_id", "date_start", "date_end", "timezone", "attendees"}) {
                item.add(key, m.get(key));
            }
            item.add("feedback", mine.get("feedback"));
            items.add(item);
        }
        for (JsonElement e : s.listOf("sessions", Long.parseLong(containerId))) {
            JsonObject session = e.getAsJsonObject();
            boolean joined = ProgramRoutes.holds(session, "participants", Long.parseLong(me));
            boolean recommended = ProgramRoutes.holds(session, "recommended_to", Long.parseLong(me));
            if (!joined && !recommended) continue;
            JsonObject item = new JsonObject();
            item.add("id", session.get("session_id"));
            item.addProperty("type", "session");
            item.add("title", session.get("name"));
            item.add("location", session.get("session_location"));
            item.addProperty("is_attending", joined ? 1 : 0);
            item.addProperty("is_recommended", recommended ? 1 : 0);
            for (String key : new String[] {"color", "date_start", "date_end", "timezone", "session_type"}) {
                item.add(key, session.get(key));
            }
            items.add(item);
        }
        items.sort(Comparator.comparingLong(item -> item.get("date_start").getAsLong()));
        JsonArray result = new JsonArray();
        items.forEach(result::add);
        return data(result);
    }

    /** A rating of an accepted meeting that has ended, with the reasons ticked. */
    private static Answer rate(StubServer s, Request r) {
        String me = String.valueOf(id(s.me(r)));
        if (!me.equals(r.params.get("tid"))) throw new Failure(403, "Rate for yourself");
        JsonObject meeting = meeting(s, r.longParam("mid"));
        JsonObject attendee = attendee(meeting, me);
        JsonObject body = r.jsonBody();
        int rating = body.get("rating").getAsInt();
        if (attendee == null || !ended(meeting) || !"accepted".equals(str(meeting, "status")) || rating < 0 || rating > 2) {
            throw new Failure(400, "The meeting can't be rated");
        }
        JsonArray ids = body.has("extended_feedback_ids") && body.get("extended_feedback_ids").isJsonArray()
                ? body.getAsJsonArray("extended_feedback_ids") : new JsonArray();
        JsonArray labels = new JsonArray();
        for (JsonElement item : s.listOf("extended_feedback_items", meeting.get("container_id").getAsLong())) {
            if (ids.contains(item.getAsJsonObject().get("extended_feedback_id"))) labels.add(item.getAsJsonObject().get("label"));
        }
        attendee.addProperty("feedback", rating);
        attendee.add("extended_feedback_id", ids);
        attendee.add("extended_feedback", labels);
        return data(message("Feedback saved"));
    }

    // ---------------------------------------------------------------- rules

    /** Puts the meeting at the body's slot and place, asked by me of the others. */
    private static void book(StubServer s, JsonObject meeting, JsonObject me, JsonObject body) {
        String except = meeting.has("meeting_id") ? meeting.get("meeting_id").getAsString() : "";
        JsonObject slot = null;
        for (JsonElement e : s.state.getAsJsonArray("meeting_slots")) {
            if (e.getAsJsonObject().get("slot_id").equals(body.get("slot_id"))) slot = e.getAsJsonObject();
        }
        JsonObject location = null;
        for (JsonElement l : slot == null ? new JsonArray() : slot.getAsJsonArray("locations")) {
            if (l.getAsJsonObject().get("location_id").equals(body.get("location_id"))) location = l.getAsJsonObject();
        }
        if (location == null) throw new Failure(404, "No such slot or place");
        for (JsonElement a : meeting.getAsJsonArray("attendees")) {
            if (busy(s, a.getAsJsonObject().get("thing_id").getAsLong(), slot, except)) throw new Failure(409, "Someone is busy then");
        }
        if (taken(s, slot, location.get("location_id").getAsLong(), except)) throw new Failure(409, "The place is taken then");
        String myId = String.valueOf(id(me));
        for (String key : new String[] {"slot_id", "date_start", "date_end", "timezone"}) meeting.add(key, slot.get(key));
        meeting.add("location_id", location.get("location_id"));
        meeting.add("location", location.get("location_name"));
        meeting.addProperty("status", "pending");
        meeting.add("message", body.get("message"));
        meeting.addProperty("requestor_id", id(me));
        meeting.add("requestor", me.get("name"));
        for (JsonElement a : meeting.getAsJsonArray("attendees")) {
            JsonObject attendee = a.getAsJsonObject();
            boolean mine = myId.equals(str(attendee, "thing_id"));
            attendee.addProperty("status", mine ? "accepted" : "pending");
            attendee.addProperty("seen", mine);
            if (!mine) {
                meeting.addProperty("recipient_id", attendee.get("thing_id").getAsLong());
                meeting.add("recipient", s.thing(attendee.get("thing_id").getAsLong()).get("name"));
            }
        }
    }

    /** Whether the user has a meeting that is not declined at the slot, other than the one given. */
    private static boolean busy(StubServer s, long thingId, JsonObject slot, String except) {
        for (JsonObject m : meetings(s)) {
            if (live(m, slot, except) && attendee(m, String.valueOf(thingId)) != null) return true;
        }
        return false;
    }

    private static boolean taken(StubServer s, JsonObject slot, long locationId, String except) {
        for (JsonObject m : meetings(s)) {
            if (live(m, slot, except) && m.get("location_id").getAsLong() == locationId) return true;
        }
        return false;
    }

    private static boolean live(JsonObject m, JsonObject slot, String except) {
        return m.get("slot_id").equals(slot.get("slot_id")) && !"declined".equals(str(m, "status"))
                && !except.equals(m.get("meeting_id").getAsString());
    }

    private static int openRequests(StubServer s, long thingId, long containerId) {
        int open = 0;
        for (JsonObject m : meetings(s)) {
            if ("pending".equals(str(m, "status")) && m.get("requestor_id").getAsLong() == thingId
                    && m.get("container_id").getAsLong() == containerId) open++;
        }
        return open;
    }

    private static int limit(StubServer s, long containerId) {
        JsonObject container = s.container(containerId);
        return container.has("pending_meetings_limit") ? container.get("pending_meetings_limit").getAsInt() : Integer.MAX_VALUE;
    }

    /** Each user's count of pending requests that wait for their answer and have not ended. */
    private static void countActionNeeded(StubServer s) {
        for (JsonElement t : s.state.getAsJsonArray("things")) {
            JsonObject thing = t.getAsJsonObject();
            int count = 0;
            for (JsonObject m : meetings(s)) {
                JsonObject attendee = attendee(m, thing.get("id").getAsString());
                if (attendee != null && "pending".equals(str(m, "status")) && "pending".equals(str(attendee, "status")) && !ended(m)) count++;
            }
            thing.addProperty("action_needed_meetings", count);
        }
    }

    private static boolean ended(JsonObject meeting) {
        return meeting.get("date_end").getAsLong() * 1000 < System.currentTimeMillis();
    }

    private static List<JsonObject> meetings(StubServer s) {
        List<JsonObject> meetings = new ArrayList<>();
        for (JsonElement m : s.state.getAsJsonArray("meetings")) meetings.add(m.getAsJsonObject());
        return meetings;
    }

    private static JsonObject meeting(StubServer s, long meetingId) {
        for (JsonObject m : meetings(s)) {
            if (m.get("meeting_id").getAsLong() == meetingId) return m;
        }
        throw new Failure(404, "No meeting " + meetingId);
    }

    private static JsonObject attendee(JsonObject meeting, String thingId) {
        for (JsonElement a : meeting.getAsJsonArray("attendees")) {
            if (a.getAsJsonObject().get("thing_id").getAsString().equals(thingId)) return a.getAsJsonObject();
        }
        return null;
    }

    private static long id(JsonObject thing) {
        return thing.get("id").getAsLong();
    }
}
