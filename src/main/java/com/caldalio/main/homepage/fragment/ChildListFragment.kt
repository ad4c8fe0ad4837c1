package com.caldalio.main.homepage.fragment

import androidx.fragment.app.Fragment

/** One page of a [BaseListPageContainerFragment]: its tab title and its fragment. */
class ChildListFragment<T>(val title: String, val fragment: Fragment)
