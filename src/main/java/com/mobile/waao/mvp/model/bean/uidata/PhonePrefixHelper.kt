/*
 * Turns a flat list of PhonePrefix entries into an A–Z sectioned list of rows. Each entry becomes
 * a content row keyed by a letter, and the first entry with a new key also adds one label row for
 * that key. The rows are then grouped by key, each group is sorted, and the groups are output from
 * A to Z, with '#' last.
 */
package com.mobile.waao.mvp.model.bean.uidata

import com.mobile.waao.R
import com.mobile.waao.mvp.model.bean.PhonePrefix
import java.util.Locale

class PhonePrefixHelper {

    companion object {

        /**
         * 按 abcdefg 实现 sectionHeader
         */
        fun sortPhonePrefix(
            phonePrefixList: MutableList<PhonePrefix>,
            layoutId: Int = R.layout.item_phone_prefix_content
        ): List<UIPhonePrefix> {
            // Records which keys already have a label row, so each key gets a single label.
            val letterMap = hashMapOf<String, Boolean>()
            val tmpList = mutableListOf<UIPhonePrefix>()
            for (i in 0 until phonePrefixList.size) {
                val uiPhonePrefix = UIPhonePrefix()
                val letters = phonePrefixList[i].letters

                // Entries with null or empty letters are dropped, and no row of either kind is
                // added for them.
                if (!letters.isNullOrEmpty()) {
                    // Uppercasing with Locale.US files a lowercase 'a' under 'A' whatever the
                    // device locale.
                    val data = letters.uppercase(Locale.US)
                    // Only a whole string of exactly one character A–Z counts as a letter key.
                    // Values such as "AB" or "1" fall through to '#'.
                    if (data.matches(Regex("[A-Z]"))) {
                        val letter = data.uppercase(Locale.US)
                        if (!letterMap.containsKey(letter)) {
                            val uiPhonePrefixLetter = UIPhonePrefix()
                            uiPhonePrefixLetter.letters = letter
                            letterMap[letter] = true
                            uiPhonePrefixLetter.layoutId = R.layout.item_phone_prefix_label
                            tmpList.add(uiPhonePrefixLetter)
                        }

                        uiPhonePrefix.letters = letter
                        uiPhonePrefix.data = phonePrefixList[i]
                        uiPhonePrefix.layoutId = layoutId
                    } else {
                        // Same label logic as above, but every non-letter entry shares the single
                        // '#' key.
                        if (!letterMap.containsKey("#")) {
                            val uiPhonePrefixLetter = UIPhonePrefix()
                            uiPhonePrefixLetter.letters = "#"
                            letterMap["#"] = true
                            uiPhonePrefixLetter.layoutId = R.layout.item_phone_prefix_label
                            tmpList.add(uiPhonePrefixLetter)
                        }
                        uiPhonePrefix.letters = "#"
                        uiPhonePrefix.data = phonePrefixList[i]
                        uiPhonePrefix.layoutId = layoutId
                    }
                    // Insertion order here is not final, because the grouping below decides the
                    // output order.
                    tmpList.add(uiPhonePrefix)
                }
            }

            // content 排序
            val retList = mutableListOf<UIPhonePrefix>()

            // Label rows and content rows share the same letters value, so each group holds a
            // key's label together with its entries.
            val groupMap = tmpList.groupByTo(LinkedHashMap<String?, MutableList<UIPhonePrefix>>()) { it.letters }
            // Drops any group that holds only one row, so a label never appears without content.
            groupMap.entries.removeAll { it.value.size == 1 }
            'A'.rangeTo('Z').forEach { letter ->
                val letterData = letter.toString()
                if (groupMap.containsKey(letterData)) {
                    val letList = groupMap[letterData] ?: mutableListOf<UIPhonePrefix>()
                    // Letters that no entry uses have no group and are skipped. Each present group
                    // is sorted with PhonePrefixPinyinComparator before it is appended.
                    letList.sortWith(PhonePrefixPinyinComparator())
                    retList.addAll(letList)
                }
            }

            // The '#' group, for entries whose letters were not a single A–Z character, is always
            // appended after Z.
            if (groupMap.containsKey("#")) {
                val letList = groupMap["#"] ?: mutableListOf<UIPhonePrefix>()
                letList.sortWith(PhonePrefixPinyinComparator())
                retList.addAll(letList)
            }

            return retList
        }
    }

}
