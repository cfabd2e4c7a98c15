/*
 * Shows PrintRecord entries as rows with the record name and its creation time. The size field is
 * left blank.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.print.lib.db.PrintRecord;

import kobe.full.connect.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PrintRecordAdapter extends StkProviderMultiAdapter<PrintRecord> {

    public PrintRecordAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(48));
        this.addItemProvider(new PrintRecordItemProvider());
    }

    public class PrintRecordItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_print_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            PrintRecord printRecord = (PrintRecord) item;
            helper.setText(R.id.tvPrintRecordItemName, printRecord.getName());
            // getCreatedTime is read as milliseconds since the epoch and formatted to the minute,
            // the same pattern the PDF list uses.
            helper.setText(R.id.tvPrintRecordItemDate, TimeUtils.millis2String(printRecord.getCreatedTime(), "yyyy-MM-dd HH:mm"));
            // A print record has no size to show, so the text is set to empty on every bind; a
            // recycled row therefore never shows a size from an earlier item.
            helper.setText(R.id.tvPdfItemSize, "");
        }
    }
}
