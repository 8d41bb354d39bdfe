/*
 * Binds the branches screen layout, giving typed access to its app bar, back, title and search
 * controls, three filter fields, map container, progress views and branch detail views. bind
 * resolves 25 required ids in a fixed order and stops at the first one that is absent. Three of
 * those ids are bound a second time through BranchFilterFieldBinding, so each filter exposes its
 * own value text view. The resulting object holds only final, non-null references, so code that
 * uses the screen reads these fields instead of calling findViewById.
 */
package app.common.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.presentation.R;

public final class BranchesFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  /**
   * The detail icons and texts are found from the screen root, not from inside this view, so they
   * are reached only through their own fields.
   */
  @NonNull
  public final RelativeLayout branchDetails;

  @NonNull
  public final ImageView btnDirections;

  /**
   * Holds a nested binding rather than a view. The filter's RelativeLayout comes from
   * citiesFilter.getRoot() and its text from citiesFilter.valueTv.
   */
  @NonNull
  public final BranchFilterFieldBinding citiesFilter;

  @NonNull
  public final CardView filterBranchesLayout;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BranchFilterFieldBinding locationsFilter;

  /**
   * Only the container view is bound here. Any map inside it belongs to whatever fragment is
   * placed in the container.
   */
  @NonNull
  public final FragmentContainerView mapBranches;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout progressLay;

  @NonNull
  public final BranchFilterFieldBinding regionsFilter;

  @NonNull
  public final AppCompatImageButton searchButton;

  @NonNull
  public final AppCompatImageButton searchButtonBlue;

  @NonNull
  public final TextView subtitle2Tv;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and bind calls this only after every argument has been
   * found.
   */
  private BranchesFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull RelativeLayout branchDetails,
      @NonNull ImageView btnDirections, @NonNull BranchFilterFieldBinding citiesFilter,
      @NonNull CardView filterBranchesLayout, @NonNull AppCompatImageView imgArrow,
      @NonNull ImageView imgLocation, @NonNull ImageView imgPhone, @NonNull ImageView imgTime,
      @NonNull AppCompatImageView ivBack, @NonNull BranchFilterFieldBinding locationsFilter,
      @NonNull FragmentContainerView mapBranches, @NonNull LinearLayout mapLayout,
      @NonNull RelativeLayout menuLayout, @NonNull ProgressBar pb,
      @NonNull RelativeLayout progressLay, @NonNull BranchFilterFieldBinding regionsFilter,
      @NonNull AppCompatImageButton searchButton,
      @NonNull AppCompatImageButton searchButtonBlue, @NonNull TextView subtitle2Tv,
      @NonNull AppCompatTextView subtitleTv, @NonNull AppCompatTextView titleTv,
      @NonNull TextView tvMessage, @NonNull TextView tvPhoneNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchDetails = branchDetails;
    this.btnDirections = btnDirections;
    this.citiesFilter = citiesFilter;
    this.filterBranchesLayout = filterBranchesLayout;
    this.imgArrow = imgArrow;
    this.imgLocation = imgLocation;
    this.imgPhone = imgPhone;
    this.imgTime = imgTime;
    this.ivBack = ivBack;
    this.locationsFilter = locationsFilter;
    this.mapBranches = mapBranches;
    this.mapLayout = mapLayout;
    this.menuLayout = menuLayout;
    this.pb = pb;
    this.progressLay = progressLay;
    this.regionsFilter = regionsFilter;
    this.searchButton = searchButton;
    this.searchButtonBlue = searchButtonBlue;
    this.subtitle2Tv = subtitle2Tv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.tvMessage = tvMessage;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.branches_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchesFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first missing
    // view's id. With app_bar and pb both absent, only app_bar is reported.
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branch_details;
      RelativeLayout branchDetails = ViewBindings.findChildViewById(rootView, id);
      if (branchDetails == null) {
        break missingId;
      }

      // btn_directions, img_location, img_phone, img_time, tv_message, tv_phoneNumber and tv_title
      // are the same ids BranchDetailsBinding uses. If any of them appears more than once under
      // this root, the copy the search meets first is the one bound.
      id = R.id.btn_directions;
      ImageView btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.cities_filter;
      // Fetched as a plain View because its fields come from the nested binding built on the next
      // statement.
      View citiesFilter = ViewBindings.findChildViewById(rootView, id);
      if (citiesFilter == null) {
        break missingId;
      }
      // The nested bind casts the view to RelativeLayout and requires value_tv inside it. If
      // value_tv is absent, it throws its own NullPointerException naming value_tv instead of
      // breaking out here, so later ids are never checked.
      BranchFilterFieldBinding binding_citiesFilter = BranchFilterFieldBinding.bind(citiesFilter);

      id = R.id.filter_branches_layout;
      CardView filterBranchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterBranchesLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.locations_filter;
      View locationsFilter = ViewBindings.findChildViewById(rootView, id);
      if (locationsFilter == null) {
        break missingId;
      }
      // The nested search runs only under the locations view, so this value_tv is a different view
      // from the one bound for the cities filter.
      BranchFilterFieldBinding binding_locationsFilter = BranchFilterFieldBinding.bind(locationsFilter);

      id = R.id.map_branches;
      FragmentContainerView mapBranches = ViewBindings.findChildViewById(rootView, id);
      if (mapBranches == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.progressLay;
      RelativeLayout progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.regions_filter;
      View regionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (regionsFilter == null) {
        break missingId;
      }
      // The third nested binding. A missing value_tv here is reported before search_button and the
      // later ids are looked at.
      BranchFilterFieldBinding binding_regionsFilter = BranchFilterFieldBinding.bind(regionsFilter);

      id = R.id.search_button;
      AppCompatImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_button_blue;
      AppCompatImageButton searchButtonBlue = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonBlue == null) {
        break missingId;
      }

      id = R.id.subtitle2_tv;
      TextView subtitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2Tv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      AppCompatTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. Swapping two
      // views of the same type, such as imgLocation and imgPhone, would still compile but bind
      // each field to the wrong view. The cast needs a RelativeLayout root.
      return new BranchesFragmentLayoutBinding((RelativeLayout) rootView, appBar, branchDetails,
          btnDirections, binding_citiesFilter, filterBranchesLayout, imgArrow, imgLocation, imgPhone,
          imgTime, ivBack, binding_locationsFilter, mapBranches, mapLayout, menuLayout, pb,
          progressLay, binding_regionsFilter, searchButton, searchButtonBlue, subtitle2Tv, subtitleTv,
          titleTv, tvMessage, tvPhoneNumber, tvTitle);
    }
    // Reached only through a break, never after a nested bind fails, because those throw directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
