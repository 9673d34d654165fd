/*
 * Groups the value types that model response payloads and their nested records, all declared
 * inside ApiGson. Most are plain data classes that only hold fields. CloudService, its nested
 * EmailNotification and CloudServiceEncryption, and DeepLinkPromoResponseGson with its
 * DeepLinkPromo also implement Parcelable by hand. Each of these writes its fields to a Parcel in
 * a fixed order, and its Parcel constructor reads them back in that same order. Nested objects,
 * nullable Ints and nullable Booleans are written after an int marker of 0 or 1.
 * CloudService.toLinkedAccount turns a service record into the app's LinkedAccount entity.
 */
package com.bridaren.app.mvvm.service

import android.os.Parcel
import android.os.Parcelable
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import java.util.Date

/**
 * ApiGson has no members of its own and only serves as a namespace, so the types are referenced as
 * ApiGson.CloudService and so on.
 */
class ApiGson {
    data class GenericResponseGson(
        val status: String?
    )

    data class AddBlogResponseGson(
        val blog: PublishService?
    )

    data class CloudGetResponseGson(
        val data: List<CloudService>?
    )

    data class SetupEmailNotificationResponseGson(
        val data: CloudService?
    )

    data class VerifyEmailNotificationCodeResponseGson(
        val data: CloudService?
    )

    data class LinkSelfDriveResponseGson(
        val status: String?,
        val linkedAccount: CloudService?
    )
    
    data class GetSelfResponseGson(
        val status: String?,
        val linkedAccount: SelfHostedDriveInfo?
    )
    
    data class EnableEmailTokenResponseGson(
        val data: CloudService?
    )

    data class EnableZapierTokenResponseGson(
        val data: CloudService?
    )

    data class FetchLinkedAccountsResponseGson(
        val status: String?,
        val data: List<CloudService>?
    )

    /**
     * Every field is nullable, so any key can be absent from a payload. The whole record, nested
     * objects included, can travel in one Parcel.
     */
    data class CloudService(
        val emailToken: String?,
        val displayName: String?,
        val emailLower: String?,
        val emailNotification: EmailNotification?,
        val linkedAccountId: String?,
        val src: String?,
        val id: String?,
        val zapierToken: String?,
        val encryption: CloudServiceEncryption?
    ): Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Reading one out of place
         * would shift every later field onto the wrong value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else EmailNotification(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CloudServiceEncryption(parcel),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(emailToken)
            parcel.writeString(displayName)
            parcel.writeString(emailLower)
            // A nullable nested object gets a 0 or 1 marker first so the reader knows whether any
            // of its fields follow.
            if (emailNotification == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested fields are written inline into this parcel, between emailLower and
                // linkedAccountId, so the read order must match.
                emailNotification.writeToParcel(parcel, flags)
            }
            parcel.writeString(linkedAccountId)
            parcel.writeString(src)
            parcel.writeString(id)
            parcel.writeString(zapierToken)
            if (encryption == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                encryption.writeToParcel(parcel, flags)
            }
        }

