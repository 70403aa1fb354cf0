/*
 * Handles toolbar menu clicks for an update dialog: when the download item is tapped it reads the
 * "url" and "name" arguments from the dialog and starts DownloadService with a "start" action,
 * passing them on as the "url" and "fileName" extras.
 */
package app.about.ui;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.seldara.yedw.service.DownloadService;
import com.seldara.yedw.ui.about.UpdateDialog;
import com.dongnan.novel.R;

public final class DownloadMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final UpdateDialog dialog;

    public DownloadMenuItemListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        UpdateDialog this$0 = dialog;
        if (item.getItemId() == R.id.menu_download) {
            BaseBundle arguments = this$0.getArguments();
            String string = null;
            String string2 = arguments == null ? null : arguments.getString("url");
            BaseBundle arguments2 = this$0.getArguments();
            if (arguments2 != null) {
                string = arguments2.getString("name");
            }
            // The service is started only when both arguments exist; if either is missing, or the
            // dialog has no arguments at all, the tap does nothing.
            if (string2 != null && string != null) {
                Context requireContext = this$0.requireContext();
                Intent intent = new Intent(requireContext, DownloadService.class);
                intent.setAction("start");
                intent.putExtra("url", string2);
                intent.putExtra("fileName", string);
                requireContext.startService(intent);
            }
        }
        // Returns true for every item, including items other than the download one, so each click
        // counts as handled.
        return true;
    }
}
