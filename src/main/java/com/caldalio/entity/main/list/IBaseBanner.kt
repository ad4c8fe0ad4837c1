package com.caldalio.entity.main.list

/**
 * A banner row of the home room list; it spans the whole width of the grid.
 */
interface IBaseBanner
