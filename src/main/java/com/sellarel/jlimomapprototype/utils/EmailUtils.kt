/*
 * Sends a job receipt email request over JSON-RPC by wrapping the job id and email in a parameter
 * object and returning the client's Observable of the parsed Ws_Base reply.
 */
package com.sellarel.jlimomapprototype.utils

import com.google.api.client.json.rpc2.JsonRpcRequest
import com.sellarel.jlimomapprototype.utils.network.JsonRpcClientImpl
import com.sellarel.ws.obj.Ws_Base
import com.sellarel.ws.obj.param.Ws_SendJobEmailParam
import io.reactivex.Observable
import org.json.JSONObject

class EmailUtils {
    fun sendJobReceipt(jobId: Int, email: String): Observable<Ws_Base> {
        val wsSendJobEmailParam = Ws_SendJobEmailParam(
            jobId.toString(),
            email
        )
        val jsonRpcRequest = JsonRpcRequest()
        val params = JSONObject()
        jsonRpcRequest.method = "SendJobEmail"
        // The parameter object is serialized to one JSON string and stored under the single
        // "params" key.
        params.put("params", GsonUtils.toJson(wsSendJobEmailParam))
        jsonRpcRequest.parameters = params
        return JsonRpcClientImpl().call(jsonRpcRequest, Ws_Base::class.java)
    }
}
