/*
 * One class that serves as many callbacks, each working on the captured object b, which every
 * callback casts to its own expected type. The int a picks the branch only in invoke and
 * onActivityResult; the other callbacks ignore it. A wrong target type fails with
 * ClassCastException when the callback runs. The activity-result branches read the picked URI,
 * store it in AppSettings and start background work through g_2.b or BaseViewModel.execute.
 */
package androidx.core.view.inputmethod;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import association.SaveFileTask;
import bookinfo.BookUpdateTask;
import app.ui.listeners3.DeleteBookBlock;
import app.ui.listeners3.DeleteBookSuccessBlock;
import app.ui.listeners3.RemoveFromShelfCallback;
import app.util3.ContentUriUtils;
import app.util3.PreferenceHelper;
import app.util3.ToastUtils;

import com.seldara.yedw.base.BaseViewModel;
import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.data.entities.SearchBook;
import com.seldara.yedw.ui.adapter.FenLeiAdapter;
import com.seldara.yedw.ui.association.FileAssociationActivity;
import com.seldara.yedw.ui.book.info.BookInfoActivity;
import com.seldara.yedw.ui.book.info.BookInfoViewModel;
import com.seldara.yedw.ui.book.search.SearchActivity;
import com.seldara.yedw.ui.config.BackupConfigActivity;
import com.seldara.yedw.ui.document.HandleFileContract;
import com.seldara.yedw.ui.main.jingxuan.JingXuanFeMaleFragment;
import com.google.android.exoplayer2.drm.e_2;

import i5.a1_2;
import i5.b0_2;

import j5.t_2;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import oe.g_2;

import core.AppSettings;

import coroutine.AppScope;

import z6.h_2;
import z6.o_2;

public final class b_2 implements InputConnectionCompat.OnCommitContentListener, ActivityResultCallback, FenLeiAdapter.OnItemClickListener, o_2.a_2, h_2, ImageAnalysis.Analyzer {
    /**
     * Branch selector: invoke tests for 5, and onActivityResult tests for 1 and 2. Every other
     * value takes the default branch.
     */
    public final int a;
    /**
     * Captured target (a fragment, activity, scanner, player, view or exception), cast on each
     * use.
     */
    public final Object b;

    public b_2(Object target, int id) {
        a = id;
        b = target;
    }

    @Override
    public final void onItemClick(SearchBook book) {
        Fragment fragment = (JingXuanFeMaleFragment) b;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Opens the search screen with the tapped book's name and Boolean.TRUE.
        SearchActivity.Launcher.start(requireContext, book.getName(), Boolean.TRUE);
    }

    @Override
    public final void accept(Object eventDispatcher) {
        // Here b holds an exception, and it is passed on to the dispatcher's e.
        Exception error = (Exception) b;
        ((e_2.a_2) eventDispatcher).e(error);
    }

    @Override
    public final void analyze(ImageProxy image) {
        com.king.zxing.b_2 scanner = (com.king.zxing.b_2) b;
        // A frame is analyzed only when scanner.i is set and scanner.j is clear, and only if an
        // analyzer h is present. The analyzer's result is posted to k.
        if (scanner.i && !scanner.j) {
            d9.a_2 analyzer = scanner.h;
            if (analyzer != null) {
                com.google.zxing.Result result = analyzer.a(image, scanner.o);
                scanner.k.postValue(result);
            }
        }
        // This sits outside the if so that every frame is closed, skipped ones too; CameraX
        // delivers no further frames until the current one is closed.
        image.close();
    }

