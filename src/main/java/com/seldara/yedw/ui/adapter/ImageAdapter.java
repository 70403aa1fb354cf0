/*
 * Banner adapter that shows BannerBean items either as an image page or as an ad page.
 * getItemViewType maps the banner position to a data index and returns the bean's own item type.
 * onCreateHolder turns type 0 into an ImageHolder and any other type into an AdViewHolder.
 * onBindView branches on the holder's type the same way, so each cast matches the holder that was
 * created.
 */
package com.seldara.yedw.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.data.bean.BannerBean;
import com.seldara.yedw.ui.holder.AdViewHolder;
import com.seldara.yedw.ui.holder.ImageHolder;
import com.dongnan.novel.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class ImageAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder> {


    @Override
    public final int getItemViewType(int position) {
        // getRealPosition converts the banner's position into an index in the data list before
        // getData looks the bean up.
        BannerBean news = getData(getRealPosition(position));
        return news.getItemType();
    }

    protected ImageAdapter() {
        super(null);
    }

    @Override
    public final void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        if(holder.getItemViewType() == 0) {
            ImageHolder imageHolder = (ImageHolder) holder;
            // Glide loads the remote cover when present and falls back to the local cover only
            // when getCover returns null. An empty cover string is still passed through unchanged.
            com.bumptech.glide.Glide.with(holder.itemView).load(data.getCover() == null ?
                            data.getLocalCover() :
                            data.getCover())
                    .into(imageHolder.imageView);
        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // A View can have only one parent, so adding it while it is attached elsewhere throws
            // IllegalStateException. The container is cleared first; while the view is still
            // attached elsewhere, this holder's container is left empty.
            adViewHolder.adView.removeAllViews();
            if (data.getView().getParent() == null) {
                adViewHolder.adView.addView(data.getView());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 yields an ad holder; for example, types 1 and 2 both inflate
        // banner_ad.
        if(viewType == 0) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        } else {
            return new AdViewHolder(BannerUtils.getView(parent, R.layout.banner_ad));
        }

    }
}
