// Stand-in for the maker's unserved base library (stark.common.basic): a blank single-span cell (own view type).
package stark.common.basic.adaptermutil;

public class StkSingleSpanProvider<T> extends StkEmptyProvider<T> {
    public StkSingleSpanProvider(int sizeDp) {
        super(sizeDp);
    }

    @Override
    public int getItemViewType() {
        return -2;
    }
}
