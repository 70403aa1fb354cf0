/*
 * Handles clicks on RecyclerView rows for three kinds of list, picked by the kind given at
 * construction: bookmark rows, text-selection menu entries and group rows. Each branch casts the
 * stored adapter, holder and target to the types its kind expects. It reads the row's layout
 * position from the holder at click time and looks up that row's item. Bookmark clicks close an
 * open swipe menu and pass the bookmark to the adapter's callback. Menu clicks let the menu
 * callback take the item first, then read aloud, copy, share or launch an intent with the selected
 * text. Group clicks run a BookSourceDeleteTask for the group name through BaseViewModel.execute.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.App;
import com.seldara.yedw.base.BaseViewModel;
import com.seldara.yedw.base.adapter.ItemViewHolder;
import com.seldara.yedw.base.adapter.RecyclerAdapter;
import com.seldara.yedw.data.entities.Bookmark;
import com.seldara.yedw.databinding.ItemBookmarkManageBinding;
import com.seldara.yedw.service.BaseReadAloudService;
import com.seldara.yedw.ui.book.bookmark.BookmarkAdapter;
import com.seldara.yedw.ui.book.read.TextActionMenu;
import com.seldara.yedw.ui.book.source.manage.BookSourceViewModel;
import com.seldara.yedw.ui.book.source.manage.GroupManageDialog;
import com.seldara.yedw.widget.SwipeMenuLayout;
import com.dongnan.novel.R;
import com.umeng.analytics.MobclickAgent;

import np.NPFog;

import app.booksource.manage.BookSourceDeleteTask;

import kotlin.jvm.internal.Intrinsics;

import app.util3.PreferenceHelper;
import app.util3.ToastUtils;

/**
 * Kind 0 needs a BookmarkAdapter and an ItemBookmarkManageBinding, kind 1 needs a
 * TextActionMenu.Adapter and a TextActionMenu, and any other value needs a
 * GroupManageDialog.GroupAdapter and a GroupManageDialog. A mismatched pairing is accepted by the
 * constructor and fails with ClassCastException only on click.
 */
public final class AdapterClickListener implements View.OnClickListener {
    private final int kind;
    private final RecyclerAdapter adapter;
    private final ItemViewHolder holder;
    private final Object target;

    public AdapterClickListener(RecyclerAdapter adapter, ItemViewHolder holder, Object target, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final BookmarkAdapter adapter = (BookmarkAdapter) this.adapter;
                final RecyclerView.ViewHolder holder = this.holder;
                final ItemBookmarkManageBinding binding = (ItemBookmarkManageBinding) this.target;
                // Each check throws NullPointerException on a null captured value, before the item
                // is looked up.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // The position is read at click time, so a row that has moved since binding still
                // resolves to its current item. A null item skips both the swipe close and the
                // callback.
                final Bookmark bookmark = (Bookmark) adapter.getItemOrNull(holder.getLayoutPosition());
                if (bookmark != null) {
                    // 先关闭
                    final SwipeMenuLayout swipeMenuLayout = binding.llParent;
                    // viewCache is static and shared by all rows. Only when it holds this row's
                    // layout is that layout closed, scrolled back to 0,0 and the cache cleared, so
                    // no stale open layout stays cached.
                    if (swipeMenuLayout == SwipeMenuLayout.viewCache) {
                        swipeMenuLayout.close();
                        SwipeMenuLayout.viewCache.scrollTo(0, 0);
                        SwipeMenuLayout.viewCache = null;
                    } else {
                        swipeMenuLayout.getClass();
                    }
                    // The row goes back to background_color_white_new, the colour
                    // BookmarkSwipeListener uses for the unselected state.
                    binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.getContext(), R.color.background_color_white_new));
                    final BookmarkAdapter.BookmarkAdapterListener callback = adapter.callback;
                    final SwipeMenuLayout swipeLayout = binding.llParent;
                    Intrinsics.checkNotNullExpressionValue(swipeLayout, "binding.llParent");
                    // The callback gets the layout, the bookmark and the layout position read a
                    // second time here.
                    callback.onItemSwiped(swipeLayout, bookmark, holder.getLayoutPosition());
                }
                break;
            }
            case 1: {
                final TextActionMenu.Adapter adapter = (TextActionMenu.Adapter) this.adapter;
                final RecyclerView.ViewHolder holder = this.holder;
                final TextActionMenu textActionMenu = (TextActionMenu) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(textActionMenu, "this$1");
                MenuItemImpl item = (MenuItemImpl) adapter.getItem(holder.getLayoutPosition());
                // The menu callback gets the item first. If it returns true the built-in actions
                // below are skipped, but cancelSelect still runs.
                if (item != null && !textActionMenu.callBack.onMenuItemSelected(item.getItemId())) {
                    switch (item.getItemId()) {
                        case R.id.menu_aloud: {
                            // While the read-aloud service is running, a toast is shown and no new
                            // read-aloud starts.
                            if (BaseReadAloudService.isRun) {
                                ToastUtils.toastRes(textActionMenu.context, R.string.alouding_disable);
                                break;
                            }
                            textActionMenu.readAloud(textActionMenu.callBack.selectedText());
                            break;
                        }
                        case R.id.menu_copy: {
                            App app = App.instance;
                            Intrinsics.checkNotNull(app);
                            // App.instance must be set or checkNotNull throws before the text is
                            // copied. The COPY_CONTENT_READ event is logged before the copy.
                            MobclickAgent.onEvent(app, "COPY_CONTENT_READ");
                            PreferenceHelper.copyText(textActionMenu.context, textActionMenu.callBack.selectedText());
                            break;
                        }
                        case R.id.menu_share_str: {
                            final Context context = textActionMenu.context;
                            final String selectedText = textActionMenu.callBack.selectedText();
                            // The share title comes from a string resource looked up through
                            // NPFog.d.
                            final String shareTitle = context.getString(NPFog.d(R.string.restore_confirmation));
                            Intrinsics.checkNotNullExpressionValue(shareTitle, "getString(R.string.share)");
                            PreferenceHelper.shareText(context, selectedText, shareTitle);
                            break;
                        }
                        default: {
                            Intent intent = item.getIntent();
                            // Other items act only when they carry an intent and the device runs
                            // API 23 or higher. The selected text is put in the PROCESS_TEXT extra
                            // before the activity starts. Items without an intent do nothing.
                            if (intent != null && Build.VERSION.SDK_INT >= 23) {
                                intent.putExtra("android.intent.extra.PROCESS_TEXT", textActionMenu.callBack.selectedText());
                                textActionMenu.context.startActivity(intent);
                                break;
                            }
                            break;
                        }
                    }
                }
                // This runs for every kind-1 click, including a null item or one the callback
                // handled, so the text selection is always cancelled.
                textActionMenu.callBack.cancelSelect();
                break;
            }
            default: {
                final GroupManageDialog.GroupAdapter adapter = (GroupManageDialog.GroupAdapter) this.adapter;
                final RecyclerView.ViewHolder holder = this.holder;
                final GroupManageDialog dialog = (GroupManageDialog) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(dialog, "this$1");
                // The group row's item is its name string. A null name skips the task.
                String item2 = (String) adapter.getItem(holder.getLayoutPosition());
                if (item2 != null) {
                    final BookSourceViewModel value = (BookSourceViewModel) dialog.viewModel.getValue();
                    value.getClass();
                    // The view model is checked for null before the task is built. execute
                    // receives null, null, the task and 3.
                    BaseViewModel.execute(value, null, null, new BookSourceDeleteTask(value, item2), 3);
                }
                break;
            }
        }
    }
}
