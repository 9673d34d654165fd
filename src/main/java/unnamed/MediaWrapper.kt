package unnamed

import com.bridaren.app.mvvm.models.entity.Media
import com.bridaren.app.mvvm.models.entity.MediaFileV2

/** A media row of the old table (media) or of the V2 table (mediaFileV2). */
data class MediaWrapper(
    val media: Media? = null,
    val mediaFileV2: MediaFileV2? = null,
)
