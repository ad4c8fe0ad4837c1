package com.caldalio.widget.adapter

/** The rows of the live room's share popup; the room only keeps a reference to it. */
class RoomShareAdapter
