package com.live.common.base

/**
 * The data side of a screen: models implement it and presenters hold one.
 */
interface BaseModel
