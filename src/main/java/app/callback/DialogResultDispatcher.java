/*
 * One callback object that casts its single target on each call. It acts as an animator listener
 * that fades the BaseActivity window, an EditTextPreference tint binder, a CameraX future
 * resolver, an invoke hook, and an activity-result handler that branches on tag. Tags 2, 3 and 4
 * handle a chapter index from the audio player, an image picked in the book info editor, and a
 * reading-settings result. Any other tag imports a background config or shows an input alert. Each
 * tag must be paired with a target of the matching class, because a mismatch fails with
 * ClassCastException.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.EditTextPreference;

import bgconfig.ConfigImportErrorTask;
import bgconfig.ConfigImportTask;
import reader.config.callbacks.AlertDialogConfigurator;

import bookinfo.ImageSaveCallback;

import com.seldara.yedw.base.BaseActivity;
import com.seldara.yedw.base.BaseDialogFragment;
import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.ui.book.audio.AudioPlayActivity;
import com.seldara.yedw.ui.book.info.edit.BookInfoEditActivity;
import com.seldara.yedw.ui.book.read.FullBaseReadBookActivity;
import com.seldara.yedw.ui.book.read.ReadBookActivity;
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog;
import com.seldara.yedw.ui.config.BackupConfigFragment;
import com.seldara.yedw.ui.document.HandleFileContract;
import com.seldara.yedw.utils.SelectImageContract;
import com.seldara.yedw.utils.ViewExtensionsKt;
import com.dongnan.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import coroutine.AppScope;

import app.util3.DialogUtils;


import j5.t_2;

import exception.AppException;
import app.model.AudioServiceHelper;
import model.ChapterSkipBlock;

import permission.PermissionRequest;

import theme.ThemeColorUtils;

import app.util3.ContentUriUtils;
import util.ReadUriAction;
import app.util3.ToastUtils;
import util.UriUtils;
import app.util3.ValueAnimatorHelper;

import kotlin.jvm.functions.Function2;

import xb.k;

import z6.o_2;

/**
 * Defunctionalisiertes Dispatch-Ziel fuer mehrere Call-Sites.
 */
