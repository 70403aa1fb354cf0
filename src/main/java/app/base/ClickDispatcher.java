/*
 * One object serves several callback interfaces, and each callback casts the stored target to the
 * type it needs. It toggles a BaseActivity flag when an animation ends, parses a category JSON
 * string into a CategoryListBean for an Observable, and opens search for a tapped category. It
 * also handles activity results and styles a preference's edit field as a password field. The kind
 * field matters only in onActivityResult, where 2 selects the ReadBookActivity branch and any
 * other value selects the RssSourceEditActivity branch. An instance must hold a target whose type
 * matches the callback it is registered for, or the cast throws ClassCastException.
 */
package app.base;

import a6.a0_2;

import app.dialog.UpdateDialog;
import app.rssedit.RssSourceEditCallback;
import app.rssedit.RssSourceImportSuccess;
import app.rssedit.RssSourceImportTask;
import coroutine.AppScope;
import com.seldara.yedw.help.ThemeConfig;
import app.ui.menu.ReadResultTask;
import app.util3.ValueAnimatorHelper;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.EditTextPreference;

import com.seldara.yedw.base.BaseActivity;
import com.seldara.yedw.base.BaseListAdapter;
import com.seldara.yedw.base.BaseViewModel;
import com.seldara.yedw.data.bean.CategoryListBean;
import com.seldara.yedw.ui.book.read.ReadBookActivity;
import com.seldara.yedw.ui.book.read.ReadBookViewModel;
import com.seldara.yedw.ui.book.search.SearchActivity;
import com.seldara.yedw.ui.config.BackupConfigFragment;
import com.seldara.yedw.ui.main.fenlei.FenLeiChildActivity;
import com.seldara.yedw.ui.rss.source.edit.RssSourceEditActivity;
import com.seldara.yedw.ui.rss.source.edit.RssSourceEditViewModel;
import com.seldara.yedw.utils.ViewExtensionsKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import i5.g0_2;

import java.util.ArrayList;

public final class ClickDispatcher implements ValueAnimatorHelper.EndListener, io.reactivex.ObservableOnSubscribe, ActivityResultCallback, EditTextPreference.OnBindEditTextListener, BaseListAdapter.OnItemClickListener, z6.o_2.a_2, a0_2.g_2 {
    /**
     * Selects the branch in onActivityResult; the other callbacks ignore it.
     */
    public final int kind;

    /**
     * Its runtime type depends on the callback in use: BaseActivity, String, g0_2,
     * FenLeiChildActivity, RssSourceEditActivity, ReadBookActivity or BackupConfigFragment.
     */
    public final Object target;

    public ClickDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEnd() {
        // Each animation end flips the flag, so two ends restore its first value.
        BaseActivity activity = (BaseActivity) this.target;
        activity.toggleState = !activity.toggleState;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        // The JSON text comes from target and is not received through the emitter.
        final String s = (String) this.target;
        CategoryListBean categoryListBean = new CategoryListBean();
        // Both lists start empty, so a reply without "ok": true still emits a bean with empty
        // lists rather than nulls.
        categoryListBean.female = new ArrayList<>();
        categoryListBean.male = new ArrayList<>();
        // Gson throws when the text is not a JSON object, and RxJava's create passes an exception
        // thrown in subscribe to the subscriber as an error.
        JsonObject asJsonObject = new JsonParser().parse(s).getAsJsonObject();
        if (asJsonObject.has("ok") && asJsonObject.get("ok").getAsBoolean()) {
            if (asJsonObject.has("male")) {
                JsonArray asJsonArray = asJsonObject.getAsJsonArray("male");
                for (int i = 0; i < asJsonArray.size(); i++) {
                    // Every entry needs "name" and "bookCount"; for example,
                    // {"name":"X","bookCount":12} becomes a MaleBean named X with 12.
                    final CategoryListBean.MaleBean maleBean = new CategoryListBean.MaleBean(asJsonArray.get(i).getAsJsonObject().get("name").getAsString(), asJsonArray.get(i).getAsJsonObject().get("bookCount").getAsInt());
                    categoryListBean.male.add(maleBean);
                }
            }
            if (asJsonObject.has("female")) {
                JsonArray asJsonArray = asJsonObject.getAsJsonArray("female");
                for (int i = 0; i < asJsonArray.size(); i++) {
                    // Female entries are stored with the same MaleBean type.
                    final CategoryListBean.MaleBean maleBean2 = new CategoryListBean.MaleBean(asJsonArray.get(i).getAsJsonObject().get("name").getAsString(), asJsonArray.get(i).getAsJsonObject().get("bookCount").getAsInt());
                    categoryListBean.female.add(maleBean2);
                }
            }
        }
        // Emits exactly one bean and then completes.
        emitter.onNext(categoryListBean);
        emitter.onComplete();
    }

