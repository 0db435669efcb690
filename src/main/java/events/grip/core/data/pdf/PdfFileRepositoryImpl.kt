/*
 * Downloads a URL with OkHttp on ioCoroutineContext and streams the body into the given file, then
 * returns that file. The result is null for a non-2xx answer, for an I/O failure, or for a URL
 * that OkHttp rejects.
 */
package events.grip.core.data.pdf

import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches files with a plain client: PDF links point to any host, not to the REST API, so none
 * of the API's headers go with them.
 */
class PdfFileRepositoryImpl(
    private val client: OkHttpClient = OkHttpClient(),
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : PdfFileRepository {

    override suspend fun downloadPdfFile(url: String, file: File): File? = withContext(ioCoroutineContext) {
        try {
            // execute blocks the thread, so it runs inside withContext, and use closes the
            // response on every path. A non-2xx answer returns null before the file is opened,
            // which keeps the file's earlier content.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@use null
                // Creates missing parent folders so that opening the file for writing does not
                // fail.
                file.parentFile?.mkdirs()
                // Opening the stream truncates the file first; when the body is null, the empty
                // file is still returned.
                file.outputStream().use { response.body?.byteStream()?.copyTo(it) }
                file
            }
        } catch (e: IOException) {
            // A part written before the failure must not be shown as the document.
            file.delete()
            null
        } catch (e: IllegalArgumentException) {
            // not an http(s) url
            null
        }
    }
}
