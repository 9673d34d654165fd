/*
 * Runs one of two suspend computations, chosen by kind, as a three-argument function. invoke does
 * not run on the receiving instance: it builds a new instance with the same kind and the given
 * continuation, stores the two arguments in first and second, and calls invokeSuspend with Unit.
 * Kind 0 copies entries from a PreferencesSnapshot into a new SourceMapBuilder based on a
 * MapSource, adding only keys the source lacks. Any other kind returns whether at least one of two
 * Boolean flags is TRUE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ConfigMergeCoroutine extends SuspendBlock implements ComposeFunction3 {
    /**
     * Holds the first invoke argument for invokeSuspend: a PreferencesSnapshot for kind 0 and a
     * Boolean otherwise.
     */
    public Object first;
    public Object second;
    /**
     * 0 selects the preferences merge; every other value selects the Boolean check, and invoke
     * passes 1 to new instances in that case.
     */
    public final byte kind;

    public ConfigMergeCoroutine(int arity, Continuation4 continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object continuationArg) {
        switch (this.kind) {
            case 0: {
                PreferencesSnapshot snapshot = (PreferencesSnapshot) firstArg;
                MapSource source = (MapSource) secondArg;
                Continuation4 continuation = (Continuation4) continuationArg;
                ConfigMergeCoroutine coroutine = new ConfigMergeCoroutine(3, continuation, (byte) 0);
                coroutine.first = snapshot;
                coroutine.second = source;
                return coroutine.invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                Boolean firstFlag = (Boolean) firstArg;
                Boolean secondFlag = (Boolean) secondArg;
                Continuation4 continuation = (Continuation4) continuationArg;
                ConfigMergeCoroutine coroutine = new ConfigMergeCoroutine(3, continuation, (byte) 1);
                coroutine.first = firstFlag;
                coroutine.second = secondFlag;
                return coroutine.invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        // Starts true and is cleared only by the Boolean branch when neither flag equals TRUE; the
        // merge branch does not use it.
        boolean anyTrue = true;
        switch (kind) {
            case 0: {
                // Runs the failure check on the resumed result before first or second is read.
                ResultChecks.throwOnFailure(result);
                PreferencesSnapshot snapshot = (PreferencesSnapshot) this.first;
                MapSource source = (MapSource) this.second;
                // Names already present in the target are collected first, so later steps can skip
                // preference keys that would overwrite them.
                Iterable existingKeys = (Iterable) source.asMap().keySet();
                int capacity = CollectionSizes.sizeOrDefault(existingKeys, 10);
                ArrayList existingNames = new ArrayList<>(capacity);
                for (MapKey mapKey : (Iterable<MapKey>) existingKeys) {
                    existingNames.add(mapKey.name);
                }

                Map<String, ?> all = snapshot.preferences.getAll();
                // Dereferencing the map throws NullPointerException here if getAll returned null,
                // before any filtering.
                all.getClass();
                // Keep only the keys selected by the snapshot's filter (all keys when there is none)
                LinkedHashMap filtered = new LinkedHashMap<>();
                for (Map.Entry entry : all.entrySet()) {
                    String key = (String) entry.getKey();
                    Set keyFilter = snapshot.keyFilter;
                    if (keyFilter != null ? keyFilter.contains(key) : true) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }

                int mapCapacity = MapCapacityUtils.capacity(filtered.size());
                // Insertion order of the filtered map is kept through copied, missing and the
                // builder because each is a LinkedHashMap.
                LinkedHashMap copied = new LinkedHashMap<>(mapCapacity);
                for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Sets are copied here, and the copy is still a Set that is handled again in
                    // the later loop.
                    if (value instanceof Set) {
                        value = new LinkedHashSet<>((Set) value);
                    }
                    copied.put(key, value);
                }

                // Only values whose keys are not present in the target yet are migrated
                LinkedHashMap missing = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) copied.entrySet()) {
                    if (!existingNames.contains((String) entry.getKey())) {
                        missing.put(entry.getKey(), entry.getValue());
                    }
                }

                Map current = source.asMap();
                // The builder works on a LinkedHashMap copy of the source map, so the writes below
                // go into that copy rather than into the map the MapSource returned.
                LinkedHashMap currentCopy = new LinkedHashMap<>(current);
                SourceMapBuilder builder = new SourceMapBuilder(currentCopy, false);
                // Only Boolean, Float, Integer, Long, String and Set values are written; a missing
                // value of any other type is left out of the result. For example, with existing
                // key "a" and snapshot entries a=1 and b=true, only b is added.
                for (Map.Entry entry : (Set<Map.Entry>) missing.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Boolean) {
                        key.getClass();
                        builder.set(new MapKey(key), value);
                        continue;
                    }
                    if (value instanceof Float) {
                        key.getClass();
                        builder.set(new MapKey(key), value);
                        continue;
                    }
                    if (value instanceof Integer) {
                        key.getClass();
                        builder.set(new MapKey(key), value);
                        continue;
                    }
                    if (value instanceof Long) {
                        key.getClass();
                        builder.set(new MapKey(key), value);
                        continue;
                    }
                    if (value instanceof String) {
                        key.getClass();
                        builder.set(new MapKey(key), value);
                        continue;
                    }
                    if (value instanceof Set) {
                        key.getClass();
                        builder.set(new MapKey(key), (Set) value);
                    }
                }

                Map merged = builder.asMap();
                LinkedHashMap mergedCopy = new LinkedHashMap<>(merged);
                // The merged entries are copied once more into a new builder created with true
                // instead of false, and that builder is the value this branch returns.
                return new SourceMapBuilder(mergedCopy, true);
            }
            default: {
                Boolean firstFlag = (Boolean) this.first;
                Boolean secondFlag = (Boolean) this.second;
                ResultChecks.throwOnFailure(result);
                Boolean trueValue = Boolean.TRUE;
                // Equality against Boolean.TRUE treats null and FALSE alike, so (null, TRUE)
                // yields true and (FALSE, null) yields false.
                if (!Equality.areEqual(firstFlag, trueValue) && !Equality.areEqual(secondFlag, trueValue)) {
                    anyTrue = false;
                }

                return anyTrue;
            }
        }
    }
}
