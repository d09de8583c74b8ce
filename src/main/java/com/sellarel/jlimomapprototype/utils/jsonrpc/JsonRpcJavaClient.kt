/*
 * Each call builds a JSON-RPC 2.0 envelope with a process-wide rising id, posts it on a worker
 * thread and hands the result or a failure to the callback on that thread. Worker threads come
 * from two shared daemon executors: a pool for parallel calls, or a single thread when serial
 * execution is set. Transport failures, non-200 replies and error members all end in onError.
 */
package com.sellarel.jlimomapprototype.utils.jsonrpc

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Posts JSON-RPC 2.0 requests to the servlet URL off the caller's thread, the auth token in the
 * Authorization header.
 */
class JsonRpcJavaClient(private val authToken: String?, private val servletUrl: String?) : JsonRpcClient {
    /**
     * Parallel unless setSerialExecution(true) is called; the switch affects only calls made after
     * it.
     */
    private var executor: ExecutorService = parallelExecutor

    /** With true, this client's calls run one after another on one thread. */
    fun setSerialExecution(serial: Boolean) {
        executor = if (serial) serialExecutor else parallelExecutor
    }

    override fun call(method: String, params: Any?, callback: JsonRpcClient.Callback) {
        executor.execute {
            val answer = try {
                // Ids rise across all clients from the shared counter, starting at 1.
                JSONObject(post(JSONObject().put("jsonrpc", "2.0").put("method", method)
                    .put("params", params).put("id", ids.incrementAndGet()).toString()))
            } catch (e: Exception) {
                callback.onError(JsonRpcException(e.message ?: e.toString(), e))
                return@execute
            }
            // A JSON null error counts as no error; an object error gives its message, and any
            // other value gives its text.
            val error = answer.opt("error")
            if (error != null && error != JSONObject.NULL) {
                callback.onError(JsonRpcException((error as? JSONObject)?.optString("message") ?: error.toString()))
            } else {
                // A missing result or a JSON null result reaches onSuccess as null.
                callback.onSuccess(answer.opt("result").takeIf { it != JSONObject.NULL })
            }
        }
    }

    private fun post(body: String): String {
        val connection = URL(servletUrl).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // With no token the header is sent empty.
            connection.setRequestProperty("Authorization", authToken ?: "")
            connection.outputStream.use { it.write(body.toByteArray()) }
            // Any status other than 200 is thrown and becomes onError with the status code and
            // message, for example "HTTP 500 Internal Server Error".
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw JsonRpcException("HTTP ${connection.responseCode} ${connection.responseMessage}")
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 15000
        private val ids = AtomicInteger()
        /**
         * Daemon threads, so pending calls do not keep the process alive.
         */
        private val daemon = ThreadFactory { Thread(it).apply { isDaemon = true } }
        private val parallelExecutor = Executors.newCachedThreadPool(daemon)
        /**
         * Shared by every client set to serial, so the serial calls of all such clients run in the
         * order they were submitted, on one thread.
         */
        private val serialExecutor = Executors.newSingleThreadExecutor(daemon)
    }
}
