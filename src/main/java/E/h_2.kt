/*
 * A typeface request's result: a the typeface, b the result code (0 when it was retrieved).
 */
package E

import android.graphics.Typeface

class h_2(@JvmField val a: Typeface?, @JvmField val b: Int)
