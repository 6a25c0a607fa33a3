/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package common

import android.widget.Toast
import com.quaravel.juba.JMyApplication

fun showToast(message: String?) {
    Toast.makeText(JMyApplication.requireApplication(), message, Toast.LENGTH_SHORT).show()
}
