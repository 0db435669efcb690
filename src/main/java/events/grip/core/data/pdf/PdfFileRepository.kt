/*
 * Declares a download of a URL into a file the caller chooses.
 */
package events.grip.core.data.pdf

import java.io.File

interface PdfFileRepository {
    /**
     * Downloads url into file, replacing what it held. Returns the file, or null when the
     * download failed.
     */
    suspend fun downloadPdfFile(url: String, file: File): File?
}
