package unnamed

import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SyncApiGson
import java.security.PrivateKey

/**
 * Opens an entry fetched from a sync server: the fields the upload encrypts for the account's
 * public key (address, text and its preview, the weather's place) are decrypted with the
 * account's private key. Self-hosted entries come out in the sync service's form, the form the
 * V2 repository stores.
 */
object EntryCrypto {
    @JvmStatic
    fun decryptSyncEntry(key: PrivateKey, entry: SyncApiGson.PartialEntryResponseGson): SyncApiGson.PartialEntryResponseGson? =
        try {
            entry.copy(
                address = entry.address?.let { EntryDecryptor.decryptString(key, it) },
                previewText = entry.previewText?.let { EntryDecryptor.decryptString(key, it) },
                text = entry.text?.let { EntryDecryptor.decryptString(key, it) },
                weather = entry.weather?.let { it.copy(place = it.place?.let { place -> EntryDecryptor.decryptString(key, place) }) },
            )
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun decryptSelfHostedEntry(key: PrivateKey, entry: SelfHostedSyncApiGson.PartialEntryResponseGson): SyncApiGson.PartialEntryResponseGson? =
        decryptSyncEntry(key, fromSelfHosted(entry))

    /** The self-hosted entry in the sync service's form. */
    @JvmStatic
    fun fromSelfHosted(entry: SelfHostedSyncApiGson.PartialEntryResponseGson): SyncApiGson.PartialEntryResponseGson =
        SyncApiGson.PartialEntryResponseGson(
            id = entry.id,
            activity = entry.activity,
            address = entry.address,
            dateOfJournal = entry.dateOfJournal,
            encrypted = entry.encrypted,
            favourite = entry.favourite,
            files = entry.files?.map { SyncApiGson.EntryFileResponseGson(it.id, it.createdAt, it.fileMetadataDate, it.ext, it.mimeType, it.alias) },
            location = entry.location?.let { SyncApiGson.EntryLocationResponseGson(it.lat, it.lng) },
            music = entry.music?.let { SyncApiGson.EntryMusicResponseGson(it.title, it.artist) },
            previewText = entry.previewText,
            text = entry.text,
            sentiment = entry.sentiment,
            tags = entry.tags?.map { SyncApiGson.EntryTagResponseGson(it.id, it.name) },
            timezone = entry.timezone,
            type = entry.type,
            updatedAt = entry.updatedAt,
            version = entry.version,
            weather = entry.weather?.let { SyncApiGson.EntryWeatherResponseGson(it.degreeC, it.description, it.icon, it.id, it.place) },
        )
}
