package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The main screen's endpoints: the user's notifications (the list of an event, and what the user
 * does with one) and the hosted-buyer mode. The seed keeps notifications per user id
 * ("notifications": {"103": [...]}) and the hosted buyers' phases per event and user
 * ("hosted_buyer": {"1": {"140": "pre"}}). The home feed and the badge counts come with the seed's
 * home_feed and the user itself.
 */
final class MenuRoutes {

    private static final String API = "/1";

    private MenuRoutes() {
    }

    static void add(StubServer s) {
        s.route("GET", API + "/notification/container/{cid}/thing/user_id", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement n : notifications(s, r)) {
                if (r.params.get("cid").equals(StubServer.str(n.getAsJsonObject(), "container_id"))) list.add(n);
            }
            JsonObject result = new JsonObject();
            result.add("notifications", list);
            return StubServer.data(result);
        });
        s.route("POST", API + "/notification/{id}/action", r -> {
            JsonArray list = notifications(s, r);
            String action = StubServer.str(r.jsonBody(), "action");
            for (int i = 0; i < list.size(); i++) {
                JsonObject n = list.get(i).getAsJsonObject();
                if (n.get("id").getAsLong() != r.longParam("id")) continue;
                // "delete" drops it, "read" marks it read; any other action (accept, decline) is
                // taken, which reads it too.
                if ("delete".equals(action)) {
                    list.remove(i);
                } else {
                    n.addProperty("read_flag", true);
                    if (!"read".equals(action)) n.addProperty("action_flag", true);
                }
                return StubServer.data(StubServer.message("Notification " + action));
            }
            throw new StubServer.Failure(404, "No notification " + r.params.get("id"));
        });
        s.route("GET", API + "/container/{cid}/thing/{tid}/mode", r -> {
            s.me(r);
            JsonObject phases = s.state.has("hosted_buyer") ? s.state.getAsJsonObject("hosted_buyer").getAsJsonObject(r.params.get("cid")) : null;
            String phase = phases == null ? null : StubServer.str(phases, r.params.get("tid"));
            if (phase == null) throw new StubServer.Failure(404, "Not a hosted buyer");
            JsonObject result = new JsonObject();
            result.addProperty("phase", phase);
            return StubServer.data(result);
        });
    }

    /** The signed-in user's notifications, as the state holds them (changes stay). */
    private static JsonArray notifications(StubServer s, StubServer.Request r) {
        JsonObject all = s.state.getAsJsonObject("notifications");
        JsonElement mine = all == null ? null : all.get(s.me(r).get("id").getAsString());
        return mine == null ? new JsonArray() : mine.getAsJsonArray();
    }
}
