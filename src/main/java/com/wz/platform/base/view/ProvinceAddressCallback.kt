/*
 * Passes the province list of a region response to a lambda, for both cached and network
 * responses.
 */
package com.wz.platform.base.view

import app.core.ApiCallback
import com.wz.platform.base.view.AddressSelectView.AddressData
import com.wz.platform.base.view.AddressSelectView.AddressResponseData
import com.lzy.okgo.model.Response

class ProvinceAddressCallback(
    private val callback: (List<AddressData>) -> Unit
) : ApiCallback<AddressResponseData>() {
    /**
     * Cached results go through onSuccess, so the lambda may run for the cache and again for the
     * network.
     */
    override fun onCacheSuccess(rn: Response<AddressResponseData>?) {
        super.onCacheSuccess(rn)
        onSuccess(rn)
    }

    override fun onSuccess(rn: Response<AddressResponseData>?) {
        rn?.body()?.data?.let {
            callback(it)
        }
    }
}
