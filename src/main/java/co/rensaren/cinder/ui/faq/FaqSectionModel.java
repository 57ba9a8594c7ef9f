/*
 * Groups one FAQ section's title with its list of questions.
 */
package co.rensaren.cinder.ui.faq;

import java.util.List;

public class FaqSectionModel {
    public String title;
    public List<FaqQuestionModel> links;

    FaqSectionModel(String title, List<FaqQuestionModel> links) {
        this.title = title;
        this.links = links;
    }
}
