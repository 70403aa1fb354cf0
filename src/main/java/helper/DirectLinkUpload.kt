package helper

import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.ReadContext
import jsonutils.readString

/**
 * The direct-link upload rule: upload url, download url rule and summary, each a saved preference
 * or, until one is saved, the default rule document's value.
 */
object DirectLinkUpload {

    val ruleDoc: ReadContext by lazy {
        JsonPath.parse("""{"UploadUrl":"","DownloadUrlRule":"","summary":""}""")
    }

    fun getSummary(): String? = PreferenceStore.get("directSummary") ?: ruleDoc.readString("$.summary")

    fun putUploadUrl(url: String) = PreferenceStore.putString("directLinkUploadUrl", url)

    fun putDownloadUrlRule(rule: String) = PreferenceStore.putString("directLinkDownloadUrlRule", rule)

    fun putSummary(summary: String) = PreferenceStore.putString("directSummary", summary)
}
