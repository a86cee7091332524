package app.core

/**
 * 元宝余额检查与充值结果监听
 */
interface YuanBaoPayListener {
    fun onPayCancel()

    fun onPayFailed()

    /** 余额不足，amount 为当前余额 */
    fun onNotEnough(amount: Double)

    /** 余额足够，amount 为当前余额 */
    fun onEnough(amount: Double)

    fun onGetCountFailed()

    /** 充值后返回的新余额 */
    fun onBalanceLoaded(amount: Double)
}
