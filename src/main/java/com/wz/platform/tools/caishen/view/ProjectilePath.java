/*
 * Gives each particle a ballistic path: the constructor picks a random speed and launch angle, and
 * getOffset applies a constant horizontal velocity plus vertical motion reduced by gravity over
 * elapsed time.
 */
package com.wz.platform.tools.caishen.view;

import kotlin.Pair;
import kotlin.random.Random;

import com.bullfrog.particle.path.IPathGenerator;

public final class ProjectilePath implements IPathGenerator {

    // 初始速度（像素/秒）
    private int initialSpeed = 0;

    // 重力加速度（像素/秒²）
    private int gravity = 1000;

    // 发射角度（弧度）
    private double launchAngle = 0.0;

    // 初始速度的X和Y分量
    private double velocityX = 0.0;
    private double velocityY = 0.0;

    ProjectilePath() {
        // Speed lies in [-800, 1000); a negative value reverses the whole launch direction.
        initialSpeed = Random.Default.nextInt(-800, 1000);
        // Angle lies in [-1, π - 1) radians.
        launchAngle = Random.Default.nextDouble(Math.PI) - 1.0;
        velocityX = initialSpeed * Math.cos(launchAngle);
        velocityY = initialSpeed * Math.sin(launchAngle);
    }

    @Override
    public Pair<Integer, Integer> getOffset(float progress, long size) {
        // 计算当前时间点的偏移量
        // 将时间转换为秒
        double timeInSeconds = size * progress / 1000;

        // 计算X和Y轴上的偏移量
        double dx = velocityX * timeInSeconds;
        // Example: velocityY 500 at 1 s gives 500 - 1000 * 0.5 * 1 = 0, the top of the arc.
        double dy = velocityY * timeInSeconds - gravity * 0.5F * (float) Math.pow(timeInSeconds, 2);

        // 返回偏移量
        return new Pair<>((int) dx, -(int) dy);
    }


}
