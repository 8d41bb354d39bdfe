/*
 * Declares the list dialog binding over ten views: a RelativeLayout tab area, two RadioButton
 * tabs, a SearchView, a RecyclerView list, a FrameLayout, a Google Maps MapView, a legend View, a
 * divider View and a close TextView. It has no bindable variables, so it only holds typed
 * references to views, filled once in the constructor. The static inflate overloads inflate
 * R.layout.fragment_list_dialog, and the bind overloads wrap an existing view of that layout. Each
 * uses DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.shift.car_sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.car_sharing.R;

import com.google.android.gms.maps.MapView;

public abstract class FragmentListDialogBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RadioButton listTab;
    @NonNull
    public final FrameLayout mapLayout;
    /**
     * A plain View, so only generic View operations, such as changing visibility, are available
     * without a cast.
     */
    @NonNull
    public final View mapLegend;
    /**
     * The binding only holds the MapView and calls none of its lifecycle methods; the owner of the
     * dialog has to forward them for the map to render.
     */
    @NonNull
    public final MapView mapLocations;
    @NonNull
    public final RadioButton mapTab;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RelativeLayout tabLayout;
    @NonNull
    public final TextView tvClose;

    /**
     * Ten views arrive in a fixed order. dividerView and mapLegend are both plain View, and
     * listTab and mapTab are both RadioButton, so swapping either pair would compile but wire the
     * wrong views.
     */
    protected FragmentListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, RecyclerView list, RadioButton listTab, FrameLayout mapLayout, View mapLegend, MapView mapLocations, RadioButton mapTab, SearchView searchView, RelativeLayout tabLayout, TextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.list = list;
        this.listTab = listTab;
        this.mapLayout = mapLayout;
        this.mapLegend = mapLegend;
        this.mapLocations = mapLocations;
        this.mapTab = mapTab;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.tvClose = tvClose;
    }
    @NonNull
    public static FragmentListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the view is added to root or whether root only provides
        // layout parameters.
        return ViewDataBinding.<FragmentListDialogBinding>inflateInternal(inflater, R.layout.fragment_list_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root.
        return ViewDataBinding.<FragmentListDialogBinding>inflateInternal(inflater, R.layout.fragment_list_dialog, null, false, component);
    }
    public static FragmentListDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_list_dialog.
        return (FragmentListDialogBinding)bind(component, view, R.layout.fragment_list_dialog);
    }
}
