/*
 * Turns an IME action code into a callback from keyboardActions, a focus move or a fallback, and
 * returns whether anything handled it. keyboardActions and focusManager are assigned after
 * construction. Reading either one while it is null throws, and the branch taken decides which of
 * them must be set.
 */
package unnamed;

public final class KeyboardActionHandler {
    public KeyboardActions keyboardActions;
    public ContentBuilder focusManager;
    public final Disposable onFallback;

    public KeyboardActionHandler(Disposable onFallback) {
        this.onFallback = onFallback;
    }

    public final KeyboardActions getKeyboardActions() {
        // Throws when keyboardActions is unset, so callers never receive null.
        KeyboardActions keyboardActions = this.keyboardActions;
        if (keyboardActions == null) {
            LateInitChecks.throwUninitialized("keyboardActions");
            throw null;
        }
        return keyboardActions;
    }

    public final boolean onImeAction(int i) {
        UnaryFunction callback;
        // Actions without a callback field still require keyboardActions to be set.
        if (i == 7) {
            callback = getKeyboardActions().onDone;
        } else if (i == 2) {
            getKeyboardActions();
            callback = null;
        } else if (i == 6) {
            getKeyboardActions();
            callback = null;
        } else if (i == 5) {
            getKeyboardActions();
            callback = null;
        } else if (i == 3) {
            callback = getKeyboardActions().onSearch;
        } else if (i == 4) {
            callback = getKeyboardActions().onSend;
        } else {
            // Codes 0 and 1 reach the end with no callback and return false without touching
            // keyboardActions. Any other unlisted code is rejected.
            if (i != 1 && i != 0) {
                CacheUpdater.throwIllegalState("invalid ImeAction");
                return false;
            }
            callback = null;
        }
        // A present callback takes priority, so for code 7 with onDone set the fallback never
        // runs.
        if (callback != null) {
            callback.invoke(this);
            return true;
        }
        // Code 6 moves focus with direction 1 and code 5 with direction 2. Both require
        // focusManager.
        if (i == 6) {
            ContentBuilder focusManager = this.focusManager;
            if (focusManager == null) {
                LateInitChecks.throwUninitialized("focusManager");
                throw null;
            }
            ((Toolbar2) focusManager).moveFocus(1, true);
            return true;
        }
        if (i == 5) {
            ContentBuilder focusManager = this.focusManager;
            if (focusManager == null) {
                LateInitChecks.throwUninitialized("focusManager");
                throw null;
            }
            ((Toolbar2) focusManager).moveFocus(2, true);
            return true;
        }
        // Code 7 without onDone runs onFallback when one was given.
        if (i == 7) {
            Disposable disposable = this.onFallback;
            if (disposable != null) {
                ((FallbackAction) disposable).perform();
                return true;
            }
        }
        // Reached by codes 0, 1 and 2, by codes 3 and 4 when their callback is null, and by code 7
        // when there is no fallback.
        return false;
    }
}
