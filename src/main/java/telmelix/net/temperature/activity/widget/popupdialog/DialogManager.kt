package telmelix.net.temperature.activity.widget.popupdialog

import android.util.Log
import android.util.SparseArray

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.util.Locale

/**
 * Tracks at most one tag per priority. SparseArray keeps keys in ascending order, and
 * mCurrentPriority equals the highest tracked key, or 0 when nothing is tracked.
 */
object DialogManager {

    private val TAG = "DialogManager"
    val PRIORITY_0 = 0
    val PRIORITY_1 = 1
    val PRIORITY_2 = 2
    val PRIORITY_3 = 3
    val PRIORITY_4 = 4
    val PRIORITY_5 = 5
    val PRIORITY_6 = 6
    val PRIORITY_7 = 7
    val PRIORITY_8 = 8
    val PRIORITY_9 = 9
    val PRIORITY_10 = 10
    private var mCurrentPriority = PRIORITY_0
    private val mPriorityTagArray = SparseArray<String>()
    /** The back-stack entry that showInternal made for each dialog. */
    private val mBackStackIds = HashMap<Fragment, Int>()

    /**
     * priority 순서대로 보여지는 다이얼로그 우선순위가 같을경우 새로 들어오는 팝업창으로 변경
     * 현재 다이얼로그 우선순위가 높을경우 show 하지 않음
     *
     * @param dialogFragment DialogFragment
     * @param fragmentManager Dialog 를 추가할 FragmentManger
     * @param tag Dialog 의 tag
     * @param priority dialog 우선 순위
     */
    @Synchronized
    fun show(
        dialogFragment: DialogFragment,
        fragmentManager: FragmentManager,
        tag: String?,
        priority: Int
    ) {
        // Priorities outside 0..10 throw IllegalArgumentException.
        require(!(priority > PRIORITY_10 || priority < PRIORITY_0))
        val currentPriority = mCurrentPriority
        // A lower priority is dropped, not queued for later.
        if (currentPriority > priority) {
            Log.d(
                TAG,
                "[show] tag : $tag, priority : $priority, currentPriority : $currentPriority, skip"
            )
            printDialogList()
            return
        }

        // An equal priority replaces the tracked dialog. With 3 and 5 tracked, showing another at
        // 5 dismisses the old one, current briefly drops to 3, then put restores 5.
        if (currentPriority == priority) {
            val pastTag = mPriorityTagArray.get(priority)
            if (pastTag != null && fragmentManager.findFragmentByTag(pastTag) != null) {
                val dialog = fragmentManager.findFragmentByTag(pastTag) as PriorityDialogFragment
                dialog.dismiss()
            }
            Log.d(
                TAG,
                "[show] tag : $tag, priority : $priority, currentPriority : $mCurrentPriority, change"
            )
        }

        // If the commit throws, the tag is not recorded and the current priority is unchanged.
        if (!showInternal(fragmentManager, dialogFragment, tag)) {
            Log.e(TAG, "[show] showInternal error")
            return
        }

        // A higher priority leaves lower dialogs open and still tracked.
        mPriorityTagArray.put(priority, tag)
        mCurrentPriority = priority
        printDialogList()
    }

