/*
 * Wraps a value with a function that runs only when the value is non-null, so chains of lookups
 * yield null, or a default, instead of throwing. Each chaining call evaluates the current stage at
 * once and wraps its result as the next base, so a null at any stage skips all later functions.
 * The static evaluate overloads do the same in a single step.
 */
package co.rensaren.cinder.utils;

import java9.util.function.Function;
import java9.util.function.Predicate;

/**
 * Class to escape null values and move along out of a function pipeline
 *
 * @param <T> The base type
 * @param <U> The eventual type
 */
public class NullEscaper<T, U> {
    public static <V> NullEscaper<V, V> base(final V base) {
        return new NullEscaper<>(base, v -> v);
    }

    public static <V, X> NullEscaper<V, X> ifNotNull(final V base, final Function<V, X> follow) {
        return new NullEscaper<>(base, follow);
    }

    public static <V, X> NullEscaper<V, X> ifNotNullAnd(final V base, final Predicate<V> check, final Function<V, X> follow) {
        // A failed check gives null, which a later stage treats like a null base.
        return new NullEscaper<>(base, v -> check.test(v) ? follow.apply(v) : null);
    }

    public static <V, X> X evaluate(final V base, final Function<V, X> escape) {
        return base == null ? null : escape.apply(base);
    }

    public static <V, X> X evaluate(final V base, final Function<V, X> escape, final X deflt) {
        return base == null ? deflt : escape.apply(base);
    }

    public static <V, X> X evaluate(final V base, final Predicate<V> escape, final Function<V, X> action) {
        return base == null || !escape.test(base) ? null : action.apply(base);
    }

    private final T baseValue;
    private final Function<T, U> process;

    public NullEscaper(final T baseValue, final Function<T, U> process) {
        this.baseValue = baseValue;
        this.process = process;
    }

    public U evaluate() {
        return baseValue == null ? null : process.apply(baseValue);
    }

    /**
     * The default replaces only a null base; a process that returns null still yields null.
     */
    public U evaluate(final U deflt) {
        return baseValue != null ? process.apply(baseValue) : deflt;
    }

    public <V> NullEscaper<U, V> ifNotNull(final Function<U, V> process) {
        // evaluate() runs here rather than lazily, so the new process receives the already
        // computed value.
        return new NullEscaper<>(evaluate(), process);
    }

    public <V> NullEscaper<U, V> ifNotNullAnd(final Function<U, Boolean> check, final Function<U, V> process) {
        return new NullEscaper<>(evaluate(), v -> check.apply(v) ? process.apply(v) : null);
    }

    public static <V> V evaluate(final V value, final V deflt) {
        if (value == null) {
            return deflt;
        } else {
            return value;
        }
    }

}
