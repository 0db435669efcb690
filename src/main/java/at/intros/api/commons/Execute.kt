/*
 * Bridges Retrofit and the app's two result styles. Each public function only picks how to unwrap
 * the body and then hands off to respond or enqueue. JvmName makes Java see these as static
 * methods of a class named Execute.
 */
@file:JvmName("Execute")

package at.intros.api.commons

import android.os.Handler
import android.os.Looper
import at.intros.api.NetworkResponse
import at.intros.api.RestCallback
import at.intros.api.gson.GsonProvider
import at.intros.api.models.BaseArrayModel
import at.intros.api.models.BaseModel
import at.intros.api.models.MessageReturn
import kotlinx.coroutines.CancellationException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
 * The wrappers every RestApiImpl call goes through. The suspend forms turn a Retrofit Response
 * into a NetworkResponse; the callback forms enqueue a Retrofit Call and report to a RestCallback
 * on the main thread. execute passes the body on as it is, executeBase unwraps BaseModel.data and
 * executeBaseArray unwraps BaseArrayModel.data, a missing list becoming an empty one. The service
 * call is made inside the wrapper, so whatever it throws is reported like a failed request.
 */

suspend fun <T> execute(call: suspend () -> Response<T>): NetworkResponse<T> =
    respond(call) { it }

suspend fun <T> executeBase(call: suspend () -> Response<BaseModel<T>>): NetworkResponse<T> =
    respond(call) { it?.data }

suspend fun <T> executeBaseArray(call: suspend () -> Response<BaseArrayModel<T>>): NetworkResponse<List<T>> =
    respond(call) { it?.data.orEmpty() }

fun <T> execute(callback: RestCallback<out T?>, call: () -> Call<T>) =
    enqueue(callback, call) { it }

fun <T> executeBase(callback: RestCallback<out T?>, call: () -> Call<BaseModel<T>>) =
    enqueue(callback, call) { it?.data }

fun <T> executeBaseArray(callback: RestCallback<out List<T>?>, call: () -> Call<BaseArrayModel<T>>) =
    enqueue(callback, call) { it?.data.orEmpty() }

/**
 * A 2xx answer is a Success even without a body; its data is then null whatever T says, which
 * the callers check for.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <B, T> respond(call: suspend () -> Response<B>, unwrap: (B?) -> T?): NetworkResponse<T> =
    try {
        val response = call()
        if (response.isSuccessful) {
            // The cast hides the nullability gap. For example, executeBase on a 2xx body whose
            // data is absent yields Success(null).
            NetworkResponse.Success(unwrap(response.body()) as T)
        } else {
            NetworkResponse.Error.Failure(response.code(), errorMessage(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        // For example, an exception without a message is reported by its class name.
        NetworkResponse.Error.NetworkError(t.message ?: t.javaClass.name)
    }

// The callbacks take T or T? or out T, so the callback is widened once here to hand data on.
@Suppress("UNCHECKED_CAST")
private fun <B, T> enqueue(callback: RestCallback<out T?>, call: () -> Call<B>, unwrap: (B?) -> T?) {
    // The unchecked cast is sound in use because only values of T? are ever passed to onSuccess.
    val target = callback as RestCallback<T?>
    val retrofitCall = try {
        call()
    } catch (t: Throwable) {
        onMainThread { target.onNetworkError(t) }
        return
    }
    retrofitCall.enqueue(object : Callback<B> {
        override fun onResponse(call: Call<B>, response: Response<B>) {
            if (response.isSuccessful) {
                // The body is unwrapped on Retrofit's callback thread; only the delivery moves to
                // the main thread.
                val data = unwrap(response.body())
                onMainThread { target.onSuccess(data) }
            } else {
                // The error body is read before the hop, while this response still owns it; an
                // OkHttp body can be read only once.
                val message = errorMessage(response)
                onMainThread { target.onError(response.code(), message) }
            }
        }

        override fun onFailure(call: Call<B>, t: Throwable) {
            // This also receives the NoInternetException thrown by ConnectivityCheckInterceptor.
            onMainThread { target.onNetworkError(t) }
        }
    })
}

/**
 * The "message" of a JSON error body, else the body's text, else the HTTP reason; never null,
 * since the callers log it.
 */
private fun errorMessage(response: Response<*>): String {
    val body = try {
        // Reading can fail on a broken stream; the message then falls back to the HTTP reason.
        response.errorBody()?.string()
    } catch (t: Throwable) {
        null
    }
    val message = body?.let {
        try {
            // For example, {"message":"Not allowed"} gives "Not allowed". JSON without message
            // gives null, and text Gson cannot read throws; in both cases the raw body text is
            // used.
            GsonProvider.gson.fromJson(it, MessageReturn::class.java)?.message
        } catch (t: Throwable) {
            null
        } ?: it
    }
    // For example, a 502 with a blank body and a blank reason yields "HTTP 502".
    return message?.takeIf { it.isNotBlank() }
        ?: response.message().ifBlank { "HTTP ${response.code()}" }
}

// Retrofit only hands callbacks to the main thread on a device, so the hop is made here.
private fun onMainThread(block: () -> Unit) {
    // A new Handler is made for each post; posts to the main looper run in the order they were
    // made.
    Handler(Looper.getMainLooper()).post(block)
}
