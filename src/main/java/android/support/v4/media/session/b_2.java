/*
 * Builds 21 parcelable types from one creator class, choosing the type by the integer given at
 * construction; newArray and createFromParcel switch on that same index, so the array type always
 * matches the object type. Most cases read tagged values: they take a bound from a_2.Q, loop while
 * the parcel position is below it, pick the target variable from the low 16 bits of each leading
 * int, and finish with a_2.l on the same bound. The remaining cases read a fixed sequence of ints,
 * arrays and parcelables whose order must match how the data was written. Values whose tags never
 * appear keep the defaults set before the loop.
 */
package android.support.v4.media.session;

import checks.ParamChecks;

import entries.ErrorDetail;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import binder.BinderContainer;
import binder.BinderInterface;
import binder.BinderProxy;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LocationRequest;

import location.IntentBinderPayload;
import location.ListIntentPayload;
import location.LocationFixPayload;
import location.LocationRequestPayload;
import location.OrientationHolder;
import location.OrientationPayload;
import location.PendingIntentPayload;
import location.StatusResult;
import location.SubscriptionPayload;

import result.IntentResult;
import result.IntentSenderRequest;

import playback.PlaybackParcel;
import playback.RatingFlags;
import playback.RatingParcel;

import status.IndexedIntent;
import status.NamedList;
import status.ResultWithStatus;

import io.sentry.config.a_2;

import java.util.ArrayList;
import java.util.List;

import flags.BooleanFlagParcel;

import items.ParcelableItem;
import items.StatusPayload;

import entries.ParcelableEntry;

