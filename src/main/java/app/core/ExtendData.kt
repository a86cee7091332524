package app.core

import org.json.JSONObject
import java.io.Serializable

/** The parsed form of an entry's extend JSON text, kept once it has been parsed. */
class ExtendData : Serializable {
    @Transient
    var jsonObject: JSONObject? = null
}
