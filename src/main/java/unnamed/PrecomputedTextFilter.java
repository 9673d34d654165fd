package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextFilter extends StubAdapter {
    @Override // unnamed.StubAdapter
    public final boolean acceptsText(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedTextFilter(byte b) {
        super(b);
    }
}
