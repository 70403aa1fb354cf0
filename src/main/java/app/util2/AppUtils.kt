/*
 * Collects unrelated helpers in one object: path and string tidying, HTML and HTTP request
 * building, response decoding, book-source import into the app database, coroutine scope and call
 * bridging, Kotlin reflection type work, video codec strings and token names. The helpers keep no
 * state between calls; the only fields are fixed constants. The import helpers hand back their
 * outcome in a Ref.ObjectRef whose element is null when nothing was stored. decodeBody, await and
 * the Request.Builder extensions handle different stages of one HTTP exchange but do not call each
 * other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.util2

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import com.google.common.base.Predicate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import encoding.CharsetDetector
import java.io.IOException
import java.io.File
import java.nio.charset.Charset
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.jsoup.Jsoup

@Suppress("UNCHECKED_CAST")
object AppUtils {

    val UNLOCK_FAIL: Symbol = Symbol("UNLOCK_FAIL")
    val LOCKED: Symbol = Symbol("LOCKED")
    val UNLOCKED: Symbol = Symbol("UNLOCKED")

    /**
     * Fails fast with IllegalStateException when the scope's context holds no Job, since there is
     * nothing to cancel.
     */
    fun cancelScope(scope: CoroutineScope) {
        val job = scope.coroutineContext[Job]
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
        job.cancel(null)
    }

    /**
     * Collapses "", "." and ".." segments, keeps a leading slash and drops a trailing one.
     * Example: "/a/./b/../c/" becomes "/a/c". A ".." at the start has nothing to pop, so "../x"
     * becomes "x".
     */
    fun normalizePath(path: String): String {
        // Trailing empty segments are dropped, as String.split in Java does
        val segments = ArrayList(path.split("/").dropLastWhile { it.isEmpty() })
        var i = 0
        while (i < segments.size) {
            // After any removal i is stepped back, so the i++ below revisits the element that slid
            // into slot i.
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
                    // A ".." removes both itself and the segment before it, which is why i is
                    // stepped back twice in that case.
                    if (i > 0) {
                        segments.removeAt(i - 1)
                        i--
                    }
                    segments.removeAt(i)
                    i--
                }
            }
            i++
        }
        val sb = StringBuilder()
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

    /**
     * Runs block at once on the caller's thread inside a ScopeCoroutine tied to continuation. It
     * returns either the block's result or the suspension marker, which the caller must pass up
     * unchanged.
     */
    fun <T> runSuspend(block: Function2<*, *, *>, continuation: Continuation<T>): Any? {
        val scope = ScopeCoroutine(continuation.context, continuation)
        return scope.startUndispatchedOrReturn(scope, block as suspend ScopeCoroutine<T>.() -> T)
    }

    /**
     * Parses json as a list of BookSource and passes each entry to bookSourceDao.delete. Parse
     * failures are logged at debug level and the other failures are swallowed by the outer
     * runCatching. The returned element is the same text whatever happened.
     */
    fun importBookSources(json: String): Ref.ObjectRef<Any?> {
        runCatching {
            runCatching {
                Gson().fromJson<Any?>(
                    json,
                    TypeToken.getParameterized(List::class.java, BookSource::class.java).type
                ) as? List<BookSource>
            }.onFailure {
                Log.d("AppUtils", json, it)
            }.getOrNull()?.let { sources ->
                for (source in sources) {
                    appDb.bookSourceDao.delete(source)
                }
            }
        }
        return Ref.ObjectRef<Any?>().apply {
            this.element = "已执行"
        }
    }

    @JvmStatic
    fun dpToPx(context: Context?, dp: Double): Int {
        // A null context falls back to system resources, so the device density still applies.
        val scale = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dp * scale + 0.5).toInt()
    }

    /**
     * Check whether current coroutine [Job] is cancelled
     */
    fun CoroutineScope.checkActive() {
        coroutineContext.ensureActive()
    }

    /**
     * Compare two nullable texts for equality
     */
    fun equalsNullable(o1: String?, o2: String?) = when {
        // Both null counts as equal; one null and one non-null never does.
        o1 == null -> o2 == null
        else -> o1 == o2
    }

    /**
     * Returns null as soon as any scope reports null classifier names, dropping the names gathered
     * so far. An empty receiver yields an empty set.
     */
    fun Iterable<MemberScope>.collectNames(): HashSet<Name>? {
        val parameterNames = HashSet<Name>()
        for (parameter in this) {
            val names = parameter.classifierNames ?: return null
            parameterNames.addAll(names)
        }
        return parameterNames
    }

    /**
     * Splits on LF or CRLF, trims each line and skips lines left empty. A line made only of an img
     * tag becomes a centred image block; any other line becomes a <p>. Example: " hi \n<img
     * src=a.png>" gives "<p>hi</p>" followed by the image div.
     */
    fun toHtmlParagraphs(text: String): String {
        val builder = StringBuilder()
        text
            .split("\\r?\\n".toRegex())
            .forEach {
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
     * toHttpUrl throws IllegalArgumentException for a malformed url. With disableEncode the keys
     * and values are taken as already percent-encoded; otherwise OkHttp encodes them. The built
     * URL replaces any URL set earlier on the builder.
     */
    fun Request.Builder.addQueryParams(url: String, queryMap: Map<String, String>, disableEncode: Boolean) {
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

    /**
     * Follows cause links to the last distinct throwable. The contains check ends the walk if a
     * cause chain loops back on itself.
     */
    fun rootCauseMessage(ex: Exception): String {
        // Find deepest cause
        val causes = mutableListOf<Throwable>()
        var deepestCause: Throwable? = ex
        while (deepestCause != null && !causes.contains(deepestCause)) {
            causes.add(deepestCause)
            deepestCause = deepestCause.cause
        }
        // causes always holds at least ex here, since ex is non-null, so the isEmpty branch is
        // only a guard.
        val exceptionToDescribe: Throwable = if (causes.isEmpty()) ex else causes[causes.lastIndex]

        val className = exceptionToDescribe.javaClass.name
        val message = exceptionToDescribe.message ?: ""
        // A null message still yields "ClassName: " with an empty tail.
        return "$className: $message"
    }

    fun screenHeight(activity: FragmentActivity): Int {
        val metrics = DisplayMetrics()
        // getRealMetrics counts the full display, including areas taken by system bars.
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    fun CoroutineScope.isJobActive(): Boolean {
        // A scope without a Job is reported as active.
        return coroutineContext[Job]?.isActive ?: true
    }

    /**
     * True for null, empty, or text made only of Character.isWhitespace characters, for example "
     * \t\n".
     */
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

    /**
     * addEncoded does not encode again, so form keys and values must already be URL-encoded.
     * LinkedHashMap keeps the fields in insertion order.
     */
    fun Request.Builder.postForm(form: LinkedHashMap<String, String>) {
        val postBody = FormBody.Builder().apply {
            form.forEach { (key, value) ->
                addEncoded(key, value)
            }
        }
        post(postBody.build())
    }

    fun Request.Builder.postJson(json: String?) {
        // A null json leaves the builder untouched, so its method and body stay as they were.
        if (json == null) return
        post(json.toRequestBody("application/json; charset=UTF-8".toMediaType()))
    }

    fun readBytes(file: File): ByteArray = file.readBytes()

    fun readText(file: File): String {
        return file.readText(Charsets.UTF_8)
    }

    fun writeBytes(file: File, array: ByteArray) {
        // Replaces any existing content of the file.
        file.writeBytes(array)
    }

    fun writeText(file: File, text: String) {
        writeBytes(file, text.toByteArray(Charsets.UTF_8))
    }

    fun LazyJavaResolverContext.resolveAnnotations(annotationsOwner: JavaAnnotationOwner): LazyJavaAnnotations {
        return LazyJavaAnnotations(this, annotationsOwner, false)
    }

    /**
     * Four-byte marker kept as a shared constant.
     */
    val NAL_START_CODE = byteArrayOf(0x00, 0x00, 0x00, 0x01)


    val PROFILE_SPACES = arrayOf("", "A", "B", "C")

    /**
     * Each part is written as two upper-case hex digits: profile 0x64, compatibility 0x00, level
     * 0x1F gives "avc1.64001F".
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
        // profileSpace indexes PROFILE_SPACES, so it must lie in 0..3 or the array lookup throws.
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

        // Trailing zero constraint bytes are dropped and only the rest are appended as ".XX".
        // Example: [0x90, 0, 0, 0, 0, 0] adds just ".90".
        var lastByte = constraints.size
        while (lastByte > 0 && constraints[lastByte - 1] == 0) {
            lastByte--
        }
        for (i in 0 until lastByte) {
            result.append(String.format(".%02X", constraints[i]))
        }

        return result.toString()
    }

    /**
     * Replaces every listed type parameter with a star projection inside the first upper bound,
     * substituting at OUT variance. first() throws on an empty bounds list. When substitution
     * yields null, the built-ins' default bound is returned.
     */
    fun intersectTypes(visibleTypeParameters: ArrayList<TypeConstructor>, upperBounds: List<KotlinType>, j: KotlinBuiltIns): KotlinType {
        // Each of the type parameters becomes a star projection in the first upper bound.
        val intersector = TypeSubstitutor.create(object : TypeConstructorSubstitution() {
            override fun get(key: TypeConstructor): TypeProjection? = if (key in visibleTypeParameters)
                TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor) else null
        })
        val intersectionType = intersector.substitute(upperBounds.first(), Variance.OUT_VARIANCE)
        return intersectionType ?: j.defaultBound
    }

    /**
     * The element stays null for null json, a parse error (logged) or a source missing its name or
     * URL. It is set to "" only after the insert succeeds.
     */
    fun importBookSource(json: String?): Ref.ObjectRef<Any?> {
        val result = Ref.ObjectRef<Any?>()
        if (json == null) return result
        try {
            val source = BookSource.fromJson(json)
            if (source != null && !TextUtils.isEmpty(source.bookSourceName) && !TextUtils.isEmpty(source.bookSourceUrl)) {
                appDb.bookSourceDao.insert(source)
                result.element = ""
            }
        } catch (e: Throwable) {
            Log.e("AppUtils", json, e)
        }
        return result
    }

    /**
     * Only sources with a non-blank name and URL are inserted and collected. The element holds
     * that list, which may be empty, when parsing gave any entries, and stays null for null json
     * or an empty parse result.
     */
    fun importBookSourceList(json: String?): Ref.ObjectRef<Any?> {
        if (json == null) return Ref.ObjectRef<Any?>()
        val bookSources = ArrayList<BookSource>()
        val source = BookSource.fromJsonArray(json)
        if (source.isNotEmpty()) {
            source.forEach {
                if (!it.bookSourceName.isBlank() && !it.bookSourceUrl.isBlank()) {
                    appDb.bookSourceDao.insert(it)
                    bookSources.add(it)
                }
            }
            val result = Ref.ObjectRef<Any?>()
            result.element = bookSources
            return result
        }
        return Ref.ObjectRef<Any?>()
    }

    fun jvmSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
        // Kotlin classes with a Java counterpart are mapped to it first, so a Kotlin built-in is
        // named by its JVM class. Other classes fall back to their computed internal name.
        val classId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(DescriptorUtilsKt.getFqNameSafe(classDescriptor).toUnsafe())
        val name = if (classId != null) {
            JvmClassName.byClassId(classId).internalName
        } else {
            DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE)
        }
        // The result is the slash-separated internal class name, a dot and the given descriptor.
        return "$name.$jvmDescriptor"
    }

    /**
     * Removes the elements after [to] that match [predicate], then the elements in [from] until [to].
     */
    fun removeMatchingAndRange(list: MutableList<Any?>, predicate: Predicate<Any?>, from: Int, to: Int) {
        // Walking from the end means each removal only shifts elements already visited. The
        // element at index to is never tested or removed.
        var index = list.size - 1
        while (index > to) {
            if (predicate.apply(list[index])) {
                list.removeAt(index)
            }
            index--
        }
        // The second pass removes [from, to) from high to low. Example: [a,b,c,d,e] with from 1,
        // to 3 and a predicate matching only e becomes [a,d].
        var rangeIndex = to - 1
        while (rangeIndex >= from) {
            list.removeAt(rangeIndex)
            rangeIndex--
        }
    }

    /**
     * Gathers all type parameters of the class or function that owns tp, then substitutes them in
     * tp's first upper bound. Any other owner kind is rejected with IllegalArgumentException.
     */
    fun starProjection(tp: TypeParameterDescriptor): KotlinType {
        val klass = tp.containingDeclaration
        val visibleTypeParameters = arrayListOf<TypeConstructor>()
        val hiddenTypeParameters = when (klass) {
            is ClassifierDescriptorWithTypeParameters -> {
                klass.typeConstructor.parameters
            }

            is FunctionDescriptor -> {
                klass.typeParameters
            }

            else -> {
                throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
            }
        }
        hiddenTypeParameters.forEach { visibleTypeParameters.add(it.typeConstructor) }
        val upperBounds = tp.upperBounds
        val j = DescriptorUtilsKt.getBuiltIns(tp)
        return intersectTypes(visibleTypeParameters, upperBounds, j)
    }

    fun String?.substringAfterHash(): String? {
        // Null and "" are returned as they are. Without '#' the result is "", and "a#b" gives "b".
        return if (isNullOrEmpty(this)) this else {
            val hash = this!!.indexOf('#')
            if (hash < 0) "" else this.substring(hash + 1)
        }
    }

    fun String?.substringBeforeHash(): String? {
        // Without '#' the whole text is kept; "a#b" gives "a".
        return if (isNullOrEmpty(this)) this else {
            val hash = this!!.indexOf('#')
            if (hash < 0) this else this.substring(0, hash)
        }
    }

    fun String?.substringBeforeLast(c: Char): String? {
        // Cuts at the last occurrence of c: "a/b/c" with '/' gives "a/b". Text without c is
        // returned unchanged.
        return if (isNullOrEmpty(this)) this else {
            val unParsedStr = this!!
            val hash = unParsedStr.lastIndexOf(c)
            if (hash < 0) this else this.substring(0, hash)
        }
    }

    /**
     * Charset is chosen in this order: the explicit charsetName, then the Content-Type charset,
     * then a meta tag in the page, then detection by CharsetDetector. Charset.forName throws for an
     * unknown name at any step.
     */
    fun decodeBody(body: ResponseBody, charsetName: String?): String {
        // A body is only treated as starting with the BOM when it is longer than three bytes.
        fun isUTF8(bs: ByteArray?): Boolean {
            var isUTF8 = false
            if (bs != null && bs.size > 3) {
                val bom = CharsetDetector.UTF8_BOM
                isUTF8 = bs[0] == bom[0] && bs[1] == bom[1] && bs[2] == bom[2]
            }
            return isUTF8
        }

        // bytes() reads the whole response into memory and consumes the body, so it cannot be read
        // again afterwards.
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
                    // is ignored and detection falls through to CharsetDetector.
                    val document = Jsoup.parse(String(bs, Charset.forName("UTF-8")))
                    // The first meta tag that yields a charset wins, through either a charset
                    // attribute or an http-equiv content-type.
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
                                // Adding 8 skips "charset=", so "text/html; charset=gbk" yields
                                // "gbk".
                                content.substring(content.lowercase(Locale.getDefault()).indexOf("charset") + 8)
                            } else {
                                // Without "charset", the text after the first ';' is taken; with
                                // no ';' nothing is taken.
                                val semicolon = content.indexOf(';')
                                if (semicolon < 0) "" else content.substring(semicolon + 1)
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
                    // Used only when neither the headers nor the page named a charset; the
                    // detector's index picks a name from its table.
                    charset = CharsetDetector.charsetNames[CharsetDetector().detect(bs)]
                }
                String(bs, Charset.forName(charset!!))
            }
        }
    }

    fun newCoroutineScope(context: CoroutineContext): CoroutineScope {
        // CoroutineScope adds a Job only when the context has none, so an existing one is kept.
        return CoroutineScope(context)
    }

    fun createDispatcherScope(): CoroutineScope {
        // SupervisorJob keeps one failing child from cancelling its siblings or the scope.
        // Children run on the main thread unless they switch dispatcher.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    fun createLock(): Mutex {
        // The mutex starts unlocked.
        return Mutex(false)
    }

    fun Request.Builder.addHeaders(headers: HashMap<String, String>) {
        for ((key, value) in headers) {
            // Removing the builder's existing User-Agent first means this value replaces it. Every
            // other header is appended, so repeated names can accumulate.
            if (key == "User-Agent") {
                removeHeader("User-Agent")
            }
            addHeader(key, value)
        }
    }

    /**
     * Bridges OkHttp's callback API to suspension. Cancelling the coroutine cancels the call, and
     * an IOException from the call is rethrown at the await site. The returned Response is open
     * and must be closed by the caller.
     */
    suspend fun await(call: Call): Response = suspendCancellableCoroutine { cancellable ->
        cancellable.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) = cancellable.resume(response)

            override fun onFailure(call: Call, e: IOException) = cancellable.resumeWithException(e)
        })
    }

    /**
     * Packs the tag 7 into the low byte and a 16-bit constant-pool index above it. Example: index
     * 0x12 gives 0x1207.
     */
    fun encodeObject(i: Int): Int {
        // Only the low 16 bits of i are kept, so 0x10012 also gives 0x1207.
        return 7 or (i and 0xffff shl 8)
    }

    fun isFloatOrStringToken(token: Int): Boolean {
        // These are the codes that tokenName maps to "float" and "string".
        return token == 3 || token == 4
    }

    fun tokenName(token: Int): String {
        // Code 19 and any value outside 1..23 map to "Unknown".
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
}
