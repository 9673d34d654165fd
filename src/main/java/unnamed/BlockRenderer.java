/*
 * A composable that draws a styled text block. It resolves default arguments and an effective
 * color, remembers a link style and a wrapped event source keyed on their inputs, and hands
 * everything to TextBlockDrawer.drawBlock. When the composer reports no change, the body is
 * skipped and the earlier arguments are kept. Each pass registers a restart callback that carries
 * the current arguments, so a recomposition replays the same call.
 */
package unnamed;

import java.util.Map;

public abstract class BlockRenderer {
    static {
        SwitchSupplier switchSupplier = new SwitchSupplier((byte) 26);
        new StateRecordFactory(switchSupplier, (byte) 0);
    }

    public static final void renderBlock(EventSource eventSource, Modifier3 modifier3, long j, long j2, long j3, long j4, int i, boolean z, int i2, int i3, Map map, Function1 function1, BlockStyle blockStyle, Composer composer, int changed, int updateChangedFlags) {
        int i4;
        Map map2;
        long j9;
        int i5;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(744129681);
        // Each parameter has its own bit slot in the changed masks. When a slot is zero, the
        // composer is asked directly: for eventSource it records 4 if the value changed and 2 if
        // it did not, and for modifier3 it records 32 or 16.
        if ((changed & 6) == 0) {
            i4 = changed | (composerImpl.changed(eventSource) ? 4 : 2);
        } else {
            i4 = changed;
        }
        if ((changed & 48) == 0) {
            i4 |= composerImpl.changed(modifier3) ? 32 : 16;
        }
        int i8 = i4 | 920350080;
        int i9 = updateChangedFlags | 6;
        if ((updateChangedFlags & 48) == 0) {
            i9 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((updateChangedFlags & 384) == 0) {
            i9 |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((updateChangedFlags & 3072) == 0) {
            i9 |= composerImpl.changed(i2) ? 2048 : 1024;
        }
        if ((updateChangedFlags & 24576) == 0) {
            i9 |= composerImpl.changed(i3) ? 16384 : 8192;
        }
        i9 |= 196608;
        if ((1572864 & updateChangedFlags) == 0) {
            i9 |= composerImpl.changedInstance(function1) ? 1048576 : 524288;
        }
        if ((12582912 & updateChangedFlags) == 0) {
            i9 |= composerImpl.changed(blockStyle) ? 8388608 : 4194304;
        }
        // The body runs when the composer decides it must, for example because some parameter's
        // slot reports a change. Otherwise the group is skipped and the map passed in is kept for
        // the restart callback.
        if (!composerImpl.shouldExecute(i8 & 1, (306783379 & i8) != 306783378 || (i9 & 4793491) != 4793490)) {
            composerImpl.skipToGroupEnd();
            map2 = map;
        } else {
            composerImpl.startDefaults();
            // Defaults apply when bit 1 of changed is clear or the defaults were invalidated. The
            // parameters are then overwritten, so the restart callback and the color rule below
            // both see the default values.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                // Defaults replace the parameters, so the restart callback sees them as well
                j = ItemKey.UNSET;
                j3 = UnitValue.UNSPECIFIED;
                map2 = Placement.EMPTY;
                j4 = j3;
                j2 = j4;
            } else {
                composerImpl.skipToGroupEnd();
                map2 = map;
            }
            composerImpl.endDefaults();
            // The ambient tint and alpha are read from composition locals. They are used only when
            // neither the explicit color nor the style supplies one.
            long j10 = ((ItemKey) composerImpl.consume(LocalTintKey.INSTANCE)).packedValue;
            float floatValue = ((Number) composerImpl.consume(LocalAlphaKey.INSTANCE)).floatValue();
            long j11 = 16;
            // Color precedence, with 16 as the "not set" marker in these comparisons: an explicit
            // j wins, then the style's color, then the ambient tint with ambient alpha. For
            // example, if j == 16 and the style color == 16, the result is
            // ItemKey.withAlpha(alpha, tint).
            if (j != j11) {
                j9 = j;
            } else if (blockStyle.getColor() != j11) {
                j9 = blockStyle.getColor();
            } else {
                j9 = ItemKey.withAlpha(floatValue, j10);
            }
            i5 = i9;
            // The LinkStyleSet is rebuilt only when this state color changes or nothing has been
            // remembered yet. Otherwise the cached instance is reused across recompositions.
            long j12 = ((ItemKey) ((MutableState) ((StateHolder) composerImpl.consume(LocalStateKey.INSTANCE)).state).getValue()).packedValue;
            boolean changedLong = composerImpl.changed(j12);
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = ComposerConstants.EMPTY;
            if (changedLong || rememberedValue == obj) {
                LinkStyleSet linkStyleSet = new LinkStyleSet(new SpanStyleData(j12, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextSpecs.DEFAULT, null, 61438), null, null, null);
                composerImpl.updateRememberedValue(linkStyleSet);
                rememberedValue = linkStyleSet;
            }
            LinkStyleSet linkStyleSet2 = (LinkStyleSet) rememberedValue;
            // (i8 & 14) == 4 means the eventSource slot was flagged as changed. In that case, or
            // when the link style changed, the wrapped event source is recreated.
            boolean changed2 = ((i8 & 14) == 4) | composerImpl.changed(linkStyleSet2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == obj) {
                rememberedValue2 = eventSource.wrap(new ContentReplacer(linkStyleSet2, (byte) 1));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            EventSource eventSource2 = (EventSource) rememberedValue2;
            // A copy of the style with j2, j3 and j4 written over its fields. After defaults these
            // are the values set above.
            BlockStyle copy = BlockStyle.copy(blockStyle, 0L, j2, null, null, j3, null, 0, j4, 16609105);
            // A new ColorHolder is cached only when the resolved color j9 changes.
            boolean changedLong2 = composerImpl.changed(j9);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedLong2 || rememberedValue3 == obj) {
                rememberedValue3 = new ColorHolder(j9);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            TintState tintState = (TintState) rememberedValue3;
            // The slot bits of i5 are shifted to line up with drawBlock's parameter positions. The
            // modifier slot (i8 & 112) is passed through in place.
            int i10 = i5 << 9;
            TextBlockDrawer.drawBlock(eventSource2, modifier3, copy, function1, i, z, i2, i3, map2, tintState, composerImpl, ((i5 >> 9) & 7168) | (i10 & 57344) | (i10 & 458752) | (i10 & 3670016) | (i10 & 29360128) | (i10 & 234881024) | (i8 & 112), 0, 1024);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderBlockCallback(eventSource, modifier3, j, j2, j3, j4, i, z, i2, i3, map2, function1, blockStyle, changed, updateChangedFlags);
        }
    }
}
