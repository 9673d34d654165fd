/*
 * Rebuilds one of many object types from an Android Parcel, choosing the type by the byte id fixed
 * at construction. The ids 0 to 28 each map to one type, and every other id goes to a shared
 * default type. Both createFromParcel and newArray switch on that same id. Ids 1, 3, 6 and 9 read
 * a single string and convert it through a static lookup, and id 7 reads a single binder. Every
 * other id reads a framed record: ParcelReader.readObjectEnd gives an end position, then a loop
 * reads one header int per field and dispatches on its low 16 bits, up to that end.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.SourceUserContext;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.internal.location.zzed;
import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.libs.throttling.ThrottlingLimits;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;
import com.google.android.gms.wearable.internal.zzb;
import com.google.android.gms.wearable.internal.zzbq;
import com.google.android.gms.wearable.internal.zzcb;
import com.google.android.gms.wearable.internal.zzci;
import com.google.android.gms.wearable.internal.zzck;
import com.google.android.gms.wearable.internal.zzco;
import com.google.android.gms.wearable.internal.zzcq;
import com.google.android.gms.wearable.internal.zzcs;
import com.google.android.gms.wearable.internal.zzea;

import java.util.ArrayList;

/**
 * Shared creator that builds one of several parcelable types, chosen by the type id given at construction.
 */
