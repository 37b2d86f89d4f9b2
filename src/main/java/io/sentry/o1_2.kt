/*
 * Holds two untyped slots, primary and secondary, whose meaning is fixed by the integer kind
 * chosen at construction, so one class plays many unrelated roles. Each constructor fills the
 * slots for its role, and each method casts them to the types that role needs. Examples are a
 * filtering logger over options and a delegate, registries that refuse conflicting
 * re-registrations, and converters that turn thread stacks or property files into protocol
 * objects. Call only the methods that match an instance's kind, since any other cast fails with
 * ClassCastException.
 */
package io.sentry

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.SleepSegmentRequest

import io.flutter.view.FlutterCallbackInformation

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URI
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.PriorityQueue
import java.util.Properties
import java.util.concurrent.CopyOnWriteArraySet

import kotlin.coroutines.coroutineContext

// Two-slot holder; [kind] selects which role an instance plays.
@Suppress("UNCHECKED_CAST")
class o1_2 : h1.c_2, a3.d_2, P0.q_2, d1.F_2, ILogger, p2.d_2, io.sentry.internal.debugmeta.a_2 {
    /**
     * Set once per constructor and never changed; accept, s, toString and the single-int
     * constructor branch on it.
     */
    @JvmField
    val kind: Int
    /**
     * Its contents depend on kind: for example an ArrayList of strings for kind 6, a constructor
     * map for kind 26, or a Context for kind 21.
     */
    @JvmField
    var primary: Any? = null
    /**
     * The second role-dependent slot; several roles use it as the delegate or target that
     * primary's data is applied to.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores both slots as given, with no null or type checks, so a wrong slot type only shows up
     * later at a cast.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Ignores task and removes the entry keyed by primary from the map held in secondary's g
     * field.
     */
    override fun b(task: h1.g_2?) {
        ((this.secondary as io.sentry.internal.debugmeta.c_2).g as MutableMap<Any?, Any?>).remove(this.primary as h1.h_2?)
    }

    /**
     * Delegates to c(null) on the object held in secondary.
     */
    override fun d() {
        (this.secondary as h1.h_2).c(null)
    }

    /**
     * Only resultCode 0 is taken as carrying a typeface; any other code is posted with the code
     * alone, and both go through secondary's Handler to the callback in primary.
     */
    fun postTypefaceResult(result: E.h_2) {
        val handler = this.secondary as Handler
        val callback = this.primary as l1_2?
        val resultCode = result.b
        if (resultCode == 0) {
            val typeface: Typeface? = result.a
            handler.post(E.a_2(0, callback, typeface))
            return
        }
        handler.post(E.b_2(callback, resultCode))
    }

    /**
     * Kind 11 serializes primary and secondary into a parcel and sends it through the stub; every
     * other kind passes both slots and the completer to F on obj.
     */
    override fun accept(obj: Any?, completer: Any?) {
        val source = completer as h1.h_2?
        if (this.kind == 11) {
            val requestType: com.google.android.gms.common.internal.a_2 = obj as d1.X_2
            val cb = com.google.android.gms.internal.auth.K0_2(1, source)
            val stub: d1.a_2 = requestType.q() as d1.d0_2
            val primary = this.primary as PendingIntent?
            val sleepRequest = this.secondary as SleepSegmentRequest?
            val obtain: Parcel = stub.zza()
            // Parcel fields are positional, so the write order (pending intent, then request, then
            // callback binder) sets the layout sent with code 79.
            d1.t_2.b(obtain, primary)
            d1.t_2.b(obtain, sleepRequest)
            obtain.writeStrongBinder(cb)
            stub.zzc(79, obtain)
            return
        }
        (obj as d1.I_2).F(this.primary as d1.q_2?, this.secondary as LocationRequest?, source)
    }

    /**
     * Unsupported in this role: it always throws, whatever the argument.
     */
    override fun c(method: P0.m_2?) {
        throw IllegalStateException()
    }

