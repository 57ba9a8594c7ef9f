/*
 * Holds one getting-started step: its display text, title, link, the filename that picks its
 * destination, and a mutable viewed flag copied from the stored history.
 */
package co.rensaren.cinder.ui.gettingstarted;

public class GettingStartedItemModel {
    public String text;
    public String title;
    public String link;
    public String filename;
    public boolean viewed;

    /**
     * Package-private, so only code in this package creates items.
     */
    GettingStartedItemModel(String text, String title, String link, String filename, boolean viewed) {
        this.text = text;
        this.title = title;
        this.link = link;
        this.filename = filename;
        this.viewed = viewed;
    }

}
