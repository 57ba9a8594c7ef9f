package com.github.alberix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stand-in for the alberix collection library's U (a library no registry serves): static helpers
 * over lists, and a chain that applies them one after another. Every result is a new collection;
 * the arguments are left as they are.
 */
public class U {

    protected U() {
    }

    /** The function's result for each item, in order. */
    public static <T, F> List<F> map(Iterable<T> iterable, Function<? super T, F> func) {
        List<F> result = new ArrayList<>();
        for (T item : iterable) {
            result.add(func.apply(item));
        }
        return result;
    }

    /** The items that pass the predicate, in order. */
    public static <T> List<T> filter(Iterable<T> iterable, Predicate<? super T> pred) {
        List<T> result = new ArrayList<>();
        for (T item : iterable) {
            if (pred.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** Whether any item passes the predicate; false for no items. */
    public static <T> boolean any(Iterable<T> iterable, Predicate<? super T> pred) {
        for (T item : iterable) {
            if (pred.test(item)) {
                return true;
            }
        }
        return false;
    }

    /** The index of the first item that passes the predicate, or -1. */
    public static <T> int findIndex(List<T> list, Predicate<? super T> pred) {
        for (int i = 0; i < list.size(); i++) {
            if (pred.test(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The smallest item; the collection must not be empty. */
    public static <T extends Comparable<? super T>> T min(Collection<T> collection) {
        return Collections.min(collection);
    }

    /** The largest item; the collection must not be empty. */
    public static <T extends Comparable<? super T>> T max(Collection<T> collection) {
        return Collections.max(collection);
    }

    /** A map from each tuple's first value to its second; a later key replaces an earlier one. */
    public static <K, V> Map<K, V> toMap(Iterable<Tuple<K, V>> tuples) {
        Map<K, V> result = new LinkedHashMap<>();
        for (Tuple<K, V> tuple : tuples) {
            result.put(tuple.first, tuple.second);
        }
        return result;
    }

    /** Starts a chain of operations over the list's items. */
    public static <T> Chain<T> chain(List<T> list) {
        return new Chain<>(new ArrayList<>(list));
    }

    /** Items that each chained operation turns into the items of the next chain. */
    public static class Chain<T> {

        private final List<T> items;

        Chain(List<T> items) {
            this.items = items;
        }

        /** Drops the items that pass the predicate. */
        public Chain<T> reject(Predicate<? super T> pred) {
            return new Chain<>(filter(items, item -> !pred.test(item)));
        }

        public <F> Chain<F> map(Function<? super T, F> func) {
            return new Chain<>(U.map(items, func));
        }

        /** One item: the text of all items, separated by the separator. */
        public Chain<String> join(String separator) {
            StringBuilder joined = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                joined.append(i == 0 ? "" : separator).append(items.get(i));
            }
            return new Chain<>(Collections.singletonList(joined.toString()));
        }

        /** The first item, or null when there is none. */
        public T item() {
            return items.isEmpty() ? null : items.get(0);
        }
    }
}
