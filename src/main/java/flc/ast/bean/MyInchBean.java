/*
 * Describes one size choice: a display name, a width and a height kept as strings, and an int
 * padding. The selected state lives in SelBean, and InchAdapter reads it through isSelected.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class MyInchBean extends SelBean {
    public MyInchBean(String name , String width, String height, int padding) {
        this.name = name;
        // Width and height are stored exactly as given; nothing here parses or checks them.
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    private String name;
    private String width;
    private String height;
    private int padding;

    public String getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public int getPadding() {
        return padding;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
