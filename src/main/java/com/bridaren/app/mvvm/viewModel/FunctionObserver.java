package com.bridaren.app.mvvm.viewModel;

import androidx.lifecycle.Observer;

import unnamed.BaseFunction;
import unnamed.EqualityUtils;
import unnamed.FunctionDelegateProvider;
import unnamed.UnaryFunction;

/**
 * Adapts a UnaryFunction to an Observer, so two instances wrapping the same function count as the
 * same observer.
 */
final class FunctionObserver implements Observer<Object>, FunctionDelegateProvider {
    private final UnaryFunction function;

    public FunctionObserver(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by wrapped function, not identity, and only against objects that are both an
        // Observer and a FunctionDelegateProvider.
        if (other instanceof Observer && other instanceof FunctionDelegateProvider) {
            return EqualityUtils.areEqual(this.getFunctionDelegate(), ((FunctionDelegateProvider) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final BaseFunction getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function to stay consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        // Forwards every emitted value unchanged, null included.
        function.invoke(t);
    }
}
