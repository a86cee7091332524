package app.core;

// 浮点数插值器接口
public interface FloatInterpolator {
    // 根据输入比例计算输出值
    float getInterpolation(float model);
}
