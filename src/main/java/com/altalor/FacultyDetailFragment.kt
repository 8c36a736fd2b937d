/*
 * Shows one faculty member's profile from the Parcelable "faculty" argument and hides the host
 * activity's app bar and bottom navigation while the screen is in front. onCreateView fills the
 * text views and image and finds the bottom navigation. onResume slides that bar down by its own
 * height over 300 ms and then sets it GONE. onStop makes both bars visible again and slides the
 * bottom bar back. The bar reference is shared with the lifecycle methods, so they depend on
 * onCreateView having run first.
 */
package com.altalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.altalor.model.Faculty

class FacultyDetailFragment : Fragment() {
    /**
     * Stays null if the host activity has no bottom_navigation view, and every use below is
     * null-safe.
     */
    private var bottomNavigationView: BottomNavigationView? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_faculty_detail, container, false)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Without the argument, faculty is null, so every setText below gets null and the field
        // shows empty.
        val faculty = arguments?.getParcelable<Faculty>("faculty")

        val name = view.findViewById<TextView>(R.id.faculty_name)
        val designation = view.findViewById<TextView>(R.id.faculty_designation)
        val experience = view.findViewById<TextView>(R.id.faculty_experience)
        val subjects = view.findViewById<TextView>(R.id.faculty_subjects)
        val qualification = view.findViewById<TextView>(R.id.faculty_qualification)
        val contact = view.findViewById<TextView>(R.id.faculty_contact)
        val email = view.findViewById<TextView>(R.id.faculty_email)
        val image = view.findViewById<ImageView>(R.id.faculty_image)

        bottomNavigationView = requireActivity().findViewById(R.id.bottom_navigation)

        name.text = faculty?.name
        designation.text = faculty?.designation
        experience.text = faculty?.experience
        subjects.text = faculty?.subject
        qualification.text = faculty?.qualification
        contact.text = faculty?.contact
        email.text = faculty?.email

        // Glide.with(this) ties the request to the fragment's lifecycle, so the load pauses or
        // stops with the fragment.
        Glide.with(this).load(faculty?.profileImage).into(image)

        return view
    }
    override fun onResume() {
        super.onResume()
        val appbar = (activity as? AppCompatActivity)?.findViewById<AppBarLayout>(R.id.appbar)
        appbar?.visibility = View.GONE
        // post waits until after layout so height is measured; for example, a 56-pixel bar slides
        // 56 pixels down before it is hidden.
        bottomNavigationView?.post {
            bottomNavigationView?.animate()
                ?.translationY(bottomNavigationView?.height?.toFloat() ?: 0f)
                ?.setDuration(300) // Set the duration of the animation in milliseconds
                ?.withEndAction {
                    bottomNavigationView?.visibility = View.GONE
                }
                ?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        val appbar = (activity as? AppCompatActivity)?.findViewById<AppBarLayout>(R.id.appbar)
        appbar?.visibility = View.VISIBLE
        // The bar is made visible before animating, because it was left GONE and offset by its
        // height, and translationY 0 moves it back into place.
        bottomNavigationView?.visibility = View.VISIBLE
        bottomNavigationView?.animate()
            ?.translationY(0f)
            ?.setDuration(300)
            ?.start()
    }
}
