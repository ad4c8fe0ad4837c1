package com.live.fusi.v2.compose.core

/**
 * MVI 单次事件基类（Effect）
 */
interface BaseUiEffect
