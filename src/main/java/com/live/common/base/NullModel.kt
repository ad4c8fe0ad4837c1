package com.live.common.base

/**
 * Model of a screen with no data of its own; created from the screen's type arguments.
 */
class NullModel : BaseModel
