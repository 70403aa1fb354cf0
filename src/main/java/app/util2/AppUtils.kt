package app.util2

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import java.io.File
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.jsoup.Jsoup

@Suppress("UNCHECKED_CAST")
object AppUtils : de.a_2, s0.h_2 {

    val UNLOCK_FAIL: te.s_2 = te.s_2("UNLOCK_FAIL")
    val LOCKED: te.s_2 = te.s_2("LOCKED")
    val UNLOCKED: te.s_2 = te.s_2("UNLOCKED")
    val LOCKED_STATE: ve.a_2 = ve.a_2(LOCKED)
    val UNLOCKED_STATE: ve.a_2 = ve.a_2(UNLOCKED)

    fun cancelScope(scope: oe.f0_2) {
        // Throws when the context has nothing under this key, so the scope must have been built
        // with one.
        val job = scope.coroutineContext.get(oe.l1_2.b_2.a)
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
        job.cancel(null)
    }

    /**
     * Drops "" and "." segments; ".." removes itself and the segment before it. Example:
     * "/a/./b/../c" splits to ["", "a", ".", "b", "..", "c"] and returns "/a/c".
     */
    fun normalizePath(path: String): String {
        // Trailing empty segments are dropped, as String.split in Java does
        val segments = ArrayList(path.split("/").dropLastWhile { it.isEmpty() })
        var i = 0
        while (i < segments.size - 1) {
            when (segments[i]) {
                "" -> {
                    segments.removeAt(i)
                    i--
                }

                "." -> {
                    segments.removeAt(i)
                    i--
                }

                ".." -> {
                    segments.removeAt(i - 1)
                    segments.removeAt(i - 1)
                    i -= 2
                }
            }
            i++
        }
        val sb = StringBuilder()
        // The leading empty segment was removed, so an absolute path gets its '/' back here.
        if (path.startsWith("/")) {
            sb.append('/')
        }
        for (i in segments.indices) {
            sb.append(segments[i])
            if (i < segments.size - 1) {
                sb.append('/')
            }
        }
        return sb.toString()
    }

    fun <T> runSuspend(block: wb.p<*, *, *>, continuation: ob.d<T>): Any? {
        val scope = te.q_2(continuation, continuation.context)
        return p8.a_2.B(scope, scope, block)
    }

