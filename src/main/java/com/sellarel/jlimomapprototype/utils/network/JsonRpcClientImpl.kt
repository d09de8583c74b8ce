/*
 * Runs a JSON-RPC call as an RxJava Observable. On subscription it builds a client from Config's
 * auth token and servlet url and sends the request's method and parameters. The callback then
 * becomes either a single onNext followed by onComplete, or an onError. Replies are parsed with
 * Gson into the requested class, and a non-empty error field turns a parsed reply into a failure.
 */
package com.sellarel.jlimomapprototype.utils.network

import com.google.api.client.json.rpc2.JsonRpcRequest
import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.utils.GsonUtils
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient.Callback
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient
import com.sellarel.ws.obj.Ws_Base
import io.reactivex.Observable

class JsonRpcClientImpl : JsonRpcClient {
    override fun <T, R> call(
        request: JsonRpcRequest, gsonConvertClass: Class<T>
    ): Observable<R> {
        // Observable.create defers the work, so each subscription creates its own client and makes
        // its own network call.
        return Observable.create { emitter ->
            val client = JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl())
            client.setSerialExecution(true)
            client.call(request.method, request.parameters, object : Callback {
                override fun onSuccess(data: Any?) {
                    if (data != null) {
                        try {
                            // If the requested class is not a Ws_Base, this cast throws, and the
                            // catch below reports it as an error.
                            val result = GsonUtils.fromJson(data.toString(), gsonConvertClass) as Ws_Base
                            // A reply that parsed but carries a non-empty error string fails the
                            // stream with that text.
                            if (result.error != null && result.error.isNotEmpty()) {
                                if (!emitter.isDisposed) emitter.onError(
                                    Exception(
                                        result.error
                                    )
                                )
                                return
                            }
                            if (!emitter.isDisposed) {
                                emitter.onNext(result as R)
                                emitter.onComplete()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (!emitter.isDisposed) {
                                emitter.onError(Exception(e.localizedMessage))
                                emitter.onComplete()
                            }
                        }
                    }
                }

                // Only the transport exception's message is passed on; its type and cause are
                // dropped.
                override fun onError(caught: JsonRpcException?) {
                    if (!emitter.isDisposed) {
                        emitter.onError(Exception(caught?.message))
                        emitter.onComplete()
                    }
                }
            })
        }
    }
}
