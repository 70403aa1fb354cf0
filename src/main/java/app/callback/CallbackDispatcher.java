/*
 * One object serves several callback interfaces, and each method casts the stored target to the
 * type its own call site expects. These are a Retrofit converter that decodes a response body to a
 * String, a SearchView close listener, an EditTextPreference tint binder, a CameraX future
 * resolver, an invoke hook, and activity-result handling. Only onActivityResult reads tag: 4
 * handles a reading-screen result and any other value exports a config to a picked file. Register
 * an instance only where its target's class matches the method that will be called, because a
 * mismatch fails with ClassCastException.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import androidx.preference.EditTextPreference;

import bgconfig.ConfigExportDoneTask;
import bgconfig.ConfigExportErrorTask;
import bgconfig.ConfigExportTask;

import com.seldara.yedw.base.BaseDialogFragment;
import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.book.changesource.ChangeChapterSourceDialog;
import com.seldara.yedw.ui.book.read.ReadBookActivity;
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog;
import com.seldara.yedw.ui.config.BackupConfigFragment;
import com.seldara.yedw.ui.document.HandleFileContract;
import com.seldara.yedw.utils.ViewExtensionsKt;

import coroutine.AppScope;



import encoding.CharsetDetector;
import app.net.EncodeConverterFactory;

import i5.a1_2;
import i5.y0_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

import k6.v_2;

import com.seldara.yedw.model.AppConfig;

import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import retrofit2.Converter;

import theme.ThemeColorUtils;

import xb.k;

import z6.o_2;

/**
 * Defunctionalisiertes Dispatch-Ziel fuer mehrere Call-Sites.
 */
