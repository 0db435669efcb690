package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stub server's chat endpoints: chat permissions per event, the latest chats (paged, searched
 * by name), the messages kept per pair of users, the match status between two users and the
 * answers that make it (the chat's meeting banner is served by MeetingRoutes).
 * State: "chat_messages" (sender thing_id, to_thing_id, read) and "match_answers" (thing_id says
 * answer to to_thing_id in container_id).
 */
final class ChatRoutes {

    private static final String API = "/1";
    private static final int PAGE_SIZE = 20;

    private ChatRoutes() {
    }

    static void add(StubServer s) {
        s.route("GET", API + "/thing/user_id/permission", r -> permissions(s, r));
        s.route("GET", API + "/chat/latest", r -> latestChats(s, r));
        s.route("GET", API + "/chat/thing/{id}", r -> messages(s, r));
        s.route("POST", API + "/chat/thing/{id}", r -> send(s, r));
        s.route("GET", API + "/container/{cid}/thing/{tid}/match/{to}/status", r -> {
            s.me(r);
            JsonObject connection = new JsonObject();
            connection.addProperty("status", status(s, r.longParam("cid"), r.longParam("tid"), r.longParam("to")));
            return StubServer.data(connection);
        });
        s.route("POST", API + "/container/{cid}/thing/user_id/match_manual/{answer}/to_thing/{to}", r -> answer(s, r));
    }

    /** The bare answer (no "data"): for each joined event, whether it allows chat. */
    private static StubServer.Answer permissions(StubServer s, StubServer.Request r) {
        JsonObject chat = new JsonObject();
        for (JsonElement id : s.me(r).getAsJsonArray("containers")) {
            JsonObject container = s.container(id.getAsLong());
            chat.addProperty(id.getAsString(), container.has("allow_chat") && container.get("allow_chat").getAsBoolean());
        }
        JsonObject permissions = new JsonObject();
        permissions.add("chat", chat);
        return new StubServer.Answer(200, permissions);
    }

    /** One row per user the signed-in user has messages with, the latest conversation first. */
    private static StubServer.Answer latestChats(StubServer s, StubServer.Request r) {
        long me = id(s.me(r));
        String search = r.query.getOrDefault("search", "").toLowerCase();
        List<JsonObject> chats = new ArrayList<>();
        JsonArray messages = s.state.getAsJsonArray("chat_messages");
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject message = messages.get(i).getAsJsonObject();
            long other = partner(message, me);
            if (other < 0 || chatWith(chats, other) != null) continue;
            JsonObject user = s.thing(other);
            if (!StubServer.str(user, "name").toLowerCase().contains(search)) continue;
            JsonObject chat = new JsonObject();
            chat.addProperty("thing_id", other);
            chat.addProperty("name", StubServer.str(user, "name"));
            chat.add("picture_url", user.get("picture_url"));
            chat.add("last_message", message.get("message"));
            chat.add("last_message_date", message.get("date"));
            chats.add(chat);
        }
        for (JsonElement m : messages) {
            JsonObject message = m.getAsJsonObject();
            JsonObject chat = chatWith(chats, message.get("thing_id").getAsLong());
            if (chat != null && message.get("to_thing_id").getAsLong() == me && !message.get("read").getAsBoolean()) {
                chat.addProperty("unread_count", chat.has("unread_count") ? chat.get("unread_count").getAsInt() + 1 : 1);
            }
        }
        int page = Integer.parseInt(r.query.getOrDefault("page", "1"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(chats.size(), page * PAGE_SIZE); i++) {
            result.add(chats.get(i));
        }
        return StubServer.data(result);
    }

    /** How many messages to the user are unread, as the user's own data counts them. */
    static int unread(StubServer s, long thingId) {
        int unread = 0;
        for (JsonElement m : s.state.getAsJsonArray("chat_messages")) {
            JsonObject message = m.getAsJsonObject();
            if (message.get("to_thing_id").getAsLong() == thingId && !message.get("read").getAsBoolean()) unread++;
        }
        return unread;
    }

    /** The conversation with a user, oldest first; mark_as_read marks what they sent as read. */
    private static StubServer.Answer messages(StubServer s, StubServer.Request r) {
        long me = id(s.me(r));
        long other = id(s.thing(r.longParam("id")));
        JsonArray result = new JsonArray();
        for (JsonElement m : s.state.getAsJsonArray("chat_messages")) {
            JsonObject message = m.getAsJsonObject();
            if (partner(message, me) != other) continue;
            if ("true".equals(r.query.get("mark_as_read")) && message.get("to_thing_id").getAsLong() == me) {
                message.addProperty("read", true);
            }
            result.add(message);
        }
        return StubServer.data(result);
    }

    /** Only connected users can write to each other. */
    private static StubServer.Answer send(StubServer s, StubServer.Request r) {
        long me = id(s.me(r));
        long to = id(s.thing(r.longParam("id")));
        String text = StubServer.str(r.jsonBody(), "message");
        if (text == null || text.trim().isEmpty()) return StubServer.Answer.error(400, "Empty message");
        if (!"connected".equals(status(s, currentContainer(s, me), me, to))) {
            return StubServer.Answer.error(404, "Not connected to user " + to);
        }
        JsonArray messages = s.state.getAsJsonArray("chat_messages");
        JsonObject message = new JsonObject();
        message.addProperty("id", messages.size() + 1);
        message.addProperty("thing_id", me);
        message.addProperty("to_thing_id", to);
        message.addProperty("message", text);
        message.addProperty("date", System.currentTimeMillis() / 1000);
        message.addProperty("read", false);
        messages.add(message);
        return StubServer.data(StubServer.message("Message sent"));
    }

    /** Both said yes: connected; the user said no: skipped; the other said yes: interested. */
    static String status(StubServer s, long containerId, long thingId, long toThingId) {
        String mine = answerOf(s, containerId, thingId, toThingId);
        String theirs = answerOf(s, containerId, toThingId, thingId);
        if ("yes".equals(mine) && "yes".equals(theirs)) return "connected";
        if ("no".equals(mine)) return "skipped";
        return "yes".equals(theirs) ? "interested" : "none";
    }

    /** The signed-in user's yes or no to another user; a second answer replaces the first. */
    static StubServer.Answer answer(StubServer s, StubServer.Request r) {
        long me = id(s.me(r));
        long cid = s.container(r.longParam("cid")).get("id").getAsLong();
        long to = id(s.thing(r.longParam("to")));
        String answer = r.params.get("answer");
        if (!answer.equals("yes") && !answer.equals("no")) return StubServer.Answer.error(400, "Answer yes or no");
        JsonArray answers = s.state.getAsJsonArray("match_answers");
        for (int i = answers.size() - 1; i >= 0; i--) {
            JsonObject a = answers.get(i).getAsJsonObject();
            if (a.get("container_id").getAsLong() == cid && a.get("thing_id").getAsLong() == me
                    && a.get("to_thing_id").getAsLong() == to) answers.remove(i);
        }
        JsonObject given = new JsonObject();
        given.addProperty("container_id", cid);
        given.addProperty("thing_id", me);
        given.addProperty("to_thing_id", to);
        given.addProperty("answer", answer);
        answers.add(given);
        JsonObject result = new JsonObject();
        result.addProperty("is_match", "connected".equals(status(s, cid, me, to)) ? 1 : 0);
        return StubServer.data(result);
    }

    static String answerOf(StubServer s, long containerId, long thingId, long toThingId) {
        for (JsonElement a : s.state.getAsJsonArray("match_answers")) {
            JsonObject answer = a.getAsJsonObject();
            if (answer.get("container_id").getAsLong() == containerId && answer.get("thing_id").getAsLong() == thingId
                    && answer.get("to_thing_id").getAsLong() == toThingId) return StubServer.str(answer, "answer");
        }
        return null;
    }

    private static long currentContainer(StubServer s, long thingId) {
        return s.thing(thingId).get("current_container_id").getAsLong();
    }

    /** The other user of a message the given user sent or received, or -1. */
    private static long partner(JsonObject message, long me) {
        long from = message.get("thing_id").getAsLong();
        long to = message.get("to_thing_id").getAsLong();
        return from == me ? to : to == me ? from : -1;
    }

    private static JsonObject chatWith(List<JsonObject> chats, long thingId) {
        for (JsonObject chat : chats) {
            if (chat.get("thing_id").getAsLong() == thingId) return chat;
        }
        return null;
    }

    private static long id(JsonObject thing) {
        return thing.get("id").getAsLong();
    }
}
