/*
 * Hosts the main screens in one container and switches between them from the bottom navigation.
 * Each selection creates a fresh fragment and replaces the current one without adding to the back
 * stack, so Back leaves the activity instead of stepping through tabs. The toolbar menu starts the
 * notification and chat activities on top of this one.
 */
package com.altalor

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The start: the bottom navigation swaps the four main screens in fragment_container, and the
 * toolbar menu opens notifications and chats.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomNavigation.setOnItemSelectedListener { item ->
            val fragment: Fragment = when (item.itemId) {
                // Any item id other than these three, the home item included, falls through to
                // HomeFragment.
                R.id.navigation_courses -> CoursesFragment()
                R.id.navigation_exam -> ExamFragment()
                R.id.navigation_payment -> PaymentFragment()
                else -> HomeFragment()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
            // Returning true marks the tapped item as selected in the bar.
            true
        }
        // Runs only on first creation. After a recreate, the fragment manager restores the current
        // fragment itself, and replacing it here would reset the screen to Home.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, HomeFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_notifications -> startActivity(Intent(this, NotificationActivity::class.java))
            R.id.action_chat -> startActivity(Intent(this, ChatListActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
