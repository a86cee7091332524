/*
 * Creates the chat screen's four components, keys each one by its own class in a single map, and
 * exposes three of them through typed getters. initComponents must run before any getter or
 * dispatch, and dispatchConsultInfo then fans one consult result out to every registered
 * component.
 */
package app.core

import android.view.View
import com.velviria.chatroom.code.impl.BottomComponent
import com.velviria.chatroom.code.impl.MsgComponent
import com.velviria.chatroom.code.impl.TeacherInfoComponent
import com.velviria.chatroom.code.impl.TopComponent
import com.velviria.chatroom.code.ui.chat.ChatActivity
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult

class ChatComponentHost(val rootView: View, val activity: ChatActivity) {

    /**
     * Because entries are keyed by implementation class, running initComponents again replaces
     * each entry rather than adding a duplicate.
     */
    private val components = HashMap<Class<*>, TeaConsultCallback>()

    /**
     * Looks the component up by class and casts it. Before initComponents the lookup yields null,
     * and the cast to a non-null type throws.
     */
    val bottomComponent: IBottomComponent
        get() = components[BottomComponent::class.java] as IBottomComponent

    val msgComponent: IMsgComponent
        get() = components[MsgComponent::class.java] as IMsgComponent

    val teacherInfoComponent: ITeacherInfoComponent
        get() = components[TeacherInfoComponent::class.java] as ITeacherInfoComponent

    /**
     * 组件初始化
     */
    fun initComponents() {
        components[TopComponent::class.java] = TopComponent(this)
        components[TeacherInfoComponent::class.java] = TeacherInfoComponent(this)
        components[MsgComponent::class.java] = MsgComponent(this)
        components[BottomComponent::class.java] = BottomComponent(this)

    }

    /**
     * 组件销毁
     */
    fun destroyComponents() {
        // TeaConsultCallback has no teardown hook: the components that hold resources release
        // them as observers of the activity's lifecycle, so nothing is started again here.
    }

    fun dispatchConsultInfo(bean: TeaConsultInfoResult) {
        // HashMap iteration order is unspecified, so no component may rely on being called in the
        // order it was registered.
        components.forEach {
            it.value.onResult(bean)
        }
    }

}
