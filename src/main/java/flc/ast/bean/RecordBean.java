/*
 * Holds a record's file path, its display name and whether it is ticked in edit mode.
 */
package flc.ast.bean;

public class RecordBean {
    public String path, name;
    public boolean selected;

    public RecordBean(String path, String name, boolean selected) {
        this.path = path;
        this.name = name;
        this.selected = selected;
    }
}
