package app.common.presentation.share

object UtilityRemoveNumberFormate {

     /**
      * Reads only input, never the receiver: "ab12c3" becomes "abc".
      */
     fun String.removeNumbersFromString(input: String): String {
        // Use a regex to remove all sequences of digits
        return  Regex("\\d+").replace(input, "")
    }
}
