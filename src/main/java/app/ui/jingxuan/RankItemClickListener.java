/*
 * Handles a tap on an RQBean row. When the tapped RQBean is not yet checked, onClick picks a JSON
 * asset by the row's binding-adapter position and by the fragment branch. It parses the asset into
 * CustomBookBean objects, stores the full list on the fragment and hands a picked subset to the
 * fragment's BangDanAdapter. It then rewrites the check flag of every RQBean in fragment.rqBeans
 * and refreshes the row adapter. readAsset supplies the asset bytes, and the two branches differ
 * only in fragment type, asset prefix, field names and index picker.
 */
package app.ui.jingxuan;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.App;
import com.seldara.yedw.base.BaseFragment;
import com.seldara.yedw.data.bean.CustomBookBean;
import com.seldara.yedw.data.bean.RQBean;
import com.seldara.yedw.ui.adapter.BangDanAdapter;
import com.seldara.yedw.ui.main.jingxuan.JingXuanFeMaleFragment;
import com.seldara.yedw.ui.main.jingxuan.JingXuanMaleFragment;
import com.seldara.yedw.ui.main.jingxuan.PickIndicesKt;
import com.drake.brv.BindingAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import xb.k;

/**
 * One instance is made per bound row; the captured values stay fixed, and only the element inside
 * item can change between clicks.
 */
