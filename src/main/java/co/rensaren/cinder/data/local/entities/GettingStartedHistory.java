/*
 * Keeps a set of viewed flags as one int encoded by CinderUtil plus a count. setViewed encodes an
 * array and records its length, and getViewed decodes with that length.
 */
package co.rensaren.cinder.data.local.entities;

import co.rensaren.cinder.utils.CinderUtil;

public class GettingStartedHistory {
    private int viewed;
    private int length;

    public GettingStartedHistory(int viewed, int length) {
        this.viewed = viewed;
        this.length = length;
    }

    public boolean[] getViewed() {
        return CinderUtil.decodeFlags(this.viewed, this.length);
    }

    public void setViewed(boolean[] values) {
        this.length = values.length;
        this.viewed = CinderUtil.encodeFlags(values);
    }
}
