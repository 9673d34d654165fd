/*
 * Static helpers that build a message by concatenating their arguments and throw a specific
 * exception; each is declared void yet never returns normally. The class also implements several
 * single-method interfaces. Its kind byte picks between two behaviours in apply(Object, Object)
 * and in isMatch, and the other interface methods ignore it.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import com.google.firebase.components.DependencyException;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.firestore.util.BiFunction;
import com.google.firebase.firestore.util.IntFunction;

import java.io.IOException;

import org.apache.commons.codec.language.bm.Rule;

public final class ExceptionHelpers implements qt2, IntFunction, BiFunction, ma2, Rule.RPattern, ValueConsumer
{
    /**
     * 11 selects greaterThan in apply(Object, Object) and 26 selects Rule.j in isMatch; any other
     * value takes the default branch of each.
     */
    public final byte kind;
    
    public ExceptionHelpers(final byte b) {
        this.kind = b;
    }
    
    @Override
    public nt2[] c() {
        // Returns a new one-element array on each call.
        return new nt2[] { new v07() };
    }
    
    /**
     * getClass throws NullPointerException when the rj7's b field is null; otherwise nothing
     * happens.
     */
    @Override
    public void accept(final Object o) {
        ((rj7)o).b.getClass();
    }
    
    public static void throwIllegalArgumentPair(final Object o, final String s, final Object o2) {
        // The message is s followed by o and then o2, so the String comes second in the parameters
        // but first in the text.
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o2).toString());
    }
    
    public static void throwIllegalArgumentTriple(final String s, final Object o, final Object o2, final Object o3) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o2).append(o3).toString());
    }
    
    public static void throwIllegalArgumentQuad(final String s, final Object o, final Object o2, final Object o3, final Object o4) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o2).append(o3).append(o4).toString());
    }
    
    public static void throwIllegalArgumentParts(final int i, final Object o, final Object o2, final String s) {
        // For example, i 3, o "x", o2 "y" and s "Expected " give "Expected 3 parts: x in y".
        throw new IllegalArgumentException(new StringBuilder(s).append(i).append(" parts: ").append(o).append(" in ").append(o2).toString());
    }
    
    public static void throwIllegalArgumentWithMessage(final Object o, final String str, final Object obj) {
        throw new IllegalArgumentException(str + o + obj);
    }
    
    public static void throwIllegalState(final Object o) {
        // o.toString() throws NullPointerException for a null o before any IllegalStateException
        // is built.
        throw new IllegalStateException(o.toString());
    }
    
    public static void throwIllegalStateWithIndex(final int i, final String s) {
        throw new IllegalStateException(new StringBuilder(s).append(i).toString().toString());
    }
    
    public static void throwIllegalStateWithCause(final Object o, final Object o2, final Object o3, final Throwable cause) {
        // The three objects are joined in order, and cause is kept as the new exception's cause.
        throw new IllegalStateException("" + o + o2 + o3, cause);
    }
    
    public static void throwIllegalStateWithMessage(final Object o, final String s) {
        throw new IllegalStateException(new StringBuilder(s).append(o).toString().toString());
    }
    
    public static void throwIllegalStateFromBuilder(final StringBuilder sb, final Object o) {
        // Appends to the caller's builder before throwing, so that StringBuilder is left changed.
        sb.append(o);
        throw new IllegalStateException(sb.toString());
    }
    
    public static void throwRuntimeWithCause(final String s, final Object o, final Throwable cause) {
        throw new RuntimeException(new StringBuilder(s).append(o).toString(), cause);
    }
    
    /**
     * The declared length l comes first in the message and the stream length i second; l 10 and i
     * 8 give "Content-Length (10) and stream length (8) disagree".
     */
    public static void throwContentLengthMismatch(final int i, final long l) {
        // Throws the checked IOException without declaring it
        throw sneakyThrow(new IOException("Content-Length (" + l + ") and stream length (" + i + ") disagree"));
    }
    
    public static void throwDependencyException(final Object o, final String s, final Object o2) {
        throw new DependencyException(new StringBuilder(s).append(o).append(o2).toString());
    }
    
    public static void throwDatabaseException(final String s) {
        throw new DatabaseException(s);
    }
    
    public static void throwClassCast() {
        throw new ClassCastException();
    }
    
    public static void throwChecked(final String s) throws CheckedFailure {
        throw new CheckedFailure(s);
    }
    
    public static void throwOperatorMismatch(final String s, final FieldFilter.Operator operator, final Object obj) {
        // The explicit toString() throws NullPointerException for a null operator rather than
        // printing "null".
        throw new IllegalArgumentException(s + operator.toString() + obj);
    }
    
    public static void throwWrapped(final Throwable cause) {
        throw new TextBuffer(cause, (byte)6);
    }
    
    public static LogSessionId defaultLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
    
    @Override
    public Object apply(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // Any kind other than 11 builds lessThan, with o cast to Expression.
                return Expression.lessThan((Expression)o, o2);
            }
            case 11: {
                return Expression.greaterThan((Expression)o, o2);
            }
        }
    }
    
    @Override
    public Object apply(final int i) {
        // Ignores kind and delegates to Query.a.
        return Query.a(i);
    }
    
    @Override
    public double d(final double n) {
        // Returns its input unchanged.
        return n;
    }
    
    @Override
    public boolean isMatch(final CharSequence charSequence) {
        switch (this.kind) {
            default: {
                return Rule.d(charSequence);
            }
            case 26: {
                return Rule.j(charSequence);
            }
        }
    }
    
    /**
     * The cast to T is erased and T is inferred as an unchecked type at the call site, so the
     * checked exception propagates unchanged without a throws clause. The RuntimeException return
     * type only lets callers write throw and is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
