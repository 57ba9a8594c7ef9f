/*
 * Holds one link's label, optional image name and title, plus its target, which is either an
 * external link or an internal file name, all set through a package-private constructor.
 */
package co.rensaren.cinder.ui.learn;

public class LearnLinkModel {
    public String text;
    public String imageName;
    public String title;
    public String link; // External link
    public String filename; // Internal link

    LearnLinkModel(String text, String imageName, String title, String link, String filename)
    {
        this.text = text;
        this.imageName = imageName;
        this.title = title;
        this.link = link;
        this.filename = filename;
    }
}
