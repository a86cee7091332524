package app.core

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talvavan.pay.model.PayParams

/**
 * Order params for a contact archive's paid readings. The source is the pay type the pages pass:
 * 1 the chart reading (bazi or ziwei by the app), 3 the whole bazi + ziwei package, 6/7 the bazi
 * month/year fortune, 8/9 the ziwei month/year fortune. The month ("202603") or year a fortune
 * unlocks goes into the product's parameters under "month" / "year", the keys the paid-services
 * bookkeeping (RelationPayManager) reads back from the order.
 */
object PayParamsFactory {

    fun createPayParams(recordId: String, source: Int, month: String? = null, packageYear: String? = null): PayParams {
        val parameters = JsonObject()
        if (!month.isNullOrEmpty()) parameters.addProperty("month", month)
        if (!packageYear.isNullOrEmpty()) parameters.addProperty("year", packageYear)
        val product = PayParams.Products("")
        product.parameters = parameters
        return createParams(recordId, listOf(product), moduleOf(source), "")
    }

    /** One product (pay point) with its parameters given as a JSON object text (empty: none). */
    fun createProduct(id: String, parameters: String): PayParams.Products {
        val product = PayParams.Products(id)
        product.parameters = if (parameters.isEmpty()) JsonObject() else JsonParser.parseString(parameters).asJsonObject
        return product
    }

    /** Params for the products of the record in the module; a non-empty coupon id is attached. */
    fun createParams(recordId: String, products: List<PayParams.Products>, module: String, couponId: String): PayParams {
        val context = AppContext.getInstance().context
        val params = PayParams.genPayParams(context, AppContext.getInstance().payConfig.appId, module, recordId, products)
        if (couponId.isNotEmpty()) params.couponId = couponId
        return params
    }

    private fun moduleOf(source: Int): String = when (source) {
        3 -> "bz_zw_integration"
        6, 7 -> "bazi"
        8, 9 -> "ziwei"
        else -> if (AppContext.getInstance().isZiwei) "ziwei" else "bazi"
    }
}
