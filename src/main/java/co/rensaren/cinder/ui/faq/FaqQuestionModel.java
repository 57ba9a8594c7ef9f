/*
 * Plain holder for one FAQ entry, filled field by field from a JSON array element.
 */
package co.rensaren.cinder.ui.faq;

public class FaqQuestionModel {
    public String text;
    public String title;
    public String link;
    public String filename;

    FaqQuestionModel(String text, String title, String link, String filename) {
        this.text = text;
        this.title = title;
        this.link = link;
        this.filename = filename;
    }
}
