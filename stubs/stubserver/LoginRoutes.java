package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The sign-in endpoints of the replacement REST server (see StubServer): e-mail, password reset,
 * badge, account creation and single sign-on, answered from the server's users. Mails the platform
 * would send (sign-in and reset links, badge reminders) are recorded under "sent_mails".
 *
 * <p>Also the stand-in of the identity provider, a sign-in service that can't be had: its page
 * ({@code GET /sso/idp}) lists the server's users, each a link to the event's callback URL with a
 * one-time token for that user, as the provider hands it back after its own sign-in. The API's
 * single sign-on takes that token (or the user's e-mail and password) and signs the user in.
 */
public final class LoginRoutes {

    private static final String API = "/1";

    private LoginRoutes() {
    }

    static void add(StubServer s) {
        s.route("POST", API + "/login/email", r -> verifyEmail(s, r));
        s.route("POST", API + "/login/password_reset", r -> {
            JsonObject user = byEmail(s, StubServer.str(r.jsonBody(), "email"));
            mail(s, user, "password_reset");
            return StubServer.data(StubServer.message("A link to set your password is on its way"));
        });
        s.route("POST", API + "/login/badge", r -> {
            unclaimedBadge(s, StubServer.str(r.jsonBody(), "badge_id"));
            return StubServer.data(StubServer.message("Badge ID recognized"));
        });
        s.route("POST", API + "/thing/badge/resend", r -> {
            JsonObject user = byEmail(s, StubServer.str(r.jsonBody(), "email"));
            if (!user.has("badge_id")) throw new StubServer.Failure(404, "No badge for this e-mail");
            mail(s, user, "badge_reminder");
            return StubServer.data(StubServer.message("Your badge ID is on its way to " + StubServer.str(user, "email")));
        });
        s.route("POST", API + "/account", r -> createAccount(s, r));
        s.route("GET", API + "/login/sso", r -> {
            JsonObject sso = ssoSettings(s);
            if (!"1".equals(StubServer.str(sso, "sso"))) throw new StubServer.Failure(404, "Single sign-on is off");
            JsonObject info = new JsonObject();
            info.addProperty("url", StubServer.str(sso, "sso_idp_url"));
            info.addProperty("protocol", StubServer.str(sso, "sso_protocol"));
            return StubServer.data(info);
        });
        s.route("POST", API + "/login/sso", r -> {
            JsonObject body = r.jsonBody();
            if (body.has("token")) return signedIn(s, idpUser(s, StubServer.str(body, "token")));
            JsonObject user = byEmail(s, StubServer.str(body, "username"));
            if (!String.valueOf(StubServer.str(body, "password")).equals(StubServer.str(user, "password"))) {
                throw new StubServer.Failure(401, "Wrong user name or password");
            }
            return signedIn(s, user);
        });
        s.route("POST", API + "/login/sso/saml", r -> signedIn(s, idpUser(s, StubServer.str(r.jsonBody(), "saml_response"))));
        s.route("GET", "/sso/idp", r -> idpPage(s));
    }

    /** Turns single sign-on on for the event, with this protocol ("saml", "proprietary", "password"). */
    public static synchronized void useSso(StubServer s, String protocol) {
        ssoSettings(s).addProperty("sso", "1");
        ssoSettings(s).addProperty("sso_protocol", protocol);
    }

    /** A user with a password types it next; one without gets a sign-in link, and no user. */
    private static StubServer.Answer verifyEmail(StubServer s, StubServer.Request r) {
        JsonObject user = byEmail(s, StubServer.str(r.jsonBody(), "email"));
        if (user.has("password")) return StubServer.data(StubServer.withoutPassword(user));
        mail(s, user, "login_link");
        return new StubServer.Answer(200, StubServer.message("A sign-in link is on its way"));
    }

    /** The badge's account gets the e-mail and password, and is signed in. */
    private static StubServer.Answer createAccount(StubServer s, StubServer.Request r) {
        JsonObject body = r.jsonBody();
        JsonObject user = unclaimedBadge(s, StubServer.str(body, "qr_code"));
        String email = StubServer.str(body, "email");
        for (JsonElement t : s.state.getAsJsonArray("things")) {
            if (t != user && String.valueOf(email).equalsIgnoreCase(StubServer.str(t.getAsJsonObject(), "email"))) {
                throw new StubServer.Failure(409, "This e-mail belongs to another account");
            }
        }
        user.addProperty("email", email);
        user.addProperty("password", StubServer.str(body, "password"));
        JsonObject result = new JsonObject();
        result.addProperty("access_token", s.signIn(user.get("id").getAsLong()));
        return StubServer.data(result);
    }

    private static StubServer.Answer signedIn(StubServer s, JsonObject user) {
        JsonObject answer = StubServer.withoutPassword(user);
        answer.addProperty("access_token", s.signIn(user.get("id").getAsLong()));
        return StubServer.data(answer);
    }

    private static void mail(StubServer s, JsonObject user, String kind) {
        if (!s.state.has("sent_mails")) s.state.add("sent_mails", new JsonArray());
        JsonObject mail = new JsonObject();
        mail.addProperty("to", StubServer.str(user, "email"));
        mail.addProperty("kind", kind);
        s.state.getAsJsonArray("sent_mails").add(mail);
    }

    private static JsonObject byEmail(StubServer s, String email) {
        for (JsonElement t : s.state.getAsJsonArray("things")) {
            if (email != null && email.equalsIgnoreCase(StubServer.str(t.getAsJsonObject(), "email"))) return t.getAsJsonObject();
        }
        throw new StubServer.Failure(404, "Email address not registered for this event.");
    }

    /** The user whose badge this is, while no account claims it (the user has no password yet). */
    private static JsonObject unclaimedBadge(StubServer s, String badgeId) {
        for (JsonElement t : s.state.getAsJsonArray("things")) {
            JsonObject user = t.getAsJsonObject();
            if (badgeId != null && badgeId.equalsIgnoreCase(StubServer.str(user, "badge_id"))) {
                if (user.has("password")) throw new StubServer.Failure(409, "Badge ID already claimed");
                return user;
            }
        }
        throw new StubServer.Failure(404, "Your Badge ID is not recognized, please try again");
    }

    private static JsonObject ssoSettings(StubServer s) {
        return s.state.getAsJsonObject("application").getAsJsonObject("sso_settings");
    }

    // ---------------------------------------------------------------- the identity provider's stand-in

    private static StubServer.Answer idpPage(StubServer s) {
        if (!s.state.has("idp_tokens")) s.state.add("idp_tokens", new JsonObject());
        String callback = StubServer.str(ssoSettings(s), "sso_callback_url");
        StringBuilder page = new StringBuilder("<html><body><h1>Sign in as</h1>");
        for (JsonElement t : s.state.getAsJsonArray("things")) {
            String token = UUID.randomUUID().toString();
            s.state.getAsJsonObject("idp_tokens").addProperty(token, t.getAsJsonObject().get("id").getAsLong());
            page.append("<p><a href=\"").append(callback).append("?token=").append(token).append("\">")
                    .append(StubServer.str(t.getAsJsonObject(), "name")).append("</a></p>");
        }
        return new StubServer.Answer(200, page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8),
                "text/html; charset=utf-8");
    }

    /** The user a token of the page stands for; each token signs in once. */
    private static JsonObject idpUser(StubServer s, String token) {
        JsonObject tokens = s.state.getAsJsonObject("idp_tokens");
        JsonElement id = tokens == null || token == null ? null : tokens.remove(token);
        if (id == null) throw new StubServer.Failure(401, "Unknown token");
        return s.thing(id.getAsLong());
    }
}
