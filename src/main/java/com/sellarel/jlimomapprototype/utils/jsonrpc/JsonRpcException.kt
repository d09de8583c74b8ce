/*
 * Failure of a JSON-RPC call, carrying the message and any underlying cause.
 */
package com.sellarel.jlimomapprototype.utils.jsonrpc

class JsonRpcException(message: String?, cause: Throwable? = null) : Exception(message, cause)
