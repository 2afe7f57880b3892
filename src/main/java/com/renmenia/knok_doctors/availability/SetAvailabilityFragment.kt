/*
 * Shows one day's availability slots and lets the user add or remove them. The date travels from
 * newInstance through the arguments bundle into onAttach, which turns it into a Joda date.
 * onViewCreated finds the views, wires the form, observes the view model's state and asks for that
 * date's slots. Each state then switches between the progress view, the empty layout, the slot
 * list and the creation form. A created or removed slot leads to a fresh load of the same date,
 * and app settings flags hide the home, video, creation and cancel controls.
 */
package com.renmenia.knok_doctors.availability

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renmenia.knok_doctors.AppSettingsFlagProvider
import com.renmenia.knok_doctors.BaseFragment
import com.renmenia.knok_doctors.ProgressView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.availability.SetAvailabilityViewModel.SetAvailabilityViewState.EmptySlotListViewState
import com.renmenia.knok_doctors.availability.SetAvailabilityViewModel.SetAvailabilityViewState.ErrorState
import com.renmenia.knok_doctors.availability.SetAvailabilityViewModel.SetAvailabilityViewState.HasSlotsViewState
import com.renmenia.knok_doctors.availability.SetAvailabilityViewModel.SetAvailabilityViewState.LoadingState
import com.renmenia.knok_doctors.availability.SetAvailabilityViewModel.SetAvailabilityViewState.SlotCreatedSuccessViewState
import com.renmenia.knok_doctors.availability.SetAvailabilityViewModel.SetAvailabilityViewState.SlotRemovedViewState
import com.renmenia.knok_doctors.custom.CheckableLinearLayout
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors.utils.Constants
import com.renmenia.knok_doctors.getDayOfMonthAsString
import com.renmenia.knok_doctors.getMonth
import com.renmenia.knok_doctors.getShortenedDayOfTheWeek
import com.renmenia.knok_doctors_domain.models.Slot
import com.renmenia.knok_doctors_domain.models.appSettingsFlags.AppSettingsFlags
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

class SetAvailabilityFragment : BaseFragment(), ProgressView {

    //Callback for communication with the host
    private lateinit var mCallback: AddSlotListener


    //Class variables
    private lateinit var mSelectedDate: LocalDate

    /**
     * Parses the text the time picker writes into the start and end fields, which is always
     * zero-padded 24-hour time.
     */
    private val dateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SetAvailabilityViewModel>

