/*
 * The two kinds of session video that onVideoType callbacks receive.
 */
package events.grip.core.data.session

/** Which video a session offers: its live stream, or the recording after it. */
enum class VideoType {
    STREAMING,
    RECORDING
}
