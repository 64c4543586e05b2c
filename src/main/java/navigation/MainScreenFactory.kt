package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import ui.main.MainFragment

/** Creates the main screen; toRoot tells it that it follows onboarding ("is_from_onbo"). */
class MainScreenFactory(private val toRoot: Boolean) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = MainFragment().apply {
        arguments = Bundle().apply { putBoolean("is_from_onbo", toRoot) }
    }
}
