/*
 * Shows PrintMaterial entries as tabs, each with an image and a name. The image is loaded through
 * AssetUtil by the material's imgName, and the name comes from getName.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.print.lib.material.PrintMaterial;

import kobe.full.connect.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.AssetUtil;

public class TabAdapter extends StkProviderMultiAdapter<PrintMaterial> {
    public TabAdapter() {
        // The first registered provider gets the value 180; the tab rows themselves are bound by
        // TabItemProvider below.
        this.addItemProvider(new StkSingleSpanProvider<>(180));
        this.addItemProvider(new TabItemProvider());
    }

    public class TabItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tab;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            PrintMaterial printMaterial = (PrintMaterial) item;
            // TextUtils.isEmpty treats both null and "" as empty. A row without a name has its
            // image and text cleared, so a recycled row shows nothing of its last item.
            if (!TextUtils.isEmpty(printMaterial.getName())) {
                // The bitmap is loaded again on every bind, using the material's imgName field,
                // not its name.
                helper.setImageBitmap(R.id.ivTabItemImg, AssetUtil.getBitmap(printMaterial.imgName));
                helper.setText(R.id.tvTabItemName, printMaterial.getName());
            } else {
                helper.setImageDrawable(R.id.ivTabItemImg, null);
                helper.setText(R.id.tvTabItemName, "");
            }
        }
    }
}
