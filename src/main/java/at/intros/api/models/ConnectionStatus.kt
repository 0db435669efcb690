/*
 * States of a connection; the annotations map the server's lowercase strings to the constants.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName

enum class ConnectionStatus {
    @SerializedName("connected")
    CONNECTED,

    @SerializedName("interested")
    INTERESTED,

    @SerializedName("skipped")
    SKIPPED,

    @SerializedName("none")
    NONE
}