    /**
     * Returns whatever primary holds, cast to P0.m_2, which may be null.
     */
    override fun a(): P0.m_2? = this.primary as P0.m_2?

    fun appendEntry(value: Any?, line: String?) {
        // Parameters are value then key, so appendEntry(5, "x") adds "x=5", and a null value gives
        // "x=null"; toString for kind 6 joins these entries.
        val entry = line + "=" + value
        (this.primary as java.util.ArrayList<String>).add(entry)
    }

    /**
     * The set in secondary copies on every add, so an iteration already in progress keeps seeing
     * its old snapshot.
     */
    fun addTag(key: String?, line: String?) {
        val tag = io.sentry.protocol.u_2(key, line)
        (this.secondary as CopyOnWriteArraySet<io.sentry.protocol.u_2>).add(tag)
    }

    /**
     * Drops the message when secondary holds no logger or when j rejects the level, and otherwise
     * forwards it unchanged.
     */
    override fun h(level: q1_2?, message: String?, vararg args: Any?) {
        val logger = this.secondary as ILogger?
        if (logger == null) return
        if (this.j(level)) {
            logger.h(level, message, *args)
        }
    }

    // Builds one thread entry per map entry; the calling thread is added when missing.
    fun buildThreads(
        threads: MutableMap<Any?, Any?>,
        threadIds: ArrayList<Any?>?,
        ignoreCurrentThread: Boolean
    ): ArrayList<Any?>? {
        // Captured once, so the identity check in the loop compares every entry against the same
        // calling thread.
        val currentThread = Thread.currentThread()
        // An empty map returns null right away, and the calling thread is not added in that case.
        if (!threads.isEmpty()) {
            val result = ArrayList<Any?>()
            // Mutates the caller's map, so the calling thread stays in it after this returns.
            if (!threads.containsKey(currentThread)) {
                threads[currentThread] = currentThread.stackTrace
            }
            for (entry in threads.entries) {
                val thread = entry.key as Thread
                // Marked current either when it is the calling thread and not ignored, or when its
                // id is in threadIds; with ignoreCurrentThread true and threadIds [7], thread id 7
                // is still current.
                val current = thread === currentThread && !ignoreCurrentThread || threadIds != null && threadIds.contains(thread.id)
                val frames = entry.value as Array<StackTraceElement>?
                val sentryThread = io.sentry.protocol.z_2()
                sentryThread.g = thread.name
                sentryThread.f = thread.priority
                sentryThread.e = thread.id
                sentryThread.k = thread.isDaemon
                sentryThread.h = thread.state.name
                sentryThread.i = current
                // Frames are converted by the M1_2 helper in primary, and the entry may carry no
                // stack trace.
                val stackFrames = (this.primary as M1_2).a(frames, false)
                // A stack trace is attached only when the options in secondary enable it and the
                // conversion produced at least one frame.
                if ((this.secondary as G1_2).isAttachStacktrace && stackFrames != null && !stackFrames.isEmpty()) {
                    val stackTrace = io.sentry.protocol.y_2(stackFrames)
                    stackTrace.g = true
                    sentryThread.m = stackTrace
                }
                result.add(sentryThread)
            }
            return result
        }
        return null
    }

    /**
     * Gate for all three logging methods: it reads options from primary, returns false for a null
     * level, and passes only when debug is on and the level's ordinal is at least the diagnostic
     * level's ordinal (ordinal 3 against 2 passes, 1 fails).
     */
    override fun j(level: q1_2?): Boolean {
        val options = this.primary as G1_2
        val diagnosticLevel = options.diagnosticLevel
        if (level == null) {
            return false
        }
        return options.isDebug && level.ordinal >= diagnosticLevel.ordinal
    }

    /**
     * Same gating as h, but also forwards the throwable.
     */
    override fun k(level: q1_2?, throwable: Throwable?, message: String?, vararg args: Any?) {
        val logger = this.secondary as ILogger?
        if (logger == null) return
        if (this.j(level)) {
            logger.k(level, throwable, message, *args)
        }
    }

