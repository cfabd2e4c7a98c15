// Stand-in for the maker's unserved base library (stark.common.basic): a BRVAH provider adapter whose data items use view type 1.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
    }

    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    public List<T> getValidData() {
        return getData();
    }
}
