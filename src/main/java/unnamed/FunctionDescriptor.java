package unnamed;

/**
 * Exposes boolean flags for a function: external, infix, inline, operator and suspend. isSuspend
 * overrides a declaration inherited from a parent.
 */
public interface FunctionDescriptor extends ce4, hb3 {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
