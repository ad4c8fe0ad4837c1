package com.live.fusi.ui.biz.live.widget.live
