package com.live.fusi.v2.features.timelimitedlive.ui
