package stubserver;

import static stubserver.StubServer.data;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The stub server's matchmaking endpoints: the cards a user has still to answer in an event, a
 * swipe's answer (kept with ChatRoutes' answers in "match_answers", so a yes from both is a
 * handshake) and taking one's own answer back. A card's contact details come from ProfileRoutes.
 */
final class SwipeRoutes {

    private static final String API = "/1";

    private SwipeRoutes() {
    }

    static void add(StubServer s) {
        s.route("GET", API + "/container/{cid}/thing/user_id/match", r -> cards(s, r));
        s.route("POST", API + "/container/{cid}/thing/user_id/match/{answer}/to_thing/{to}", r -> ChatRoutes.answer(s, r));
        s.route("DELETE", API + "/container/{cid}/thing/{tid}/match/{answer}/to_thing/{to}", r -> takeBack(s, r));
    }

    /** The event's other users who can swipe and whom the user hasn't answered, in seed order. */
    private static StubServer.Answer cards(StubServer s, StubServer.Request r) {
        long me = s.me(r).get("id").getAsLong();
        long cid = s.container(r.longParam("cid")).get("id").getAsLong();
        JsonArray cards = new JsonArray();
        for (JsonElement t : s.state.getAsJsonArray("things")) {
            JsonObject thing = t.getAsJsonObject();
            long id = thing.get("id").getAsLong();
            if (id == me || !thing.getAsJsonArray("containers").contains(new JsonPrimitive(cid))
                    || !thing.has("can_swipe") || thing.get("can_swipe").getAsInt() != 1
                    || ChatRoutes.answerOf(s, cid, me, id) != null) continue;
            JsonObject card = StubServer.withoutPassword(thing);
            card.addProperty("did_answer_yes", "yes".equals(ChatRoutes.answerOf(s, cid, id, me)) ? 1 : 0);
            cards.add(card);
        }
        return data(cards);
    }

    /** Only one's own answer can be taken back, and only the one given. */
    private static StubServer.Answer takeBack(StubServer s, StubServer.Request r) {
        long me = s.me(r).get("id").getAsLong();
        if (r.longParam("tid") != me) return StubServer.Answer.error(403, "Not your answer");
        JsonArray answers = s.state.getAsJsonArray("match_answers");
        for (int i = 0; i < answers.size(); i++) {
            JsonObject a = answers.get(i).getAsJsonObject();
            if (a.get("container_id").getAsLong() == r.longParam("cid") && a.get("thing_id").getAsLong() == me
                    && a.get("to_thing_id").getAsLong() == r.longParam("to") && r.params.get("answer").equals(str(a, "answer"))) {
                answers.remove(i);
                return data(StubServer.message("Answer taken back"));
            }
        }
        return StubServer.Answer.error(404, "No such answer");
    }
}
