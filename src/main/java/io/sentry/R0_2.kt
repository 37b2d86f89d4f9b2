/*
 * Method call handler of the text input channel (kind 20), which passes TextInput.show and
 * TextInput.hide to f, the kind 16 o1_2, and of the localization channel (kind 11). Any other call
 * is not implemented.
 */
package io.sentry

import android.view.View
import android.view.inputmethod.InputMethodManager

class R0_2(@JvmField val kind: Int, @JvmField val owner: o1_2) : p2.r_2.Handler {
    /** The kind 16 o1_2: the InputMethodManager in primary and the View in secondary. */
    @JvmField
    var f: o1_2? = null

    override fun onMethodCall(call: p2.r_2.Call, result: p2.r_2.Result) {
        if (kind == 20 && call.method == "TextInput.show") {
            val client = f!!
            (client.primary as InputMethodManager).showSoftInput(client.secondary as View, 0)
            result.success(null)
        } else if (kind == 20 && call.method == "TextInput.hide") {
            val client = f!!
            (client.primary as InputMethodManager).hideSoftInputFromWindow((client.secondary as View).applicationWindowToken, 0)
            result.success(null)
        } else {
            result.notImplemented()
        }
    }
}
