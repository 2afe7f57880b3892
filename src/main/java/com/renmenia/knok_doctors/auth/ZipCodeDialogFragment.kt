/*
 * Shows a dialog when a zip code cannot be turned into a location, letting the user define the
 * location manually or go back. The positive button calls onDialogPositiveClick on the listener.
 * In onAttach the listener is taken from the parent fragment, so the dialog must be shown through
 * a parent fragment's child fragment manager.
 */
package com.renmenia.knok_doctors.auth

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.DialogFragment

import com.renmenia.knok_doctors.R

class ZipCodeDialogFragment: DialogFragment() {

    private lateinit var mListener: ZipCodeDialogListener

    interface ZipCodeDialogListener {
        fun onDialogPositiveClick(dialogFragment: DialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // With no parent, the null assertion throws, and a parent that does not implement the
            // listener fails the cast. Both errors are caught here, leaving mListener unset.
            mListener = parentFragment!! as ZipCodeDialogListener
        } catch (e: RuntimeException) {
            Log.d("cenas", "estou excepcional")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(context)

        try {
            // If the context also implements the listener, it replaces the parent fragment set in
            // onAttach. A failed cast is ignored.
            mListener = context as ZipCodeDialogListener
        } catch (e: ClassCastException) {

        }
        builder.setMessage("We could not determine your location based on your zip code. Please define your location manually.")
            .setPositiveButton(
                "Define location"
            ) { _, _ ->
                mListener.onDialogPositiveClick(this)
            }
            .setNegativeButton(
                "Go back"

            ) { _, _ ->
                dismiss()
            }

        val dialog = builder.create()

        // The buttons are recoloured in the show listener because getButton returns them only once
        // the dialog is showing.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.knok_color))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.knok_red))
        }

        return dialog
    }
}
