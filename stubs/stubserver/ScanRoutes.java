package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Badge scanning on the stub server: a scanned code names an attendee of the event, by the badge
 * id the seed gives them or by the QR scan id the app shows them (MoreRoutes.scanId). Every scan
 * is kept in the state's "scans" (container_id, the scanner as thing_id, the scanned as to_thing_id,
 * the code), from which ProfileRoutes answers the scanned and scanned-you lists; an unknown code
 * resolves to no one.
 */
final class ScanRoutes {

    private static final String API = "/1";

    private ScanRoutes() {
    }

    static void add(StubServer s) {
        s.route("POST", API + "/container/{cid}/thing/{tid}/mutual/scan", r -> {
            long me = s.me(r).get("id").getAsLong();
            if (me != r.longParam("tid")) throw new StubServer.Failure(403, "Scans are made by the signed-in user");
            long containerId = r.longParam("cid");
            String scanId = StubServer.str(r.jsonBody(), "scan_id");
            JsonArray result = new JsonArray();
            JsonObject scanned = attendee(s, containerId, scanId);
            if (scanned != null) {
                JsonObject scan = new JsonObject();
                scan.addProperty("container_id", containerId);
                scan.addProperty("thing_id", me);
                scan.add("to_thing_id", scanned.get("id"));
                scan.addProperty("scan_id", scanId);
                scan.addProperty("date_created", System.currentTimeMillis() / 1000);
                if (!s.state.has("scans")) s.state.add("scans", new JsonArray());
                s.state.getAsJsonArray("scans").add(scan);

                JsonObject answer = new JsonObject();
                answer.addProperty("scan_id", scanId);
                answer.add("thing_id", scanned.get("id"));
                for (String key : new String[] {"name", "headline", "picture_url"}) {
                    if (scanned.has(key)) answer.add(key, scanned.get(key));
                }
                result.add(answer);
            }
            return StubServer.data(result);
        });
    }

    /** The event's attendee whom the code names, or null. */
    private static JsonObject attendee(StubServer s, long containerId, String scanId) {
        for (JsonElement t : s.state.getAsJsonArray("things")) {
            JsonObject thing = t.getAsJsonObject();
            boolean attends = false;
            for (JsonElement c : thing.getAsJsonArray("containers")) attends |= c.getAsLong() == containerId;
            if (attends && scanId != null && (scanId.equals(StubServer.str(thing, "badge_id"))
                    || scanId.equals(MoreRoutes.scanId(containerId, thing.get("id").getAsLong())))) {
                return thing;
            }
        }
        return null;
    }
}
