package com.talvavan.pay.bean

/**
 * A request's result handed to a callback: the data on success, or null data and the server's
 * error message on failure.
 */
data class CallbackDataWithErrorMsg<T>(
    val data: T?,
    val errorMsg: String?
)
