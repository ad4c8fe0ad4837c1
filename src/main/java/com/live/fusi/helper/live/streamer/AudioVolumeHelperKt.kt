package com.live.fusi.helper.live.streamer
