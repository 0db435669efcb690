package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The thing lists' endpoints: a list's featured things; the event's search (the things of the
 * asked types, searched by text, filtered by filter and facet values, sorted by name or by the
 * given group order, a page at a time; without type ids it is the global search, which also finds
 * the event's sessions; it also answers a list's plain load at the list's url); the lists' filters
 * and facets with the values the event's things have.
 * Seed: "list_filters" per event (each names the thing field it filters by as its key),
 * "list_facets" per event (a tree facet's values are the paths, "Top>>Leaf", that the things list
 * under "facets"), "sessions" per event in the API's session form, and on a thing "group_id" and
 * "promotion_level".
 */
final class ListRoutes {

    private static final String API = "/1";
    private static final int PAGE_SIZE = 20;
    private static final String PATH_SEPARATOR = ">>";

    private ListRoutes() {
    }

    static void add(StubServer s) {
        s.route("GET", API + "/container/{cid}/thing/promoted/detail", r -> {
            JsonArray featured = new JsonArray();
            for (JsonObject thing : things(s, r)) {
                String level = StubServer.str(thing, "promotion_level");
                if (level != null && level.equals(r.query.get("promotion_level"))) featured.add(StubServer.withoutPassword(thing));
            }
            return StubServer.data(featured);
        });
        s.route("GET", API + "/container/{cid}/search", r -> StubServer.data(search(s, r)));
        s.route("GET", API + "/container/{cid}/thing/detail", r -> StubServer.data(search(s, r)));
        s.route("GET", API + "/container/{cid}/search/filter/value", r -> {
            List<JsonObject> things = things(s, r);
            String search = r.query.get("search");
            JsonArray filters = new JsonArray();
            for (JsonElement f : s.listOf("list_filters", r.longParam("cid"))) {
                JsonObject filter = f.getAsJsonObject().deepCopy();
                String key = StubServer.str(filter, "key");
                // a value search comes as "key:text" and answers that filter's values holding the text
                if (search != null && !search.startsWith(key + ":")) continue;
                String text = search == null ? "" : search.substring(key.length() + 1).toLowerCase();
                TreeSet<String> names = new TreeSet<>();
                for (JsonObject thing : things) {
                    String value = StubServer.str(thing, key);
                    if (value != null && value.toLowerCase().contains(text)) names.add(value);
                }
                JsonArray values = new JsonArray();
                for (String name : names) {
                    JsonObject value = new JsonObject();
                    value.addProperty("value", name);
                    values.add(value);
                }
                filter.add("values", values);
                filters.add(filter);
            }
            return StubServer.data(filters);
        });
        s.route("GET", API + "/container/{cid}/search/facet/value", r -> {
            List<JsonObject> things = things(s, r);
            JsonArray facets = new JsonArray();
            for (JsonElement f : s.listOf("list_facets", r.longParam("cid"))) {
                JsonObject facet = f.getAsJsonObject().deepCopy();
                facet.add("values", facetValues(StubServer.str(facet, "facet"), things, "true".equals(r.query.get("only_level_one_values"))));
                facets.add(facet);
            }
            return StubServer.data(facets);
        });
        s.route("GET", API + "/container/{cid}/search/facet/{facet}/value",
                r -> StubServer.data(facetValues(r.params.get("facet"), things(s, r), false)));
    }

    /** The signed-in user's event's things, of the types the type_id parameter lists, if any. */
    private static List<JsonObject> things(StubServer s, StubServer.Request r) {
        s.me(r);
        long containerId = r.longParam("cid");
        String typeIds = r.query.get("type_id");
        List<String> types = typeIds == null ? null : Arrays.asList(typeIds.split(","));
        List<JsonObject> things = new ArrayList<>();
        for (JsonElement t : s.state.getAsJsonArray("things")) {
            JsonObject thing = t.getAsJsonObject();
            boolean inEvent = false;
            for (JsonElement c : thing.getAsJsonArray("containers")) inEvent |= c.getAsLong() == containerId;
            if (inEvent && (types == null || types.contains(StubServer.str(thing, "type_id")))) things.add(thing);
        }
        return things;
    }

