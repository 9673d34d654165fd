/*
 * Six spring speed presets: spatial and effects, each default, fast or slow.
 */
package unnamed;

public enum SpringSpeed {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
