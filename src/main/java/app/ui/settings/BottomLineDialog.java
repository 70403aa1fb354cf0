/*
 * Bottom-anchored dialog with four IndicatorSeekBar sliders that edit the shared ReadBookConfig:
 * line spacing, paragraph spacing, top and bottom padding, and left and right padding. The
 * constructor inflates the layout and binds the sliders by hand, throwing if any of them is
 * absent. onCreate sets each slider from the current config and attaches one listener per slider.
 * Each listener writes the config on every move and then calls callback.onChange, so callback must
 * be set before the dialog is shown.
 */
package app.ui.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.seldara.yedw.databinding.DialogBottomLineBinding;
import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.widget.seekbar.custom.IndicatorSeekBar;
import com.dongnan.novel.R;

//行间距
public final class BottomLineDialog extends Dialog {
    /**
     * Assigned only when all four sliders are found; otherwise the constructor throws, so a built
     * dialog always has a binding.
     */
    public DialogBottomLineBinding binding;
    /**
     * Read on every slider move with no null check; leaving it unset makes the first move throw a
     * NullPointerException.
     */
    public Callback2 callback;

    public interface Callback2 {
        //改变行间距，段落间距，左右边距，上下边距本质都是ReadBookConfig修改的
        void onChange();
    }

    public BottomLineDialog(@NonNull FragmentActivity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_bottom_line, null, false);
        // id of the first view that is not found
        int missingId = R.id.hpb_left_right;
        IndicatorSeekBar hpbLeftRight = (IndicatorSeekBar) ViewBindings.findChildViewById(view, R.id.hpb_left_right);
        if (hpbLeftRight != null) {
            // missingId is advanced before each lookup, so on failure it names the first absent
            // view. For example, a layout without hpb_paragraph stops with missingId equal to
            // R.id.hpb_paragraph.
            missingId = R.id.hpb_line;
            IndicatorSeekBar hpbLine = (IndicatorSeekBar) ViewBindings.findChildViewById(view, R.id.hpb_line);
            if (hpbLine != null) {
                missingId = R.id.hpb_paragraph;
                IndicatorSeekBar hpbParagraph = (IndicatorSeekBar) ViewBindings.findChildViewById(view, R.id.hpb_paragraph);
                if (hpbParagraph != null) {
                    missingId = R.id.hpb_top_bottom;
                    IndicatorSeekBar hpbTopBottom = (IndicatorSeekBar) ViewBindings.findChildViewById(view,
                            R.id.hpb_top_bottom);
                    if (hpbTopBottom != null) {
                        // The root view is cast to FrameLayout, so the layout's root must be one.
                        binding = new DialogBottomLineBinding((FrameLayout) view, hpbLeftRight, hpbLine, hpbParagraph,
                                hpbTopBottom);
                        return;
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.rootView);
        binding.hpbLine.setProgress(ReadBookConfig.INSTANCE.getLineSpacingExtra());
        binding.hpbParagraph.setProgress(ReadBookConfig.INSTANCE.getParagraphSpacing());
        // The vertical slider starts from the bottom padding only and the horizontal one from the
        // left padding only, while their listeners write both sides.
        binding.hpbTopBottom.setProgress(ReadBookConfig.INSTANCE.getPaddingBottom());
        binding.hpbLeftRight.setProgress(ReadBookConfig.INSTANCE.getPaddingLeft());
        binding.hpbLine.setOnSeekChangeListener(new LineSpacingListener(this));
        binding.hpbParagraph.setOnSeekChangeListener(new ParagraphSpacingListener(this));
        binding.hpbTopBottom.setOnSeekChangeListener(new VerticalPaddingListener(this));
        binding.hpbLeftRight.setOnSeekChangeListener(new HorizontalPaddingListener(this));
        // Gravity BOTTOM plus a width equal to the display width and a wrapping height makes the
        // dialog span the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
    }
}
