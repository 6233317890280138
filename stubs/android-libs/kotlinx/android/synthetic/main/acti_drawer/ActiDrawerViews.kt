// Stand-in for the Kotlin Android Extensions compiler plugin (kotlinx.android.synthetic), which has
// no Maven form: the view properties of layout acti_drawer that MainActivity uses, each found by its id.
package kotlinx.android.synthetic.main.acti_drawer

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.calvinix.last_mile.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

val Activity.drawer_layout: DrawerLayout get() = findViewById(R.id.drawer_layout)
val Activity.nav_view: NavigationView get() = findViewById(R.id.nav_view)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.navigation: BottomNavigationView get() = findViewById(R.id.navigation)
val Activity.bottom_menu: View get() = findViewById(R.id.bottom_menu)
val Activity.cancel_btn: View get() = findViewById(R.id.cancel_btn)
val Activity.confirm_btn: View get() = findViewById(R.id.confirm_btn)
val Activity.start_day_menu: View get() = findViewById(R.id.start_day_menu)
val Activity.start_day_btn: View get() = findViewById(R.id.start_day_btn)
