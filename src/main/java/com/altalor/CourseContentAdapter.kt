package com.altalor

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.altalor.model.StudyMaterial

class CourseContentAdapter(private var materials: List<StudyMaterial>,var courseId:Int) :
    RecyclerView.Adapter<CourseContentAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_course_content, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val material = materials[position]

        holder.lessonNumber.text = (position + 1).toString().padStart(2, '0')
        holder.lessonTitle.text = material.title
        holder.lessonDuration.text = material.description

        // Set the correct icon for the button
        val iconRes = when (material.type) {
            "video" -> R.drawable.ic_play_arrow
            "pdf" -> R.drawable.ic_pdf
            "doc" -> R.drawable.ic_doc
            else -> R.drawable.ic_document
        }
        holder.playButton.setImageResource(iconRes)

        holder.playButton.setOnClickListener {
            val context = holder.itemView.context

            // 1. Get the SessionManager instance
            val session = SessionManager(context)

            // 2. Get the enrolled course ID from the session
            val enrolledCourseId = session.getCourseId()
            // 3. Check whether this course is the enrolled one.
            if (courseId != enrolledCourseId) {
                // If the user hasn't bought the course, show a message and exit.
                Toast.makeText(context, "Please buy this course to access the content.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener // This stops the click from doing anything else.
            }

            // 4. If the check passes, open or download the material.
            when (material.type) {
                "video" -> {
                    val videoId = Uri.parse(material.fileUrl).lastPathSegment
                    val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                    try {
                        context.startActivity(appIntent)
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(context, "YouTube app is not installed.", Toast.LENGTH_SHORT).show()
                    }
                }
                "pdf", "doc" -> {
                    downloadFile(context, material.fileUrl, material.title)
                }
                else -> {
                    Toast.makeText(context, "Unsupported file type", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    // Downloads the file into the public Downloads directory via DownloadManager
    private fun downloadFile(context: Context, url: String, title: String) {
        try {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            val uri = Uri.parse(url)
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url)

            // 1. Replace any characters that are not letters, numbers, a dot, or a dash with an underscore.
            val sanitizedTitle = title.replace(Regex("[^a-zA-Z0-9.-]"), "_")
            // 2. Construct the final filename with the title and the correct extension.
            val finalFileName = "$sanitizedTitle.$fileExtension"

            val request = DownloadManager.Request(uri)
                .setTitle(title) // The displayed title in notifications can still be the original, nicer title.
                .setDescription("Downloading")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, finalFileName)
            request.allowScanningByMediaScanner()

            downloadManager.enqueue(request)
            Toast.makeText(
                context,
                "Download started. Check notifications for progress.",
                Toast.LENGTH_LONG
            ).show()

        } catch (e: Exception) {
            Toast.makeText(context, "Download failed. Please try again.", Toast.LENGTH_LONG).show()
        }
    }

    override fun getItemCount(): Int = materials.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lessonNumber: TextView = view.findViewById(R.id.lesson_number)
        val lessonTitle: TextView = view.findViewById(R.id.lesson_title)
        val lessonDuration: TextView = view.findViewById(R.id.lesson_duration)
        val playButton: ImageButton = view.findViewById(R.id.play_button)
    }

    fun filterList(filteredList: List<StudyMaterial>) {
        materials = filteredList
        notifyDataSetChanged()
    }
}
