/*
 * Calls a named remote method with parameters and reports the result or a failure to a callback.
 */
package com.sellarel.jlimomapprototype.utils.jsonrpc

interface JsonRpcClient {
    fun call(method: String, params: Any?, callback: Callback)

    interface Callback {
        fun onSuccess(data: Any?)
        fun onError(caught: JsonRpcException?)
    }
}
