package app.core

/** A short toast of the text (or string resource) over whatever screen is showing. */
fun showToast(message: CharSequence?) {
    ToastUtils.showToast(message)
}

fun showToastRes(resId: Int) {
    ToastUtils.showToast(null, resId)
}
