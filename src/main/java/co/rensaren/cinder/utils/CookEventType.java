/*
 * Two cook events, each carrying a full dotted name that toString returns. A static map built once
 * when the enum loads lets get turn that name back into its constant, or null for an unknown name.
 * equals(String) is an overload that compares against the full name, not an override of
 * Object.equals.
 */
package co.rensaren.cinder.utils;

import java.util.HashMap;
import java.util.Map;

public enum CookEventType {
    COOK_WARMED("co.rensaren.cinder.utils.CookEventType.COOK_WARMED"),
    COOK_ENDED("co.rensaren.cinder.utils.CookEventType.COOK_ENDED");

    private String fullName;
    private static Map<String, CookEventType> lookup = new HashMap<>();

    static {
        for (CookEventType t : CookEventType.values()) {
            lookup.put(t.toString(), t);
        }
    }

    CookEventType(String str) {
        this.fullName = str;
    }

    public String toString() {
        return this.fullName;
    }

    public boolean equals(String s) {
        return this.fullName.equals(s);
    }

    public static CookEventType get(String fullName) {
        return lookup.get(fullName);
    }
}
