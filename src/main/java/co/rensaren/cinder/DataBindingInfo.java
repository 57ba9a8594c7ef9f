/*
 * Declares an empty public class with no members or behavior.
 */
package co.rensaren.cinder;

public class DataBindingInfo {
}
