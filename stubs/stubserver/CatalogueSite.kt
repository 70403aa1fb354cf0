package stubserver

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the catalogue server that common.ApiClient reads: a tiny HTTP server on localhost
 * (a free port) serving the data files under stubs/stubserver/cataloguesite.
 * `GET /category/list` answers categories.json; `GET /category/books?gender&major&start&limit`
 * answers `{ok, books}` with the slice [start, start+limit) of books/<gender>_<major>.json
 * (an empty list where no file is). type and minor are accepted and not used.
 */
class CatalogueSite(private val root: File = BookSite.findRoot().resolveSibling("cataloguesite")) : Closeable {

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val baseUrl: String get() = "http://localhost:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery
            val body = when (exchange.requestURI.path) {
                "/category/list" -> File(root, "categories.json").readText()
                "/category/books" -> {
                    val file = File(root, "books/${param(query, "gender")}_${param(query, "major")}.json")
                    val books = if (file.isFile) {
                        file.readText().trim().removePrefix("[").removeSuffix("]")
                            .split("\n").map { it.trim().trimEnd(',') }.filter { it.isNotEmpty() }
                    } else emptyList()
                    val start = param(query, "start").toIntOrNull() ?: 0
                    val limit = param(query, "limit").toIntOrNull() ?: 20
                    "{\"ok\":true,\"books\":[" + books.drop(start).take(limit).joinToString(",") + "]}"
                }
                else -> null
            }
            val bytes = body?.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
            bytes?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
    }

    fun start(): CatalogueSite {
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    private fun param(query: String?, key: String): String =
        query.orEmpty().split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == key }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()
}