    fun importBookSources(json: String): d1.a_2 {
        runCatching {
            runCatching {
                q4.r_2.a().fromJson<Any?>(
                    json,
                    q4.x_2(BookSource::class.java)
                ) as? List<BookSource>
            }.onFailure {
                // On a parse failure the input is logged and nothing is deleted.
                og.a_2.a.d(it, json)
            }.getOrNull()?.let { sources ->
                for (source in sources) {
                    appDb.bookSourceDao.delete(source)
                }
            }
        }
        // The result text is set even when parsing fails or a delete throws, since both failures
        // are caught above.
        return d1.a_2().apply {
            this.a = "已执行"
        }
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Double): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to nearest for positive values. Example: 10dp at
        // density 2.75 gives 27.5 + 0.5, so 28.
        return (dp * scale + 0.5).toInt()
    }

    /**
     * Check whether current coroutine [Job] is cancelled
     */
    fun oe.f0_2.checkActive() {
        e2.e_2.t(coroutineContext)
    }

    /**
     * Compare two nullable texts for equality
     */
    fun equalsNullable(o1: String?, o2: String?) = when {
        o1 == null -> o2 == null
        else -> o1 == o2
    }

    fun Iterable<vd.i_2>.collectNames(): HashSet<ld.f_2>? {
        val parameterNames = HashSet<ld.f_2>()
        for (parameter in this) {
            // One parameter yielding null makes the whole result null, discarding names already
            // collected.
            val names = parameter.g() ?: return null
            parameterNames.addAll(names)
        }
        return parameterNames
    }

    fun toHtmlParagraphs(text: String): String {
        val builder = StringBuilder()
        text
            .split("\\r?\\n".toRegex())
            .forEach {
                // Lines are trimmed and blank ones dropped; a line that is a single img tag is
                // wrapped as an image block, keeping its attributes.
                val paragraph = it.replace("^\\s+|\\s+$".toRegex(), "")
                if (paragraph.isNotEmpty()) {
                    if (paragraph.matches("(?i)^<img\\s([^>]+)/?>$".toRegex())) {
                        builder.append(paragraph.replace("(?i)^<img\\s([^>]+)/?>$".toRegex(), "<div class=\"duokan-image-single\"><img class=\"picture-80\" $1/></div>"))
                    } else {
                        builder.append("<p>").append(paragraph).append("</p>")
                    }
                }
            }
        return builder.toString()
    }

    /**
     * Returns the same tag numbers that typeName decodes (2 float, 3 double, 4 long); any longer
     * descriptor becomes an encoded object type.
     */
    fun argumentSize(desc: String, constantPool: cg.d): Int {
        if (desc.length == 1) {
            when (desc[0]) {
                'Z', 'B', 'C', 'S', 'I' -> return 1
                'F' -> return 2
                'D' -> return 3
                'J' -> return 4
            }
            throw IllegalArgumentException("bad type")
        }
        else {
            val className = constantPool.a(desc)
            return encodeObject(className)
        }
    }

    fun Request.Builder.addQueryParams(url: String, queryMap: Map<String, String>, disableEncode: Boolean) {
        // toHttpUrl throws IllegalArgumentException for a URL it cannot parse.
        var builder2 = url.toHttpUrl().newBuilder()
        queryMap.forEach { entry->
            builder2 = if(disableEncode){
                builder2.addEncodedQueryParameter(entry.key, entry.value)
            }
            else{
                builder2.addQueryParameter(entry.key, entry.value)
            }
        }
        url(builder2.build())
    }

    fun logCaller() {
        val trace = Thread.currentThread().stackTrace[5]
        val fullClassName = trace.className
        val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        val methodName = trace.methodName
        val lineNumber = trace.lineNumber
        String.format("%s.%s(%s:%d)", className, methodName, trace.fileName, lineNumber)
    }

    fun readObjectType(i: Int, constantPool: cg.d): String {
        // Only tag 7 carries a class; the bits above the low byte are its constant-pool index.
        if ((i and 0xff) != 7) throw IllegalArgumentException("expecting object type")
        else return constantPool.e(i ushr 8) as String
    }

    fun rootCauseMessage(ex: Exception): String {
        // Find deepest cause
        val causes = mutableListOf<Throwable>()
        var deepestCause: Throwable? = ex
        // The contains check stops on a cycle of causes, so the loop always ends.
        while (deepestCause != null && !causes.contains(deepestCause)) {
            causes.add(deepestCause)
            deepestCause = deepestCause.cause
        }
        val exceptionToDescribe: Throwable = if (causes.isEmpty()) ex else causes[causes.lastIndex]

        val className = jf.a_2.a(exceptionToDescribe.javaClass)
        val message = exceptionToDescribe.message ?: ""
        return "$className: $message"
    }

    fun screenHeight(activity: FragmentActivity): Int {
        val metrics = DisplayMetrics()
        // Real metrics include the area of the system bars.
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    fun oe.f0_2.isJobActive(): Boolean {
        // With nothing under this key the scope counts as active.
        return coroutineContext.get(oe.l1_2.b_2.a)?.isActive ?: true
    }

    fun isBlank(s: String?): Boolean {
        if (isNullOrEmpty(s)) {
            return true
        } else {
            var i = 0

            while (i < s!!.length) {
                if (!Character.isWhitespace(s[i])) {
                    return false
                }
                i++
            }
            return true
        }
    }

    fun isNullOrEmpty(s: String?): Boolean {
        return s == null || s.isEmpty()
    }

    fun isNotBlank(s: String?): Boolean {
        return !isBlank(s)
    }

    suspend fun <T> runOnIo(okHttpClient: OkHttpClient, action: suspend () -> T): T {
        return oe.g_2.e(oe.s0_2.b, t1.i_2(action, 0, okHttpClient, null))
    }

    suspend fun <T> runOnIoWithIndex(action: suspend () -> T, index: Int, okHttpClient: OkHttpClient): T {
        return oe.g_2.e(oe.s0_2.b, t1.j_2(action, index, okHttpClient, null))
    }

    fun Request.Builder.postForm(form: LinkedHashMap<String, String>) {
        val postBody = FormBody.Builder().apply {
            form.forEach { (key, value) ->
                addEncoded(key, value)
            }
        }
        post(postBody.build())
    }

    fun Request.Builder.postJson(json: String?) {
        // With null json the builder is left unchanged, so its method stays as before.
        if (json == null) return
        post(json.toRequestBody("application/json; charset=UTF-8".toMediaType()))
    }

    fun readBytes(file: File): ByteArray = file.readBytes()

    fun readText(file: File): String {
        return file.readText(Charsets.UTF_8)
    }

    fun writeBytes(file: File, array: ByteArray) {
        file.writeBytes(array)
    }

    fun writeText(file: File, text: String) {
        writeBytes(file, text.toByteArray(Charsets.UTF_8))
    }

    fun yc.g_2.resolveAnnotations(annotationsOwner: cd.d): yc.e_2 {
        return yc.e_2(this, annotationsOwner, false)
    }

    val NAL_START_CODE = byteArrayOf(0x00, 0x00, 0x00, 0x01)


    val PROFILE_SPACES = arrayOf("", "A", "B", "C")

    /**
     * Each value is two uppercase hex digits. Example: 100, 0, 40 gives "avc1.640028".
     */
    fun avcCodecString(profile: Int, compatibility: Int, level: Int) =
        String.format("avc1.%02X%02X%02X", profile, compatibility, level)

    fun hevcCodecString(
        profileSpace: Int,
        tier: Boolean,
        profile: Int,
        compatibility: Int,
        constraints: IntArray,
        level: Int
    ): String {
        val result = StringBuilder(
            z6.d0_2.k(
                "hvc1.%s%d.%X.%c%d",
                PROFILE_SPACES[profileSpace],
                profile,
                compatibility,
                if (tier) 'H' else 'L',
                level
            )
        )

        // Trailing zero constraint bytes are left out. Example: constraints [0x90, 0, 0, 0, 0, 0]
        // append only ".90".
        var lastByte = constraints.size
        while (lastByte > 0 && constraints[lastByte - 1] == 0) {
            lastByte--
        }
        for (i in 0 until lastByte) {
            result.append(String.format(".%02X", constraints[i]))
        }

        return result.toString()
    }

    fun intersectTypes(visibleTypeParameters: ArrayList<z0_2>, upperBounds: List<b0_2>, j: kc.j_2): b0_2 {
        val intersector = i1_2.e(p0_2(visibleTypeParameters))
        val intersectionType = intersector.k(lb.z_2.B0(upperBounds) as b0_2, m1_2.OUT_VARIANCE)
        return intersectionType ?: j.p()
    }

    fun importBookSource(json: String?): d1.a_2 {
        val result = d1.a_2()
        if (json == null) return result
        try {
            val source = BookSource.fromJson(json)
            // A source is stored only with a non-empty name and URL; result.a becomes "" only
            // then, so an untouched result means nothing was stored.
            if (source != null && !TextUtils.isEmpty(source.bookSourceName) && !TextUtils.isEmpty(source.bookSourceUrl)) {
                appDb.bookSourceDao.insert(source)
                result.a = ""
            }
        } catch (e: Throwable) {
            // Any failure is passed on here instead of thrown.
            p8.a_2.k(e)
        }
        return result
    }

    fun importBookSourceList(json: String?): d1.a_2 {
        if (json == null) return d1.a_2()
        val bookSources = ArrayList<BookSource>()
        val source = BookSource.fromJsonArray(json)
        if (source.isNotEmpty()) {
            source.forEach {
                // Entries with a blank name or URL are skipped; result.a lists only the stored
                // ones.
                if (!it.bookSourceName.isBlank() && !it.bookSourceUrl.isBlank()) {
                    appDb.bookSourceDao.insert(it)
                    bookSources.add(it)
                }
            }
            val result = d1.a_2()
            result.a = bookSources
            return result
        }
        // An empty array returns a fresh result with a left unset.
        return d1.a_2()
    }

    fun jvmSignature(classDescriptor: nc.e_2, jvmDescriptor: String): String {
        val classId = mc.c.g(sd.a_2.g(classDescriptor).i())
        val name = if (classId != null) {
            td.b_2.b(classId).e()
        } else {
            b1.d.t(classDescriptor, oe.i0_2.a)
        }
        return "$name.$jvmDescriptor"
    }

    /**
     * Removes the elements after [to] that match [predicate], then the elements in [from] until [to].
     */
    fun removeMatchingAndRange(list: MutableList<Any?>, predicate: a8.k<Any?>, from: Int, to: Int) {
        // The tail is scanned from the end so a removal never shifts an index not yet visited; it
        // runs before the range removal so its indices stay valid. The element at [to] is kept,
        // and [to] is exclusive for the range.
        var index = list.size - 1
        while (index > to) {
            if (predicate.apply(list[index])) {
                list.removeAt(index)
            }
            index--
        }
        var rangeIndex = to - 1
        while (rangeIndex >= from) {
            list.removeAt(rangeIndex)
            rangeIndex--
        }
    }

    fun starProjection(tp: nc.z0_2): b0_2 {
        val klass = tp.b_6()
        val visibleTypeParameters = arrayListOf<z0_2>()
        val hiddenTypeParameters = when (klass) {
            is nc.i_2 -> {
                klass.g().parameters
            }

            is nc.v_2 -> {
                klass.typeParameters
            }

            else -> {
                throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
            }
        }
        hiddenTypeParameters.forEach { visibleTypeParameters.add(it.g()) }
        val upperBounds = tp.upperBounds
        val j = sd.a_2.e(tp)
        return intersectTypes(visibleTypeParameters, upperBounds, j)
    }

    fun String?.substringAfterHash(): String? {
        // Null or empty input is returned as is; without '#' the result is "". Example: "a#b#c"
        // gives "b#c".
        return if (isNullOrEmpty(this)) this else {
            val hash = this!!.indexOf('#')
            if (hash < 0) "" else this.substring(hash + 1)
        }
    }

    fun String?.substringBeforeHash(): String? {
        return if (isNullOrEmpty(this)) this else {
            val hash = this!!.indexOf('#')
            // Without '#' the input is returned whole. Example: "a#b" gives "a".
            if (hash < 0) this else this.substring(0, hash)
        }
    }

    fun String?.substringBeforeLast(c: Char): String? {
        return if (isNullOrEmpty(this)) this else {
            val unParsedStr = this!!
            val hash = unParsedStr.lastIndexOf(c)
            if (hash < 0) this else this.substring(0, hash)
        }
    }

    /**
     * Charset is chosen in this order: the explicit charsetName, then the Content-Type charset,
     * then a meta tag in the page, then detection by q4.l_2.b. Charset.forName throws for an
     * unknown name at any step.
     */
    fun decodeBody(body: ResponseBody, charsetName: String?): String {
        fun isUTF8(bs: ByteArray?): Boolean {
            var isUTF8 = false
            // Needs more than 3 bytes, so a body holding exactly the 3 BOM bytes is not stripped.
            if (bs != null && bs.size > 3) {
                val bom = q4.e_2.a
                isUTF8 = bs[0] == bom[0] && bs[1] == bom[1] && bs[2] == bom[2]
            }
            return isUTF8
        }

        var bs = body.bytes()
        if (isUTF8(bs)) {
            val b = ByteArray(bs.size - 3)
            System.arraycopy(bs, 3, b, 0, bs.size - 3)
            bs = b
        }
        return if (charsetName != null) {
            String(bs, Charset.forName(charsetName))
        } else {
            val mediaType = body.contentType()
            if (mediaType?.charset() != null) {
                String(bs, mediaType.charset()!!)
            } else {
                var charset: String? = null
                try {
                    // The page is decoded as UTF-8 only to read its meta tags; any parse failure
                    // is ignored and detection falls through to q4.l_2.b.
                    val document = Jsoup.parse(String(bs, Charset.forName("UTF-8")))
                    for (element in document.getElementsByTag("meta")) {
                        val metaCharset = element.attr("charset")
                        if (!TextUtils.isEmpty(metaCharset)) {
                            charset = metaCharset
                            break
                        }
                        val content = element.attr("content")
                        val httpEquiv = element.attr("http-equiv")
                        if ("content-type" == httpEquiv.lowercase(Locale.getDefault())) {
                            val contentCharset = if (content.lowercase(Locale.getDefault()).contains("charset")) {
                                // The +8 skips "charset" plus the following "=", so "text/html;
                                // charset=gbk" yields "gbk".
                                content.substring(content.lowercase(Locale.getDefault()).indexOf("charset") + 8)
                            } else {
                                // Without "charset", the text after the first ';' is taken; with
                                // no ';' indexOf gives -1, so the whole content is used.
                                content.substring(content.lowercase(Locale.getDefault()).indexOf(";") + 1)
                            }
                            if (!TextUtils.isEmpty(contentCharset)) {
                                charset = contentCharset
                                break
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }
                if (charset == null) {
                    charset = q4.l_2.b(bs)
                }
                String(bs, Charset.forName(charset!!))
            }
        }
    }

    fun typeName(i: Int, constantPool: cg.d): String {
        // Only the low byte selects the type; the upper bits matter only for the object tag 7.
        when (i and 0xff) {
            0 -> return "top"
            1 -> return "int"
            2 -> return "float"
            3 -> return "double"
            4 -> return "long"
            5 -> return "null"
            6 -> return "uninitialized_this"
            7 -> return readObjectType(i, constantPool)
            8 -> return "uninitialized"
            else -> throw IllegalArgumentException("bad type")
        }
    }

    inline fun newCoroutineScope(context: ob.f_2): te.d {
        // Adds oe.o1_2 only when the context has nothing under oe.l1_2.b_2.a, so an existing
        // element there is kept.
        return te.d(if (context.get(oe.l1_2.b_2.a) == null) context.plus(oe.o1_2(null)) else context)
    }

    inline fun createDispatcherScope(): te.d {
        val job = oe.f2_2(null)
        return te.d(job.plus(te.l_2.a))
    }

    fun createLock(): ve.c {
        return ve.c(false)
    }

    fun Request.Builder.addHeaders(headers: HashMap<String, String>) {
        for ((key, value) in headers) {
            // User-Agent is replaced rather than appended; other keys are added, so repeating one
            // sends it twice.
            if (key == "User-Agent") {
                removeHeader("User-Agent")
            }
            addHeader(key, value)
        }
    }

    fun await(call: Call, continuation: qb.i_2): Any? {
        val cancellable = oe.l_2(1, ed.m_2.t(continuation))
        cancellable.r()
        cancellable.h(t1.f_2(call))
        call.enqueue(t1.g_2(cancellable))
        return cancellable.q()
    }

    fun getOaid(context: Context): String? {
        ig.c.a(context)
        var oaid: String? = null
        if (ig.c.b) {
            oaid = ig.c.h
            if (oaid == null) {
                ig.c.b(0, null)
                // Register the observer only once
                if (ig.c.c == null) {
                    val appContext = ig.c.a
                    ig.c.c = ig.d(ig.c.i, 0)
                    appContext.contentResolver
                        .registerContentObserver(
                            Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                            true,
                            ig.c.c
                        )
                }
                oaid = ig.c.h
            }
        }
        return oaid
    }

    /**
     * Packs the tag 7 into the low byte and a 16-bit constant-pool index above it. Example: index
     * 0x12 gives 0x1207, which typeName reads back through readObjectType.
     */
    fun encodeObject(i: Int): Int {
        return 7 or (i and 0xffff shl 8)
    }

    fun isFloatOrStringToken(token: Int): Boolean {
        // 3 and 4 are the "float" and "string" tokens in tokenName.
        return token == 3 || token == 4
    }

    fun tokenName(token: Int): String {
        return when (token) {
            1 -> "error"
            2 -> "int"
            3 -> "float"
            4 -> "string"
            5 -> "iso8601"
            6 -> "true"
            7 -> "false"
            8 -> "null"
            9 -> "new"
            10 -> "("
            11 -> ")"
            12 -> "{"
            13 -> "}"
            14 -> "["
            15 -> "]"
            16 -> ","
            17 -> ":"
            18 -> "ident"
            20 -> "EOF"
            21 -> "Set"
            22 -> "TreeSet"
            23 -> "undefined"
            else -> "Unknown"
        }
    }

    override fun S(type: ge.i_2, marker: ge.l_2) {}

    override fun q() {}
}
