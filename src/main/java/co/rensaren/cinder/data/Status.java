/*
 * Marks an operation's result as succeeded, failed, or still in progress.
 */
package co.rensaren.cinder.data;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
