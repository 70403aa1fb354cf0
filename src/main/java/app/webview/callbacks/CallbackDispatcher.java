/*
 * Dispatches callbacks from several Android and library interfaces to the screen or object held in
 * owner. The one class implements all of them. Where one interface serves several screens, kind
 * picks the branch and owner is cast to that screen's type. Activity results handle picked files
 * and images, list clicks switch the ranking category and reload, and pull-to-refresh reshuffles a
 * book list. A kind that does not match owner's real type fails with ClassCastException.
 */
package app.webview.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.seldara.yedw.data.bean.CategoryListBean;
import com.seldara.yedw.ui.adapter.BangDanAdapter;
import com.seldara.yedw.ui.adapter.FenLeiAdapter;
import com.seldara.yedw.ui.browser.WebViewActivity;
import com.seldara.yedw.ui.config.CoverConfigFragment;
import com.seldara.yedw.ui.document.HandleFileContract;
import com.seldara.yedw.ui.main.fenlei.FenLeiMaleFragment;
import com.seldara.yedw.ui.main.fenlei.RankTopMaleAdapter;
import com.seldara.yedw.ui.main.fenlei.SubCategoryAdapter;
import com.seldara.yedw.ui.main.jingxuan.JingXuanFeMaleFragment;
import com.seldara.yedw.ui.main.jingxuan.JingXuanMaleFragment;
import com.seldara.yedw.ui.rss.article.RssSortActivity;
import com.seldara.yedw.ui.rss.article.RssSortViewModel;
import com.seldara.yedw.ui.rss.source.manage.RssSourceActivity;
import com.seldara.yedw.utils.SelectImageContract;
import com.dongnan.novel.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.util3.DialogUtils;

import app.rss.article.UpdateSortCallback;

import app.rss.source.ExportAlertBuilder;

import app.ui.backup.SaveCoverAction;

import app.util.ext.DiskCache;
import app.util.ext.UriExtensions;

import i5.a1_2;

import java.util.ArrayList;

import p5.p;

import z6.d0_2;
import z6.o_2;