public final class b_2 implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int a;

    /**
     * The index is not range-checked: any value outside 0 to 19, negative ones included, selects
     * BooleanFlagParcel in both switches rather than failing.
     */
    public b_2(int index) {
        this.a = index;
    }

    @Override
    public final Object[] newArray(int size) {
        // Each case here must stay paired with the same case in createFromParcel; adding a type
        // means adding it to both switches under the same number.
        switch (this.a) {
            case 0:
                return new PlaybackStateCompat[size];
            case 1:
                return new BinderContainer[size];
            case 2:
                return new PendingIntentPayload[size];
            case 3:
                return new LocationRequestPayload[size];
            case 4:
                return new IntentBinderPayload[size];
            case 5:
                return new LocationFixPayload[size];
            case 6:
                return new ListIntentPayload[size];
            case 7:
                return new SubscriptionPayload[size];
            case 8:
                return new OrientationPayload[size];
            case 9:
                return new OrientationHolder[size];
            case 10:
                return new StatusResult[size];
            case 11:
                return new IntentResult[size];
            case 12:
                return new IntentSenderRequest[size];
            case 13:
                return new RatingFlags[size];
            case 14:
                return new RatingParcel[size];
            case 15:
                return new PlaybackParcel[size];
            case 16:
                return new IndexedIntent[size];
            case 17:
                return new NamedList[size];
            case 18:
                return new ResultWithStatus[size];
            case 19:
                return new ParcelImpl[size];
            default:
                return new BooleanFlagParcel[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // For every tagged case below, the tag value is compared only after the cast to char, so
        // only the low 16 bits count. For example, a read int of 0x00100006 casts to 6, while the
        // full int is still what gets passed to the a_2 helper for that tag.
        switch (this.a) {
            case 0:
                return new PlaybackStateCompat(parcel);
            case 1:
                BinderContainer binderContainer = new BinderContainer();
                // A null binder leaves the container's binder field null rather than building a
                // proxy.
                IBinder strongBinder = parcel.readStrongBinder();
                BinderInterface binderInterface = null;
                if (strongBinder != null) {
                    IInterface localInterface = strongBinder.queryLocalInterface(BinderInterface.DESCRIPTOR);
                    // Use the local implementation if present, otherwise wrap the remote binder
                    if ((localInterface != null) && (localInterface instanceof BinderInterface)) {
                        binderInterface = (BinderInterface) localInterface;
                    } else {
                        BinderProxy binderProxy = new BinderProxy();
                        binderInterface = binderProxy;
                        // The raw binder is stored in the proxy, so calls made through it go to
                        // the other side of the binder connection.
                        binderProxy.remote = strongBinder;
                    }
                }
                binderContainer.binder = binderInterface;
                return binderContainer;
            case 2:
                // The returned value is used only as an upper limit on dataPosition, so the loop
                // stops there instead of reading into whatever follows in the parcel.
                int intentPayloadEnd = a_2.Q(parcel);
                String name = null;
                int id = 0;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < intentPayloadEnd) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                if (tag != 4) {
                                    if (tag != 6) {
                                        // Tags 5 and above 6, along with 0, are not stored; they
                                        // are handed to a_2.M so the loop can move on to the next
                                        // tag.
                                        a_2.M(header, parcel);
                                    } else {
                                        name = a_2.f(header, parcel);
                                    }
                                } else {
                                    pendingIntent = (PendingIntent) a_2.e(parcel, header, PendingIntent.CREATOR);
                                }
                            } else {
                                secondBinder = a_2.F(header, parcel);
                            }
                        } else {
                            firstBinder = a_2.F(header, parcel);
                        }
                    } else {
                        id = a_2.G(header, parcel);
                    }
                }
                // Called with the same bound after the loop, closing the tagged read that a_2.Q
                // opened.
                a_2.l(intentPayloadEnd, parcel);
                // The constructor takes the fields in tag order, except that the tag 6 string goes
                // last, after the tag 4 pending intent.
                return new PendingIntentPayload(id, firstBinder, secondBinder, pendingIntent, name);
            case 3:
                int requestPayloadEnd = a_2.Q(parcel);
                LocationRequest locationRequest = null;
                ArrayList entries = null;
                // Long.MAX_VALUE is kept as the value when tag 14 is absent, and all four booleans
                // default to false.
                long maxAge = Long.MAX_VALUE;
                boolean flag1 = false;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag4 = false;
                while (parcel.dataPosition() < requestPayloadEnd) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 1) {
                        locationRequest = (LocationRequest) a_2.e(parcel, header, LocationRequest.CREATOR);
                    } else if (tag != 5) {
                        if (tag != 8) {
                            if (tag != 9) {
                                // Tags 8, 9, 11 and 12 fill flag1 to flag4 in that order, and
                                // the constructor receives them in the same order.
                                switch (tag) {
                                    case 11:
                                        flag3 = a_2.D(header, parcel);
                                        break;
                                    case '\f':
                                        flag4 = a_2.D(header, parcel);
                                        break;
                                    case '\r':
                                        a_2.f(header, parcel);
                                        break;
                                    case 14:
                                        maxAge = a_2.H(header, parcel);
                                        break;
                                    default:
                                        a_2.M(header, parcel);
                                        break;
                                }
                            } else {
                                flag2 = a_2.D(header, parcel);
                            }
                        } else {
                            flag1 = a_2.D(header, parcel);
                        }
                    } else {
                        // Tag 5 is read as a list of ParcelableEntry items through their CREATOR.
                        entries = a_2.i(parcel, header, ParcelableEntry.CREATOR);
                    }
                }
                a_2.l(requestPayloadEnd, parcel);
                return new LocationRequestPayload(locationRequest, entries, flag1, flag2, flag3, flag4, maxAge);
            case 4:
                int binderPayloadEnd = a_2.Q(parcel);
                // binderPayloadId starts at 1, so a parcel without tag 1 still yields 1 for that
                // first constructor argument.
                int binderPayloadId = 1;
                IBinder binderPayloadFirstBinder = null;
                IBinder binderPayloadSecondBinder = null;
                IBinder thirdBinder = null;
                LocationRequestPayload locationRequestPayload = null;
                PendingIntent binderPayloadIntent = null;
                String binderPayloadName = null;
                while (parcel.dataPosition() < binderPayloadEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            binderPayloadId = a_2.G(header, parcel);
                            break;
                        case 2:
                            locationRequestPayload = (LocationRequestPayload) a_2.e(parcel, header, LocationRequestPayload.CREATOR);
                            break;
                        case 3:
                            binderPayloadFirstBinder = a_2.F(header, parcel);
                            break;
                        case 4:
                            binderPayloadIntent = (PendingIntent) a_2.e(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            binderPayloadSecondBinder = a_2.F(header, parcel);
                            break;
                        case 6:
                            thirdBinder = a_2.F(header, parcel);
                            break;
                        case 7:
                        // Tag 7 shares the default branch, so it is passed to a_2.M like any
                        // unknown tag.
                        default:
                            a_2.M(header, parcel);
                            break;
                        case 8:
                            binderPayloadName = a_2.f(header, parcel);
                            break;
                    }
                }
                a_2.l(binderPayloadEnd, parcel);
                // Argument order differs from tag order: the tag 4 pending intent goes after the
                // tag 5 binder. Swapping these would put the pending intent and binders in the
                // wrong slots.
                return new IntentBinderPayload(binderPayloadId, locationRequestPayload, binderPayloadFirstBinder, binderPayloadSecondBinder, binderPayloadIntent, thirdBinder, binderPayloadName);
            case 5:
                int fixEnd = a_2.Q(parcel);
                String fixName = null;
                long expirationTime = 0;
                short type = 0;
                double latitude = 0.0d;
                double longitude = 0.0d;
                float radius = 0.0f;
                int transitionTypes = 0;
                int responsiveness = 0;
                // Without tags 7, 8 or 9, the ints default to 0, 0 and -1, and the long and
                // floating values default to zero.
                int loiteringDelay = -1;
                while (parcel.dataPosition() < fixEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            fixName = a_2.f(header, parcel);
                            // continue jumps to the next loop pass, so a matched tag skips the
                            // a_2.M call below; a break here would also run that call for every
                            // known tag.
                            continue;
                        case 2:
                            expirationTime = a_2.H(header, parcel);
                            continue;
                        case 3:
                            // The int is narrowed to short, keeping only the low 16 bits. For
                            // example, 70000 becomes 4464, because 70000 minus 65536 is 4464.
                            a_2.T(parcel, header, 4);
                            type = (short) parcel.readInt();
                            continue;
                        case 4:
                            // Tags 4 and 5 are read directly as doubles after a_2.T with a size of
                            // 8, and tag 6 goes through a_2.E.
                            a_2.T(parcel, header, 8);
                            latitude = parcel.readDouble();
                            continue;
                        case 5:
                            a_2.T(parcel, header, 8);
                            longitude = parcel.readDouble();
                            continue;
                        case 6:
                            radius = a_2.E(header, parcel);
                            continue;
                        case 7:
                            transitionTypes = a_2.G(header, parcel);
                            continue;
                        case 8:
                            responsiveness = a_2.G(header, parcel);
                            continue;
                        case 9:
                            loiteringDelay = a_2.G(header, parcel);
                            continue;
                    }
                    // Reached only when the switch matched none of tags 1 to 9, so only unknown
                    // tags get here.
                    a_2.M(header, parcel);
                }
                a_2.l(fixEnd, parcel);
                // The tag 7 int goes second and the tag 2 long goes seventh, so the constructor
                // order is not the tag order.
                return new LocationFixPayload(fixName, transitionTypes, type, latitude, longitude, radius, expirationTime, responsiveness, loiteringDelay);
            case 6:
                int listPayloadEnd = a_2.Q(parcel);
                String listTag = "";
                ArrayList names = null;
                PendingIntent listPendingIntent = null;
                while (parcel.dataPosition() < listPayloadEnd) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 1) {
                        // Tag 1 goes through a_2.g, not the CREATOR-based list call used by the
                        // other cases, and stays null if absent, as does the tag 2 pending intent.
                        names = a_2.g(header, parcel);
                    } else if (tag != 2) {
                        if (tag != 3) {
                            a_2.M(header, parcel);
                        } else {
                            listTag = a_2.f(header, parcel);
                        }
                    } else {
                        listPendingIntent = (PendingIntent) a_2.e(parcel, header, PendingIntent.CREATOR);
                    }
                }
                a_2.l(listPayloadEnd, parcel);
                // Arguments go in tag order: tag 1 list, tag 2 pending intent, tag 3 string.
                return new ListIntentPayload(names, listPendingIntent, listTag);
            case 7:
                int subscriptionEnd = a_2.Q(parcel);
                SubscriptionPayload parent = null;
                ArrayList items = null;
                String subscriptionName = null;
                String packageName = null;
                String subscriptionTag = null;
                int subscriptionId = 0;
                while (parcel.dataPosition() < subscriptionEnd) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 1) {
                        subscriptionId = a_2.G(header, parcel);
                    } else if (tag == 3) {
                        subscriptionName = a_2.f(header, parcel);
                    } else if (tag == 4) {
                        packageName = a_2.f(header, parcel);
                    } else if (tag != 6) {
                        if (tag != 7) {
                            if (tag != 8) {
                                a_2.M(header, parcel);
                            } else {
                                // Tag 8 builds a list of ParcelableItem items through their
                                // CREATOR.
                                items = a_2.i(parcel, header, ParcelableItem.CREATOR);
                            }
                        } else {
                            // Tag 7 holds a nested SubscriptionPayload, read through the same
                            // CREATOR. That means this creator is entered again, and the nesting
                            // can go as deep as the parcel goes.
                            parent = (SubscriptionPayload) a_2.e(parcel, header, SubscriptionPayload.CREATOR);
                        }
                    } else {
                        subscriptionTag = a_2.f(header, parcel);
                    }
                }
                a_2.l(subscriptionEnd, parcel);
                // The tag 8 list goes before the tag 7 nested payload in the constructor, the
                // reverse of their tag order.
                return new SubscriptionPayload(subscriptionId, subscriptionName, packageName, subscriptionTag, items, parent);
            case 8:
                int orientationEnd = a_2.Q(parcel);
                String orientationTag = null;
                // Both fields start from OrientationPayload's static defaults, so a parcel without
                // tags 1 or 2 gets those shared values rather than null.
                DeviceOrientationRequest deviceOrientationRequest = OrientationPayload.defaultRequest;
                List orientationEntries = OrientationPayload.defaultList;
                while (parcel.dataPosition() < orientationEnd) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 1) {
                        deviceOrientationRequest = (DeviceOrientationRequest) a_2.e(parcel, header, DeviceOrientationRequest.CREATOR);
                    } else if (tag != 2) {
                        if (tag != 3) {
                            a_2.M(header, parcel);
                        } else {
                            orientationTag = a_2.f(header, parcel);
                        }
                    } else {
                        orientationEntries = a_2.i(parcel, header, ParcelableEntry.CREATOR);
                    }
                }
                a_2.l(orientationEnd, parcel);
                // Arguments go in tag order: request, list, then the tag 3 string, which may stay
                // null.
                return new OrientationPayload(deviceOrientationRequest, orientationEntries, orientationTag);
            case 9:
                int holderEnd = a_2.Q(parcel);
                OrientationPayload orientationPayload = null;
                IBinder holderFirstBinder = null;
                IBinder holderSecondBinder = null;
                // operation defaults to 1 when tag 1 is missing; the nested payload and both
                // binders default to null.
                int operation = 1;
                while (parcel.dataPosition() < holderEnd) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 1) {
                        operation = a_2.G(header, parcel);
                    } else if (tag == 2) {
                        // Tag 2 nests an OrientationPayload, which reads through case 8 of this
                        // creator.
                        orientationPayload = (OrientationPayload) a_2.e(parcel, header, OrientationPayload.CREATOR);
                    } else if (tag == 3) {
                        holderFirstBinder = a_2.F(header, parcel);
                    } else if (tag != 4) {
                        a_2.M(header, parcel);
                    } else {
                        holderSecondBinder = a_2.F(header, parcel);
                    }
                }
                a_2.l(holderEnd, parcel);
                return new OrientationHolder(operation, orientationPayload, holderFirstBinder, holderSecondBinder);
            case 10:
                int statusResultEnd = a_2.Q(parcel);
                Status status = null;
                while (parcel.dataPosition() < statusResultEnd) {
                    int header = parcel.readInt();
                    // Only tag 1 is kept; with no tag 1, the result wraps a null Status.
                    if ((char) header != 1) {
                        a_2.M(header, parcel);
                    } else {
                        status = (Status) a_2.e(parcel, header, Status.CREATOR);
                    }
                }
                a_2.l(statusResultEnd, parcel);
                return new StatusResult(status);
            case 11:
                ParamChecks.checkNotNullParameter(parcel, "parcel");
                // The first int becomes the second constructor argument, so the read order here
                // must not be swapped with the Intent read below.
                int resultCode = parcel.readInt();
                // A nonzero presence int means an Intent follows and is built through
                // Intent.CREATOR; zero means no Intent is read and null is passed.
                return new IntentResult(parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null, resultCode);
            case 12:
                ParamChecks.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender must be present, because checkNotNull rejects a null result
                // here, while the following Intent may be null.
                IntentSender intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                ParamChecks.checkNotNull(intentSender);
                Intent fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                // The two trailing ints are passed in the order they were read, as the third and
                // fourth constructor arguments.
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
            case 13:
                RatingFlags ratingFlags = new RatingFlags();
                ratingFlags.ratingStyle = parcel.readInt();
                ratingFlags.ratingValue = parcel.readInt();
                // Only a value of exactly 1 counts as true; for example, a stored 2 gives false.
                ratingFlags.hasValue = parcel.readInt() == 1;
                return ratingFlags;
            case 14:
                RatingParcel ratingParcel = new RatingParcel();
                ratingParcel.ratingStyle = parcel.readInt();
                ratingParcel.ratingValue = parcel.readInt();
                ratingParcel.hasValue = parcel.readInt() == 1;
                // The array length comes first. When it is zero or negative, no array is read and
                // extras is left untouched, so the next value in the parcel is not consumed as
                // array data.
                int extrasLength = parcel.readInt();
                if (extrasLength > 0) {
                    int[] extras = new int[extrasLength];
                    parcel.readIntArray(extras);
                    ratingParcel.extras = extras;
                }
                return ratingParcel;
            case 15:
                PlaybackParcel playbackParcel = new PlaybackParcel();
                playbackParcel.pos = parcel.readInt();
                playbackParcel.scope = parcel.readInt();
                // Each array is preceded by its size, which is kept in size1 or size2 even when it
                // is zero or negative and no array is read.
                int size1 = parcel.readInt();
                playbackParcel.size1 = size1;
                if (size1 > 0) {
                    int[] array1 = new int[size1];
                    parcel.readIntArray(array1);
                    playbackParcel.array1 = array1;
                }
                int size2 = parcel.readInt();
                playbackParcel.size2 = size2;
                if (size2 > 0) {
                    int[] array2 = new int[size2];
                    parcel.readIntArray(array2);
                    playbackParcel.array2 = array2;
                }
                // Each of the three flags is true only for a stored 1, read in the order flag1,
                // flag2, flag3.
                playbackParcel.flag1 = parcel.readInt() == 1;
                playbackParcel.flag2 = parcel.readInt() == 1;
                playbackParcel.flag3 = parcel.readInt() == 1;
                // The trailing list is read with RatingParcel's class loader, so its elements can
                // be rebuilt as RatingParcel through case 14.
                playbackParcel.list = parcel.readArrayList(RatingParcel.class.getClassLoader());
                return playbackParcel;
            case 16:
                int indexedEnd = a_2.Q(parcel);
                Intent indexedIntent = null;
                int index = 0;
                int version = 0;
                while (parcel.dataPosition() < indexedEnd) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 1) {
                        // Tag 1 fills version, the constructor's first argument, and tag 2 fills
                        // index, its second.
                        version = a_2.G(header, parcel);
                    } else if (tag == 2) {
                        index = a_2.G(header, parcel);
                    } else if (tag != 3) {
                        a_2.M(header, parcel);
                    } else {
                        indexedIntent = (Intent) a_2.e(parcel, header, Intent.CREATOR);
                    }
                }
                a_2.l(indexedEnd, parcel);
                return new IndexedIntent(version, index, indexedIntent);
            case 17:
                int namedListEnd = a_2.Q(parcel);
                String listName = null;
                ArrayList values = null;
                while (parcel.dataPosition() < namedListEnd) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 1) {
                        // Tag 1 is read through a_2.g like case 6, and the constructor below takes
                        // the tag 2 string first and the list second.
                        values = a_2.g(header, parcel);
                    } else if (tag != 2) {
                        a_2.M(header, parcel);
                    } else {
                        listName = a_2.f(header, parcel);
                    }
                }
                a_2.l(namedListEnd, parcel);
                return new NamedList(listName, values);
            case 18:
                int resultEnd = a_2.Q(parcel);
                int resultVersion = 0;
                StatusPayload statusPayload = null;
                ErrorDetail errorDetail = null;
                while (parcel.dataPosition() < resultEnd) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 1) {
                        // Tags 1, 2 and 3 fill the int, the StatusPayload and the ErrorDetail,
                        // each left at 0 or null when absent.
                        resultVersion = a_2.G(header, parcel);
                    } else if (tag == 2) {
                        statusPayload = (StatusPayload) a_2.e(parcel, header, StatusPayload.CREATOR);
                    } else if (tag != 3) {
                        a_2.M(header, parcel);
                    } else {
                        errorDetail = (ErrorDetail) a_2.e(parcel, header, ErrorDetail.CREATOR);
                    }
                }
                a_2.l(resultEnd, parcel);
                return new ResultWithStatus(resultVersion, statusPayload, errorDetail);
            case 19:
                // The whole parcel is handed to the ParcelImpl constructor, which does its own
                // reading.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            default:
                // Reached for any index other than 0 to 19. The constructor reads from the parcel
                // first, and only then is the extra byte read.
                BooleanFlagParcel booleanFlagParcel = new BooleanFlagParcel(parcel);
                // Any nonzero byte gives true, so both 1 and 255 set the flag.
                booleanFlagParcel.flag = parcel.readByte() != 0;
                return booleanFlagParcel;
        }
    }
}
