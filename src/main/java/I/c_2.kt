/*
 * View steps for API 33 and up.
 */
package I

import android.view.View

object c_2 {
    /** Stylus handwriting would take the input from the text input channel, so it is turned off. */
    @JvmStatic
    fun u(view: View?) {
        view?.isAutoHandwritingEnabled = false
    }
}
