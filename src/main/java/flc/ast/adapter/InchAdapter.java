/*
 * Lists the size choices from MyInchBean by name. The selected entry gets black text and a visible
 * crl view; every other entry gets grey text and has crl removed from the layout.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyInchBean;

import kobe.full.connect.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class InchAdapter extends StkProviderMultiAdapter<MyInchBean> {

    public InchAdapter() {
        super(5);
        addItemProvider(new StkEmptyProvider<>(40));
        addItemProvider(new InchAdapter.InchItemProvider());
    }

    public class InchItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_inch;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The provider reads selection through isSelected, which MyInchBean inherits from
            // SelBean.
            MyInchBean bean = (MyInchBean) item;
            helper.setText(R.id.tvCropName, bean.getName());
            if (bean.isSelected()) {
                // "#000000" is black and "#999999" is grey; both branches set a color, so a
                // recycled row never keeps the color from its last item.
                helper.setTextColor(R.id.tvCropName, Color.parseColor("#000000"));
            } else {
                helper.setTextColor(R.id.tvCropName, Color.parseColor("#999999"));
            }
            // setGone(id, true) hides the view and frees its space, so crl takes room only on the
            // selected row.
            helper.setGone(R.id.crl, !bean.isSelected());
        }
    }
}
