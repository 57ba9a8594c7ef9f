/*
 * Holds the image name, caption and file name for one tile shown by LearnImageAdapter, set once
 * through a package-private constructor.
 */
package co.rensaren.cinder.ui.learn;

public class LearnImageModel {
    public String imageName;
    public String text;
    public String fileName;

    LearnImageModel(String imageName, String text, String fileName)
    {
        this.imageName = imageName;
        this.text = text;
        this.fileName = fileName;
    }
}
