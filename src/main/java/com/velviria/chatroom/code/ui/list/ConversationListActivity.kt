package com.velviria.chatroom.code.ui.list

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import me.yokeyword.fragmentation.SupportActivity

/**
 * 私聊消息列表页：整页放一个 [ConversationListFragment]，列表自带顶部栏。
 */
@Route(path = "/chatroom/message_list")
class ConversationListActivity : SupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            loadRootFragment(container.id, ConversationListFragment())
        }
    }
}
