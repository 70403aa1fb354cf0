/*
 * Inflates the main activity layout and builds an ActivityMainBinding around it, with a nested
 * ContentMainBinding for the main content view. Required ids are looked up in a fixed order
 * through nested ifs. Each hit moves on to the next id, and the first miss falls out through the
 * closing braces to a throw. Two trackers hold the id last tried: missingId for the two lookups
 * under the root, and missingChildId for the twenty under the content view. The error therefore
 * names exactly the view that was absent. Only a complete binding is returned, and only then is it
 * optionally installed as the activity's content.
 */
package com.seldara.yedw.ui.main

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.seldara.yedw.databinding.ActivityMainBinding
import com.seldara.yedw.databinding.ContentMainBinding
import com.seldara.yedw.widget.NoScrollViewPager
import com.dongnan.novel.R
import com.lihang.ShadowLayout

/**
 * Acts as a no-argument function that returns the binding. Every call inflates a fresh view tree,
 * and setContentView decides whether that call also installs the tree on the activity.
 */
class ActivityMainBindingInflater(
    private val activity: ComponentActivity,
    private val setContentView: Boolean
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Inflated with no parent and not attached, so the root stays detached until
        // setContentView runs or the caller adds it.
        val rootView = activity.layoutInflater.inflate(R.layout.activity_main, null, false)
        // id of the last looked-up view, reported when that view is missing
        var missingId = R.id.ll_import
        // Searched under rootView. A null result skips every nested block and reaches the final
        // throw with missingId still set to ll_import.
        val llImport = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.ll_import)
        if (llImport != null) {
            // Advanced before the lookup, so a missing content view is reported by its own id
            // rather than by ll_import.
            missingId = R.id.main_content_view
            val mainContentView = ViewBindings.findChildViewById<View>(rootView, R.id.main_content_view)
            if (mainContentView != null) {
                // A separate tracker for the content view's children; it feeds the throw right
                // after this block, not the outer one.
                var missingChildId = R.id.iv_book_setting
                // From here every search is scoped to mainContentView. An id that exists elsewhere
                // in rootView but not under the content view still counts as missing.
                val ivBookSetting = ViewBindings.findChildViewById<ImageView>(mainContentView, R.id.iv_book_setting)
                if (ivBookSetting != null) {
                    // Each step repeats one pattern: point the tracker at the next id, look that
                    // id up, and nest deeper only on success.
                    missingChildId = R.id.iv_bookshelf
                    val ivBookshelf = ViewBindings.findChildViewById<ImageView>(mainContentView, R.id.iv_bookshelf)
                    if (ivBookshelf != null) {
                        missingChildId = R.id.iv_jingxuan
                        val ivJingxuan = ViewBindings.findChildViewById<ImageView>(mainContentView, R.id.iv_jingxuan)
                        if (ivJingxuan != null) {
                            missingChildId = R.id.ll_book_setting
                            val llBookSetting = ViewBindings.findChildViewById<LinearLayout>(mainContentView, R.id.ll_book_setting)
                            if (llBookSetting != null) {
                                missingChildId = R.id.ll_bookshelf
                                val llBookshelf = ViewBindings.findChildViewById<LinearLayout>(mainContentView, R.id.ll_bookshelf)
                                if (llBookshelf != null) {
                                    missingChildId = R.id.ll_bottom
                                    // Example: if ll_bottom is absent, missingChildId was set to
                                    // it just above. All inner blocks are skipped, and the error
                                    // reads "Missing required view with ID:" followed by the full
                                    // resource name of ll_bottom.
                                    val llBottom = ViewBindings.findChildViewById<LinearLayout>(mainContentView, R.id.ll_bottom)
                                    if (llBottom != null) {
                                        missingChildId = R.id.ll_download
                                        val llDownload = ViewBindings.findChildViewById<LinearLayout>(mainContentView, R.id.ll_download)
                                        if (llDownload != null) {
                                            missingChildId = R.id.ll_download_all_main
                                            val llDownloadAllMain = ViewBindings.findChildViewById<TextView>(mainContentView, R.id.ll_download_all_main)
                                            if (llDownloadAllMain != null) {
                                                missingChildId = R.id.ll_download_cancel
                                                val llDownloadCancel = ViewBindings.findChildViewById<TextView>(mainContentView, R.id.ll_download_cancel)
                                                if (llDownloadCancel != null) {
                                                    missingChildId = R.id.ll_edit_main
                                                    val llEditMain = ViewBindings.findChildViewById<ShadowLayout>(mainContentView, R.id.ll_edit_main)
                                                    if (llEditMain != null) {
                                                        missingChildId = R.id.ll_jingxuan
                                                        val llJingxuan = ViewBindings.findChildViewById<LinearLayout>(mainContentView, R.id.ll_jingxuan)
                                                        if (llJingxuan != null) {
                                                            missingChildId = R.id.ll_remove
                                                            val llRemove = ViewBindings.findChildViewById<LinearLayout>(mainContentView, R.id.ll_remove)
                                                            if (llRemove != null) {
                                                                missingChildId = R.id.ll_remove_all_main
                                                                val llRemoveAllMain = ViewBindings.findChildViewById<TextView>(mainContentView, R.id.ll_remove_all_main)
                                                                if (llRemoveAllMain != null) {
                                                                    missingChildId = R.id.ll_remove_cancel
                                                                    val llRemoveCancel = ViewBindings.findChildViewById<TextView>(mainContentView, R.id.ll_remove_cancel)
                                                                    if (llRemoveCancel != null) {
                                                                        missingChildId = R.id.ll_stop_download_all_main
                                                                        val llStopDownloadAllMain = ViewBindings.findChildViewById<TextView>(mainContentView, R.id.ll_stop_download_all_main)
                                                                        if (llStopDownloadAllMain != null) {
                                                                            // The cast runs only after every earlier child is
                                                                            // found. If the content root is not a FrameLayout,
                                                                            // it throws ClassCastException instead of the
                                                                            // missing-view error.
                                                                            val contentBinding = mainContentView as FrameLayout
                                                                            missingChildId = R.id.tab_vp_main
                                                                            val tabVpMain = ViewBindings.findChildViewById<NoScrollViewPager>(mainContentView, R.id.tab_vp_main)
                                                                            if (tabVpMain != null) {
                                                                                missingChildId = R.id.tv_book_setting
                                                                                val tvBookSetting = ViewBindings.findChildViewById<TextView>(mainContentView, R.id.tv_book_setting)
                                                                                if (tvBookSetting != null) {
                                                                                    missingChildId = R.id.tv_bookshelf_main
                                                                                    val tvBookshelfMain = ViewBindings.findChildViewById<TextView>(mainContentView, R.id.tv_bookshelf_main)
                                                                                    if (tvBookshelfMain != null) {
                                                                                        missingChildId = R.id.tv_jingxuan
                                                                                        val tvJingxuan = ViewBindings.findChildViewById<TextView>(mainContentView, R.id.tv_jingxuan)
                                                                                        if (tvJingxuan != null) {
                                                                                            missingChildId = R.id.v_mask
                                                                                            // v_mask only has to exist; the found view is not
                                                                                            // kept or passed into ContentMainBinding.
                                                                                            if (ViewBindings.findChildViewById<View>(mainContentView, R.id.v_mask) != null) {
                                                                                                // Arguments are positional: the FrameLayout root,
                                                                                                // then nineteen children in lookup order. Their
                                                                                                // order must match ContentMainBinding's constructor.
                                                                                                val contentOfStatus = ContentMainBinding(
                                                                                                    contentBinding,
                                                                                                    ivBookSetting,
                                                                                                    ivBookshelf,
                                                                                                    ivJingxuan,
                                                                                                    llBookSetting,
                                                                                                    llBookshelf,
                                                                                                    llBottom,
                                                                                                    llDownload,
                                                                                                    llDownloadAllMain,
                                                                                                    llDownloadCancel,
                                                                                                    llEditMain,
                                                                                                    llJingxuan,
                                                                                                    llRemove,
                                                                                                    llRemoveAllMain,
                                                                                                    llRemoveCancel,
                                                                                                    llStopDownloadAllMain,
                                                                                                    tabVpMain,
                                                                                                    tvBookSetting,
                                                                                                    tvBookshelfMain,
                                                                                                    tvJingxuan
                                                                                                )
                                                                                                // The layout root must be a FrameLayout; any other
                                                                                                // root type fails here with ClassCastException.
                                                                                                val mainViewObj = rootView as FrameLayout
                                                                                                // The outer binding holds the root, the ll_import
                                                                                                // frame and the nested content binding.
                                                                                                val resultBinding = ActivityMainBinding(mainViewObj, llImport, contentOfStatus)

                                                                                                // The binding is complete by this point, so any
                                                                                                // throw above leaves the activity's content
                                                                                                // untouched. With false, the caller must attach the
                                                                                                // returned root itself.
                                                                                                if (setContentView) {
                                                                                                    activity.setContentView(mainViewObj)
                                                                                                }
                                                                                                // The function signature types the result as
                                                                                                // ViewBinding, so callers cast to
                                                                                                // ActivityMainBinding to reach its views.
                                                                                                return resultBinding
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the content view exists but one of its children does not. The name
                // is resolved through the content view's resources, for example
                // package:id/tab_vp_main.
                val resourceName = mainContentView.resources.getResourceName(missingChildId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        // Reached when ll_import or main_content_view is absent; with ll_import found and the
        // content view missing, missingId is main_content_view. The error is a
        // NullPointerException, so callers must catch that type.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
