/*
 * Adapts a regex and an anchoring flag to the Rule.RPattern interface of the commons-codec
 * Beider-Morse rules; kind picks which of three static Rule helpers performs the match.
 */
package unnamed;

import org.apache.commons.codec.language.bm.Rule;

public final class PhoneticRulePattern implements Rule.RPattern {
    public final byte kind;
    public final String regex;
    public final boolean startsWith;

    public PhoneticRulePattern(byte kind, String regex, boolean startsWith) {
        this.kind = kind;
        this.regex = regex;
        this.startsWith = startsWith;
    }

    @Override
    public final boolean isMatch(CharSequence input) {
        byte kind = this.kind;
        String regex = this.regex;
        boolean startsWith = this.startsWith;
        switch (kind) {
            case 0:
                return Rule.a(regex, startsWith, input);
            case 1:
                return Rule.e(regex, startsWith, input);
            // Any kind other than 0 or 1 falls through to this third helper.
            default:
                return Rule.f(regex, startsWith, input);
        }
    }
}
