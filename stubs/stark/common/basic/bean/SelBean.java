// Stand-in for the maker's unserved base library (stark.common.basic): a bean with a selection flag.
package stark.common.basic.bean;

public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
