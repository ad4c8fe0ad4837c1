package com.caldalio.entity.main

import com.caldalio.entity.main.list.RespRoomList

/** One page of a home room zone (recommended, hot, new, favourites, a theme). */
class HomePageRoomDataBean : RespRoomList()
