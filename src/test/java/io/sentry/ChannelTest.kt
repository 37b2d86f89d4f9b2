/*
 * Drives Flutter channel handlers through InProcessMessenger, which calls the registered handler
 * synchronously and returns its reply, so each answer can be checked right after the call. Covers
 * the text input and localization channels, process-text queries against the Robolectric package
 * manager, a basic message channel, and the toString of a Dart callback.
 */
package io.sentry

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import io.flutter.view.FlutterCallbackInformation
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import p2.r_2
import standin.InProcessMessenger
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val messenger = InProcessMessenger()

    /**
     * Encodes a method call with null arguments. The result is null when nothing answered or the
     * answer itself was null.
     */
    private fun call(channel: String, codec: r_2.Codec, method: String): ByteBuffer? =
        messenger.send(channel, codec.encodeMethodCall(r_2.Call(method, null)))

    @Test
    fun textInputShowsAndHidesTheKeyboard() {
        val imm = context.getSystemService(InputMethodManager::class.java)
        val channel = o1_2(messenger, 25).primary as r_2
        // Built for its effect: the channel's handler drives the keyboard through the
        // InputMethodManager.
        o1_2(View(context), imm, channel.handler as R0_2)
        // TextInput.show replies with an envelope holding null and shows the soft input, and an
        // unknown method gets a null reply.
        assertNull(p2.m_2.a.decodeEnvelope(call("flutter/textinput", p2.m_2.a, "TextInput.show")!!))
        assertTrue(shadowOf(imm).isSoftInputVisible)
        call("flutter/textinput", p2.m_2.a, "TextInput.hide")
        assertFalse(shadowOf(imm).isSoftInputVisible)
        assertNull(call("flutter/textinput", p2.m_2.a, "TextInput.other"))
        // Registers the localization channel; a getStringResource call without arguments answers
        // null.
        o1_2(messenger, 0)
        assertNull(call("flutter/localization", p2.m_2.a, "Localization.getStringResource"))
    }

    @Test
    fun processTextListsTheActivitiesThePackageManagerHas() {
        val pm = context.packageManager
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { name = "app.Translate"; packageName = "app" }
            nonLocalizedLabel = "Translate"
        }
        // One activity handling text/plain PROCESS_TEXT is registered, and the query answers with
        // a map from its class name to its label.
        shadowOf(pm).addResolveInfoForIntent(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info)
        o1_2(messenger, pm)
        val answer = call("flutter/processtext", p2.x_2.a, "ProcessText.queryTextActions")!!
        assertEquals(mapOf("app.Translate" to "Translate"), p2.x_2.a.decodeEnvelope(answer))
        assertNull(call("flutter/processtext", p2.x_2.a, "ProcessText.processTextAction"))
    }

    @Test
    fun basicMessageChannelAnswersEncodedAndUndecodableWithNull() {
        val received = ArrayList<Any?>()
        H1.d_2(messenger, "chat", p2.x_2.a).b(object : p2.b_2 {
            override fun c(message: Any?, reply: io.sentry.internal.debugmeta.c_2) {
                received.add(message)
                reply.a("got $message")
            }
        })
        assertEquals("got hi", p2.x_2.a.b(messenger.send("chat", p2.x_2.a.a("hi"))))
        // A single byte the codec cannot decode reaches no message handler. The reply is null,
        // received keeps only "hi", and an entry is logged under the channel's tag.
        assertNull(messenger.send("chat", ByteBuffer.wrap(byteArrayOf(99))))
        assertEquals(listOf("hi"), received)
        assertTrue(ShadowLog.getLogsForTag("BasicMessageChannel#chat").isNotEmpty())
    }

    @Test
    fun dartCallbackDescribesItsCallback() {
        assertEquals("DartCallback( bundle path: assets, library path: lib.dart, function: main )",
            o1_2(15, "assets", FlutterCallbackInformation("main", "lib.dart")).toString())
    }
}
