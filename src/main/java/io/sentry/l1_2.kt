/*
 * Kind 15 answers the process text channel's ProcessText.queryTextActions with the activities that
 * process plain text, by class name and label, from the PackageManager in owner's primary; any
 * other call is not implemented. As a typeface callback, a and b hand a retrieved typeface or the
 * failure code to owner, a function.
 */
package io.sentry

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface

@Suppress("UNCHECKED_CAST")
class l1_2(@JvmField val kind: Int, @JvmField val owner: Any?) : p2.r_2.Handler {
    override fun onMethodCall(call: p2.r_2.Call, result: p2.r_2.Result) {
        if (kind != 15 || call.method != "ProcessText.queryTextActions") {
            result.notImplemented()
            return
        }
        val pm = (owner as o1_2).primary as PackageManager
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        val actions = HashMap<String, String>()
        for (info in pm.queryIntentActivities(intent, 0)) {
            actions[info.activityInfo.name] = info.loadLabel(pm).toString()
        }
        result.success(actions)
    }

    fun a(typeface: Typeface?) {
        (owner as (Any?) -> Unit)(typeface)
    }

    fun b(code: Int) {
        (owner as (Any?) -> Unit)(code)
    }
}
