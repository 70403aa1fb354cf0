package app.ui.menu;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.PreferenceHelper;

import com.seldara.yedw.ui.book.read.TextActionMenu;
import com.seldara.yedw.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TextActionMenuDismissListener implements PopupWindow.OnDismissListener {

    //文字选中设置菜单关闭监听
    public final /* synthetic */ TextActionMenu menu;

    @Override
    public final void onDismiss() {
        TextActionMenu this$0 = menu;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With expandTextMenu off, which is the default, dismissing restores the items and
        // shows the list again. With it on, dismissing does nothing.
        if (!PreferenceHelper.getPrefBoolean(this$0.context, "expandTextMenu", false)) {
            this$0.adapter.setItems(this$0.menuItems);
            RecyclerView recyclerView = this$0.binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            ViewExtensionsKt.visible(recyclerView);
        }
    }

    public /* synthetic */ TextActionMenuDismissListener(TextActionMenu textActionMenu) {
        this.menu = textActionMenu;
    }
}
