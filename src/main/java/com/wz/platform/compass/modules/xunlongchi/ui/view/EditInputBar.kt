package com.wz.platform.compass.modules.xunlongchi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.wz.platform.compass.databinding.HomeHuntMsgInputEditBinding

/**
 * 寻宝目标输入栏：输入框 + 发送按钮，发送时把输入内容交给回调
 */
class EditInputBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = HomeHuntMsgInputEditBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: ((String) -> Unit)? = null
    private var owner: Fragment? = null

    init {
        binding.homeSend.setOnClickListener {
            callback?.invoke(getInputText())
        }
    }

    /**
     * 绑定到页面：页面销毁时丢掉回调，避免回调到已销毁的页面
     */
    fun attach(fragment: Fragment) {
        if (owner === fragment) return
        owner = fragment
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                callback = null
                this@EditInputBar.owner = null
            }
        })
    }

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    fun setInputText(text: String) {
        binding.homeInputEdit.setText(text)
        binding.homeInputEdit.setSelection(text.length)
    }

    fun getInputText(): String = binding.homeInputEdit.text?.toString()?.trim() ?: ""

    fun requestInputFocus() {
        binding.homeInputEdit.requestFocus()
    }
}
