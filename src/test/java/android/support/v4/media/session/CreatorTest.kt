/*
 * Round-trips every project Parcelable through a Parcel and the creator found in its CREATOR
 * field, then compares the copy with the original through the recursive assertSameValues. Other
 * tests cover the index-based b_2 creator and how BinderContainer handles local and remote
 * binders. They also cover how the tagged reader treats unknown field ids and malformed headers,
 * using Parcels built by tagged. Robolectric supplies working Parcel, Binder and PendingIntent
 * classes on the JVM.
 */
package android.support.v4.media.session

import android.app.PendingIntent
import android.content.Intent
import android.os.BadParcelableException
import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.PlaybackStateCompat
import android.view.AbsSavedState
import androidx.versionedparcelable.ParcelImpl
import binder.BinderContainer
import binder.BinderHolder
import binder.BinderProxy
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.LocationRequest
import entries.ErrorDetail
import entries.ParcelableEntry
import flags.BooleanFlagParcel
import io.sentry.config.a_2
import items.ParcelableItem
import items.StatusPayload
import location.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playback.PlaybackParcel
import playback.RatingFlags
import playback.RatingParcel
import result.IntentResult
import result.IntentSenderRequest
import status.IndexedIntent
import status.NamedList
import status.ResultWithStatus
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class CreatorTest {
    /**
     * Writes with flags 0, then rewinds to position 0 so the creator reads from the start rather
     * than the end. The Parcel is recycled only after the copy is built.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<*>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        return (creator.createFromParcel(parcel) as T).also { parcel.recycle() }
    }

    /** Compares the project's own types field by field, everything else by equals or toString. */
    private fun assertSameValues(expected: Any?, actual: Any?) {
        // Returns early when either side is null: both null passes, one null fails.
        if (expected == null || actual == null) return assertEquals(expected, actual)
        val type = expected.javaClass
        when {
            // Sizes are checked first so that indexing actual is in range. Elements then go
            // through the same rules, so project types inside lists still get the field-wise
            // check.
            expected is List<*> -> {
                assertEquals(expected.size, (actual as List<*>).size)
                expected.indices.forEach { assertSameValues(expected[it], actual[it]) }
            }
            // deepEquals also compares nested and primitive arrays, such as the intArrayOf(1, 2)
            // extras of a RatingParcel.
            type.isArray -> assertTrue(java.util.Objects.deepEquals(expected, actual))
            // equals is used only when the class or a superclass other than Object declares it.
            // runCatching turns a failed lookup into false, which falls back to comparing toString
            // output.
            type.name.matches(Regex("^(android|java|com\\.google|androidx)\\..*")) ->
                if (runCatching { type.getMethod("equals", Any::class.java).declaringClass != Any::class.java }
                        .getOrDefault(false)) assertEquals(expected, actual)
                else assertEquals(expected.toString(), actual.toString())
            else -> type.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
                // Needed to read private fields, whose values are then compared recursively.
                it.isAccessible = true
                assertSameValues(it.get(expected), it.get(actual))
            }
        }
    }

    @Test
    fun everyIndexComesBackWithItsValues() {
        val context = RuntimeEnvironment.getApplication()
        val pending = PendingIntent.getActivity(context, 0, Intent("show"), PendingIntent.FLAG_IMMUTABLE)
        val request = LocationRequest.Builder(1000L).build()
        val entries = arrayListOf(ParcelableEntry("e1"), ParcelableEntry("e2"))
        // The same request payload also sits inside IntentBinderPayload, so a nested project type
        // goes through the recursive comparison.
        val requestPayload = LocationRequestPayload(request, entries, true, false, true, true, 42L)
        val orientation = OrientationPayload(DeviceOrientationRequest.Builder(20000L).build(), entries, "tag")
        // The inner SubscriptionPayload carries null fields, so null values are round-tripped too.
        val subscription = SubscriptionPayload(3, "n", "pkg", "t", arrayListOf(ParcelableItem("i")),
            SubscriptionPayload(4, "p", null, null, null, null))
        val rating = RatingParcel().apply { ratingStyle = 2; ratingValue = 5; hasValue = true; extras = intArrayOf(1, 2) }
        val values = listOf(
            PendingIntentPayload(7, Binder(), Binder(), pending, "name"),
            requestPayload,
            IntentBinderPayload(1, requestPayload, Binder(), null, pending, Binder(), "x"),
            LocationFixPayload("fix", 3, 1.toShort(), 52.5, 13.4, 100f, 99L, 10, 20),
            ListIntentPayload(listOf("a", "b"), pending, "t"),
            subscription,
            orientation,
            OrientationHolder(2, orientation, Binder(), Binder()),
            StatusResult(Status(8, "busy")),
            IntentResult(Intent("done"), -1),
            IntentSenderRequest(android.content.IntentSender(Binder() as android.os.IBinder), Intent("fill"), 1, 2),
            RatingFlags().apply { ratingStyle = 1; ratingValue = 4; hasValue = true },
            rating,
            PlaybackParcel().apply {
                pos = 1; scope = 2; size1 = 2; array1 = intArrayOf(3, 4); size2 = 0
                flag2 = true; list = arrayListOf(rating)
            },
            IndexedIntent(1, 2, Intent("i")),
            NamedList("list", listOf("a")),
            ResultWithStatus(5, StatusPayload("ok"), ErrorDetail("none")),
            BooleanFlagParcel(AbsSavedState.EMPTY_STATE).apply { flag = true },
        )
        // getField finds only a public static CREATOR, so each value is read back by its own
        // class's creator.
        for (value in values) {
            val creator = value.javaClass.getField("CREATOR").get(null) as Parcelable.Creator<*>
            assertSameValues(value, roundTrip(value, creator))
        }
        // PlaybackStateCompat and ParcelImpl use b_2 indices 0 and 19 directly. The first is
        // compared by toString, and the second must bring back a null versioned parcel.
        val state = PlaybackStateCompat.Builder().setState(3, 10L, 1f).build()
        assertEquals(state.toString(), roundTrip(state, b_2(0)).toString())
        assertNull(roundTrip(ParcelImpl(null as androidx.versionedparcelable.VersionedParcelable?), b_2(19)).getVersionedParcel<Nothing>())
    }

    @Test
    fun binderContainerKeepsLocalHoldersAndWrapsRemoteBinders() {
        val holder = BinderHolder()
        // A BinderHolder comes back as the very same instance, and a BinderProxy as a proxy
        // holding the same remote Binder. An empty container comes back with a null binder.
        assertSame(holder, roundTrip(BinderContainer().apply { binder = holder }, BinderContainer.CREATOR).binder)
        val remote = Binder()
        val proxy = roundTrip(BinderContainer().apply { binder = BinderProxy().apply { this.remote = remote } }, BinderContainer.CREATOR).binder
        assertSame(remote, (proxy as BinderProxy).remote)
        assertNull(roundTrip(BinderContainer(), BinderContainer.CREATOR).binder)
    }

    /**
     * Wraps whatever write adds in beginObject and endObject so the header is completed, then
     * rewinds for reading. This lets tests hand-craft field sets.
     */
    private fun tagged(write: (Parcel) -> Unit): Parcel = Parcel.obtain().apply {
        val start = a_2.beginObject(this)
        write(this)
        a_2.endObject(this, start)
        setDataPosition(0)
    }

    @Test
    fun taggedReadSkipsUnknownTagsAndKeepsDefaults() {
        // Id 9 is written first and skipped. Id 1 supplies 6, and the fields with no entry keep 0
        // and null.
        val read = IndexedIntent.CREATOR.createFromParcel(tagged {
            a_2.writeString(it, 9, "unknown")
            a_2.writeInt(it, 1, 6)
        })
        assertSameValues(IndexedIntent(6, 0, null), read)
    }

    @Test
    fun taggedReadRefusesSizeAndEndMismatches() {
        // Field 3 is written as a long, and the creator must refuse it with
        // BadParcelableException.
        assertThrows(BadParcelableException::class.java) {
            LocationFixPayload.CREATOR.createFromParcel(tagged { a_2.writeLong(it, 3, 5L) })
        }
        // The header is written by hand instead of through beginObject and endObject, so its
        // declared extent does not match the field written after it, and reading must fail.
        val overread = Parcel.obtain().apply {
            writeInt((4 shl 16) or 20293)
            a_2.writeInt(this, 1, 6)
            setDataPosition(0)
        }
        assertThrows(BadParcelableException::class.java) { IndexedIntent.CREATOR.createFromParcel(overread) }
    }

    @Test
    fun newArrayMatchesEachIndex() {
        // Indices 0, 19 and 99 are checked only by the component type of the array they produce.
        assertEquals(PlaybackStateCompat::class.java, b_2(0).newArray(2).javaClass.componentType)
        assertEquals(ParcelImpl::class.java, b_2(19).newArray(2).javaClass.componentType)
        assertEquals(BooleanFlagParcel::class.java, b_2(99).newArray(2).javaClass.componentType)
        // For 1 to 18 the mapping is checked both ways: the array type's public CREATOR must be a
        // b_2 whose a equals the index that made the array.
        for (index in 1..18) {
            val array = b_2(index).newArray(1)
            val creator = array.javaClass.componentType.getField("CREATOR").get(null) as b_2
            assertEquals(index, creator.a)
        }
    }
}
