/*
 * Tests roles that o1_2 takes depending on its constructor arguments: a level gate in front of a
 * logger, a thread list builder, a properties file loader and a debug meta reader. Further roles
 * are an entry formatter, a hub singleton, URL and animation holders, and a copyable primitive
 * registry builder. The recorder keeps each forwarded call as level and message, so order and
 * filtering can be checked.
 */
package io.sentry

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.util.LongSparseArray
import android.view.animation.AlphaAnimation
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.security.GeneralSecurityException

@RunWith(RobolectricTestRunner::class)
class SentryRolesTest {
    private val logged = ArrayList<String>()
    private val recorder = object : ILogger {
        override fun h(level: q1_2?, message: String?, vararg args: Any?) { logged.add("$level $message") }
        override fun k(level: q1_2?, throwable: Throwable?, message: String?, vararg args: Any?) { logged.add("$level $message") }
        override fun l(level: q1_2?, message: String?, throwable: Throwable?) { logged.add("$level $message") }
        override fun j(level: q1_2?): Boolean = true
    }

    @Test
    fun loggerGatePassesLevelsAtOrAboveTheDiagnosticLevelWhileDebugIsOn() {
        val options = G1_2().apply { isDebug = true; diagnosticLevel = q1_2.WARNING }
        val gate = o1_2(0, options, recorder)
        // With WARNING as the threshold, INFO, DEBUG and a null level are dropped, while ERROR and
        // WARNING pass in call order.
        gate.h(q1_2.INFO, "info")
        gate.h(q1_2.ERROR, "error")
        gate.k(q1_2.WARNING, null, "warning")
        gate.l(q1_2.DEBUG, "debug", null)
        gate.h(null, "none")
        assertEquals(listOf("ERROR error", "WARNING warning"), logged)
        // Once debug is off even FATAL is dropped, and a gate with a null logger accepts calls
        // without failing.
        options.isDebug = false
        gate.l(q1_2.FATAL, "fatal", null)
        o1_2(0, G1_2().apply { isDebug = true }, null).h(q1_2.FATAL, "nobody")
        assertEquals(2, logged.size)
    }

    @Test
    fun buildThreadsMarksCurrentThreadsAndAddsTheCaller() {
        val other = Thread("other")
        val frames = arrayOf(StackTraceElement("app.Main", "run", "Main.kt", 1))
        val options = G1_2()
        val threads = mutableMapOf<Any?, Any?>(other to frames)
        // The other thread is in the id list and has a frame array, so it is marked and keeps its
        // stack; the caller's thread is added unmarked.
        val built = o1_2(0, M1_2(), options).buildThreads(threads, arrayListOf(other.id), true)!!
            .map { it as io.sentry.protocol.z_2 }.associateBy { it.e }
        assertEquals(setOf(other.id, Thread.currentThread().id), built.keys)
        assertEquals(true, built[other.id]!!.i)
        assertEquals(false, built[Thread.currentThread().id]!!.i)
        assertNotNull(built[other.id]!!.m)
        options.isAttachStacktrace = false
        // With stack traces off and no id list, the two entries come back unmarked and marked, in
        // that order, and none keeps frames. An empty map with no caller gives null.
        val again = o1_2(0, M1_2(), options).buildThreads(mutableMapOf(other to frames), null, false)!!
            .map { it as io.sentry.protocol.z_2 }
        assertEquals(listOf(false, true), again.map { it.i })
        assertTrue(again.all { it.m == null })
        assertNull(o1_2(0, M1_2(), options).buildThreads(mutableMapOf(), null, false))
    }

    @Test
    fun loadPropertiesReadsAFileAndGivesNullForAMissingOne() {
        val file = File.createTempFile("sentry", ".properties").apply { writeText("dsn=local\n"); deleteOnExit() }
        // A readable file yields its properties, while a missing path gives null instead of an
        // exception.
        assertEquals("local", o1_2(0, file.path, w0()).loadProperties()!!.getProperty("dsn"))
        assertNull(o1_2(0, file.path + ".missing", w0()).loadProperties())
    }

