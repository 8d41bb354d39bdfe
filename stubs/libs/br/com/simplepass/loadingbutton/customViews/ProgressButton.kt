// Stand-in for the loading-button library (not served by any registry): only the members the app calls.
package br.com.simplepass.loadingbutton.customViews

/** A button that can show that its action is in progress. */
interface ProgressButton {
    fun startAnimation()
    fun revertAnimation()
}
