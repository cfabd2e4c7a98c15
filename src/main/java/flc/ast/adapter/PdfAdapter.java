/*
 * Shows a list of MediaInfo entries as rows. Each row shows the entry's name, its modified time
 * and its size in readable units. The adapter registers two providers, and the item provider binds
 * the rows of view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kobe.full.connect.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.MediaInfo;

public class PdfAdapter extends StkProviderMultiAdapter<MediaInfo> {

    public PdfAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(48));
        this.addItemProvider(new PdfItemProvider());
    }

    public class PdfItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pdf;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MediaInfo mediaInfo = (MediaInfo) item;
            helper.setText(R.id.tvPdfItemName, mediaInfo.getName());
            // TimeUtils.millis2String treats the value as milliseconds since the epoch and formats
            // it as year-month-day with a 24-hour time.
            helper.setText(R.id.tvPdfItemDate, TimeUtils.millis2String(mediaInfo.getDateModified(), "yyyy-MM-dd HH:mm"));
            // byte2FitMemorySize picks the unit from the byte count. For example, 1536 bytes is
            // shown in KB rather than in B.
            helper.setText(R.id.tvPdfItemSize, ConvertUtils.byte2FitMemorySize(mediaInfo.getSize()));
        }
    }
}
