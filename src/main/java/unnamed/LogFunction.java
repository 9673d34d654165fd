/*
 * Implements a script-callable log function. With one argument, the evaluated argument becomes the
 * message at level 3. With more, the first argument is evaluated as a number and mapped to a sink
 * level, the second becomes the message, and later arguments are evaluated to strings. Every call
 * returns the undefined value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends NamedFunction {
    public final LoggerHolder logger;
    public final boolean verbose;
    public final boolean throttled;

    public LogFunction(LoggerHolder logger, boolean verbose, boolean throttled) {
        super("log");
        this.logger = logger;
        this.verbose = verbose;
        this.throttled = throttled;
    }

    @Override
    public final ScriptValue call(KeyBuilder keyBuilder, List list) {
        ScriptArgs.requireArgs("log", 1, list);
        int oldSize = list.size();
        UndefinedValue oldVal = ScriptValue.UNDEFINED;
        LoggerHolder logger = this.logger;
        if (oldSize == 1) {
            ScriptValue targetLevel = (ScriptValue) list.get(0);
            boolean v = this.verbose;
            boolean throttle = this.throttled;

            ((LogSink) logger.sink).log(3, ((Evaluator) keyBuilder.second).evaluate(keyBuilder, targetLevel).asString(),
                    Collections.EMPTY_LIST, v, throttle);

        } else {
            ScriptValue executionContext = (ScriptValue) list.get(0);
            int levelCode = ScriptArgs.toInt(((Evaluator) keyBuilder.second).evaluate(keyBuilder, executionContext).asNumber());
            byte level;
            // Codes map 2 to 4, 3 to 1, 5 to 5 and 6 to 2; code 4 and any other code fall back to
            // level 3, so for example a code of 9 logs at level 3.
            switch (levelCode) {
                case 2:
                    level = 4;
                    break;
                case 3:
                    level = 1;
                    break;
                case 4:
                default:
                    level = 3;
                    break;
                case 5:
                    level = 5;
                    break;
                case 6:
                    level = 2;
            }


            String targetLevel = ((Evaluator) keyBuilder.second).evaluate(keyBuilder, (ScriptValue) list.get(1)).asString();
            if (list.size() == 2) {
                boolean a2 = this.verbose;
                boolean b = this.throttled;

                ((LogSink) logger.sink).log(level, targetLevel, Collections.EMPTY_LIST, a2, b);
            } else {
                // Example: log(6, "msg", a, b, c, d) logs at level 2 with the strings of a, b and
                // c, and d is dropped.
                ArrayList values = new ArrayList();

                // at most three extra arguments are passed on
                for (int c = 2; c < Math.min(list.size(), 5); ++c) {
                    values.add(((Evaluator) keyBuilder.second).evaluate(keyBuilder, (ScriptValue) list.get(c)).asString());
                }

                ((LogSink) logger.sink).log(level, targetLevel, values, this.verbose, this.throttled);
            }
        }

        return oldVal;

    }
}
