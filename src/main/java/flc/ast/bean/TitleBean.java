/*
 * Holds one text string as a public, mutable field.
 */
package flc.ast.bean;

public class TitleBean {
    public TitleBean(String text) {
        this.text = text;
    }

    public String text;
}
