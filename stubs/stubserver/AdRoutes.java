package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Banner ads on the stub server: an event's ads, each naming the place it shows in
 * (display_location), from the seed's "ads" {event id: [...]}; a click on one is kept in the
 * state's "ad_clicks". Also the API's root, which the app's reachability check asks for.
 */
public final class AdRoutes {

    private static final String API = "/1";

    private AdRoutes() {
    }

    static void add(StubServer s) {
        s.route("GET", API + "/", r -> StubServer.data(StubServer.message("ok")));
        s.route("GET", API + "/container/{cid}/ad", r -> {
            s.me(r);
            return StubServer.data(s.listOf("ads", r.longParam("cid")));
        });
        s.route("POST", API + "/container/{cid}/ad/{aid}/thing/{tid}/{type}/click", r -> {
            long me = s.me(r).get("id").getAsLong();
            if (me != r.longParam("tid")) throw new StubServer.Failure(403, "Not your click");
            boolean known = false;
            for (JsonElement ad : s.listOf("ads", r.longParam("cid"))) {
                known |= ad.getAsJsonObject().get("id").getAsLong() == r.longParam("aid");
            }
            if (!known) throw new StubServer.Failure(404, "No ad " + r.params.get("aid"));
            JsonObject click = new JsonObject();
            click.addProperty("ad_id", r.longParam("aid"));
            click.addProperty("thing_id", me);
            click.addProperty("content_type", r.params.get("type"));
            click.addProperty("source", r.query.get("source"));
            clicks(s).add(click);
            return StubServer.data(StubServer.message("Click saved"));
        });
    }

    /** The ad clicks the server has been told of, in order. */
    public static JsonArray clicks(StubServer s) {
        synchronized (s) {
            if (!s.state.has("ad_clicks")) s.state.add("ad_clicks", new JsonArray());
            return s.state.getAsJsonArray("ad_clicks");
        }
    }
}
