/*
 * Plain public title and subtitle pair with no checks or behaviour.
 */
package co.rensaren.cinder.models;

public class SearInstructionModel {
    public String title;
    public String subtitle;

    public SearInstructionModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

}
