/*
 * Services from createService subscribe on an IO thread and deliver on the main thread, and every
 * reply body is checked by Envelope first. execute then hands each result or failure to the screen
 * only while the screen still holds this presenter. Envelope and the OkHttpClient are shared by
 * all services of all presenters.
 */
package p7

import app.callback.ActivityResultCallback
import app.callback.ListCallback
import app.config.AppConstants
import com.google.gson.Gson
import com.google.gson.JsonObject
import f7.ApiException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/** Base of the presenters: Retrofit services against AppConstants.HOST, replies unwrapped from {ret, data, msg}. */
open class BasePresenter<V> {
    /** Set once the screen lets go of this presenter: its replies are dropped from then on. */
    private var gone = false
    /**
     * Setting a non-null view to null marks the presenter gone for good. A later view does not
     * clear that, and nulling a view that was never set changes nothing.
     */
    var view: V? = null
        set(value) { if (field != null && value == null) gone = true; field = value }

    fun <S> createService(service: Class<S>): S {
        val host = AppConstants.HOST.let { if (it.contains("://")) it else "https://$it" }.trimEnd('/') + "/"
        return Retrofit.Builder().baseUrl(host).client(client)
            .addConverterFactory(Envelope).addCallAdapterFactory(MainThread).build().create(service)
    }

    open fun onError(view: V?, error: Throwable) {
        error.printStackTrace()
    }

    /** A failed request goes to onError, then to [failed] when the screen still holds this presenter. */
    @Suppress("UNCHECKED_CAST")
    fun <R> execute(observable: Observable<R>, callback: ActivityResultCallback<V, R>, failed: ActivityResultCallback<V, Throwable>? = null) {
        // onError runs for every failure, even after the screen has let go; only the screen
        // callbacks are skipped then.
        observable.subscribe({ if (!gone) callback.onResult(view as V, it) }, { onError(view, it); if (!gone) failed?.onResult(view as V, it) })
    }

    open fun <T> subscribeList(observable: Observable<T>?, callback: ListCallback<T>?) {
        // A null observable does nothing. Failures reach only onError, and results arrive whether
        // or not the screen still holds this presenter.
        observable?.subscribe(callback, { onError(view, it) })
    }

    private object Envelope : Converter.Factory() {
        val gson = Gson()

        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, Any> { body ->
                val reply = gson.fromJson(body.charStream(), JsonObject::class.java)
                // A reply without ret counts as 0 and so fails.
                val ret = reply.get("ret")?.asInt ?: 0
                // A msg that is missing or not a JSON primitive becomes an empty message.
                if (ret != 200) throw ApiException(ret, reply.get("msg")?.takeIf { it.isJsonPrimitive }?.asString ?: "")
                // data is parsed into the service method's declared type; an absent data field
                // yields null.
                gson.fromJson(reply.get("data"), type)
            }

        /**
         * Only String parameters become text/plain bodies; returning null leaves other types to
         * later factories.
         */
        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit) =
            if (type == String::class.java) Converter<String, RequestBody> { it.toRequestBody("text/plain".toMediaType()) } else null
    }

    private object MainThread : CallAdapter.Factory() {
        val rx: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

        @Suppress("UNCHECKED_CAST")
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Return types RxJava2 cannot adapt get null, so Retrofit tries other adapters.
            val inner = rx.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
            return object : CallAdapter<Any, Any> {
                override fun responseType(): Type = inner.responseType()
                override fun adapt(call: Call<Any>): Any = (inner.adapt(call) as Observable<*>).observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