    @Override
    public final void invoke(Object listener) {
        // For id 5, the player's x is passed to Z. Any other id calls a0 with no argument.
        switch (a) {
            case 5:
                {
                    b0_2 player = (b0_2) b;
                    ((a1_2.b_2) listener).Z(player.x);
                    return;
                }
            default:
                ((t_2) listener).a0();
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Id 1 handles the file-association picker, id 2 handles the book-info result, and any
        // other id handles the backup-folder picker.
        int id = a;
        Unit unit = null;
        switch (id) {
            case 1:
                {
                    FileAssociationActivity fileAssociationActivity = (FileAssociationActivity) b;
                    HandleFileContract.FileResult fileResult = (HandleFileContract.FileResult) obj;
                    Intrinsics.checkNotNullParameter(fileAssociationActivity, "this$0");
                    // Nothing at all happens when the launching intent has no data URI.
                    Uri data = fileAssociationActivity.getIntent().getData();
                    if (data != null) {
                        Uri uri = fileResult.uri;
                        if (uri != null) {
                            AppSettings appSettings = AppSettings.INSTANCE;
                            // The picked URI is saved as the import path before SaveFileTask
                            // receives both the picked URI and the intent's URI. Setting unit then
                            // skips the fallback.
                            AppSettings.setImportBookPath(uri.toString());
                            g_2.b(fileAssociationActivity, null, null, new SaveFileTask(uri, fileAssociationActivity, data), 3);
                            unit = Unit.INSTANCE;
                        }
                        // Reached only when the picker returned no URI: a toast is shown and the
                        // intent's URI goes straight to the view model.
                        if (unit == null) {
                            ToastUtils.toast(fileAssociationActivity, "\u4e0d\u9009\u62e9\u6587\u4ef6\u5939\u91cd\u542f\u5e94\u7528\u540e\u53ef\u80fd\u6ca1\u6709\u6743\u9650\u8bbf\u95ee");
                            fileAssociationActivity.getViewModel().handleUri(data);
                        }
                    }
                    return;
                }
            case 2:
                {
                    BookInfoActivity bookInfoActivity = (BookInfoActivity) b;
                    Pair resultInfo = (Pair) obj;
                    Intrinsics.checkNotNullParameter(bookInfoActivity, "this$0");
                    if (resultInfo != null) {
                        Book book = bookInfoActivity.getViewModel().bookData.getValue();
                        // This returns early only when the book exists and g_2.b returns non-null.
                        // A null resultInfo, a missing book or a null return all fall through to
                        // the bookshelf check.
                        if ((book != null ? g_2.b(bookInfoActivity, null, null, new BookUpdateTask(bookInfoActivity, book, resultInfo), 3) : null) != null) {
                            return;
                        }
                    }
                    // A book that is not on the shelf is deleted with DeleteBookBlock(viewModel,
                    // false). On success, RemoveFromShelfCallback runs for this activity.
                    if (!bookInfoActivity.getViewModel().inBookshelf) {
                        BookInfoViewModel viewModel = bookInfoActivity.getViewModel();
                        viewModel.getClass();
                        AppScope task = BaseViewModel.execute(viewModel, null, null, new DeleteBookBlock(viewModel, false), 3);
                        DeleteBookSuccessBlock resultState = new DeleteBookSuccessBlock(new RemoveFromShelfCallback(bookInfoActivity));
                        task.setSuccess(new AppScope.Callback<>(null, resultState));
                    }
                    Unit done = Unit.INSTANCE;
                    return;
                }
            default:
                {
                    BackupConfigActivity backupConfigActivity = (BackupConfigActivity) b;
                    HandleFileContract.FileResult fileResult = (HandleFileContract.FileResult) obj;
                    Intrinsics.checkNotNullParameter(backupConfigActivity, "this$0");
                    Uri uri = fileResult.uri;
                    if (uri != null) {
                        if (ContentUriUtils.isContentScheme(uri)) {
                            AppSettings appSettings = AppSettings.INSTANCE;
                            AppSettings.setBackupPath(uri.toString());
                        } else {
                            AppSettings appSettings = AppSettings.INSTANCE;
                            AppSettings.setBackupPath(uri.getPath());
                        }
                        // After any non-null pick, the "backupUri" preference is written as null.
                        PreferenceHelper.putPrefString(backupConfigActivity, "backupUri", null);
                    }
                    return;
                }
        }
    }

    /**
     * InputConnectionCompat's commit listener for a View, with b as the target; b must be a View.
     * The content goes to the view's performReceiveContent; true when the view took all of it.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        View view = (View) b;
        Bundle extras = opts;
        // Permission is requested only on API 25+ and only when the read-grant flag is set. If the
        // request throws, false is returned and the commit is refused.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                return false;
            }
            // The copy leaves the caller's bundle unchanged, and a null opts gets a new empty
            // bundle.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            // The unwrapped platform content info is put into the extras under the extra key, so a
            // receiver can get at it.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) inputContentInfo.unwrap());
        }
        ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfo.getLinkUri()).setExtras(extras).build();
        return ViewCompat.performReceiveContent(view, payload) == null;
    }
}
