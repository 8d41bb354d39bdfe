/*
 * Turns an inflated layout into its data binding object and answers the reverse lookups by tag and
 * by property id. getDataBinder maps a layout resource id to a local key through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the tag strings that key accepts
 * and constructs the matching BindingImpl; four layouts also accept a layout-ar tag and get their
 * Ar class. getLayoutId reads InnerLayoutIdLookup to go from a tag to a resource id,
 * convertBrIdToString reads InnerBrLookup to name a property id, and collectDependencies adds the
 * base adapters mapper. The tables are filled once in static initializers and only read
 * afterwards.
 */
package app.shift.car_sharing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shift.car_sharing.databinding.BookingAgreementDialogBindingImpl;
import app.shift.car_sharing.databinding.BranchDetailsBindingImpl;
import app.shift.car_sharing.databinding.BranchFilterFieldBindingImpl;
import app.shift.car_sharing.databinding.CarBindingImpl;
import app.shift.car_sharing.databinding.CarSharingBranchesLayoutBindingImpl;
import app.shift.car_sharing.databinding.CityListDialogItemBindingImpl;
import app.shift.car_sharing.databinding.ConfirmCancelLayoutBindingImpl;
import app.shift.car_sharing.databinding.ConfirmRescheduleDialogBindingImpl;
import app.shift.car_sharing.databinding.ConfirmationSelfieLayoutBindingImpl;
import app.shift.car_sharing.databinding.CustomSwitchBindingImpl;
import app.shift.car_sharing.databinding.DatePickerFieldBindingImpl;
import app.shift.car_sharing.databinding.DatePickerFieldHomeBindingImpl;
import app.shift.car_sharing.databinding.DialogBranchDetailsBindingImpl;
import app.shift.car_sharing.databinding.DropOffZoneLayoutBindingImpl;
import app.shift.car_sharing.databinding.ErrorLayoutPopupBindingImpl;
import app.shift.car_sharing.databinding.FilterDialogLayoutBindingImpl;
import app.shift.car_sharing.databinding.FilterRvLayoutBindingImpl;
import app.shift.car_sharing.databinding.ForceUpdateLayoutBindingImpl;
import app.shift.car_sharing.databinding.ForgotPasswordBindingImpl;
import app.shift.car_sharing.databinding.ImageUploadItemBindingImpl;
import app.shift.car_sharing.databinding.ImageUploadItemRegisterBindingImpl;
import app.shift.car_sharing.databinding.ListDialogItemBindingImpl;
import app.shift.car_sharing.databinding.LocationInfoLayoutBindingImpl;
import app.shift.car_sharing.databinding.LocationOnMapWindowBindingImpl;
import app.shift.car_sharing.databinding.LocationTooltipBindingImpl;
import app.shift.car_sharing.databinding.LoginBindingImpl;
import app.shift.car_sharing.databinding.NavHeaderMainBindingImpl;
import app.shift.car_sharing.databinding.NavigationViewLayoutBindingImpl;
import app.shift.car_sharing.databinding.NewFilterDialogLayoutBindingImpl;
import app.shift.car_sharing.databinding.NewFilterItemLayoutBindingImpl;
import app.shift.car_sharing.databinding.NoBookingLayoutBindingImpl;
import app.shift.car_sharing.databinding.ProcessCompleteBindingImpl;
import app.shift.car_sharing.databinding.RatingLayoutBindingImpl;
import app.shift.car_sharing.databinding.ResetPasswordBindingImpl;
import app.shift.car_sharing.databinding.ResetSuccesfullyBindingImpl;
import app.shift.car_sharing.databinding.SideMenuSocialLayoutBindingImpl;
import app.shift.car_sharing.databinding.SingleChoiceDialogBindingImpl;
import app.shift.car_sharing.databinding.SingleChoiceItemBindingImpl;
import app.shift.car_sharing.databinding.SpinnerLayoutHomeBindingImpl;
import app.shift.car_sharing.databinding.StcPayLayoutBindingImpl;
import app.shift.car_sharing.databinding.TabBindingImpl;
import app.shift.car_sharing.databinding.TermsAndConditionsBindingImpl;
import app.shift.car_sharing.databinding.TitleSubtitleLayoutBindingImpl;
import app.shift.car_sharing.databinding.TitleSubtitleLayoutSmallBindingImpl;
import app.shift.car_sharing.databinding.TitleSubtitleLayoutUBindingImpl;
import app.shift.car_sharing.databinding.VerifyForgotPasswordBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every answer comes from the static tables, so any number of instances
 * give the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys used only inside this class, as the values of INTERNAL_LAYOUT_ID_LOOKUP and as
   * switch labels. Each must be above 0, because get returns 0 for a resource id the table lacks
   * and getDataBinder skips anything not above 0, and each must be unique, since Java rejects two
   * case labels with one value. Beyond that the numbers carry no order: 1201 is declared between
   * 118 and 131, and values such as 50 or 52 belong to no layout.
   */
  private static final int LAYOUT_BOOKINGAGREEMENTDIALOG = 1;
  private static final int LAYOUT_BRANCHDETAILS = 2;
  private static final int LAYOUT_BRANCHFILTERFIELD = 3;
  private static final int LAYOUT_CAR = 4;
  private static final int LAYOUT_CARSHARINGBRANCHESLAYOUT = 5;
  private static final int LAYOUT_CITYLISTDIALOGITEM = 6;
  private static final int LAYOUT_CONFIRMCANCELLAYOUT = 7;
  private static final int LAYOUT_CONFIRMRESCHEDULEDIALOG = 8;
  private static final int LAYOUT_CONFIRMATIONSELFIELAYOUT = 9;
  private static final int LAYOUT_CUSTOMSWITCH = 10;
  private static final int LAYOUT_DATEPICKERFIELD = 11;
  private static final int LAYOUT_DATEPICKERFIELDHOME = 12;
  private static final int LAYOUT_DIALOGBRANCHDETAILS = 13;
  private static final int LAYOUT_DROPOFFZONELAYOUT = 14;
  private static final int LAYOUT_ERRORLAYOUTPOPUP = 15;
  /**
   * filter_dialog_layout (16) and new_filter_dialog_layout (29) are separate keys with separate
   * tags; a view tagged for one and passed with the other's resource id throws in getDataBinder.
   */
  private static final int LAYOUT_FILTERDIALOGLAYOUT = 16;
  private static final int LAYOUT_FILTERRVLAYOUT = 17;
  private static final int LAYOUT_FORCEUPDATELAYOUT = 18;
  private static final int LAYOUT_FORGOTPASSWORD = 19;
  private static final int LAYOUT_IMAGEUPLOADITEM = 20;
  private static final int LAYOUT_IMAGEUPLOADITEMREGISTER = 21;
  private static final int LAYOUT_LISTDIALOGITEM = 22;
  private static final int LAYOUT_LOCATIONINFOLAYOUT = 23;
  private static final int LAYOUT_LOCATIONONMAPWINDOW = 24;
  private static final int LAYOUT_LOCATIONTOOLTIP = 25;
  /**
   * LAYOUT_LOGIN is 26: the static block stores it under R.layout.login and the case of the same
   * name builds LoginBindingImpl. Both uses name the constant, so renumbering it is a one-line
   * change as long as the new value stays positive and unique.
   */
  private static final int LAYOUT_LOGIN = 26;
  private static final int LAYOUT_NAVHEADERMAIN = 27;
  private static final int LAYOUT_NAVIGATIONVIEWLAYOUT = 28;
  private static final int LAYOUT_NEWFILTERDIALOGLAYOUT = 29;
  private static final int LAYOUT_NEWFILTERITEMLAYOUT = 30;
  private static final int LAYOUT_NOBOOKINGLAYOUT = 31;
  private static final int LAYOUT_PROCESSCOMPLETE = 32;
  private static final int LAYOUT_RATINGLAYOUT = 33;
  private static final int LAYOUT_RESETPASSWORD = 34;
  private static final int LAYOUT_RESETSUCCESFULLY = 35;
  private static final int LAYOUT_SIDEMENUSOCIALLAYOUT = 36;
  private static final int LAYOUT_SINGLECHOICEDIALOG = 37;
  private static final int LAYOUT_SINGLECHOICEITEM = 38;
  private static final int LAYOUT_SPINNERLAYOUTHOME = 39;
  private static final int LAYOUT_STCPAYLAYOUT = 40;
  private static final int LAYOUT_TAB = 41;
  private static final int LAYOUT_TERMSANDCONDITIONS = 42;
  /**
   * The three title_subtitle layouts take 43, 44 and 45; their tags differ only by the "_small" or
   * "_u" part, and since tags are compared whole, each reaches only its own class.
   */
  private static final int LAYOUT_TITLESUBTITLELAYOUT = 43;
  private static final int LAYOUT_TITLESUBTITLELAYOUTSMALL = 44;
  private static final int LAYOUT_TITLESUBTITLELAYOUTU = 45;
  private static final int LAYOUT_VERIFYFORGOTPASSWORD = 46;
  /**
   * Keys 47 to 57 follow the first block but leave out 50, 52, 54 and 55; a value with no put
   * simply matches no layout.
   */
  private static final int LAYOUT_RECYCLERLAYOUT = 47;
  private static final int LAYOUT_BOOKINGLISTITEM = 48;
  private static final int LAYOUT_BOOKINGDETAILSLAYOUT = 49;
  private static final int LAYOUT_LOCATIONLAYOUT = 51;
  private static final int LAYOUT_PICKUPITEMMULTIPLE = 53;
  private static final int LAYOUT_SERVICESLAYOUT = 56;
  private static final int LAYOUT_CONTACTUSLAYOUT = 57;
  /**
   * A layout is handled only if it has a key here, a put in the static block and a case in
   * getDataBinder: without the put its resource id gives 0 and null is returned, and without the
   * case the switch falls through to the same null.
   */
  private static final int LAYOUT_RENTCARFRAGMENT = 111;
  private static final int LAYOUT_RENTCARCONTENT = 112;
  private static final int LAYOUT_FRAGMENTLISTDIALOG = 113;
  private static final int LAYOUT_PICKUPBOOKING = 114;
  private static final int LAYOUT_PICKUPITEM = 115;
  private static final int LAYOUT_CHOOSEADDONS = 116;
  private static final int LAYOUT_CHOOSEADDONSITEM = 117;
  private static final int LAYOUT_EXTENDBOOKING = 118;
  // car location and unlock
  private static final int LAYOUT_CARLOCATION = 1201;
  private static final int LAYOUT_UNLOCKEDCARLAYOUT = 1202;

  /**
   * 131 to 143 are declared after 1201 and 1202; neither the SparseIntArray lookup nor the switch
   * depends on declaration order.
   */
  private static final int LAYOUT_REGISTERFRAGMENT = 131;
  private static final int LAYOUT_SPINNERLAYOUT = 132;
  private static final int LAYOUT_UPLOADLAYOUT = 133;
  private static final int LAYOUT_VERIFICATIONCODEFRAGMENT = 134;
  private static final int LAYOUT_FRAGMENTYAQEENRESPONSE = 135;
  private static final int LAYOUT_PROFILEFRAGMENT = 136;
  private static final int LAYOUT_PROFILECONTENT = 137;
  private static final int LAYOUT_INPUTLAYOUT = 138;
  private static final int LAYOUT_READONLYVALLAYOUT = 139;
  /**
   * The three image upload layouts, image_upload_item, image_upload_item_register and
   * profile_image_upload_item, use keys 20, 21 and 140 and three different binding classes, so
   * each tag builds only its own class.
   */
  private static final int LAYOUT_PROFILEIMAGEUPLOADITEM = 140;
  private static final int LAYOUT_SPINNERPROFILELAYOUT = 141;
  private static final int LAYOUT_IMAGEPREVIEWFRAGMENT = 142;
  private static final int LAYOUT_DATEPICKERPROFILEFIELD = 143;
  /**
   * Local keys are stored as values of INTERNAL_LAYOUT_ID_LOOKUP, not as its keys, so a large one
   * like 1301 costs no more than 1.
   */
  private static final int LAYOUT_PAYMENTCARDITEM = 1301;
  /**
   * Keyed by R.layout id; 49 is only the starting capacity, and SparseIntArray grows as the puts
   * below pass it. It keeps its keys sorted and finds them by binary search, so the order of the
   * puts has no effect on any lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each put pairs one R.layout id with one local key. No layout name is put twice, so no later
    // put replaces an earlier one, and the layout-ar variants need no entry of their own because
    // they share the resource id of their default layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.booking_agreement_dialog, LAYOUT_BOOKINGAGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.branch_details, LAYOUT_BRANCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.branch_filter_field, LAYOUT_BRANCHFILTERFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.car, LAYOUT_CAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.car_sharing_branches_layout, LAYOUT_CARSHARINGBRANCHESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.city_list_dialog_item, LAYOUT_CITYLISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.confirm_cancel_layout, LAYOUT_CONFIRMCANCELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.confirm_reschedule_dialog, LAYOUT_CONFIRMRESCHEDULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.confirmation_selfie_layout, LAYOUT_CONFIRMATIONSELFIELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.custom_switch, LAYOUT_CUSTOMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.date_picker_field, LAYOUT_DATEPICKERFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.date_picker_field_home, LAYOUT_DATEPICKERFIELDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.dialog_branch_details, LAYOUT_DIALOGBRANCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.drop_off_zone_layout, LAYOUT_DROPOFFZONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.error_layout_popup, LAYOUT_ERRORLAYOUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.filter_dialog_layout, LAYOUT_FILTERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.filter_rv_layout, LAYOUT_FILTERRVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.force_update_layout, LAYOUT_FORCEUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.forgot_password, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.image_upload_item, LAYOUT_IMAGEUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.image_upload_item_register, LAYOUT_IMAGEUPLOADITEMREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.list_dialog_item, LAYOUT_LISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.location_info_layout, LAYOUT_LOCATIONINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.location_on_map_window, LAYOUT_LOCATIONONMAPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.location_tooltip, LAYOUT_LOCATIONTOOLTIP);
    // Example: R.layout.car_location looks up 1201 here, and getDataBinder's LAYOUT_CARLOCATION
    // case then accepts only the tag "layout/car_location_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.car_location, LAYOUT_CARLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.unlocked_car_layout, LAYOUT_UNLOCKEDCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.navigation_view_layout, LAYOUT_NAVIGATIONVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.new_filter_dialog_layout, LAYOUT_NEWFILTERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.new_filter_item_layout, LAYOUT_NEWFILTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.no_booking_layout, LAYOUT_NOBOOKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.process_complete, LAYOUT_PROCESSCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.rating_layout, LAYOUT_RATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.reset_password, LAYOUT_RESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.reset_succesfully, LAYOUT_RESETSUCCESFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.side_menu_social_layout, LAYOUT_SIDEMENUSOCIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.single_choice_dialog, LAYOUT_SINGLECHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.single_choice_item, LAYOUT_SINGLECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.spinner_layout_home, LAYOUT_SPINNERLAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.stc_pay_layout, LAYOUT_STCPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.tab, LAYOUT_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.terms_and_conditions, LAYOUT_TERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.title_subtitle_layout, LAYOUT_TITLESUBTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.title_subtitle_layout_small, LAYOUT_TITLESUBTITLELAYOUTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.title_subtitle_layout_u, LAYOUT_TITLESUBTITLELAYOUTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.verify_forgot_password, LAYOUT_VERIFYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.recycler_layout, LAYOUT_RECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.booking_list_item, LAYOUT_BOOKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.booking_details_layout, LAYOUT_BOOKINGDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.location_layout, LAYOUT_LOCATIONLAYOUT);
    // pickup_item_multiple gets one entry, key 53, though two tag forms and two binding classes
    // exist for it; the choice between them is made later by tag in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.pickup_item_multiple, LAYOUT_PICKUPITEMMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.services_layout, LAYOUT_SERVICESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.contact_us_layout, LAYOUT_CONTACTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.rent_car_fragment, LAYOUT_RENTCARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.rent_car_content, LAYOUT_RENTCARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.fragment_list_dialog, LAYOUT_FRAGMENTLISTDIALOG);
    // pickup_booking (114) and pickup_item (115) share a prefix but are whole, separate tags, so
    // "layout/pickup_booking_0" never matches the pickup_item case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.pickup_booking, LAYOUT_PICKUPBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.pickup_item, LAYOUT_PICKUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.choose_addons, LAYOUT_CHOOSEADDONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.choose_addons_item, LAYOUT_CHOOSEADDONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.extend_booking, LAYOUT_EXTENDBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.date_picker_profile_field, LAYOUT_DATEPICKERPROFILEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.image_preview_fragment, LAYOUT_IMAGEPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.spinner_profile_layout, LAYOUT_SPINNERPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.profile_image_upload_item, LAYOUT_PROFILEIMAGEUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.read_only_val_layout, LAYOUT_READONLYVALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.input_layout, LAYOUT_INPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.profile_content, LAYOUT_PROFILECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.spinner_layout, LAYOUT_SPINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.upload_layout, LAYOUT_UPLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.verification_code_fragment, LAYOUT_VERIFICATIONCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.fragment_yaqeen_response, LAYOUT_FRAGMENTYAQEENRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.shift.car_sharing.R.layout.payment_card_item, LAYOUT_PAYMENTCARDITEM);
  }

  /**
   * Example: for R.layout.login the lookup gives 26, and a view tagged "layout/login_0" then
   * yields new LoginBindingImpl(component, view). For a resource id with no entry the lookup gives
   * 0, the block is skipped and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for a missing key, which is why 0 means not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A local key above 0 means the resource id was put in the table; 0 covers every other id,
    // including any this module never put.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be in the table, because for these
      // layouts the tag alone decides which class to build.
      final Object tag = view.getTag();
      // getTag() is null for a view that was never tagged; the check runs once before the switch,
      // so no case has to repeat it.
      if(tag == null) {
        // A RuntimeException rather than the IllegalArgumentException of the cases: a null tag
        // fails before any case runs, for example R.layout.tab inflated onto an untagged view.
        throw new RuntimeException("view must have a tag");
      }
      // Every key in the table has a case below; each compares the tag with String.equals against
      // the tags it accepts, returns on the first match and otherwise throws
      // IllegalArgumentException quoting the tag received.
      switch(localizedLayoutId) {
        // A view tagged "layout/branch_details_0" but passed with
        // R.layout.booking_agreement_dialog reaches this case and throws: the resource id picks
        // the case and the tag only has to agree with it.
        case  LAYOUT_BOOKINGAGREEMENTDIALOG: {
          if ("layout/booking_agreement_dialog_0".equals(tag)) {
            return new BookingAgreementDialogBindingImpl(component, view);
          }
          // The throw ends the case block, so control never falls through to the next case; every
          // case ends in a return or a throw.
          throw new IllegalArgumentException("The tag for booking_agreement_dialog is invalid. Received: " + tag);
        }
        // branch_details (2) and dialog_branch_details (13) are distinct layouts;
        // "layout/dialog_branch_details_0" does not equal "layout/branch_details_0", so such a tag
        // throws here.
        case  LAYOUT_BRANCHDETAILS: {
          if ("layout/branch_details_0".equals(tag)) {
            return new BranchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branch_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANCHFILTERFIELD: {
          if ("layout/branch_filter_field_0".equals(tag)) {
            return new BranchFilterFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branch_filter_field is invalid. Received: " + tag);
        }
        // Matching is exact and case-sensitive: "layout/car_0" passes, while "layout/Car_0",
        // "layout/car_1" or "layout/car_location_0" all throw here.
        case  LAYOUT_CAR: {
          if ("layout/car_0".equals(tag)) {
            return new CarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSHARINGBRANCHESLAYOUT: {
          if ("layout/car_sharing_branches_layout_0".equals(tag)) {
            return new CarSharingBranchesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_sharing_branches_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYLISTDIALOGITEM: {
          if ("layout/city_list_dialog_item_0".equals(tag)) {
            return new CityListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_list_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMCANCELLAYOUT: {
          if ("layout/confirm_cancel_layout_0".equals(tag)) {
            return new ConfirmCancelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_cancel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMRESCHEDULEDIALOG: {
          if ("layout/confirm_reschedule_dialog_0".equals(tag)) {
            return new ConfirmRescheduleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_reschedule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONSELFIELAYOUT: {
          if ("layout/confirmation_selfie_layout_0".equals(tag)) {
            return new ConfirmationSelfieLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_selfie_layout is invalid. Received: " + tag);
        }
        // The tag is an Object: a non-String tag never equals the expected string, so it throws,
        // and the message shows it through String.valueOf.
        case  LAYOUT_CUSTOMSWITCH: {
          if ("layout/custom_switch_0".equals(tag)) {
            return new CustomSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_switch is invalid. Received: " + tag);
        }
        // The date picker layouts have separate keys 11, 12 and 143 and separate classes; the
        // tag's full name, with or without "_home" or "_profile", must match the layout whose
        // resource id was passed.
        case  LAYOUT_DATEPICKERFIELD: {
          if ("layout/date_picker_field_0".equals(tag)) {
            return new DatePickerFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERFIELDHOME: {
          if ("layout/date_picker_field_home_0".equals(tag)) {
            return new DatePickerFieldHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_field_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBRANCHDETAILS: {
          if ("layout/dialog_branch_details_0".equals(tag)) {
            return new DialogBranchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_branch_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPOFFZONELAYOUT: {
          if ("layout/drop_off_zone_layout_0".equals(tag)) {
            return new DropOffZoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_off_zone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORLAYOUTPOPUP: {
          if ("layout/error_layout_popup_0".equals(tag)) {
            return new ErrorLayoutPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_layout_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERDIALOGLAYOUT: {
          if ("layout/filter_dialog_layout_0".equals(tag)) {
            return new FilterDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERRVLAYOUT: {
          if ("layout/filter_rv_layout_0".equals(tag)) {
            return new FilterRvLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_rv_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FORCEUPDATELAYOUT: {
          if ("layout/force_update_layout_0".equals(tag)) {
            return new ForceUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for force_update_layout is invalid. Received: " + tag);
        }
        // forgot_password, reset_password and verify_forgot_password are separate keys (19, 34,
        // 46) with separate cases; a tag from one passed with another's resource id throws.
        case  LAYOUT_FORGOTPASSWORD: {
          if ("layout/forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEUPLOADITEM: {
          if ("layout/image_upload_item_0".equals(tag)) {
            return new ImageUploadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_upload_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEUPLOADITEMREGISTER: {
          if ("layout/image_upload_item_register_0".equals(tag)) {
            return new ImageUploadItemRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_upload_item_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDIALOGITEM: {
          if ("layout/list_dialog_item_0".equals(tag)) {
            return new ListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONINFOLAYOUT: {
          if ("layout/location_info_layout_0".equals(tag)) {
            return new LocationInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONONMAPWINDOW: {
          if ("layout/location_on_map_window_0".equals(tag)) {
            return new LocationOnMapWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_on_map_window is invalid. Received: " + tag);
        }
        // LAYOUT_CARLOCATION and LAYOUT_UNLOCKEDCARLAYOUT sit between the tooltip and login cases
        // though their keys are 1201 and 1202; the switch jumps by value, so case order has no
        // effect.
        case  LAYOUT_CARLOCATION: {
          if ("layout/car_location_0".equals(tag)) {
            // Named by its full package path; it is the same package as the imported classes, so
            // the result is the same as with an imported name.
            return new app.shift.car_sharing.databinding.CarLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_location is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKEDCARLAYOUT: {
          if ("layout/unlocked_car_layout_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.UnlockedCarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlocked_car_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONTOOLTIP: {
          if ("layout/location_tooltip_0".equals(tag)) {
            return new LocationTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_tooltip is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGIN: {
          if ("layout/login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONVIEWLAYOUT: {
          if ("layout/navigation_view_layout_0".equals(tag)) {
            return new NavigationViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFILTERDIALOGLAYOUT: {
          if ("layout/new_filter_dialog_layout_0".equals(tag)) {
            return new NewFilterDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_filter_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFILTERITEMLAYOUT: {
          if ("layout/new_filter_item_layout_0".equals(tag)) {
            return new NewFilterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_filter_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOBOOKINGLAYOUT: {
          if ("layout/no_booking_layout_0".equals(tag)) {
            return new NoBookingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_booking_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROCESSCOMPLETE: {
          if ("layout/process_complete_0".equals(tag)) {
            return new ProcessCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for process_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGLAYOUT: {
          if ("layout/rating_layout_0".equals(tag)) {
            return new RatingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORD: {
          if ("layout/reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETSUCCESFULLY: {
          if ("layout/reset_succesfully_0".equals(tag)) {
            return new ResetSuccesfullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_succesfully is invalid. Received: " + tag);
        }
        case  LAYOUT_SIDEMENUSOCIALLAYOUT: {
          if ("layout/side_menu_social_layout_0".equals(tag)) {
            return new SideMenuSocialLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for side_menu_social_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHOICEDIALOG: {
          if ("layout/single_choice_dialog_0".equals(tag)) {
            return new SingleChoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_choice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHOICEITEM: {
          if ("layout/single_choice_item_0".equals(tag)) {
            return new SingleChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERLAYOUTHOME: {
          if ("layout/spinner_layout_home_0".equals(tag)) {
            return new SpinnerLayoutHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_layout_home is invalid. Received: " + tag);
        }
        case  LAYOUT_STCPAYLAYOUT: {
          if ("layout/stc_pay_layout_0".equals(tag)) {
            return new StcPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stc_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TAB: {
          if ("layout/tab_0".equals(tag)) {
            return new TabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSANDCONDITIONS: {
          if ("layout/terms_and_conditions_0".equals(tag)) {
            return new TermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLESUBTITLELAYOUT: {
          if ("layout/title_subtitle_layout_0".equals(tag)) {
            return new TitleSubtitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_subtitle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLESUBTITLELAYOUTSMALL: {
          if ("layout/title_subtitle_layout_small_0".equals(tag)) {
            return new TitleSubtitleLayoutSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_subtitle_layout_small is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLESUBTITLELAYOUTU: {
          if ("layout/title_subtitle_layout_u_0".equals(tag)) {
            return new TitleSubtitleLayoutUBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_subtitle_layout_u is invalid. Received: " + tag);
        }
        // From here the cases use full class names and run 47, 48, 111 to 118, 131 to 143, then
        // 49, 46, 51, 53, 56, 57 and 1301; the switch ignores this order.
        case  LAYOUT_RECYCLERLAYOUT: {
          if ("layout/recycler_layout_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_layout is invalid. Received: " + tag);
        }
        // Two accepted tags: "layout/booking_list_item_0" builds BookingListItemBindingImpl and
        // "layout-ar/booking_list_item_0" builds BookingListItemBindingArImpl. Both arrive with
        // the same R.layout.booking_list_item and key 48, so only the tag's folder prefix tells
        // them apart.
        case  LAYOUT_BOOKINGLISTITEM: {
          if ("layout/booking_list_item_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.BookingListItemBindingImpl(component, view);
          }
          // Checked after the default tag; the two strings differ, so the order of the checks
          // doesn't change which class is built.
          if ("layout-ar/booking_list_item_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.BookingListItemBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARFRAGMENT: {
          if ("layout/rent_car_fragment_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.RentCarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTCARCONTENT: {
          if ("layout/rent_car_content_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.RentCarContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rent_car_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTDIALOG: {
          if ("layout/fragment_list_dialog_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.FragmentListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPBOOKING: {
          if ("layout/pickup_booking_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.PickupBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_booking is invalid. Received: " + tag);
        }
        // Same two-tag rule as booking_list_item: "layout-ar/pickup_item_0" gives
        // PickupItemBindingArImpl, and any third form, such as "layout-en/pickup_item_0", throws.
        case  LAYOUT_PICKUPITEM: {
          if ("layout/pickup_item_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.PickupItemBindingImpl(component, view);
          }
          if ("layout-ar/pickup_item_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.PickupItemBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_item is invalid. Received: " + tag);
        }
        // choose_addons also accepts the layout-ar tag; its item layout choose_addons_item below
        // accepts only the default tag, so a layout-ar tagged item view throws there.
        case  LAYOUT_CHOOSEADDONS: {
          if ("layout/choose_addons_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.ChooseAddonsBindingImpl(component, view);
          }
          if ("layout-ar/choose_addons_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.ChooseAddonsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_addons is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEADDONSITEM: {
          if ("layout/choose_addons_item_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.ChooseAddonsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_addons_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTENDBOOKING: {
          if ("layout/extend_booking_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.ExtendBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extend_booking is invalid. Received: " + tag);
        }
        // The register and profile cases follow key order 131 to 143 here, though the static block
        // put the profile entries from 143 down to 136 before 131 to 135.
        case  LAYOUT_REGISTERFRAGMENT: {
          if ("layout/register_fragment_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.RegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERLAYOUT: {
          if ("layout/spinner_layout_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.SpinnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADLAYOUT: {
          if ("layout/upload_layout_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.UploadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFICATIONCODEFRAGMENT: {
          if ("layout/verification_code_fragment_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.VerificationCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYAQEENRESPONSE: {
          if ("layout/fragment_yaqeen_response_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.FragmentYaqeenResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yaqeen_response is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECONTENT: {
          if ("layout/profile_content_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.ProfileContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_content is invalid. Received: " + tag);
        }
        // Example: R.layout.input_layout gives 138, the tag "layout/input_layout_0" matches and
        // InputLayoutBindingImpl is built over the view; any other tag with this resource id
        // throws.
        case  LAYOUT_INPUTLAYOUT: {
          if ("layout/input_layout_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.InputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_READONLYVALLAYOUT: {
          if ("layout/read_only_val_layout_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.ReadOnlyValLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_only_val_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEIMAGEUPLOADITEM: {
          if ("layout/profile_image_upload_item_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.ProfileImageUploadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_image_upload_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERPROFILELAYOUT: {
          if ("layout/spinner_profile_layout_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.SpinnerProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPREVIEWFRAGMENT: {
          if ("layout/image_preview_fragment_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.ImagePreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_preview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERPROFILEFIELD: {
          if ("layout/date_picker_profile_field_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.DatePickerProfileFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_profile_field is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGDETAILSLAYOUT: {
          if ("layout/booking_details_layout_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.BookingDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYFORGOTPASSWORD: {
          if ("layout/verify_forgot_password_0".equals(tag)) {
            return new VerifyForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_forgot_password is invalid. Received: " + tag);
        }
        // location_layout (51) is a different resource from location_info_layout (23) and
        // location_on_map_window (24); each has its own case and accepts only its own tag.
        case  LAYOUT_LOCATIONLAYOUT: {
          if ("layout/location_layout_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.LocationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_layout is invalid. Received: " + tag);
        }
        // The fourth layout with a layout-ar tag; both tags share key 53 and one resource id, as
        // with keys 48, 115 and 116.
        case  LAYOUT_PICKUPITEMMULTIPLE: {
          if ("layout/pickup_item_multiple_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.PickupItemMultipleBindingImpl(component, view);
          }
          if ("layout-ar/pickup_item_multiple_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.PickupItemMultipleBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_item_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESLAYOUT: {
          if ("layout/services_layout_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.ServicesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSLAYOUT: {
          if ("layout/contact_us_layout_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.ContactUsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_layout is invalid. Received: " + tag);
        }
        // Last case, key 1301. A new layout needs a constant, a put and a case like this one, plus
        // its tag in InnerLayoutIdLookup so that getLayoutId can find it.
        case  LAYOUT_PAYMENTCARDITEM: {
          if ("layout/payment_card_item_0".equals(tag)) {
            return new app.shift.car_sharing.databinding.PaymentCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_card_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids without a key, since every case above returns or throws;
    // callers get null rather than an exception for layouts outside the table.
    return null;
  }

  /**
   * Overload for a layout whose inflated root is several views; only the tag of views[0] is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before the table is consulted, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout in the table the first view still needs a tag, else RuntimeException; the
    // switch lists no cases, so a call that gets past the tag check returns null, as do layouts
    // outside the table.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup by root tag: "layout/login_0" gives R.layout.login, and "layout/pickup_item_0"
   * and "layout-ar/pickup_item_0" both give R.layout.pickup_item. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 straight away; the map has no null key, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // get returns null for a tag not in the map; the ternary turns that into 0 instead of unboxing
    // null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 36 gives "viewModel" and 0 gives "_all"; an id outside 0 to 37 gives null, since
   * SparseArray.get returns null for a missing key and the value is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the one other mapper this one relies on, the base adapters mapper from the data binding
   * library, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names by id, 0 to 37 with no gaps; after "_all" at 0 the names run in alphabetical
   * order, from "boldTitle" at 1 and "booking" at 2 to "visible" at 37.
   */
  private static class InnerBrLookup {
    /**
     * 38 equals the number of ids put below, so the array holds them without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0, "_all", is the data binding id for a change to every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "boldTitle");
      sKeys.put(2, "booking");
      sKeys.put(3, "drawable");
      sKeys.put(4, "hasClose");
      sKeys.put(5, "hasQr");
      sKeys.put(6, "hideHijri");
      sKeys.put(7, "hint");
      sKeys.put(8, "icon");
      sKeys.put(9, "inputType");
      sKeys.put(10, "isFromHome");
      sKeys.put(11, "isUpdateAvailable");
      sKeys.put(12, "item");
      sKeys.put(13, "message");
      sKeys.put(14, "normalTitle");
      sKeys.put(15, "onClick");
      sKeys.put(16, "onIconClick");
      sKeys.put(17, "onPickerTypeClick");
      sKeys.put(18, "password");
      sKeys.put(19, "processType");
      sKeys.put(20, "result");
      sKeys.put(21, "select");
      sKeys.put(22, "selectDrawable");
      sKeys.put(23, "selectedDate");
      sKeys.put(24, "selfieType");
      sKeys.put(25, "service");
      sKeys.put(26, "subtitle");
      sKeys.put(27, "subtitle2");
      sKeys.put(28, "title");
      sKeys.put(29, "titleDrawable");
      sKeys.put(30, "type");
      sKeys.put(31, "updateAvailable");
      sKeys.put(32, "updateAvailableProfile");
      sKeys.put(33, "updateProfile");
      sKeys.put(34, "username");
      sKeys.put(35, "value");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "visible");
    }
  }

  /**
   * Tag string to layout resource id, read only by getLayoutId. Keys take the "folder/name_0" form
   * that getDataBinder checks, so every tag accepted there needs a key here; the four layouts with
   * a layout-ar copy appear twice, both keys mapping to one resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 46 is only the initial capacity; HashMap resizes as the 81 puts below exceed it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key pairs with a tag checked in getDataBinder: "layout/booking_agreement_dialog_0"
      // gives R.layout.booking_agreement_dialog, which INTERNAL_LAYOUT_ID_LOOKUP then turns into
      // key 1.
      sKeys.put("layout/booking_agreement_dialog_0", app.shift.car_sharing.R.layout.booking_agreement_dialog);
      sKeys.put("layout/branch_details_0", app.shift.car_sharing.R.layout.branch_details);
      sKeys.put("layout/branch_filter_field_0", app.shift.car_sharing.R.layout.branch_filter_field);
      sKeys.put("layout/car_0", app.shift.car_sharing.R.layout.car);
      sKeys.put("layout/car_sharing_branches_layout_0", app.shift.car_sharing.R.layout.car_sharing_branches_layout);
      sKeys.put("layout/city_list_dialog_item_0", app.shift.car_sharing.R.layout.city_list_dialog_item);
      sKeys.put("layout/confirm_cancel_layout_0", app.shift.car_sharing.R.layout.confirm_cancel_layout);
      sKeys.put("layout/confirm_reschedule_dialog_0", app.shift.car_sharing.R.layout.confirm_reschedule_dialog);
      sKeys.put("layout/confirmation_selfie_layout_0", app.shift.car_sharing.R.layout.confirmation_selfie_layout);
      sKeys.put("layout/custom_switch_0", app.shift.car_sharing.R.layout.custom_switch);
      sKeys.put("layout/date_picker_field_0", app.shift.car_sharing.R.layout.date_picker_field);
      sKeys.put("layout/date_picker_field_home_0", app.shift.car_sharing.R.layout.date_picker_field_home);
      sKeys.put("layout/dialog_branch_details_0", app.shift.car_sharing.R.layout.dialog_branch_details);
      sKeys.put("layout/drop_off_zone_layout_0", app.shift.car_sharing.R.layout.drop_off_zone_layout);
      sKeys.put("layout/error_layout_popup_0", app.shift.car_sharing.R.layout.error_layout_popup);
      sKeys.put("layout/filter_dialog_layout_0", app.shift.car_sharing.R.layout.filter_dialog_layout);
      sKeys.put("layout/filter_rv_layout_0", app.shift.car_sharing.R.layout.filter_rv_layout);
      sKeys.put("layout/force_update_layout_0", app.shift.car_sharing.R.layout.force_update_layout);
      sKeys.put("layout/forgot_password_0", app.shift.car_sharing.R.layout.forgot_password);
      sKeys.put("layout/image_upload_item_0", app.shift.car_sharing.R.layout.image_upload_item);
      sKeys.put("layout/image_upload_item_register_0", app.shift.car_sharing.R.layout.image_upload_item_register);
      sKeys.put("layout/list_dialog_item_0", app.shift.car_sharing.R.layout.list_dialog_item);
      sKeys.put("layout/location_info_layout_0", app.shift.car_sharing.R.layout.location_info_layout);
      sKeys.put("layout/location_on_map_window_0", app.shift.car_sharing.R.layout.location_on_map_window);
      sKeys.put("layout/location_tooltip_0", app.shift.car_sharing.R.layout.location_tooltip);
      // car_location and unlocked_car_layout map here like any other tag; their large local keys
      // play no part in this table.
      sKeys.put("layout/car_location_0", app.shift.car_sharing.R.layout.car_location);
      sKeys.put("layout/unlocked_car_layout_0", app.shift.car_sharing.R.layout.unlocked_car_layout);
      sKeys.put("layout/login_0", app.shift.car_sharing.R.layout.login);
      sKeys.put("layout/nav_header_main_0", app.shift.car_sharing.R.layout.nav_header_main);
      sKeys.put("layout/navigation_view_layout_0", app.shift.car_sharing.R.layout.navigation_view_layout);
      sKeys.put("layout/new_filter_dialog_layout_0", app.shift.car_sharing.R.layout.new_filter_dialog_layout);
      sKeys.put("layout/new_filter_item_layout_0", app.shift.car_sharing.R.layout.new_filter_item_layout);
      sKeys.put("layout/no_booking_layout_0", app.shift.car_sharing.R.layout.no_booking_layout);
      sKeys.put("layout/process_complete_0", app.shift.car_sharing.R.layout.process_complete);
      sKeys.put("layout/rating_layout_0", app.shift.car_sharing.R.layout.rating_layout);
      sKeys.put("layout/reset_password_0", app.shift.car_sharing.R.layout.reset_password);
      sKeys.put("layout/reset_succesfully_0", app.shift.car_sharing.R.layout.reset_succesfully);
      sKeys.put("layout/side_menu_social_layout_0", app.shift.car_sharing.R.layout.side_menu_social_layout);
      sKeys.put("layout/single_choice_dialog_0", app.shift.car_sharing.R.layout.single_choice_dialog);
      sKeys.put("layout/single_choice_item_0", app.shift.car_sharing.R.layout.single_choice_item);
      sKeys.put("layout/spinner_layout_home_0", app.shift.car_sharing.R.layout.spinner_layout_home);
      sKeys.put("layout/stc_pay_layout_0", app.shift.car_sharing.R.layout.stc_pay_layout);
      sKeys.put("layout/tab_0", app.shift.car_sharing.R.layout.tab);
      sKeys.put("layout/terms_and_conditions_0", app.shift.car_sharing.R.layout.terms_and_conditions);
      sKeys.put("layout/title_subtitle_layout_0", app.shift.car_sharing.R.layout.title_subtitle_layout);
      sKeys.put("layout/title_subtitle_layout_small_0", app.shift.car_sharing.R.layout.title_subtitle_layout_small);
      sKeys.put("layout/title_subtitle_layout_u_0", app.shift.car_sharing.R.layout.title_subtitle_layout_u);
      sKeys.put("layout/verify_forgot_password_0", app.shift.car_sharing.R.layout.verify_forgot_password);
      sKeys.put("layout/recycler_layout_0", app.shift.car_sharing.R.layout.recycler_layout);
      sKeys.put("layout/booking_list_item_0", app.shift.car_sharing.R.layout.booking_list_item);
      // Second key for booking_list_item: both tags give the same resource id here, while
      // getDataBinder builds a different class for each.
      sKeys.put("layout-ar/booking_list_item_0", app.shift.car_sharing.R.layout.booking_list_item);
      sKeys.put("layout/register_fragment_0", app.shift.car_sharing.R.layout.register_fragment);
      sKeys.put("layout/spinner_layout_0", app.shift.car_sharing.R.layout.spinner_layout);
      sKeys.put("layout/upload_layout_0", app.shift.car_sharing.R.layout.upload_layout);
      sKeys.put("layout/verification_code_fragment_0", app.shift.car_sharing.R.layout.verification_code_fragment);
      sKeys.put("layout/fragment_yaqeen_response_0", app.shift.car_sharing.R.layout.fragment_yaqeen_response);
      sKeys.put("layout/profile_fragment_0", app.shift.car_sharing.R.layout.profile_fragment);
      sKeys.put("layout/profile_content_0", app.shift.car_sharing.R.layout.profile_content);
      sKeys.put("layout/input_layout_0", app.shift.car_sharing.R.layout.input_layout);
      sKeys.put("layout/read_only_val_layout_0", app.shift.car_sharing.R.layout.read_only_val_layout);
      sKeys.put("layout/profile_image_upload_item_0", app.shift.car_sharing.R.layout.profile_image_upload_item);
      sKeys.put("layout/spinner_profile_layout_0", app.shift.car_sharing.R.layout.spinner_profile_layout);
      sKeys.put("layout/image_preview_fragment_0", app.shift.car_sharing.R.layout.image_preview_fragment);
      sKeys.put("layout/date_picker_profile_field_0", app.shift.car_sharing.R.layout.date_picker_profile_field);
      sKeys.put("layout/booking_details_layout_0", app.shift.car_sharing.R.layout.booking_details_layout);
      sKeys.put("layout/location_layout_0", app.shift.car_sharing.R.layout.location_layout);
      sKeys.put("layout/pickup_item_multiple_0", app.shift.car_sharing.R.layout.pickup_item_multiple);
      sKeys.put("layout-ar/pickup_item_multiple_0", app.shift.car_sharing.R.layout.pickup_item_multiple);
      sKeys.put("layout/services_layout_0", app.shift.car_sharing.R.layout.services_layout);
      sKeys.put("layout/contact_us_layout_0", app.shift.car_sharing.R.layout.contact_us_layout);
      sKeys.put("layout/rent_car_fragment_0", app.shift.car_sharing.R.layout.rent_car_fragment);
      sKeys.put("layout/rent_car_content_0", app.shift.car_sharing.R.layout.rent_car_content);
      sKeys.put("layout/fragment_list_dialog_0", app.shift.car_sharing.R.layout.fragment_list_dialog);
      sKeys.put("layout/pickup_booking_0", app.shift.car_sharing.R.layout.pickup_booking);
      sKeys.put("layout/pickup_item_0", app.shift.car_sharing.R.layout.pickup_item);
      // pickup_item and choose_addons, like pickup_item_multiple above, are found from either tag
      // form.
      sKeys.put("layout-ar/pickup_item_0", app.shift.car_sharing.R.layout.pickup_item);
      sKeys.put("layout/choose_addons_0", app.shift.car_sharing.R.layout.choose_addons);
      sKeys.put("layout-ar/choose_addons_0", app.shift.car_sharing.R.layout.choose_addons);
      sKeys.put("layout/choose_addons_item_0", app.shift.car_sharing.R.layout.choose_addons_item);
      sKeys.put("layout/extend_booking_0", app.shift.car_sharing.R.layout.extend_booking);
      // Last entry; a tag missing from this map makes getLayoutId return 0 even when getDataBinder
      // would accept it.
      sKeys.put("layout/payment_card_item_0", app.shift.car_sharing.R.layout.payment_card_item);
    }
  }
}