public final class RankItemClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to JingXuanFeMaleFragment when position is 0 and to JingXuanMaleFragment
     * otherwise; a fragment of the other type makes the click throw ClassCastException.
     */
    public final BaseFragment fragment;
    /**
     * Selects only the fragment branch; the row index that picks the asset is read from holder at
     * click time.
     */
    public final int position;
    /**
     * Its binding-adapter position is read on each click, so a row that moved after binding still
     * maps to the asset for its current place.
     */
    public final BindingAdapter.BindingViewHolder holder;
    public final BindingAdapter adapter;
    /**
     * A Kotlin Ref holder whose element must be an RQBean; element is read on every click, so a
     * value stored into it after construction is the one used.
     */
    public final Ref.ObjectRef item;

    public RankItemClickListener(Ref.ObjectRef item, BaseFragment fragment, BindingAdapter.BindingViewHolder holder, BindingAdapter adapter, int position) {
        this.position = position;
        this.item = item;
        this.fragment = fragment;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        // Loop counter for the check-flag pass of whichever branch runs; it starts again at 0 on
        // every click.
        int i = 0;
        // 0: female fragment, otherwise male fragment
        switch (position) {
            case 0:
                {
                    Ref.ObjectRef item = this.item;
                    JingXuanFeMaleFragment fragment = (JingXuanFeMaleFragment) this.fragment;
                    RecyclerView.ViewHolder holder = this.holder;
                    RecyclerView.Adapter adapter = this.adapter;
                    // Tapping a row whose RQBean is already checked does nothing: no asset is read
                    // and no adapter is touched.
                    if (!((RQBean) item.element).isCheck()) {
                        // Position 0 reads female_rq.json, 1 reads female_xs.json and 2 reads
                        // female_lz.json; any other value, including NO_POSITION (-1) for a holder
                        // not bound at the time, reads female_wj.json. For example, tapping the
                        // second row reads extraData/female_xs.json.
                        int bindingAdapterPosition = holder.getBindingAdapterPosition();
                        JingXuanFeMaleFragment.Companion companion = JingXuanFeMaleFragment.Companion;
                        if (bindingAdapterPosition != 0) {
                            if (bindingAdapterPosition != 1) {
                                if (bindingAdapterPosition != 2) {
                                    // The asset comes from the App.instance context, not from the
                                    // tapped view's context.
                                    Context context = App.instance;
                                    k.c(context);
                                    AssetManager assets = context.getAssets();
                                    // The path joins the extraData folder and the file name with
                                    // File.separator, which is / on Android.
                                    byte[] bytes = readAsset(assets, "extraData" + File.separator + "female_wj.json");
                                    // The bytes are decoded with charset UTF-8 and parsed into
                                    // CustomBookBean items. The parsed list replaces
                                    // fragment.customBooks outright.
                                    List list = com.alibaba.fastjson.JSON.parseArray(new String(bytes, kotlin.text.Charsets.UTF_8), CustomBookBean.class);
                                    fragment.customBooks = list;
                                    // The picked indices are looked up in fragment.customBooks, so it
                                    // must be assigned first. Every returned index must be below
                                    // list.size(), or get throws IndexOutOfBoundsException.
                                    int[] indices = PickIndicesKt.pickIndices(6, list.size());
                                    // picked has one entry per returned index, in the returned
                                    // order; a repeated index adds the same CustomBookBean twice.
                                    ArrayList picked = new ArrayList<>();
                                    for (int index : indices) {
                                        picked.add(fragment.customBooks.get(index));
                                    }
                                    // Only the picked books reach the adapter; the full parsed
                                    // list stays in fragment.customBooks.
                                    BangDanAdapter bangDanAdapter = fragment.bangDanAdapter;
                                    k.c(bangDanAdapter);
                                    bangDanAdapter.setItems(picked);
                                } else {
                                    Context context = App.instance;
                                    k.c(context);
                                    AssetManager assets = context.getAssets();
                                    // Same read, parse, store, pick and hand-off steps as the
                                    // female_wj branch, here with female_lz.json.
                                    byte[] bytes = readAsset(assets, "extraData" + File.separator + "female_lz.json");
                                    List list = com.alibaba.fastjson.JSON.parseArray(new String(bytes, kotlin.text.Charsets.UTF_8), CustomBookBean.class);
                                    fragment.customBooks = list;
                                    int[] indices = PickIndicesKt.pickIndices(6, list.size());
                                    ArrayList picked = new ArrayList<>();
                                    for (int index : indices) {
                                        picked.add(fragment.customBooks.get(index));
                                    }
                                    BangDanAdapter bangDanAdapter = fragment.bangDanAdapter;
                                    k.c(bangDanAdapter);
                                    bangDanAdapter.setItems(picked);
                                }
                            } else {
                                Context context = App.instance;
                                k.c(context);
                                AssetManager assets = context.getAssets();
                                // Same steps with female_xs.json, used for binding-adapter
                                // position 1.
                                byte[] bytes = readAsset(assets, "extraData" + File.separator + "female_xs.json");
                                List list = com.alibaba.fastjson.JSON.parseArray(new String(bytes, kotlin.text.Charsets.UTF_8), CustomBookBean.class);
                                fragment.customBooks = list;
                                int[] indices = PickIndicesKt.pickIndices(6, list.size());
                                ArrayList picked = new ArrayList<>();
                                for (int index : indices) {
                                    picked.add(fragment.customBooks.get(index));
                                }
                                BangDanAdapter bangDanAdapter = fragment.bangDanAdapter;
                                k.c(bangDanAdapter);
                                bangDanAdapter.setItems(picked);
                            }
                        } else {
                            Context context = App.instance;
                            k.c(context);
                            AssetManager assets = context.getAssets();
                            // Same steps with female_rq.json, used for binding-adapter position 0.
                            byte[] bytes = readAsset(assets, "extraData" + File.separator + "female_rq.json");
                            List list = com.alibaba.fastjson.JSON.parseArray(new String(bytes, kotlin.text.Charsets.UTF_8), CustomBookBean.class);
                            fragment.customBooks = list;
                            int[] indices = PickIndicesKt.pickIndices(6, list.size());
                            ArrayList picked = new ArrayList<>();
                            for (int index : indices) {
                                picked.add(fragment.customBooks.get(index));
                            }
                            BangDanAdapter bangDanAdapter = fragment.bangDanAdapter;
                            k.c(bangDanAdapter);
                            bangDanAdapter.setItems(picked);
                        }
                        // Runs after the books are handed over and covers every RQBean in
                        // fragment.rqBeans, not only the tapped one: each one's check flag is set
                        // to what k.a returns for its own name and the tapped item's name.
                        int size = fragment.rqBeans.size();
                        for (; i < size; i++) {
                            ((RQBean) fragment.rqBeans.get(i))
                                    .setCheck(k.a(((RQBean) fragment.rqBeans.get(i)).getName(), ((RQBean) item.element).getName()));
                        }
                        // A full refresh is needed because the loop above may have rewritten the
                        // flag of every row, including the row that was checked before.
                        adapter.notifyDataSetChanged();
                    }
                    // Ends onClick here, so case 0 never falls into the male branch.
                    return;
                }
            default:
                {
                    Ref.ObjectRef item = this.item;
                    // Same flow as case 0, on JingXuanMaleFragment, with male_ assets, bookBeans,
                    // getIndexByPage and bangdanAdapter in place of the female fragment's fields
                    // and picker.
                    JingXuanMaleFragment fragment = (JingXuanMaleFragment) this.fragment;
                    RecyclerView.ViewHolder holder = this.holder;
                    RecyclerView.Adapter adapter = this.adapter;
                    if (!((RQBean) item.element).isCheck()) {
                        // Same mapping as the female branch: 0 reads male_rq.json, 1 male_xs.json,
                        // 2 male_lz.json, and anything else, NO_POSITION included, reads
                        // male_wj.json.
                        int bindingAdapterPosition = holder.getBindingAdapterPosition();
                        JingXuanMaleFragment.Companion companion = JingXuanMaleFragment.Companion;
                        if (bindingAdapterPosition != 0) {
                            if (bindingAdapterPosition != 1) {
                                if (bindingAdapterPosition != 2) {
                                    Context context = App.instance;
                                    k.c(context);
                                    AssetManager assets = context.getAssets();
                                    // Read for any position other than 0, 1 or 2.
                                    byte[] bytes = readAsset(assets, "extraData" + File.separator + "male_wj.json");
                                    List list = com.alibaba.fastjson.JSON.parseArray(new String(bytes, kotlin.text.Charsets.UTF_8), CustomBookBean.class);
                                    // The pick loop reads fragment.bookBeans, so the new list is
                                    // stored before any index is looked up.
                                    fragment.bookBeans = list;
                                    // Takes the same arguments, 6 and the list size, that the
                                    // female branch passes to pickIndices.
                                    int[] indices = fragment.getIndexByPage(6, list.size());
                                    ArrayList picked = new ArrayList<>();
                                    for (int index : indices) {
                                        picked.add(fragment.bookBeans.get(index));
                                    }
                                    // Only the picked books reach bangdanAdapter; the full list
                                    // stays in fragment.bookBeans.
                                    BangDanAdapter bangDanAdapter = fragment.bangdanAdapter;
                                    k.c(bangDanAdapter);
                                    bangDanAdapter.setItems(picked);
                                } else {
                                    Context context = App.instance;
                                    k.c(context);
                                    AssetManager assets = context.getAssets();
                                    // Same steps with male_lz.json, for binding-adapter position
                                    // 2.
                                    byte[] bytes = readAsset(assets, "extraData" + File.separator + "male_lz.json");
                                    List list = com.alibaba.fastjson.JSON.parseArray(new String(bytes, kotlin.text.Charsets.UTF_8), CustomBookBean.class);
                                    fragment.bookBeans = list;
                                    int[] indices = fragment.getIndexByPage(6, list.size());
                                    ArrayList picked = new ArrayList<>();
                                    for (int index : indices) {
                                        picked.add(fragment.bookBeans.get(index));
                                    }
                                    BangDanAdapter bangDanAdapter = fragment.bangdanAdapter;
                                    k.c(bangDanAdapter);
                                    bangDanAdapter.setItems(picked);
                                }
                            } else {
                                Context context = App.instance;
                                k.c(context);
                                AssetManager assets = context.getAssets();
                                // Same steps with male_xs.json, for position 1.
                                byte[] bytes = readAsset(assets, "extraData" + File.separator + "male_xs.json");
                                List list = com.alibaba.fastjson.JSON.parseArray(new String(bytes, kotlin.text.Charsets.UTF_8), CustomBookBean.class);
                                fragment.bookBeans = list;
                                int[] indices = fragment.getIndexByPage(6, list.size());
                                ArrayList picked = new ArrayList<>();
                                for (int index : indices) {
                                    picked.add(fragment.bookBeans.get(index));
                                }
                                BangDanAdapter bangDanAdapter = fragment.bangdanAdapter;
                                k.c(bangDanAdapter);
                                bangDanAdapter.setItems(picked);
                            }
                        } else {
                            Context context = App.instance;
                            k.c(context);
                            AssetManager assets = context.getAssets();
                            // Same steps with male_rq.json, for position 0.
                            byte[] bytes = readAsset(assets, "extraData" + File.separator + "male_rq.json");
                            List list = com.alibaba.fastjson.JSON.parseArray(new String(bytes, kotlin.text.Charsets.UTF_8), CustomBookBean.class);
                            fragment.bookBeans = list;
                            int[] indices = fragment.getIndexByPage(6, list.size());
                            ArrayList picked = new ArrayList<>();
                            for (int index : indices) {
                                picked.add(fragment.bookBeans.get(index));
                            }
                            BangDanAdapter bangDanAdapter = fragment.bangdanAdapter;
                            k.c(bangDanAdapter);
                            bangDanAdapter.setItems(picked);
                        }
                        // Same pass over the male fragment's rqBeans, setting each flag from k.a
                        // on its own name and the tapped item's name.
                        int size = fragment.rqBeans.size();
                        for (; i < size; i++) {
                            ((RQBean) fragment.rqBeans.get(i))
                                    .setCheck(k.a(((RQBean) fragment.rqBeans.get(i)).getName(), ((RQBean) item.element).getName()));
                        }
                        // A full refresh, as in the female branch, since every row's flag was
                        // rewritten.
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }

    /** The bytes of asset [name]; a read failure is thrown unchecked. */
    private static byte[] readAsset(AssetManager assets, String name) {
        // AssetManager.open throws IOException for a missing asset. Any IOException from opening,
        // reading or closing is rethrown as UncheckedIOException, so onClick declares no checked
        // exception.
        try {
            // try-with-resources closes the stream on both a normal return and an exception.
            try (java.io.InputStream in = assets.open(name)) {
                // Reads to the end of the stream, so the whole asset is held in memory at once.
                return kotlin.io.ByteStreamsKt.readBytes(in);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
