/*
 * Moves a view along a damped projectile path by setting its translation on each frame of a 0-to-1
 * ValueAnimator. startAnimation splits velocity into x and y parts using angle in degrees. It
 * turns the animated fraction into elapsed seconds, damps both parts by exp(-0.1 t) and subtracts
 * gravity from the upward motion. Positions are absolute translations measured from startX and
 * startY.
 */
package com.live.fusi.ui.biz.live.widget.pk

import android.animation.ValueAnimator
import android.view.View
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin

class EnhancePAnimator(
    view: View,        // 粒子视图
    private var startX: Float,       // 起始X坐标
    private var startY: Float,       // 起始Y坐标
    private val velocity: Float,     // 初始速度
    private val angle: Float        // 发射角度(度)
) {

    private val targetView: View = view
    private val gravity = 9.8f      // 重力加速度
    private val airResistance = 0.1f // 空气阻力系数
    private var isBounceEnabled = false

    interface CollisionListener {
        fun onCollisionDetected(x: Float, y: Float)
    }


    /**
     * 开始动画
     * @param duration 动画持续时间(毫秒)
     */
    fun startAnimation(duration: Long) {
        // 初始化速度分量
        var vx = (velocity * cos(Math.toRadians(angle.toDouble()))).toFloat()
        // An angle of 90 gives vx 0 and vy equal to velocity, and a positive vy lifts the view.
        var vy = (velocity * sin(Math.toRadians(angle.toDouble()))).toFloat()


        // 创建属性动画
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            // Elapsed time is the fraction scaled to seconds: with duration 2000, fraction 0.5
            // gives t = 1. Gravity 9.8 is used in the same units as the translation, with no pixel
            // scaling.
            addUpdateListener { animation ->
                val time = animation.animatedFraction * (duration / 1000f)

                // 应用空气阻力
                val damping = exp(-airResistance * time)

                // 计算当前位置
                val x = startX + vx * damping * time
                // Screen y grows downward, hence the subtraction: a damped vy of 10 at t = 1 gives startY -
                // 5.1.
                val y = startY - (vy * damping * time - 0.5f * gravity * time * time)

                // 更新粒子位置
                targetView.translationX = x
                targetView.translationY = y
            }
        }
        // The animator is not stored, so this class keeps no handle to cancel or query it.
        animator.start()
    }

    private fun getGroundLevel(): Float {
        // 这里应该返回场景中地面的Y坐标
        return 0f // 示例值
    }
}
