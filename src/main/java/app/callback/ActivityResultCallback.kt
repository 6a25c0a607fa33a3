/*
 * A one-method callback that receives a view together with the result meant for it.
 */
package app.callback

fun interface ActivityResultCallback<V, R> {
    fun onResult(view: V, result: R)
}
