/*
 * Writes an int into the MutableIntState each time it is invoked and returns Unit. The kind byte
 * picks the value: kinds 0, 1, 5 and 6 store a number from Kotlin's default Random, and kind 4
 * uses a new java.util.Random. Kind 2 stores 0, and kind 3 stores 1.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeedLambda implements Function0 {
    public final byte kind;
    public final MutableIntState sink;

    public SeedLambda(MutableIntState sink, byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableIntState sink = this.sink;
        switch (kind) {
            case 0:
                sink.setIntValue(kotlin.random.Random.Default.nextInt());
                return unit;
            case 1:
                sink.setIntValue(kotlin.random.Random.Default.nextInt());
                return unit;
            case 2:
                sink.setIntValue(0);
                return unit;
            case 3:
                sink.setIntValue(1);
                return unit;
            case 4:
                // Only kind 4 uses a fresh java.util.Random instead of the shared Kotlin Random
                // instance.
                sink.setIntValue(new Random().nextInt());
                return unit;
            case 5:
                sink.setIntValue(kotlin.random.Random.Default.nextInt());
                return unit;
            case 6:
                sink.setIntValue(kotlin.random.Random.Default.nextInt());
                return unit;
            // Any kind outside 0–6 stores 1, the same as kind 3.
            default:
                sink.setIntValue(1);
                return unit;
        }
    }
}
