package com.caldalio.main.homepage.fragment

/** A home list page as the list rows bind it (their homepageListView variable). */
interface homepageListView
