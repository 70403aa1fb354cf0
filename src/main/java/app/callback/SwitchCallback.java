/*
 * Bundles several unrelated callback interfaces into one class that stores an integer kind and a
 * target object, and each callback casts target to the type its path expects. attachCompleter,
 * invoke and onActivityResult switch on kind to pick a branch. The other callbacks ignore kind and
 * assume one fixed target type. A caller must therefore pair kind and target with the interface it
 * registers the instance under, or the cast fails when the callback fires. No state is kept beyond
 * the two final fields.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentResultListener;

import storage.IntentData;
import d3.SearchResult;
import app.util3.ContentUriUtils;
import app.util3.DialogUtils;

import com.seldara.yedw.base.BaseListAdapter;
import com.seldara.yedw.data.bean.DrainageBean;
import com.seldara.yedw.ui.association.ImportBookSourceDialog;
import com.seldara.yedw.ui.book.read.ReadBookActivity;
import com.seldara.yedw.ui.book.read.SearchMenu;
import com.seldara.yedw.ui.book.search.SearchActivity;
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity;
import com.seldara.yedw.ui.document.HandleFileActivity;
import com.seldara.yedw.ui.main.fenlei.SubAllTypeCategoryFragment;
import com.seldara.yedw.ui.replace.ReplaceRuleActivity;
import com.seldara.yedw.widget.recycler.refresh.RefreshRecyclerViewAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import i5.a1_2;
import i5.y0_2;

import j5.t_2;

import java.util.List;

import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.functions.Function2;

import z6.k;

import io.reactivex.ObservableEmitter;

public final class SwitchCallback implements CallbackToFutureAdapter.Resolver, FragmentResultListener, ObservableOnSubscribe, ActivityResultCallback, BaseListAdapter.OnItemClickListener, RefreshRecyclerViewAdapter.OnItemClickListener, z6.o_2.a_2, z6.o_2.b_2 {
    /**
     * Selects the branch in the methods that switch on it; a value not listed in a switch falls to
     * that switch's default branch.
     */
    public final int kind;
    /**
     * Receiver or payload for the callbacks; every branch casts it without checking, so its
     * runtime type must match the branch that kind selects.
     */
    public final Object target;
    public SwitchCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 hands the completer to Camera2CameraControl.f with target as the control; every other
     * kind treats target as a ListenableFuture and lets Futures.a link it to the completer.
     */
    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            default: {
                return Futures.a((com.google.common.util.concurrent.ListenableFuture)this.target, completer);
            }
            case 0: {
                return Camera2CameraControl.f((Camera2CameraControl)this.target, completer);
            }
        }
    }

    /**
     * Parses target as a JSON string into one DrainageBean with fastjson, emits it and completes,
     * so subscribers see exactly one item; a parse exception leaves subscribe before onComplete is
     * reached.
     */
    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        emitter.onNext((DrainageBean)com.alibaba.fastjson.JSON.parseObject((String)this.target, DrainageBean.class));
        emitter.onComplete();
    }

    /**
     * Ignores both kind and the second argument; the value must be an a1_2.b_2, on which c() is
     * called.
     */
    @Override
    public final void c(final Object value, final k flags) {
        final a1_2.b_2 listener = (a1_2.b_2)value;
        listener.c();
    }

    /**
     * Launches SearchActivity with the name of the category at the clicked index, passing true as
     * the third argument; an index outside categoryList makes get throw.
     */
    @Override
    public final void openSearch(final int index) {
        final SubAllTypeCategoryFragment fragment = (SubAllTypeCategoryFragment)this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
        final Context requireContext = fragment.requireContext();
        // requireContext throws when the fragment is not attached, so a click that arrives after
        // detachment fails here.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object)requireContext, "requireContext()");
        SearchActivity.Launcher.start(requireContext, fragment.categoryList.get(index).getName(), true);
    }

    /**
     * Kind 10 passes field m of the y0_2 target to the listener's m method; every other kind
     * ignores target and calls o0 on the listener as a t_2.
     */
    @Override
    public final void invoke(final Object listener) {
        switch (this.kind) {
            case 10: {
                final y0_2 playbackInfo = (y0_2)this.target;
                final a1_2.b_2 eventListener = (a1_2.b_2)listener;
                eventListener.m(playbackInfo.m);
                return;
            }
            default: {
                ((t_2)listener).o0();
                return;
            }
        }
    }

    /**
     * The argument type depends on kind: a String for 5, a Uri for 6, and an ActivityResult for 4
     * and the default branch.
     */
    @Override
    public final void onActivityResult(final Object o) {
        switch (this.kind) {
            default: {
                final ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity)this.target;
                final androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult)o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)replaceRuleActivity, "this$0");
                // -1 is Activity.RESULT_OK; only then does the result pass to this activity's own
                // caller and a RULE_REFRESH event go out carrying the current tab. Other result
                // codes do nothing.
                if (activityResult.getResultCode() == -1) {
                    replaceRuleActivity.setResult(-1);
                    LiveEventBus.get((String)"RULE_REFRESH").post(replaceRuleActivity.currentTab);
                }
                return;
            }
            case 6: {
                final HandleFileActivity handleFileActivity = (HandleFileActivity)this.target;
                final Uri data = (Uri)o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)handleFileActivity, "this$0");
                // A null Uri means nothing was picked, so the activity just finishes without a
                // result.
                if (data != null) {
                    if (ContentUriUtils.isContentUri(data)) {
                        // Flag 3 is the read and write grant flags combined (1 | 2), keeping
                        // access to the picked document past this session; the call is limited to
                        // content URIs.
                        handleFileActivity.getContentResolver().takePersistableUriPermission(data, 3);
                    }
                    final Intent resultIntent = new Intent().setData(data);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object)resultIntent, "Intent().setData(uri)");
                    handleFileActivity.deliverResult(resultIntent);
                }
                else {
                    handleFileActivity.finish();
                }
                return;
            }
            case 5: {
                final BookSourceActivity bookSourceActivity = (BookSourceActivity)this.target;
                final String elements = (String)o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)bookSourceActivity, "this$0");
                // A null string does nothing; any other string opens ImportBookSourceDialog with
                // false as its second argument.
                if (elements != null) {
                    DialogUtils.showDialog(bookSourceActivity, new ImportBookSourceDialog(elements, false));
                }
                return;
            }
            case 4: {
                final ReadBookActivity readBookActivity = (ReadBookActivity)this.target;
                final androidx.activity.result.ActivityResult activityResult2 = (androidx.activity.result.ActivityResult)o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)readBookActivity, "this$0");
                if (activityResult2 != null) {
                    final Intent data2 = activityResult2.getData();
                    if (data2 != null) {
                        // The long extra is appended to both storage keys, e.g. 42 gives
                        // "searchResult42" and "searchResultList42"; if the extra is absent, the
                        // current time takes its place.
                        final long longExtra = data2.getLongExtra("key", System.currentTimeMillis());
                        final IntentData dataHolder = IntentData.INSTANCE;
                        final SearchResult searchResult = (SearchResult)dataHolder.get("searchResult" + longExtra);
                        final List resultList = (List)dataHolder.get("searchResultList" + longExtra);
                        // Both stored values must be present; otherwise the result is dropped
                        // without any feedback.
                        if (searchResult != null && resultList != null) {
                            readBookActivity.getViewModel().setSearchContentQuery(searchResult.query);
                            final SearchMenu h = readBookActivity.getBinding().searchMenu;
                            h.getClass();
                            // Replaces the menu's list contents in place instead of swapping the
                            // list, then refresh redraws from it.
                            h.searchResultList.clear();
                            h.searchResultList.addAll(resultList);
                            h.refresh();
                            readBookActivity.getSelectedText = true;
                            // indexOf finds the position only if the stored result equals an
                            // element of the stored list; if it does not, -1 is passed.
                            readBookActivity.getBinding().searchMenu.selectSearchResult(resultList.indexOf(searchResult));
                            final SearchResult selectedSearchResult = readBookActivity.getBinding().searchMenu.getSelectedSearchResult();
                            // Jumping to the result and showing the action menu happen only when
                            // the menu reports a selection after selectSearchResult.
                            if (selectedSearchResult != null) {
                                readBookActivity.skipToSearch(selectedSearchResult);
                                readBookActivity.showActionMenu();
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Forwards the request key and bundle unchanged to target, which must be a Kotlin Function2.
     */
    @Override
    public final void onFragmentResult(final String requestKey, final Bundle bundle) {
        ((Function2) this.target).invoke(requestKey, bundle);
    }
}
