package com.caldalio.entity.main.list

/**
 * The empty row of a room list with nothing to show; it spans the whole width.
 */
class RespNullList
