/*
 * Builds the main screen after view creation: it binds a pager with swiping turned off to the tab
 * layout, shows the tabs, fades the root in and then observes the view model's rect, pausing first
 * when arriving from onboarding.
 */
package ui.main

import android.view.View
import animation.fadeIn
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.delay

internal suspend fun MainFragment.MainFragmentViewCreatedCoroutine() {
    if (isFromOnboarding) {
        delay(400)
    }
    with(binding) {
        pager.adapter = MainPagerAdapter(this@MainFragmentViewCreatedCoroutine)
        pager.isUserInputEnabled = false
        // The mediator creates one tab per pager page and lets configureTab set each one.
        TabLayoutMediator(tabLayout, pager, ::configureTab).attach()
        tabLayout.addOnTabSelectedListener(TabSelectedListener(this@MainFragmentViewCreatedCoroutine))

        tabLayout.visibility = View.VISIBLE
        if (isFromOnboarding) {
            delay(250)
        }
        mainRoot.fadeIn()
        mainViewModel.rect.observe(
            viewLifecycleOwner, MainObserver(this@MainFragmentViewCreatedCoroutine, 1)
        )
    }
}
