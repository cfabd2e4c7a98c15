/*
 * Shows a list of color swatches. Each ColorBean's color string fills a swatch view, and its
 * selected flag shows or hides a selection mark. The adapter registers two providers, and the item
 * provider handles every row of view type 1.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;

import kobe.full.connect.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public ColorAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(50));
        this.addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            ColorBean colorBean = (ColorBean) item;
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for text it cannot parse, so each ColorBean.color must be
            // in one of those forms.
            helper.setBackgroundColor(R.id.tvColorItemColor, Color.parseColor(colorBean.color));
            if (helper.getPosition() == 1) {
                helper.setBackgroundResource(R.id.rlColorItemBg, R.drawable.shape_sel_color_bg);
            } else {
                // Resource 0 removes the background, so a recycled row does not keep the drawable
                // from its previous binding.
                helper.setBackgroundResource(R.id.rlColorItemBg, 0);
            }
            if (colorBean.selected) {
                helper.getView(R.id.tvColorItemSel).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the mark's space, so the swatch does not shift
                // when the selection moves.
                helper.getView(R.id.tvColorItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
