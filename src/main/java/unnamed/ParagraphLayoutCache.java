/*
 * Measures a single string as a paragraph with a stored font resolver, density and layout
 * direction, and caches the result. measure first looks for an earlier result with an equal layout
 * input. It checks an LRU map or, when the cache has no map, a single last-key slot. A hit is
 * reused only if its fonts are not stale, and its size is constrained again to the new
 * constraints. On a miss it resolves the style defaults, lays the text out and stores the result.
 */
package unnamed;

public final class ParagraphLayoutCache {

    public final FontResolver fontResolver;

    public final Density density;

    public final LayoutDirectionMode layoutDirection;

    public final DocxImageCallback cache;

    public ParagraphLayoutCache(FontResolver fontResolver, Density density, LayoutDirectionMode layoutDirection) {
        this.fontResolver = fontResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.cache = new DocxImageCallback((byte) 13);
    }

    public static LayoutResult measure(ParagraphLayoutCache layoutCache, String str, BoxScope style, long j, int i) {
        // Bit 32 of the flags means the caller gave no constraints, so the value from
        // ConstraintHelpers.create replaces j.
        if ((i & 32) != 0) {
            j = ConstraintHelpers.create(0, 0, 0, 0, 15);
        }
        LayoutDirectionMode layoutDirection = layoutCache.layoutDirection;
        Density density = layoutCache.density;
        FontResolver fontResolver = layoutCache.fontResolver;
        layoutCache.getClass();
        EventSource text = new EventSource(str);
        DocxImageCallback cache = layoutCache.cache;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The input has no annotations and uses the stored density, direction and resolver; equal
        // inputs give equal CacheKeys, which is what lets later calls hit.
        LayoutInput input = new LayoutInput(text, style, emptyList, Integer.MAX_VALUE, true, 1, density, layoutDirection, fontResolver, j);
        LayoutResult cached = null;
        lookup: {
            if (cache != null) {
                CacheKey key = new CacheKey(input);
                LruMap map = (LruMap) cache.map;
                LayoutResult candidate;
                if (map != null) {
                    candidate = (LayoutResult) map.get(key);
                } else {
                    if (!ObjectUtils.areEqual((CacheKey) cache.lastKey, key)) {
                        break lookup;
                    }
                    candidate = (LayoutResult) cache.lastResult;
                }
                if (candidate != null && !candidate.layout.intrinsics.hasStaleFonts()) {
                    cached = candidate;
                }
            }
        }
        if (cached != null) {
            ParagraphLayout cachedLayout = cached.layout;
            int cachedWidth = (int) (float) Math.ceil(cachedLayout.width);
            // The size packs width into the high 32 bits and height into the low 32. A 120.3 by
            // 40.1 layout is rounded up to 121 by 41 before being constrained.
            long cachedSize = ConstraintHelpers.constrain(j, (int) (float) Math.ceil(cachedLayout.height) & 0xffffffffL | (long) cachedWidth << 32);
            return new LayoutResult(input, cachedLayout, cachedSize);
        }
        BoxScope resolvedStyle = ComposeHelper2.resolveDefaults(style, layoutDirection);
        TextIntrinsics intrinsics = new TextIntrinsics(text, density, fontResolver, resolvedStyle, emptyList, true);
        int minWidth = Constraints.minWidth(j);
        int maxWidth;
        if (Constraints.hasBoundedWidth(j)) {
            maxWidth = Constraints.maxWidth(j);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        // When the min and max width differ, the width is the text's max intrinsic width, rounded
        // up and clamped to that range; equal bounds force that exact width.
        long constraints = Units.makeConstraints(0, minWidth != maxWidth ? ComposableHelpers.coerceIn((int) (float) Math.ceil(intrinsics.maxWidth()), minWidth, maxWidth) : maxWidth, 0, Constraints.maxHeight(j));
        ParagraphLayout layout = new ParagraphLayout(intrinsics, constraints, Integer.MAX_VALUE, 1);
        int width = (int) (float) Math.ceil(layout.width);
        long size = ConstraintHelpers.constrain(j, (int) (float) Math.ceil(layout.height) & 0xffffffffL | (long) width << 32);
        LayoutResult result = new LayoutResult(input, layout, size);
        // With a map the result is added under its key; without one it replaces the single slot,
        // so only the latest input stays cached.
        if (cache != null) {
            LruMap map = (LruMap) cache.map;
            if (map != null) {
                map.put(new CacheKey(input), result);
                return result;
            }
            cache.lastKey = new CacheKey(input);
            cache.lastResult = result;
        }
        return result;
    }
}
