/*
 * A fun interface, so a lambda can serve; it receives the dialog itself.
 */
package ui.dialogs

/** Called when the user taps the check-in button of the daily sign dialog. */
fun interface SignListener {
    fun onSignCheck(dialog: DaySignDialog)
}
