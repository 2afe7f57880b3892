/*
 * Shows appointment files in a RecyclerView, one file_list_item row each, with the file's name,
 * creation date and a type icon. onBindViewHolder fills a row from fileList and makes tapping it
 * open the file's URL through an ACTION_VIEW intent on the given context. setData swaps in a whole
 * new list and redraws every row.
 */
package com.renmenia.knok_doctors

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renmenia.knok_doctors_domain.models.AppointmentFile

class FileAdapter(
    private var fileList: List<AppointmentFile>,
    private val context: Context
) : RecyclerView.Adapter<FileAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.file_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = fileList[position]
        // The listener captures this position's file, so rebinding a recycled row replaces it with
        // the new file's URL.
        holder.itemView.setOnClickListener { openFileUrl(file.fileUrl) }
        holder.fileNameTextView.text = file.fileName
        holder.fileInfoTextView.text = file.createdAt.toString("dd MMM, YYY")
        holder.fileTypeImageView.setImageDrawable(
            getFileTypeDrawable(file.fileType)
        )
    }

    /**
     * Checks are substring matches taken in order, so a type containing both "image" and "pdf"
     * gets the image icon. For example, "application/pdf" maps to file_pdf and anything unmatched
     * to file_general.
     */
    private fun getFileTypeDrawable(fileType: String): Drawable? {
        return when {
            fileType.contains("image") -> {
                ContextCompat.getDrawable(context, R.drawable.file_image)
            }
            fileType.contains("pdf") -> {
                ContextCompat.getDrawable(context, R.drawable.file_pdf)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.file_general)
            }
        }
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    fun setData(appointmentFileList: List<AppointmentFile>) {
        fileList = appointmentFileList
        // Refreshes every row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * Looks up the three views once per row, so binding does not search the layout again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fileNameTextView = itemView.findViewById<TextView>(R.id.file_name_textView)
        val fileInfoTextView = itemView.findViewById<TextView>(R.id.file_info_textView)
        val fileTypeImageView = itemView.findViewById<ImageView>(R.id.file_type_imageView)
    }

    private fun openFileUrl(fileUrl: String) {
        val webpage: Uri = Uri.parse(fileUrl)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        context.startActivity(intent)
    }

}
