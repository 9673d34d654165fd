/*
 * Composable text entry points built on TextTruncator. withTextStyle merges a style into the
 * DefaultTextStyle local for its content. text and styledText fold many optional styling arguments
 * into one merged TextStyle and forward it to basicText or basicStyledText. Each function opens a
 * group with d0 and packs per-argument change state into bit words. S then decides whether to run
 * the body or skip it through V. Defaults are applied between X() and r() from the defaults mask.
 * When u() returns a RestartScope, a lambda capturing the resolved arguments is stored in it.
 */
package unnamed;

import java.util.Map;

public abstract class TextComposable {
    /**
     * Local holding the current TextStyle. The composer's k reads it, withTextStyle provides a
     * merged copy, and text and styledText fall back to it when their style bit is set in
     * defaults.
     */
    public static final StateRecordFactory DefaultTextStyle = new StateRecordFactory(new SwitchSupplier((byte) 27), (byte) 0);

    /**
     * Uses two change slots: style's flags under mask 6 and content's under 0x30, each filled from
     * the composer only when the caller left it zero.
     */
    public static final void withTextStyle(TextStyle style, Function2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(15327438);
        int dirty;
        if ((changed & 6) == 0) {
            // Uses 4 when g reports the style as changed and 2 otherwise.
            dirty = (composerImpl.g(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // content is checked with i rather than g.
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        // Skipping is possible only when bit 0 is clear and the low bit of both slots is set: 0x13
        // masks bits 0, 1 and 4, and 18 is bits 1 and 4. A slot holding 4 lacks its low bit, so it
        // forces the body to run.
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            StateRecordFactory local = TextComposable.DefaultTextStyle;
            // merges the given style into the current one before providing it to the content
            TextTruncator.provideLocal(local.provide(((TextStyle) composerImpl.k(local)).e(style)), content, composerImpl, dirty & 0x70 | 8);
        } else {
            composerImpl.V();
        }
        // u() may return null; only a non-null scope gets a DispatchLambda capturing changed,
        // style and content.
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new DispatchLambda((byte) 13, changed, style, content);
        }
    }

    /**
     * Each argument owns a 3-bit slot, with slot k under bits 3k+1 and 3k+2. The first word covers
     * text through decoration, and the second, started from changed1, covers decorationSpec
     * through style. Most slots get 6 when their default bit is set, keep any nonzero caller
     * value, and otherwise get 4 or 2 from the composer's g, f, e or h check.
     */
    public static final void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamilyRef fontFamily, long letterSpacing, Decoration decoration, TextDecorationSpec decorationSpec, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(1809465675);
        // per-parameter change flags: checked against the composer unless the parameter uses its default
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(color) ? 256 : 128;
        }
        // Slot 3 (0xc00) is not tied to any argument checked here and always gets both bits.
        // fontSize uses slot 4, so a defaulted fontSize yields 0x6c00.
        int dirtyWithFontSize = dirty | 0xc00;
        int fontSizeDefault = defaults & 0x10;
        int unchangedBit = 8192;
        if (fontSizeDefault != 0) {
            dirtyWithFontSize = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyWithFontSize |= composerImpl.f(fontSize) ? 16384 : 8192;
        }
        // Slot 5 (0x30000) is likewise always set before fontWeight fills slot 6.
        int dirtyFull = dirtyWithFontSize | 0x30000;
        int fontWeightDefault = defaults & 0x40;
        FontWeight fontWeight1;
        if (fontWeightDefault != 0) {
            dirtyFull = dirtyWithFontSize | 0x1b0000;
            fontWeight1 = fontWeight;
        } else if ((changed & 0x180000) == 0) {
            fontWeight1 = fontWeight;
            dirtyFull |= composerImpl.g(fontWeight) ? 1048576 : 524288;
        } else {
            fontWeight1 = fontWeight;
        }
        int fontFamilyDefault = defaults & 0x80;
        int fallbackBit = 4194304;
        FontFamilyRef fontFamily1;
        if (fontFamilyDefault != 0) {
            dirtyFull |= 0xc00000;
            fontFamily1 = fontFamily;
        } else {
            fontFamily1 = fontFamily;
            if ((changed & 0xc00000) == 0) {
                dirtyFull |= composerImpl.g(fontFamily) ? 8388608 : 4194304;
            }
        }
        int letterSpacingDefault = defaults & 0x100;
        if (letterSpacingDefault != 0) {
            dirtyFull |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyFull |= composerImpl.f(letterSpacing) ? 67108864 : 33554432;
        }
        int decorationDefault = defaults & 0x200;
        Decoration decoration1;
        if (decorationDefault != 0) {
            dirtyFull |= 0x30000000;
            decoration1 = decoration;
        } else {
            decoration1 = decoration;
            if ((changed & 0x30000000) == 0) {
                dirtyFull |= composerImpl.g(decoration) ? 536870912 : 268435456;
            }
        }
        int decorationSpecDefault = defaults & 0x400;
        int dirty1;
        if (decorationSpecDefault != 0) {
            // decorationSpec starts the second word at slot 0.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.g(decorationSpec) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int lineHeightDefault = defaults & 0x800;
        if (lineHeightDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.f(lineHeight) ? 32 : 16;
        }
        int overflowDefault = defaults & 0x1000;
        if (overflowDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.e(overflow) ? 256 : 128;
        }
        int softWrapDefault = defaults & 0x2000;
        int dirty1WithSoftWrap;
        if (softWrapDefault != 0) {
            dirty1WithSoftWrap = dirty1 | 0xc00;
        } else {
            dirty1WithSoftWrap = (changed1 & 0xc00) == 0 ? dirty1 | (composerImpl.h(softWrap) ? 2048 : 1024) : dirty1;
        }
        int maxLinesDefault = defaults & 0x4000;
        if (maxLinesDefault != 0) {
            dirty1WithSoftWrap |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1WithSoftWrap |= composerImpl.e(maxLines) ? 16384 : unchangedBit;
        }
        int minLinesDefault = defaults & 0x8000;
        if (minLinesDefault != 0) {
            dirty1WithSoftWrap |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1WithSoftWrap |= composerImpl.e(minLines) ? 131072 : 65536;
        }
        // Slot 6 of the second word is always set. style uses slot 7, and when defaulted it gets
        // only 0x400000, its low bit, not both bits.
        int dirty1Full = dirty1WithSoftWrap | 0x180000;
        if ((changed1 & 0xc00000) == 0) {
            dirty1Full |= (defaults & 0x20000) == 0 && composerImpl.g(style) ? 8388608 : fallbackBit;
        }
        int noAlign = 0;
        int minLines1 = 1;
        Modifier modifier1;
        TextStyle style1;
        TextDecorationSpec decorationSpec1;
        // Skipping needs bit 0 clear and the low bit of every slot set. The first word has ten
        // slots (0x12492493 without bit 0 is 306783378), and the second has eight. Values 2 and 6
        // carry that bit but 4 does not, so one argument reported as changed makes S run the body.
        if (composerImpl.S(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirty1Full & 0x492493) != 4793490)) {
            // X() and r() bracket the default-resolution step.
            composerImpl.X();
            // With bit 0 of changed set and B() false, V() is called and every passed value is
            // kept, even for arguments whose default bit is set.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                if ((defaults & 0x20000) != 0) {
                    dirty1Full &= 0xfe3fffff;
                }
                modifier1 = modifier;
                decorationSpec1 = decorationSpec;
                minLines1 = minLines;
                style1 = style;
            } else {
                // Defaulted arguments get their fallbacks: EMPTY modifier, UNSPECIFIED color and
                // sizes, null font and decoration fields, overflow 1, softWrap true, maxLines
                // Integer.MAX_VALUE, minLines 1, and the style from DefaultTextStyle.
                if (modifierDefault != 0) {
                    modifier1 = ModifierDefaults.EMPTY;
                } else {
                    modifier1 = modifier;
                }
                if (colorDefault != 0) {
                    color = ItemKey.UNSPECIFIED;
                }
                if (fontSizeDefault != 0) {
                    fontSize = UnitValue.UNSPECIFIED;
                }
                // decorationSpec1 starts as null and takes the argument only when its default bit
                // is clear.
                decorationSpec1 = null;
                if (fontWeightDefault != 0) {
                    fontWeight1 = null;
                }
                if (fontFamilyDefault != 0) {
                    fontFamily1 = null;
                }
                if (letterSpacingDefault != 0) {
                    letterSpacing = UnitValue.UNSPECIFIED;
                }
                if (decorationDefault != 0) {
                    decoration1 = null;
                }
                if (decorationSpecDefault == 0) {
                    decorationSpec1 = decorationSpec;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = UnitValue.UNSPECIFIED;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (minLinesDefault == 0) {
                    minLines1 = minLines;
                }
                if ((defaults & 0x20000) != 0) {
                    style1 = (TextStyle) composerImpl.k(DefaultTextStyle);
                    dirty1Full &= 0xfe3fffff;
                } else {
                    style1 = style;
                }
            }
            composerImpl.r();
            composerImpl.b0(-565217106);
            long resolvedColor;
            // A color other than 16 is used as given. Otherwise the style's c() is used, and if
            // that is also 16, the value from ContentColors.LOCAL, each step inside its own b0/q
            // group.
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composerImpl.b0(-565216333);
                resolvedColor = style1.c();
                if (resolvedColor == 16L) {
                    resolvedColor = ((ItemKey) composerImpl.k(ContentColors.LOCAL)).value;
                }
                composerImpl.q(false);
            }
            composerImpl.q(false);
            // TextStyle.f layers the explicit values over style1, and a null decorationSpec
            // contributes 0.
            TextStyle mergedStyle = TextStyle.f(style1, resolvedColor, fontSize, fontWeight1, fontFamily1, letterSpacing, decoration1, decorationSpec1 != null ? decorationSpec1.value : noAlign, lineHeight, 16609104);
            // Shifting left by 6 moves each slot up two places. Overflow's flags in bits 7–9 land
            // in bits 13–15, the slot of basicText's fifth argument, and softWrap, maxLines and
            // minLines follow into the next three slots.
            int shifted = dirty1Full << 6;
            // Text and modifier keep their slots via 0x7e. The always-set slot 6 of the second
            // word fills basicText's fourth slot, and the always-set slot 3 of the first word
            // fills its tenth. The merged style's slot stays zero.
            TextTruncator.basicText(text, modifier1, mergedStyle, null, overflow, softWrap, maxLines, minLines1, composerImpl,
                    dirtyFull & 0x7e | dirty1Full >> 9 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                    | dirtyFull << 18 & 0x70000000, 256);
        } else {
            composerImpl.V();
            modifier1 = modifier;
            decorationSpec1 = decorationSpec;
            minLines1 = minLines;
            style1 = style;
        }
        // The lambda captures the resolved arguments with the original changed, changed1 and
        // defaults. The color it captures is the argument or its default, not resolvedColor.
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new TextRestartLambda(text, modifier1, color, fontSize, fontWeight1, fontFamily1, letterSpacing, decoration1, decorationSpec1, lineHeight, overflow, softWrap, maxLines, minLines1, style1, changed, changed1, defaults);
        }
    }

    /**
     * Variant of text for annotated content that also styles links. The link color from
     * ColorResolver.LOCAL becomes a LinkStyles with Decoration.LINK, which is applied to the text
     * through transform. Both the styles and the transformed text are reused across passes until
     * their inputs change.
     */
    public static final void styledText(EventSource annotated, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Map inlineContent, Function1 onLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(292247417);
        // annotated's slot is ORed with g's result even when the caller already set it, so a
        // caller value of 4 plus g's 2 becomes 6. color is handled the same way with f.
        int dirty = changed | (composerImpl.g(annotated) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int colorDefault = defaults & 4;
        int dirtyWithColor;
        if (colorDefault != 0) {
            dirtyWithColor = dirty | 0x180;
        } else {
            dirtyWithColor = dirty | (composerImpl.f(color) ? 256 : 128);
        }
        // Slots 3 to 5 and 7 to 9 of the first word are fixed at both bits, leaving fontWeight in
        // slot 6 as the only other checked argument there.
        int dirtyWithWeight = 0x36c00 | dirtyWithColor;
        int fontWeightDefault = defaults & 0x40;
        int changedBit = 1048576;
        if (fontWeightDefault != 0) {
            dirtyWithWeight = 0x1b6c00 | dirtyWithColor;
        } else if ((changed & 0x180000) == 0) {
            dirtyWithWeight |= composerImpl.g(fontWeight) ? 1048576 : 524288;
        }
        int dirtyFull = dirtyWithWeight | 0x36c00000;
        // In the second word, slots 0, 1, 3, 5 and 7 are fixed at both bits. overflow, maxLines
        // and inlineContent use slots 2, 4 and 6.
        int dirty1 = changed1 | 0x36;
        int overflowDefault = defaults & 0x1000;
        if (overflowDefault != 0) {
            dirty1 = changed1 | 0x1b6;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.e(overflow) ? 256 : 128;
        }
        int dirty1WithSoftWrap = dirty1 | 0xc00;
        int maxLinesDefault = defaults & 0x4000;
        if (maxLinesDefault != 0) {
            dirty1WithSoftWrap = dirty1 | 0x6c00;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1WithSoftWrap |= composerImpl.e(maxLines) ? 16384 : 8192;
        }
        int dirty1WithMinLines = dirty1WithSoftWrap | 0x30000;
        int inlineContentDefault = defaults & 0x10000;
        Map inlineContent1;
        if (inlineContentDefault != 0) {
            dirty1WithMinLines = dirty1WithSoftWrap | 0x1b0000;
            inlineContent1 = inlineContent;
        } else if ((changed1 & 0x180000) == 0) {
            inlineContent1 = inlineContent;
            dirty1WithMinLines |= !composerImpl.i(inlineContent) ? 524288 : changedBit;
        } else {
            inlineContent1 = inlineContent;
        }
        int dirty1Full = dirty1WithMinLines | 0xc00000;
        if ((changed1 & 0x6000000) == 0) {
            // style uses slot 8 (0x6000000), and when defaulted it gets only 0x2000000.
            dirty1Full |= (defaults & 0x40000) == 0 && composerImpl.g(style) ? 67108864 : 33554432;
        }
        boolean changedFlag = true;
        Function1 onLayout1;
        TextStyle style1;
        FontWeight fontWeight1;
        // This is the same skip test as in text, applied to nine slots of the second word through
        // 0x2492493.
        if (composerImpl.S(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirty1Full & 0x2492493) != 38347922)) {
            composerImpl.X();
            ByteConfig empty = ComposerConstants.EMPTY;
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                fontWeight1 = fontWeight;
                onLayout1 = onLayout;
                style1 = style;
                dirty1Full = (defaults & 0x40000) != 0 ? dirty1Full & 0xf1ffffff : dirty1Full;
            } else {
                modifier1 = modifierDefault != 0 ? ModifierDefaults.EMPTY : modifier1;
                if (colorDefault != 0) {
                    color = ItemKey.UNSPECIFIED;
                }
                // Whatever was passed, this branch sets fontSize, letterSpacing and lineHeight to
                // UNSPECIFIED, softWrap to true and minLines to 1, and it replaces onLayout.
                fontSize = UnitValue.UNSPECIFIED;
                if (fontWeightDefault != 0) {
                    fontWeight1 = null;
                } else {
                    fontWeight1 = fontWeight;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (inlineContentDefault != 0) {
                    inlineContent1 = Placement.EMPTY;
                }
                // When P() returns ComposerConstants.EMPTY, a new StyledTextLambda is made and
                // handed to l0; otherwise the object from P() is reused.
                Object cached = composerImpl.P();
                if (cached == empty) {
                    cached = new StyledTextLambda((byte) 3);
                    composerImpl.l0(cached);
                }
                onLayout1 = (Function1) cached;
                if ((defaults & 0x40000) != 0) {
                    style1 = (TextStyle) composerImpl.k(TextComposable.DefaultTextStyle);
                    dirty1Full &= 0xf1ffffff;
                } else {
                    style1 = style;
                }
                softWrap = true;
                minLines = 1;
                // letterSpacing and lineHeight copy fontSize, which was just set to
                // UnitValue.UNSPECIFIED.
                letterSpacing = fontSize;
                lineHeight = letterSpacing;
            }
            composerImpl.r();
            composerImpl.b0(1676919644);
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composerImpl.b0(1676920417);
                resolvedColor = style1.c();
                if (resolvedColor == 16L) {
                    resolvedColor = ((ItemKey) composerImpl.k(ContentColors.LOCAL)).value;
                }
                composerImpl.q(false);
            }
            composerImpl.q(false);
            // LinkStyles is rebuilt only when f reports a new link color or P() still holds EMPTY.
            long linkColor = ((ThemeColors) composerImpl.k(ColorResolver.LOCAL)).color;
            boolean linkColorChanged = composerImpl.f(linkColor);
            Object cachedStyles = composerImpl.P();
            if (linkColorChanged || cachedStyles == empty) {
                cachedStyles = new LinkStyles(new SpanStyleData(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Decoration.LINK, null, 61438),
                        null, null, null);
                composerImpl.l0(cachedStyles);
            }
            LinkStyles linkStyles = (LinkStyles) cachedStyles;
            // The check is true only when annotated's slot holds 4, so 2 or 6 give false. The
            // non-short-circuit | still calls g(linkStyles) on every pass.
            boolean needsUpdate = ((dirtyFull & 0xe) != 4 ? false : changedFlag) | composerImpl.g(linkStyles);
            Object cachedText = composerImpl.P();
            if (needsUpdate || cachedText == empty) {
                cachedText = annotated.transform(new ContentReplacer(linkStyles, (byte) 0));
                composerImpl.l0(cachedText);
            }
            EventSource linkedText = (EventSource) cachedText;
            // fontFamily and decoration are passed as null and the decorationSpec position as 0.
            TextStyle mergedStyle = TextStyle.f(style1, resolvedColor, fontSize, fontWeight1, null, letterSpacing, null, 0, lineHeight, 16609104);
            // As in text, shifting left by 6 moves overflow, softWrap, maxLines, minLines and
            // inlineContent into basicStyledText's slots 4 to 8. Only modifier's slot is kept from
            // the first word via 0x70, and the always-set slot 7 of the second word fills slot 3
            // via the shift right by 12.
            int shifted = dirty1Full << 6;
            TextTruncator.basicStyledText(linkedText, modifier1, mergedStyle, onLayout1, overflow, softWrap, maxLines, minLines, inlineContent1, null, composerImpl,
                    dirtyFull & 0x70 | dirty1Full >> 12 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted
                    | shifted & 0xe000000, 6, 512);
        } else {
            composerImpl.V();
            onLayout1 = onLayout;
            style1 = style;
            fontWeight1 = fontWeight;
        }
        // The lambda captures the replaced values, such as the cached onLayout and the reset
        // softWrap, together with the original changed, changed1 and defaults.
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new StyledTextRestartLambda(annotated, modifier1, color, fontSize, fontWeight1, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent1, onLayout1, style1, changed, changed1, defaults);
        }
    }
}
