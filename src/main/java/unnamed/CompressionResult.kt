package unnamed

/** What compressing one image saved: the share of the original size, and both sizes in bytes. */
class CompressionResult(val percentSaved: Float, val originalSize: Long, val compressedSize: Long)
