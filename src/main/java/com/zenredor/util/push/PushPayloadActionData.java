/*
 * Holds the action fields of a push payload, which Gson fills from the JSON keys named in the
 * annotations and exposes through read-only getters; ids left out of the payload read 0 and
 * strings read null.
 */
package com.zenredor.util.push;

import com.google.gson.annotations.SerializedName;

public class PushPayloadActionData {
    @SerializedName("action")
    private String action;

    @SerializedName("thing_id")
    private long thingId;

    @SerializedName("meeting_id")
    private long meetingId;

    @SerializedName("from_thing_id")
    private final long fromThingId;

    @SerializedName("connected_thing_id")
    private final long connectedThingId;

    @SerializedName("session_id")
    private String sessionId;

    /**
     * Has no annotation, so Gson maps it from a JSON key spelled exactly "url".
     */
    private String url;

    @SerializedName("type")
    private String type;

    /**
     * Gson calls this no-arg constructor before copying in the keys that are present, so the two
     * final ids read -1 when the payload omits them.
     */
    public PushPayloadActionData() {
        fromThingId = -1;
        connectedThingId = -1;
    }

    public String getAction() {
        return action;
    }

    public long getThingId() {
        return thingId;
    }

    public long getMeetingId() {
        return meetingId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUrl() {
        return url;
    }

    public long getFromThingId() {
        return fromThingId;
    }

    public String getType() { return type; }

    public long getConnectedThingId(){ return connectedThingId; }
}
