/*
 * Lists the item titles of one feed. newInstance stores the url in the arguments, and onCreateView
 * builds a ListView over an empty ArrayAdapter. onViewCreated then starts loadArticles, which
 * downloads the feed, parses it with parseTitles and replaces the adapter's contents.
 */
package com.seldara.yedw.ui.rss.article

import android.os.Bundle
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.seldara.yedw.model.analyzeRule.AnalyzeUrl
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser

/** The article titles of an rss feed (the "url" argument), read again by loadArticles. */
class RssArticlesFragment : Fragment() {

    companion object {
        fun newInstance(url: String) = RssArticlesFragment().apply {
            arguments = Bundle().apply { putString("url", url) }
        }

        /** The titles of the feed's items (rss <item> or atom <entry>). */
        fun parseTitles(xml: String): List<String> {
            val titles = ArrayList<String>()
            val parser = Xml.newPullParser()
            parser.setInput(xml.reader())
            // inItem is true between an item or entry start tag and its end tag, so the feed's own
            // title is skipped. For example, <channel><title>Feed</title><item><title> A
            // </title></item></channel> gives ["A"].
            var inItem = false
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> when (parser.name) {
                        "item", "entry" -> inItem = true
                        "title" -> if (inItem) titles.add(parser.nextText().trim())
                    }
                    XmlPullParser.END_TAG -> if (parser.name == "item" || parser.name == "entry") inItem = false
                }
            }
            return titles
        }
    }

    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1)
        return ListView(inflater.context).also { it.adapter = adapter }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadArticles()
    }

    fun loadArticles() {
        val url = arguments?.getString("url") ?: return
        // viewLifecycleOwner exists only while the view does, so loadArticles must be called
        // between onCreateView and onDestroyView. The coroutine is cancelled together with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            // A network or XML parse failure yields an empty list, which still clears the list
            // below.
            val titles = kotlin.runCatching {
                parseTitles(AnalyzeUrl(url).getStrResponseAwait().body.orEmpty())
            }.getOrDefault(emptyList())
            adapter.clear()
            adapter.addAll(titles)
        }
    }
}
