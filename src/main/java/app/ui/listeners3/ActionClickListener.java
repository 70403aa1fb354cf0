/*
 * Dispatches a click by the action code given at construction: code 0 does nothing, code 1 logs an
 * analytics event and opens the search screen with an empty query, and any other code logs a
 * different event, sets two flags on the app instance and asks for an upgrade check.
 */
package app.ui.listeners3;

import android.view.View;

import com.seldara.yedw.App;
import com.seldara.yedw.ui.book.search.SearchActivity;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Nothing to do for this action.
                return;
            case 1:
                App app = App.instance;
                MobclickAgent.onEvent(app, "BOOK_JINGXUAN_SEARCH");
                App app2 = App.instance;
                SearchActivity.Launcher.start(app2, "", Boolean.FALSE);
                return;
            // Any code other than 0 or 1, negative codes included, lands here.
            default:
                App app3 = App.instance;
                MobclickAgent.onEvent(app3, "MY_UPDATE_CLICK");
                App app4 = App.instance;
                app4.checked = true;
                App app5 = App.instance;
                app5.enabled = true;
                Beta.checkAppUpgrade();
                return;
        }
    }

    public ActionClickListener(int action) {
        this.action = action;
    }
}