    @Override
    public final int c(final Object o) {
        final g0_2 value = (g0_2) this.target;
        // The result is 1 when candidate.c(value) is true, 0 when it is false, and -1 when it
        // throws a0_2.c.
        final a6.q_2 candidate = (a6.q_2) o;
        // -1 when the check itself fails
        int result = -1;
        try {
            result = candidate.c(value) ? 1 : 0;
        } catch (a0_2.c e) {}
        return result;
    }

    @Override
    public final void openSearch(final int n) {
        final FenLeiChildActivity fenLeiChildActivity = (FenLeiChildActivity) this.target;
        // n indexes the activity's books list, so it must be a valid position in that list.
        final String name = fenLeiChildActivity.books.get(n).getName();
        final Boolean jump = true;
        final Intent intent = new Intent((Context)fenLeiChildActivity, (Class)SearchActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        // The category name goes in as the "key" extra and true as "isJump".
        intent.putExtra("key", name);
        intent.putExtra("isJump", (Boolean)jump);
        fenLeiChildActivity.startActivity(intent);
    }

    /**
     * Calls j() on the argument, which must be a j5.t_2.
     */
    @Override
    public final void invoke(Object o) {
        ((j5.t_2) o).j();
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (this.kind) {
            default: {
                final RssSourceEditActivity rssSourceEditActivity = (RssSourceEditActivity) this.target;
                final String s = (String) o;
                // A null result means nothing was returned, and then nothing is imported.
                if (s != null) {
                    final RssSourceEditViewModel viewModel = rssSourceEditActivity.getViewModel();
                    final RssSourceEditCallback callback = new RssSourceEditCallback(rssSourceEditActivity);
                    // getClass() throws NullPointerException here when the view model is null,
                    // before any work starts.
                    viewModel.getClass();
                    // Runs the import of s in the view model, with an RssSourceEditCallback bound
                    // to the activity.
                    final AppScope scope = BaseViewModel.execute(viewModel, null, null, new RssSourceImportTask(s, callback), 3);
                    final RssSourceImportSuccess success = new RssSourceImportSuccess(viewModel);
                    // The success handler is attached to the scope returned for this import.
                    scope.setSuccess(new AppScope.Callback<>(null, success));
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                final ReadBookActivity readBookActivity = (ReadBookActivity) this.target;
                final ActivityResult activityResult = (ActivityResult) o;
                // -1 is Activity.RESULT_OK; a cancelled or null result does nothing.
                if (activityResult != null && activityResult.getResultCode() == -1) {
                    final ReadBookViewModel viewModel = readBookActivity.getViewModel();
                    viewModel.getClass();
                    BaseViewModel.execute(viewModel, null, null, new ReadResultTask(), 3);
                }
            }
        }
    }

    @Override
    public final void onBindEditText(final EditText editText) {
        final BackupConfigFragment backupConfigFragment = (BackupConfigFragment) this.target;
        final Context requireContext = backupConfigFragment.requireContext();
        // Tints the field with the theme color taken from the fragment's context.
        ViewExtensionsKt.applyTint(editText, theme.ThemeColorUtils.getColor(requireContext));
        // 129 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, so typed text is masked.
        editText.setInputType(129);
    }
}