public final class ParcelableTypeCreator2 implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray, so the two switches must map each
     * id to the same type. If they differ, arrays from newArray could not hold the objects that
     * createFromParcel returns. As a byte it can be from -128 to 127, and every value outside 0 to
     * 28, negatives included, reaches the default branches.
     */
    public final byte typeId;

    /**
     * The id is stored once in a final field, so each instance serves exactly one type for its
     * whole life, and separate instances are needed for separate types.
     */
    public ParcelableTypeCreator2(byte b) {
        this.typeId = b;
    }

    /**
     * Reads from the parcel's current position. Framed branches stop at the end position from
     * readObjectEnd, and the string and binder branches consume a single value. A null result is
     * possible only from the string-lookup branches, when the exception handler returns.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case is its own block, so the local names end, header and fieldN can be reused per
        // type. Within a block, fieldN usually names the wire field id it is read from.
        switch (this.typeId) {
            case 0: {
                // The end bound is read once, before any field. The loop below compares
                // dataPosition against it, so each branch must consume its field and move the
                // position forward. Otherwise the loop would not end. A field left out of the
                // record keeps the initial value set here.
                int end = ParcelReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    // Only the low 16 bits of the header pick the field, because of the char cast.
                    // For example, a header of 0x00100003 becomes 3. The full int is still passed
                    // to each reader, which gets whatever else the upper bits hold.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            // Any id not listed here, including ids that newer writers may add, is
                            // handed to skipField instead of failing. Only ids 2, 3 and 4 are read
                            // for this type.
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                // Runs once after the loop, with the same end bound and the parcel, so the last
                // field is checked against the record end before the object is built.
                ParcelReader.checkAtEnd(end, parcel);
                // Arguments are passed in wire-id order 2, 3, 4. A field the record leaves out
                // arrives as null.
                return new PublicKeyCredentialRpEntity(field2, field3, field4);
            }
            case 1: {
                // No framing is involved: one string is read straight from the current position
                // and handed to the static lookup, and null is passed on unchanged.
                String value = parcel.readString();
                try {
                    return PublicKeyCredentialType.a(value);
                } catch (PublicKeyCredentialTypeException e) {
                    // The lookup's exception goes to the handler. If the handler returns normally,
                    // null becomes the created object, so callers of this id must allow for null.
                    Preconditions3.handleException(e);
                    return null;
                }
            }
            case 2: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Field 2 is a byte array, while fields 3, 4 and 5 are strings. All four stay null
                // if they are absent.
                byte[] field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // The constructor order differs from wire order. String field 3 comes first, then
                // byte array field 2, then fields 4 and 5. Swapping the first two would not
                // compile, because their types differ.
                return new PublicKeyCredentialUserEntity(field3, field2, field4, field5);
            }
            case 3: {
                String value = parcel.readString();
                try {
                    // Unlike ids 1, 6 and 9, a null string is replaced by "" before the lookup, so
                    // the lookup here never receives null.
                    return ResidentKeyRequirement.a(value == null ? "" : value);
                } catch (ResidentKeyRequirementException e) {
                    Preconditions3.handleException(e);
                    return null;
                }
            }
            case 4: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // Both strings are passed in wire order 2 then 3, and either may be null if it is
                // missing from the record.
                return new TokenBinding(field2, field3);
            }
            case 5: {
                int end = ParcelReader.readObjectEnd(parcel);
                // The boolean stays false when field 1 is absent. Every other id is skipped, so id
                // 1 is the only field read.
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        field1 = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new UserVerificationMethodExtension(field1);
            }
            case 6: {
                String value = parcel.readString();
                try {
                    // Same single-string pattern as ids 1 and 9. The string is passed to the
                    // lookup as read, null included.
                    return zzay.a(value);
                } catch (AlgorithmException e) {
                    Preconditions3.handleException(e);
                    return null;
                }
            }
            case 7:
                // The only branch with no header or end bound: it reads one strong binder and
                // wraps it, so the writer must have put exactly one binder here.
                return new zzd(parcel.readStrongBinder());
            case 8: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field1 = null;
                int field2 = 0;
                // Field 3 defaults to -1 rather than 0, so a record without it gives the
                // constructor -1. Fields 1, 2 and 4 default to null, 0 and false.
                long field3 = -1;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // These nested ifs dispatch on ids 1 to 4 just as a switch would. Each id
                    // reaches one reader and anything else is skipped.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    field4 = ParcelReader.readBoolean(header, parcel);
                                }
                            } else {
                                field3 = ParcelReader.readLong(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // The arguments are not in wire order: boolean field 4 comes before long field 3.
                // So the constructor receives string, int, boolean, long.
                return new Feature(field1, field2, field4, field3);
            }
            case 9: {
                String value = parcel.readString();
                try {
                    return AttestationConveyancePreference.a(value);
                } catch (AttestationException e) {
                    Preconditions3.handleException(e);
                    return null;
                }
            }
            case 10: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field5 = 0;
                // The three ints default to 0 and the nested object to null, for records that
                // leave them out.
                int field4 = 0;
                int field3 = 0;
                zzcb field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Field 2 is a nested object read with the zzcb type's own CREATOR.
                            // That is the same type that id 14 builds here, so its inner fields
                            // follow that type's layout.
                            field2 = (zzcb) ParcelReader.readParcelable(parcel, header, zzcb.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // Arguments follow wire order 2, 3, 4, 5.
                return new zzbq(field2, field3, field4, field5);
            }
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                // The single int defaults to -1, so a record without field 1 builds the object
                // with -1 rather than 0.
                int field1 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new ThrottlingLimits(field1);
            }
            case 12: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field1 = null;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            field2 = ParcelReader.readBoolean(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // Built from the string in field 1 and the boolean in field 2, which default to
                // null and false.
                return new zzb(field1, field2);
            }
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                // Field 4 starts as true, unlike the other boolean defaults in this method, so a
                // record that leaves it out still gives true.
                boolean field4 = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    field4 = ParcelReader.readBoolean(header, parcel);
                                }
                            } else {
                                field3 = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // Three ints in wire order 1, 2, 3, then the boolean from field 4.
                return new ComplianceOptions(field1, field2, field3, field4);
            }
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Declaration order differs from wire order, but the constructor call below
                // restores wire order 2, 3, 4.
                String field3 = null;
                String field4 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new zzcb(field2, field3, field4);
            }
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Ids 15, 16 and 17 share this layout: only field id 2 is read as an int, which
                // defaults to 0, and field 1 or any other id is skipped.
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        field2 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new zzci(field2);
            }
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Same single-int layout as id 15, on field 2, but it builds a different type.
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        field2 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new zzck(field2);
            }
            case 17: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Same single-int layout as ids 15 and 16, on field 2.
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        field2 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new zzco(field2);
            }
            case 18: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Field 1 is an int defaulting to 0 and field 2 a string defaulting to null. Id 20
                // uses the same layout for a different type.
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new zzcq(field1, field2);
            }
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                // The raw ArrayList stays null if field 6 is absent, so the constructor can get
                // null rather than an empty list.
                ArrayList list = null;
                String field7 = null;
                Long field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            // Field 6 is a typed list whose elements are rebuilt with zzb.CREATOR,
                            // the type that id 12 builds here.
                            list = ParcelReader.readTypedList(parcel, header, zzb.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(header, parcel);
                            break;
                        // The char literal '\b' is 8, so this case handles field id 8.
                        case '\b':
                            // Read as a boxed Long, so an absent field stays null and can be told
                            // apart from a stored 0.
                            field8 = ParcelReader.readLongObject(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // All eight fields are passed in wire order 1 to 8.
                return new zzcs(field1, field2, field3, field4, field5, list, field7, field8);
            }
            case 20: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // The int from field 1 and the string from field 2 are passed in wire order.
                return new Scope(field1, field2);
            }
            case 21: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Ten optional nested parts, all null until their field id appears. Field ids 2 to
                // 11 map to them in declaration order.
                FidoAppIdExtension fidoAppIdExtension = null;
                zzs zzsValue = null;
                UserVerificationMethodExtension userVerificationMethodExtension = null;
                zzz zzzValue = null;
                zzab zzabValue = null;
                zzad zzadValue = null;
                zzu zzuValue = null;
                zzag zzagValue = null;
                GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
                zzai zzaiValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            fidoAppIdExtension = (FidoAppIdExtension) ParcelReader.readParcelable(parcel, header, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            zzsValue = (zzs) ParcelReader.readParcelable(parcel, header, zzs.CREATOR);
                            break;
                        case 4:
                            userVerificationMethodExtension = (UserVerificationMethodExtension) ParcelReader.readParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
                            break;
                        case 5:
                            zzzValue = (zzz) ParcelReader.readParcelable(parcel, header, zzz.CREATOR);
                            break;
                        case 6:
                            zzabValue = (zzab) ParcelReader.readParcelable(parcel, header, zzab.CREATOR);
                            break;
                        case 7:
                            zzadValue = (zzad) ParcelReader.readParcelable(parcel, header, zzad.CREATOR);
                            break;
                        // Char literals '\b', '\t' and '\n' are 8, 9 and 10, so with 11 below,
                        // this switch covers ids 2 to 11.
                        case '\b':
                            zzuValue = (zzu) ParcelReader.readParcelable(parcel, header, zzu.CREATOR);
                            break;
                        case '\t':
                            zzagValue = (zzag) ParcelReader.readParcelable(parcel, header, zzag.CREATOR);
                            break;
                        case '\n':
                            googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) ParcelReader.readParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        case 11:
                            zzaiValue = (zzai) ParcelReader.readParcelable(parcel, header, zzai.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // The ten parts are passed in wire order 2 to 11, and any part the record left out
                // is null.
                return new AuthenticationExtensions(fidoAppIdExtension, zzsValue, userVerificationMethodExtension, zzzValue, zzabValue, zzadValue, zzuValue, zzagValue, googleThirdPartyPaymentExtension, zzaiValue);
            }
            case 22: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Only ids 1, 2, 3, 7 and 8 are read. Ids 4 to 6 and all others are skipped, and
                // their absence leaves the defaults set here.
                String field8 = null;
                Bundle bundle = null;
                long field1 = 0;
                long field2 = 0;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 7) {
                                    // The char literal '\b' is 8, so this branch reads the string
                                    // in field 8.
                                    if (fieldId != '\b') {
                                        ParcelReader.skipField(header, parcel);
                                    } else {
                                        field8 = ParcelReader.readString(header, parcel);
                                    }
                                } else {
                                    bundle = ParcelReader.readBundle(header, parcel);
                                }
                            } else {
                                field3 = ParcelReader.readBoolean(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readLong(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // Wire order 1, 2, 3, 7, 8 is kept, and the two longs default to 0.
                return new zzdb(field1, field2, field3, bundle, field8);
            }
            case 23: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field2 = null;
                Intent intent = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                // The Intent in field 3 is rebuilt with the platform
                                // Intent.CREATOR and stays null if absent.
                                intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            field2 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // Arguments follow wire order 1, 2, 3: int, string, Intent.
                return new zzdd(field1, field2, intent);
            }
            case 24: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field3 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Only ids 2 and 3 are read, as strings that are passed in that order.
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new DataItemAssetParcelable(field2, field3);
            }
            case 25: {
                int end = ParcelReader.readObjectEnd(parcel);
                long field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        // The single long in field 1 defaults to 0 when absent.
                        field1 = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new SourceUserContext(field1);
            }
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                String field3 = null;
                String field4 = null;
                String field6 = null;
                // The Feature list and the nested object start as null. The constructor gets null
                // for any of them the record leaves out.
                ArrayList features = null;
                com.google.android.gms.internal.location.zzd nested = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        // Id 5 shares the skip path with the default label, so it is ignored like
                        // an unknown id, and so is id 2. Cases placed after default still match,
                        // because label order in a switch does not affect dispatch.
                        case 5:
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            // Field 7 nests an object of this same location type, read through its
                            // CREATOR, so a record can contain another record of its own kind.
                            nested = (com.google.android.gms.internal.location.zzd) ParcelReader.readParcelable(parcel, header, com.google.android.gms.internal.location.zzd.CREATOR);
                            break;
                        case '\b':
                            // Field 8 is a typed list of Feature objects rebuilt with
                            // Feature.CREATOR, the type that id 8 builds here.
                            features = ParcelReader.readTypedList(parcel, header, Feature.CREATOR);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // Arguments follow wire order 1, 3, 4, 6, then the list from field 8 before the
                // nested object from field 7.
                return new com.google.android.gms.internal.location.zzd(field1, field3, field4, field6, features, nested);
            }
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                Uri uri = null;
                Bundle bundle = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Only ids 2, 4 and 5 are read. Id 3 and all others are skipped.
                    if (fieldId == 2) {
                        uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId != 4) {
                        if (fieldId != 5) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            bytes = ParcelReader.readByteArray(header, parcel);
                        }
                    } else {
                        bundle = ParcelReader.readBundle(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // The Uri, Bundle and byte array are passed in wire order 2, 4, 5, each null if
                // absent.
                return new zzea(uri, bundle, bytes);
            }
            case 28: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                IBinder binder2 = null;
                IBinder binder3 = null;
                PendingIntent pendingIntent = null;
                String field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        // Fields 2 and 3 are raw binders and stay null when absent.
                        binder2 = ParcelReader.readBinder(header, parcel);
                    } else if (fieldId == 3) {
                        binder3 = ParcelReader.readBinder(header, parcel);
                    } else if (fieldId != 4) {
                        if (fieldId != 6) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            field6 = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        // Field 4 is a PendingIntent rebuilt with the platform CREATOR. Id 5 is
                        // not read and falls to skip.
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // This zzed is the imported location type, not the wearable zzed that the default
                // branch builds. Arguments follow wire order 1, 2, 3, 4, 6.
                return new zzed(field1, binder2, binder3, pendingIntent, field6);
            }
            // Reached by every id other than 0 to 28, including negative byte values. It reads two
            // ints from fields 2 and 3 and builds the wearable zzed.
            default: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // The fully qualified name keeps this wearable type apart from the imported
                // location zzed used for id 28.
                return new com.google.android.gms.wearable.internal.zzed(field2, field3);
            }
        }
    }

    /**
     * Allocates a typed array of length i for the id's type. It must stay in step with
     * createFromParcel, since arrays built here are filled with its results.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Mirrors the createFromParcel switch case by case, including the default that covers
        // every id outside 0 to 28.
        switch (this.typeId) {
            case 0:
                return new PublicKeyCredentialRpEntity[i];
            case 1:
                return new PublicKeyCredentialType[i];
            case 2:
                return new PublicKeyCredentialUserEntity[i];
            case 3:
                return new ResidentKeyRequirement[i];
            case 4:
                return new TokenBinding[i];
            case 5:
                return new UserVerificationMethodExtension[i];
            case 6:
                return new zzay[i];
            case 7:
                return new zzd[i];
            case 8:
                return new Feature[i];
            case 9:
                return new AttestationConveyancePreference[i];
            case 10:
                return new zzbq[i];
            case 11:
                return new ThrottlingLimits[i];
            case 12:
                return new zzb[i];
            case 13:
                return new ComplianceOptions[i];
            case 14:
                return new zzcb[i];
            case 15:
                return new zzci[i];
            case 16:
                return new zzck[i];
            case 17:
                return new zzco[i];
            case 18:
                return new zzcq[i];
            case 19:
                return new zzcs[i];
            case 20:
                return new Scope[i];
            case 21:
                return new AuthenticationExtensions[i];
            case 22:
                return new zzdb[i];
            case 23:
                return new zzdd[i];
            case 24:
                return new DataItemAssetParcelable[i];
            case 25:
                return new SourceUserContext[i];
            case 26:
                return new com.google.android.gms.internal.location.zzd[i];
            case 27:
                return new zzea[i];
            case 28:
                // The unqualified zzed resolves to the imported location type, matching the object
                // that id 28 creates.
                return new zzed[i];
            default:
                // The default array type is the wearable zzed, which matches the default branch of
                // createFromParcel.
                return new com.google.android.gms.wearable.internal.zzed[i];
        }
    }
}
