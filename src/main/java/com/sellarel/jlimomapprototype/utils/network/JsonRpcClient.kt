/*
 * Sends a JSON-RPC request and emits the answer, read as the given class, on an Observable.
 */
package com.sellarel.jlimomapprototype.utils.network

import com.google.api.client.json.rpc2.JsonRpcRequest
import io.reactivex.Observable

interface JsonRpcClient {
    fun <T, R> call(request: JsonRpcRequest, gsonConvertClass: Class<T>): Observable<R>
}