public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, Converter,
        SearchView.OnCloseListener, ActivityResultCallback,
        EditTextPreference.OnBindEditTextListener, o_2.a_2, v_2.a_2 {

    /**
     * Selects the branch in onActivityResult. The other callbacks ignore it.
     */
    public final int tag;

    /**
     * Receiver that each callback casts to its own type, for example EncodeConverterFactory in
     * convert or ReadBookActivity for tag 4.
     */
    public final Object target;

    /**
     * @param target Feld-/Receiver-Wert.
     * @param tag Unterscheidungsmerkmal dieses Dispatch-Ziels.
     */
    public CallbackDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Decodes the whole body to a String and takes the first charset it finds in this order: the
     * converter's charsetName, the Content-Type charset, an encoding attribute in the first
     * document node, a meta charset or http-equiv content-type, and finally byte-based detection.
     */
    @Override
    public Object convert(Object obj) throws IOException {
        EncodeConverterFactory converter = (EncodeConverterFactory) target;
        ResponseBody body = (ResponseBody) obj;
        converter.getClass();
        // bytes() reads the entire response into memory, and the body cannot be read a second
        // time.
        byte[] bytes = body.bytes();
        // UTF-8-BOM am Anfang entfernen
        boolean bom = false;
        // Only bodies longer than three bytes are checked, so the three index reads stay in range.
        if (bytes.length > 3) {
            byte first = bytes[0];
            byte[] bomBytes = CharsetDetector.UTF8_BOM;
            if (first == bomBytes[0] && bytes[1] == bomBytes[1] && bytes[2] == bomBytes[2]) {
                bom = true;
            }
        }
        if (bom) {
            // Keeps everything after the BOM, so a 10-byte body becomes 7 bytes and the text does
            // not begin with U+FEFF.
            byte[] stripped = new byte[bytes.length - 3];
            System.arraycopy(bytes, 3, stripped, 0, bytes.length - 3);
            bytes = stripped;
        }
        // An explicitly configured charset wins. If Charset.forName rejects the name, the
        // exception is swallowed and the next source is tried.
        if (!TextUtils.isEmpty(converter.charsetName)) {
            try {
                return new String(bytes, Charset.forName(converter.charsetName));
            } catch (Exception ignored) {
            }
        }
        // Next comes the Content-Type charset parameter. A missing header or parameter falls
        // through to sniffing the content.
        MediaType contentType = body.contentType();
        if (contentType != null) {
            Charset charset = contentType.charset();
            if (charset != null) {
                return new String(bytes, charset);
            }
        }
        // Zeichensatz aus XML-Deklaration oder meta-Tags, sonst per Erkennung
        String str;
        // Labeled block: each source that finds a name sets str and breaks out, which skips the
        // detector. Control reaches the detector only when markup yields nothing or parsing
        // throws.
        detect: {
            try {
                // Decodes as UTF-8 only to scan the markup for a declared charset. The final
                // decode at the end uses whatever name is found.
                String bookFragment = new String(bytes, "UTF-8");
                Document bookData = Jsoup.parse(bookFragment);
                // Looks for "encoding" in the text of the first node, as in an XML declaration. A
                // position of 0 is treated as not found, the same as -1.
                int firstPos = bookData.childNode(0).toString().indexOf("encoding");
                if (firstPos > 0) {
                    String charNext = bookData.childNode(0).toString().substring(firstPos);
                    // 34 is the double quote, so encoding="GBK" yields GBK. If no double quote
                    // follows, substring throws and the catch falls through to detection.
                    int charLeft = charNext.indexOf(34) + 1;
                    int charRight = charNext.indexOf(34, charLeft);
                    str = charNext.substring(charLeft, charRight);
                    break detect;
                }
                // Otherwise the meta tags are scanned in document order, and the first usable one
                // decides.
                Iterator<Element> it = bookData.getElementsByTag("meta").iterator();
                while (it.hasNext()) {
                    Element meta = it.next();
                    String content = meta.attr("content");
                    String httpEquiv = meta.attr("http-equiv");
                    String tempCharset = meta.attr("charset");
                    // A non-empty meta charset attribute is used as is. Otherwise only tags whose
                    // http-equiv is content-type are considered.
                    if (tempCharset.isEmpty() || TextUtils.isEmpty(tempCharset)) {
                        if (!httpEquiv.toLowerCase().equals("content-type")) {
                            continue;
                        }
                        if (content.toLowerCase().contains("charset")) {
                            // The offset is 8 because "charset=" has eight characters, so
                            // "text/html; charset=gb2312" yields gb2312.
                            tempCharset = content.substring(content.toLowerCase().indexOf("charset") + 8);
                        } else {
                            // Without a charset key, the text after the first semicolon is taken.
                            // With no semicolon, indexOf returns -1, the offset becomes 0 and the
                            // whole content is used.
                            tempCharset = content.substring(content.toLowerCase().indexOf(";") + 1);
                        }
                        // An empty result skips this tag and moves on to the next meta element.
                        if (TextUtils.isEmpty(tempCharset)) {
                            continue;
                        }
                    }
                    str = tempCharset;
                    break detect;
                }
            } catch (Exception ignored) {
            }
            // Detection samples at most the first 2000 bytes. A 5000-byte body is sampled as 2000
            // bytes and a 300-byte body in full.
            byte[] autobytes = new byte[bytes.length > 2000 ? 2000 : bytes.length];
            System.arraycopy(bytes, 0, autobytes, 0, autobytes.length);
            CharsetDetector detector = new CharsetDetector();
            // detect returns an index into charsetNames.
            String detected = CharsetDetector.charsetNames[detector.detect(autobytes)];
            // A "Unicode" result whose first byte is 0xFF (-1 as a signed byte) is read as
            // UTF-16LE, matching an FF FE byte order mark.
            if ("Unicode".equals(detected) && autobytes[0] == -1) {
                str = "UTF-16LE";
            } else {
                str = detected;
            }
        }
        // A name taken from markup that Charset.forName does not know throws here, outside any
        // try, so convert fails with that exception.
        return new String(bytes, Charset.forName(str));
    }

    /**
     * Casts target to y0_2 and the argument to a1_2.b_2, then calls d() before M() with the
     * target's g field.
     */
    @Override
    public void invoke(Object obj) {
        y0_2 playbackInfo = (y0_2) target;
        a1_2.b_2 listener = (a1_2.b_2) obj;
        boolean flag = playbackInfo.g;
        listener.d();
        listener.M(playbackInfo.g);
    }

    /**
     * Tints the preference's EditText with the theme tint color for the fragment's context.
     * requireContext throws IllegalStateException when the fragment is not attached.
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
     * Restores the toolbar title from the view model when the search view closes. Returning false
     * leaves SearchView's default close handling in place.
     */
    @Override
    public boolean onClose() {
        ChangeChapterSourceDialog dialog = (ChangeChapterSourceDialog) target;
        k.f(dialog, "this$0");
        dialog.getBinding().toolBar.setTitle(dialog.getViewModel().title);
        return false;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (tag) {
        // Tag 4: result from a screen that can change whether the current book is on the shelf.
        case 4: {
            ReadBookActivity activity = (ReadBookActivity) target;
            Intent intent = (Intent) obj;
            k.f(activity, "this$0");
            // A null Intent leaves the state unchanged.
            if (intent != null) {
                AppConfig.INSTANCE.getClass();
                // Updates the shared inBookshelf flag from the extra. The current value stays when
                // the extra is absent.
                AppConfig.inBookshelf = intent.getBooleanExtra("inBookShelf", AppConfig.inBookshelf);
                // Closes the reader only when the result asks for a shelf change and the book is
                // now off the shelf.
                if (intent.getBooleanExtra("changeShelf", false) && !AppConfig.inBookshelf) {
                    activity.finish();
                }
            }
            return;
        }
        // Any other tag exports the current reading config to the picked location.
        default: {
            BgTextConfigDialog dialog = (BgTextConfigDialog) target;
            HandleFileContract.FileResult result = (HandleFileContract.FileResult) obj;
            k.f(dialog, "this$0");
            Uri uri = result.uri;
            // Without a uri, nothing is exported.
            if (uri != null) {
                ReadBookConfig instance = ReadBookConfig.INSTANCE;
                String fileName;
                // When the config name is blank, the dialog's default file name is used.
                // Otherwise a name is built from the config name and ".zip".
                if (StringsKt.isBlank(instance.getConfig().getName())) {
                    fileName = dialog.defaultFileName;
                } else {
                    fileName = instance.getConfig().getName() + ".zip";
                }
                // Starts the export in the dialog's scope, then attaches success and error
                // callbacks to the returned task. For example, a config named Night is written as
                // Night.zip.
                AppScope task = BaseDialogFragment.execute(dialog, new ConfigExportTask(dialog, uri, fileName, null));
                ConfigExportDoneTask doneTask = new ConfigExportDoneTask(dialog, fileName, null);
                task.setSuccess(new AppScope.Callback<>(null, doneTask));
                ConfigExportErrorTask errorTask = new ConfigExportErrorTask(dialog, null);
                task.setError(new AppScope.Callback<>(null, errorTask));
            }
            return;
        }
        }
    }

    /**
     * Delegates to Camera2CameraControl.e with the target control. CallbackToFutureAdapter uses
     * the returned object as the future's debug tag.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControl.e((Camera2CameraControl) target, completer);
    }
}
