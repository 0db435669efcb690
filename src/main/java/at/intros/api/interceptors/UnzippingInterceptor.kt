/*
 * Wraps the response body so that callers read plain bytes while the network carries gzip.
 */
package at.intros.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.GzipSource
import okio.buffer

/**
 * Asks for gzip and unpacks gzip answers. OkHttp unpacks by itself only when it added the
 * Accept-Encoding header itself, which it does not once this interceptor has set it.
 */
class UnzippingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(
            if (request.header("Accept-Encoding") == null) {
                request.newBuilder().header("Accept-Encoding", "gzip").build()
            } else {
                request
            }
        )
        val body = response.body
        // Content-Encoding is compared without regard to case; other encodings, and answers
        // without a body, pass through untouched.
        if (body == null || !"gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
            return response
        }
        // -1 marks the unpacked length as unknown. Content-Length is removed as well, because the
        // compressed length would not match the new body.
        val unzipped = GzipSource(body.source()).buffer().asResponseBody(body.contentType(), -1L)
        return response.newBuilder()
            .removeHeader("Content-Encoding")
            .removeHeader("Content-Length")
            .body(unzipped)
            .build()
    }
}