    @Test
    fun debugMetaReadsTheAssetAndLogsAnAbsentOneAtInfo() {
        val context = RuntimeEnvironment.getApplication()
        // The app's assets yield one entry.
        assertEquals(1, o1_2(context, w0()).p()!!.size)
        val empty = AssetManager::class.java.getDeclaredConstructor().newInstance()
        // A context with no application context and an empty AssetManager finds no asset. The
        // result is null, and the format string is logged once at INFO without being formatted.
        val bare = object : ContextWrapper(context) {
            override fun getApplicationContext() = null
            override fun getAssets() = empty
        }
        assertNull(o1_2(bare, recorder).p())
        assertEquals(listOf("INFO %s file was not found."), logged)
        assertNull(o1_2(bare, null).p())
    }

    class Name

    @Test
    fun entriesTagsEnvelopesAndHoldersKeepWhatTheyAreGiven() {
        // Entries appear in append order after the simple class name; with none, the braces are
        // empty.
        assertEquals("Name{a=1, b=2}", o1_2(Name()).apply { appendEntry(1, "a"); appendEntry(2, "b") }.toString())
        assertEquals("Name{}", o1_2(Name()).toString())
        // getInstance returns the same hub on a second call, and addTag stores the pair in the
        // secondary set.
        val hub = o1_2.getInstance()
        assertSame(hub, o1_2.getInstance())
        hub.addTag("k", "v")
        assertTrue((hub.secondary as Set<*>).contains(io.sentry.protocol.u_2("k", "v")))
        // Null arguments and an unusable URL scheme are refused with IllegalArgumentException,
        // while a valid URL is kept in primary.
        assertThrows(IllegalArgumentException::class.java) { o1_2(null as d1_2?, emptyList<Any>()) }
        assertThrows(IllegalArgumentException::class.java) { o1_2(d1_2(null, null, null), null) }
        assertThrows(IllegalArgumentException::class.java) { o1_2(null as String?, null) }
        val bad = assertThrows(IllegalArgumentException::class.java) { o1_2("nowhere://host/path", null) }
        assertEquals("Failed to compose the Sentry's server URL.", bad.message)
        assertEquals("https://example.org/api", o1_2("https://example.org/api", null).primary.toString())
        val animation = AlphaAnimation(0f, 1f)
        assertSame(animation, o1_2(animation).primary)
        val animator = ValueAnimator()
        // A ValueAnimator is wrapped in an AnimatorSet whose only child it is.
        assertEquals(listOf(animator), (o1_2(animator).secondary as AnimatorSet).childAnimations)
        assertTrue(o1_2(14).primary is LongSparseArray<*>)
    }

    @Test
    fun primaryRegistryRefusesNonEqualEntriesAndCopiesOnBuild() {
        val builder = o1_2(26)
        val constructor = p1.l_2(String::class.java)
        // Registering the same object again is accepted, but a different object for the same class
        // is refused with GeneralSecurityException.
        builder.registerPrimitiveConstructor(constructor)
        builder.registerPrimitiveConstructor(constructor)
        assertThrows(GeneralSecurityException::class.java) { builder.registerPrimitiveConstructor(p1.l_2(String::class.java)) }
        val wrapper = i1.m_2(String::class.java)
        builder.registerPrimitiveWrapper(wrapper)
        builder.registerPrimitiveWrapper(wrapper)
        assertThrows(GeneralSecurityException::class.java) { builder.registerPrimitiveWrapper(i1.m_2(String::class.java)) }
        assertEquals("wrapper must be non-null",
            assertThrows(NullPointerException::class.java) { builder.registerPrimitiveWrapper(null) }.message)
        val registry = p1.n_2(builder)
        // The copy gets its own map, so a constructor added to it leaves the source registry at
        // one entry.
        val copy = o1_2(registry)
        copy.registerPrimitiveConstructor(p1.l_2(Int::class.java))
        assertEquals(1, registry.a.size)
        assertEquals(2, (copy.primary as Map<*, *>).size)
    }
}
