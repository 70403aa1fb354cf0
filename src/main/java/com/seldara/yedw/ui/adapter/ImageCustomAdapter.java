/*
 * Banner adapter that shows one image per CustomBookBean, read from the app's bundled assets. On
 * each bind, onBindView uses itemToBitmap to decode the bean's asset into a Bitmap, using the
 * Context stored at construction. Glide then displays the result in an ImageHolder inflated from
 * banner_image.
 */
package com.seldara.yedw.ui.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.data.bean.CustomBookBean;
import com.seldara.yedw.ui.holder.ImageHolder;
import com.dongnan.novel.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ImageCustomAdapter extends BannerAdapter<CustomBookBean, RecyclerView.ViewHolder> {
    /**
     * Needed by itemToBitmap to reach the AssetManager, so it must be set before the first bind.
     */
    public Context context;

    public ImageCustomAdapter(Context context, List mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public final void onBindView(RecyclerView.ViewHolder holder, CustomBookBean data, int position, int size) {
        ImageHolder imageHolder = (ImageHolder) holder;
        // The asset is read and decoded on the calling thread during every bind, before Glide
        // receives the Bitmap.
        com.bumptech.glide.Glide.with(holder.itemView).load(itemToBitmap(context, data)).into(imageHolder.imageView);


    }
    private Bitmap itemToBitmap(Context context, CustomBookBean data) {
        // The asset path is built from the title; for example, a title X gives img/X.webp.
        String imagePath = "img/" + data.getTitle() + ".webp";
        AssetManager assetManager = context.getResources().getAssets();

        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            inputStream = assetManager.open(imagePath);
            bitmap = BitmapFactory.decodeStream(inputStream);
            // If no asset exists at that path, open throws IOException, the trace is printed and
            // the method returns null. decodeStream also returns null when the bytes are not a
            // decodable image.
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }
    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }
}
