/*
 * Collects the replace-rule list screen's views. These are the top bar with back and add, a tool
 * strip with tvCancel, tvNum and tvFinish, and three tab groups (quanbu, tihuan, pinbi), each with
 * a container, a label and a plain View. Then come a select-all row, the non-scrolling pager, and
 * the add-data row with delete. Every reference is resolved once in bind, which both inflate
 * overloads reach, and the constructor only stores its twenty-three arguments.
 */
package com.seldara.yedw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.seldara.yedw.widget.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dongnan.novel.R;

/** Binding of layout activity_replace_rule: its root and the views the code uses. */
public final class ActivityReplaceRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvFinish;

  /**
   * Each tab group is a LinearLayout, a TextView and a View bound by parallel ids (ll_, tv_, v_
   * with the same suffix). Adding a group therefore takes three fields, three constructor
   * parameters, three assignments and three lookups in bind.
   */
  @NonNull
  public final LinearLayout llQuanbu;

  @NonNull
  public final TextView tvQuanbu;

  @NonNull
  public final View vQuanbu;

  @NonNull
  public final LinearLayout llTihuan;

  @NonNull
  public final TextView tvTihuan;

  @NonNull
  public final View vTihuan;

  @NonNull
  public final LinearLayout llPinbi;

  @NonNull
  public final TextView tvPinbi;

  @NonNull
  public final View vPinbi;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final TextView tvAll;

  /**
   * Declared as the project's NoScrollViewPager, so the tab_vp_main element in the layout must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager tabVpMain;

  @NonNull
  public final LinearLayout llAddData;

  @NonNull
  public final TextView tvDelete;

  /**
   * The twenty-three parameters are positional and many share a type. bind passes its lookups in
   * exactly this order, so inserting a parameter requires the same insertion at the same place in
   * bind.
   */
  private ActivityReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop, @NonNull ImageView ivBack, @NonNull LinearLayout llAdd, @NonNull RelativeLayout rlTool, @NonNull TextView tvCancel, @NonNull TextView tvNum, @NonNull TextView tvFinish, @NonNull LinearLayout llQuanbu, @NonNull TextView tvQuanbu, @NonNull View vQuanbu, @NonNull LinearLayout llTihuan, @NonNull TextView tvTihuan, @NonNull View vTihuan, @NonNull LinearLayout llPinbi, @NonNull TextView tvPinbi, @NonNull View vPinbi, @NonNull LinearLayout llAll, @NonNull ImageView ivAll, @NonNull TextView tvAll, @NonNull NoScrollViewPager tabVpMain, @NonNull LinearLayout llAddData, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.rlTool = rlTool;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvFinish = tvFinish;
    this.llQuanbu = llQuanbu;
    this.tvQuanbu = tvQuanbu;
    this.vQuanbu = vQuanbu;
    this.llTihuan = llTihuan;
    this.tvTihuan = tvTihuan;
    this.vTihuan = vTihuan;
    this.llPinbi = llPinbi;
    this.tvPinbi = tvPinbi;
    this.vPinbi = vPinbi;
    this.llAll = llAll;
    this.ivAll = ivAll;
    this.tvAll = tvAll;
    this.tabVpMain = tabVpMain;
    this.llAddData = llAddData;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. addView below runs when
    // attachToParent is set and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceRuleBinding bind(@NonNull View rootView) {
    // Lookups run in constructor order. A missing id yields null from findViewById and is stored
    // as is, so the failure appears later as a NullPointerException on that field rather than
    // here.
    return new ActivityReplaceRuleBinding((LinearLayout) rootView, rootView.findViewById(R.id.ll_top), rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.ll_add), rootView.findViewById(R.id.rl_tool), rootView.findViewById(R.id.tv_cancel), rootView.findViewById(R.id.tv_num), rootView.findViewById(R.id.tv_finish), rootView.findViewById(R.id.ll_quanbu), rootView.findViewById(R.id.tv_quanbu), rootView.findViewById(R.id.v_quanbu), rootView.findViewById(R.id.ll_tihuan), rootView.findViewById(R.id.tv_tihuan), rootView.findViewById(R.id.v_tihuan), rootView.findViewById(R.id.ll_pinbi), rootView.findViewById(R.id.tv_pinbi), rootView.findViewById(R.id.v_pinbi), rootView.findViewById(R.id.ll_all), rootView.findViewById(R.id.iv_all), rootView.findViewById(R.id.tv_all), rootView.findViewById(R.id.tab_vp_main), rootView.findViewById(R.id.ll_add_data), rootView.findViewById(R.id.tv_delete));
  }
}
