/*
 * Callable function value that keeps parameter names, a body of statement nodes and a captured
 * scope. On a call, b evaluates each argument in the caller's scope and binds it into a copy of
 * the captured scope. It then evaluates the body statements in order, stopping at the first one
 * that yields a faa and returning that wrapper's a. g clones the node through the copy
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FunctionCallNode
extends hca {
    public final ArrayList names;
    public final ArrayList arguments;
    public final kg7 context;

    @Override
    public final eia b(kg7 keyBuilder, List arguments) {
        ArrayList argumentNames;
        eia evalArg;
        // parameters are bound in a copy of the captured scope, then the statements run there
        kg7 copy = this.context.B();
        xd9 evaluator = (xd9) copy.c;
        int index = 0;
        for (Object nameObj : argumentNames = this.names) {
            // Arguments are evaluated with the caller's evaluator and scope. Missing ones bind
            // eia.E: names [a, b] with one argument bind b to eia.E. Surplus arguments are never
            // evaluated.
            if (index < arguments.size()) {
                xd9 callerEvaluator = (xd9) keyBuilder.c;
                evalArg = (eia)arguments.get(index);
                eia evaluatedArg = callerEvaluator.i(keyBuilder, evalArg);
                copy.L((String)nameObj, evaluatedArg);
            } else {
                copy.L((String)nameObj, eia.E);
            }
            ++index;
        }
        eia returnValue = eia.E;
        var argList = this.arguments;

        for (Object node : argList) {
            eia execute = evaluator.i(copy, (eia) node);
            // An sia result makes the same statement run a second time, and only that second
            // result is checked for faa.
            if (execute instanceof sia)
                execute = evaluator.i(copy, (eia) node);
            if (execute instanceof faa)
                return ((faa) execute).a;

        }

        // Reaching the end of the body without a faa yields eia.E.
        return returnValue;
    }

    @Override
    public final eia g() {
        return new FunctionCallNode(this);
    }

    /**
     * Parameter names come from zzc() on each node in arguments, and the list passed as names is
     * copied as the body.
     */
    public FunctionCallNode(String functionDeclaration, ArrayList arguments, List names, kg7 keyBuilder) {
        super(functionDeclaration);
        this.names = new ArrayList();
        this.context = keyBuilder;
        if (!arguments.isEmpty()) {
            int n = arguments.size();
            for (int i = 0; i < n; ++i) {
                Object argEvalValue = arguments.get(i);
                eia evalParam = (eia) argEvalValue;
                this.names.add(evalParam.zzc());
            }
        }
        this.arguments = new ArrayList(names);
    }

    public FunctionCallNode(FunctionCallNode source) {
        super(source.a);
        // Both lists are copied element by element into new lists, while the captured scope is
        // shared with the source.
        this.names = new ArrayList(source.names.size());
        this.names.addAll(source.names);
        this.arguments = new ArrayList(source.arguments.size());
        this.arguments.addAll(source.arguments);
        this.context = source.context;
    }
}
