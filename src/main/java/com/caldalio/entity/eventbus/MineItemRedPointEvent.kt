package com.caldalio.entity.eventbus

/**
 * The red points of the "mine" page are to be refreshed.
 */
class MineItemRedPointEvent
