/*
 * Lists records by name, each with a tick icon that appears only while editMode is on. One
 * provider with view type 1 renders every RecordBean, and the bean's selected flag picks the on or
 * off drawable.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.RecordBean;

import kobe.full.connect.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TempRecordAdapter extends StkProviderMultiAdapter<RecordBean> {
    public boolean editMode;

    public TempRecordAdapter() {
        this.addItemProvider(new RecordItemProvider());
    }

    public class RecordItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_temp_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            RecordBean bean = (RecordBean) item;
            helper.setText(R.id.tvRecordItemName, bean.name);
            helper.setGone(R.id.ivRecordItemSel, !editMode);
            // The icon is set even while it is hidden, so switching edit mode on and refreshing
            // shows each row's current choice.
            helper.setImageResource(R.id.ivRecordItemSel, bean.selected ? R.drawable.iv_select_on : R.drawable.iv_select_off);
        }
    }
}
