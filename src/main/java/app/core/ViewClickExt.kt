package app.core

import android.view.View

// The same quick-double-tap-proof clicks as ViewClickUtils, written on the view.

fun View.setOnClick(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.onClick(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.click(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.vClick(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.singleClick(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.clickDelay(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.clickWithTrigger(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.setSafeOnclickListener(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.setOnClickAction(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.setDebouncedClick(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.setOnClickable(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.setClickListener(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)

fun View.viewClick(action: (View) -> Unit) = ViewClickUtils.setOnClickListener(this, action)
