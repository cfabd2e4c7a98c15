/*
 * Holds one text string as a public, mutable field.
 */
package flc.ast.bean;

public class ValueBean {
    public ValueBean(String text) {
        this.text = text;
    }

    public String text;
}