public final class DialogResultDispatcher implements CallbackToFutureAdapter.Resolver,
        ValueAnimatorHelper.ValueListener, ActivityResultCallback,
        EditTextPreference.OnBindEditTextListener, o_2.a_2 {

    /**
     * Chooses the onActivityResult branch. The other callbacks ignore it.
     */
    public final int tag;

    /**
     * Receiver that each method casts to its own expected class.
     */
    public final Object target;

    /**
     * @param target Feld-/Receiver-Wert.
     * @param tag Unterscheidungsmerkmal dieses Dispatch-Ziels.
     */
    public DialogResultDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Sets the window alpha from the animated value f on every update.
     */
    @Override
    public void onUpdate(float f) {
        BaseActivity baseActivity = (BaseActivity) target;
        k.f(baseActivity, "this$0");
        // Rueckwaerts laufend den Wert zwischen Start und Ende spiegeln
        float alpha = !baseActivity.forward ? baseActivity.alphaStart + baseActivity.alphaEnd - f : f;
        // With forward false, alphaStart 0.2, alphaEnd 1.0 and f 0.3, the alpha is 0.9. The
        // attributes must be set back on the window before the change takes effect.
        WindowManager.LayoutParams attributes = baseActivity.getWindow().getAttributes();
        attributes.alpha = alpha;
        baseActivity.getWindow().setAttributes(attributes);
        baseActivity.getWindow().addFlags(2);
    }

    /**
     * Ignores target and tag, and only calls b0 on the argument cast to t_2.
     */
    @Override
    public void invoke(Object obj) {
        ((t_2) obj).b0();
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (tag) {
        // Tag 2: the result is a Pair whose first value is a chapter index. A null pair does
        // nothing.
        case 2: {
            AudioPlayActivity audioPlayActivity = (AudioPlayActivity) target;
            kotlin.Pair pair = (kotlin.Pair) obj;
            k.f(audioPlayActivity, "this$0");
            if (pair != null) {
                Book book = AudioServiceHelper.book;
                // Skips the jump only when a book is loaded and already at that index, so 5
                // against durChapterIndex 5 is ignored and 5 against 3 proceeds. With no current
                // book, the jump always starts.
                if (book == null || ((Number) pair.getFirst()).intValue() != book.getDurChapterIndex()) {
                    int intValue = ((Number) pair.getFirst()).intValue();
                    kotlinx.coroutines.CoroutineScope scope = AppScope.DEFAULT;
                    // Runs ChapterSkipBlock asynchronously on the IO dispatcher in
                    // AppScope.DEFAULT. The returned job is not kept.
                    AppScope.Companion.async(scope, kotlinx.coroutines.Dispatchers.getIO(), new ChapterSkipBlock(intValue, audioPlayActivity));
                }
            }
            return;
        }
        // Tag 3: image picked for the book info editor. A null uri does nothing.
        case 3: {
            BookInfoEditActivity activity = (BookInfoEditActivity) target;
            SelectImageContract.Result result = (SelectImageContract.Result) obj;
            k.f(activity, "this$0");
            Uri uri = result.uri;
            if (uri != null) {
                // onPicked receives a file name and the file's bytes. Both branches below are
                // given this callback.
                Function2 onPicked = new ImageSaveCallback(activity);
                try {
                    // content URIs are read directly through DocumentFile. Other schemes first
                    // need the storage permissions requested below.
                    if (ContentUriUtils.isContentScheme(uri)) {
                        DocumentFile file = DocumentFile.fromSingleUri(activity, uri);
                        // A missing file or name raises AppException, which the catch logs and
                        // shows as a toast.
                        if (file == null) {
                            throw new AppException("\u672a\u83b7\u53d6\u5230\u6587\u4ef6");
                        }
                        String name = file.getName();
                        if (name == null) {
                            throw new AppException("\u672a\u83b7\u53d6\u5230\u6587\u4ef6\u540d");
                        }
                        Uri docUri = file.getUri();
                        k.e(docUri, "doc.uri");
                        onPicked.invoke(name, UriUtils.readBytes(activity, docUri));
                    } else {
                        // Reading waits for the grant: ReadUriAction runs from onGranted, and
                        // R.string.bg_image_per supplies the rationale text.
                        PermissionRequest request = new PermissionRequest(activity);
                        request.addPermissions("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE");
                        request.config.rationaleRes = R.string.bg_image_per;
                        request.onGranted(new ReadUriAction(activity, uri, onPicked));
                        request.start();
                    }
                } catch (Exception e) {
                    app.log.AppLog.put(e.getLocalizedMessage(), e);
                    String localizedMessage = e.getLocalizedMessage();
                    // Falls back to a fixed text when the exception has no message.
                    ToastUtils.showToast(activity, localizedMessage == null ? "read uri error" : localizedMessage);
                }
            }
            return;
        }
        // Tag 4: settings screen result. Only result code -1, Activity.RESULT_OK, takes effect.
        case 4: {
            FullBaseReadBookActivity activity = (ReadBookActivity) target;
            ActivityResult activityResult = (ActivityResult) obj;
            k.f(activity, "this$0");
            if (activityResult != null && activityResult.getResultCode() == -1) {
                Boolean value = Boolean.TRUE;
                // Posts TRUE on the "upConfig" LiveEventBus channel to any observers.
                LiveEventBus.get("upConfig").post(value);
                Intent data = activityResult.getData();
                k.c(data);
                // Orientation is reapplied only when the returned Intent sets SET_ORIENTATION,
                // which defaults to false.
                if (data.getBooleanExtra("SET_ORIENTATION", false)) {
                    activity.applyOrientation();
                }
            }
            return;
        }
        // Any other tag: a file picked for the background and text config dialog.
        default: {
            BgTextConfigDialog dialog = (BgTextConfigDialog) target;
            HandleFileContract.FileResult result = (HandleFileContract.FileResult) obj;
            k.f(dialog, "this$0");
            Uri uri = result.uri;
            if (uri != null) {
                // A uri whose text equals the dialog's urlMarker is a marker rather than a file.
                // It opens an input alert configured by AlertDialogConfigurator instead of
                // importing.
                if (k.a(uri.toString(), dialog.urlMarker)) {
                    AlertDialogConfigurator inputCallback = new AlertDialogConfigurator(dialog);
                    FragmentActivity activity = dialog.requireActivity();
                    k.e(activity, "requireActivity()");
                    DialogUtils.showAlert(activity, "\u8f93\u5165\u5730\u5740", null, inputCallback);
                } else {
                    // Otherwise the config is imported from the uri in the dialog's scope. Only an
                    // error callback is attached here, while export also sets a success callback.
                    AppScope task = BaseDialogFragment.execute(dialog, new ConfigImportTask(dialog, uri, null));
                    ConfigImportErrorTask errorTask = new ConfigImportErrorTask(dialog, null);
                    task.setError(new AppScope.Callback<>(null, errorTask));
                }
            }
            return;
        }
        }
    }

    /**
     * Applies the theme tint color to the preference's EditText using the fragment's context,
     * which must be attached or requireContext throws.
     */
    @Override
    public void onBindEditText(EditText editText) {
        Fragment fragment = (BackupConfigFragment) target;
        k.f(fragment, "this$0");
        k.f(editText, "editText");
        Context requireContext = fragment.requireContext();
        k.e(requireContext, "requireContext()");
        ViewExtensionsKt.applyTint(editText, ThemeColorUtils.tintColor(requireContext));
    }

    /**
     * Returns whatever Camera2CameraControl.h gives for the target control and completer.
     * CallbackToFutureAdapter uses that value as the future's debug tag.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControl.h((Camera2CameraControl) target, completer);
    }
}
