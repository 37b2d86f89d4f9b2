/*
 * The proxy of the location service.
 */
package d1

import android.os.IBinder

class d0_2(remote: IBinder) : a_2(remote, DESCRIPTOR) {
    companion object {
        const val DESCRIPTOR = "d1.d0_2"
    }
}
