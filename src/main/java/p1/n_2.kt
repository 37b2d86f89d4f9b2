/*
 * A primitive registry: a maps keys to constructors and b input classes to wrappers, copied from the
 * kind 26 o1_2 they were registered on.
 */
package p1

import io.sentry.o1_2

class n_2(builder: o1_2) {
    @JvmField
    val a: Map<Any?, Any?> = HashMap(builder.primary as Map<*, *>)

    @JvmField
    val b: Map<Any?, Any?> = HashMap(builder.secondary as Map<*, *>)
}