    private static JsonArray search(StubServer s, StubServer.Request r) {
        String text = r.query.containsKey("search") ? r.query.get("search").toLowerCase() : "";
        Map<String, List<String>> filters = filters(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject thing : things(s, r)) {
            if (holds(text, thing, "name", "headline", "company_name", "job_title") && passes(s, r, thing, filters)) found.add(thing);
        }
        found.sort(order(r));
        if (!r.query.containsKey("type_id")) {
            for (JsonElement e : s.listOf("sessions", r.longParam("cid"))) {
                JsonObject session = e.getAsJsonObject();
                if (!holds(text, session, "name")) continue;
                // a session found is answered as a thing of the category "session"
                JsonObject result = new JsonObject();
                result.add("id", session.get("session_id"));
                result.add("name", session.get("name"));
                result.add("location", session.get("session_location"));
                result.addProperty("type_category", "session");
                result.addProperty("type_key_translation", "Session");
                found.add(result);
            }
        }
        int page = r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1;
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            answer.add(StubServer.withoutPassword(found.get(i)));
        }
        return answer;
    }

    private static boolean holds(String text, JsonObject o, String... fields) {
        for (String field : fields) {
            String value = StubServer.str(o, field);
            if (value != null && value.toLowerCase().contains(text)) return true;
        }
        return false;
    }

    /** The "filters" parameters, "key:value" each (repeated), by key. */
    private static Map<String, List<String>> filters(StubServer.Request r) {
        Map<String, List<String>> filters = new LinkedHashMap<>();
        String raw = r.exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (!pair.startsWith("filters=")) continue;
            String filter = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
            int colon = filter.indexOf(':');
            filters.computeIfAbsent(filter.substring(0, colon), k -> new ArrayList<>()).add(filter.substring(colon + 1));
        }
        return filters;
    }

    /**
     * A thing passes when, for each filter key, it has one of the key's values: a facet's value is
     * a path, which a thing's path equals or lies under; another key names the thing's field.
     */
    private static boolean passes(StubServer s, StubServer.Request r, JsonObject thing, Map<String, List<String>> filters) {
        for (Map.Entry<String, List<String>> filter : filters.entrySet()) {
            boolean any = false;
            for (String value : filter.getValue()) {
                if (isFacet(s, r, filter.getKey())) {
                    for (String path : paths(thing, filter.getKey())) any |= path.equals(value) || path.startsWith(value + PATH_SEPARATOR);
                } else {
                    any |= value.equals(StubServer.str(thing, filter.getKey()));
                }
            }
            if (!any) return false;
        }
        return true;
    }

    private static boolean isFacet(StubServer s, StubServer.Request r, String key) {
        for (JsonElement f : s.listOf("list_facets", r.longParam("cid"))) {
            if (key.equals(StubServer.str(f.getAsJsonObject(), "facet"))) return true;
        }
        return false;
    }

    private static List<String> paths(JsonObject thing, String facet) {
        List<String> paths = new ArrayList<>();
        JsonObject facets = thing.getAsJsonObject("facets");
        if (facets != null && facets.has(facet)) {
            for (JsonElement path : facets.getAsJsonArray(facet)) paths.add(path.getAsString());
        }
        return paths;
    }

    /** sort=name: by name; sort=group: by the rank of the thing's group in group_id_order, then name. */
    private static Comparator<JsonObject> order(StubServer.Request r) {
        Comparator<JsonObject> byName = Comparator.comparing(t -> String.valueOf(StubServer.str(t, "name")).toLowerCase());
        String sort = r.query.get("sort");
        String groups = r.query.get("group_id_order");
        if ("group".equals(sort) && groups != null) {
            List<String> order = Arrays.asList(groups.split(","));
            return Comparator.<JsonObject>comparingInt(t -> {
                int rank = order.indexOf(StubServer.str(t, "group_id"));
                return rank < 0 ? order.size() : rank;
            }).thenComparing(byName);
        }
        return "name".equals(sort) ? byName : (a, b) -> 0;
    }

    /**
     * A tree facet's values from the things' paths: each step of a path is a value whose id is the
     * path up to it, with its level (from 1), the ids of the steps above it, and whether it is a leaf.
     */
    private static JsonArray facetValues(String facet, List<JsonObject> things, boolean levelOneOnly) {
        Map<String, JsonObject> values = new LinkedHashMap<>();
        for (JsonObject thing : things) {
            for (String path : paths(thing, facet)) {
                String[] steps = path.split(PATH_SEPARATOR);
                JsonArray above = new JsonArray();
                String id = null;
                for (int level = 1; level <= steps.length; level++) {
                    String parent = id;
                    id = parent == null ? steps[level - 1] : parent + PATH_SEPARATOR + steps[level - 1];
                    if (parent != null) values.get(parent).addProperty("is_leaf", false);
                    if (!values.containsKey(id)) {
                        JsonObject value = new JsonObject();
                        value.addProperty("value", steps[level - 1]);
                        value.addProperty("value_id", id);
                        value.addProperty("level", level);
                        value.add("path", above.deepCopy());
                        value.addProperty("is_leaf", true);
                        values.put(id, value);
                    }
                    above.add(id);
                }
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject value : values.values()) {
            if (!levelOneOnly || value.get("level").getAsInt() == 1) answer.add(value);
        }
        return answer;
    }
}
