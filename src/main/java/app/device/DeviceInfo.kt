/*
 * Reads the mobile network operator's name from the TelephonyManager system service.
 */
package app.device

import android.content.Context
import android.telephony.TelephonyManager

object DeviceInfo {
    fun carrierName(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
}
