/*
 * Declares a class with no members, constructor parameters or body.
 */
package com.live.fusi.ui.biz.splash.activity

class DefaultIcon
