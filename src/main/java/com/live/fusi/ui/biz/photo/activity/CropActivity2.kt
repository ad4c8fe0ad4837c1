/*
 * Declares an empty class named CropActivity2 with no members.
 */
package com.live.fusi.ui.biz.photo.activity

class CropActivity2
