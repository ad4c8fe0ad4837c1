package com.live.fusi.helper.vchat
