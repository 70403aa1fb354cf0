package stubserver

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the web sites that book sources describe: a tiny HTTP server on localhost (a free
 * port) serving the data files under stubs/stubserver/booksite/site. `GET /search?key=K` answers
 * search/K.html, `POST /api/search` with form body `key=K` answers search/K.json, any other path
 * the file of that path (json with its urls pointed at this server); what is missing answers 404. [sourcesJson] gives booksite/sources.json
 * with its urls pointed at this server.
 */
class BookSite(private val root: File = findRoot()) : Closeable {

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val name = when {
                path == "/search" -> "search/" + param(exchange.requestURI.rawQuery, "key") + ".html"
                path == "/api/search" && exchange.requestMethod == "POST" ->
                    "search/" + param(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "key") + ".json"
                else -> path.trimStart('/')
            }
            val file = File(root, "site/$name")
            val json = name.endsWith(".json")
            val bytes = if (!file.isFile) null
                else if (json) file.readText().replace("http://localhost:PORT", baseUrl).toByteArray() else file.readBytes()
            val type = if (json) "application/json" else "text/html"
            exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
            bytes?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
    }

    fun start(): BookSite {
        server.start()
        return this
    }

    fun sourcesJson(): String = File(root, "sources.json").readText().replace("http://localhost:PORT", baseUrl)

    override fun close() = server.stop(0)

    private fun param(query: String?, key: String): String =
        query.orEmpty().split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == key }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()

    companion object {
        /** booksite/ beside this file, looked up from the working directory upwards. */
        fun findRoot(): File {
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/stubserver/booksite")
                if (f.isDirectory) return f
                dir = dir.parentFile
            }
            error("stubs/stubserver/booksite not found")
        }
    }
}
