/*
 * An RxJava Consumer under its own name, so a lambda can stand wherever a ListCallback is
 * expected.
 */
package app.callback

import io.reactivex.functions.Consumer

fun interface ListCallback<R> : Consumer<R>
