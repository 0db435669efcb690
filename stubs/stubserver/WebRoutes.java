package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The partner ticketing host (the app's partner_base_url): a visitor's orders at a fair, from the
 * seed's "partner_orders". The web page and the PDFs that links name are files under stubs/files/.
 */
final class WebRoutes {

    private WebRoutes() {
    }

    static void add(StubServer s) {
        s.route("GET", "/orders", r -> orders(s, r));
    }

    /** The orders of the fair (X-Fair-ID) and visitor (X-User), not wrapped in "data". */
    private static StubServer.Answer orders(StubServer s, StubServer.Request r) {
        String fair = String.valueOf(r.exchange.getRequestHeaders().getFirst("X-Fair-ID"));
        String user = String.valueOf(r.exchange.getRequestHeaders().getFirst("X-User"));
        JsonArray orders = new JsonArray();
        JsonArray all = s.state.getAsJsonArray("partner_orders");
        for (JsonElement order : all == null ? new JsonArray() : all) {
            JsonObject o = order.getAsJsonObject();
            if (fair.equals(StubServer.str(o, "fair")) && user.equalsIgnoreCase(StubServer.str(o, "user"))) orders.add(o);
        }
        JsonObject body = new JsonObject();
        body.add("orders", orders);
        return new StubServer.Answer(200, body);
    }
}
