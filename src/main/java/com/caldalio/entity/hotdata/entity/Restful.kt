package com.caldalio.entity.hotdata.entity

/** The REST-call part of the app's logger config; nothing reads fields of it yet. */
class Restful
