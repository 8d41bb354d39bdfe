/*
 * Keeps one shared, lazily created instance holding a pick-up special-place flag, reached through
 * get().
 */
package app.shift.chauffeur.screen.location

import kotlin.jvm.JvmStatic

class PickUpSpecialPlacesInfo {

     var isPickUpSpecialPlace = false

     /**
      * Drops the shared instance, so the next get() builds a new one with the flag false.
      */
     fun cleanup() {
          _instance = null
     }

     companion object {
          private var _instance: PickUpSpecialPlacesInfo? = null

          @JvmStatic
          fun get() = getInstance()!!

          private fun getInstance(): PickUpSpecialPlacesInfo? {
               if (_instance == null) {
                    _instance = PickUpSpecialPlacesInfo()
               }
               return _instance
          }

     }
}
