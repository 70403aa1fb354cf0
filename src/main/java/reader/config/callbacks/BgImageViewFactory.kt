/*
 * Builds an image item inside the parent, shows the image-select drawable on it, and sends its
 * clicks to ClickDispatcher2 with the dialog and the code 6.
 */
package reader.config.callbacks

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.seldara.yedw.databinding.ItemBgImageBinding
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog
import com.dongnan.novel.R
import app.listeners.ClickDispatcher2

internal class BgImageViewFactory(private val dialog: BgTextConfigDialog) : (ViewGroup) -> ViewBinding {

    override fun invoke(parent: ViewGroup): ViewBinding {
        val binding = ItemBgImageBinding.inflate(dialog.layoutInflater, parent)
        binding.ivBg.setImageResource(R.drawable.ic_image_select)
        binding.root.setOnClickListener(ClickDispatcher2(dialog, 6))
        return binding
    }
}