public final class CallbackDispatcher implements ActivityResultCallback,
        RankTopMaleAdapter.OnItemClickListener, OnRefreshListener, o_2.a_2, p5.a_2.d {
    /**
     * The values 0, 1 and 6 select onActivityResult branches and 3 selects an onItemClick branch;
     * any other value takes the default branch of each switch.
     */
    public final int kind;
    public final Object owner;

    public CallbackDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                WebViewActivity activity = (WebViewActivity) owner;
                HandleFileContract.FileResult fileResult = (HandleFileContract.FileResult) result;
                Uri uri = fileResult.uri;
                if (uri != null) {
                    // The chosen location is remembered under imagePathKey, which
                    // WebViewLongClickListener reads to skip the picker on later long presses; the
                    // pending rawPicUrl is then saved there.
                    DiskCache.Companion.get(activity, null, 30).put(activity.imagePathKey, uri.toString());
                    activity.getViewModel().saveImage(activity.rawPicUrl, uri.toString());
                }
                return;
            }
            case 1: {
                CoverConfigFragment fragment = (CoverConfigFragment) owner;
                SelectImageContract.Result selected = (SelectImageContract.Result) result;
                Uri uri = selected.uri;
                // A null uri leaves both cover settings unchanged.
                if (uri != null) {
                    Integer requestCode = selected.requestCode;
                    // The request code picks the setting: requestCodeCover saves under
                    // "defaultCover" and requestCodeCoverDark under "defaultCoverDark"; a null or
                    // other code is ignored.
                    if (requestCode != null && requestCode == fragment.requestCodeCover) {
                        UriExtensions.readUri(fragment, uri, new SaveCoverAction(fragment, "defaultCover"));
                    } else if (requestCode != null && requestCode == fragment.requestCodeCoverDark) {
                        UriExtensions.readUri(fragment, uri, new SaveCoverAction(fragment, "defaultCoverDark"));
                    }
                }
                return;
            }
            case 6: {
                RssSortActivity activity = (RssSortActivity) owner;
                ActivityResult activityResult = (ActivityResult) result;
                // Only RESULT_OK reloads, and the view model is rebuilt from the activity's own
                // launch intent with an UpdateSortCallback bound to the activity.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    RssSortViewModel viewModel = (RssSortViewModel) activity.viewModelLazy.getValue();
                    Intent intent = activity.getIntent();
                    viewModel.initData(intent, new UpdateSortCallback(activity));
                }
                return;
            }
            default: {
                RssSourceActivity activity = (RssSourceActivity) owner;
                HandleFileContract.FileResult fileResult = (HandleFileContract.FileResult) result;
                Uri uri = fileResult.uri;
                if (uri != null) {
                    // The success alert appears only when a file was returned, and it passes that
                    // uri to the dialog builder.
                    DialogUtils.alert(activity, R.string.export_success, null, new ExportAlertBuilder(uri, activity));
                }
                return;
            }
        }
    }

    // Converts a time in microseconds to a sample index within the stream
    @Override
    public final long a(long timeUs) {
        p metadata = (p) owner;
        // For example, timeUs 2,000,000 with e 44100 gives 2,000,000 × 44100 / 1,000,000 = 88200,
        // which is passed to d0_2.i with 0 and j - 1; multiplying before dividing keeps the
        // sub-second part.
        return d0_2.i(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L);
    }

    /**
     * Kind 3 serves FenLeiMaleFragment, and any other kind is treated as JingXuanFeMaleFragment.
     */
    @Override
    public final void onItemClick(int position, CategoryListBean.MaleBean maleBean) {
        switch (kind) {
            case 3: {
                FenLeiMaleFragment fragment = (FenLeiMaleFragment) owner;
                try {
                    RankTopMaleAdapter topAdapter = fragment.topAdapter;
                    // Without an adapter the click is ignored entirely.
                    if (topAdapter != null) {
                        topAdapter.selectedPosition = position;
                        topAdapter.notifyDataSetChanged();

                        // Scrolling keeps the selected rank item visible after the highlight
                        // moves.
                        fragment.getBinding().rvRankTop.scrollToPosition(position);
                        fragment.majorCategory = maleBean.name;
                        SubCategoryAdapter subAdapter = fragment.subAdapter;
                        if (subAdapter != null) {
                            subAdapter.clearBooks();
                        }
                        // The sub list is cleared and loadedCount is zeroed before loadData runs
                        // for the new majorCategory.
                        fragment.loadedCount = 0;
                        fragment.loadData();
                    }
                } catch (Exception e) {
                    // Exceptions are only printed, so steps done before the failure stay applied.
                    e.printStackTrace();
                }
                return;
            }
            default: {
                JingXuanFeMaleFragment fragment = (JingXuanFeMaleFragment) owner;
                try {
                    RankTopMaleAdapter rankTopAdapter = fragment.rankTopAdapter;
                    if (rankTopAdapter != null) {
                        rankTopAdapter.selectedPosition = position;
                        rankTopAdapter.notifyDataSetChanged();

                        fragment.getBinding().rvFemaleTop.scrollToPosition(position);

                        // The shared list is emptied and set back on the adapter so the old books
                        // disappear at once, before loadBooks runs with pageIndex 0.
                        fragment.fenLeiBooks.clear();
                        FenLeiAdapter fenLeiAdapter = fragment.fenLeiAdapter;
                        if (fenLeiAdapter != null) {
                            fenLeiAdapter.data = fragment.fenLeiBooks;
                            fenLeiAdapter.notifyDataSetChanged();
                        }

                        fragment.majorCategory = maleBean.name;
                        fragment.pageIndex = 0;
                        fragment.loadBooks();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Owner is always JingXuanMaleFragment here, whatever kind holds.
        JingXuanMaleFragment fragment = (JingXuanMaleFragment) owner;
        // Six indices are taken over bookBeans by getIndexByPage, and the matching books replace
        // the ranking adapter's items.
        int[] randomIndices = fragment.getIndexByPage(6, fragment.bookBeans.size());
        ArrayList randomBooks = new ArrayList<>();
        for (int index : randomIndices) {
            randomBooks.add(fragment.bookBeans.get(index));
        }
        BangDanAdapter bangdanAdapter = fragment.bangdanAdapter;
        if (bangdanAdapter != null) {
            bangdanAdapter.setItems(randomBooks);
        }
        // The refresh indicator is closed after 300 ms whether or not the adapter exists.
        refreshLayout.finishRefresh(300);
    }

    @Override
    public final void invoke(Object listener) {
        // Casts each listener to a1_2.b_2 and calls F on it; owner and kind are not used here.
        a1_2.b_2 playerListener = (a1_2.b_2) listener;
        playerListener.F();
    }
}
