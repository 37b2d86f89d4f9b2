/*
 * A tagged payload of an id, two binders, a PendingIntent and a name (b_2 index 2). g delivers it
 * to a map of suspending receivers.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import app.continuation.MapIterationContinuation;

import io.sentry.config.a_2;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Holds an id, two binders, a PendingIntent and a name, written as one a_2 object in which number
 * 5 is unused. g runs a map of suspending receivers against an instance.
 */
public final class PendingIntentPayload implements Parcelable {
    public static final Parcelable.Creator<PendingIntentPayload> CREATOR = new b_2(2);

    public final int id;
    public final IBinder firstBinder;
    public final IBinder secondBinder;
    public final PendingIntent pendingIntent;
    public final String name;

    public PendingIntentPayload(int id, IBinder firstBinder, IBinder secondBinder, PendingIntent pendingIntent, String name) {
        this.id = id;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.pendingIntent = pendingIntent;
        this.name = name;
    }

    /**
     * Suspend function: hands payload to each receiver of the map (a suspend (PendingIntentPayload)
     * -> Any?) in turn and returns their answers by key.
     */
    public static Object g(PendingIntentPayload payload, Map receivers, Continuation continuation) {
        MapIterationContinuation state;
        // A set top bit in label marks a frame that this function made earlier and is now
        // resuming. The bit is cleared and that frame reused; otherwise a new frame is made that
        // captures payload.
        if (continuation instanceof MapIterationContinuation
                && (((MapIterationContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (MapIterationContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new MapIterationContinuation(payload, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 means the first entry and label 1 means a resume after a receiver suspended; any
        // other label is an invalid resume.
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.map = receivers;
                state.set = receivers.entrySet();
                state.iterator = state.set.iterator();
                state.stepState = new T.StepState();
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                // On resume, result holds the answer of the receiver that suspended, stored under
                // the key that was saved just before that receiver was invoked.
                state.stepState.answers.put(state.stepState.key, state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The loop continues on the saved iterator, so receivers that already answered are not
        // called again. For example, with receivers A and B, A answers at once and B suspends: A's
        // answer is stored and COROUTINE_SUSPENDED is returned. On a resume with r, B maps to r,
        // the iterator is exhausted, and answers holds both.
        while (state.iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) state.iterator.next();
            state.stepState.key = entry.getKey();
            // Label is set before the call so that a resume from this receiver enters case 1.
            state.label = 1;
            // The receiver gets the payload held by the frame, which on a resume is the one
            // captured at the first call.
            Object answer = ((Function2) entry.getValue()).invoke(state.pendingIntentPayload, state);
            if (answer == suspended) {
                return suspended;
            }
            state.stepState.answers.put(entry.getKey(), answer);
        }
        return state.stepState.answers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = a_2.beginObject(dest);
        a_2.writeInt(dest, 1, id);
        a_2.writeBinder(dest, 2, firstBinder);
        a_2.writeBinder(dest, 3, secondBinder);
        a_2.writeParcelable(dest, 4, pendingIntent, flags);
        a_2.writeString(dest, 6, name);
        a_2.endObject(dest, start);
    }
}
