/*
 * Declares an empty singleton object with no members.
 */
package com.live.fusi.helper.vchat

object CallDialogUtils
