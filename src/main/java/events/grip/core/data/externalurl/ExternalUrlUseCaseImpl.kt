/*
 * Sorts links by whether their URL path ends in ".pdf". Web pages are returned as they are, while
 * PDFs are downloaded into cacheDir through PdfFileRepository. A failed download falls back to the
 * web view. Saving copies a cached file into pdfDownloadDir on the IO context. Copy errors are
 * swallowed, so the caller gets no signal either way.
 */
package events.grip.core.data.externalurl

import android.net.Uri
import events.grip.core.data.pdf.PdfFileRepository
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExternalUrlUseCaseImpl(
    private val cacheDir: File,
    private val pdfDownloadDir: File,
    private val pdfFileRepository: PdfFileRepository,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : ExternalUrlUseCase {

    companion object {
        private const val PDF_EXTENSION = ".pdf"
        private const val DEFAULT_FILE_NAME = "document.pdf"
    }

    override suspend fun openExternalUrl(
        url: String,
        onFileReady: (File) -> Unit,
        onWebUrlReady: (String) -> Unit
    ) {
        // Only the path is checked, so a query string after "/docs/a.PDF" still counts as a PDF,
        // while ".pdf" appearing only in the query does not.
        val path = Uri.parse(url).path.orEmpty()
        if (!path.endsWith(PDF_EXTENSION, ignoreCase = true)) {
            onWebUrlReady(url)
            return
        }
        // The cache file is named after the URL's last path segment, so two links ending in the
        // same file name get the same target File.
        val name = path.substringAfterLast('/').ifEmpty { DEFAULT_FILE_NAME }
        // onFileReady returns Unit, so let gives a non-null value and the elvis runs only when the
        // download returns null.
        pdfFileRepository.downloadPdfFile(url, File(cacheDir, name))?.let(onFileReady) ?: onWebUrlReady(url)
    }

    override suspend fun savePdfFileExternally(path: String) {
        // The copy runs on ioCoroutineContext, which is Dispatchers.IO unless another context is
        // passed in.
        withContext(ioCoroutineContext) {
            val file = File(path)
            try {
                // overwrite = true means saving the same name twice replaces the earlier copy. A
                // missing source file also lands in the catch, because Kotlin's
                // NoSuchFileException is an IOException.
                file.copyTo(File(pdfDownloadDir, file.name), overwrite = true)
            } catch (e: IOException) {
                // The download folder may be missing or not writable; the cached copy stays.
            }
        }
    }
}
