// Stand-in for the maker's unserved base library (stark.common.basic): a BRVAH provider adapter whose data items use view type 1.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    protected final int spanCount;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    public List<T> getValidData() {
        return getData();
    }
}