    /**
     * Same gating as h, with the throwable passed after the message.
     */
    override fun l(level: q1_2?, message: String?, throwable: Throwable?) {
        val logger = this.secondary as ILogger?
        if (logger == null) return
        if (this.j(level)) {
            logger.l(level, message, throwable)
        }
    }

    /**
     * Returns null when primary's path is not a readable regular file, and also returns null after
     * logging through secondary when reading throws IOException.
     */
    fun loadProperties(): Properties? {
        val path = this.primary as String?
        try {
            val file = File(path)
            if (file.isFile && file.canRead()) {
                // use closes the stream whether or not load throws.
                val properties = BufferedInputStream(FileInputStream(file)).use { stream: InputStream ->
                    val loaded = Properties()
                    loaded.load(stream)
                    loaded
                }
                return properties
            }
            return null
        } catch (e: IOException) {
            (this.secondary as w0).k(q1_2.ERROR, e, "Failed to load Sentry configuration from file: %s", path)
            return null
        }
    }

    /**
     * Reads a single properties asset from the Context in primary and returns it as a one-element
     * list; every failure is logged and then yields null.
     */
    override fun p(): List<Properties>? {
        val logger = this.secondary as ILogger?
        val context = this.primary as Context
        val assets: AssetManager = context.assets
        val path = "sentry-debug-meta.properties"

        try {
            BufferedInputStream(assets.open(path)).use { stream: InputStream ->
                val properties = Properties()
                properties.load(stream)
                // Returning inside use still closes the stream before the list is handed back.
                return Collections.singletonList(properties)
            }
        } catch (e: FileNotFoundException) {
            // A missing file is logged at INFO, while read errors and malformed content
            // (RuntimeException from load) are logged at ERROR.
            logger?.k(q1_2.INFO, e, "%s file was not found.", path)
        } catch (e: IOException) {
            logger?.l(q1_2.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger?.k(q1_2.ERROR, e, "%s file is malformed.", path)
        }

        return null
    }

    /**
     * Keyed by the constructor's a field paired with the q1.f_2 class. Registering an equal object
     * again changes nothing, and a non-equal object under an existing key throws.
     */
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(primitiveConstructor: p1.l_2) {
        val constructors = this.primary as HashMap<Any?, Any?>
        val key = p1.m_2(primitiveConstructor.a, q1.f_2::class.java)
        if (constructors.containsKey(key)) {
            val existing = constructors[key] as p1.l_2?
            if (existing!! != primitiveConstructor || primitiveConstructor != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key
                )
            }
            return
        }
        constructors[key] = primitiveConstructor
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(wrapper: i1.m_2?) {
        val wrappers = this.secondary as HashMap<Any?, Any?>?
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val inputClass = wrapper.c()
        if (wrappers!!.containsKey(inputClass)) {
            val existing = wrappers[inputClass] as i1.m_2?
            if (existing!! != wrapper || wrapper != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + inputClass
                )
            }
            return
        }
        wrappers[inputClass] = wrapper
    }

    companion object {
        /**
         * Packs text, selection and composing bounds into a map under five fixed string keys, and
         * a null text is stored as null.
         */
        @JvmStatic
        fun buildEditingState(
            text: String?,
            selectionBase: Int,
            selectionExtent: Int,
            composingBase: Int,
            composingExtent: Int
        ): HashMap<*, *> {
            val result = HashMap<String, Any?>()
            result["text"] = text
            result["selectionBase"] = selectionBase
            result["selectionExtent"] = selectionExtent
            result["composingBase"] = composingBase
            result["composingExtent"] = composingExtent
            return result
        }

        /**
         * Volatile so that a thread reading it outside the lock sees a fully constructed instance.
         */
        @JvmField
        @Volatile
        var instance: o1_2? = null

        @JvmStatic
        fun getInstance(): o1_2 {
            // Double-checked locking: the outer test skips the lock once the instance exists, and
            // the inner test stops two racing threads from both creating one; the kind 0 instance
            // gets two CopyOnWriteArraySets.
            if (instance == null) {
                synchronized(o1_2::class.java) {
                    if (instance == null) {
                        instance = o1_2(0)
                    }
                }
            }
            return instance!!
        }

        @JvmField
        var fallbackInstance: o1_2? = null
    }