        /**
         * Returns 0 because none of the fields is a special object such as a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * Returns null when id is null or empty, so a record with id "" yields no
             * LinkedAccount. Otherwise the arguments are positional, so their order must match
             * LinkedAccount's constructor. Slots this record has no data for get null, and the
             * last two get false. If encryption is null, the safe calls make both key arguments
             * null.
             */
            fun toLinkedAccount(service: CloudService): LinkedAccount? {
                return if (!service.id.isNullOrEmpty()) {
                    LinkedAccount(
                        service.id,
                        service.displayName,
                        service.emailLower,
                        null,
                        null,
                        service.linkedAccountId,
                        null,
                        null,
                        null,
                        null,
                        service.src,
                        null,
                        null,
                        service.encryption?.publicKey,
                        service.encryption?.encryptedPrivateKey,
                        null,
                        false,
                        false
                    )
                } else {
                    null
                }
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<CloudService> {
                override fun createFromParcel(parcel: Parcel): CloudService {
                    return CloudService(parcel)
                }

                override fun newArray(size: Int): Array<CloudService?> {
                    // Returns an array of the requested size filled with nulls, for the caller to
                    // fill.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Both fields are nullable Strings, which writeString and readString handle directly, so no
     * marker ints are needed.
     */
    data class CloudServiceEncryption(
        val publicKey: String?,
        val encryptedPrivateKey: String?
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(publicKey)
            parcel.writeString(encryptedPrivateKey)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CloudServiceEncryption> {
                override fun createFromParcel(parcel: Parcel): CloudServiceEncryption {
                    return CloudServiceEncryption(parcel)
                }

                override fun newArray(size: Int): Array<CloudServiceEncryption?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * hour and verified are nullable primitives, so each is preceded by a 0 or 1 marker in the
     * parcel.
     */
    data class EmailNotification(
        val hour: Int?,
        val verificationCode: String?,
        val emailLower: String?,
        val verified: Boolean?
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // hour = 7 is written as 1, 7, and a null hour is written as a single 0.
            if (hour == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hour)
            }
            parcel.writeString(verificationCode)
            parcel.writeString(emailLower)
            if (verified == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // This must stay paired with the readInt() != 0 check in the Parcel constructor.
                parcel.writeInt(if (verified) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EmailNotification> {
                override fun createFromParcel(parcel: Parcel): EmailNotification {
                    return EmailNotification(parcel)
                }

                override fun newArray(size: Int): Array<EmailNotification?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class PublishBlogResponseGson(
        val status: String?,
        val id: String?
    )

    data class GetBlogResponseGson(
        val blogs: List<PublishService>?
    )

    data class PublishService(
        val id: String?,
        val src: String?,
        val url: String?
    )

    /**
     * Both fields use the same MediaBlog shape, which holds only a url.
     */
    data class PublishMediaResponseGson(
        val imageFile: MediaBlog?,
        val imageURL: MediaBlog?
    )

    data class MediaBlog(
        val url: String?
    )

    data class UserInfoResponseGson(
        val data: UserInfo?,
        val responseCode: String?
    )

    /**
     * Unlike most types here, passcode and the unit fields are declared non-null, while family and
     * purchase may be absent.
     */
    data class UserInfo(
        val passcode: String,
        val temperatureUnit: String,
        val distanceUnit: String,
        val family: UserFamilyInfo?,
        val purchase: PurchaseInfo?
    )

    data class UserFamilyInfo(
        val nickname: String,
        val avatarPath: String,
        val familyId: String
    )

    /**
     * endTime is typed as Date, so the source payload must supply a value that can be turned into
     * a Date.
     */
    data class PurchaseInfo(
        val newSkuId: String,
        val endTime: Date,
        val source: String,
        val familyPlanId: String
    )

    /**
     * All fields are non-null, including the nested theme and font lists.
     */
    data class GiftAssetsApiResponse(
        val status: String,
        val data: GiftAssetsData
    )

    data class GiftAssetsData(
        val themes: List<GiftAssetTheme>,
        val fonts: List<GiftAssetFont>,
        val defaultFontId: String,
        val fontCssPath: String
    )

    /**
     * header and footer are optional string maps. headerImg is required, but footerImg may be
     * null.
     */
    data class GiftAssetTheme(
        val id: String,
        val name: String,
        val header: Map<String, String>?,
        val footer: Map<String, String>?,
        val headerImg: String,
        val footerImg: String?,
        val dark: Boolean
    )

    data class GiftAssetFont(
        val id: String,
        val name: String,
        val type: String
    )

    data class Plugin(
        val slug: String,
        val title: String,
        val subtitle: String,
        val background: String,
        val color: String?,
        val icon: String?,
        val iconUrl: String?,
        val types: List<String>
    )

    /**
     * lastId comes back alongside the list of templates.
     */
    data class ListTemplatesResponseGson(
        val status: String?,
        val templates: List<CustomTemplate>?,
        val lastId: String?
    )

    data class UploadTemplateResponseGson(
        val status: String?
    )

    data class GetTemplateResponseGson(
        val status: String?,
        val data: CustomTemplate?
    )

    data class CustomTemplate(
        val id: String?,
        val name: String?,
        val content: String?,
        val contentType: String?,
        val updatedAt: Date?
    )

    data class RefreshGoogleDriveAccessTokenResponseGson(
        val status: String?,
        val accessToken: String?
    )
    
    /**
     * All fields are non-null, while GetSelfResponseGson holds this record as a nullable
     * linkedAccount.
     */
    data class SelfHostedDriveInfo(
        val linkedAccountId: String,
        val src: String,
        val id: String,
        val displayName: String,
        val url: String,
        val syncDriveId: String,
        val apiToken: String
    )

    data class CheckoutResponse(
        val theme: String,
        val font: String,
        val fromName: String,
        val toName: String,
        val toEmail: String,
        val text: String,
        val skuId: String,
        val orderId: String,
        val purchaseToken: String
    )

    data class KnoonCredentialsResponseGson(
        val status: String?,
        val data: KnoonCredentialsDataResponseGson?
    )

    /**
     * expiresAt is typed as Date, like PurchaseInfo.endTime.
     */
    data class KnoonCredentialsDataResponseGson(
        val jwt: String?,
        val expiresAt: Date?
    )

    data class DeleteBlogResponseGson(
        val deletedBlog: DeletedBlog?
    )

    data class DeletedBlog(
        val src: String?,
        val identifier: String?
    )

    /**
     * Wraps a single nullable promo. It is written as a marker, then the nested DeepLinkPromo
     * fields when the promo is present.
     */
    data class DeepLinkPromoResponseGson(
        val promo: DeepLinkPromo?
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else DeepLinkPromo(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (promo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                promo.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeepLinkPromoResponseGson> {
                override fun createFromParcel(parcel: Parcel): DeepLinkPromoResponseGson {
                    return DeepLinkPromoResponseGson(parcel)
                }

                override fun newArray(size: Int): Array<DeepLinkPromoResponseGson?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class DeepLinkPromo(
        val screen: String?,
        val countdown: Boolean?,
        val expiresAt: Date?
    ): Parcelable {
        /**
         * screen, the countdown marker and value, and expiresAt are read in the order
         * writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readSerializable() as Date?
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(screen)
            if (countdown == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (countdown) 1 else 0)
            }
            // Writes expiresAt last, matching readSerializable as the last read in the Parcel
            // constructor.
            parcel.writeSerializable(expiresAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeepLinkPromo> {
                override fun createFromParcel(parcel: Parcel): DeepLinkPromo {
                    return DeepLinkPromo(parcel)
                }

                override fun newArray(size: Int): Array<DeepLinkPromo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
