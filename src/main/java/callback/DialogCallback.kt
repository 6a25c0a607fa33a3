/*
 * Callbacks a confirm dialog invokes when the user confirms or cancels.
 */
package callback

/** Answer of a confirm dialog. */
interface DialogCallback {
    fun onConfirm()

    fun onCancel()
}
