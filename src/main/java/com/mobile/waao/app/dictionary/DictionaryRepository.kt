/*
 * Holds two fixed lookup tables, one of constellation entries and one of gender entries, in a
 * companion object, so every caller shares the same two lists. Each public method first runs the
 * matching init function. That function fills its list only while the list is empty, so each table
 * is built on first use and never refilled. Lookups match on the numeric value field. The getters
 * hand out the backing list itself, typed as a read-only List.
 */
package com.mobile.waao.app.dictionary

import com.mobile.waao.R

import java.util.ArrayList

class DictionaryRepository {

    companion object {

        /**
         * Filled once with twelve entries whose value runs from 1 to 12 in list order, so the
         * entry for value n sits at index n-1.
         */
        private val constellationList = ArrayList<ConstellationDictionary>()
        private fun initConstellationDictionaries() {
            if (constellationList.size == 0) {
                constellationList.add(ConstellationDictionary(1, R.drawable.icon_48_xz_sp_n, R.drawable.icon_48_xz_sp_p, "水瓶座", "1.20-2.18"))
                constellationList.add(ConstellationDictionary(2, R.drawable.icon_48_xz_sy_n, R.drawable.icon_48_xz_sy_p, "双鱼座", "02.20-03.20"))
                constellationList.add(ConstellationDictionary(3, R.drawable.icon_48_xz_by_n, R.drawable.icon_48_xz_by_p, "白羊座", "03.21-04.20"))
                constellationList.add(ConstellationDictionary(4, R.drawable.icon_48_xz_jn_n, R.drawable.icon_48_xz_jn_p, "金牛座", "04.21-05.21"))
                constellationList.add(ConstellationDictionary(5, R.drawable.icon_48_xz_sz_n_1, R.drawable.icon_48_xz_sz_p_1, "双子座", "05.22-06.21"))
                constellationList.add(ConstellationDictionary(6, R.drawable.icon_48_xz_jx_n, R.drawable.icon_48_xz_jx_p, "巨蟹座", "06.22-07.23"))
                constellationList.add(ConstellationDictionary(7, R.drawable.icon_48_xz_sz_n, R.drawable.icon_48_xz_sz_p, "狮子座", "07.24-08.23"))
                constellationList.add(ConstellationDictionary(8, R.drawable.icon_48_xz_cn_n, R.drawable.icon_48_xz_cn_p, "处女座", "08.24-09.23"))
                constellationList.add(ConstellationDictionary(9, R.drawable.icon_48_xz_tp_n, R.drawable.icon_48_xz_tp_p, "天秤座", "09.24-10.23"))
                constellationList.add(ConstellationDictionary(10, R.drawable.icon_48_xz_tx_n, R.drawable.icon_48_xz_tx_p, "天蝎座", "10.24-11.22"))
                constellationList.add(ConstellationDictionary(11, R.drawable.icon_48_xz_ss_n, R.drawable.icon_48_xz_ss_p, "射手座", "11.23-12.22"))
                constellationList.add(ConstellationDictionary(12, R.drawable.icon_48_xz_mj_n, R.drawable.icon_48_xz_mj_p, "摩羯座", "12.23-01.22"))
            }
        }

        @JvmStatic
        fun findConstellationDictionary(value: Int): ConstellationDictionary? {
            initConstellationDictionaries()
            // Returns null when no entry has this value, for example 0 or 13.
            return constellationList.findLast { it.value == value }
        }

        @JvmStatic
        fun getConstellationDictionaries(): List<ConstellationDictionary> {
            initConstellationDictionaries()
            return constellationList
        }

        private val genderList = ArrayList<GenderDictionary>()
        private fun initGenderDictionaries() {
            if (genderList.size == 0) {
                // The order here matters to indexGenderDictionaries: value 2 sits at index 0 and
                // value 1 at index 1.
                genderList.add(GenderDictionary(2, "女"))
                genderList.add(GenderDictionary(1, "男"))
            }
        }

        @JvmStatic
        fun findGenderDictionaries(gender: Int): GenderDictionary? {
            initGenderDictionaries()
            return genderList.findLast { it.value == gender }
        }

        @JvmStatic
        fun indexGenderDictionaries(gender: Int?): Int {
            // A null gender gives -1 without building the list, the same result indexOfFirst gives
            // when nothing matches; for example gender 3 gives -1 while gender 1 gives 1.
            if (gender == null) return -1
            initGenderDictionaries()
            return genderList.indexOfFirst { it.value == gender }
        }

        @JvmStatic
        fun getGenderDictionaries(): List<GenderDictionary> {
            initGenderDictionaries()
            return genderList
        }
    }
}
