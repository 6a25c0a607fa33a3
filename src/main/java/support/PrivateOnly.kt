/*
 * Both functions ignore their receiver or argument and always throw UnsupportedOperationException
 * when called.
 */
@file:JvmName("PrivateOnly")

package support

fun rejectPrivateCall(ctx: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}

fun <T> T.rejectPrivateCallAlt() {
    throw UnsupportedOperationException("This function can only be used privately")
}