    /**
     * Kind 16 stores the view in secondary and the manager in primary, then sets itself as
     * client.f; on API 33 and up it first passes the view to I.c_2.u.
     */
    constructor(view: View?, manager: InputMethodManager?, client: R0_2) {
        this.kind = 16
        if (Build.VERSION.SDK_INT >= 33) {
            I.c_2.u(view)
        }
        this.secondary = view
        this.primary = manager
        client.f = this
    }

    /**
     * Kind 24 keeps the PackageManager in primary and registers a handler on the
     * "flutter/processtext" channel; nothing is stored in secondary.
     */
    constructor(client: g2.b_2, pm: PackageManager?) {
        this.kind = 24
        val msgHandler = l1_2(15, this)
        this.primary = pm
        p2.r_2(client, "flutter/processtext", p2.x_2.a, null).b(msgHandler)
    }

    /**
     * Kind 25 registers a handler on "flutter/textinput", and any other kind registers one on
     * "flutter/localization"; in both cases the channel is kept in primary.
     */
    constructor(client: g2.b_2, kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                val handler = R0_2(20, this)
                val channel = p2.r_2(client, "flutter/textinput", p2.m_2.a, null)
                this.primary = channel
                channel.b(handler)
            }
            else -> {
                val handler = R0_2(11, this)
                val channel = p2.r_2(client, "flutter/localization", p2.m_2.a, null)
                this.primary = channel
                channel.b(handler)
            }
        }
    }

    /**
     * The flag is ignored, and both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Takes secondary before primary, unlike the general constructor, so argument order matters.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * owner is accepted but never stored.
     */
    constructor(owner: Any?, primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 6: secondary provides the class name that prefixes toString, and primary starts as an
     * empty list that appendEntry fills.
     */
    constructor(secondary: Any?) {
        this.kind = 6
        this.secondary = secondary
        this.primary = ArrayList<Any?>()
    }

    /**
     * Kind 19 requires both a header and an items collection, and each is checked through X0.a_2.w
     * before it is stored.
     */
    constructor(header: d1_2?, objects: Collection<*>?) {
        this.kind = 19
        X0.a_2.w(header, "SentryEnvelopeHeader is required.")
        this.primary = header
        X0.a_2.w(objects, "SentryEnvelope items are required.")
        this.secondary = objects
    }

    /**
     * Also kind 19, with the header built from id and sdkVersion and a one-element item list that
     * may hold null.
     */
    constructor(id: io.sentry.protocol.t_2?, sdkVersion: io.sentry.protocol.r_2?, item: i1_2?) {
        this.kind = 19
        this.primary = d1_2(id, sdkVersion, null)
        val items = ArrayList<Any?>(1)
        items.add(item)
        this.secondary = items
    }

    /**
     * Kind 18: a syntax error from URI.create already surfaces as IllegalArgumentException, and
     * only toURL's MalformedURLException is wrapped here.
     */
    constructor(url: String?, headers: HashMap<*, *>?) {
        this.kind = 18
        X0.a_2.w(url, "url is required")
        try {
            this.primary = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        this.secondary = headers
    }

    /**
     * Kind 26 copies the registry's two maps, so later registrations on this instance leave the
     * registry unchanged; the copies are shallow.
     */
    constructor(registry: p1.n_2) {
        this.kind = 26
        this.primary = HashMap<Any?, Any?>(registry.a)
        this.secondary = HashMap<Any?, Any?>(registry.b)
    }

    /**
     * Decodes with the codec in secondary's g field and hands the result to the handler in
     * primary, with a kind 28 reply callback bound to this message.
     */
    override fun n(byteBuffer: ByteBuffer?, message: g2.g_2?) {
        val msgHandler = this.secondary as H1.d_2
        try {
            val channelHandler = this.primary as p2.b_2
            val decoded = (msgHandler.g as p2.n_2).b(byteBuffer)
            val callback = io.sentry.internal.debugmeta.c_2(this, message, 28, false)
            channelHandler.c(decoded, callback)
        } catch (e: RuntimeException) {
            Log.e("BasicMessageChannel#" + (msgHandler.f as String?), "Failed to handle message", e)
            message!!.a(null)
        }
    }

    /**
     * Kind 7 built from an Animation leaves secondary null, while the Animator constructor below
     * leaves primary null, so exactly one slot is set.
     */
    constructor(animation: Animation?) {
        this.kind = 7
        this.primary = animation
        this.secondary = null
    }

    /**
     * The animator is wrapped in a new AnimatorSet held in secondary.
     */
    constructor(animator: Animator?) {
        this.kind = 7
        this.primary = null
        val set = AnimatorSet()
        this.secondary = set
        set.play(animator)
    }

    override suspend fun s(collector: a3.e_2) {
        // Kind 9 runs the action in primary on a scoping collector and then collects the flow in
        // secondary; finally releases the scoping coroutine even if the action throws.
        if (this.kind == 9) {
            // Runs the start action on a safe collector, then collects the wrapped flow.
            val scopingCoroutine = b3.n_2(collector, coroutineContext)
            try {
                val action = this.primary as P.n_2
                action.c(scopingCoroutine)
            } finally {
                scopingCoroutine.k()
            }
            val flow = this.secondary as a3.d_2
            flow.s(collector)
            return
        }

        // An abort raised by this collector's own wrapper ends collection quietly.
        val upstream = this.primary as o1_2
        val predicate = this.secondary as P.o_2
        val wrapper = z2.n_2(predicate, collector)
        try {
            upstream.s(wrapper)
        } catch (e: b3.a_2) {
            // Only the abort whose owner is this wrapper is swallowed, so aborts from other
            // wrappers propagate.
            if (e.e !== wrapper) throw e
        }
    }

    override fun toString(): String {
        // Kind 6 renders as, for example, "Foo{a=1, b=2}"; kind 15 describes a Dart callback; all
        // other kinds use the default.
        return when (this.kind) {
            6 -> {
                val builder = StringBuilder(100)
                builder.append((this.secondary as Any).javaClass.simpleName).append('{')
                val entries = this.primary as ArrayList<*>
                val size = entries.size
                for (index in 0 until size) {
                    builder.append(entries[index] as String?)
                    // The separator is written only between entries, so an empty list gives
                    // "Foo{}".
                    if (index < size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append('}')
                builder.toString()
            }
            15 -> "DartCallback( bundle path: " + (this.primary as String?) + ", library path: " + (this.secondary as FlutterCallbackInformation).callbackLibraryPath + ", function: " + (this.secondary as FlutterCallbackInformation).callbackName + " )"
            else -> super.toString()
        }
    }

    /**
     * Kind 21 stores the application context when there is one and falls back to the given context
     * otherwise; the logger may be null.
     */
    constructor(context: Context, logger: ILogger?) {
        this.kind = 21
        val applicationContext = context.applicationContext
        this.primary = if (applicationContext != null) applicationContext else context
        this.secondary = logger
    }

    /**
     * Kind 14 gets a LongSparseArray and a PriorityQueue, kind 26 gets the two empty maps used by
     * the register methods, and every other kind gets two CopyOnWriteArraySets.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                this.primary = LongSparseArray<Any?>()
                this.secondary = PriorityQueue<Any?>()
            }
            26 -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = HashMap<Any?, Any?>()
            }
            else -> {
                this.primary = CopyOnWriteArraySet<Any?>()
                this.secondary = CopyOnWriteArraySet<Any?>()
            }
        }
    }
}
