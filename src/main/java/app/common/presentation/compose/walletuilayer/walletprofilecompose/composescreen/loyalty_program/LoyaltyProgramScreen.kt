/*
 * Builds a scrolling loyalty-program screen with a heading, a points card, a level card, a
 * benefits list and, when history exists, a history card. The class holds a NavController and a
 * history list, and MainContent reads both so that tapping the history card navigates through the
 * controller. The caller must pass a FragmentManager, because the points card's action opens
 * RedeemBottomDialog through it. The points, level and benefit values are fixed literals in this
 * code and are not derived from the history list.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.composables.LoyaltyBenefitsCard
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.composables.LoyaltyHistoryCard
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.composables.LoyaltyLevelCard
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.composables.TotalPointsCard
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data.Benefits
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data.LoyaltyHistory
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data.loyaltyHistoryList

/**
 * navController is kept for the screen's lifetime and used only by the history card's action.
 */
class LoyaltyProgramScreen(val navController: NavController) {
 /**
  * Holds the list assigned from loyaltyHistoryList when the object is built; MainContent uses it
  * for both the entry cap and the history card.
  */
 val loyaltyHistory: List<LoyaltyHistory> = loyaltyHistoryList

 @Composable
  fun MainContent(fragmentManager: FragmentManager) {
  val scroll = rememberScrollState()
  // Show at most five history entries
  val showHistoryPost = rememberSaveable { mutableIntStateOf(if (loyaltyHistory.size < 5) loyaltyHistory.size else 5) }
  // Padding comes before verticalScroll, so the 16 dp inset stays fixed while the whole column
  // scrolls as one unit.
  Box(
      modifier = Modifier
          .fillMaxSize()
          .padding(16.dp)
          .verticalScroll(scroll),
      contentAlignment = Alignment.TopStart,
  ) {

   Column(
       modifier = Modifier
           .fillMaxWidth(),
       verticalArrangement = Arrangement.Top,
       horizontalAlignment = Alignment.Start,
   ){
    Text(
        text = "My Points",
        color = AppColor.bale_grey_0d7,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
    )
    // The trailing lambda is the card's action, and it opens the redeem notice dialog on the
    // supplied fragmentManager.
    TotalPointsCard( "3,418 Points", 3001f,10000f,"30 Dec 2023, 11:59"){
     RedeemBottomDialog.showNoticeDialog(fragmentManager,2020){

     }
    }

    LoyaltyLevelCard("Gold","6,582","Platinum")

    Text(
        modifier = Modifier.padding(start = 0.dp, top = 22.dp, end = 0.dp, bottom = 15.dp),
        text = "Benefits",
        color = AppColor.bale_grey_0d7,
        fontSize = 14.sp,
    )

    // The benefit list is rebuilt on every recomposition, and each entry passes an empty string as
    // its second field.
    LoyaltyBenefitsCard(
        mutableListOf(
            Benefits(R.drawable.free_hour,"","1 free hour"),
            Benefits(R.drawable.discount,"","10% discount Carsharing & classical"),
            Benefits(R.drawable.extra,"","100 KM extra"),
            Benefits(R.drawable.curreynt_fees,"","No cancellation fees")
        )
    )

    // With no entries, the history card is skipped entirely instead of being drawn at zero height.
    if(loyaltyHistory.isNotEmpty()) {
     LoyaltyHistoryCard(
         Modifier.height((90 * showHistoryPost.intValue).dp),
         loyaltyHistory,
         showHistoryPost.intValue
     ) {
      // navigate throws if the NavController's graph has no destination for this route.
      navController.navigate("LOYALTY_HISTORY")
     }
    }

   }

  }

 }
}

@Composable
fun MainContentPreview() {
}
