package com.github.alberix;

/**
 * Stand-in for the alberix collection library's Tuple (a library no registry serves): a pair of
 * values, read by {@link U#toMap} as key and value.
 */
public class Tuple<A, B> {

    final A first;
    final B second;

    public Tuple(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
