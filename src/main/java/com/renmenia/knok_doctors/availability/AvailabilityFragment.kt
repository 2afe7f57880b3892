/*
 * Shows a calendar that starts at today and, for the picked date, swaps a child
 * SetAvailabilityFragment into fragment_holder. On view creation, initViews must run before
 * initCalendar, because the calendar setup reads the lateinit views. The child for today is then
 * shown at once. Each later date change replaces that child, and the ProgressView methods toggle
 * the progress and content containers.
 */
package com.renmenia.knok_doctors.availability

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renmenia.knok_doctors.BaseFragment
import com.renmenia.knok_doctors.ProgressView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.utils.Constants
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import dagger.android.support.AndroidSupportInjection

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

class AvailabilityFragment : BaseFragment(), ProgressView {


    private lateinit var mCalendar: MaterialCalendarView
    private lateinit var mContainer: View
    private lateinit var mProgress: View

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are in place before the base
        // class's attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater .inflate(R.layout.fragment_availability, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come first: initCalendar reads mCalendar, and a lateinit field read before
        // assignment throws.
        initViews(view)
        initCalendar()
        val date = LocalDate.now()
        // Shows today's child directly, matching the date the calendar preselects.
        showSetAvailabilityFragment(date)
    }

    private fun initViews(view: View) {
        mCalendar = view.findViewById(R.id.calendar_view)
        mProgress = view.findViewById(R.id.progress_container)
        mContainer = view.findViewById(R.id.content_container)
    }



    override fun showMessage(message: String) {
        displayToast(message)
    }

    override fun showProgress() {
        // showProgress and hideProgress mirror each other, so exactly one of the progress and
        // content containers is visible after either call.
        mProgress.visibility = View.VISIBLE
        mContainer.visibility = View.GONE
    }

    override fun hideProgress() {
        mProgress.visibility = View.GONE
        mContainer.visibility = View.VISIBLE
    }


    private fun initCalendar() {
        mCalendar.setTileHeightDp(28)
        mCalendar.setTopbarVisible(false)
        // The week starts on today's weekday and no earlier date can be picked
        mCalendar.state().edit()
                .setFirstDayOfWeek(DayOfWeek.of(CalendarDay.today().date.dayOfWeek.value))
                .setMinimumDate(CalendarDay.today())
                .commit()
        // The date listener is attached only after this preselection, so the first child comes
        // from onViewCreated rather than from the listener.
        mCalendar.setSelectedDate(CalendarDay.today())
        mCalendar.setOnDateChangedListener { _, calendarDay, _ ->
            val date = calendarDay.date
            showSetAvailabilityFragment(date)
        }

    }

    private fun showSetAvailabilityFragment(date: LocalDate) {
        // replace keeps at most one child in fragment_holder, and without addToBackStack, picked
        // dates do not pile up as back entries.
        childFragmentManager.beginTransaction().replace(R.id.fragment_holder, SetAvailabilityFragment.newInstance(date)).commit()
    }


    override fun onResume() {
        analytics.triggerViewPageEvent(Constants.PageNames.AVAILABILITY.pageName)
        super.onResume()
    }

}
