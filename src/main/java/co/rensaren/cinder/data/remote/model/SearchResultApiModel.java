/*
 * Holds a raw search payload string, the time it was retrieved and a query string.
 */
package co.rensaren.cinder.data.remote.model;

public class SearchResultApiModel {
    public String result;
    public long last_retrieved;
    public String query;
}
