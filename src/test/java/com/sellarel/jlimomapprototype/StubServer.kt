/*
 * Lazily launches the Python stub once per JVM and points the servlet, Jlimo API and Google Maps
 * base URLs at it, with Maps under maps/api/. Each start() call applies the URLs again.
 */
package com.sellarel.jlimomapprototype

import java.io.File

/** Starts stubs/stub_server.py once on a free loopback port and points Config at it. */
object StubServer {
    val outbox = File("target/stub-outbox")
    val log = File("target/stub.log")
    private val url: String by lazy {
        // The script reads its first stdout line as the port it bound. Stderr goes to the log the
        // tests search, OUTBOX tells it where mail is written, and a shutdown hook stops the
        // process.
        val process = ProcessBuilder("python3", "stubs/stub_server.py", "0")
            .redirectError(log).apply { environment()["OUTBOX"] = outbox.path }.start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        "http://127.0.0.1:${process.inputStream.bufferedReader().readLine()}/"
    }

    fun start(): String {
        Config.setServletUrl(url)
        Config.setJlimoApiUrl(url)
        Config.setGoogleMapsUrl(url + "maps/api/")
        return url
    }
}
