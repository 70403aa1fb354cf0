/*
 * Popup of toolbar actions whose rows forward clicks to a MenuActions callback. The constructor
 * inflates the layout, sizes the popup to the content's natural width and then calls bindItems.
 * bindItems colors the mode label from nightMode and attaches a listener to each of the nine rows.
 * Seven rows use helper listener classes built with this popup and either 18 or 20. The
 * chapter-rule and chapter-source rows use lambdas that dismiss the popup before calling the
 * callback.
 */
package app.ui.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dongnan.novel.R;

import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.StopSearchClickListener;
import app.about.ui.ActionClickListener;
import app.ui.click.MultiClickListener;
import app.ui.click.SearchGroupClickListener;
import app.listeners2.MenuClickListener;
import app.ui.menu.ToolbarMenuActions;

import np.NPFog;

public final class ToolbarMenuPopup extends PopupWindow {
    public View view;
    public Context context;
    /**
     * The ToolbarMenuActions argument is stored here, so its type must implement MenuActions. The
     * lambdas read this field at click time, so a later reassignment changes where their clicks
     * go.
     */
    public MenuActions callback;
    /**
     * Fixed at construction; bindItems reads it to choose the label color.
     */
    public boolean nightMode;
    public static final int DEFAULT_MODE = 0;

    public interface MenuActions {
        void onAbout();

        void onISB();

        void onDownloadAll();

        void onEditMain();

        void onHeaderRight();

        void onFemale();

        void onShare();

        void onTocRegex();

        void onChapterChangeSource();
    }

    @SuppressLint("InflateParams")
    public ToolbarMenuPopup(AppCompatActivity activity, boolean nightMode, @NonNull ToolbarMenuActions callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.context = activity;
        this.callback = callback;
        this.nightMode = nightMode;
        view = LayoutInflater.from(activity).inflate(NPFog.d(R.layout.test_toolbar_surface), null);
        view.measure(0, 0);
        setWidth(view.getMeasuredWidth());
        setContentView(view);
        // Must run after view and nightMode are assigned, since bindItems reads both.
        bindItems();
        setFocusable(true);
        setTouchable(true);
    }

    public final void bindItems() {
        // Night mode colors the label color_999999; otherwise it uses text_title.
        if (nightMode) {
            ((TextView) view.findViewById(R.id.tv_mode)).setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        } else {
            ((TextView) view.findViewById(R.id.tv_mode)).setTextColor(ContextCompat.getColor(context, R.color.text_title));
        }
        // Each helper listener gets this popup, so it can reach callback and dismiss the popup;
        // what 18 or 20 selects is decided inside those classes.
        view.findViewById(NPFog.d(R.id.ll_about)).setOnClickListener(new MenuClickListener(this, 18));
        view.findViewById(NPFog.d(R.id.ll_female)).setOnClickListener(new ClickDispatcher(this, 20));
        view.findViewById(NPFog.d(R.id.iv_share)).setOnClickListener(new ClickDispatcher2(this, 20));
        view.findViewById(NPFog.d(R.id.ll_ISB)).setOnClickListener(new StopSearchClickListener(this, 18));
        view.findViewById(NPFog.d(R.id.ll_edit_main)).setOnClickListener(new MultiClickListener(this, 18));
        view.findViewById(NPFog.d(R.id.ll_download_all_main)).setOnClickListener(new SearchGroupClickListener(this, 18));
        view.findViewById(NPFog.d(R.id.ll_header_right)).setOnClickListener(new ActionClickListener(this, 20));
        // The chapter-title rule and the chapter from another source: the popup closes before the dialog opens.
        view.findViewById(R.id.ll_toc_regex).setOnClickListener(v -> { dismiss(); callback.onTocRegex(); });
        view.findViewById(R.id.ll_chapter_change_source).setOnClickListener(v -> { dismiss(); callback.onChapterChangeSource(); });
    }
}
