/*
 * Holds a color string for Color.parseColor and whether its swatch is selected.
 */
package flc.ast.bean;

public class ColorBean {
    public String color;
    public boolean selected;

    public ColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
