/*
 * Function bound to a Dialog2 owner whose byte variant picks one of three text-state updates.
 * Variant 0 builds a ParagraphItem from the owner's current paragraph layout and appends it to the
 * given list. Variant 1 applies substituted text: it creates the owner's TextSubstitution and its
 * ParagraphLayout on first use, or lays out the existing layout again when the text changes. Other
 * variants set the substitution's enabled flag. Variant 1 and a successful toggle both end by
 * scheduling an update and notifying listeners.
 */
package unnamed;

import java.util.List;

public final class ReminderStateUpdater implements Function1 {
    public final byte switchingField;
    public final Dialog2 owner;

    public ReminderStateUpdater(Dialog2 owner, byte switchingField) {
        this.switchingField = switchingField;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        byte variant = this.switchingField;
        Dialog2 owner = this.owner;
        switch (variant) {
            case 0: {
                List items = (List) arg;
                boolean added;
                ParagraphLayout layout = owner.getLayoutState();
                TextStyleValue baseStyle = owner.style;
                ColorProvider colorProvider = owner.colorProvider;
                // The copied style takes its color from colorProvider when one is present, and
                // ItemKey.unspecifiedColor otherwise.
                TextStyleValue style = TextStyleValue.copy(baseStyle, (colorProvider != null ? colorProvider.produce() : ItemKey.unspecifiedColor), 0L, null, null, 0L, null, 0, 0L, 16777214);
                ParagraphItem item = null;
                // The item is built only when layoutInput, density, textLayout and layoutBuilder
                // are all non-null. Otherwise nothing is added and false is returned.
                if (layout.layoutInput != null) {
                    LayoutDensity density = layout.density;
                    if (density != null) {
                        EventSource source = new EventSource(layout.text);
                        if (layout.textLayout != null && layout.layoutBuilder != null) {
                            // Clears bits 2 through 32 and keeps bits 0, 1 and 33 upward. For
                            // example, flags 0x7 becomes 0x3.
                            long flags = layout.flags & ~0x1FFFFFFFCL;
                            int maxLines = layout.maxLines;
                            boolean softWrap = layout.softWrap;
                            int overflow = layout.overflow;
                            ResolvedFontFamily fontFamily = layout.fontFamily;
                            item = new ParagraphItem(new TextLayoutParams(source, style, EmptyList.INSTANCE, maxLines, softWrap, overflow, density, layout.layoutInput, fontFamily, flags), new LineLayout(new NetworkParams(source, density, fontFamily, style, EmptyList.INSTANCE, layout.softWrap), flags, layout.maxLines, layout.overflow), layout.size);
                        }
                    }
                }
                if (item != null) {
                    items.add(item);
                    added = true;
                }
                else {
                    added = false;
                }
                return added;
            }
            case 1: {
                String text = ((EventSource) arg).text;
                TextSubstitution substitution = owner.substitution;
                if (substitution != null) {
                    // Unchanged text skips the relayout, but the notifications below still run and
                    // the result is still true.
                    if (!Intrinsics.areEqual(text, substitution.text)) {
                        substitution.text = text;
                        ParagraphLayout layout = substitution.layout;
                        if (layout != null) {
                            TextStyleValue style = owner.style;
                            ResolvedFontFamily fontFamily = owner.fontFamily;
                            int overflow = owner.overflow;
                            boolean softWrap = owner.softWrap;
                            int maxLines = owner.maxLines;
                            int extraFlags = owner.extraFlags;
                            layout.text = text;
                            layout.style = style;
                            layout.fontFamily = fontFamily;
                            layout.overflow = overflow;
                            layout.softWrap = softWrap;
                            layout.maxLines = maxLines;
                            layout.extraFlags = extraFlags;
                            // Shifts the existing dirty bits up by two and sets bit 1. For
                            // example, 0b01 becomes 0b110.
                            layout.dirtyFlags = layout.dirtyFlags << 2 | 0x2;
                            // relayout runs only after every owner value has been copied, so it
                            // sees the new text and style together.
                            layout.relayout();
                        }
                    }
                }
                else {
                    String fallbackText = owner.fallbackText;
                    TextStyleValue style = owner.style;
                    ResolvedFontFamily fontFamily = owner.fontFamily;
                    int overflow = owner.overflow;
                    boolean softWrap = owner.softWrap;
                    int maxLines = owner.maxLines;
                    int extraFlags = owner.extraFlags;

                    TextSubstitution textSubstitution = new TextSubstitution(fallbackText, text);
                    // The new layout takes the owner's current style settings and the density from
                    // the owner's layout state. This path requests no relayout.
                    ParagraphLayout paragraphLayout = new ParagraphLayout(text, style, fontFamily, overflow, softWrap, maxLines, extraFlags);
                    paragraphLayout.setDensity(owner.getLayoutState().density);
                    textSubstitution.layout = paragraphLayout;
                    owner.substitution = textSubstitution;
                }
                // Update scheduling and both notifications run on every path through variant 1.
                DelayUtils.scheduleUpdate(owner);
                FontFileUtils.notifyChanged(owner);
                Notifier.notifyListeners(owner);
                return Boolean.TRUE;
            }
            default: {
                boolean enabled = (Boolean) arg;
                TextSubstitution substitution = owner.substitution;
                // With no substitution there is nothing to toggle, so false is returned and no
                // update is scheduled.
                if (substitution == null) {
                    return false;
                }
                substitution.enabled = enabled;
                DelayUtils.scheduleUpdate(owner);
                FontFileUtils.notifyChanged(owner);
                Notifier.notifyListeners(owner);
                return true;
            }
        }
    }
}
