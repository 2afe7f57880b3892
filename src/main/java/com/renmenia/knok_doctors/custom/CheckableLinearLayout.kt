package com.renmenia.knok_doctors.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout

/**
 * A LinearLayout that can be checked like a CheckBox; the checked state is added to its drawable
 * state, so a selector background (state_checked) shows it.
 */
class CheckableLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {

    private var mChecked = false

    override fun isChecked(): Boolean = mChecked

    override fun setChecked(checked: Boolean) {
        // Skips the refresh when the state is unchanged, so repeated setChecked calls rebuild
        // nothing.
        if (mChecked != checked) {
            mChecked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        setChecked(!mChecked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The + 1 reserves the slot for state_checked; without it, mergeDrawableStates has no room
        // to add it.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (mChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
