/*
 * Builds a plain alert whose message is recharge_success with the coin count filled in; the OK
 * button only closes it.
 */
package dialog

import android.app.Activity
import android.app.AlertDialog
import com.quaravel.juba.R

/** Tells the user a top-up went through and how many coins it brought. */
object RechargeSuccessDialog {
    fun show(activity: Activity, coins: String?) {
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.recharge_success, coins))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
