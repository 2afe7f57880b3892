/*
 * Shows appointments from a paged list as cards in a RecyclerView. The paging adapter supplies
 * items by position, can return null for pages not yet loaded, and uses DIFF_CALLBACK to choose
 * which cards to rebind when a new list is submitted. Each card shows the start hour, the patient
 * name and the capitalised status. Its icon and background follow the service type, and the status
 * colour follows the status code. A tap passes from the ViewHolder to the listener given at
 * construction.
 */
package com.renmenia.knok_doctors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renmenia.knok_doctors.utils.Constants
import com.renmenia.knok_doctors_domain.models.Appointment

/**
 * The adapter keeps one click listener for its whole life, and every ViewHolder shares it.
 */
class AppointmentsCardAdapter(private val appointmentCardClickListener: AppointmentCardClickListener) : PagedListAdapter<Appointment, AppointmentsCardAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items are the same appointment by id; their contents are the same only when every field
         * is, so a changed status or time on the same appointment rebinds its card.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Appointment>() {
            override fun areItemsTheSame(oldAppointment: Appointment, newAppointment: Appointment): Boolean {
                return oldAppointment.id == newAppointment.id
            }

            override fun areContentsTheSame(oldAppointment: Appointment, newAppointment: Appointment): Boolean {
                return oldAppointment == newAppointment
            }
        }
    }

    /**
     * The listener receives the tapped Appointment itself, not its position.
     */
    interface AppointmentCardClickListener {
        fun onAppointmentCardClick(appointment: Appointment)
    }

    /**
     * It is an inner class so onClick can call the adapter's getItem and reach its listener.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * Each view is looked up once, when the holder is created, and the same reference is
         * reused for every later bind.
         */
        val appointmentIcon: ImageView = view.findViewById(R.id.appointment_type_icon)
        val appointmentCardLinearLayout: LinearLayout = view.findViewById(R.id.appointment_card_layout)
        val hourTextView: TextView = view.findViewById(R.id.hour_tv)
        val patientNameTextView: TextView = view.findViewById(R.id.patient_tv)
        val notesTextView: TextView = view.findViewById(R.id.notes_tv)

        init {
            // The listener sits on the card's root view, so a tap anywhere on the card that no
            // child handles reaches onClick.
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Reads adapterPosition at click time; a tap while a change is pending (NO_POSITION),
            // or on an unloaded page's null item, is ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                getItem(adapterPosition)?.let { appointmentCardClickListener.onAppointmentCardClick(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false applies the card's layout params but leaves
        // adding the view to RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.appointment_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // with(context) makes resources available for the service-type colours below.
        with(holder.view.context) {
            // A null item is a placeholder for a page not yet loaded, and every field assignment
            // is then skipped.
            getItem(position)?.let {
                // The hour is formatted on a 24-hour clock, so 2:05 pm shows as 14:05. A null
                // startTime leaves the text empty.
                holder.hourTextView.text = it.startTime?.toString("HH:mm")
                holder.patientNameTextView.text = it.patient?.name
                // The first letter of the status is uppercased, so confirmed shows as Confirmed.
                holder.notesTextView.text = it.status?.capitalize()
                // Other service types get no icon and the layout's own background, rather than
                // the previous appointment's look on a recycled card.
                when (it.serviceType) {
                    "on_site" -> {
                        holder.appointmentIcon.setImageResource(R.drawable.home_orange)
                        holder.appointmentCardLinearLayout.setBackgroundColor(resources.getColor(R.color.home_appointment_card_bg_color))
                    }
                    "remote" -> {
                        holder.appointmentIcon.setImageResource(R.drawable.camera_purple)
                        holder.appointmentCardLinearLayout.setBackgroundColor(resources.getColor(R.color.video_appointment_card_bg_color))
                    }
                    "phone" -> {
                        // Phone appointments get their own icon but reuse the video card's
                        // background colour.
                        holder.appointmentIcon.setImageResource(R.drawable.service_type_phone)
                        holder.appointmentCardLinearLayout.setBackgroundColor(resources.getColor(R.color.video_appointment_card_bg_color))
                    }
                    else -> {
                        holder.appointmentIcon.setImageDrawable(null)
                        holder.appointmentCardLinearLayout.setBackgroundColor(resources.getColor(R.color.light_grey))
                    }
                }

                // The status colour depends on the numeric statusCode, not on the status text
                // shown above it.
                val statusCode = it.statusCode
                if (statusCode == Constants.AppointmentStatus.CANCELED.code ||
                    statusCode == Constants.AppointmentStatus.DECLINED.code
                ) {
                    // Both branches set a colour, so a recycled card does not keep the cancelled
                    // colour once it is bound to an active appointment.
                    holder.notesTextView.setTextColor(holder.view.context.resources.getColor(R.color.cancelled_appointment_text_color))
                } else {
                    holder.notesTextView.setTextColor(holder.view.context.resources.getColor(R.color.normal_text_color))
                }
            }
        }
    }
}
