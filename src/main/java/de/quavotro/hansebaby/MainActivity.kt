package de.quavotro.hansebaby

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import de.quavotro.hansebaby.databinding.ActivityMainBinding
import de.quavotro.hansebaby.model.TaskCategory
import de.quavotro.hansebaby.ui.onboarding.OnboardingActivity
import de.quavotro.hansebaby.viewmodel.MainActivityViewModel
import de.quavotro.hansebaby.viewmodel.ViewModelInjector
import hotchemi.android.rate.AppRate

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    private val viewModel: MainActivityViewModel by viewModels {
        ViewModelInjector.provideMainActivityViewModelFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val navView = binding.navView
        val bottomBg = binding.mainBottomMenuBackground
        // Set once here for the start screen; the destination listener sets it again whenever a
        // list screen is shown.
        configureCountdown()

        val navController: NavController = findMainNavController()

        viewModel.initNotificationService(navController)

        // Passing each bottom menu item as its own top-level
        // to ensure proper highlighting of bottom navigation
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_menu,
                R.id.navigation_gesundheit,
                R.id.navigation_formalitaeten,
                R.id.navigation_beratung,
                R.id.navigation_corona
            ))
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }  // fallback does not handle up navigation
            .build()

        // Top-level screens show no up arrow; the fallback returning false means up is never
        // handled beyond the back stack.
        setupActionBarWithNavController(navController, appBarConfiguration)

        navView.setupWithNavController(navController)

        // UI configure according to current selected navigation item. More info @see NavigationUI.setupWithNavController()
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            when (destination.id) {
                R.id.navigation_detail -> {
                    configureUiForNavigationToTaskDetail(arguments)
                }
                R.id.navigation_menu -> {
                    configureUiForNavigationToMenu()
                }
                // All four list destinations share one UI: bottom bar plus a countdown refreshed
                // on each visit.
                R.id.navigation_gesundheit -> {
                    configureUiForNavigationToList()
                }
                R.id.navigation_formalitaeten -> {
                    configureUiForNavigationToList()
                }
                R.id.navigation_beratung -> {
                    configureUiForNavigationToList()
                }
                R.id.navigation_corona -> {
                    configureUiForNavigationToList()
                }
                else -> {
                    configureUiForNavigationToOther()
                }
            }
        }

        // launch onboarding activity for first start
        launchOnboarding()

        // launch app-rating dialog
        launchRating()

        // block click behind the bottom card view and background to prevent redirection to menu screen behind it
        binding.countdownContainer.setOnClickListener { }
        bottomBg.setOnClickListener { }
    }

    private fun configureUiForNavigationToTaskDetail(arguments: Bundle?) {
        // Arguments are null when the destination is navigated to without a bundle.
        if (arguments != null && isDetailCallFromNotification(arguments)
        ) {
            buildBackstackForTaskDetail(arguments)
        }
        // Runs after any backstack rebuild, so the detail screen always ends with the toolbar
        // shown and the bottom bar hidden.
        configureUiForNavigationToOther()
    }

    /** UI configure for any other destination, not defined within R.id.navigation_* */
    private fun configureUiForNavigationToOther() {
        hideNavBar()
        hideCountdown()
        // Runs on every non-list screen, not only detail; with no matching title view it does
        // nothing.
        centerToolbarTitle()  // needed for detail fragment, only center the toolbar title
    }

    /** UI configure for navigation to menu item  */
    private fun configureUiForNavigationToMenu() {
        showNavBar()
        hideCountdown()
    }

    /** UI configure for navigation to any list item */
    private fun configureUiForNavigationToList() {
        showNavBar()
        configureCountdown()    // countdown needs to update if list items updates,
    }

    /** identify if the detail screen was opened from a notification  */
    private fun isDetailCallFromNotification(arguments: Bundle): Boolean {
        return arguments.getBoolean("fromNotification", false)
    }

    /** Manually build backstack to have correct first stack for clear navigation   */
    private fun buildBackstackForTaskDetail(arguments: Bundle) {
        // load needed data, then remove flags to prevent add as argument to backstack
        val category: String? = arguments.getString("category")
        // detect destination id, according to task's category
        val destinationId = when (category) {
            // A null or unknown category falls back to the health list.
            TaskCategory.CONSULTATION.taskCategoryName -> {
                R.id.navigation_beratung
            }
            TaskCategory.FORMALITIES.taskCategoryName -> {
                R.id.navigation_formalitaeten
            }
            TaskCategory.CORONA.taskCategoryName -> {
                R.id.navigation_corona
            }
            else -> {
                R.id.navigation_gesundheit
            }
        }
        // no longer needed
        arguments.remove("fromNotification")
        // build backstack
        val navController = findMainNavController()
        // The flag was removed above, so the second detail navigation fires this listener again
        // without rebuilding the stack again. Example: a CORONA task yields corona list, then
        // detail.
        navController.navigate(destinationId)       // provide down navigation
        navController.navigate(R.id.navigation_detail, arguments)    // with provided arguments
    }

    /** center title for details screen  */
    private fun centerToolbarTitle() {
        // get title
        val toolbar = binding.toolbar
        val title = toolbar.title
        // get views with same text
        val views = ArrayList<View>()
        // Matches every view whose text contains the title; the first match is taken as the title
        // view.
        toolbar.findViewsWithText(views, title, View.FIND_VIEWS_WITH_TEXT)
        if (views.isNotEmpty()) {
            val titleView = views[0] as TextView
            titleView.gravity = Gravity.CENTER
            val layoutParams = titleView.layoutParams as Toolbar.LayoutParams
            // Without full width the view wraps its text and the centered gravity has no effect.
            layoutParams.width = Toolbar.LayoutParams.MATCH_PARENT
            toolbar.requestLayout()
        }
    }

    /** onboarding is only presented on first launch */
    private fun launchOnboarding() {
        // The flag is cleared as soon as onboarding starts, not when it finishes.
        if (viewModel.isFirstLaunch()) {
            val introIntent = Intent(applicationContext, OnboardingActivity::class.java)
            startActivityForResult(introIntent, OnboardingActivity.REQUEST_CODE_ONBOARDING)
            viewModel.setFirstLaunch(false)
        }
    }

    private fun launchRating() {
        // Shows nothing unless the conditions set in HanseBabyApp are met.
        AppRate.showRateDialogIfMeetsConditions(this)
    }

    private fun configureCountdown() {
        // The text is read again on every call so it follows the current data.
        if (viewModel.isCountdown()) {
            binding.tvCountdown.text = viewModel.getCountdownText()
            showCountdown()
        } else {
            hideCountdown()
        }
    }

    private fun showNavBar() {
        // The action bar and the bottom bar are never shown together: list and menu screens use
        // the bottom bar, all others the toolbar.
        supportActionBar?.hide()
        binding.navViewContainer.visibility = View.VISIBLE
        binding.mainBottomGradient.visibility = View.VISIBLE
    }

    private fun hideNavBar() {
        supportActionBar?.show()
        binding.navViewContainer.visibility = View.GONE
        binding.mainBottomGradient.visibility = View.GONE
    }

    private fun showCountdown() {
        binding.countdownContainer.visibility = View.VISIBLE
    }

    private fun hideCountdown() {
        binding.countdownContainer.visibility = View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findMainNavController()
        // With no drawer this only pops the back stack; super handles the case where nothing can
        // be popped.
        return NavigationUI.navigateUp(navController, null) || super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.action_bar_menu, menu)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked; only the extra decides whether to open the list.
        if (requestCode == OnboardingActivity.REQUEST_CODE_ONBOARDING) {    // returning from onboarding
            // check expected navigation destination
            if (data != null && data.getBooleanExtra(
                    OnboardingActivity.RESULT_NAVIGATE_TO_LIST,
                    false
                )
            ) {
                // navigate to the health list
                val navController = findMainNavController()
                navController.navigate(R.id.navigation_gesundheit)
            }
        }
    }

    private fun findMainNavController(): NavController {
        return findNavController(R.id.nav_host_fragment)
    }
}
