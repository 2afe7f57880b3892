/*
 * Shows the appointments whose ids arrive in the launching intent and deletes one each time the
 * adapter reports a confirm click. onCreate reads the ids, starts the view model's fetch and
 * observes its states, swapping the progress and content containers and building a
 * NotificationAdapter from a fetched list. Deletes are tracked in a CompositeDisposable cleared in
 * onDestroy, and once the list is empty the main screen opens as a new task.
 */
package com.renmenia.knok_doctors.appointment_notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.ProgressView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.bindView
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors_domain.models.Appointment
import dagger.android.AndroidInjection
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MultipleNotificationsActivity : BaseActivity(), ProgressView, NotificationAdapter.NotificationClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MultipleNotificationsViewModel>

    /**
     * Injected, then reassigned in onCreate to the instance ViewModelProviders keeps for this
     * activity, so every later call goes to that instance.
     */
    @Inject
    lateinit var viewModel: MultipleNotificationsViewModel

    private val mNotificationsList by bindView<RecyclerView>(R.id.notifications_list)

    private val mTitle by bindView<AppCompatTextView>(R.id.title)

    private val mProgressContainer by bindView<View>(R.id.progress_container)

    private val mContentContainer by bindView<View>(R.id.content_container)

    private var mAppointmentsIds = ArrayList<Int>()

    /** The deletes still running, disposed with the screen. */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so both lateinit fields are set before this method
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multiple_notifications)

        // The launching intent must carry an integer list under the appointments_ids_key string;
        // if it is missing, !! throws and the activity fails to start.
        mAppointmentsIds = intent.getIntegerArrayListExtra(getString(R.string.appointments_ids_key))!!

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MultipleNotificationsViewModel::class.java)

        // The fetch starts before observing; LiveData hands its latest value to a new observer, so
        // the LoadingState set when the fetch subscribes is still shown.
        viewModel.fetchAppointments(mAppointmentsIds)

        mNotificationsList.setHasFixedSize(true)
        mNotificationsList.layoutManager = LinearLayoutManager(this)
        observeStates()
    }

    private fun observeStates() {
        viewModel.states.observe(
            this,
            Observer {
                // Exactly one of hideProgress and showProgress runs per state, so any non-loading
                // state, ErrorState included, shows the content.
                val isLoading = it is MultipleNotificationsViewModel.MultipleNotificationsViewState.LoadingState
                if (!isLoading)  {
                    hideProgress()
                }
                if (isLoading) {
                    showProgress()
                }
                when (it) {
                    is MultipleNotificationsViewModel.MultipleNotificationsViewState.AppointmentsFetchedSuccess -> {
                        // A fresh adapter is built per success state with this activity as its
                        // click listener; its list is what the delete callback shrinks.
                        mNotificationsList.adapter = NotificationAdapter(this, it.appointments)
                        // The count is the fetched list's size: with ids [3, 5, 7] where 5 can't
                        // be fetched, 2 is formatted into the title.
                        mTitle.text = getString(R.string.you_have_appointments, it.appointments.size)
                    }
                }
            })
    }

    override fun onConfirmClick(appointment: Appointment, position: Int) {
        // The delete runs on the IO scheduler; the list is updated on the main thread only after
        // the call returns without throwing, and a failure is shown as a message.
        Single.fromCallable { viewModel.deleteAppointment(appointment.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The item's position is looked up now, since a delete that ended in the meantime
                // may have moved it; the item is removed from the adapter's data before notifying
                // the RecyclerView.
                val adapter = mNotificationsList.adapter as NotificationAdapter
                val currentPosition = adapter.positionOf(appointment)
                if (currentPosition < 0) return@subscribe
                adapter.removeItem(currentPosition)
                adapter.notifyItemRemoved(currentPosition)
                // After confirming both of two shown appointments, the count reaches 0 here;
                // CLEAR_TASK with NEW_TASK starts the main screen and removes this activity from
                // the task.
                if (adapter.itemCount == 0) {
                    val openNextActivityIntent = Intent(this, DoctorMainActivity::class.java)
                    openNextActivityIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(openNextActivityIntent)
                }
            }, { showMessage(it.localizedMessage ?: getString(R.string.error_parser_generic_message)) })
            .addTo(compositeDisposable)
    }

    override fun onDestroy() {
        // Disposes deletes still pending, so their callbacks never touch the views or start an
        // activity after destruction.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun showProgress() {
        mProgressContainer.visibility = View.VISIBLE
        mContentContainer.visibility = View.GONE
    }

    override fun hideProgress() {
        mProgressContainer.visibility = View.GONE
        mContentContainer.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        displayToast(message)
    }

}
