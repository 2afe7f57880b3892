/*
 * Shows a doctor's agenda: a calendar for picking a day, a banner telling whether the doctor is
 * available now, and a list of appointment cards for the picked day. On every resume, and on every
 * date change, the fragment asks the view model for data. Results come back through two LiveData
 * streams. The state stream toggles the two progress areas and the banner. The paged list stream
 * fills the card adapter. Views are bound in initializeViews before any observer is registered,
 * because the observers write to those views. Tapping a card opens a summary activity, and tapping
 * the unavailable banner navigates to the availability screen.
 */
package com.renmenia.knok_doctors.schedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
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

/**
 * Acts as the ProgressView that the state observer drives, and as the click listener for its own
 * card adapter.
 */
class ScheduleFragment : BaseFragment(),
    ProgressView, AppointmentsCardAdapter.AppointmentCardClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ScheduleViewModel>
    /**
     * This injected value is replaced in onAttach by the instance from the view model provider.
     * Every later call uses that provider instance.
     */
    @Inject
    lateinit var viewModel: ScheduleViewModel
    private lateinit var mEmptyStateText: AppCompatTextView

    /**
     * Views
     */
    private lateinit var mDoctorStatusLayout: LinearLayout
    private lateinit var mDoctorStatusAvailableLayout: LinearLayout
    private lateinit var mTabLayout: TabLayout
    private lateinit var mCalendar: MaterialCalendarView
    private lateinit var mContentContainer: View
    private lateinit var mProgressContainer: View
    private lateinit var mProgress: View
    private lateinit var mAppointmentsRecyclerView: RecyclerView
    private lateinit var mAppointmentProgressContainer: View
    private lateinit var mAppointmentContainer: View

    /**
     * Built when the fragment is constructed, with this fragment as card listener. It outlives any
     * single view and is attached to each new RecyclerView in initRecyclerView.
     */
    private var mScheduledAppointmentsCardAdapter = AppointmentsCardAdapter(this)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything else in
        // the fragment uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // Fetching through the provider with the factory returns the same ScheduleViewModel to
        // this fragment across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ScheduleViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views must be bound first, because both the observers and the calendar setup read these
        // lateinit fields.
        initializeViews(view)
        observeViewStates()
    }

    override fun onResume() {
        super.onResume()
        analytics.triggerViewPageEvent(Constants.PageNames.AGENDA.pageName)
        // Both requests run on every resume, so returning from the availability screen or a
        // summary activity refreshes the banner and the list.
        viewModel.checkIfDoctorIsCurrentlyAvailable()
        getAppointmentsForDate()
    }

    private fun observeViewStates() {
        // Two progress areas are kept apart: LoadingState and GetDoctorAvailabilitySuccess drive
        // the whole-screen progress, while AppointmentsLoadingState and
        // GetAppointmentsForDateSuccess drive only the appointment list area. ErrorState clears
        // both, since either request may have failed. A null state is ignored. The view is the
        // owner, so a view made again after back navigation does not add a second observer.
        viewModel.state.observe(viewLifecycleOwner) {
            it?.let {
                if (it is ScheduleViewModel.ScheduleViewState.LoadingState) {
                    showProgress()
                } else if (it is ScheduleViewModel.ScheduleViewState.GetDoctorAvailabilitySuccess) {
                    hideProgress()
                    val doctorAvailable = it.isDoctorAvailable
                    if (doctorAvailable) {
                        // The two banners are mutually exclusive: exactly one is visible after a
                        // successful availability check.
                        mDoctorStatusAvailableLayout.visibility = View.VISIBLE
                        mDoctorStatusLayout.visibility = View.GONE
                    } else {
                        mDoctorStatusLayout.visibility = View.VISIBLE
                        mDoctorStatusAvailableLayout.visibility = View.GONE
                    }

                } else if (it is ScheduleViewModel.ScheduleViewState.ErrorState) {
                    hideProgress()
                    hideAppointmentProgress()
                    showMessage(it.message)
                } else if (it is ScheduleViewModel.ScheduleViewState.AppointmentsLoadingState) {
                    showAppointmentProgress()
                } else if (it is ScheduleViewModel.ScheduleViewState.GetAppointmentsForDateSuccess) {
                    hideAppointmentProgress()
                }
            }
        }
    }

    private fun initializeViews(view: View) {
        mDoctorStatusLayout = view.findViewById(R.id.doctor_status_layout)
        mTabLayout = view.findViewById(R.id.schedule_tab_layout)
        mContentContainer = view.findViewById(R.id.content_container)
        mProgressContainer = view.findViewById(R.id.progress_container)
        mDoctorStatusAvailableLayout = view.findViewById(R.id.doctor_status_available_layout)
        mCalendar = view.findViewById(R.id.calendar_view)
        mProgress = view.findViewById(R.id.progress_container)
        mAppointmentsRecyclerView = view.findViewById(R.id.appointment_cards_rv)
        mAppointmentProgressContainer = view.findViewById(R.id.appointment_progress_container)
        mAppointmentContainer = view.findViewById(R.id.appointments_container)
        mEmptyStateText = view.findViewById(R.id.empty_state_text)

        setUpCalendar()
        initRecyclerView()

        // Only the "not available" banner is clickable. It opens the availability destination
        // through the host activity's nav_host_fragment controller.
        mDoctorStatusLayout.setOnClickListener {
            Navigation.findNavController(
                    host as Activity,
                    R.id.nav_host_fragment
            ).navigate(R.id.availabilityFragment)
        }

        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab is matched by its displayed text against the week string. Any other tab,
                // including a null tab, switches the calendar to month mode with its top bar
                // shown.
                if (tab?.text == getString(R.string.week)) {
                    mCalendar.state().edit()
                        .setCalendarDisplayMode(CalendarMode.WEEKS)
                        .commit()
                    mCalendar.setTopbarVisible(false)

                } else {
                    mCalendar.state().edit()
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit()
                    mCalendar.setTopbarVisible(true)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun initRecyclerView() {
        // The observer is registered with the view as lifecycle owner, so it ends with the view
        // it fills.
        viewModel.appointmentPagedList.observe(viewLifecycleOwner, {
            mScheduledAppointmentsCardAdapter.submitList(it)
            showEmptyList(it.size == 0)
        })

        mAppointmentsRecyclerView.adapter = mScheduledAppointmentsCardAdapter
        val dividerItemDecoration =
            DividerItemDecoration(mAppointmentsRecyclerView.context, RecyclerView.VERTICAL)
        val dividerDrawable =
            ContextCompat.getDrawable(mAppointmentsRecyclerView.context, R.drawable.white_rectangle_separator)
        // If the separator drawable cannot be loaded, the decoration keeps its default divider.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        }
        mAppointmentsRecyclerView.addItemDecoration(dividerItemDecoration)
    }

    private fun setUpCalendar() {
        // Week mode starts hidden-top-bar, matching the week tab's behaviour.
        mCalendar.setTileHeightDp(28)
        mCalendar.setTopbarVisible(false)
        // The first day of the week is set to today's weekday, so the week row always begins with
        // today. For example, on a Thursday the row runs Thursday to Wednesday. The minimum date
        // of today keeps past days from being selected.
        mCalendar.state().edit()
            .setFirstDayOfWeek(
                DayOfWeek.of(CalendarDay.today().date.dayOfWeek.value)
            )
            .setMinimumDate(CalendarDay.today())
            .commit()

        // Preselecting today means the first load in onResume requests today's appointments.
        mCalendar.selectedDate = CalendarDay.today()
        // The listener ignores its arguments and rereads selectedDate through
        // getAppointmentsForDate, so every load path builds the date the same way.
        mCalendar.setOnDateChangedListener { _, _, _ ->
            getAppointmentsForDate()
        }
    }

    /**
     * Reads the calendar's current selection at call time. If nothing is selected, the safe call
     * yields null and the string passed is "null".
     */
    private fun getAppointmentsForDate() {
        // The date is sent as the calendar day's date, e.g. "2020-03-07".
        viewModel.getAppointmentsForDate(mCalendar.selectedDate?.date.toString())
    }

    /**
     * Toggles between the empty-state text and the card list; only one of them is visible at a
     * time.
     */
    private fun showEmptyList(show: Boolean) {

        if (show) {
            mEmptyStateText.visibility = View.VISIBLE
            mAppointmentsRecyclerView.visibility = View.GONE
        } else {
            mEmptyStateText.visibility = View.GONE
            mAppointmentsRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The progress container and the content container swap visibility, so the whole screen shows
     * either a spinner or content, never both.
     */
    override fun showProgress() {
        mProgressContainer.visibility = View.VISIBLE
        mContentContainer.visibility = View.GONE
    }

    /**
     * Affects only the appointment area, so the banner and calendar stay usable while a day's list
     * loads.
     */
    private fun showAppointmentProgress(){
        mAppointmentProgressContainer.visibility = View.VISIBLE
        mAppointmentContainer.visibility = View.GONE
    }

    private fun hideAppointmentProgress(){
        mAppointmentProgressContainer.visibility = View.GONE
        mAppointmentContainer.visibility = View.VISIBLE
    }
    override fun hideProgress() {
        mProgressContainer.visibility = View.GONE
        mContentContainer.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        displayToast(message)
    }

    /**
     * The appointment is passed under the key "appointment_details", which the summary activity
     * must read with the same key. The putExtra call compiles only because Appointment is
     * Parcelable or Serializable.
     */
    override fun onAppointmentCardClick(appointment: Appointment) {
        val appointmentSummaryActivityIntent =
            Intent(context, ScheduledAppointmentSummaryActivity::class.java)
        appointmentSummaryActivityIntent.putExtra(
            "appointment_details",
                appointment
        )
        startActivity(appointmentSummaryActivityIntent)
    }
}
