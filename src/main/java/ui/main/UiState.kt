/*
 * Sealed UI state whose Flag case holds a Boolean, true by default.
 */
package ui.main

internal sealed class UiState {

    class Flag(

        val value: Boolean = true,
    ) : UiState()
}