    /**
     * Filled by injection, then replaced in onAttach by the instance ViewModelProviders holds for
     * this fragment, so the same view model survives configuration changes.
     */
    @Inject
    lateinit var viewModel: SetAvailabilityViewModel
    private lateinit var appSettingsProvider: AppSettingsFlagProvider

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SetAvailabilityViewModel::class.java)
        // The host must implement AddSlotListener, otherwise this cast throws a ClassCastException
        // while attaching.
        mCallback = host as AddSlotListener
        // Requires the "current_date" argument set by newInstance; a fragment created any other
        // way fails here on the non-null assertion.
        val threetenDate = arguments!!.getSerializable("current_date") as org.threeten.bp.LocalDate
        // Starts from today's Joda date and overwrites year, month and day with the passed date's
        // fields, so only the calendar date carries over.
        mSelectedDate = LocalDate().withYear(threetenDate.year)
                .withMonthOfYear(threetenDate.monthValue)
                .withDayOfMonth(threetenDate.dayOfMonth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireActivity().applicationContext
        appSettingsProvider = AppSettingsFlagProvider(context)
        // Uses mCallback, so this step depends on onAttach having run first; tapping the host's
        // add button opens the slot form.
        mCallback.setAddButtonClickListener(View.OnClickListener {
            showCreateSlotForm()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_set_availability, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //INITIALIZE ALL VIEWS FROM XML
        initViews(view)

        if (!appSettingsProvider.isFeatureEnabled(AppSettingsFlags.APPOINTMENT_TYPE_HOME)) {
            mHomeCheckBox.visibility = View.GONE
        }

        // The video option needs both the video appointment type flag and the video call flag;
        // either one off hides it.
        if (!appSettingsProvider.isFeatureEnabled(AppSettingsFlags.APPOINTMENT_TYPE_VIDEO) || !appSettingsProvider.isFeatureEnabled(AppSettingsFlags.VIDEO_CALL_FEATURE)) {
            mVideoCheckBox.visibility = View.GONE
        }

        //SET SELECTED DATE TO DATETEXTVIEWS
        mDateTextView.text = String.format(getString(R.string.availability_display_date), mSelectedDate.getShortenedDayOfTheWeek(), mSelectedDate.getMonth(), mSelectedDate.getDayOfMonthAsString())

        //DISPLAY TIMEPICKER ON START TIMEVIEW TAP
        mStartTimeEditText.setOnClickListener {
            // The picker opens at the current time each time, not at the value already in the
            // field.
            val startLocalTime = LocalTime.now()
            showTimePicker(startLocalTime, mStartTimeEditText)
        }

        //DISPLAY TIMEPICKER ON END TIMEVIEW TAP
        mEndTimeEditText.setOnClickListener {
            val endLocalTime = LocalTime.now()
            showTimePicker(endLocalTime, mEndTimeEditText)
        }

        mTapToSelectAvailabilityLayout.setOnClickListener { showCreateSlotForm() }

        mAddWorkTimeButton.setOnClickListener {
            // The strings "remote" and "on_site" are the same values createSlotView later looks
            // for in a slot's appointment types.
            val availabilityTypes: ArrayList<String> = ArrayList()
            if (mVideoCheckBox.isChecked) {
                availabilityTypes.add("remote")
            }
            if (mHomeCheckBox.isChecked) {
                availabilityTypes.add("on_site")
            }
            val startTimeString = mStartTimeEditText.text.toString()
            val endTimeString = mEndTimeEditText.text.toString()
            // A slot is sent only with at least one type ticked and both times filled; otherwise a
            // missing-parameters toast is shown.
            if (availabilityTypes.isNotEmpty() && startTimeString.isNotBlank() && endTimeString.isNotBlank()) {
                val startDateTime = createDateTime(startTimeString)
                val endDateTime = createDateTime(endTimeString)
                // Only a strictly earlier end is rejected, so equal start and end times pass. For
                // example, a start of 18:00 and an end of 09:00 shows the error toast and sends
                // nothing.
                if (endDateTime.isBefore(startDateTime)) {
                    val errorString = getString(R.string.error_start_and_end_time)
                    displayToast(errorString)
                    return@setOnClickListener
                }
                // Both times go to the view model as Joda's ISO-8601 text, including the default
                // zone's offset.
                viewModel.createSlot(availabilityTypes, startDateTime.toString(), endDateTime.toString())
            } else {
                val errorString = getString(R.string.error_missing_parameters)
                displayToast(errorString)
            }
        }
        mHomeCheckBox.setOnClickListener {
            // The checkable layouts flip their own checked state on tap, and isChecked is what the
            // add button reads.
            mHomeCheckBox.toggle()
        }

        mVideoCheckBox.setOnClickListener {
            mVideoCheckBox.toggle()
        }

        //OBSERVE LIVEDATA FROM VIEWMODEL
        observeViewStates()

        //LOAD SELECTED DATE AVAILABILITY
        viewModel.getDoctorAvailability(mSelectedDate.toString())
    }

    override fun onResume() {
        // Logs a page view each time the fragment resumes, not only the first time.
        analytics.triggerViewPageEvent(Constants.PageNames.SET_AVAILABILITY.pageName)
        super.onResume()
    }

    private fun createDateTime(time: String): DateTime {
        // Parses "HH:mm" into a local time, places it on today in the default zone, then swaps the
        // date for the selected one. For example, "09:30" becomes 09:30 local time on
        // mSelectedDate.
        val convertedLocalTime = dateTimeFormatter.parseLocalTime(time).toDateTimeToday(DateTimeZone.getDefault())
        return convertedLocalTime.withDate(mSelectedDate)
    }

    private fun showTimePicker(localTime: LocalTime, editText: EditText) {
        // The final true sets 24-hour mode, and the format zero-pads, so hour 7 and minute 5
        // become "07:05", which the HH:mm formatter can parse.
        TimePickerDialog(activity, R.style.TimePickerTheme, { _: TimePicker?, hour: Int, minute: Int -> editText.setText(String.format("%02d:%02d", hour, minute)) }, localTime.hourOfDay, localTime.minuteOfHour, true).show()
    }

    private fun observeViewStates() {
        // Observing with the view as owner ties delivery to the view's lifecycle, so a view made
        // again after the back stack does not add a second observer.
        viewModel.state.observe(viewLifecycleOwner, Observer<SetAvailabilityViewModel.SetAvailabilityViewState> { state ->
            when (state) {
                is LoadingState -> showProgress()
                is EmptySlotListViewState -> {
                    // Clears rows from the previous load so no stale slots remain behind the empty
                    // layout.
                    mSlotContainerLinearLayout.removeAllViews()
                    hideProgress()
                    mEmptyAvailabilityLayout.visibility = View.VISIBLE
                    mSlotContainerLinearLayout.visibility = View.GONE
                    mSlotFormContainerLinearLayout.visibility = View.GONE
                }
                is HasSlotsViewState -> {
                    hideProgress()
                    mEmptyAvailabilityLayout.visibility = View.GONE
                    mSlotFormContainerLinearLayout.visibility = View.GONE
                    mSlotContainerLinearLayout.visibility = View.VISIBLE
                    showAvailabilitySlots(state.slots)
                }
                is SlotRemovedViewState -> viewModel.getDoctorAvailability(mSelectedDate.toString())
                is SlotCreatedSuccessViewState -> viewModel.getDoctorAvailability(mSelectedDate.toString())
                is ErrorState -> {
                    // Only the progress view is hidden here, so the list, form or empty layout
                    // keeps whatever visibility it had before the error.
                    hideProgress()
                    showMessage(state.message)
                }
            }
        })
    }

    /**
     * These view fields are assigned only in initViews, so any use before onViewCreated throws an
     * uninitialized-property exception.
     */
    private lateinit var mEmptyAvailabilityLayout: LinearLayout

    private lateinit var mStartTimeEditText: EditText
    private lateinit var mEndTimeEditText: EditText
    private lateinit var mHomeCheckBox: CheckableLinearLayout
    private lateinit var mVideoCheckBox: CheckableLinearLayout
    private lateinit var mAddWorkTimeButton: Button
    private lateinit var mWhatTypeOfAppointmentTextView: TextView
    private lateinit var mSlotFormContainerLinearLayout: LinearLayout
    private lateinit var mSlotContainerLinearLayout: LinearLayout
    private lateinit var mTapToSelectAvailabilityLayout: LinearLayout
    private lateinit var mProgress: View
    private lateinit var mContainer: LinearLayout
    private lateinit var mDateTextView: TextView

    private fun initViews(itemView: View) {
        mStartTimeEditText = itemView.findViewById(R.id.schedule_start_time_et)
        mEndTimeEditText = itemView.findViewById(R.id.schedule_end_time_et)
        mHomeCheckBox = itemView.findViewById(R.id.home_visit_radio)
        mVideoCheckBox = itemView.findViewById(R.id.video_call_radio)
        mWhatTypeOfAppointmentTextView = itemView.findViewById(R.id.what_type_of_appointment)
        mAddWorkTimeButton = itemView.findViewById(R.id.add_worktime_button)
        mSlotContainerLinearLayout = itemView.findViewById(R.id.slot_container_linear_layout)
        mSlotFormContainerLinearLayout = itemView.findViewById(R.id.slot_form_container_linear_layout)
        mTapToSelectAvailabilityLayout = itemView.findViewById(R.id.tap_to_select_availability)
        mEmptyAvailabilityLayout = itemView.findViewById(R.id.empty_availability_layout)
        mProgress = itemView.findViewById(R.id.progress_container)
        mContainer = itemView.findViewById(R.id.content_container)
        mDateTextView = itemView.findViewById(R.id.date_text_view)
        // With slot creation turned off, both the tap-to-add row and the form stay hidden from the
        // start.
        if (!appSettingsProvider.isFeatureEnabled(AppSettingsFlags.CREATE_SLOTS_FEATURE)) {
            mTapToSelectAvailabilityLayout.visibility = View.GONE
            mSlotFormContainerLinearLayout.visibility = View.GONE
        }

    }

    /**
     * Shows the form in place of the list and the empty layout; the next loaded state hides the
     * form again.
     */
    private fun showCreateSlotForm() {
        mEmptyAvailabilityLayout.visibility = View.GONE
        mSlotContainerLinearLayout.visibility = View.GONE
        mSlotFormContainerLinearLayout.visibility = View.VISIBLE
    }

    private fun showAvailabilitySlots(slotList: List<Slot>) {
        // Removing the old rows first keeps repeated slot-list states from stacking duplicate
        // rows.
        mSlotContainerLinearLayout.removeAllViews()
        for (slot in slotList) {
            createSlotView(slot)
        }
    }

    private fun createSlotView(slot: Slot) {
        // mContainer is passed only for layout parameters; the row is not attached there but added
        // to the slot container below.
        val mainView = layoutInflater.inflate(R.layout.rounded_work_schedule, mContainer, false)
        val onSiteVisitIcon = mainView.findViewById<ImageView>(R.id.home_symbol_iv)
        val videoCallIcon = mainView.findViewById<ImageView>(R.id.video_symbol_iv)
        val cancelSlotButton = mainView.findViewById<ImageButton>(R.id.cancel_image_button)
        // Follows the same creation flag as initViews, so slots cannot be cancelled when slots
        // cannot be created.
        if (!appSettingsProvider.isFeatureEnabled(AppSettingsFlags.CREATE_SLOTS_FEATURE)) {
            cancelSlotButton.visibility = View.GONE
        }
        val hours = mainView.findViewById<TextView>(R.id.hours_textview)
        // hourMinute prints the slot's times as HH:mm.
        val slotStartTime = slot.startTime.toString(ISODateTimeFormat.hourMinute())
        val slotEndTime = slot.endTime.toString(ISODateTimeFormat.hourMinute())
        hours.text = getString(R.string.slot_hours_range, slotStartTime, slotEndTime)
        // Each icon is made visible when the slot's appointment types contain the matching string
        // used by the add button.
        if (slot.appointmentTypes.contains("remote")) {
            videoCallIcon.visibility = View.VISIBLE
        }
        if (slot.appointmentTypes.contains("on_site")) {
            onSiteVisitIcon.visibility = View.VISIBLE
        }
        cancelSlotButton.setOnClickListener {
            // Each row's button captures its own slot, so the dialog deletes that slot's id.
            showCancellationDialog(slot)
        }
        mSlotContainerLinearLayout.addView(mainView)
    }

    private fun showCancellationDialog(slot: Slot) {
        val view = layoutInflater.inflate(R.layout.bottom_sheet, null)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        dialog.show()

        view.findViewById<Button>(com.myhousedoctor.doctors.R.id.confirm_button).setOnClickListener {
            // Deleting leads to a SlotRemovedViewState, which the observer turns into a reload of
            // the day.
            viewModel.deleteSlot(slot.id)
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.cancel_button).setOnClickListener {
            // Cancel only closes the sheet and sends nothing to the view model.
            dialog.dismiss()
        }
    }
    override fun showMessage(message: String) {
        displayToast(message)
    }

    override fun showProgress() {
        // The progress view and the content container swap visibility, so content is hidden while
        // loading.
        mProgress.visibility = View.VISIBLE
        mContainer.visibility = View.GONE
    }

    override fun hideProgress() {
        mProgress.visibility = View.GONE
        mContainer.visibility = View.VISIBLE
    }
    /**
     * Implemented by the host, which owns the add button and hands its click handling to this
     * fragment in onCreate.
     */
    interface AddSlotListener {
        fun setAddButtonClickListener(listener: View.OnClickListener)

    }

    companion object {
        fun newInstance(date: org.threeten.bp.LocalDate): SetAvailabilityFragment {

            val args = Bundle()
            // Stores the date under the same "current_date" key that onAttach reads, as a
            // serializable value.
            args.putSerializable("current_date", date)
            val fragment = SetAvailabilityFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
