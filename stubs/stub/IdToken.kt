// Helper of the sign-in stand-ins: builds and reads unsigned JWT ID tokens (base64url header.payload.signature),
// as no identity provider is reachable here to issue signed ones.
package stub

import android.util.Base64
import org.json.JSONObject

object IdToken {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    fun build(vararg claims: Pair<String, String?>): String {
        val payload = JSONObject()
        for ((name, value) in claims) payload.put(name, value)
        return encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(payload.toString()) + "."
    }

    fun claims(token: String): Map<String, String> {
        val payload = JSONObject(String(Base64.decode(token.split('.')[1], FLAGS)))
        val claims = payload.keys().asSequence().associateWith { payload.getString(it) }
        require(claims.containsKey("sub")) { "The ID token names no subject." }
        return claims
    }

    private fun encode(text: String) = Base64.encodeToString(text.toByteArray(), FLAGS)
}
