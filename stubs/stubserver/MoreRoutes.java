package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

/**
 * The More tab's endpoints on the stub server: the user's QR scan id, deleting the account, and lead
 * retrieval over the teams API (team sign-in, the user's teams, a scanned thing's contact record,
 * its notes and its score). Teams come from the seed's "teams"; contacts, notes and scores are
 * kept in the state's "lead_contacts" as they are made.
 */
final class MoreRoutes {

    private static final String API = "/1";
    private static final int NOTES_PER_PAGE = 20;

    private MoreRoutes() {
    }

    static void add(StubServer s) {
        s.route("GET", API + "/container/{cid}/thing/user_id/scan_id", r -> {
            JsonObject result = new JsonObject();
            result.addProperty("scan_id", scanId(r.longParam("cid"), s.me(r).get("id").getAsLong()));
            return StubServer.data(result);
        });
        s.route("POST", API + "/thing/user_id/delete", r -> {
            JsonObject me = s.me(r);
            s.state.getAsJsonArray("things").remove(me);
            return StubServer.data(StubServer.message("Account deleted"));
        });

        s.route("POST", API + "/team/login", r -> {
            JsonObject me = s.me(r);
            JsonObject result = new JsonObject();
            result.addProperty("token", s.signIn(me.get("id").getAsLong()));
            return StubServer.data(result);
        });
        s.route("GET", API + "/team/container/{cid}", r -> {
            long me = s.me(r).get("id").getAsLong();
            JsonArray teams = new JsonArray();
            for (JsonElement t : s.state.getAsJsonArray("teams")) {
                JsonObject team = t.getAsJsonObject();
                if (team.get("container_id").getAsLong() == r.longParam("cid") && isMember(team, me)) teams.add(team);
            }
            return StubServer.data(teams);
        });
        s.route("GET", API + "/team/{tid}/event/{eid}/thing/{thid}/contact", r -> {
            team(s, r);
            JsonObject contact = null;
            for (JsonElement c : contacts(s)) {
                JsonObject candidate = c.getAsJsonObject();
                if (candidate.get("team_id").getAsLong() == r.longParam("tid")
                        && candidate.get("thing_id").getAsLong() == r.longParam("thid")) contact = candidate;
            }
            if (contact == null) {
                s.thing(r.longParam("thid"));
                contact = new JsonObject();
                contact.addProperty("event_contact_id", 500 + contacts(s).size() + 1);
                contact.addProperty("team_id", r.longParam("tid"));
                contact.addProperty("event_id", r.longParam("eid"));
                contact.addProperty("thing_id", r.longParam("thid"));
                contact.add("notes", new JsonArray());
                contacts(s).add(contact);
            }
            JsonObject result = new JsonObject();
            result.add("event_contact_id", contact.get("event_contact_id"));
            return StubServer.data(result);
        });
        s.route("GET", API + "/team/{tid}/event/{eid}/contact/{ecid}/note", r -> {
            JsonArray notes = contact(s, r).getAsJsonArray("notes");
            JsonArray ordered = new JsonArray();
            boolean newestFirst = "1".equals(r.query.get("newest_first"));
            for (int i = 0; i < notes.size(); i++) ordered.add(notes.get(newestFirst ? notes.size() - 1 - i : i));
            int page = r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1;
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * NOTES_PER_PAGE; i >= 0 && i < ordered.size() && i < page * NOTES_PER_PAGE; i++) {
                result.add(ordered.get(i));
            }
            return StubServer.data(result);
        });
        s.route("POST", API + "/team/{tid}/event/{eid}/contact/{ecid}/note", r -> {
            JsonArray notes = contact(s, r).getAsJsonArray("notes");
            String content = StubServer.str(r.jsonBody(), "content");
            if (content == null || content.isBlank()) throw new StubServer.Failure(422, "A note needs content");
            long id = s.state.has("lead_note_seq") ? s.state.get("lead_note_seq").getAsLong() + 1 : 1;
            s.state.addProperty("lead_note_seq", id);
            JsonObject note = new JsonObject();
            note.addProperty("id", id);
            note.addProperty("content", content);
            note.addProperty("date_created", System.currentTimeMillis() / 1000);
            notes.add(note);
            return StubServer.data(note);
        });
        s.route("DELETE", API + "/team/{tid}/event/{eid}/contact/{ecid}/note/{nid}", r -> {
            for (Iterator<JsonElement> it = contact(s, r).getAsJsonArray("notes").iterator(); it.hasNext(); ) {
                JsonObject note = it.next().getAsJsonObject();
                if (note.get("id").getAsLong() == r.longParam("nid")) {
                    it.remove();
                    return StubServer.data(note);
                }
            }
            throw new StubServer.Failure(404, "No note " + r.params.get("nid"));
        });
        s.route("PUT", API + "/team/{tid}/event/{eid}/contact/{ecid}/score", r -> {
            JsonObject contact = contact(s, r);
            contact.add("current_score", r.jsonBody().get("current_score"));
            JsonObject result = new JsonObject();
            result.add("current_score", contact.get("current_score"));
            return StubServer.data(result);
        });
    }

    /** The code of a user's QR badge at an event, as the app shows it for scanning. */
    static String scanId(long containerId, long thingId) {
        return "ZR-" + containerId + "-" + thingId;
    }

    /** The team the path names; only its members (by the team token) may use it. */
    private static JsonObject team(StubServer s, StubServer.Request r) {
        long me = s.me(r).get("id").getAsLong();
        for (JsonElement t : s.state.getAsJsonArray("teams")) {
            JsonObject team = t.getAsJsonObject();
            if (team.get("team_id").getAsLong() == r.longParam("tid")) {
                if (!isMember(team, me)) throw new StubServer.Failure(403, "Not in this team");
                return team;
            }
        }
        throw new StubServer.Failure(404, "No team " + r.params.get("tid"));
    }

    private static JsonObject contact(StubServer s, StubServer.Request r) {
        team(s, r);
        for (JsonElement c : contacts(s)) {
            JsonObject contact = c.getAsJsonObject();
            if (contact.get("event_contact_id").getAsLong() == r.longParam("ecid")
                    && contact.get("team_id").getAsLong() == r.longParam("tid")) return contact;
        }
        throw new StubServer.Failure(404, "No contact " + r.params.get("ecid"));
    }

    private static JsonArray contacts(StubServer s) {
        if (!s.state.has("lead_contacts")) s.state.add("lead_contacts", new JsonArray());
        return s.state.getAsJsonArray("lead_contacts");
    }

    private static boolean isMember(JsonObject team, long thingId) {
        for (JsonElement member : team.getAsJsonArray("members")) {
            if (member.getAsLong() == thingId) return true;
        }
        return false;
    }
}
