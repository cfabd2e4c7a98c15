// Stand-in for the maker's unserved base library (stark.common.basic): a blank row of a given height (own view type).
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.blankj.utilcode.util.SizeUtils;

public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int sizeDp;

    public StkEmptyProvider(int sizeDp) {
        this.sizeDp = sizeDp;
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(sizeDp), SizeUtils.dp2px(sizeDp)));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
