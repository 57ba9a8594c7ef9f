/*
 * Null-tolerant equality: two nulls match; null never equals non-null.
 */
package co.rensaren.cinder.utils;

public class Objects {
    public static boolean equals(Object a, Object b) {
        if (a == null) return b == null;
        if (b == null) return false;
        return a.equals(b);
    }
}
