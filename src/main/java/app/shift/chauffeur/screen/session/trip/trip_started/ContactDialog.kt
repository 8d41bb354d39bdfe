/*
 * Shows a bottom-sheet card with a close icon, a centred title, a divider and two tappable text
 * options, one to call the driver and one for emergencies. What each option actually does comes
 * from the two lambdas given to the constructor. The sheet only runs the chosen lambda and then
 * closes itself. CardContent is the composable the base sheet renders: it first turns off
 * cancelability, then stacks the header, the divider and the options top to bottom.
 */
package app.shift.chauffeur.screen.session.trip.trip_started

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.dialog.sheet.CardComposeBottomSheet
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

import app.shift.chauffeur.R

/**
 * The caller owns both actions. Each lambda runs at most once per tap and takes no arguments, so
 * any phone number or target must be captured when the lambda is built.
 */
class ContactDialog(val callDriver: () -> Unit,val callEmergency:()->Unit) : CardComposeBottomSheet() {
    
    @Composable
    override fun CardContent() {
        // This runs on every recomposition, not once. Repeating it is harmless because it always
        // writes the same value.
        setup()
        
        
        Column(modifier = Modifier.padding(16.dp),
               verticalArrangement = Arrangement.Center ,
               horizontalAlignment = Alignment.CenterHorizontally)
        {
            HeaderView()
            
            Spacer(modifier = Modifier.height(8.dp))
            Divider(color = AppColor.gray_0d7, thickness = 0.5.dp)
            
            Spacer(modifier = Modifier.height(8.dp))
            DescriptionView()
            
        }
    }
    
    /**
     * Sets isCancelable to false. The close icon and the two options still close the sheet by
     * calling dismiss() themselves.
     */
    private fun setup(){
        isCancelable = false
    }
    
    @Composable
    private fun HeaderView() {
        
        // The Box overlays the icon and the title in one row. The icon is pinned to the start and
        // the title to the centre, so the title stays centred whatever the icon's width.
        Box(modifier = Modifier
            .padding(horizontal = 5.dp, vertical = 5.dp)
            .fillMaxWidth(),
            contentAlignment = Alignment.TopStart) {
            
            
            
            // The click handler only closes the sheet and calls neither lambda, so closing here
            // takes no contact action.
            Icon(painter = painterResource(id = R.drawable.close),
                 contentDescription = "close",
                 modifier = Modifier
                     .size(24.dp)
                     .align(Alignment.CenterStart)
                     .clickable { dismiss() },
                 tint = AppColor.black_0d7)
            
            Text(text = stringResource(id = R.string.contact),
                 modifier = Modifier.align(Alignment.Center),
                 textAlign = TextAlign.Center,
                 style = TextStyle(color = AppColor.black_0d7,
                                   fontSize = 21.sp,
                                   fontWeight = FontWeight.Normal,
                                   fontFamily = roboto))
            
        }
    }
    
    @Composable
    private fun DescriptionView(){
        // Together with the Spacer above the call, this gives 16dp between the divider and the
        // first option.
        Spacer(modifier = Modifier.height(8.dp))
        
        Text(text = stringResource(id = R.string.call_driver),
             modifier = Modifier
                 .padding(4.dp)
                 .fillMaxWidth()
                 .clickable {
                     // The callback runs before dismiss(), so it fires while the sheet is still
                     // shown. dismiss() follows so the sheet never stays open after an option is
                     // chosen.
                     callDriver()
                     dismiss()
                 },
             textAlign = TextAlign.Center,
             style = TextStyle(color = AppColor.warm_grey_0d7,
                               fontSize = 16.sp,
                               fontWeight = FontWeight.Normal,
                               fontFamily = roboto))
        
        Spacer(modifier = Modifier.height(16.dp))
        // This mirrors the driver option in padding, style and order of callback then dismiss(). A
        // style change to one option needs the same change to the other to keep them matching.
        Text(text = stringResource(id = R.string.emergency),
             modifier = Modifier
                 .padding(4.dp)
                 .fillMaxWidth()
                 .clickable {
                     callEmergency()
                     dismiss()
                 },
             textAlign = TextAlign.Center,
             style = TextStyle(color = AppColor.warm_grey_0d7,
                               fontSize = 16.sp,
                               fontWeight = FontWeight.Normal,
                               fontFamily = roboto))
        
        // This trailing space keeps the last option clear of the card's bottom edge.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
