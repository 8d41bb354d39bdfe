/*
 * Declares the typed view holder for the add-ons selection layout. It keeps final references to
 * the layout's text fields, containers, list, image, progress indicators, a shimmer container and
 * one included dialog binding, plus a bindable view-model slot. Static inflate and bind factories
 * create or attach an instance for that layout resource through ViewDataBinding with the default
 * component. A concrete subclass supplies setViewModel and the binding logic.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.car_sharing.R;
import app.shift.car_sharing.screens.choose_addons.viewmodel.ChooseAddonsViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ChooseAddonsBinding extends ViewDataBinding {

    /**
     * This class sets neither the list's adapter nor its layout manager, so the holder of the
     * binding must supply them.
     */
    @NonNull
    public final RecyclerView bookingRecycler;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final CardView cardView;
    /**
     * This is the binding of an included layout rather than a view, so its inner views are reached
     * through this object.
     */
    @NonNull
    public final ConfirmRescheduleDialogBinding confirmPopup;
    /**
     * The many TextView fields are plain references; nothing in this class writes to them, so
     * their text must be set by a caller or by the subclass.
     */
    @NonNull
    public final TextView disCountTv;
    @NonNull
    public final TextView discountTitle;
    @NonNull
    public final TextView dropoffLocationTitleTv;
    @NonNull
    public final TextView dropoffLocationTv;
    @NonNull
    public final TextView dropoffTime;
    @NonNull
    public final TextView dropoffTimeTitleTv;
    /**
     * endView and startView are typed as bare View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View endView;
    @NonNull
    public final TextView finalTitle;
    @NonNull
    public final TextView finalTotalTv;
    @NonNull
    public final ImageView imgCar;
    @NonNull
    public final ConstraintLayout itemRoot;
    @NonNull
    public final LinearLayout linDisCount;
    @NonNull
    public final LinearLayout linPaymentOption;
    @NonNull
    public final LinearLayout linPromotion;
    @NonNull
    public final LinearLayout linSubTotal;
    /**
     * loadingProgress, a RelativeLayout, and progressDialog, a ProgressBar, are separate views, so
     * changing one does not affect the other.
     */
    @NonNull
    public final RelativeLayout loadingProgress;
    @NonNull
    public final TextView pickupLocationTitleTv;
    @NonNull
    public final TextView pickupLocationTv;
    @NonNull
    public final TextView pickupTime;
    @NonNull
    public final TextView pickupTimeTitleTv;
    @NonNull
    public final ProgressBar progressDialog;
    /**
     * The field named root is a view inside the layout; the binding's own root is the _root passed
     * to the constructor and returned by getRoot(), and the two are not assumed to be the same.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView selectPaymentTitle;
    /**
     * Comes from the Facebook shimmer library; nothing in this class starts or stops its
     * animation.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TextView smallSubtitle;
    @NonNull
    public final TextView smallTitle;
    @NonNull
    public final View startView;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView subTotalTv;
    @NonNull
    public final TextView tvCarBrandYear;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final TextView tvRentalPrice;
    @NonNull
    public final TextView tvSelectPaymentMethod;
    @NonNull
    public final TextView tvTextPromo;
    @NonNull
    public final TextView vatTitle;
    @NonNull
    public final TextView vatTotalTv;

    @Bindable
    protected ChooseAddonsViewModel mViewModel;

    /**
     * Each view arrives already resolved from the inflated tree, and _localFieldCount is the
     * number of observable fields the base class tracks. Argument order must match the subclass
     * call exactly, because many parameters share the TextView type and a swap would still
     * compile.
     */
    protected ChooseAddonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView bookingRecycler, Button btnDone, CardView cardView,
                                  ConfirmRescheduleDialogBinding confirmPopup, TextView disCountTv,
                                  TextView discountTitle, TextView dropoffLocationTitleTv,
                                  TextView dropoffLocationTv, TextView dropoffTime,
                                  TextView dropoffTimeTitleTv, View endView, TextView finalTitle,
                                  TextView finalTotalTv, ImageView imgCar,
                                  ConstraintLayout itemRoot, LinearLayout linDisCount,
                                  LinearLayout linPaymentOption, LinearLayout linPromotion,
                                  LinearLayout linSubTotal, RelativeLayout loadingProgress,
                                  TextView pickupLocationTitleTv, TextView pickupLocationTv,
                                  TextView pickupTime, TextView pickupTimeTitleTv,
                                  ProgressBar progressDialog, RelativeLayout root,
                                  TextView selectPaymentTitle, ShimmerFrameLayout shimmerViewContainer,
                                  TextView smallSubtitle, TextView smallTitle, View startView,
                                  TextView subTitle, TextView subTotalTv, TextView tvCarBrandYear,
                                  TextView tvCarType, TextView tvRentalPrice,
                                  TextView tvSelectPaymentMethod, TextView tvTextPromo,
                                  TextView vatTitle, TextView vatTotalTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingRecycler = bookingRecycler;
        this.btnDone = btnDone;
        this.cardView = cardView;
        this.confirmPopup = confirmPopup;
        this.disCountTv = disCountTv;
        this.discountTitle = discountTitle;
        this.dropoffLocationTitleTv = dropoffLocationTitleTv;
        this.dropoffLocationTv = dropoffLocationTv;
        this.dropoffTime = dropoffTime;
        this.dropoffTimeTitleTv = dropoffTimeTitleTv;
        this.endView = endView;
        this.finalTitle = finalTitle;
        this.finalTotalTv = finalTotalTv;
        this.imgCar = imgCar;
        this.itemRoot = itemRoot;
        this.linDisCount = linDisCount;
        this.linPaymentOption = linPaymentOption;
        this.linPromotion = linPromotion;
        this.linSubTotal = linSubTotal;
        this.loadingProgress = loadingProgress;
        this.pickupLocationTitleTv = pickupLocationTitleTv;
        this.pickupLocationTv = pickupLocationTv;
        this.pickupTime = pickupTime;
        this.pickupTimeTitleTv = pickupTimeTitleTv;
        this.progressDialog = progressDialog;
        this.root = root;
        this.selectPaymentTitle = selectPaymentTitle;
        this.shimmerViewContainer = shimmerViewContainer;
        this.smallSubtitle = smallSubtitle;
        this.smallTitle = smallTitle;
        this.startView = startView;
        this.subTitle = subTitle;
        this.subTotalTv = subTotalTv;
        this.tvCarBrandYear = tvCarBrandYear;
        this.tvCarType = tvCarType;
        this.tvRentalPrice = tvRentalPrice;
        this.tvSelectPaymentMethod = tvSelectPaymentMethod;
        this.tvTextPromo = tvTextPromo;
        this.vatTitle = vatTitle;
        this.vatTotalTv = vatTotalTv;
    }

    /**
     * Delegates to the component overload with the default component; attachToRoot decides whether
     * the inflated view is added to root.
     */
    @NonNull
    public static ChooseAddonsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooseAddonsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component
    ) {
        // Inflates R.layout.choose_addons and returns the binding that ViewDataBinding creates for
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.choose_addons, root,
                attachToRoot, component);
    }

    /**
     * With no parent, the inflated view stays detached and its root layout attributes have no
     * parent to apply to.
     */
    @NonNull
    public static ChooseAddonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooseAddonsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.choose_addons, null,
                false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ChooseAddonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseAddonsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChooseAddonsBinding) bind(component, view, R.layout.choose_addons);
    }

    /**
     * Returns null until setViewModel is called, or after it is called with null.
     */
    @Nullable
    public ChooseAddonsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete subclass implements this; because getViewModel reads mViewModel, the
     * implementation is expected to store the value there.
     */
    public abstract void setViewModel(@Nullable ChooseAddonsViewModel viewModel);
}
