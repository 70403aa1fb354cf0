/*
 * Builds the about screen: the header text is two string resources joined by a newline, the second
 * filled with App.instance.versionName, and the list of rows below it comes from AboutFragment,
 * placed in fl_fragment.
 */
package com.seldara.yedw.ui.about

import android.os.Bundle
import app.about.ui.ActionRunnable
import com.dongnan.novel.R
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivityAboutBinding

/** About the app: its name (in the accent colour) and version, over AboutFragment's rows. */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    @JvmField
    val bindingDelegate = lazy { ActivityAboutBinding.inflate(layoutInflater) }

    override val binding: ActivityAboutBinding get() = bindingDelegate.value

    override fun onPrepare(bundle: Bundle?) {
        binding.tvAbout.text = getString(R.string.delete_book_file) + "\n" +
            getString(R.string.about_version, App.instance.versionName)
        binding.tvAbout.post(ActionRunnable(this, 0))
        // This runs only on a first start. After recreation the fragment manager restores the
        // fragment already in fl_fragment, and replacing it would throw that restored one away.
        if (bundle == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_fragment, AboutFragment()).commit()
        }
    }
}
