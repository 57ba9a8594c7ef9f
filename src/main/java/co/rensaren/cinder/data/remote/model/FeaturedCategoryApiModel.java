/*
 * Holds a single public tag string and has no behaviour of its own.
 */
package co.rensaren.cinder.data.remote.model;

public class FeaturedCategoryApiModel {
    public String tag;
}
