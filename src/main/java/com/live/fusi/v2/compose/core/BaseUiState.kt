package com.live.fusi.v2.compose.core

/**
 * MVI 统一状态基类
 */
interface BaseUiState
