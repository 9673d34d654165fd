package unnamed

import com.bridaren.app.mvvm.models.entity.TagWordBag
import com.bridaren.app.mvvm.models.entity.TagWordBagV2

/** A tag word of the old table (tagWordBag) or of the V2 table (tagWordBagV2). */
data class TagWordBagWrapper(
    val tagWordBag: TagWordBag? = null,
    val tagWordBagV2: TagWordBagV2? = null,
)
