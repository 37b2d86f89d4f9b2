package io.sentry

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SentryRolesTest {
    @Test
    fun debugMetaReadsTheAsset() {
        val context = RuntimeEnvironment.getApplication()
        val found = o1_2(context, w0()).p()
        assertEquals(1, found!!.size)
    }
}
