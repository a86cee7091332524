package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragment生命周期回调接口
 * 用于处理Fragment的生命周期事件
 */
public interface FragmentLifecycleCallbacks {

    /**
     * 获取支持的Fragment委托
     *
     * @return Fragment委托实例
     */
    SupportFragmentDelegate getSupportDelegate();

    /**
     * 是否允许滑动返回
     *
     * @return true允许滑动返回，false不允许
     */
    boolean isSwipeBackEnabled();

    /**
     * 处理返回键按下事件
     *
     * @return true表示已处理，false表示未处理
     */
    boolean onBackPressedSupport();

    /**
     * 创建Fragment动画
     *
     * @return Fragment动画实例
     */
    FragmentAnimator onCreateFragmentAnimator();

    /**
     * Fragment可见时的回调
     */
    void onSupportVisible();

    /**
     * Fragment不可见时的回调
     */
    void onSupportInvisible();

    /**
     * 延迟初始化视图
     *
     * @param savedInstanceState 保存的实例状态
     */
    void onLazyInitView(@Nullable Bundle savedInstanceState);

    /**
     * Fragment结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /**
     * 进入动画结束回调
     *
     * @param savedInstanceState 保存的实例状态
     */
    void onEnterAnimationEnd(@Nullable Bundle savedInstanceState);

    /**
     * 恢复状态
     *
     * @param savedInstanceState 保存的实例状态
     */
    void onRestoreState(Bundle savedInstanceState);
}
