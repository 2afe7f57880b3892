package com.renmenia.knok_doctors.appointment_flow

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.renmenia.knok_doctors.R

/**
 * Asks the doctor to confirm an action; onConfirm runs only on the confirm button, cancel just
 * closes the dialog.
 */
fun showConfirmationDialog(context: Context, message: String, onConfirm: () -> Unit) {
    // A dialog button closes the dialog by itself, so onConfirm need not dismiss it.
    AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.confirm)) { _, _ -> onConfirm() }
            .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
}
