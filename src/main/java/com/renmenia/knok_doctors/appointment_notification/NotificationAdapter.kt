package com.renmenia.knok_doctors.appointment_notification

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors_domain.models.Appointment

/**
 * Lists queued scheduled appointments, each with a confirm button. The activity passed in must be
 * the NotificationClickListener that handles the confirmation.
 */
class NotificationAdapter(
        private val activity: Activity,
        private val appointments: ArrayList<Appointment>
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    interface NotificationClickListener {
        /**
         * position comes from adapterPosition and is RecyclerView.NO_POSITION (-1) once the item
         * is no longer laid out. positionOf gives the current index instead.
         */
        fun onConfirmClick(appointment: Appointment, position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val patientNameTextView: TextView = view.findViewById(R.id.notification_patient_name)
        val startTimeTextView: TextView = view.findViewById(R.id.notification_start_time)
        val confirmButton: Button = view.findViewById(R.id.notification_confirm_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent but not attached, so RecyclerView adds it itself and the
        // item's layout params apply.
        val view = LayoutInflater.from(activity).inflate(R.layout.notification_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val appointment = appointments[position]
        holder.patientNameTextView.text = appointment.patient?.name
        holder.startTimeTextView.text = appointment.startTime?.toString("dd/MM/yyyy HH:mm")
        holder.confirmButton.setOnClickListener {
            // The position is read at click time, since earlier items may have been removed.
            (activity as NotificationClickListener).onConfirmClick(appointment, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = appointments.size

    /** The item's current position, or -1 once it is no longer listed. */
    fun positionOf(appointment: Appointment): Int = appointments.indexOf(appointment)

    /**
     * Changes only the list, so the caller must notify the adapter. A position outside the list,
     * such as -1, throws.
     */
    fun removeItem(position: Int) {
        appointments.removeAt(position)
    }
}
