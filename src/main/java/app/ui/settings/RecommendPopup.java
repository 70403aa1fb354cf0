/*
 * Popup with three clickable rows whose initial look comes from two preferences.
 * AppPrefs.isListMode picks the check image, and the enableRecommend preference picks the
 * recommendation label. Each row gets a different click listener class, all built with this popup
 * and 19.
 */
package app.ui.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.dongnan.novel.R;

import app.listeners.FragmentClickListener;
import app.ui.RecommendPopupCallback;
import app.ui.listeners2.SwitchClickListener;
import app.ui.listeners2.ViewClickHandler;
import app.util3.AppPrefs;

import np.NPFog;

public final class RecommendPopup extends PopupWindow {
    public View contentView;
    public Context context;
    public Callback2 callback;
    public static final int DEFAULT_MODE = 0;

    public interface Callback2 {
        void onItemClick();

        void onSystemClick();

        void onRecommendClick();
    }

    @SuppressLint("InflateParams")
    public RecommendPopup(FragmentActivity activity, @NonNull RecommendPopupCallback callback) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.context = activity;
        this.callback = callback;
        contentView = LayoutInflater.from(activity).inflate(NPFog.d(2131558835), null);
        contentView.measure(0, 0);
        // The measured natural width replaces the MATCH_PARENT width passed to super.
        setWidth(contentView.getMeasuredWidth());
        setContentView(contentView);
        TextView tvListMode = contentView.findViewById(NPFog.d(R.id.tv_chapter_item));
        ImageView ivCheck = contentView.findViewById(NPFog.d(R.id.material_textinput_timepicker));
        // List mode shows card_type_unselect; otherwise the image is card_search_new.
        if (AppPrefs.isListMode(context)) {
            ivCheck.setImageDrawable(context.getResources().getDrawable(NPFog.d(R.drawable.card_type_unselect)));
        } else {
            ivCheck.setImageDrawable(context.getResources().getDrawable(NPFog.d(R.drawable.card_search_new)));
        }
        // Defaults to true when the key has never been written, so a fresh install shows "关闭推荐".
        boolean enableRecommend = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("enableRecommend", true);
        // The label offers the opposite of the current setting: "关闭推荐" while enabled and "开启推荐"
        // while disabled.
        if (enableRecommend) {
            tvListMode.setText("关闭推荐");
        } else {
            tvListMode.setText("开启推荐");
        }

        // Each row gets its own listener class, built with this popup so the handler can reach it
        // and its callback.
        contentView.findViewById(NPFog.d(R.id.leftToRight)).setOnClickListener(new FragmentClickListener(this, 19));
        contentView.findViewById(NPFog.d(R.id.label_sys)).setOnClickListener(new ViewClickHandler(this, 19));
        contentView.findViewById(NPFog.d(R.id.ll_3)).setOnClickListener(new SwitchClickListener(this, 19));

        setFocusable(true);
        setTouchable(true);
    }
}
