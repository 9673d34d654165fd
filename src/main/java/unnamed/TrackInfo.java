package unnamed;

/**
 * Track descriptor that always reports itself present with a long duration.
 */
public final class TrackInfo implements TrackDescriptor {
    public final String name;
    public final String subtitle;

    public TrackInfo(String str, String str2) {
        this.name = str;
        this.subtitle = str2;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override 
	public final boolean isPresent() {
        return true;
    }

    @Override
    public final TrackLength getDuration() {
        return TrackLength.Long;
    }
}
