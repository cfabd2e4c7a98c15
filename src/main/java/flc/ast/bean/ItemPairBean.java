package flc.ast.bean;

/**
 * Holds a title, a subtitle and a selected flag as public, mutable fields.
 */
public class ItemPairBean {
    public String title, subtitle;
    public boolean selected;

    public ItemPairBean(String title, String subtitle, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }
}
