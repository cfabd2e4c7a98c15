/*
 * Binds each device picture to a tile loaded through Glide; the picture's file path is kept in
 * ItemPairBean.title. A single provider with view type 1 handles every item. The public selectMode
 * flag, set by the owner, decides whether the tick mark is shown at all.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ItemPairBean;

import kobe.full.connect.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Device pictures (title = path). In select mode each shows whether it is selected.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<ItemPairBean> {
    public boolean selectMode;

    public AlbumAdapter() {
        this.addItemProvider(new AlbumItemProvider());
    }

    public class AlbumItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            ItemPairBean bean = (ItemPairBean) item;
            Glide.with(getContext()).load(bean.title).into((ImageView) helper.getView(R.id.ivAlbumItemImg));
            // Changing selectMode does not redraw rows by itself; the owner must refresh the
            // adapter so that convert runs again.
            helper.setGone(R.id.ivAlbumItemSel, !selectMode);
            helper.getView(R.id.ivAlbumItemSel).setSelected(bean.selected);
        }
    }
}
