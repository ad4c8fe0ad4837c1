package com.caldalio.main.homepage.fragment

/** A home list screen that shows the home labels; the presenter refreshes them through it. */
interface ILabelView
