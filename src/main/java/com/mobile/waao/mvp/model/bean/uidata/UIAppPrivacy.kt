package com.mobile.waao.mvp.model.bean.uidata

/**
 * A link in the privacy text: its title and the page opened for it.
 */
class UIAppPrivacy(val title: String, val url: String)
