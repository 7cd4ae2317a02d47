/*
 * Routes a back press through a FragmentManager's fragments depth first. Visible nested fragments
 * and FragmentBackHandler fragments may claim it before the manager's own back stack is popped. A
 * false result means nothing handled it, so the caller should run its default back behaviour.
 */
package com.mobile.waao.app.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 描述:BackHandlerHelper activity和fragment的回退事件分发
 *
 */
class ActivityBackHandlerHelper {

    companion object{

        /**
         * Activity中用于获取back事件并调用其fragment中的onBackPressed方法
         */
        @JvmStatic
        fun handleBackPress(fm: FragmentManager): Boolean {

            val fragmentList = fm.fragments
            if (fragmentList.isNullOrEmpty()) {
                return false
            }

            val length = fragmentList.size
            for (i in 0 until length) {
                val child = fragmentList[i]

                // A fragment's children get the first chance. The nested call may itself pop the
                // child back stack, and that counts as handled, so the fragment's own
                // onBackPressed is then not asked.
                if (child.isVisible && child.userVisibleHint &&
                        child.childFragmentManager.fragments.size > 0 && handleBackPress(child.childFragmentManager)) {
                    return true
                }
                if (canHandleBack(child)) {
                    return true
                }
            }

            // This is reached only when no fragment claimed the press, and it pops one entry.
            if (fm.backStackEntryCount > 0) {
                fm.popBackStack()
                return true
            }

            return false
        }

        private fun handleChildBack(child: Fragment): Boolean {
            val childFragmentManager = child.childFragmentManager
            return handleBackPress(childFragmentManager)
        }

        private fun handleActivityBack(activity: FragmentActivity): Boolean {
            val fragmentManager = activity.supportFragmentManager
            return handleBackPress(fragmentManager)
        }

        /**
         * All checks must pass and onBackPressed runs last, so hidden fragments and ones not
         * implementing FragmentBackHandler are never asked.
         */
        private fun canHandleBack(fragment: Fragment?): Boolean {
            return (fragment != null && fragment.isVisible && fragment.userVisibleHint &&
                    fragment is FragmentBackHandler &&
                    fragment.onBackPressed())
        }
    }
}
