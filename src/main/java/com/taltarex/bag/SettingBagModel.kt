package com.taltarex.bag

/** The bag's requests go through SettingBagHelper; the model holds nothing. */
class SettingBagModel : SettingBagContract.SettingBagModel
