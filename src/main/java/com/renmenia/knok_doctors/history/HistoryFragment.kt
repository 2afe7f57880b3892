/*
 * Shows the user's appointments for one chosen day. Picking a date on the calendar, or resuming
 * the fragment, asks HistoryViewModel to load that day. Two LiveData streams from the view model
 * drive the screen. The paged list fills the card adapter and switches to an empty-state message
 * when it has no items. The view state switches between the progress container, the content and an
 * error toast. Tabs switch the calendar between week and month layout, and tapping a card opens
 * the past-appointment summary screen.
 */
package com.renmenia.knok_doctors.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.renmenia.knok_doctors.AppointmentsCardAdapter
import com.renmenia.knok_doctors.BaseFragment
import com.renmenia.knok_doctors.ProgressView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors.utils.Constants
import com.renmenia.knok_doctors_domain.models.Appointment
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.threeten.bp.DayOfWeek

class HistoryFragment : BaseFragment(), AppointmentsCardAdapter.AppointmentCardClickListener, ProgressView {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HistoryViewModel>

    /**
     * Created once per fragment instance and attached to each new RecyclerView in
     * initRecyclerView; card taps come back to onAppointmentCardClick through this listener.
     */
    private val mHistoryAdapter: AppointmentsCardAdapter = AppointmentsCardAdapter(this)
    private lateinit var mContentContainerView: View
    private lateinit var mProgressBar: View
    private lateinit var mAppointmentsRecyclerView: RecyclerView
    private lateinit var mTabLayout: TabLayout
    private lateinit var mCalendarView: MaterialCalendarView
    private lateinit var mEmptyListTextView: TextView

    @Inject lateinit var viewModel: HistoryViewModel
    private lateinit var rootView: View
    override fun onAttach(context: Context) {
        // Injection has to come first, because the next lines read viewModelFactory, which stays
        // uninitialised until inject runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Going through ViewModelProviders with this fragment as owner replaces the injected
        // instance with the one scoped to the fragment, so the same view model survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(HistoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_history, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are bound before any observer is registered, since the observer callbacks write to
        // the lateinit view fields.
        initializeViews(view)
        observeViewStates()
    }

    override fun onResume() {
        // Runs on every resume, so returning from the summary activity reloads the selected day;
        // the page-view analytics event is likewise sent on each resume.
        getAppointmentsForDate()
        analytics.triggerViewPageEvent(Constants.PageNames.HISTORY.pageName)
        super.onResume()
    }

    private fun initializeViews(view: View){
        mTabLayout = view.findViewById(R.id.calendar_tab_layout)
        mCalendarView = view.findViewById(R.id.calendar_view)
        mContentContainerView = view.findViewById(R.id.content_container)
        mAppointmentsRecyclerView = view.findViewById(R.id.appointment_cards_rv)
        mProgressBar = view.findViewById(R.id.progress_container)
        mEmptyListTextView = view.findViewById(R.id.emptyList)

        initCalendar()
        initRecyclerView()
        mTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The week tab collapses the calendar to a single row without its top bar
                val isWeekly: Boolean = tab?.text == getString(R.string.week)
                val mode: CalendarMode = if (isWeekly) CalendarMode.WEEKS else CalendarMode.MONTHS
                mCalendarView.state().edit().setCalendarDisplayMode(mode).commit()
                mCalendarView.setTopbarVisible(!isWeekly)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun initRecyclerView(){
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed; an
        // emitted list of 0 items shows the empty message and hides the list, any other size does
        // the reverse.
        viewModel.appointmentPagedList.observe(viewLifecycleOwner,{list->
            mHistoryAdapter.submitList(list)
            showEmptyList(list.size==0)
        })
        mAppointmentsRecyclerView.adapter = mHistoryAdapter
        val dividerItemDecoration = DividerItemDecoration(
            mAppointmentsRecyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(
            mAppointmentsRecyclerView.context,
            R.drawable.white_rectangle_separator
        )
        // If getDrawable returns null, the decoration keeps its default divider drawable.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        mAppointmentsRecyclerView.addItemDecoration(
            dividerItemDecoration
        )
    }

    /**
     * The empty message and the RecyclerView are always given opposite visibilities.
     */
    private fun showEmptyList(show:Boolean){
        if(show){
            mEmptyListTextView.visibility= View.VISIBLE
            mAppointmentsRecyclerView.visibility=View.GONE
        }else{
            mEmptyListTextView.visibility= View.GONE
            mAppointmentsRecyclerView.visibility=View.VISIBLE
        }
    }

    private fun initCalendar(){
        mCalendarView.setTileHeightDp(28)
        mCalendarView.setTopbarVisible(false)
        // Weeks start on today's weekday
        mCalendarView.state().edit().setFirstDayOfWeek(
            DayOfWeek.of(CalendarDay.today().date.dayOfWeek.value)
        ).commit()
        // Today is selected up front, so the first load on onResume asks for today's appointments.
        mCalendarView.selectedDate = CalendarDay.today()
        // Any date change reloads, using the calendar's current selection rather than the listener
        // arguments.
        mCalendarView.setOnDateChangedListener { widget, date, selected ->
            getAppointmentsForDate()
        }
    }


    private fun getAppointmentsForDate() {
        // The date is passed as the calendar day's date, e.g. "2020-03-07", and used as both ends
        // of the range in the view model.
        val selectedDate = mCalendarView.selectedDate?.date.toString()
        viewModel.getAppointmentsForDate(selectedDate)
    }

    private fun observeViewStates() {
        // Loading hides the content behind the progress container, and an error restores the
        // content and shows a toast. Success only hides the progress, because the list itself
        // arrives separately through appointmentPagedList.
        viewModel.states.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is HistoryViewModel.HistoryViewState.LoadingState -> {
                    showProgress()
                }
                is HistoryViewModel.HistoryViewState.ErrorState -> {
                    hideProgress()
                    showMessage(state.message)
                }
                is HistoryViewModel.HistoryViewState.GetAppointmentsHistorySuccess -> {
                    hideProgress()
                }
            }
        })
    }

    override fun onAppointmentCardClick(appointment: Appointment) {
        // The summary activity receives the appointment under the key "appointment_details". This
        // putExtra overload accepts it only as a Parcelable or Serializable value.
        val i = Intent(context, PastAppointmentSummaryActivity::class.java)
        i.putExtra("appointment_details", appointment)
        startActivity(i)
    }

    override fun showMessage(message: String) {
        displayToast(message)
    }

    override fun showProgress() {
        // The progress container and the content container are kept mutually exclusive here and in
        // hideProgress.
        mProgressBar.visibility = View.VISIBLE
        mContentContainerView.visibility = View.GONE
    }

    override fun hideProgress() {
        mProgressBar.visibility = View.GONE
        mContentContainerView.visibility = View.VISIBLE
    }
}
