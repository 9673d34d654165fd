/*
 * Rebuilds objects of thirty types from an Android Parcel through one Parcelable.Creator, where
 * the byte kind fixed at construction picks both the decoding branch in createFromParcel and the
 * element type in newArray, so the two switches must keep the same numbering. Branches 0, 11 to 28
 * and the default read a tagged layout: ParcelReader.validateObjectHeader returns an end position,
 * each field begins with an int header whose low 16 bits name the field, and ids a branch does not
 * know go to ParcelReader.skipUnknownField until the end is reached. Branches 1 and 3 to 8 read
 * bare values in a fixed order, and branches 2, 9 and 10 hand the parcel to the type's own
 * constructor. Nothing is stored between calls except the final kind, so one instance can decode
 * any number of objects.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.StreamKey;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.zbf;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.SourceUserContext;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zaad;
import com.google.android.gms.common.internal.zaaf;
import com.google.android.gms.common.internal.zah;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.bridaren.app.object.Journal;
import com.bridaren.app.object.Media;
import com.bridaren.app.object.MediaDatePair;
import com.bridaren.app.object.MyLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shared Parcelable.Creator; {@code kind} selects which type is read from the parcel.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParcelableTypeCreator implements Parcelable.Creator {

    // Shared instance with kind 0, so it decodes ApiMetadata and allocates ApiMetadata arrays.
    public static final ParcelableTypeCreator INSTANCE = new ParcelableTypeCreator((byte) 0);

    // Read by both switches; 0 to 28 each pick one type, and every other byte value, negatives
    // included, falls to the default branch that builds zbf.
    public final byte kind;

    // The kind is stored without a range check, so 29 or -1 is accepted and silently selects the
    // default branch in both methods.
    public ParcelableTypeCreator(byte kind) {
        this.kind = kind;
    }

    // Reading starts at the parcel's current data position and moves it forward, so callers that
    // read several values in a row depend on each branch consuming exactly what the writing side
    // wrote.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each block ends in yield; a branch that throws, for example a NullPointerException from
        // a getClass() null check, leaves this method with no result.
        return switch (kind) {
            case 0: { // ApiMetadata.CREATOR
                ApiMetadata result;
                // The position before the leading int is kept so the else branch can move the
                // parcel back.
                int start = parcel.dataPosition();
                int magic = parcel.readInt();
                // Only a leading int equal to this fixed marker leads to tagged parsing; any other
                // value skips field parsing and the else branch returns a value without reading
                // further fields.
                if (magic == -204102970) {
                    // The returned value is an absolute parcel position marking where this
                    // object's fields stop; the loop below reads headers only while the position
                    // is below it.
                    int end = ParcelReader.validateObjectHeader(parcel);
                    SourceUserContext sourceUserContext = null;
                    ComplianceOptions complianceOptions = null;
                    boolean enabled = false;
                    // Fields may come in any order and any may be missing; missing ones keep the
                    // starting values above (null, null, false), and a repeated id overwrites the
                    // earlier value because each case simply assigns.
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        // Casting to char keeps only the low 16 bits, which carry the field id;
                        // for example a header of 0x00080002 selects case 2, while the full header
                        // is still passed to ParcelReader for reading the value.
                        char childMagic = (char) header;
                        switch (childMagic) {
                            case 1:
                                // Field 1 is a nested object built through
                                // ComplianceOptions.CREATOR via createParcelable, and it stays
                                // null when the field is absent.
                                complianceOptions = (ComplianceOptions) ParcelReader.createParcelable(parcel, header, ComplianceOptions.CREATOR);
                                break;

                            case 2:
                                // Field 2 is the only boolean here; it stays false when absent.
                                enabled = ParcelReader.readBoolean(header, parcel);
                                break;

                            case 3:
                                sourceUserContext = (SourceUserContext) ParcelReader.createParcelable(parcel, header, SourceUserContext.CREATOR);
                                break;

                            // Ids other than 1 to 3 go to skipUnknownField instead of failing the
                            // read.
                            default:
                                ParcelReader.skipUnknownField(header, parcel);
                                break;
                        }
                    }
                    // Called once with the same end bound after the loop stops and before the
                    // object is constructed.
                    ParcelReader.ensureAtEnd(end, parcel);
                    result = new ApiMetadata(complianceOptions, enabled, sourceUserContext);
                } else {
                    parcel.setDataPosition(start - 4);
                    result = ApiMetadata.e;
                }
                yield result;
            }

            case 1: { // ActivityResult.CREATOR
                // The result code comes first, then an int flag telling whether an Intent follows.
                int resultCode = parcel.readInt();
                // A flag of 0 gives a null Intent and reads nothing more; any other value makes
                // Intent.CREATOR read the Intent in place.
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                yield new ActivityResult(resultCode, data);
            }

            case 2: { // DrmInitData.CREATOR
                yield new DrmInitData(parcel);
            }

            case 3: { // IntentSenderRequest.CREATOR
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // getClass() serves as a null check: a null IntentSender makes it throw
                // NullPointerException, whereas the Intent read next is allowed to be null.
                readParcelable.getClass();
                IntentSender intentSender = (IntentSender) readParcelable;
                Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
                // The two trailing ints go to the IntentSenderRequest constructor in the order
                // they were read.
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                yield new IntentSenderRequest(intentSender, intent, readInt, readInt2);
            }

            // Every value here is read positionally with no tags, so this sequence must match the
            // writing side's order exactly; inserting or moving one read shifts every later value.
            case 4: { // Journal.CREATOR
                Journal journal = new Journal();
                // These starting values never survive a completed read: updateTime is always
                // replaced by the parcel's long, and medias by the read list or a fresh empty
                // list.
                journal.medias = new ArrayList<Media>();
                journal.updateTime = -1L;
                String id = parcel.readString();
                // Each string field turns a null from readString into an empty string, so every
                // Journal string set in this branch is non-null; deletedUpdateDate does the same
                // with a conditional expression.
                if (id == null) {
                    id = "";
                }
                journal.id = id;
                String journalId = parcel.readString();
                if (journalId == null) {
                    journalId = "";
                }
                journal.journalId = journalId;
                String userId = parcel.readString();
                if (userId == null) {
                    userId = "";
                }
                journal.userId = userId;
                long updateTime = parcel.readLong();
                journal.updateTime = updateTime;
                String text = parcel.readString();
                if (text == null) {
                    text = "";
                }
                journal.text = text;
                String locationText = parcel.readString();
                if (locationText == null) {
                    locationText = "";
                }
                journal.locationText = locationText;
                String locationDetail = parcel.readString();
                if (locationDetail == null) {
                    locationDetail = "";
                }
                journal.locationDetail = locationDetail;
                Object dateReadValue = parcel.readValue(Date.class.getClassLoader());
                // readValue may return null, and getClass() then throws NullPointerException, so a
                // missing date aborts the whole read; dateModified, weather and location are
                // checked the same way.
                dateReadValue.getClass();
                journal.date = (Date) dateReadValue;
                Object dateReadValue2 = parcel.readValue(Date.class.getClassLoader());
                dateReadValue2.getClass();
                journal.dateModified = (Date) dateReadValue2;
                // typeCode and, later, statusCode are plain ints with no range check.
                journal.typeCode = parcel.readInt();
                ClassLoader classLoader = Media.class.getClassLoader();
                ArrayList list;
                // From API level 34 the list is read through ParcelApi34, and on older levels
                // through the deprecated Parcel.readArrayList; both use Media's class loader to
                // rebuild the elements.
                if (Build.VERSION.SDK_INT >= 34) {
                    list = ParcelApi34.readArrayList(parcel, classLoader);
                } else {
                    list = parcel.readArrayList(classLoader);
                }
                // A null list becomes a new empty ArrayList, so medias is never null after this
                // branch.
                journal.medias = list == null ? new ArrayList() : list;
                journal.statusCode = parcel.readInt();
                Object weatherReadValue = parcel.readValue(WeatherInfo.class.getClassLoader());
                weatherReadValue.getClass();
                journal.weather = (WeatherInfo) weatherReadValue;
                Object locationReadValue = parcel.readValue(MyLocation.class.getClassLoader());
                locationReadValue.getClass();
                journal.location = (MyLocation) locationReadValue;
                // readStringList fills the list passed in, so tags starts empty and receives the
                // strings in written order.
                ArrayList tagList = new ArrayList();
                parcel.readStringList(tagList);
                journal.tags = tagList;
                String weatherUnits = parcel.readString();
                if (weatherUnits == null) {
                    weatherUnits = "";
                }
                journal.weatherUnits = weatherUnits;
                String weatherIcon = parcel.readString();
                if (weatherIcon == null) {
                    weatherIcon = "";
                }
                journal.weatherIcon = weatherIcon;
                String weatherDescription = parcel.readString();
                if (weatherDescription == null) {
                    weatherDescription = "";
                }
                journal.weatherDescription = weatherDescription;
                // score is read as a raw double between the weather strings and the lock flag.
                journal.score = parcel.readDouble();
                // Only the int 1 reads as locked; 0, 2 or -1 all give false.
                journal.locked = parcel.readInt() == 1;
                String deletedCreateDate = parcel.readString();
                if (deletedCreateDate == null) {
                    deletedCreateDate = "";
                }
                journal.deletedCreateDate = deletedCreateDate;
                String deletedUpdateDate = parcel.readString();
                journal.deletedUpdateDate = deletedUpdateDate == null ? "" : deletedUpdateDate;
                yield journal;
            }

            case 5: { // Media.CREATOR
                Media media = new Media();
                // Media values are copied straight across with no null replacement, so journalId,
                // fileName, type and action may be null, unlike Journal's strings.
                media.id = parcel.readInt();
                media.journalId = parcel.readString();
                media.fileName = parcel.readString();
                media.type = parcel.readString();
                media.action = parcel.readString();
                media.fileSize = parcel.readLong();
                media.state = parcel.readInt();
                yield media;
            }

            case 6: { // MediaDatePair.CREATOR
                MediaDatePair mediaDatePair = new MediaDatePair();
                // The nested Media may be null; the date travels by Java serialization, and a
                // serialized object of another type fails the Date cast with ClassCastException.
                mediaDatePair.media = (Media) parcel.readParcelable(Media.class.getClassLoader());
                mediaDatePair.date = (Date) parcel.readSerializable();
                yield mediaDatePair;
            }

            case 7: { // MemoryCache.Key.CREATOR
                String readString = parcel.readString();
                // The first string is required: a null makes getClass() throw
                // NullPointerException.
                readString.getClass();
                // The count both sizes the map and bounds the loop; 0 yields an empty map, and a
                // negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException.
                int readInt = parcel.readInt();
                Map linkedHashMap = new LinkedHashMap(readInt);
                // Each entry is a key string followed by its value string, both required non-null;
                // the map keeps read order, and a repeated key keeps its first slot but takes the
                // later value.
                for (int i = 0; i < readInt; i++) {
                    String readString2 = parcel.readString();
                    readString2.getClass();
                    String readString3 = parcel.readString();
                    readString3.getClass();
                    linkedHashMap.put(readString2, readString3);
                }

                yield new MemoryCache.Key(readString, linkedHashMap);
            }

            case 8: { // MyLocation.CREATOR
                MyLocation myLocation = new MyLocation();
                // Three doubles in fixed order: latitude, then longitude, then altitude.
                myLocation.latitude = parcel.readDouble();
                myLocation.longitude = parcel.readDouble();
                myLocation.altitude = parcel.readDouble();
                yield myLocation;
            }

            case 9: { // ParcelImpl.CREATOR
                // ParcelImpl reads itself from the parcel in its constructor, as DrmInitData and
                // StreamKey do in branches 2 and 10.
                yield new ParcelImpl(parcel);
            }

            case 10: { // StreamKey.CREATOR
                yield new StreamKey(parcel);
            }

            case 11: { // GoogleSignInOptionsExtensionParcelable.CREATOR
                // Same tagged layout as branch 0 but with no leading marker int: the object header
                // is validated at the current position.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int requestedScopes = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            // version and requestedScopes are plain ints that stay 0 when their
                            // fields are missing.
                            version = ParcelReader.readInt(header, parcel);
                            break;

                        case 2:
                            requestedScopes = ParcelReader.readInt(header, parcel);
                            break;

                        case 3:
                            // Field 3 is read as a Bundle and remains null when absent.
                            bundle = ParcelReader.createBundle(header, parcel);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new GoogleSignInOptionsExtensionParcelable(version, requestedScopes, bundle);
            }

            case 12: { // ClientIdentity.CREATOR
                int end = ParcelReader.validateObjectHeader(parcel);
                // uid stays 0 and the package string null when their fields are missing.
                int uid = 0;
                String pkg = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            uid = ParcelReader.readInt(header, parcel);
                            break;

                        case 2:
                            // Field 2 is a string read by createString, which receives the header
                            // to locate the value.
                            pkg = ParcelReader.createString(header, parcel);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new ClientIdentity(uid, pkg);
            }

            case 13: { // zaad.CREATOR
                // Four fields; ids 2 and 4 are nested objects rebuilt through Account.CREATOR and
                // GoogleSignInAccount.CREATOR via createParcelable.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                Account account = null;
                int sessionId = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;

                        case 2:
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;

                        case 3:
                            sessionId = ParcelReader.readInt(header, parcel);
                            break;

                        case 4:
                            signInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new zaad(version, account, sessionId, signInAccount);
            }

            case 14: { // zaaf.CREATOR
                // Five fields; the two booleans stay false when their ids are missing.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                IBinder data = null;
                ConnectionResult connectionResult = null;
                boolean isConnectionResultPresent = false;
                boolean isConnected = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;

                        case 2:
                            // Field 2 is read as an IBinder rather than as a parcelable object.
                            data = ParcelReader.readIBinder(header, parcel);
                            break;

                        case 3:
                            connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;

                        case 4:
                            isConnectionResultPresent = ParcelReader.readBoolean(header, parcel);
                            break;

                        case 5:
                            isConnected = ParcelReader.readBoolean(header, parcel);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new zaaf(version, data, connectionResult, isConnectionResultPresent, isConnected);
            }

            case 15: { // TelemetryData.CREATOR
                int end = ParcelReader.validateObjectHeader(parcel);
                // invocations stays null, not empty, when field 2 is missing.
                ArrayList invocations = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;

                        case 2:
                            // Field 2 becomes a list of MethodInvocation objects built by
                            // MethodInvocation.CREATOR, the same type branch 26 decodes.
                            invocations = ParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new TelemetryData(version, invocations);
            }

            // Written fully qualified because zaa is not among the imports.
            case 16: { // com.google.android.gms.signin.internal.zaa.CREATOR
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int statusCode = 0;
                Intent data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;

                        case 2:
                            statusCode = ParcelReader.readInt(header, parcel);
                            break;

                        case 3:
                            // Field 3 is an Intent rebuilt by Intent.CREATOR, left null when
                            // absent.
                            data = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new com.google.android.gms.signin.internal.zaa(version, statusCode, data);
            }

            case 17: { // GoogleSignInAccount.CREATOR
                // Known ids run from 2 to 12; id 1 and any id above 12 go to skipUnknownField, so
                // no version value is kept for this type.
                int end = ParcelReader.validateObjectHeader(parcel);
                String id = null, iconUrl = null, email = null, displayName = null,
                       tokenId = null, serverAuthCode = null, givenName = null, familyName = null;
                Uri photoUrl = null;
                long expirationTimeSecs = 0L;
                ArrayList grantedScopes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            id = ParcelReader.createString(header, parcel);
                            break;
                        }
                        case 3: {
                            iconUrl = ParcelReader.createString(header, parcel);
                            break;
                        }
                        case 4: {
                            email = ParcelReader.createString(header, parcel);
                            break;
                        }
                        case 5: {
                            displayName = ParcelReader.createString(header, parcel);
                            break;
                        }
                        case 6: {
                            photoUrl = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        }
                        case 7: {
                            tokenId = ParcelReader.createString(header, parcel);
                            break;
                        }
                        case 8: {
                            // Field 8 is the only long, read with readLong, and stays 0 when
                            // missing.
                            expirationTimeSecs = ParcelReader.readLong(header, parcel);
                            break;
                        }
                        case 9: {
                            serverAuthCode = ParcelReader.createString(header, parcel);
                            break;
                        }
                        case 10: {
                            // Field 10 becomes a list of Scope objects via Scope.CREATOR, left
                            // null when absent.
                            grantedScopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case 11: {
                            givenName = ParcelReader.createString(header, parcel);
                            break;
                        }
                        case 12: {
                            familyName = ParcelReader.createString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor arguments follow field id order 2 to 12, so a new field needs a case
                // in the switch and a slot in this call.
                yield new GoogleSignInAccount(id, iconUrl, email, displayName, photoUrl, tokenId, expirationTimeSecs,
                                              serverAuthCode, grantedScopes, givenName, familyName);
            }

            // Written fully qualified because zab is not among the imports.
            case 18: { // com.google.android.gms.common.internal.zab.CREATOR
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                long timeIntervalMicros = 0L;
                String intervalUnit = null;
                int count = 0;
                boolean isFlagSet = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;

                        case 2:
                            intervalUnit = ParcelReader.createString(header, parcel);
                            break;

                        case 3:
                            timeIntervalMicros = ParcelReader.readLong(header, parcel);
                            break;

                        case 4:
                            count = ParcelReader.readInt(header, parcel);
                            break;

                        case 5:
                            isFlagSet = ParcelReader.readBoolean(header, parcel);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Argument order differs from id order: by field id the call passes 1, 4, 3, 2, 5,
                // so the int from field 4 comes before the long and the string.
                yield new com.google.android.gms.common.internal.zab(version, count, timeIntervalMicros, intervalUnit, isFlagSet);
            }

            case 19: { // DataHolder.CREATOR
                // Field 1 is handled inline as a size-prefixed string array, and id 1000 carries
                // the version instead of id 1.
                int end = ParcelReader.validateObjectHeader(parcel);
                String[] columns = null;
                CursorWindow[] windows = null;
                int columnsLength = 0;
                Bundle metadata = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            // readSize gives the byte length of field 1's payload; start is the
                            // position just after the header, where the payload begins.
                            int position = ParcelReader.readSize(header, parcel);
                            int start = parcel.dataPosition();
                            // A declared length of 0 means no array, leaving columns null.
                            if (position == 0) {
                                columns = null;
                            } else {
                                String[] readColumns = parcel.createStringArray();
                                // After the array is read the position jumps to start plus the
                                // declared length, so the next header is taken from the field's
                                // declared end; for example length 40 at start 100 puts the next
                                // read at 140.
                                parcel.setDataPosition(start + position);
                                columns = readColumns;
                            }
                            break;

                        case 2:
                            // Field 2 becomes an array of CursorWindow objects via
                            // CursorWindow.CREATOR.
                            windows = (CursorWindow[]) ParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                            break;

                        case 3:
                            columnsLength = ParcelReader.readInt(header, parcel);
                            break;

                        case 4:
                            metadata = ParcelReader.createBundle(header, parcel);
                            break;

                        // Id 1000 lies outside the 1 to 4 range and supplies version.
                        case 1000:
                            version = ParcelReader.readInt(header, parcel);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // After construction the holder receives a column lookup bundle, per-window
                // starting rows and a total row count, computed below.
                DataHolder holder = new DataHolder(version, columns, windows, columnsLength, metadata);
                // Index the column names and compute each window's starting row.
                holder.c = new Bundle();
                int columnIndex = 0;
                // while (true) runs two phases and its only exit is the yield: first each column
                // name is placed in holder.c, then the window offsets are filled and the holder
                // returned.
                while (true) {
                    String[] columnNames = holder.b;
                    if (columnIndex < columnNames.length) {
                        // Each column name in holder.b maps to its index, so {"a", "b"} gives a→0
                        // and b→1; a repeated name keeps the later index because putInt
                        // overwrites.
                        holder.c.putInt(columnNames[columnIndex], columnIndex);
                        columnIndex++;
                    } else {
                        CursorWindow[] holderWindows = holder.d;
                        // One slot per window, holding the running row total at which that window
                        // begins.
                        holder.i = new int[holderWindows.length];
                        int windowIndex = 0;
                        int windowRowCount = 0;
                        while (windowIndex < holderWindows.length) {
                            // The slot gets the total counted before this window, so the first
                            // window always starts at 0.
                            holder.i[windowIndex] = windowRowCount;
                            // offset counts how far the running total already lies past this
                            // window's start position; with window 0 at start 0 holding 10 rows,
                            // total becomes 10, then window 1 at start 8 holding 5 rows gives
                            // offset 10 − 8 = 2.
                            int offset = windowRowCount - holderWindows[windowIndex].getStartPosition();
                            // Rows overlapping what is already counted are subtracted: in that
                            // example the total grows by 5 − 2 to 13, while a window starting past
                            // the total gives a negative offset, so start 20 with 5 rows and total
                            // 13 adds 5 + 7 to reach 25.
                            windowRowCount += holderWindows[windowIndex].getNumRows() - offset;
                            windowIndex++;
                        }
                        // holder.q gets the final total, 13 in the two-window example and 0 when
                        // there are no windows.
                        holder.q = windowRowCount;
                        yield holder;
                    }
                }
            }

            case 20: { // GoogleSignInOptions.CREATOR
                // Ten field ids; the three booleans stay false, and the strings, lists and account
                // stay null when missing.
                int end = ParcelReader.validateObjectHeader(parcel);
                String serverClientId = null;
                String hostedDomain = null;
                String sessionId = null;
                ArrayList scopeUris = null;
                ArrayList extensions = null;
                Account account = null;
                int version = 0;

                boolean requestIdToken = false;
                boolean requestServerAuthCode = false;
                boolean forceCodeForRefreshToken = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        }
                        case 2: {
                            // Field 2 becomes a list of Scope objects via Scope.CREATOR.
                            scopeUris = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case 3: {
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        }
                        case 4: {
                            requestIdToken = ParcelReader.readBoolean(header, parcel);
                            break;
                        }
                        case 5: {
                            requestServerAuthCode = ParcelReader.readBoolean(header, parcel);
                            break;
                        }
                        case 6: {
                            forceCodeForRefreshToken = ParcelReader.readBoolean(header, parcel);
                            break;
                        }
                        case 7: {
                            serverClientId = ParcelReader.createString(header, parcel);
                            break;
                        }
                        case 8: {
                            hostedDomain = ParcelReader.createString(header, parcel);
                            break;
                        }
                        case 9: {
                            // Field 9 becomes a list built by
                            // GoogleSignInOptionsExtensionParcelable.CREATOR, the same type branch
                            // 11 decodes.
                            extensions = ParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        }
                        case 10: {
                            sessionId = ParcelReader.createString(header, parcel);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                        }
                    }

                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 1 to 8, then the field 9 list passed through
                // GoogleSignInOptions.i0, then field 10.
                yield new GoogleSignInOptions(version, scopeUris, account, requestIdToken, requestServerAuthCode,
                                              forceCodeForRefreshToken, serverClientId, hostedDomain,
                                              GoogleSignInOptions.i0(extensions), sessionId);
            }

            case 21: { // zah.CREATOR
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String iconUrl = null;
                int displayName = 0;
                // Field 4 starts at 1 rather than 0, so a parcel without that field yields 1.
                int color = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;

                        case 2:
                            iconUrl = ParcelReader.createString(header, parcel);
                            break;

                        case 3:
                            displayName = ParcelReader.readInt(header, parcel);
                            break;

                        case 4:
                            color = ParcelReader.readInt(header, parcel);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // By field id the constructor takes 1, 3, 4, then the string from field 2.
                yield new zah(version, displayName, color, iconUrl);
            }

            case 22: { // zag.CREATOR
                int end = ParcelReader.validateObjectHeader(parcel);
                String accountId = null;
                ArrayList scopes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            // Field 1 is a string list read with createStringList, field 2 a
                            // single string; the constructor takes field 2 first.
                            scopes = ParcelReader.createStringList(header, parcel);
                            break;

                        case 2:
                            accountId = ParcelReader.createString(header, parcel);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new zag(accountId, scopes);
            }

            case 23: { // zai.CREATOR
                int end = ParcelReader.validateObjectHeader(parcel);
                zaad accountRequest = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;

                        case 2:
                            // Field 2 is a nested zaad built by zaad.CREATOR, the same type branch
                            // 13 decodes.
                            accountRequest = (zaad) ParcelReader.createParcelable(parcel, header, zaad.CREATOR);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new zai(version, accountRequest);
            }

            // Written fully qualified because the simple name zai already refers to the imported
            // signin.internal.zai used in branch 23.
            case 24: { // com.google.android.gms.common.internal.zai.CREATOR
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList bootMetrics = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            // The only known field is a list built by zah.CREATOR, the same type
                            // branch 21 decodes; it stays null when absent.
                            bootMetrics = ParcelReader.createTypedList(parcel, header, zah.CREATOR);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new com.google.android.gms.common.internal.zai(bootMetrics);
            }

            case 25: { // zak.CREATOR
                // Three fields; id 2 is a ConnectionResult and id 3 a nested zaaf built by
                // zaaf.CREATOR, the type branch 14 decodes.
                int end = ParcelReader.validateObjectHeader(parcel);
                zaaf response = null;
                int version = 0;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;

                        case 2:
                            connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;

                        case 3:
                            response = (zaaf) ParcelReader.createParcelable(parcel, header, zaaf.CREATOR);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new zak(version, connectionResult, response);
            }

            case 26: { // MethodInvocation.CREATOR
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int revision = 0;
                int bootCount = 0;
                long osVersionCode = 0L;
                long firmwareMilestone = 0L;
                String techName = null;
                String bootloaderVersion = null;
                int osFlavor = 0;
                // Field 9 starts at -1 while the other numbers start at 0, so a parcel without id
                // 9 yields -1.
                int anchorTime = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;

                        case 2:
                            revision = ParcelReader.readInt(header, parcel);
                            break;

                        case 3:
                            bootCount = ParcelReader.readInt(header, parcel);
                            break;

                        case 4:
                            osVersionCode = ParcelReader.readLong(header, parcel);
                            break;

                        case 5:
                            firmwareMilestone = ParcelReader.readLong(header, parcel);
                            break;

                        case 6:
                            techName = ParcelReader.createString(header, parcel);
                            break;

                        case 7:
                            bootloaderVersion = ParcelReader.createString(header, parcel);
                            break;

                        case 8:
                            osFlavor = ParcelReader.readInt(header, parcel);
                            break;

                        case 9:
                            anchorTime = ParcelReader.readInt(header, parcel);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow field id order 1 to 9.
                yield new MethodInvocation(version, revision, bootCount, osVersionCode, firmwareMilestone, techName, bootloaderVersion,
                                           osFlavor, anchorTime);
            }

            case 27: { // SignInAccount.CREATOR
                // Known ids are 4, 7 and 8 only; ids 1 to 3, 5 and 6 are skipped.
                int end = ParcelReader.validateObjectHeader(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                // The two strings start as empty strings rather than null, so they are non-null
                // when their ids are missing; a present field takes whatever createString returns.
                String userId = "";
                String password = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 4:
                            userId = ParcelReader.createString(header, parcel);
                            break;

                        case 7:
                            googleSignInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;

                        case 8:
                            password = ParcelReader.createString(header, parcel);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // By field id the constructor takes 4, 7, then 8.
                yield new SignInAccount(userId, googleSignInAccount, password);
            }

            case 28: { // BeginSignInResult.CREATOR
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A single if replaces the switch because only id 1 is known; every other id
                    // is skipped.
                    if ((char) header != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Id 1 is a PendingIntent rebuilt by PendingIntent.CREATOR, left null when
                        // absent.
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new BeginSignInResult(pendingIntent);
            }

            // Reached for kind 29 and every other byte not listed above, including negative kinds.
            default: { // zbf.CREATOR
                int end = ParcelReader.validateObjectHeader(parcel);
                String rawId = null;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char childMagic = (char) header;
                    switch (childMagic) {
                        case 1:
                            // Field 1 is a string and field 2 a boolean; missing fields leave null
                            // and false.
                            rawId = ParcelReader.createString(header, parcel);
                            break;

                        case 2:
                            enabled = ParcelReader.readBoolean(header, parcel);
                            break;

                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                yield new zbf(rawId, enabled);
            }
        };
    }

    // Allocates an array of the type createFromParcel builds for the same kind, with every element
    // null; size is used unchanged, so a negative size throws NegativeArraySizeException.
    @Override
    public final Object[] newArray(int size) {
        // The numbering must stay aligned with createFromParcel, or arrays of one type would be
        // filled with objects of another and fail with ArrayStoreException.
        return switch (kind) {
            case 0 -> new ApiMetadata[size]; //ApiMetadata.CREATOR
            case 1 -> new ActivityResult[size]; //ActivityResult.CREATOR
            case 2 -> new DrmInitData[size]; //DrmInitData.CREATOR
            case 3 -> new IntentSenderRequest[size]; //IntentSenderRequest.CREATOR
            case 4 -> new Journal[size]; //Journal.CREATOR
            case 5 -> new Media[size]; //Media.CREATOR
            case 6 -> new MediaDatePair[size]; //MediaDatePair.CREATOR
            case 7 -> new MemoryCache.Key[size]; //MemoryCache.Key.CREATOR
            case 8 -> new MyLocation[size]; //MyLocation.CREATOR
            case 9 -> new ParcelImpl[size]; //ParcelImpl.CREATOR
            case 10 -> new StreamKey[size]; //StreamKey.CREATOR
            case 11 -> new GoogleSignInOptionsExtensionParcelable[size]; //GoogleSignInOptionsExtensionParcelable.CREATOR
            case 12 -> new ClientIdentity[size]; //ClientIdentity.CREATOR
            case 13 -> new zaad[size]; //zaad.CREATOR
            case 14 -> new zaaf[size]; //zaaf.CREATOR
            case 15 -> new TelemetryData[size]; //TelemetryData.CREATOR
            case 16 -> new com.google.android.gms.signin.internal.zaa[size]; //zaa.CREATOR
            case 17 -> new GoogleSignInAccount[size]; //GoogleSignInAccount.CREATOR
            case 18 -> new com.google.android.gms.common.internal.zab[size]; //zab.CREATOR
            case 19 -> new DataHolder[size]; //DataHolder.CREATOR
            case 20 -> new GoogleSignInOptions[size]; //GoogleSignInOptions.CREATOR
            case 21 -> new zah[size]; //zah.CREATOR
            case 22 -> new zag[size]; //zag.CREATOR
            case 23 -> new zai[size]; //zai.CREATOR
            case 24 -> new com.google.android.gms.common.internal.zai[size]; //com.google.android.gms.common.internal.zai.CREATOR
            case 25 -> new zak[size]; //zak.CREATOR
            case 26 -> new MethodInvocation[size]; //MethodInvocation.CREATOR
            case 27 -> new SignInAccount[size]; //SignInAccount.CREATOR
            case 28 -> new BeginSignInResult[size]; //BeginSignInResult.CREATOR
            // Matches the default branch of createFromParcel, covering every kind outside 0 to 28.
            default -> new zbf[size]; //zbf.CREATOR
        };
    }
}
