/*
 * Chooses how an external link is opened and exports a downloaded PDF. Each openExternalUrl call
 * answers through one of its two callbacks.
 */
package events.grip.core.data.externalurl

import java.io.File

interface ExternalUrlUseCase {
    /**
     * A PDF link is downloaded and handed to onFileReady; any other url goes to onWebUrlReady to
     * be shown in the web view. A PDF that cannot be downloaded is shown as a web page instead.
     */
    suspend fun openExternalUrl(url: String, onFileReady: (File) -> Unit, onWebUrlReady: (String) -> Unit)

    /** Copies the file at path into the download folder under its own name. */
    suspend fun savePdfFileExternally(path: String)
}
