package unnamed;

/**
 * Marker type adding no members to hb3.
 */
public interface TaggedCallback2 extends hb3 {}
