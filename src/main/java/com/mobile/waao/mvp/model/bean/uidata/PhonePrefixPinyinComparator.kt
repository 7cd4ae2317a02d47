/*
 * Orders UIPhonePrefix rows by their PhonePrefix letters; a left-hand row with no data or no
 * letters returns 1.
 */
package com.mobile.waao.mvp.model.bean.uidata

class PhonePrefixPinyinComparator : Comparator<UIPhonePrefix> {
    override fun compare(o1: UIPhonePrefix, o2: UIPhonePrefix): Int {
        return o1.data?.letters?.compareTo(o2.data?.letters ?: "") ?: 1
    }

}