    /**
     * 관리 중인 모든 DialogFragment 를 삭제한다.
     *
     * @param fragmentManager
     */
    fun dismissAll(fragmentManager: FragmentManager) {
        try {
            val size = mPriorityTagArray.size()
            // dismiss 가 목록을 변경하므로 tag 를 먼저 복사한다.
            val tags = (0 until size).map { mPriorityTagArray.valueAt(it) }
            for (tag in tags) {
                Log.d(TAG, "[dismissAll] tag : $tag")
                dismiss(tag, fragmentManager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 파라미터로 넘어온 tag 의 DialogFragment 을 제거한다.
     *
     * @param tag
     * @param fragmentManager
     */
    fun dismiss(tag: String, fragmentManager: FragmentManager?) {
        try {
            val dialog = fragmentManager?.findFragmentByTag(tag) as DialogFragment
            dismiss(dialog, fragmentManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 파라미터로 넘어온 dialogFragment 을 제거한다.
     *
     * @param dialogFragment
     * @param fragmentManager
     */
    fun dismiss(dialogFragment: DialogFragment, fragmentManager: FragmentManager?) {
        dismissInternal(fragmentManager, dialogFragment)
    }

    private fun showInternal(
        fragmentManager: FragmentManager, fragment: Fragment,
        tag: String?
    ): Boolean {
        try {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(fragment, tag)
            transaction.addToBackStack(null) // allow the fragment to be dismissed when popping the backstack.
            mBackStackIds[fragment] = transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return true
    }

    private fun dismissInternal(fragmentManager: FragmentManager?, dialogFragment: DialogFragment?) {
        if (fragmentManager == null || dialogFragment == null) {
            return
        }

        // Bookkeeping is cleared before the commit, so the tag is untracked even if the commit
        // throws.
        val tag = dialogFragment.tag
        if (tag != null) {
            changeCurrentPriority(tag)
        }

        try {
            // Popping the dialog's own entry removes it, as DialogFragment does, so that no stale
            // entry is left for Back to pop. Entries above it are popped with it.
            val backStackId = mBackStackIds.remove(dialogFragment)
            if (backStackId != null) {
                fragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(dialogFragment)
                transaction.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Used for dismissals that bypass dismiss(). It removes the fragment through its own manager.
     */
    fun onDismiss(dialogFragment: DialogFragment) {
        val fragmentManager     = dialogFragment.fragmentManager

        if (fragmentManager != null) {
            dismissInternal(fragmentManager, dialogFragment)
        }
    }


    /**
     * Only updates bookkeeping. No remove transaction is committed here.
     */
    fun onDestroyView(dialogFragment: DialogFragment) {
        mBackStackIds.remove(dialogFragment)
        val tag = dialogFragment.tag
        if (tag != null) {
            changeCurrentPriority(tag)
        }
    }

    /**
     * True whenever the tag is tracked at any priority.
     */
    fun isShowDialog(tag: String): Boolean {
        val index = mPriorityTagArray.indexOfValue(tag)
        return index >= 0
    }

    /**
     * 삭제된 dialogfragment의 우선순위에 따라서 현재 dialog 우선순위를 변경하다.
     *
     * @param tag
     */
    @Synchronized
    private fun changeCurrentPriority(tag: String) {
        Log.d(TAG, "[dismiss] tag : $tag")
        val index = mPriorityTagArray.indexOfValue(tag)
        if (index < 0) {
            return
        }

        val removePriority = mPriorityTagArray.keyAt(index)
        // The entry at or above the current priority is the top one. Current falls to the next
        // lower key: with {2:"a", 5:"b"}, removing "b" makes current 2. At index 0 it is the only
        // entry, so the array empties and current resets to 0.
        if (mCurrentPriority <= removePriority) {
            val nextIndex = index - 1
            if (nextIndex >= 0) {
                val nextPriority = mPriorityTagArray.keyAt(nextIndex)
                mCurrentPriority = nextPriority
                mPriorityTagArray.removeAt(index)
            } else {
                mCurrentPriority = PRIORITY_0
                mPriorityTagArray.clear()
            }
        } else {
            // Removing a lower entry keeps the current priority.
            mPriorityTagArray.removeAt(index)
        }

        printDialogList()
    }


    private fun printDialogList() {
        val listTag = StringBuilder()
        val size = mPriorityTagArray.size()
        for (i in 0 until size) {
            val tag = mPriorityTagArray.valueAt(i)
            val priority = mPriorityTagArray.keyAt(i)
            // Locale.US keeps the logged numbers in ASCII digits.
            listTag.append(String.format(Locale.US, "%s[%d],", tag, priority))
        }
        Log.d(TAG, "[printDialogList] $listTag")
    }
}
