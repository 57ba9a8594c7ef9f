/*
 * Pairs a section title with its list of links for LearnLinkSectionAdapter, which shows the links
 * through LearnLinkAdapter.
 */
package co.rensaren.cinder.ui.learn;

import java.util.List;

public class LearnLinkSectionModel {
    public String title;
    public List<LearnLinkModel> links;

    LearnLinkSectionModel(String title, List<LearnLinkModel> links)
    {
        this.title = title;
        this.links = links;
    }
}
