/*
 * Orders tracks first by whether their format is supported and then by whether they carry the
 * default flag, using a comparison chain.
 */
package unnamed;

public final class TrackPreferenceComparator implements Comparable {
  public final boolean isDefault;
  public final boolean isFormatSupported;

  public TrackPreferenceComparator(androidx.media3.common.b format, int trackSupport) {
    // isDefault is taken from the lowest bit of the format's e field.
    this.isDefault = (format.e & 1) != 0;
    this.isFormatSupported = FormatSupport.isSupported(trackSupport, false);
  }

  @Override
  public final int compareTo(Object o) {
    TrackPreferenceComparator other = (TrackPreferenceComparator) o;
    // The default flag is compared only when format support is equal on both sides.
    return CompareChain.START
        .compare(this.isFormatSupported, other.isFormatSupported)
        .compare(this.isDefault, other.isDefault)
        .result();
  }
}
